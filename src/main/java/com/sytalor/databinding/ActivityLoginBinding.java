/*
 * Binds the activity_login layout's views to typed fields. Both inflate methods inflate without
 * attaching and pass the root to bind. bind looks up each required child by id and builds the
 * binding. The first lookup that finds nothing stops the search and throws, so later ids are never
 * checked; with edit_code absent, for example, the message names edit_code and edit_mobile is not
 * searched.
 */
package com.sytalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytalor.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Typed handles for the activity_login layout. btnLogin is a QMUIRoundButton, whose background is
 * the QMUIRoundButtonDrawable the login screen recolours.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnLogin;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editMobile;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView tvGetcode;

  /**
   * Private, so bind is the only way to build an instance, after all five views are found.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull QMUIRoundButton btnLogin,
      @NonNull EditText editCode, @NonNull EditText editMobile, @NonNull ImageView ivClear,
      @NonNull TextView tvGetcode) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.editCode = editCode;
    this.editMobile = editMobile;
    this.ivClear = ivClear;
    this.tvGetcode = tvGetcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes get no parent to apply them, and the root
    // is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView below, which
    // throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A true flag adds the root as the parent's last child before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.btn_login;
      // The generic result is cast on assignment, so a view under this id that is not a
      // QMUIRoundButton throws ClassCastException here rather than falling through to the
      // missing-id error.
      QMUIRoundButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.edit_code;
      EditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.edit_mobile;
      EditText editMobile = ViewBindings.findChildViewById(rootView, id);
      if (editMobile == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.tv_getcode;
      TextView tvGetcode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetcode == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new ActivityLoginBinding((LinearLayout) rootView, btnLogin, editCode, editMobile,
          ivClear, tvGetcode);
    }
    // The id is that of the lookup that failed and is given in package:type/entry form, ending in
    // id/edit_code in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view therefore fails when bind runs, not at the first use of the
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
