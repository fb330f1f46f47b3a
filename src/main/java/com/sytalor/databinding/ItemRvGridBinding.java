/*
 * Wraps the item_rv_grid layout, whose root view is itself a RecyclerView. rvGrid and getRoot()
 * therefore return the same object, and bind performs no child lookups.
 */
package com.sytalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sytalor.R;

public final class ItemRvGridBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvGrid;

  private ItemRvGridBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvGrid) {
    this.rootView = rootView;
    this.rvGrid = rvGrid;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rv_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvGridBinding bind(@NonNull View rootView) {
    // With no lookups to fail, the only checks are this null test and the cast below, which throws
    // ClassCastException for a root that is not a RecyclerView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView rvGrid = (RecyclerView) rootView;

    return new ItemRvGridBinding((RecyclerView) rootView, rvGrid);
  }
}
