/*
 * Binds the item_rv_orderinfo_status layout, which has a ConstraintLayout root, to a holder with
 * two image views and two text views. inflate builds the view tree and can add it to a parent, and
 * bind resolves the four children in a fixed order before constructing the holder. The first child
 * that cannot be found ends binding with an exception that carries that child's resource name.
 * Callers who already have a view tree, such as a recycled row, can call bind directly and skip
 * inflation.
 */
package com.sytalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytalor.R;

public final class ItemRvOrderinfoStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconWait;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvStatus;

  private ItemRvOrderinfoStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconWait, @NonNull ImageView ivClock, @NonNull TextView tvDes,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.iconWait = iconWait;
    this.ivClock = ivClock;
    this.tvDes = tvDes;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvOrderinfoStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvOrderinfoStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, whatever attachToParent says. This keeps the root as
    // the return value, so bind receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.item_rv_orderinfo_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvOrderinfoStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, and the first failure decides the message. For example, if
    // both iv_clock and tv_status were missing, only iv_clock would be reported.
    missingId: {
      id = R.id.icon_wait;
      ImageView iconWait = ViewBindings.findChildViewById(rootView, id);
      if (iconWait == null) {
        break missingId;
      }

      id = R.id.iv_clock;
      ImageView ivClock = ViewBindings.findChildViewById(rootView, id);
      if (ivClock == null) {
        break missingId;
      }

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

      // It is reached only after all four lookups return non-null, so every public field is set.
      return new ItemRvOrderinfoStatusBinding((ConstraintLayout) rootView, iconWait, ivClock, tvDes,
          tvStatus);
    }
    // getResourceName converts the numeric id into its package:type/entry name, which is far more
    // readable in the error than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
