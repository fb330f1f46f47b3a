/*
 * Wraps the activity_orderinfo layout: a LinearLayout root with three included sections and two
 * TextViews for the order status and description. bind looks up five ids in the order bottommenu,
 * mtoolbar, orderitem, tv_des, tv_status, binding each include as soon as it is found. The binding
 * is built only when all five lookups succeed; otherwise the id tried last is named in a
 * NullPointerException. The include fields and the two TextViews are final and set once in the
 * private constructor, which only bind calls.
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

/**
 * Typed handles for the activity_orderinfo layout. tvStatus and tvDes belong to this layout itself;
 * the toolbar, the order item and the bottom bar are included layouts with their own bindings.
 */
public final class ActivityOrderinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OrderbottomBinding bottommenu;

  @NonNull
  public final ToolbarBinding mtoolbar;

  @NonNull
  public final LayoutOrdritemBinding orderitem;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvStatus;

  private ActivityOrderinfoBinding(@NonNull LinearLayout rootView,
      @NonNull OrderbottomBinding bottommenu, @NonNull ToolbarBinding mtoolbar,
      @NonNull LayoutOrdritemBinding orderitem, @NonNull TextView tvDes,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.bottommenu = bottommenu;
    this.mtoolbar = mtoolbar;
    this.orderitem = orderitem;
    this.tvDes = tvDes;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // An attachToParent of true requires a non-null parent, since the root is then added to it
    // with addView.
    View root = inflater.inflate(R.layout.activity_orderinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderinfoBinding bind(@NonNull View rootView) {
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

      // The two plain TextViews are checked after all three includes are bound, so a missing
      // tv_des is reported only when bottommenu, mtoolbar and orderitem are all present.
      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout, matching the return type of
      // getRoot.
      return new ActivityOrderinfoBinding((LinearLayout) rootView, binding_bottommenu,
          binding_mtoolbar, binding_orderitem, tvDes, tvStatus);
    }
    // getResourceName turns the numeric id into its name. For example, a missing tv_status gives
    // package:id/tv_status after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
