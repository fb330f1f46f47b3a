/*
 * Binds the item_rv_orderlist layout, which has a ConstraintLayout root, to a holder exposing
 * three QMUIRoundButton buttons, an image, several text views and three plain views. The holder is
 * built in the usual order: inflate creates and optionally attaches the view tree, then bind
 * resolves eighteen child IDs one by one. Construction happens only when every ID resolves. If one
 * is missing, the method jumps out of the labelled block and throws an exception naming the first
 * absent ID. Each field is final and set once in the private constructor, so a holder always
 * points at the views of the tree it was bound to.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ItemRvOrderlistBinding implements ViewBinding {
  /**
   * It is the layout's root, exposed only through getRoot. Every other field is a descendant found
   * by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * QMUIRoundButton comes from the QMUI library. The lookup returns it cast to that type, so the
   * layout's view with ID btn_again must be of this class or a subclass.
   */
  @NonNull
  public final QMUIRoundButton btnAgain;

  @NonNull
  public final QMUIRoundButton btnConfirm;

  @NonNull
  public final QMUIRoundButton btnDel;

  @NonNull
  public final ImageView ivMain;

  /**
   * It is held as a plain View, so only View methods are available without a cast. The same is
   * true of view13 and view14.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvFinalprice;

  @NonNull
  public final TextView tvGoodsname;

  @NonNull
  public final TextView tvOrdernum;

  @NonNull
  public final TextView tvPretime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPubcount;

  @NonNull
  public final TextView tvSpecs;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View view13;

  @NonNull
  public final View view14;

  /**
   * The constructor is private, so instances come only from bind, which guarantees every argument
   * is a non-null view from the same tree.
   */
  private ItemRvOrderlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundButton btnAgain, @NonNull QMUIRoundButton btnConfirm,
      @NonNull QMUIRoundButton btnDel, @NonNull ImageView ivMain, @NonNull View line,
      @NonNull TextView textView44, @NonNull TextView tvCount, @NonNull TextView tvDiscount,
      @NonNull TextView tvFinalprice, @NonNull TextView tvGoodsname, @NonNull TextView tvOrdernum,
      @NonNull TextView tvPretime, @NonNull TextView tvPrice, @NonNull TextView tvPubcount,
      @NonNull TextView tvSpecs, @NonNull TextView tvStatus, @NonNull View view13,
      @NonNull View view14) {
    this.rootView = rootView;
    this.btnAgain = btnAgain;
    this.btnConfirm = btnConfirm;
    this.btnDel = btnDel;
    this.ivMain = ivMain;
    this.line = line;
    this.textView44 = textView44;
    this.tvCount = tvCount;
    this.tvDiscount = tvDiscount;
    this.tvFinalprice = tvFinalprice;
    this.tvGoodsname = tvGoodsname;
    this.tvOrdernum = tvOrdernum;
    this.tvPretime = tvPretime;
    this.tvPrice = tvPrice;
    this.tvPubcount = tvPubcount;
    this.tvSpecs = tvSpecs;
    this.tvStatus = tvStatus;
    this.view13 = view13;
    this.view14 = view14;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvOrderlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvOrderlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when a parent is given. The parent only shapes the layout
    // parameters, and attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_rv_orderlist, parent, false);
    // A true flag with a null parent fails with a NullPointerException at addView, after inflation
    // has already been done.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvOrderlistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The break target is the code after the block. A normal pass leaves through the return at the
    // end of the block, so the throw runs only after a failed lookup.
    missingId: {
      // Each lookup reassigns id before searching, so id at the throw is the one that just failed.
      // For example, if btn_del and tv_price are both absent, the search stops at btn_del and
      // reports it, never reaching tv_price.
      id = R.id.btn_again;
      // findChildViewById searches the descendants of rootView, and its generic return is inferred
      // as QMUIRoundButton from the variable type.
      QMUIRoundButton btnAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnAgain == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      QMUIRoundButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_del;
      QMUIRoundButton btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.iv_main;
      ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = ViewBindings.findChildViewById(rootView, id);
      if (textView44 == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_finalprice;
      TextView tvFinalprice = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalprice == null) {
        break missingId;
      }

      id = R.id.tv_goodsname;
      TextView tvGoodsname = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsname == null) {
        break missingId;
      }

      id = R.id.tv_ordernum;
      TextView tvOrdernum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdernum == null) {
        break missingId;
      }

      id = R.id.tv_pretime;
      TextView tvPretime = ViewBindings.findChildViewById(rootView, id);
      if (tvPretime == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_pubcount;
      TextView tvPubcount = ViewBindings.findChildViewById(rootView, id);
      if (tvPubcount == null) {
        break missingId;
      }

      id = R.id.tv_specs;
      TextView tvSpecs = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecs == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.view13;
      View view13 = ViewBindings.findChildViewById(rootView, id);
      if (view13 == null) {
        break missingId;
      }

      id = R.id.view14;
      View view14 = ViewBindings.findChildViewById(rootView, id);
      if (view14 == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the tree. The eighteen children
      // are passed in the constructor's parameter order, so reordering either list here would put
      // views in the wrong fields.
      return new ItemRvOrderlistBinding((ConstraintLayout) rootView, btnAgain, btnConfirm, btnDel,
          ivMain, line, textView44, tvCount, tvDiscount, tvFinalprice, tvGoodsname, tvOrdernum,
          tvPretime, tvPrice, tvPubcount, tvSpecs, tvStatus, view13, view14);
    }
    // getResourceName gives the ID's readable package:type/entry form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
