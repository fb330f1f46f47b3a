/*
 * Main screen that holds four tab fragments in a ViewPager2 with swiping turned off. Tapping a
 * bottom item switches the page and swaps the tab icons. Login and logout events from LiveDataBus
 * are passed on to each fragment in the fragments list. That list is the shared state: the pager
 * adapter reads it to count and create pages, and the bus observers loop over it. It stays empty
 * until initData fills it.
 */
package com.sytalor

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.sytalor.databinding.ActivityMainBinding
import com.sytalor.main.CourseFragment
import com.sytalor.main.IndexFragment
import com.sytalor.main.MineFragment
import com.sytalor.main.ShopFragment
import com.sytalor.util.AppUtil
import com.sytalor.util.LiveDataBus

class MainActivity : BaseBindingActivity<ActivityMainBinding>(), View.OnClickListener {

    /**
     * Index in this list must match Page.index, because both onClick and skipPage select pages by
     * that number.
     */
    val fragments = arrayListOf<BaseFragment>()

    //----------viewpager-------------
    val pageAdapter = object :FragmentStateAdapter(this@MainActivity){
        // This is 4 once initData has filled the list, and 0 before that.
        override fun getItemCount(): Int {  //有几个
            return fragments.size
        }
        override fun createFragment(position: Int): BaseFragment {
            return fragments[position]
        }
    }

    /**
     * The observers are registered at construction, with the activity as lifecycle owner, so
     * LiveData delivers events only while the activity is at least started. An event that arrives
     * before initData reaches no fragments.
     */
    init {
        LiveDataBus.get().with(buskey_loginin).observe(this, Observer {
            fragments.forEach {
                it.loginIn()
            }

            // After a login, the one-key login auth screen is also closed.
            OneKeyLoginManager.getInstance().finishAuthActivity()
        })

        LiveDataBus.get().with(buskey_logout).observe(this, Observer {
            fragments.forEach {
                it.loginOut()
            }
        })
    }

    //----------------------
    override fun initData() {

        /* 初始化主页四个Fragment; after a recreation the pager's restored ones ("f" + position) are kept */
        fragments.add(supportFragmentManager.findFragmentByTag("f0") as? IndexFragment ?: IndexFragment())
        // The safe cast keeps the lookup null when a tag is missing or holds a different type, and
        // a new instance is created in that case.
        fragments.add(supportFragmentManager.findFragmentByTag("f1") as? CourseFragment ?: CourseFragment())
        fragments.add(supportFragmentManager.findFragmentByTag("f2") as? ShopFragment ?: ShopFragment())
        fragments.add(supportFragmentManager.findFragmentByTag("f3") as? MineFragment ?: MineFragment())

        /* 主页上面用viewpager向四个fragment配置设置,但禁止滑动，要手动跳转  */
        binding.vp.adapter = pageAdapter
        binding.vp.isUserInputEnabled = false       //禁止滑动
        // A limit of 4 keeps every tab alive, so no fragment is dropped while switching tabs.
        binding.vp.offscreenPageLimit = fragments.size

        binding.iv1.setImageResource(R.drawable.icon_index_selected)

        AppUtil.loginValidSkip(this, true)

    }

    override fun setListener() {
        binding.item1.setOnClickListener(this)
        binding.item2.setOnClickListener(this)
        binding.item3.setOnClickListener(this)
        binding.item4.setOnClickListener(this)
    }

    /**
     * Each branch jumps without animation, clears all icons, then marks the chosen tab.
     */
    override fun onClick(v: View) {
        if (v == binding.item1) {
            binding.vp.setCurrentItem(Page.INDEX.index,false)
            resetBottomIcon()
            binding.iv1.setImageResource(R.drawable.icon_index_selected)
        }else if (v == binding.item2) {
            binding.vp.setCurrentItem(Page.COURSE.index,false)
            resetBottomIcon()
            binding.iv2.setImageResource(R.drawable.icon_course_selected)
        }else if (v == binding.item3) {
            binding.vp.setCurrentItem(Page.SHOP.index,false)
            resetBottomIcon()
            binding.iv3.setImageResource(R.drawable.icon_shop_selected)
        }else if (v == binding.item4) {
            // The Mine tab opens only when this check returns true; otherwise the current page and
            // icons stay as they are.
            if (AppUtil.loginValidSkip()){
                binding.vp.setCurrentItem(Page.MINE.index,false)
                resetBottomIcon()
                binding.iv4.setImageResource(R.drawable.icon_mine_selected)
            }
        }
    }

    /**
     * Sets every tab to its unselected icon, so callers only need to set the one selected icon
     * afterwards.
     */
    fun resetBottomIcon(){
        binding.iv1.setImageResource(R.drawable.icon_index)
        binding.iv2.setImageResource(R.drawable.icon_course)
        binding.iv3.setImageResource(R.drawable.icon_shop)
        binding.iv4.setImageResource(R.drawable.icon_mine)
    }

    override fun getExtra(intent: Intent) {

    }

    override fun initView() {

    }


    /**
     * 调用MainActivity跳转回对应的页面
     */
    enum class Page(val index:Int) {
        INDEX(0),//home
        COURSE(1),//course
        SHOP(2),//shop
        MINE(3)//mine
    }
    fun skipPage(page: Page) {
        // Unlike onClick, this uses the default setCurrentItem, which scrolls smoothly.
        binding.vp.setCurrentItem(page.index)
    }
}
