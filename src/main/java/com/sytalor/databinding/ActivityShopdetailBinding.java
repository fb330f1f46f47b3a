/*
 * Gives typed access to the shop detail screen: a RelativeLayout root, an XBanner, a
 * ConstraintLayout, two Buttons, a plain View, a nested title layout binding and four TextViews.
 * Callers get an instance only through the inflate methods or bind. bind is the single place that
 * resolves views, checking ten IDs in declaration order and stopping at the first one absent.
 * Every field is final and assigned once in the private constructor.
 */
package com.sytalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytalor.R;
import com.stx.xhb.androidx.XBanner;

public final class ActivityShopdetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final XBanner banner;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final Button btnFreelistener;

  @NonNull
  public final Button btnJoin;

  /**
   * Typed as plain View, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final View line;

  /**
   * Built by ItemRvTitlelayoutBinding.bind from the view with ID titlelayout, so that view's own
   * children are reached through this nested binding.
   */
  @NonNull
  public final ItemRvTitlelayoutBinding titlelayout;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceBottom;

  @NonNull
  public final TextView tvTitle;

  private ActivityShopdetailBinding(@NonNull RelativeLayout rootView, @NonNull XBanner banner,
      @NonNull ConstraintLayout bottom, @NonNull Button btnFreelistener, @NonNull Button btnJoin,
      @NonNull View line, @NonNull ItemRvTitlelayoutBinding titlelayout,
      @NonNull TextView tvDetail, @NonNull TextView tvPrice, @NonNull TextView tvPriceBottom,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.bottom = bottom;
    this.btnFreelistener = btnFreelistener;
    this.btnJoin = btnJoin;
    this.line = line;
    this.titlelayout = titlelayout;
    this.tvDetail = tvDetail;
    this.tvPrice = tvPrice;
    this.tvPriceBottom = tvPriceBottom;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, then added by hand only when attachToParent is true; that
    // case calls parent.addView, so parent must not be null.
    View root = inflater.inflate(R.layout.activity_shopdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopdetailBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the exception below.
    int id;
    // id tracks the current lookup; if banner through btn_join are found but line is absent, the
    // break leaves id at R.id.line and the exception names line.
    missingId: {
      id = R.id.banner;
      XBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bottom;
      ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn_freelistener;
      Button btnFreelistener = ViewBindings.findChildViewById(rootView, id);
      if (btnFreelistener == null) {
        break missingId;
      }

      id = R.id.btn_join;
      Button btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.titlelayout;
      View titlelayout = ViewBindings.findChildViewById(rootView, id);
      if (titlelayout == null) {
        break missingId;
      }
      // Binding the nested layout here means its own lookups run before tv_detail and the later
      // IDs are checked.
      ItemRvTitlelayoutBinding binding_titlelayout = ItemRvTitlelayoutBinding.bind(titlelayout);

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_bottom;
      TextView tvPriceBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceBottom == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, otherwise a ClassCastException
      // is thrown.
      return new ActivityShopdetailBinding((RelativeLayout) rootView, banner, bottom,
          btnFreelistener, btnJoin, line, binding_titlelayout, tvDetail, tvPrice, tvPriceBottom,
          tvTitle);
    }
    // Only the first absent view is reported; any later missing IDs go unreported until this one
    // is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
