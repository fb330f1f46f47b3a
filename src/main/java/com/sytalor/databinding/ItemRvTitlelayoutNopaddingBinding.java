/*
 * Binds the item_rv_titlelayout_nopadding layout, a RelativeLayout root, to a holder with the text
 * views destext and tv_title and a plain view. It looks up the same three IDs as
 * ItemRvTitlelayoutBinding and differs only in the layout resource it inflates. inflate creates
 * the tree detached, attaches it on request, and then calls bind. bind resolves the three children
 * in order and throws naming the first ID it cannot find.
 */
package com.sytalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytalor.R;

public final class ItemRvTitlelayoutNopaddingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView destext;

  @NonNull
  public final TextView tvTitle;

  /**
   * It is typed as a plain View, so callers need a cast for anything beyond View methods.
   */
  @NonNull
  public final View view;

  private ItemRvTitlelayoutNopaddingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView destext, @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.destext = destext;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvTitlelayoutNopaddingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvTitlelayoutNopaddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so that the explicit addView below is the only attachment, and
    // the returned root is the RelativeLayout.
    View root = inflater.inflate(R.layout.item_rv_titlelayout_nopadding, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvTitlelayoutNopaddingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup, id is set to that lookup's ID, so the throw after the block names
    // whichever child was missing first, in the order destext, tv_title, view.
    missingId: {
      id = R.id.destext;
      TextView destext = ViewBindings.findChildViewById(rootView, id);
      if (destext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // It is reached only after all three children are found. The cast requires the root to be a
      // RelativeLayout.
      return new ItemRvTitlelayoutNopaddingBinding((RelativeLayout) rootView, destext, tvTitle,
          view);
    }
    // getResourceName turns the failing ID into readable text, in the package:type/entry form, for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
