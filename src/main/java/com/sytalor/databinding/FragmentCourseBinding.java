/*
 * Gives typed access to a fragment layout with a RelativeLayout root, a plain View, an ImageView
 * and two RecyclerViews. inflate builds the tree and optionally attaches it. bind then finds
 * bgblack, iv_nobuy, rv_categoary and rv_index in that order, and either returns the binding or
 * throws a NullPointerException naming the first missing one.
 */
package com.sytalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytalor.R;

public final class FragmentCourseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so callers get no subtype methods on it without a cast.
   */
  @NonNull
  public final View bgblack;

  @NonNull
  public final ImageView ivNobuy;

  @NonNull
  public final RecyclerView rvCategoary;

  @NonNull
  public final RecyclerView rvIndex;

  private FragmentCourseBinding(@NonNull RelativeLayout rootView, @NonNull View bgblack,
      @NonNull ImageView ivNobuy, @NonNull RecyclerView rvCategoary,
      @NonNull RecyclerView rvIndex) {
    this.rootView = rootView;
    this.bgblack = bgblack;
    this.ivNobuy = ivNobuy;
    this.rvCategoary = rvCategoary;
    this.rvIndex = rvIndex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so attaching happens only through addView below, and only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the exception below.
    int id;
    missingId: {
      // Trace: if bgblack and iv_nobuy exist but rv_categoary does not, id is R.id.rv_categoary at
      // the break and the message names it.
      id = R.id.bgblack;
      View bgblack = ViewBindings.findChildViewById(rootView, id);
      if (bgblack == null) {
        break missingId;
      }

      id = R.id.iv_nobuy;
      ImageView ivNobuy = ViewBindings.findChildViewById(rootView, id);
      if (ivNobuy == null) {
        break missingId;
      }

      id = R.id.rv_categoary;
      RecyclerView rvCategoary = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoary == null) {
        break missingId;
      }

      id = R.id.rv_index;
      RecyclerView rvIndex = ViewBindings.findChildViewById(rootView, id);
      if (rvIndex == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root.
      return new FragmentCourseBinding((RelativeLayout) rootView, bgblack, ivNobuy, rvCategoary,
          rvIndex);
    }
    // getResourceName gives the package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
