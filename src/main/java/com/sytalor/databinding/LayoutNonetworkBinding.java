/*
 * Binds the layout_nonetwork layout, a NestedScrollView root containing a text view with ID
 * tv_noresult, to a holder exposing that text view. inflate creates the tree without attaching it,
 * adds it to a parent on request, and calls bind. bind finds the single child by ID and throws
 * with its resource name if it is absent.
 */
package com.sytalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytalor.R;

public final class LayoutNonetworkBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView tvNoresult;

  private LayoutNonetworkBinding(@NonNull NestedScrollView rootView, @NonNull TextView tvNoresult) {
    this.rootView = rootView;
    this.tvNoresult = tvNoresult;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNonetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNonetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the NestedScrollView root itself rather than the parent, which is what
    // bind casts below.
    View root = inflater.inflate(R.layout.layout_nonetwork, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNonetworkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There is only one required child, so a failure here always reports tv_noresult.
    missingId: {
      id = R.id.tv_noresult;
      TextView tvNoresult = ViewBindings.findChildViewById(rootView, id);
      if (tvNoresult == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast fails with a ClassCastException.
      return new LayoutNonetworkBinding((NestedScrollView) rootView, tvNoresult);
    }
    // It converts the numeric ID into its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
