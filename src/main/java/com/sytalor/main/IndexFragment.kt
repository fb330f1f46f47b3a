/*
 * Shows the home screen: a course list whose header holds a banner, an exam-guide card, a
 * four-column menu grid and a search bar, plus a drop-down category list over a dimmed background.
 * The first time the fragment becomes visible it registers observers on IndexViewModel and then
 * starts every request. Each observer refreshes an adapter built on the view model's own lists,
 * and login or logout reloads only the course list. The category list opens and closes by
 * animating the rvheight property, and the running AnimatorSet is kept in the view model so that
 * taps are ignored until it finishes.
 */
package com.sytalor.main

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.network.kt.NetResult
import com.sytalor.BaseBindingLasyFragment
import com.sytalor.R
import com.sytalor.course.CourseChapterListActivity
import com.sytalor.course.CourseDetailActivity
import com.sytalor.course.CourseSearchActivity
import com.sytalor.databinding.FragmentIndexBinding
import com.sytalor.databinding.HeadviewIndexBinding
import com.sytalor.comm.activity.ImageActivity
import com.sytalor.main.adapter.GridMenuAdapter
import com.sytalor.main.adapter.IndexAdapter
import com.sytalor.main.adapter.ResearchCategloryAdapter
import com.sytalor.model.Banner
import com.sytalor.model.Child
import com.sytalor.model.IndexComm
import com.sytalor.model.IndexData
import com.sytalor.util.GlideEngine
import com.sytalor.util.GlideRoundedCornersTransform
import com.sytalor.dp
import kotlin.math.min

/**
 *@Description: 首页
 */
class IndexFragment : BaseBindingLasyFragment<FragmentIndexBinding>() {
    /**
     * Assigned only in onViewCreated, so any header update that runs before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var headviewbinding: HeadviewIndexBinding

    // 分类列表高度，由属性动画按名称驱动
    var rvheight = 0
        set(value) {
            // ObjectAnimator finds this setter by reflection from the name "rvheight", so each
            // animation frame comes through here. For example, showCategory steps the value from 0
            // up to finalHeight, and setRvcHeight applies each step as the list's height.
            field = value
            setRvcHeight(value)
        }

    private val viewModel: IndexViewModel by lazy {
        getViewModel(IndexViewModel::class.java)
    }

    /**
     * The adapters hold the view model's lists, not copies of them, so they show new data only
     * after the observers call notifyDataSetChanged.
     */
    private val indexAdapter = IndexAdapter(viewModel.indexList)
    private val researchCategloryAdapter = ResearchCategloryAdapter(viewModel.CourseTagsList)
    private val topmenuAdapter = GridMenuAdapter(viewModel.topMenuList)

    override fun onActivityCreated() {

    }

    override fun loginIn() {
        loginReferesh()
    }

    override fun loginOut() {
        loginReferesh()
    }

    override fun getExtra() {

    }

    override fun onViewCreated() {
        binding.rvIndex.layoutManager = LinearLayoutManager(context)
        binding.rvIndex.adapter = indexAdapter
        // The header is inflated without a parent and added to indexAdapter, so it scrolls with
        // the course list. It is bound right after so later updates can reach its views.
        val headview = layoutInflater.inflate(R.layout.headview_index, null)
        indexAdapter.addHeaderView(headview)
        headviewbinding = HeadviewIndexBinding.bind(headview)

        binding.rvCategoary.layoutManager = LinearLayoutManager(context)
        binding.rvCategoary.adapter = researchCategloryAdapter

        //宫格菜单栏
        headviewbinding.rvGridmenu.let {
            it.layoutManager =
                GridLayoutManager(
                    it.context,
                    4
                )
            it.adapter = topmenuAdapter
        }
    }

    override fun onfirstVisibale() {
        super.onfirstVisibale()
        // Observers are registered before the requests start, so every request's result reaches
        // the views.
        subscribeData()
        getAllData()
    }

    /**
     * 登录状态变化刷新课程列表
     */
    private fun loginReferesh() {
        viewModel.getCourseList()
    }

    /**
     * 获取所有需要显示的数据
     */
    private fun getAllData() {
        viewModel.getIndexConfig()
        viewModel.getBanner()
        viewModel.getCourseList()
        viewModel.getCourseTags()
        viewModel.getTopMenu()
    }

    /**
     * 监听ViewModel变化
     */
    private fun subscribeData() {
        viewModel.indexLivedata.observe(viewLifecycleOwner, Observer {
            updateExam(it!!)
        })

        viewModel.courseLivedata.observe(viewLifecycleOwner, Observer {
            // Only a successful result redraws the list, and other results leave the current rows
            // on screen.
            if (it is NetResult.Success) {
                indexAdapter.notifyDataSetChanged()
            }
        })

        viewModel.bannerLivedata.observe(viewLifecycleOwner, Observer {
            updateBanner(it)
        })

        viewModel.courseTagsLivedata.observe(viewLifecycleOwner, Observer {
            researchCategloryAdapter.notifyDataSetChanged()
            // A new set of tags can change the list's measured height, so the drop-down size and
            // position are worked out again.
            setCategoryLayoutParams()
        })

        viewModel.topmenuLiveData.observe(viewLifecycleOwner, Observer {
            topmenuAdapter.notifyDataSetChanged()
        })
    }

    /**
     * 更新报考指南时间
     */
    private fun updateExam(indexComm: IndexComm) {
        // The card is hidden only when both dates are empty. If just one date is present, the card
        // is shown with the other field blank.
        if (indexComm.index_signin_date.isEmpty() && indexComm.index_exam_date.isEmpty()) {
            headviewbinding.examlayout.layout.visibility = View.GONE
        } else {
            headviewbinding.examlayout.layout.visibility = View.VISIBLE
            headviewbinding.examlayout.tvSigntime.text = indexComm.index_signin_date
            headviewbinding.examlayout.tvExamtime.text = indexComm.index_exam_date
            headviewbinding.examlayout.titlelayout.tvTitle.text = "报考指南"
        }
    }

    /**
     * 设置轮播图
     */
    private fun updateBanner(data: List<Banner>?) {
        // A null list is ignored and the banner keeps the images it already has.
        if (data == null) return

        headviewbinding.banner.setBannerData(data)
        // Each page loads thumb with a 10 corner radius on all corners, and a tap opens that
        // item's tmp_img in ImageActivity.
        headviewbinding.banner.loadImage { banner, model, view, position ->
            GlideEngine.loadCornerImage(context, null, view as ImageView, data[position].thumb, 10, GlideRoundedCornersTransform.CornerType.ALL)
        }

        headviewbinding.banner.setOnItemClickListener { banner, model, view, position ->
            ImageActivity.startImageActivity(requireActivity(), data[position].tmp_img)
        }
    }

    override fun initListener() {
        headviewbinding.searchlayout.setOnClickListener {
            // While an animation is running, taps are dropped so a new AnimatorSet cannot replace
            // one that is still in progress.
            if (viewModel.animatorSet?.isRunning == true) {
                return@setOnClickListener
            }
            when (binding.rvCategoary.visibility) {
                View.VISIBLE -> {
                    hideCategory()
                }
                View.GONE, View.INVISIBLE -> {
                    showCategory()
                }
            }
        }

        indexAdapter.setOnItemClickListener { adapter, view, position ->
            when (adapter.getItemViewType(position + 1)) {
                IndexData.TYPE_COURSE -> {
                    val data = adapter.data[position] as IndexData
                    when {
                        // A course the user is studying takes priority and opens its detail page.
                        // Otherwise a plain course opens its chapter list, and an item with
                        // neither does nothing.
                        data.myStudyCourseInfo != null -> {
                            CourseDetailActivity.startAction(requireActivity(), data.myStudyCourseInfo!!.cid)
                        }
                        data.course != null -> {
                            CourseChapterListActivity.startAction(requireActivity(), data.course.id, data.course.title)
                        }
                    }
                }
            }
        }

        researchCategloryAdapter.setTagClickListener {
            val data = it.tag as Child
            CourseSearchActivity.startAction(requireContext(),data.id,data.name)
            // The drop-down is closed after the search screen is launched, so it is collapsed when
            // the user returns.
            hideCategory()
        }

        binding.bgblack.setOnClickListener {
            // Tapping the dim background goes through the search bar's handler. While the list is
            // open, that closes it.
            headviewbinding.searchlayout.performClick()
        }
    }

    fun setCategoryLayoutParams() {
        // post waits until the list has been laid out, so its measured height is real. finalHeight
        // is capped at 400dp, so a list measured at 600dp opens only to 400dp.
        binding.rvCategoary.post {
            val searchLayoutBottom =
                headviewbinding.searchlayout.top + headviewbinding.searchlayout.height
            viewModel.finalHeight = min(binding.rvCategoary.height, 400.dp)
            val layoutParams = binding.rvCategoary.layoutParams as RelativeLayout.LayoutParams
            // The list and the dim background both start where the search bar ends, which is its
            // top plus its height in the header.
            layoutParams.topMargin = searchLayoutBottom
            binding.rvCategoary.layoutParams = layoutParams

            val blackLayoutParams = binding.bgblack.layoutParams as RelativeLayout.LayoutParams
            blackLayoutParams.topMargin = searchLayoutBottom

            binding.bgblack.layoutParams = blackLayoutParams
        }
    }

    fun showCategory() {
        // Grows the list from 0 to finalHeight while the background fades from alpha 0 to 1, over
        // 300 ms.
        val showAnimator = ObjectAnimator.ofInt(
            this,
            "rvheight",
            0,
            viewModel.finalHeight
        )

        val blackAnimator = ObjectAnimator.ofFloat(
            binding.bgblack,
            "alpha",
            0f, 1f
        )

        // The set is stored in the view model so the search-bar click handler can check isRunning.
        viewModel.animatorSet = AnimatorSet()
        viewModel.animatorSet?.playTogether(showAnimator, blackAnimator)
        viewModel.animatorSet?.duration = 300

        viewModel.animatorSet?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
                //do nothing
            }

            override fun onAnimationEnd(animation: Animator?) {
                //do nothing
            }

            override fun onAnimationCancel(animation: Animator?) {
                //do nothing
            }

            override fun onAnimationStart(animation: Animator?) {
                // Both views become visible as soon as the animation starts, so the growing list
                // and fading background can be seen.
                binding.rvCategoary.visibility = View.VISIBLE
                binding.bgblack.visibility = View.VISIBLE
            }
        })
        viewModel.animatorSet?.start()
    }

    fun hideCategory() {
        // This plays the opening animation in reverse.
        val hideAnimator = ObjectAnimator.ofInt(
            this,
            "rvheight",
            viewModel.finalHeight,
            0
        )

        val blackAnimator = ObjectAnimator.ofFloat(
            binding.bgblack,
            "alpha",
            1f, 0f
        )

        viewModel.animatorSet = AnimatorSet()
        viewModel.animatorSet?.playTogether(hideAnimator, blackAnimator)
        viewModel.animatorSet?.duration = 300

        viewModel.animatorSet?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
                //do nothing
            }

            override fun onAnimationEnd(animation: Animator?) {
                // The views are set to GONE only after the animation ends, so the list stays
                // visible while it shrinks. GONE is also the state the click handler reads to open
                // the list again.
                binding.rvCategoary.visibility = View.GONE
                binding.bgblack.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator?) {
                //do nothing
            }

            override fun onAnimationStart(animation: Animator?) {
                //do nothing
            }
        })

        viewModel.animatorSet?.start()
    }

    private fun setRvcHeight(height: Int) {
        val layoutParams = binding.rvCategoary.layoutParams as RelativeLayout.LayoutParams
        layoutParams.height = height
        // Setting the layout params again makes the list lay itself out at the new height.
        binding.rvCategoary.layoutParams = layoutParams
    }
}
