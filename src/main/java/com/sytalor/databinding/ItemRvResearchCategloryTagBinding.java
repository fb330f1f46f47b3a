/*
 * Binds the item_rv_research_categlory_tag layout, a FrameLayout root holding one QMUIRoundButton,
 * to a holder exposing that button as btnTag. inflate creates the tree detached, optionally adds
 * it to the parent, and calls bind. bind finds the button by ID and throws with the resource name
 * if it is absent.
 */
package com.sytalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytalor.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ItemRvResearchCategloryTagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QMUIRoundButton btnTag;

  private ItemRvResearchCategloryTagBinding(@NonNull FrameLayout rootView,
      @NonNull QMUIRoundButton btnTag) {
    this.rootView = rootView;
    this.btnTag = btnTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvResearchCategloryTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvResearchCategloryTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView, so the view returned here is the FrameLayout root
    // that bind expects.
    View root = inflater.inflate(R.layout.item_rv_research_categlory_tag, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvResearchCategloryTagBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There is a single lookup, so a failure can only report btn_tag. The labelled block keeps the
    // same shape as the multi-view bindings.
    missingId: {
      id = R.id.btn_tag;
      QMUIRoundButton btnTag = ViewBindings.findChildViewById(rootView, id);
      if (btnTag == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout.
      return new ItemRvResearchCategloryTagBinding((FrameLayout) rootView, btnTag);
    }
    // It turns the failing numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
