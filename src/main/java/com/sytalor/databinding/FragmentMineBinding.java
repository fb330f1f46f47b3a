/*
 * Wraps the views of the fragment_mine layout so callers reach them through final fields instead
 * of repeated lookups: a ScrollView root holding a ShapeableImageView avatar, five ImageViews,
 * five RelativeLayouts and a nickname TextView. Both inflate overloads end in bind, which resolves
 * every child by id, casts the root and builds the instance through the private constructor. A
 * binding therefore never exists with a null field, and it holds only view references with no
 * other shared state.
 */
package com.sytalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sytalor.R;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final ImageView icon5;

  @NonNull
  public final RelativeLayout layoutCoupon;

  @NonNull
  public final RelativeLayout layoutMykf;

  @NonNull
  public final RelativeLayout layoutMyorder;

  @NonNull
  public final RelativeLayout layoutMystudty;

  @NonNull
  public final RelativeLayout layoutSetting;

  @NonNull
  public final TextView tvNickname;

  /**
   * Private, so bind is the only way in, and bind only calls it after each argument has been
   * found.
   */
  private FragmentMineBinding(@NonNull ScrollView rootView, @NonNull ShapeableImageView avatar,
      @NonNull ImageView icon, @NonNull ImageView icon2, @NonNull ImageView icon3,
      @NonNull ImageView icon4, @NonNull ImageView icon5, @NonNull RelativeLayout layoutCoupon,
      @NonNull RelativeLayout layoutMykf, @NonNull RelativeLayout layoutMyorder,
      @NonNull RelativeLayout layoutMystudty, @NonNull RelativeLayout layoutSetting,
      @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.icon = icon;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.layoutCoupon = layoutCoupon;
    this.layoutMykf = layoutMykf;
    this.layoutMyorder = layoutMyorder;
    this.layoutMystudty = layoutMystudty;
    this.layoutSetting = layoutSetting;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root, so its layout_width
    // and layout_height attributes are dropped; use the three-argument form when a container is
    // known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // always deferred here (false) and done by the addView below, so the value handed to bind is
    // the inflated root, never the parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so with several views absent only
    // the earliest in this sequence is reported. For example, if avatar and icon are found but
    // icon2 is not, id is R.id.icon2 when the block is left.
    missingId: {
      id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon4;
      ImageView icon4 = ViewBindings.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.icon5;
      ImageView icon5 = ViewBindings.findChildViewById(rootView, id);
      if (icon5 == null) {
        break missingId;
      }

      id = R.id.layout_coupon;
      RelativeLayout layoutCoupon = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoupon == null) {
        break missingId;
      }

      id = R.id.layout_mykf;
      RelativeLayout layoutMykf = ViewBindings.findChildViewById(rootView, id);
      if (layoutMykf == null) {
        break missingId;
      }

      id = R.id.layout_myorder;
      RelativeLayout layoutMyorder = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyorder == null) {
        break missingId;
      }

      id = R.id.layout_mystudty;
      RelativeLayout layoutMystudty = ViewBindings.findChildViewById(rootView, id);
      if (layoutMystudty == null) {
        break missingId;
      }

      id = R.id.layout_setting;
      RelativeLayout layoutSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetting == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be the layout's ScrollView root; any other
      // type fails with ClassCastException, and only after all twelve lookups succeed.
      return new FragmentMineBinding((ScrollView) rootView, avatar, icon, icon2, icon3, icon4,
          icon5, layoutCoupon, layoutMykf, layoutMyorder, layoutMystudty, layoutSetting,
          tvNickname);
    }
    // id still holds the failed lookup, turned into its full resource name for the message, such
    // as com.sytalor:id/avatar when avatar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // If id has no resource name, getResourceName throws Resources.NotFoundException instead, and
    // this message is never built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
