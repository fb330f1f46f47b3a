/*
 * Binds the views of the layout_ordritem layout to typed, final fields so callers reach them
 * without repeated lookups. Either inflate overload creates the view tree and hands its root to
 * bind. bind looks up twelve child views by id in a fixed order, then builds the instance through
 * the private constructor. If any of those views is absent, bind throws instead of returning a
 * partly filled object, so every public field is non-null once an instance exists.
 */
package com.sytalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytalor.R;

/**
 * A {@link ViewBinding} for layout_ordritem.xml.
 */
public final class LayoutOrdritemBinding implements ViewBinding {

    /**
     * Root of the bound tree, typed as LinearLayout because bind casts the view it receives to
     * that type; callers reach it only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivMain;

    @NonNull
    public final RelativeLayout layoutCoupon;

    @NonNull
    public final RelativeLayout layoutGoodsprice;

    @NonNull
    public final RelativeLayout layoutRealprice;

    @NonNull
    public final View line;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvDiscount;

    @NonNull
    public final TextView tvGoodsname;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPrice2;

    @NonNull
    public final TextView tvRealprice;

    @NonNull
    public final TextView tvSpecs;

    /**
     * Private, so instances come only from bind, which has already checked every argument for null
     * before calling here.
     */
    private LayoutOrdritemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMain,
                                  @NonNull RelativeLayout layoutCoupon,
                                  @NonNull RelativeLayout layoutGoodsprice,
                                  @NonNull RelativeLayout layoutRealprice, @NonNull View line,
                                  @NonNull TextView tvCount, @NonNull TextView tvDiscount,
                                  @NonNull TextView tvGoodsname, @NonNull TextView tvPrice,
                                  @NonNull TextView tvPrice2, @NonNull TextView tvRealprice,
                                  @NonNull TextView tvSpecs) {
        this.rootView = rootView;
        this.ivMain = ivMain;
        this.layoutCoupon = layoutCoupon;
        this.layoutGoodsprice = layoutGoodsprice;
        this.layoutRealprice = layoutRealprice;
        this.line = line;
        this.tvCount = tvCount;
        this.tvDiscount = tvDiscount;
        this.tvGoodsname = tvGoodsname;
        this.tvPrice = tvPrice;
        this.tvPrice2 = tvPrice2;
        this.tvRealprice = tvRealprice;
        this.tvSpecs = tvSpecs;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached until the caller adds it somewhere.
     */
    @NonNull
    public static LayoutOrdritemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, because addView is then called on it
     * directly.
     */
    @NonNull
    public static LayoutOrdritemBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params suited to
        // parent for the root. Attachment is left to the explicit addView below, so bind receives
        // the same root view whether or not it was attached.
        View root = inflater.inflate(R.layout.layout_ordritem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout, or the cast in the return statement throws
     * ClassCastException. The twelve ids are searched for among the views beneath rootView, not on
     * rootView itself.
     */
    @NonNull
    public static LayoutOrdritemBinding bind(@NonNull View rootView) {
        // id holds the first required view that is missing when the block is left early.
        int id;
        // A labeled block stands in for twelve separate throw statements. Each failed lookup
        // breaks out with id still set to that view's resource id, and only a full pass through
        // every lookup reaches the return.
        missingId:
        {
            // Lookups run in this order and stop at the first miss. If the layout lacked
            // tv_price2, the nine lookups before it succeed, id is left at R.id.tv_price2, and
            // tv_realprice and tv_specs are never tried.
            id = R.id.iv_main;
            ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
            if (ivMain == null) {
                break missingId;
            }

            id = R.id.layout_coupon;
            RelativeLayout layoutCoupon = ViewBindings.findChildViewById(rootView, id);
            if (layoutCoupon == null) {
                break missingId;
            }

            id = R.id.layout_goodsprice;
            RelativeLayout layoutGoodsprice = ViewBindings.findChildViewById(rootView, id);
            if (layoutGoodsprice == null) {
                break missingId;
            }

            id = R.id.layout_realprice;
            RelativeLayout layoutRealprice = ViewBindings.findChildViewById(rootView, id);
            if (layoutRealprice == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_discount;
            TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscount == null) {
                break missingId;
            }

            id = R.id.tv_goodsname;
            TextView tvGoodsname = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsname == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_price2;
            TextView tvPrice2 = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice2 == null) {
                break missingId;
            }

            id = R.id.tv_realprice;
            TextView tvRealprice = ViewBindings.findChildViewById(rootView, id);
            if (tvRealprice == null) {
                break missingId;
            }

            id = R.id.tv_specs;
            TextView tvSpecs = ViewBindings.findChildViewById(rootView, id);
            if (tvSpecs == null) {
                break missingId;
            }

            // Reached only after all twelve lookups returned non-null, which is what lets the
            // fields carry @NonNull.
            return new LayoutOrdritemBinding((LinearLayout) rootView, ivMain, layoutCoupon,
                    layoutGoodsprice, layoutRealprice, line, tvCount, tvDiscount, tvGoodsname,
                    tvPrice, tvPrice2, tvRealprice, tvSpecs);
        }
        // getResourceName turns the numeric id into its package:type/entry name, for example one
        // ending in id/tv_price2, so the message names the view instead of printing a bare
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view is reported here at bind time, rather than surfacing later as a null
        // field on first use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
