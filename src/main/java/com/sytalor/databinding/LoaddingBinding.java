/*
 * Binds the loadding layout, whose LinearLayout root holds one required ProgressBar exposed as
 * progressBar. Inflating goes through bind, which looks the bar up by id and throws if it is
 * absent, so a constructed instance always has both views.
 */
package com.sytalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytalor.R;

/**
 * A {@link ViewBinding} for loadding.xml.
 */
public final class LoaddingBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    private LoaddingBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoaddingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoaddingBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params for the root without attaching it. Attachment happens
        // only through the addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.loadding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoaddingBinding bind(@NonNull View rootView) {
        // id holds the first required view that is missing when the block is left early.
        int id;
        // Only one lookup sits inside this block, so breaking out always leaves id at
        // R.id.progress_bar, the single id that can reach the error path.
        missingId:
        {
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, or this cast throws ClassCastException even though
            // the progress bar was found.
            return new LoaddingBinding((LinearLayout) rootView, progressBar);
        }
        // Turns the id into its resource name so the exception text identifies the missing
        // progress bar by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
