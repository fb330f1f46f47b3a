/*
 * Binds the item_rv_main_course layout: a FrameLayout root holding a LinearLayout container, a
 * HorizontalScrollView, an ImageView, a QMUIRoundButton tag and five TextViews. mainlayout is the
 * root itself, so mainlayout and getRoot() are one object, and bind takes it by casting rather
 * than by lookup. Both inflate overloads end in bind, which fills every field or throws before any
 * binding is created.
 */
package com.sytalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytalor.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ItemRvMainCourseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageView ivImg;

  /**
   * Same instance as rootView and as getRoot(); changes made through it, such as visibility or
   * padding, apply to the whole item.
   */
  @NonNull
  public final FrameLayout mainlayout;

  @NonNull
  public final QMUIRoundButton tag;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvPamary;

  @NonNull
  public final TextView tvStudytime;

  @NonNull
  public final TextView tvTitle;

  private ItemRvMainCourseBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout container,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull ImageView ivImg,
      @NonNull FrameLayout mainlayout, @NonNull QMUIRoundButton tag, @NonNull TextView tvFree,
      @NonNull TextView tvIntro, @NonNull TextView tvPamary, @NonNull TextView tvStudytime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.horizontalScrollView = horizontalScrollView;
    this.ivImg = ivImg;
    this.mainlayout = mainlayout;
    this.tag = tag;
    this.tvFree = tvFree;
    this.tvIntro = tvIntro;
    this.tvPamary = tvPamary;
    this.tvStudytime = tvStudytime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvMainCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvMainCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is a separate addView step, so bind
    // always gets the FrameLayout root and never the parent.
    View root = inflater.inflate(R.layout.item_rv_main_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvMainCourseBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Nine lookups run in field order, with mainlayout taken between iv_img and tag. For example,
    // if container and horizontalScrollView exist but iv_img does not, id is R.id.iv_img at the
    // break.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // No lookup and no id update here. If the root is not a FrameLayout, the cast throws
      // ClassCastException directly instead of reaching the missing-id message, and it does so
      // before tag and the text views are checked.
      FrameLayout mainlayout = (FrameLayout) rootView;

      id = R.id.tag;
      QMUIRoundButton tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_pamary;
      TextView tvPamary = ViewBindings.findChildViewById(rootView, id);
      if (tvPamary == null) {
        break missingId;
      }

      id = R.id.tv_studytime;
      TextView tvStudytime = ViewBindings.findChildViewById(rootView, id);
      if (tvStudytime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast repeats the one for mainlayout, so it cannot fail once that line has passed.
      return new ItemRvMainCourseBinding((FrameLayout) rootView, container, horizontalScrollView,
          ivImg, mainlayout, tag, tvFree, tvIntro, tvPamary, tvStudytime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
