/*
 * A Glide transformation that center-crops to the target size, then rounds the corners. equals,
 * hashCode and updateDiskCacheKey all depend on the radius and corner type, so Glide's memory and
 * disk caches keep results for different radii apart.
 */
package com.sytalor.util;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Glide变换: center crop, then round the corners by the given radius in px.
 */
public class GlideRoundedCornersTransform extends CenterCrop {

    private static final String ID = "com.sytalor.util.GlideRoundedCornersTransform";

    private final float mRadius;
    private final CornerType mCornerType;

    public GlideRoundedCornersTransform(float radius, CornerType cornerType) {
        mRadius = radius;
        mCornerType = cornerType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = super.transform(pool, toTransform, outWidth, outHeight);
        // The cast truncates the radius: 8.9 rounds by 8px, while the cache keys still use the
        // full float. Every corner is rounded, and mCornerType only affects the keys.
        return TransformationUtils.roundedCorners(pool, source, (int) mRadius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundedCornersTransform
                && ((GlideRoundedCornersTransform) o).mRadius == mRadius
                && ((GlideRoundedCornersTransform) o).mCornerType == mCornerType;
    }

    @Override
    public int hashCode() {
        // For radius 8 the hash is ID's hash plus 8*1000*10 = 80000 plus the ordinal 0 of ALL.
        return ID.hashCode() + (int) (mRadius * 1000) * 10 + mCornerType.ordinal();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key text is ID followed by the float's text and the enum name, so radius 8 gives ID
        // + "8.0ALL".
        messageDigest.update((ID + mRadius + mCornerType).getBytes(CHARSET));
    }

    public enum CornerType {
        ALL
    }
}
