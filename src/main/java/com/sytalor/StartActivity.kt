/*
 * Chooses between a one-time guide pager and a timed splash screen, then opens MainActivity. On
 * first launch a preference flag is cleared, the pager shows the drawable pages, and the enter
 * button appears on the last one. Later launches show the background image and start a 1500 ms
 * timer. When no valid login exists, they also request phone-state permission and prefetch the
 * phone number through the one-key login SDK. Every path ends in enterMainPage, which only
 * proceeds once istimeget is true.
 */
package com.sytalor

import android.Manifest
import android.content.Intent
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener
import com.sytalor.databinding.ActivitySplashBinding
import com.sytalor.model.Banner
import com.sytalor.util.AppUtil
import com.sytalor.util.XtomSharedPreferencesUtil
import com.sytalor.util.startActivity
import pub.devrel.easypermissions.AfterPermissionGranted

class StartActivity : BaseBindingActivity<ActivitySplashBinding>() {

    companion object {
        const val REQUESTCODE_MY_READ_PHONE_STATE = 10
    }

    private var canenter = false
    private var istimeget = false      // 倒计时是否已经执行

    override fun getExtra(intent: Intent) {}
    override fun initView() {}
    override fun initData() {
        if (XtomSharedPreferencesUtil.getboolean(mContext, "sp_first", true)) {
            // Set at once so the enter button can open the main page, since the first-run path
            // starts no timer.
            istimeget = true
            XtomSharedPreferencesUtil.save(mContext, "sp_first", false)
            // 初始化Activity，显示引导页，否则显示Splash界面
            binding.banner.visibility = View.VISIBLE
            binding.ivBg.visibility = View.GONE
            val bannerlist = ArrayList<Banner>()
            bannerimgs.forEach {
                // This needs Banner to have an accessible no-argument constructor; each page
                // stores only its drawable id.
                val banner = Banner::class.java.newInstance()
                banner.resid = it
                bannerlist.add(banner)
            }
            binding.banner.setBannerData(R.layout.bannerimg, bannerlist)
            binding.banner.loadImage { banner, model, view, position ->
                val iv_img = view.findViewById<ImageView>(R.id.iv_img)
                // The value loaded is the Banner's xBannerUrl, not resid read directly.
                Glide.with(mContext).load((model as Banner).xBannerUrl).into(iv_img)
            }
            binding.banner.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                override fun onPageSelected(position: Int) {
                    // With three pages, selecting index 2 reveals the button, and it stays visible
                    // if the user swipes back.
                    if (position == bannerimgs.size - 1) {
                        binding.btnEnter.visibility = View.VISIBLE
                    }
                }
            })
        } else {
            binding.banner.visibility = View.GONE
            binding.ivBg.visibility = View.VISIBLE
            // After 1500 ms istimeget becomes true and enterMainPage runs; any call made before
            // then is ignored.
            Handler().postDelayed({
                istimeget = true
                enterMainPage()
            }, 1500)
            if (!AppUtil.loginValid()) {
                checkPerssions_oneLogin()
            } else {
                // istimeget is still false here, so this call starts nothing on its own and the
                // timer opens the main page.
                enterMainPage()
            }
        }


    }

    override fun setListener() {
        binding.btnEnter.setOnClickListener { v: View? -> enterMainPage() }
    }


    private val permission = arrayOf(Manifest.permission.READ_PHONE_STATE)


    /**
     * EasyPermissions reruns this method through the annotation once the permission for this
     * request code is granted.
     */
    @AfterPermissionGranted(REQUESTCODE_MY_READ_PHONE_STATE)
    private fun checkPerssions_oneLogin() {
        checkPerssions(REQUESTCODE_MY_READ_PHONE_STATE, permission)
    }

    override fun permissonsGranted(requestCode: Int) {
        if (requestCode == REQUESTCODE_MY_READ_PHONE_STATE) {
            // The prefetch result is only logged, and the main page is entered whatever code comes
            // back.
            OneKeyLoginManager.getInstance().getPhoneInfo(GetPhoneInfoListener { _code, _result ->
                Log.e("VVV", "预取号：" + " code==" + _code + "   result==" + _result)
                enterMainPage()
            })
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        if (requestCode == REQUESTCODE_MY_READ_PHONE_STATE) {
            // A denial still leads on to the main page, so startup does not wait on this
            // permission.
            enterMainPage()
        }
    }

    /**
     * The size of this list also decides which page index reveals the enter button.
     */
    private var bannerimgs = arrayListOf(R.drawable.page1, R.drawable.page2, R.drawable.page3)
    /**
     * The splash is finished after starting MainActivity, so Back does not return here, and a later
     * call (timer, permission answer or prefetch) starts no second one.
     */
    fun enterMainPage() {
        if (istimeget && !isFinishing) {
            startActivity<MainActivity>(this) {}
            finish()
        }
    }
}
