/*
 * Wraps the RelativeLayout root of the layout_tv layout, which has no child views bound, so an
 * instance carries only that root. Both inflate overloads build the tree and pass it to bind,
 * which rejects null and casts it.
 */
package com.sytalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytalor.R;

/**
 * A {@link ViewBinding} for layout_tv.xml.
 */
public final class LayoutTvBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    private LayoutTvBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is then called on it.
     */
    @NonNull
    public static LayoutTvBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_tv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTvBinding bind(@NonNull View rootView) {
        // With no child lookups, this null check is the only validation bind performs. A root that
        // is not a RelativeLayout still fails at the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LayoutTvBinding((RelativeLayout) rootView);
    }
}
