/*
 * Shows a course index screen: a list with a banner header, plus a category list that slides open
 * over a dimming backdrop. Its lists are backed by collections held in CourseViewModel, so the
 * observers only tell the adapters to redraw after a fetch. Observers are registered before the
 * first requests are sent. Each course tag opens that tag's chapter list. The category panel's
 * height is measured once the tags load, kept in the view model, and then animated through the
 * rvheight property.
 */
package com.sytalor.main

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.network.kt.NetResult
import com.sytalor.BaseBindingLasyFragment
import com.sytalor.R
import com.sytalor.course.CourseChapterListActivity
import com.sytalor.course.CourseDetailActivity
import com.sytalor.comm.activity.ImageActivity
import com.sytalor.databinding.FragmentCourseBinding
import com.sytalor.databinding.HeadviewIndexBinding
import com.sytalor.dp
import com.sytalor.main.adapter.IndexAdapter
import com.sytalor.main.adapter.ResearchCategloryAdapter
import com.sytalor.model.Banner
import com.sytalor.model.Child
import com.sytalor.model.IndexData
import com.sytalor.util.GlideEngine
import com.sytalor.util.GlideRoundedCornersTransform

class CourseFragment : BaseBindingLasyFragment<FragmentCourseBinding>() {

    val viewModel: CourseViewModel by lazy { getViewModel(CourseViewModel::class.java) }

    private lateinit var headviewbinding: HeadviewIndexBinding

    /**
     * The adapter reads the view model's list directly, so this screen only calls
     * notifyDataSetChanged when the data changes and never swaps the list.
     */
    private val indexAdapter = IndexAdapter(viewModel.indexList)

    private val researchCategloryAdapter = ResearchCategloryAdapter(viewModel.CourseTagsList)

    override fun getExtra() {
    }

    override fun onViewCreated() {
        binding.rvIndex.layoutManager = LinearLayoutManager(context)
        binding.rvIndex.adapter = indexAdapter
        // The header is inflated without a parent and added to the adapter before it is bound, so
        // headviewbinding is only usable after this method has run.
        val headview = layoutInflater.inflate(R.layout.headview_index, null)
        indexAdapter.addHeaderView(headview)
        headviewbinding = HeadviewIndexBinding.bind(headview)
        binding.rvCategoary.layoutManager = LinearLayoutManager(context)



        binding.rvCategoary.adapter = researchCategloryAdapter

        // The exam block and the header's search bar are always hidden on this screen.
        headviewbinding.examlayout.layout.visibility = View.GONE
        headviewbinding.headerSearchlayout.visibility = View.GONE

    }

    /**
     * Observers go first so that responses from the three requests below reach the adapters and
     * the banner.
     */
    override fun onActivityCreated() {
        subscribeData()
        getAllData()
    }

    private fun getAllData() {
        viewModel.getBanner()
        viewModel.getCourseList()
        viewModel.getCourseTags()
    }

    /**
     * Only the course list is fetched again on login or logout, because banners and tags are the
     * same for every user.
     */
    override fun loginIn() {
        loginReferesh()
    }

    override fun loginOut() {
        loginReferesh()
    }

    private fun loginReferesh() {
        viewModel.getCourseList()
    }

    override fun initListener() {
        indexAdapter.setOnItemClickListener { adapter, view, position ->
            if (adapter.getItemViewType(position + 1) == IndexData.TYPE_COURSE) {
                val data = adapter.data[position] as IndexData
                // A course the user is already studying opens its detail page. Otherwise a plain
                // course opens its chapter list. If neither is set, the click does nothing.
                if (data.myStudyCourseInfo != null) {
                    CourseDetailActivity.startAction(requireActivity(), data.myStudyCourseInfo.cid)
                } else if (data.course != null) {
                    CourseChapterListActivity.startAction(requireActivity(), data.course.id, data.course.title)

                }
            }
        }
    }

    private fun subscribeData() {
        viewModel.apply {
            courseLivedata.observe(viewLifecycleOwner, Observer {
                // Results other than Success are ignored here and leave the list as it was.
                if (it is NetResult.Success) {
                    indexAdapter.notifyDataSetChanged()
                }
            })
            bannerLivedata.observe(viewLifecycleOwner, Observer {
                updateBanner(it)
            })
            courseTagsLivedata.observe(viewLifecycleOwner, Observer {
                researchCategloryAdapter.notifyDataSetChanged()
                setCategoryLayoutParams()
            })
        }

    }

    fun setCategoryLayoutParams() {
        // Posting waits until layout has run, so the measured heights and positions are real
        // values. For example, with searchlayout at top 20 and height 48, both the list and the
        // backdrop start at a top margin of 68.
        binding.rvCategoary.post {
            val top = headviewbinding.searchlayout.top + headviewbinding.searchlayout.height
            // The open height is capped. A list 1200 px tall at a density of 2 gets min(1200, 800)
            // = 800.
            viewModel.finalHeight = Math.min(binding.rvCategoary.height, 400.dp)
            val lp =  binding.rvCategoary.layoutParams as RelativeLayout.LayoutParams
            lp.topMargin = top
            binding.rvCategoary.layoutParams = lp


            val lp2 =  binding.bgblack.layoutParams as RelativeLayout.LayoutParams
            lp2.topMargin = top
            binding.bgblack.layoutParams = lp2
        }


    }

    private fun updateBanner(data: List<Banner>?) {
        headviewbinding.apply {
            // When data is null, the banner keeps its old content, but the tag listener below is
            // still set.
            data?.let {
                banner.setBannerData(data)

                banner.loadImage { banner, model, view, position ->

                    GlideEngine.loadCornerImage(
                        context,
                        null,
                        view as ImageView,
                        data[position].thumb,
                        10,
                        GlideRoundedCornersTransform.CornerType.ALL
                    )

                }
                banner.setOnItemClickListener { banner, model, view, position ->
                    ImageActivity.startImageActivity(requireActivity(), data[position].tmp_img)
                }
            }
        }
        // The listener is set again on every banner update. It expects each tag view to carry its
        // Child in the view's tag.
        researchCategloryAdapter.setTagClickListener(View.OnClickListener {
            val child = it.tag as Child
            CourseChapterListActivity.startAction(requireContext(), child.id, child.name)

        })
    }


    fun showCategory() {
        // The panel grows from 0 to the measured height while the backdrop fades in, both over 300
        // ms. The set is stored in the view model.
        val expads = ObjectAnimator.ofInt(this,"rvheight",0,viewModel.finalHeight)
        val alphas = ObjectAnimator.ofFloat(binding.bgblack,"alpha",0f,1f)
        viewModel.animatorSet = AnimatorSet()
        viewModel.animatorSet!!.playTogether(expads,alphas)
        viewModel.animatorSet!!.duration =300
        viewModel.animatorSet!!.addListener(object : Animator.AnimatorListener{
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
                // The panel is made visible when the animation starts, so its growth can be seen.
                binding.rvCategoary.visibility = View.VISIBLE
            }
        })
        viewModel.animatorSet!!.start()
    }

    fun hideCategory() {
        // This mirrors showCategory. The panel is only made GONE after it has shrunk to 0.
        val expads = ObjectAnimator.ofInt(this,"rvheight",viewModel.finalHeight,0)
        val alphas = ObjectAnimator.ofFloat(binding.bgblack,"alpha",1f,0f)
        viewModel.animatorSet = AnimatorSet()
        viewModel.animatorSet!!.playTogether(expads,alphas)
        viewModel.animatorSet!!.duration =300
        viewModel.animatorSet!!.addListener(object : Animator.AnimatorListener{
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                binding.rvCategoary.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
        viewModel.animatorSet!!.start()
    }

    // animated through ObjectAnimator by the name "rvheight"
    var rvheight :Int = 0
        set(value) {
            // ObjectAnimator finds the generated setRvheight by reflection, so renaming this
            // property or making it private stops both animations.
            field = value
            setRvcHeight(value)
        }

    private fun setRvcHeight(value: Int) {
        // The layout params are assigned back to the view so that the new height triggers a layout
        // pass.
        var lp = binding.rvCategoary.layoutParams as RelativeLayout.LayoutParams
        lp.height = value
        binding.rvCategoary.layoutParams =lp
    }

}
