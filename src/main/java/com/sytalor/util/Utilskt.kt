/*
 * Small Kotlin helpers for screens. They launch activities by reified type with an
 * Intent-configuring block, convert dp to pixels and show toasts through the application context.
 * They also fill an XBanner with rounded-corner images from a list of URLs.
 */
package com.sytalor.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.util.TypedValue
import android.widget.ImageView
import android.widget.Toast
import com.sytalor.SytalorApplication
import com.sytalor.model.Banner
import com.stx.xhb.androidx.XBanner

/**
 * The block runs on the new Intent before launch, so extras set inside it travel with the Intent.
 */
inline fun <reified T> startActivity(context: Context, block: Intent.()->Unit) {
    val intent = Intent(context, T::class.java)
    intent.block()
    // A non-Activity context cannot start an activity without a new task.
    if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}

/***
 * kt startactivityforresult
 */
inline fun <reified T : Any> startActivityforResult(activity: Activity, requestCode:Int, block: Intent.()->Unit) {
    val intent = Intent(activity, T::class.java)
    intent.block()
    activity.startActivityForResult(intent, requestCode)
}

/**
 * System display metrics are read once, when this file's top-level values are first loaded. At
 * density 2.0, dp2px(8f) returns 16f.
 */
private val displayMetrics = Resources.getSystem().displayMetrics
fun dp2px(dp: Float) = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        displayMetrics
)

/***
 * 吐司
 */
fun toast(string: String?, duration: Int = Toast.LENGTH_SHORT) =
        Toast.makeText(SytalorApplication.appcontext, string, duration).show()

fun setBanner(mContext: Context, banner: XBanner, list: List<String>) {
    // Each URL is wrapped in a Banner, and the loader finds it by position in banners.
    val banners = ArrayList<Banner>()
    for (s in list) {
        val banner = Banner::class.java.newInstance()
        banner.thumb = (s)
        banners.add(banner);
    }
    banner.setBannerData(banners)
    banner.loadImage { banner, model, view, position ->
        GlideEngine.loadCornerImage(mContext, null, view as ImageView?, banners.get(position).thumb, 10, GlideRoundedCornersTransform.CornerType.ALL)
    }
}


/**
 * Shows a nullable string as a short toast.
 */
fun String?.toast() {
    toast(this)
}
