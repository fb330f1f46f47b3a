/*
 * Gives typed access to a list layout with a LinearLayout root, a RecyclerView, a
 * SwipeRefreshLayout and a title view bound as ToolbarBinding. Both inflate methods finish in
 * bind. bind resolves each view in order and throws a NullPointerException naming the first ID it
 * cannot find.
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

public final class CommrvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvComm;

  @NonNull
  public final SwipeRefreshLayout swiplayout;

  /**
   * Built from the view with ID titlelayout yet typed as ToolbarBinding, so that view is handled
   * through the toolbar layout's binding.
   */
  @NonNull
  public final ToolbarBinding titlelayout;

  private CommrvBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvComm,
      @NonNull SwipeRefreshLayout swiplayout, @NonNull ToolbarBinding titlelayout) {
    this.rootView = rootView;
    this.rvComm = rvComm;
    this.swiplayout = swiplayout;
    this.titlelayout = titlelayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommrvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommrvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so attaching happens only below; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.commrv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommrvBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the exception below.
    int id;
    missingId: {
      // If rv_comm is found but swiplayout is not, id still holds R.id.swiplayout when the block
      // is left.
      id = R.id.rv_comm;
      RecyclerView rvComm = ViewBindings.findChildViewById(rootView, id);
      if (rvComm == null) {
        break missingId;
      }

      id = R.id.swiplayout;
      SwipeRefreshLayout swiplayout = ViewBindings.findChildViewById(rootView, id);
      if (swiplayout == null) {
        break missingId;
      }

      id = R.id.titlelayout;
      View titlelayout = ViewBindings.findChildViewById(rootView, id);
      if (titlelayout == null) {
        break missingId;
      }
      ToolbarBinding binding_titlelayout = ToolbarBinding.bind(titlelayout);

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new CommrvBinding((LinearLayout) rootView, rvComm, swiplayout, binding_titlelayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
