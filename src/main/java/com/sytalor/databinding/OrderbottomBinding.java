/*
 * Binds the orderbottom layout to public non-null fields: a ConstraintLayout root holding a
 * QMUIRoundButton, two ConstraintLayout Group helpers, an ImageView and five TextViews. Both
 * inflate overloads funnel into bind, which checks nine child ids in order and throws naming the
 * first one missing. Unlike the others, bottomlayout is not looked up: it is the root view itself,
 * so bottomlayout and getRoot return the same object.
 */
package com.sytalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytalor.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * A {@link ViewBinding} for orderbottom.xml.
 */
public final class OrderbottomBinding implements ViewBinding {

    /**
     * Same object as bottomlayout, typed ConstraintLayout because bind casts the incoming view to
     * that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * An alias of the root rather than a separate child, assigned from the cast of rootView at the
     * start of bind.
     */
    @NonNull
    public final ConstraintLayout bottomlayout;

    @NonNull
    public final QMUIRoundButton btnCancel;

    @NonNull
    public final TextView btnSubmit;

    /**
     * Group is a ConstraintLayout helper; it is found by id like any other child, and the lookup
     * fails the same way if the id is absent.
     */
    @NonNull
    public final Group group2;

    @NonNull
    public final Group groupHaiguan;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final TextView textView11;

    @NonNull
    public final TextView textView42;

    @NonNull
    public final TextView tvFinal;

    @NonNull
    public final TextView tvHaiguan;

    private OrderbottomBinding(@NonNull ConstraintLayout rootView,
                               @NonNull ConstraintLayout bottomlayout,
                               @NonNull QMUIRoundButton btnCancel, @NonNull TextView btnSubmit,
                               @NonNull Group group2, @NonNull Group groupHaiguan,
                               @NonNull ImageView ivSelect, @NonNull TextView textView11,
                               @NonNull TextView textView42, @NonNull TextView tvFinal,
                               @NonNull TextView tvHaiguan) {
        this.rootView = rootView;
        this.bottomlayout = bottomlayout;
        this.btnCancel = btnCancel;
        this.btnSubmit = btnSubmit;
        this.group2 = group2;
        this.groupHaiguan = groupHaiguan;
        this.ivSelect = ivSelect;
        this.textView11 = textView11;
        this.textView42 = textView42;
        this.tvFinal = tvFinal;
        this.tvHaiguan = tvHaiguan;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderbottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it.
     */
    @NonNull
    public static OrderbottomBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only to create layout params for the root. Attaching is left to
        // the explicit addView, so bind sees the same root either way.
        View root = inflater.inflate(R.layout.orderbottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderbottomBinding bind(@NonNull View rootView) {
        // id holds the first required view that is missing when the block is left early.
        int id;
        missingId:
        {
            // The root doubles as bottomlayout, so this cast runs before any lookup. A root that
            // is not a ConstraintLayout throws ClassCastException here, before the missing-view
            // check can ever run.
            ConstraintLayout bottomlayout = (ConstraintLayout) rootView;

            // Nine lookups follow in this order, each leaving id set to the view it tried. If
            // group_haiguan were absent, the lookups for btn_cancel, btn_submit and group2
            // succeed, and the error names group_haiguan.
            id = R.id.btn_cancel;
            // The found view is cast to QMUIRoundButton on assignment, so a different widget under
            // this id fails with ClassCastException, not the missing-view error.
            QMUIRoundButton btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_submit;
            TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.group2;
            Group group2 = ViewBindings.findChildViewById(rootView, id);
            if (group2 == null) {
                break missingId;
            }

            id = R.id.group_haiguan;
            Group groupHaiguan = ViewBindings.findChildViewById(rootView, id);
            if (groupHaiguan == null) {
                break missingId;
            }

            id = R.id.iv_select;
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.textView11;
            TextView textView11 = ViewBindings.findChildViewById(rootView, id);
            if (textView11 == null) {
                break missingId;
            }

            id = R.id.textView42;
            TextView textView42 = ViewBindings.findChildViewById(rootView, id);
            if (textView42 == null) {
                break missingId;
            }

            id = R.id.tv_final;
            TextView tvFinal = ViewBindings.findChildViewById(rootView, id);
            if (tvFinal == null) {
                break missingId;
            }

            id = R.id.tv_haiguan;
            TextView tvHaiguan = ViewBindings.findChildViewById(rootView, id);
            if (tvHaiguan == null) {
                break missingId;
            }

            // This second cast of rootView repeats the one made for bottomlayout, and it cannot
            // fail once that one has succeeded.
            return new OrderbottomBinding((ConstraintLayout) rootView, bottomlayout, btnCancel,
                    btnSubmit, group2, groupHaiguan, ivSelect, textView11, textView42, tvFinal,
                    tvHaiguan);
        }
        // Reached only by a break, with id holding the resource id of the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception message joins a fixed prefix with that resource name, so a failure points
        // to one specific id in the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
