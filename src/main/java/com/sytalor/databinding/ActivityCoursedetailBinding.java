/*
 * Wraps the activity_coursedetail layout: its LinearLayout root, three TextViews and a JzvdStd
 * player. inflate creates the view tree and hands it to bind, which looks up each required child
 * in a fixed order and builds the binding only once all four are found. The first missing child
 * stops the search, and its id is reported in a NullPointerException.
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
import cn.jzvd.JzvdStd;

/**
 * Typed handles for the activity_coursedetail layout: the video player and the course texts.
 */
public final class ActivityCoursedetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final JzvdStd video;

  private ActivityCoursedetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvFrom, @NonNull TextView tvTitle, @NonNull JzvdStd video) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvFrom = tvFrom;
    this.tvTitle = tvTitle;
    this.video = video;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoursedetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoursedetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is used only for layout params here, and the addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.activity_coursedetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoursedetailBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the exception below.
    int id;
    // Lookups run tv_content, tv_from, tv_title, then video. If tv_content is found but tv_from is
    // not, id is left at R.id.tv_from and that is the id reported.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video;
      JzvdStd video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityCoursedetailBinding((LinearLayout) rootView, tvContent, tvFrom, tvTitle,
          video);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
