/*
 * Supplies drawables for img tags when a TextView renders HTML with Html.fromHtml. getDrawable
 * returns an empty LevelListDrawable at once and loads the image asynchronously with Glide. When
 * the bitmap arrives it becomes level 1 and is scaled to the TextView's content width, and the
 * text is set again so the span lays out at the new size. A View stored as the TextView's tag is
 * shown while an image loads and hidden after each image finishes.
 */
package com.sytalor.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class MyImageGetter implements Html.ImageGetter {
    Context c;
    TextView container;

    /**
     * 构造函数
     *
     * @param t  显示html文本（含图片）的TextView
     */
    public MyImageGetter(TextView t, Context c) {
        this.c = c;
        this.container = t;
    }

    @Override
    public Drawable getDrawable(String source) {
        // A non-null tag must be a View, or this cast throws ClassCastException.
        if (container.getTag() != null){
            ((View)container.getTag()).setVisibility(View.VISIBLE);
        }

        // source是图片url，这里返回一个定义好的空Drawable对象
        final LevelListDrawable drawable = new LevelListDrawable();

        // On a destroyed Activity no request starts, and the drawable is returned empty, so the
        // image never appears.
        if (!(c instanceof Activity && ((Activity)c).isDestroyed())) {
            Glide.with(c)
                    .asBitmap()
                    .load(source)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            if (resource != null) {
                                // 获取屏幕宽度，用于缩放图片， 设置图片在tv中显示的区域
                                int screenWidth = c.getResources().getDisplayMetrics().widthPixels;
                                // The image fills the screen width minus the horizontal padding
                                // and keeps its aspect ratio. For example, a 1080x540 bitmap with
                                // 980 px available gives a scale of about 1.102 and a height of
                                // 490.
                                int bitmapShowLength = screenWidth - container.getPaddingLeft() - container.getPaddingRight();

                                // 根据屏幕宽度，计算缩放比例
                                double scale = resource.getWidth() / (double) bitmapShowLength;
                                int newHeight = (int) (resource.getHeight() / scale);

                                BitmapDrawable d = new BitmapDrawable(resource);
                                drawable.addLevel(1, 1, d);
                                // 设置显示图片的位置
                                drawable.setBounds(0, 0, bitmapShowLength, newHeight);
                                // Level 1 selects the bitmap just added; until then the drawable
                                // has no content to draw.
                                drawable.setLevel(1);


                                container.invalidate();
                                container.setText(container.getText());//这一步必须要做,否则不会显示。
                                if (container.getTag() != null){
                                    ((View)container.getTag()).setVisibility(View.INVISIBLE);
                                }
                            }
                        }
                            });
        }

        return drawable;
    }
}
