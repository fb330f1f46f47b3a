/*
 * Wraps the RelativeLayout root of shanyan_demo_dialog_layout and exposes nothing else, because
 * the layout binds no child views. Both inflate paths end in bind, which only null-checks and
 * casts the root.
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
 * A {@link ViewBinding} for shanyan_demo_dialog_layout.xml.
 */
public final class ShanyanDemoDialogLayoutBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    private ShanyanDemoDialogLayoutBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShanyanDemoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is built without container layout params and left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShanyanDemoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // parent supplies layout params only. The explicit addView below attaches the root and
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.shanyan_demo_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShanyanDemoDialogLayoutBinding bind(@NonNull View rootView) {
        // This null check and the cast below are all bind does, since no children are looked up.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any type other than RelativeLayout fails here with ClassCastException.
        return new ShanyanDemoDialogLayoutBinding((RelativeLayout) rootView);
    }
}
