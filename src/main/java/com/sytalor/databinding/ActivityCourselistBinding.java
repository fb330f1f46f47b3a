/*
 * Wraps the activity_courselist layout: a LinearLayout root, an included toolbar exposed as a
 * nested ToolbarBinding, and the RecyclerView of chapters. bind finds the include's root by its
 * include id, binds it as a toolbar, then finds the list. A miss at either step throws with that
 * id, while a miss inside the toolbar itself is thrown by ToolbarBinding.bind and names one of the
 * toolbar's own ids.
 */
package com.sytalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytalor.R;

/**
 * Typed handles for the activity_courselist layout: the included toolbar and the chapter list.
 */
public final class ActivityCourselistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarBinding mtoolbar;

  @NonNull
  public final RecyclerView rvCourse;

  private ActivityCourselistBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBinding mtoolbar, @NonNull RecyclerView rvCourse) {
    this.rootView = rootView;
    this.mtoolbar = mtoolbar;
    this.rvCourse = rvCourse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourselistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourselistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_courselist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourselistBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.mtoolbar;
      // The include is looked up as a plain View because ToolbarBinding.bind checks its type by
      // casting it to RelativeLayout.
      View mtoolbar = ViewBindings.findChildViewById(rootView, id);
      if (mtoolbar == null) {
        break missingId;
      }
      // The included layout is bound separately and throws for its own missing children.
      ToolbarBinding binding_mtoolbar = ToolbarBinding.bind(mtoolbar);

      // rv_course is checked only after the toolbar binds, so a broken toolbar is reported even
      // when the list is also missing.
      id = R.id.rv_course;
      RecyclerView rvCourse = ViewBindings.findChildViewById(rootView, id);
      if (rvCourse == null) {
        break missingId;
      }

      return new ActivityCourselistBinding((LinearLayout) rootView, binding_mtoolbar, rvCourse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
