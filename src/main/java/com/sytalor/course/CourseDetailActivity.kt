/*
 * Shows one course's detail for a course id passed in by startAction. getExtra copies the id into
 * the view model, and initData then collects that id's detail flow in the lifecycle scope, so
 * getExtra must run first. A successful result fills the video player, title, intro and HTML body.
 * The pause, destroy and back handlers hand control to the Jzvd player so playback follows the
 * activity.
 */
package com.sytalor.course

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Html
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import cn.jzvd.Jzvd
import com.example.network.kt.NetResult
import com.sytalor.BaseBindingActivity
import com.sytalor.databinding.ActivityCoursedetailBinding
import com.sytalor.model.CourseDetail
import com.sytalor.util.GlideEngine
import com.sytalor.util.MyImageGetter
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * 课程详情页
 */
class CourseDetailActivity : BaseBindingActivity<ActivityCoursedetailBinding>() {

    companion object {
        fun startAction(context: Context, id: String) {
            val intent = Intent(context, CourseDetailActivity::class.java)
            intent.run {
                putExtra("id", id)
                // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a context that
                // is not an Activity, because such a context has no task to join.
                if (context !is Activity) {
                    this.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
            }
            context.startActivity(intent)
        }
    }

    val viewModel: CourseViewModel by lazy {
        getViewModel(CourseViewModel::class.java)
    }


    override fun getExtra(intent: Intent?) {
        intent?.run {
            // A missing id leaves detailId at its previous value, which is empty by default.
            intent.getStringExtra("id")?.let {
                viewModel.detailId = it
            }
        }

    }

    override fun setListener() {

    }


    override fun initView() {

    }

    override fun initData() {
        subscribeData()
    }

    //订阅数据
    private fun subscribeData() {
        lifecycleScope.launch {
            // Collection is tied to lifecycleScope, so it stops when the activity is destroyed.
            // Only a Success result updates the screen; any other result leaves it unchanged.
            viewModel.getCourseDetailFlow(viewModel.detailId).collect { resp ->
                when (resp) {
                    is NetResult.Success -> {
                        updateUi(resp.respone)
                    }
                }
            }
        }
    }

    private fun updateUi(detail: CourseDetail?) {
        QMUIStatusBarHelper.translucent(this)
        // A null detail only makes the status bar translucent.
        detail?.let { de ->
            binding.video.setUp(de.video_url, "")
            binding.tvTitle.text = de.title
            binding.tvFrom.text = de.intro
            GlideEngine.loadImage(mContext, binding.video.thumbImageView, de.thumb)
            // Empty or null content leaves tvContent unset. Otherwise fromHtml passes any img tags
            // in the HTML to MyImageGetter.
            if (!TextUtils.isEmpty(de.content)) {
                val myImageGetter = MyImageGetter(binding.tvContent, mContext)
                binding.tvContent.text = Html.fromHtml(de.content, myImageGetter, null)

            }

        }

    }

    override fun onDestroy() {
        super.onDestroy()
        Jzvd.releaseAllVideos()
    }

    override fun onPause() {
        super.onPause()
        Jzvd.goOnPlayOnPause()
    }

    override fun onBackPressed() {
        // backPress returns true when the player has consumed the press, and then the activity
        // stays open.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }
}
