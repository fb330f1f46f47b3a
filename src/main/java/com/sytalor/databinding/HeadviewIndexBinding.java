/*
 * Binds the headview_index layout, a LinearLayout root with an XBanner, two RelativeLayouts, a
 * QMUIRoundRelativeLayout, two ImageViews, a plain View named line, a RecyclerView rvGridmenu and
 * a nested examlayout block. The nested block is exposed as an ItemRvMainExamtimeBinding rather
 * than as a view. It is built by handing the found examlayout view to that class's bind, so its
 * own children are checked in the same call. Both inflate overloads end in bind, and a failure
 * anywhere, including inside the nested bind, leaves no binding behind.
 */
package com.sytalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytalor.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.stx.xhb.androidx.XBanner;

public final class HeadviewIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XBanner banner;

  @NonNull
  public final ItemRvMainExamtimeBinding examlayout;

  @NonNull
  public final RelativeLayout headerSearchlayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout massagelayout;

  @NonNull
  public final RecyclerView rvGridmenu;

  @NonNull
  public final QMUIRoundRelativeLayout searchlayout;

  private HeadviewIndexBinding(@NonNull LinearLayout rootView, @NonNull XBanner banner,
      @NonNull ItemRvMainExamtimeBinding examlayout,
      @NonNull RelativeLayout headerSearchlayout, @NonNull ImageView icon,
      @NonNull ImageView ivMessage, @NonNull View line, @NonNull RelativeLayout massagelayout,
      @NonNull RecyclerView rvGridmenu, @NonNull QMUIRoundRelativeLayout searchlayout) {
    this.rootView = rootView;
    this.banner = banner;
    this.examlayout = examlayout;
    this.headerSearchlayout = headerSearchlayout;
    this.icon = icon;
    this.ivMessage = ivMessage;
    this.line = line;
    this.massagelayout = massagelayout;
    this.rvGridmenu = rvGridmenu;
    this.searchlayout = searchlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadviewIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadviewIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so bind always receives this
    // layout's own LinearLayout root; attaching, if asked for, is done by addView afterwards.
    View root = inflater.inflate(R.layout.headview_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadviewIndexBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.banner;
      XBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.examlayout;
      // Found as a plain View first, so this null check reports examlayout itself as missing
      // before any of its children are examined.
      View examlayout = ViewBindings.findChildViewById(rootView, id);
      if (examlayout == null) {
        break missingId;
      }
      // ItemRvMainExamtimeBinding.bind casts this view to LinearLayout and checks titlelayout,
      // tv_examtime and tv_signtime under it. A missing child throws from there, with that child's
      // id in the message, and the remaining lookups below are not reached.
      ItemRvMainExamtimeBinding binding_examlayout = ItemRvMainExamtimeBinding.bind(examlayout);

      id = R.id.header_searchlayout;
      RelativeLayout headerSearchlayout = ViewBindings.findChildViewById(rootView, id);
      if (headerSearchlayout == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.massagelayout;
      RelativeLayout massagelayout = ViewBindings.findChildViewById(rootView, id);
      if (massagelayout == null) {
        break missingId;
      }

      id = R.id.rv_gridmenu;
      RecyclerView rvGridmenu = ViewBindings.findChildViewById(rootView, id);
      if (rvGridmenu == null) {
        break missingId;
      }

      id = R.id.searchlayout;
      QMUIRoundRelativeLayout searchlayout = ViewBindings.findChildViewById(rootView, id);
      if (searchlayout == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout is detected only after all
      // nine lookups and the nested bind have succeeded.
      return new HeadviewIndexBinding((LinearLayout) rootView, banner, binding_examlayout,
          headerSearchlayout, icon, ivMessage, line, massagelayout, rvGridmenu, searchlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
