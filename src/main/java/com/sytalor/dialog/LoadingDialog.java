package com.sytalor.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.WindowManager;

import com.sytalor.R;

public class LoadingDialog {

	private SBDialog sbDialog;

	public void show(Activity context) {
		// A dialog still shown from an earlier call is closed first, so none is left unreachable.
		dismiss();
		WindowManager.LayoutParams l;
		sbDialog = new SBDialog(context, R.layout.loadding) {

			@Override
			protected void onDialigCreate(Dialog dialog) {

			}
		};
		sbDialog.show();
		// Window attributes are set only after show(), because SBDialog creates its dialog inside
		// show(); before that getDialog() returns null.
		l = sbDialog.getDialog().getWindow().getAttributes();
		l.width = 200;
		l.height = 200;
		sbDialog.getDialog().getWindow().setAttributes(l);
		sbDialog.getDialog().getWindow().setDimAmount(0f);// 背景昏暗度
		sbDialog.setBackgroundtransparent();//设置对话背景透明
	}

	/**
	 * Calling this before show() does nothing.
	 */
	public void dismiss() {
		if (sbDialog != null) {
			sbDialog.dismiss();
		}
	}
}
