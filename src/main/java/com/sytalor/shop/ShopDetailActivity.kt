/*
 * Shows one goods item: the goods id arrives as an intent extra, a coroutine fetches its detail,
 * and the result fills a thumbnail banner, the price in two places, the title and an HTML
 * description with inline images. The base activity drives the hooks, and getExtra must set
 * goodsid before initData sends the request, because goodsid is lateinit and reading it unset
 * throws. The join button is wired only after a successful response. It hands the whole detail to
 * order confirmation when the login check passes.
 */
package com.sytalor.shop

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Html
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.example.network.kt.NetResult
import com.sytalor.BaseBindingActivity
import com.sytalor.forMoney
import com.sytalor.databinding.ActivityShopdetailBinding
import com.sytalor.model.Banner
import com.sytalor.model.GoodsDetail
import com.sytalor.retrofit.RetrofitClient
import com.sytalor.util.AppUtil
import com.sytalor.util.GlideEngine
import com.sytalor.util.MyImageGetter

class ShopDetailActivity : BaseBindingActivity<ActivityShopdetailBinding>() {
    /**
     * When the extra is missing, goodsid stays uninitialized.
     */
    override fun getExtra(intent: Intent) {
        val extra_id = intent.getStringExtra(EXTRA_ID)
        if (extra_id != null) goodsid = extra_id
    }

    companion object {
        private const val EXTRA_ID = "goodsid"

        @JvmStatic
        fun startAction(context: Context, goodsid: String) {
            val intent = Intent(context, ShopDetailActivity::class.java)
            intent.putExtra(EXTRA_ID, goodsid)
            // A non-Activity context, such as the application, has no task to join, so Android
            // requires FLAG_ACTIVITY_NEW_TASK there.
            if (context !is Activity) intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    lateinit var goodsid: String

    override fun initView() {
        binding.titlelayout.tvTitle.text = "课程大纲"
    }

    override fun initData() {
        getCouseDetail()
    }

    override fun setListener() {
    }

    private fun getCouseDetail() {

        // launchWhenStarted ties the block to the activity lifecycle: it suspends while the
        // activity is below STARTED and is cancelled on destroy.
        lifecycleScope.launchWhenStarted {

            val response = RetrofitClient.getGoodsDetail(goodsid)
            // Non-success results are dropped, with no message shown, and the views keep their
            // layout defaults.
            if (response is NetResult.Success) {
                refreshUi(response.respone)

            }
        }

    }

    /**
     * A null detail leaves every view as it was.
     */
    private fun refreshUi(respone: GoodsDetail?) {

        respone?.let {
            val list = ArrayList<Banner>()
            // Each thumbnail URL becomes one Banner entry, and the image loader below finds its
            // URL by position in this same list.
            for (s in it.thumb) {
                val banner = Banner::class.java.newInstance()
                banner.thumb = s
                list.add(banner);
            }
            binding.banner.setBannerData(list)
            binding.banner.loadImage { banner, model, view, position ->
                GlideEngine.loadImage(mContext, view as ImageView, list.get(position).thumb)
            }

            binding.tvPrice.text = respone.price.forMoney()
            binding.tvPriceBottom.text = respone.price.forMoney()
            binding.tvTitle.text = respone.title
            val imageget = MyImageGetter(binding.tvDetail, mContext)
            // Html.fromHtml asks the getter for a drawable for each img tag; the null tag handler
            // leaves unknown tags to default handling.
            binding.tvDetail.text = (Html.fromHtml(it.content, imageget, null));

            binding.btnJoin.setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View) {
                    // Order confirmation opens only when loginValidSkip returns true, and it
                    // receives the full detail object.
                    if (AppUtil.loginValidSkip())
                        OrderConfirmActivity.startAction(mContext,respone)
                }
            })
        }

    }
}
