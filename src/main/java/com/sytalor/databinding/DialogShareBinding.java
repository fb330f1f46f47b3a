/*
 * Gives typed access to a share dialog layout: a LinearLayout root, an ImageView and three
 * TextViews. Either inflate method builds the tree and passes it to bind. bind looks up close,
 * iv_circle, iv_wechat and tv_tips in that order and throws a NullPointerException naming the
 * first one absent.
 */
package com.sytalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytalor.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * ivCircle and ivWechat are both TextViews; bind looks them up with that type.
   */
  @NonNull
  public final TextView ivCircle;

  @NonNull
  public final TextView ivWechat;

  @NonNull
  public final TextView tvTips;

  private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView ivCircle, @NonNull TextView ivWechat, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.close = close;
    this.ivCircle = ivCircle;
    this.ivWechat = ivWechat;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent only when attachToParent is true, which
    // then needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the exception below.
    int id;
    missingId: {
      // Example: with close and iv_circle found but iv_wechat absent, id is left at R.id.iv_wechat
      // and the message names iv_wechat.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.iv_circle;
      TextView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      TextView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new DialogShareBinding((LinearLayout) rootView, close, ivCircle, ivWechat, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
