/*
 * Gives typed access to a fragment layout with a RelativeLayout root, a plain View and two
 * RecyclerViews, the same views as FragmentCourseBinding minus the ImageView. Both inflate methods
 * end in bind. bind checks bgblack, rv_categoary and rv_index in order and throws a
 * NullPointerException naming the first one not found.
 */
package com.sytalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytalor.R;

public final class FragmentIndexBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bgblack;

  @NonNull
  public final RecyclerView rvCategoary;

  @NonNull
  public final RecyclerView rvIndex;

  private FragmentIndexBinding(@NonNull RelativeLayout rootView, @NonNull View bgblack,
      @NonNull RecyclerView rvCategoary, @NonNull RecyclerView rvIndex) {
    this.rootView = rootView;
    this.bgblack = bgblack;
    this.rvCategoary = rvCategoary;
    this.rvIndex = rvIndex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding below only when asked keeps parent's layout params;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the exception below.
    int id;
    missingId: {
      // If bgblack is absent, id is still R.id.bgblack at the break and the later lookups never
      // run.
      id = R.id.bgblack;
      View bgblack = ViewBindings.findChildViewById(rootView, id);
      if (bgblack == null) {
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

      // The root cast fails with a ClassCastException unless the layout's root is a
      // RelativeLayout.
      return new FragmentIndexBinding((RelativeLayout) rootView, bgblack, rvCategoary, rvIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
