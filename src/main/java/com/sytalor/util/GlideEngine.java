/*
 * Static wrappers around Glide that load URLs or files into ImageViews, with an optional
 * placeholder, circular crop, rounded corners, center crop or a fixed size. The _oss variants
 * append an OSS image-processing style query to the URL unless it ends in ".gif" (checked ignoring
 * case), then delegate to the plain loaders, so GIFs load unprocessed. Each loader that builds a
 * request first checks the Context and skips a destroyed Activity, which Glide.with does not
 * accept. Glide ties each request to its ImageView, so a later load into the same view replaces an
 * earlier one.
 */
package com.sytalor.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.sytalor.SytalorApplication;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.io.File;

public class GlideEngine {

    //====================================图片----圆角
    public static void loadRoundImage_file(Context context, ImageView imageView, File file) {
        loadRoundFileImage(context, file, null, imageView);
    }
    public static void loadCornerImage_oss(Context context, Drawable placeholder, ImageView imageView, String url, int raidus, GlideRoundedCornersTransform.CornerType type) {
        // A null url fails the GIF test and is concatenated as the text "null" followed by the
        // style suffix.
        if (url!=null && url.toLowerCase().endsWith(".gif")) {
            loadCornerImage(context, placeholder, imageView, url, raidus, type);
        } else {
            loadCornerImage(context, placeholder, imageView, url+"?x-oss-process=style/compress_img", raidus, type);
        }
    }
    public static void loadImage_oss_NoCenterCrop(Context context, Drawable placeholder, ImageView imageView, String url) {
        if (url!=null && url.toLowerCase().endsWith(".gif")) {
            loadImageNoCenterCroup(context, placeholder, imageView, url);
        } else {
            loadImageNoCenterCroup(context, placeholder, imageView, url+"?x-oss-process=style/compress_img");
        }
    }



    /**
     * Uses the min_img style instead of compress_img, with no placeholder.
     */
    public static void loadImage_oss_min(Context context, ImageView imageView, String url) {
        if (url!=null && url.toLowerCase().endsWith(".gif")) {
            loadImage(context, null, imageView, url);
        } else {
            loadImage(context, null, imageView, url+"?x-oss-process=style/min_img");
        }
    }
    public static void loadImage_oss(Context context, ImageView imageView, String url) {
        if (url!=null && url.toLowerCase().endsWith(".gif")) {
            loadImage(context, null, imageView, url);
        } else {
            loadImage(context, null, imageView, url+"?x-oss-process=style/compress_img");
        }
    }
    public static void loadImage_oss(Context context, Drawable placeholder, ImageView imageView, String url) {
        if (url!=null && url.toLowerCase().endsWith(".gif")) {
            loadImage(context, placeholder, imageView, url);
        } else {
            loadImage(context, placeholder, imageView, url+"?x-oss-process=style/compress_img");
        }
    }
    public static void loadImage_avatar(Context context, ImageView imageView) {
        // When logged in, this passes the current user's avatar URL from the application object;
        // otherwise it passes null to the three-argument overload.
        if (AppUtil.loginValid()) {
            loadImage_avatar(context, imageView, SytalorApplication.app.getUser().getAvatar());
        } else {
            loadImage_avatar(context, imageView, null);
        }
    }
    public static void loadImage_avatar(Context context, ImageView imageView, String url) {
    }

    public static void loadRoundImage_oss(Context context, Drawable placeholder, ImageView imageView, String url) {
        if (url!=null && url.toLowerCase().endsWith(".gif")) {
            loadRoundImage(context, placeholder, imageView, url);
        } else {
            loadRoundImage(context, placeholder, imageView, url+"?x-oss-process=style/compress_img");
        }
    }
    public static void loadRoundImage_oss(Context context, ImageView imageView, String url) {
        if (url!=null && url.toLowerCase().endsWith(".gif")) {
            loadRoundImage(context, null, imageView, url);
        } else {
            loadRoundImage(context, null, imageView, url+"?x-oss-process=style/compress_img");
        }
    }
    public static void loadRoundImage(Context context, ImageView imageView, String url) {
        loadRoundImage(context, null, imageView, url);
    }
    public static void loadRoundImage(Context context, int placeholder, ImageView imageView, String url) {
        // The int is a drawable resource id, resolved through Resources.getDrawable before
        // delegating.
        loadRoundImage(context, context.getResources().getDrawable(placeholder), imageView, url);
    }


    public static void loadImage(Context context, ImageView imageView, String url) {
        loadImage(context, null, imageView, url);
    }
    public static void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, String url) {
        loadImage(context, resizeX, resizeY, null, imageView, url);
    }
    public static void loadCornerImage(Context context, Drawable placeholder, ImageView imageView, String url, int raidus, GlideRoundedCornersTransform.CornerType type) {
        // Skips a destroyed Activity; any other Context, including a non-Activity one, goes ahead.
        if (context instanceof Activity && ((Activity)context).isDestroyed()) {
            return;
        }
        // optionalTransform skips resource types the transform cannot handle instead of failing on
        // them. The radius is given in dp and converted to pixels with QMUIDisplayHelper.dp2px.
        RequestOptions options = new RequestOptions();
        Glide.with(context)
                .load(url)
                .placeholder(placeholder)
                .apply(options.optionalTransform(new GlideRoundedCornersTransform(QMUIDisplayHelper.dp2px(context, raidus), type)))
                .into(imageView);
    }
    public static void loadCornerImage_NoCenterCroup(Context context, Drawable placeholder, ImageView imageView, String url, int raidus) {
        if (context instanceof Activity && ((Activity)context).isDestroyed()) {
            return;
        }
        // Rounds the corners with RoundedCorners and no center-crop step, with the radius
        // converted from dp.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(QMUIDisplayHelper.dp2px(context, raidus)));
        Glide.with(context)
                .load(url)
                .placeholder(placeholder)
                .apply(options)
                .into(imageView);
    }

    public static void loadRoundImage(Context context, Drawable placeholder, ImageView imageView, String url) {
        if (context instanceof Activity && ((Activity)context).isDestroyed()) {
            return;
        }

        // The crossfade from the placeholder to the circular image lasts 200 ms.
        Glide.with(context)
                .load(url)
                .centerCrop()
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(placeholder)
                .transition(new DrawableTransitionOptions().crossFade(200))
                .into(imageView);
    }
    /**
     * Unlike the other loaders, this one loads only when the Context is an Activity, so an
     * application or service Context makes it do nothing.
     */
    public static void loadImage(Context context, Drawable placeholder, ImageView imageView, String url) {
        // 只在未销毁的Activity中加载
        if (context instanceof Activity && !((Activity)context).isDestroyed()) {
            Glide.with(context)
                    .load(url)
                    .placeholder(placeholder)
                    .centerCrop()
                    .into(imageView);
        }
    }


    public static void loadImageNoCenterCroup(Context context, ImageView imageView, String url) {
        loadImageNoCenterCroup(context, null, imageView, url);
    }
    public static void loadImageNoCenterCroup(Context context, Drawable placeholder, ImageView imageView, String url) {
        if (context instanceof Activity && ((Activity)context).isDestroyed()) {
            return;
        }
        //使用Target.SIZE_ORIGINAL，保证不会变形。但是加载大图时，需要通过滑动一点点的显示。不是一次性加载出来
        Glide.with(context)
                .load(url)
                .placeholder(placeholder)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .into(imageView);
    }
    public static void loadImage(Context context, int resizeX, int resizeY, Drawable placeholder, ImageView imageView, String url) {
        if (context instanceof Activity && ((Activity)context).isDestroyed()) {
            return;
        }
        // override asks for a decode size of resizeX by resizeY pixels instead of the view's
        // measured size.
        Glide.with(context)
                .load(url)
                .override(resizeX, resizeY)
                .placeholder(placeholder)
                .into(imageView);
    }
    public static void loadRoundFileImage(Context context, File file, Drawable placeholder, ImageView imageView) {
        if (context instanceof Activity && ((Activity)context).isDestroyed()) {
            return;
        }
        // This is the File counterpart of loadRoundImage: circular crop with a 200 ms crossfade.
        Glide.with(context)
                .load(file)
                .placeholder(placeholder)
                .centerCrop()
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .transition(new DrawableTransitionOptions().crossFade(200))
                .into(imageView);
    }
    public static void loadImage_file(Context context, File file, ImageView imageView) {
        if (context instanceof Activity && ((Activity)context).isDestroyed()) {
            return;
        }
        // Loads with no placeholder and no explicit transformation.
        Glide.with(context)
                .load(file)
                .into(imageView);
    }
}
