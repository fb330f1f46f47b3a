/*
 * Wraps the activity_ordercomfirm layout as three nested bindings under a LinearLayout root: the
 * bottom bar, the toolbar and the order item. bind finds each include by its id and binds it at
 * once, in the order bottommenu, mtoolbar, orderitem, so the first failure in that order is the
 * one reported. This binding exposes no views of its own beyond the root; texts and buttons are
 * reached through the nested bindings, for example mtoolbar.tvTitle.
 */
package com.sytalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytalor.R;

/**
 * Typed handles for the activity_ordercomfirm layout. The toolbar, the order item and the bottom
 * bar are included layouts, each exposed as its own binding.
 */
public final class ActivityOrdercomfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OrderbottomBinding bottommenu;

  @NonNull
  public final ToolbarBinding mtoolbar;

  @NonNull
  public final LayoutOrdritemBinding orderitem;

  private ActivityOrdercomfirmBinding(@NonNull LinearLayout rootView,
      @NonNull OrderbottomBinding bottommenu, @NonNull ToolbarBinding mtoolbar,
      @NonNull LayoutOrdritemBinding orderitem) {
    this.rootView = rootView;
    this.bottommenu = bottommenu;
    this.mtoolbar = mtoolbar;
    this.orderitem = orderitem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrdercomfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrdercomfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params from that parent
    // without adding it. The addView below adds it only on request.
    View root = inflater.inflate(R.layout.activity_ordercomfirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrdercomfirmBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.bottommenu;
      View bottommenu = ViewBindings.findChildViewById(rootView, id);
      if (bottommenu == null) {
        break missingId;
      }
      // The included layout is bound separately and throws for its own missing children.
      OrderbottomBinding binding_bottommenu = OrderbottomBinding.bind(bottommenu);

      // This is reached only after bottommenu and its children were found. id is reset here, so a
      // miss reports mtoolbar rather than bottommenu.
      id = R.id.mtoolbar;
      View mtoolbar = ViewBindings.findChildViewById(rootView, id);
      if (mtoolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_mtoolbar = ToolbarBinding.bind(mtoolbar);

      id = R.id.orderitem;
      View orderitem = ViewBindings.findChildViewById(rootView, id);
      if (orderitem == null) {
        break missingId;
      }
      LayoutOrdritemBinding binding_orderitem = LayoutOrdritemBinding.bind(orderitem);

      return new ActivityOrdercomfirmBinding((LinearLayout) rootView, binding_bottommenu,
          binding_mtoolbar, binding_orderitem);
    }
    // A layout lacking orderitem reaches this point with id set to R.id.orderitem, so the message
    // ends in id/orderitem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
