/*
 * Binds the item_rv_research_categlory_list layout, whose root is itself a FlexboxLayout. No child
 * lookup is needed: bind casts the root and stores it twice, as rootView and as the public flexbox
 * field. inflate builds the view detached and adds it to the parent only when asked.
 */
package com.sytalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.sytalor.R;

public final class ItemRvResearchCategloryListBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final FlexboxLayout flexbox;

  private ItemRvResearchCategloryListBinding(@NonNull FlexboxLayout rootView,
      @NonNull FlexboxLayout flexbox) {
    this.rootView = rootView;
    this.flexbox = flexbox;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvResearchCategloryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvResearchCategloryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the returned root is the FlexboxLayout itself and
    // not the parent.
    View root = inflater.inflate(R.layout.item_rv_research_categlory_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvResearchCategloryListBinding bind(@NonNull View rootView) {
    // This is the only failure check here. A null root gives a NullPointerException whose message
    // is rootView, and a non-Flexbox root fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // flexbox and rootView refer to the same object, so changes made through either field, such as
    // adding child views, act on the layout's root.
    FlexboxLayout flexbox = (FlexboxLayout) rootView;

    return new ItemRvResearchCategloryListBinding((FlexboxLayout) rootView, flexbox);
  }
}
