/*
 * Lists shop goods grouped by category under a banner header. Observers on the ShopViewModel's
 * LiveData are registered first, and then the banner and goods requests start. A goods Success
 * only redraws the list the adapter was given, while banner data rebuilds the header's XBanner.
 * Error results change nothing on screen.
 */
package com.sytalor.main

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.network.kt.NetResult
import com.sytalor.BaseBindingLasyFragment
import com.sytalor.R
import com.sytalor.databinding.FragmentShopBinding
import com.sytalor.databinding.HeadviewIndexBinding
import com.sytalor.main.adapter.GoodsListAdapter
import com.sytalor.model.Banner
import com.sytalor.util.GlideEngine
import com.sytalor.util.GlideRoundedCornersTransform
import com.sytalor.comm.activity.ImageActivity
import com.stx.xhb.androidx.XBanner

class ShopFragment : BaseBindingLasyFragment<FragmentShopBinding>() {
    private lateinit var headviewbinding: HeadviewIndexBinding
    val viewModel by lazy {
        getViewModel(ShopViewModel::class.java)
    }

    /**
     * Built with the ViewModel's goodsList itself; the Success observer sets no new data and only
     * calls notifyDataSetChanged after the ViewModel refills that list.
     */
    private val goodsAdapter = GoodsListAdapter(viewModel.goodsList)

    override fun getExtra() {

    }

    override fun onViewCreated() {
        binding.rvShop.layoutManager = LinearLayoutManager(context)
        binding.rvShop.adapter = goodsAdapter
        val headview = layoutInflater.inflate(R.layout.headview_index, null)
        goodsAdapter.addHeaderView(headview)
        // headviewbinding is lateinit and first set here, so updateBanner must not run before
        // onViewCreated.
        headviewbinding = HeadviewIndexBinding.bind(headview)
        //header 先隐藏
        headviewbinding.searchlayout.visibility = View.GONE
        headviewbinding.massagelayout.visibility = View.GONE
        headviewbinding.examlayout.layout.visibility = View.GONE
    }

    override fun onActivityCreated() {
        // Subscribing before requesting means each result reaches an active observer; the
        // observers use viewLifecycleOwner, so they stop with the fragment's view.
        subscribeData()
        getAllData()
    }

    override fun initListener() {

    }

    private fun getAllData() {
        viewModel.getBanner()
        viewModel.getGoodsList()
    }

    private fun subscribeData() {
        viewModel.apply {
            goodslistLiveData.observe(viewLifecycleOwner, Observer {
                when (it) {
                    is NetResult.Success<*> -> {
                        goodsAdapter.notifyDataSetChanged()
                    }
                    is NetResult.Error -> {

                    }

                }
            })
            bannerLivedata.observe(viewLifecycleOwner, Observer {
                updateBanner(it)
            })
        }
    }

    private fun updateBanner(data: List<Banner>?) {
        // A null list leaves the banner untouched; the same list backs both the image loader and
        // the click handler, so position indexes both.
        data?.let {
            val bannerdata = data
            headviewbinding.banner.apply {
                setBannerData(bannerdata)
                loadImage(object : XBanner.XBannerAdapter {
                    override fun loadBanner(banner: XBanner?, model: Any?, view: View?, position: Int) {
                        GlideEngine.loadCornerImage(context, null, (view as ImageView), bannerdata[position].thumb, 10, GlideRoundedCornersTransform.CornerType.ALL)
                    }
                })
                setOnItemClickListener{
                    _,_,_,position->
                    ImageActivity.startImageActivity(requireActivity(),bannerdata[position].tmp_img)
                }
            }
        }

    }

}
