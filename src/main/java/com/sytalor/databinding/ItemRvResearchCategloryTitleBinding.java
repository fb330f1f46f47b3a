/*
 * Binds the item_rv_research_categlory_title layout, whose whole content is a single TextView.
 * bind checks for null, casts the root, and stores that same view as both rootView and title, so
 * no child search is done. inflate builds the view detached and optionally adds it to the given
 * parent before binding.
 */
package com.sytalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytalor.R;

public final class ItemRvResearchCategloryTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView title;

  private ItemRvResearchCategloryTitleBinding(@NonNull TextView rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvResearchCategloryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvResearchCategloryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the TextView itself, which bind then casts.
    View root = inflater.inflate(R.layout.item_rv_research_categlory_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvResearchCategloryTitleBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException with the message rootView. A root that is not a
    // TextView fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // title and rootView are the same object, so setting text through title changes the root view.
    TextView title = (TextView) rootView;

    return new ItemRvResearchCategloryTitleBinding((TextView) rootView, title);
  }
}
