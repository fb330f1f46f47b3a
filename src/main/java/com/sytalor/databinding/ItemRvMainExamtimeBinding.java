/*
 * Binds the item_rv_main_examtime layout, a LinearLayout root with a nested title block and two
 * TextViews, tvExamtime and tvSigntime. The root is exposed twice, as getRoot() and as the layout
 * field. The title block is exposed as an ItemRvTitlelayoutNopaddingBinding created from the found
 * titlelayout view. HeadviewIndexBinding.bind calls this bind to wrap its examlayout child, so the
 * same checks run in both places.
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

public final class ItemRvMainExamtimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, taken by casting the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ItemRvTitlelayoutNopaddingBinding titlelayout;

  @NonNull
  public final TextView tvExamtime;

  @NonNull
  public final TextView tvSigntime;

  private ItemRvMainExamtimeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull ItemRvTitlelayoutNopaddingBinding titlelayout, @NonNull TextView tvExamtime,
      @NonNull TextView tvSigntime) {
    this.rootView = rootView;
    this.layout = layout;
    this.titlelayout = titlelayout;
    this.tvExamtime = tvExamtime;
    this.tvSigntime = tvSigntime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvMainExamtimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvMainExamtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rv_main_examtime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvMainExamtimeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Cast first and outside the lookup chain, so a root that is not a LinearLayout throws
      // ClassCastException before any id is checked.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.titlelayout;
      View titlelayout = ViewBindings.findChildViewById(rootView, id);
      if (titlelayout == null) {
        break missingId;
      }
      // The nested bind receives the titlelayout view as its root. Nothing here catches its
      // exceptions, so a failure inside it ends this bind too, and tv_examtime and tv_signtime are
      // not reached.
      ItemRvTitlelayoutNopaddingBinding binding_titlelayout = ItemRvTitlelayoutNopaddingBinding.bind(titlelayout);

      id = R.id.tv_examtime;
      TextView tvExamtime = ViewBindings.findChildViewById(rootView, id);
      if (tvExamtime == null) {
        break missingId;
      }

      id = R.id.tv_signtime;
      TextView tvSigntime = ViewBindings.findChildViewById(rootView, id);
      if (tvSigntime == null) {
        break missingId;
      }

      // With layout already cast above, this cast cannot fail; the missing-id path below is
      // reachable only through the three lookups.
      return new ItemRvMainExamtimeBinding((LinearLayout) rootView, layout, binding_titlelayout,
          tvExamtime, tvSigntime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
