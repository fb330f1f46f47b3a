/*
 * Shows one image whose URL arrives in the launch intent. startImageActivity stores the URL under
 * the "url" extra, getExtra reads it back into imgUrl, and initView passes it to GlideEngine for
 * loading into the image view.
 */
package com.sytalor.comm.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.sytalor.BaseBindingActivity
import com.sytalor.databinding.ActivityCommimgBinding
import com.sytalor.util.GlideEngine

/**
 * 放大的图片展示
 */
class ImageActivity : BaseBindingActivity<ActivityCommimgBinding>() {
    var imgUrl: String? = null

    override fun getExtra(intent: Intent?) {
        // The !! throws if a null intent is passed in, while a missing "url" extra only leaves
        // imgUrl null.
        imgUrl = intent!!.getStringExtra("url")
    }

    override fun initView() {
        GlideEngine.loadImageNoCenterCroup(mContext, binding.ivImg, imgUrl)
    }

    override fun initData() {}
    override fun setListener() {}

    companion object {
        @JvmStatic
        fun startImageActivity(context: Context, url: String?) {
            val intent = Intent(context, ImageActivity::class.java)
            intent.putExtra("url", url)
            // A non-Activity context has no task of its own to launch into, so the intent needs
            // FLAG_ACTIVITY_NEW_TASK there.
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }
}
