/*
 * Gives typed access to the order list screen's views: a LinearLayout root, a RecyclerView, a
 * SwipeRefreshLayout and an included toolbar. Both inflate methods end in bind. bind looks up each
 * required view in turn, then either builds the binding or throws a NullPointerException naming
 * the first view it could not find.
 */
package com.sytalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytalor.R;

public final class ActivityOrderlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvOrderlist;

  @NonNull
  public final SwipeRefreshLayout swiplayout;

  /**
   * Holds the view with ID toolbar as the result of ToolbarBinding.bind, not as the raw View.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityOrderlistBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvOrderlist, @NonNull SwipeRefreshLayout swiplayout,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.rvOrderlist = rvOrderlist;
    this.swiplayout = swiplayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here, so attaching happens only below and only on request; parent
    // still supplies layout params, and attachToParent true needs a non-null parent because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_orderlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderlistBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the exception below.
    int id;
    missingId: {
      // id is set before every lookup, so after a break it names the view just missed; with
      // rv_orderlist found but swiplayout absent, the message ends in swiplayout.
      id = R.id.rv_orderlist;
      RecyclerView rvOrderlist = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderlist == null) {
        break missingId;
      }

      id = R.id.swiplayout;
      SwipeRefreshLayout swiplayout = ViewBindings.findChildViewById(rootView, id);
      if (swiplayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivityOrderlistBinding((LinearLayout) rootView, rvOrderlist, swiplayout,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
