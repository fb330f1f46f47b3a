/*
 * Wraps an AppCompat AlertDialog around a layout resource or around a view supplied by a subclass,
 * then hands the created dialog to the subclass hook onDialigCreate so it can set it up. The
 * onDoubleshow, onCanfrimshow and onCustomShow entry points store click listeners in protected
 * fields before calling show, so the hook can attach them. The view and dialog fields are only set
 * by show, so getview, dismiss, getDialog and the window helpers need show to have run first.
 */
package com.sytalor.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

public abstract class SBDialog {
	protected Activity activity;
	private int layoutId;
	private View view;
	protected Dialog dialog;
	protected View.OnClickListener listener_onclick_confirm;
	protected View.OnClickListener listener_onclick_cancel;
	protected DialogOnClickListener listener_onclick_confirm_withextra;

	public interface DialogOnClickListener {
		public void onClick(Object object);
	}

	public SBDialog(Activity activity, int layuotId) {
		this.activity = activity;
		this.layoutId = layuotId;
	}

	/**
	 * Looks up a child of the inflated content view, which stays null until show has run.
	 */
	public View getview(int resouceid) {
		return view.findViewById(resouceid);
	}

	public void dismiss() {
		dialog.dismiss();
	}

	public View getContentView() {// 这个view用于处理监听器，以及子类弹框的布局
		return view;
	}

	public Dialog getDialog() {
		return dialog;
	}

	public void setBackgroundtransparent() {
		dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
	}
	/**
	 * Clears the window background and stretches the dialog to full width with its height wrapping
	 * the content; a null window is skipped.
	 */
	public void clearMargin() {
		Window window = dialog.getWindow();
		if (window != null) {
			window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		}
	}
	public void show() {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		LayoutInflater inflater = LayoutInflater.from(activity);

		// When the subclass hook returns null, the constructor's layout id is inflated with no
		// parent; otherwise the hook is called a second time and that result is used.
		if (getinflateView(inflater) == null) {
			view = inflater.inflate(layoutId, null);
		} else {
			view = getinflateView(inflater);
		}

		builder.setView(view);
		// Each call builds a new dialog and replaces the reference to any earlier one.
		dialog = builder.create();
		dialog.show();
		// The hook runs after dialog.show(), so the window and content view already exist when the
		// subclass configures them.
		onDialigCreate(dialog);
	}

	public void onDoubleshow(View.OnClickListener onclickconfirm, View.OnClickListener onclickcancel) {
		listener_onclick_confirm = onclickconfirm;
		listener_onclick_cancel = onclickcancel;
		show();
	}

	public void onCanfrimshow(View.OnClickListener onclickconfirm) {
		listener_onclick_confirm = onclickconfirm;
		show();
	}

	public void onCustomShow(DialogOnClickListener dialogonclick_withextra, View.OnClickListener onclickconfirm, View.OnClickListener onclickcancel) {
		listener_onclick_confirm_withextra = dialogonclick_withextra;
		listener_onclick_confirm = onclickconfirm;
		listener_onclick_cancel = onclickcancel;
		show();
	}

	/**
	 * The default of null makes show fall back to the layout id.
	 */
	protected View getinflateView(LayoutInflater inflate) {

		return null;
	}

	protected abstract void onDialigCreate(Dialog dialog);
}
