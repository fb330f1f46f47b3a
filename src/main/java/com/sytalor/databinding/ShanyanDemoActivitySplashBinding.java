/*
 * Wraps the RelativeLayout root of shanyan_demo_activity_splash; no child views are bound, so
 * getRoot is the only accessor. Inflation delegates to bind, which rejects a null view and casts
 * the root.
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
 * A {@link ViewBinding} for shanyan_demo_activity_splash.xml.
 */
public final class ShanyanDemoActivitySplashBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    private ShanyanDemoActivitySplashBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShanyanDemoActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root lacks parent-derived layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShanyanDemoActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // parent only shapes the root's layout params here. It must be non-null if attachToParent
        // is true, because addView is then called on it.
        View root = inflater.inflate(R.layout.shanyan_demo_activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShanyanDemoActivitySplashBinding bind(@NonNull View rootView) {
        // Without child lookups, this check is the only way bind reports a bad argument other than
        // through the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException when the root is not a RelativeLayout.
        return new ShanyanDemoActivitySplashBinding((RelativeLayout) rootView);
    }
}
