/*
 * A FrameLayout that inflates the emptyview layout into itself when built and toggles its own
 * visibility. GONE also frees the space the view would take.
 */
package com.sytalor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.sytalor.R;

/**
 * 空布局, shown when a list has no rows.
 */
public class EmptyLayout extends FrameLayout {

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.emptyview, this);
    }

    public void showEmptyLayout() {
        setVisibility(VISIBLE);
    }

    public void hideEmptyLayout() {
        setVisibility(GONE);
    }
}
