/*
 * Gives typed access to the pay result screen's views: a LinearLayout root, a status LinearLayout,
 * an included toolbar and three TextViews. The one-argument inflate delegates with no parent. The
 * three-argument inflate builds the view tree and may attach it. Both hand the tree to bind, which
 * collects the five children in a fixed order and throws on the first one missing.
 */
package com.sytalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytalor.R;

public final class ActivityPayresultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutPaystatus;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatuswithicon;

  private ActivityPayresultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutPaystatus, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvNext, @NonNull TextView tvStatus, @NonNull TextView tvStatuswithicon) {
    this.rootView = rootView;
    this.layoutPaystatus = layoutPaystatus;
    this.toolbar = toolbar;
    this.tvNext = tvNext;
    this.tvStatus = tvStatus;
    this.tvStatuswithicon = tvStatuswithicon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayresultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand keeps parent's layout params
    // while letting attachToParent decide; attachToParent true requires a non-null parent, as
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_payresult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayresultBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.layout_paystatus;
      LinearLayout layoutPaystatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaystatus == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound right after it is found and before tv_next is checked, so
      // ToolbarBinding.bind runs even when a later view turns out to be missing.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_statuswithicon;
      TextView tvStatuswithicon = ViewBindings.findChildViewById(rootView, id);
      if (tvStatuswithicon == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout root; any other root type raises a ClassCastException
      // here.
      return new ActivityPayresultBinding((LinearLayout) rootView, layoutPaystatus,
          binding_toolbar, tvNext, tvStatus, tvStatuswithicon);
    }
    // getResourceName yields the package:type/entry form, so a missing tv_status gives a message
    // ending in id/tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
