/*
 * Binds one item_rv_goodsitem view: a CardView root holding a Button, a ShapeableImageView and two
 * TextViews, tvGoodtitle and tvPrice. Both inflate overloads end in bind. Because bind works on
 * any already-inflated root, it can also wrap an existing item view again without inflating it
 * anew. Each returned binding holds references only to views found under the root it was given.
 */
package com.sytalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sytalor.R;

public final class ItemRvGoodsitemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnJoin;

  @NonNull
  public final ShapeableImageView ivGoodimg;

  @NonNull
  public final TextView tvGoodtitle;

  @NonNull
  public final TextView tvPrice;

  private ItemRvGoodsitemBinding(@NonNull CardView rootView, @NonNull Button btnJoin,
      @NonNull ShapeableImageView ivGoodimg, @NonNull TextView tvGoodtitle,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btnJoin = btnJoin;
    this.ivGoodimg = ivGoodimg;
    this.tvGoodtitle = tvGoodtitle;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvGoodsitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvGoodsitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while inflating lets the card's layout params come from that container.
    // attachToParent false leaves adding the view to something else, and true calls addView on
    // parent at once, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_rv_goodsitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvGoodsitemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Checks run btn_join, iv_goodimg, tv_goodtitle, tv_price; if only tv_price is absent, the
    // first three lookups succeed and the message names tv_price.
    missingId: {
      id = R.id.btn_join;
      Button btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.iv_goodimg;
      ShapeableImageView ivGoodimg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodimg == null) {
        break missingId;
      }

      id = R.id.tv_goodtitle;
      TextView tvGoodtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodtitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast needs this layout's CardView root; any other root type throws ClassCastException
      // here, after all four lookups have passed.
      return new ItemRvGoodsitemBinding((CardView) rootView, btnJoin, ivGoodimg, tvGoodtitle,
          tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
