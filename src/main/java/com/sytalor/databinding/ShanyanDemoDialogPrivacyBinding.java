/*
 * Binds shanyan_demo_dialog_privacy, a RelativeLayout root with two required Buttons held in
 * shanyanDemoPrivaceCancel and shanyanDemoPrivacyEnsure. Inflation hands the new root to bind,
 * which finds both buttons by id and throws if either is absent. An instance therefore never holds
 * a null button.
 */
package com.sytalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytalor.R;

/**
 * A {@link ViewBinding} for shanyan_demo_dialog_privacy.xml.
 */
public final class ShanyanDemoDialogPrivacyBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button shanyanDemoPrivaceCancel;

    @NonNull
    public final Button shanyanDemoPrivacyEnsure;

    /**
     * Private, so both buttons have always been found by bind before an instance exists.
     */
    private ShanyanDemoDialogPrivacyBinding(@NonNull RelativeLayout rootView,
                                            @NonNull Button shanyanDemoPrivaceCancel,
                                            @NonNull Button shanyanDemoPrivacyEnsure) {
        this.rootView = rootView;
        this.shanyanDemoPrivaceCancel = shanyanDemoPrivaceCancel;
        this.shanyanDemoPrivacyEnsure = shanyanDemoPrivacyEnsure;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShanyanDemoDialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShanyanDemoDialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // parent is used only to build the root's layout params. When attachToParent is true it
        // must be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.shanyan_demo_dialog_privacy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShanyanDemoDialogPrivacyBinding bind(@NonNull View rootView) {
        // id holds the first required view that is missing when the block is left early.
        int id;
        // With two lookups, id ends at R.id.shanyan_demo_privace_cancel if the first is missing,
        // or at R.id.shanyan_demo_privacy_ensure if only the second is. The second is never tried
        // once the first fails.
        missingId:
        {
            id = R.id.shanyan_demo_privace_cancel;
            // The result is cast to Button on assignment, so a different widget type under this id
            // throws ClassCastException instead of the missing-view error.
            Button shanyanDemoPrivaceCancel = ViewBindings.findChildViewById(rootView, id);
            if (shanyanDemoPrivaceCancel == null) {
                break missingId;
            }

            id = R.id.shanyan_demo_privacy_ensure;
            Button shanyanDemoPrivacyEnsure = ViewBindings.findChildViewById(rootView, id);
            if (shanyanDemoPrivacyEnsure == null) {
                break missingId;
            }

            // rootView must be a RelativeLayout, or this cast throws even after both buttons were
            // found.
            return new ShanyanDemoDialogPrivacyBinding((RelativeLayout) rootView,
                    shanyanDemoPrivaceCancel, shanyanDemoPrivacyEnsure);
        }
        // Reached only by a break, so the resource name is that of the one button not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
