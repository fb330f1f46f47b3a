/*
 * Shows a BottomSheetDialog built from a view or a layout id and sets its peek height, either to a
 * given value or to the sheet's measured height. One dialog is kept per provider: each showDialog
 * replaces it, and dismiss acts on the latest one. The setup also clears the sheet background.
 * When the sheet is swiped hidden, it dismisses the dialog and resets the sheet to collapsed.
 */
package com.sytalor.util;

import android.content.Context;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sytalor.R;

public class BottomSheetDialogProvider {


    private BottomSheetDialog bottomSheetDialog;


    public View showDialog(Context context, View view) {
        bottomSheetDialog = new BottomSheetDialog(context);
        bottomSheetDialog.setContentView(view);
        // Waits until the view is laid out, so getHeight returns its real measured height.
        view.post(new Runnable() {
            @Override
            public void run() {
                BottomSheetDialogSetting(context,view.getHeight());
            }
        });
        bottomSheetDialog.show();

        return view;
    }

    public View showDialog(Context context, int Resid, int height) {
        bottomSheetDialog = new BottomSheetDialog(context);
        bottomSheetDialog.setContentView(Resid);
        BottomSheetDialogSetting(context,height);
        bottomSheetDialog.show();
        // Returns the sheet container found by design_bottom_sheet, not the inflated layout root.
        return getContentView();
    }
    public View showDialog(Context context, int Resid) {
        // Passing -1 selects the measured-height path.
        return showDialog(context,Resid,-1);
    }


    private void BottomSheetDialogSetting(Context context,int hight) {
        final BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(getContentView());
        if(hight>0) {
            getContentView().post(()->{
                bottomSheetBehavior.setPeekHeight(hight);
            });
        }else {
            // Posted so the container has been measured by the time its height is read.
            getContentView().post(()->{
                bottomSheetBehavior.setPeekHeight(getContentView().getHeight());
            });
        }
        getContentView().setBackgroundColor(context.getResources().getColor(android.R.color.transparent));

        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    bottomSheetDialog.dismiss();
                    // Puts the sheet back to collapsed after dismissal instead of leaving it
                    // hidden.
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {

            }
        });
    }

    /**
     * Requires an earlier showDialog, because before that the dialog field is null.
     */
    public void dismiss() {
        bottomSheetDialog.dismiss();
    }

    private View getContentView() {
        return bottomSheetDialog.getDelegate().findViewById(R.id.design_bottom_sheet);
    }
}
