/*
 * Builds a share sheet with two targets, chat and circle, and passes the chosen one to WxUtil with
 * the link, title, description and thumbnail bytes. The first two showShare overloads only turn
 * their image source into those bytes and then call the byte-array overload. One reads a drawable
 * resource at once; the other fetches a URL through a GlideUtil callback. The byte-array overload
 * inflates the dialog and wires its buttons, and each button dismisses the sheet after acting.
 */
package com.sytalor.util

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.sytalor.R

object ShareUtils {

    @JvmStatic
    @JvmOverloads
    fun showShare(activity: Activity?, shareUrl: String?, title: String?, des: String?, resourseID: Int, type: String="") {
        // The resource must be a BitmapDrawable, or the cast throws.
        val drawable = activity?.resources?.getDrawable(resourseID) as BitmapDrawable
        showShare(
                activity,
                shareUrl,
                title,
                des,
                GlideUtil.bmpToByteArray(drawable.bitmap, 30),type
        );
    }

    @JvmStatic
    @JvmOverloads
    fun showShare(activity: Activity?, shareUrl: String?, title: String?, des: String?, imageUrl: String?,type: String="") {
        // The dialog is opened from inside the callback, so it appears only when GlideUtil
        // delivers the bitmap.
        GlideUtil.getBitmap(activity, imageUrl, object : GlideUtil.BitmapCallback {
            override fun onBitmapGet(bitmap: Bitmap?) {
                showShare(
                        activity,
                        shareUrl,
                        title,
                        des,
                        GlideUtil.bmpToByteArray(bitmap, 30),type
                );
            }

        })
    }

    @JvmStatic
    @JvmOverloads
    fun showShare(context: Context?, url: String?, title: String?, des: String?, bitmapbytes:ByteArray?, type: String ="", isVideoShare: Boolean? = false) {
        val bottomSheetDialogProvider =
                BottomSheetDialogProvider()
        // The buttons below are looked up in the view returned here.
        val inflate =              bottomSheetDialogProvider.showDialog(context, R.layout.dialog_share);

        val wechat: TextView = inflate.findViewById(R.id.iv_wechat)
        val iv_circle = inflate.findViewById<TextView>(R.id.iv_circle)
        val close = inflate.findViewById<ImageView>(R.id.close)
        val tips = inflate.findViewById<TextView>(R.id.tv_tips)
        // The tips line shows only for video shares; otherwise GONE removes it from the layout.
        if (isVideoShare!!){
            tips.visibility = View.VISIBLE
        }else{
            tips.visibility = View.GONE
        }
        wechat.setOnClickListener {
            // This button passes false and the circle button passes true; WxUtil receives the flag
            // as iscircle.
            shareStart(context, url, title, des, bitmapbytes, false,type)
            bottomSheetDialogProvider.dismiss()
        }
        iv_circle.setOnClickListener {
            shareStart(context, url, title, des, bitmapbytes, true,type)
            bottomSheetDialogProvider.dismiss()
        }
        close.setOnClickListener {
            bottomSheetDialogProvider.dismiss()
        }
    }

    /**
     * Shares an image straight through WxUtil, without opening the dialog.
     */
    fun shareImg(context: Context, bitmap: Bitmap, iscicrle: Boolean) {
        WxUtil.wxShareIMG(context, bitmap, iscicrle);
    }

    /**
     * Both dialog buttons end here, so every link share goes through this single call to
     * WxUtil.wxShare.
     */
    private fun shareStart(context: Context?, url: String?, title: String?, des: String?, bitmapbytes: ByteArray?, iscircle: Boolean, type: String?="") {
        type?.also {
            it.length
        }
        WxUtil.wxShare(context, url, title, des, bitmapbytes, iscircle);
    }

}
