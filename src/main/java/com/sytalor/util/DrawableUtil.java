/*
 * Places one compound drawable on a chosen side of a TextView and reports taps on its left or
 * right drawable. The static setters first size the drawable from its minimum width and height,
 * because setCompoundDrawables draws with the bounds already set. An instance installs a touch
 * listener on its TextView in the constructor and passes hits to an OnDrawableListener.
 */
package com.sytalor.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public class DrawableUtil {

    private TextView mTextView;

    private OnDrawableListener listener;


    public DrawableUtil(TextView textView, OnDrawableListener listener) {
        mTextView = textView;
        this.listener = listener;
        mTextView.setOnTouchListener(mOnTouchListener);
    }


    /**
     * Drawable的监听器
     */
    public interface OnDrawableListener {
        void onLeft(View v, Drawable left);
        void onRight(View v, Drawable right);
    }

    public static void setDrawableSide(Context context, TextView textView, Drawable drawable, int derection) {
        if (drawable != null) {
            // 必须设置图片大小，否则不显示
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        // A direction other than the four constants leaves the TextView unchanged. Each matching
        // call also clears the other three sides.
        if (derection == LEFT) {
            textView.setCompoundDrawables(drawable, null, null, null);
        } else if (derection == RIGHT) {
            textView.setCompoundDrawables(null, null, drawable, null);
        } else if (derection == TOP) {
            textView.setCompoundDrawables(null, drawable, null, null);
        } else if (derection == BOTTOM) {
            textView.setCompoundDrawables(null, null, null, drawable);
        }
    }

    public static void clearDrawable(TextView textView) {
        textView.setCompoundDrawables(null, null, null, null);
    }
    public static void setDrawableSide(Context context, TextView textView, int drawableId, int derection) {
        setDrawableSide(context, textView, context.getResources().getDrawable(drawableId), derection);
    }

    /**
     * These follow the order of getCompoundDrawables(), which is left, top, right, bottom, so the
     * touch listener also uses them as array indices.
     */
    public static final int LEFT = 0;
    public static final int TOP = 1;
    public static final int RIGHT = 2;
    public static final int BOTTOM = 3;

    //监听器
    private View.OnTouchListener mOnTouchListener = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Only a finger lift is tested. Returning false leaves every other event, and any
            // missed lift, to the TextView's own handling.
            if (event.getAction() == MotionEvent.ACTION_UP && listener != null) {
                Drawable left = mTextView.getCompoundDrawables()[LEFT];
                // The hit zone is the drawable's bounds width measured from the view's left edge.
                // The left side is checked first, so it wins where the two zones overlap.
                if (left != null && event.getX() <=
                        left.getBounds().width()) {
                    listener.onLeft(v, left);
                    return true;
                }

                Drawable right = mTextView.getCompoundDrawables()[RIGHT];
                // For example, in a view 300 px wide with a right drawable 40 px wide, taps at x
                // >= 260 count.
                if (right != null && event.getX() >=
                        (mTextView.getWidth() - right.getBounds().width())) {
                    listener.onRight(v, right);
                    return true;
                }

            }
            return false;
        }
    };
}
