/*
 * Drives the login-related screens end to end under Robolectric, against the server that
 * startBackend prepares before each test; closeLaunched tidies up after each one. The helpers
 * split the work: signedIn gets a real session from the server and stores it through LoginManager,
 * next pops the most recent activity start, and looper runs or fast-forwards posted main-thread
 * work. Many steps depend on order. UI actions post work that only runs on looper.idle, and each
 * call to next consumes one recorded start. So a null from next right after a match proves the
 * screen was not started twice.
 */
package com.sytalor

import android.Manifest.permission.READ_PHONE_STATE
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import androidx.arch.core.internal.SafeIterableMap
import androidx.lifecycle.LiveData
import androidx.viewpager2.widget.ViewPager2
import backend.BackendServer
import com.example.network.baseUrl
import com.example.network.kt.NetResult
import com.sytalor.login.LoginActivity
import com.sytalor.manager.LoginManager
import com.sytalor.model.UserInfo
import com.sytalor.retrofit.RetrofitClient
import com.sytalor.util.AppUtil
import com.sytalor.util.LiveDataBus
import com.sytalor.util.MyActivityManager
import com.sytalor.util.XtomSharedPreferencesUtil
import com.sytalor.wxapi.WXEntryActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** Jobs 1-9, 30 and 31 (shared/notes/jobs.md): launch, shell, login and logout, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {
    /**
     * A getter, not a stored value, so each use reads the current SytalorApplication.app after
     * tests call onCreate on it again.
     */
    private val app get() = SytalorApplication.app
    /**
     * idle runs the tasks already due on the main looper; idleFor also moves the paused clock
     * forward, which is how the splash timer is fired on demand.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())

    @Before
    fun backend() = startBackend()

    @After
    fun close() = closeLaunched()

    /** A session the server issued (as a one-key sign-in does), saved the way the app saves it. */
    private fun signedIn(mobile: String): UserInfo {
        // The cast throws if the server refuses the one-key token, so a refused sign-in fails the
        // test here instead of later. saveResult stores the session the same way a real login
        // does.
        val result = runBlocking { RetrofitClient.OneLoginIn("shanyan:$mobile") } as NetResult.Success<UserInfo>
        LoginManager.saveResult(result)
        return result.respone
    }

    /**
     * Each call removes the start it returns and gives null once none are left, so two calls in a
     * row can tell one start from a duplicate.
     */
    private fun next() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className

    @Test
    fun job1_appStartRestoresTheSavedLogin() {
        val saved = signedIn("13800000001")
        // Clear the in-memory session first, so the asserts below can pass only if onCreate reads
        // the stored session back.
        app.user = null
        app.token = null
        app.onCreate()
        assertEquals(saved.user, app.user)
        assertEquals(saved.token, app.token)
        // A successful call to a route that needs login shows the restored token is still accepted
        // by the server.
        assertTrue(runBlocking { RetrofitClient.getMystudy() } is NetResult.Success)
    }

    @Test
    fun job2_guideOnFirstLaunchEntersMainFromTheLastPage() {
        val start = launch(StartActivity::class.java)
        val enter = start.findViewById<View>(R.id.btn_enter)
        assertEquals(View.GONE, start.findViewById<View>(R.id.iv_bg).visibility)
        assertEquals(View.GONE, enter.visibility)
        (start.findViewById<ViewGroup>(R.id.banner).getChildAt(0) as ViewPager).currentItem = 2
        assertEquals(View.VISIBLE, enter.visibility)
        enter.performClick()
        assertEquals(MainActivity::class.java.name, next())
        assertTrue(start.isFinishing)
        // After entering, the first-launch flag is stored as false, so the guide does not show
        // again on the next launch.
        assertFalse(XtomSharedPreferencesUtil.getboolean(start, "sp_first", true))
    }

    @Test
    fun job3_splashEntersMainOnceAfterDenialOrGrant() {
        // Marks the guide as seen, so StartActivity shows the splash and asks for the phone-state
        // permission.
        XtomSharedPreferencesUtil.save(app, "sp_first", false)
        for (answer in listOf(PERMISSION_DENIED, PERMISSION_GRANTED)) {
            val start = launch(StartActivity::class.java)
            assertEquals(View.VISIBLE, start.findViewById<View>(R.id.iv_bg).visibility)
            val asked = shadowOf(start).lastRequestedPermission
            assertEquals(listOf(READ_PHONE_STATE), asked.requestedPermissions.toList())
            // The shadow permission is granted only for the granted answer, so the activity's own
            // permission check agrees with the result it is given.
            if (answer == PERMISSION_GRANTED) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_PHONE_STATE)
            start.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(answer))
            looper.idle()
            // Right after the answer nothing has started yet. Main waits for the 1500 ms timer
            // whether the permission was denied or granted.
            assertNull(next())
            looper.idleFor(Duration.ofMillis(1500))
            assertEquals(MainActivity::class.java.name, next())
            // A second null proves the timer and the permission answer together started Main just
            // once.
            assertNull(next())
        }
    }

    @Test
    fun job3_anAnswerAfterTheTimerStartsNoSecondMain() {
        XtomSharedPreferencesUtil.save(app, "sp_first", false)
        val start = launch(StartActivity::class.java)
        // Here the timer fires before any permission answer arrives.
        looper.idleFor(Duration.ofMillis(1500))
        assertEquals(MainActivity::class.java.name, next())
        val asked = shadowOf(start).lastRequestedPermission
        start.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PERMISSION_DENIED))
        looper.idle()
        // A denial that comes after the timer must not start a second Main.
        assertNull(next())
    }

    @Test
    fun job4_tabsSwitchPagesAndIcons() {
        signedIn("13800000004")
        val main = launch(MainActivity::class.java)
        val items = listOf(R.id.item1, R.id.item2, R.id.item3, R.id.item4)
        val icons = listOf(R.id.iv1, R.id.iv2, R.id.iv3, R.id.iv4).map { main.findViewById<ImageView>(it) }
        val plain = listOf(R.drawable.icon_index, R.drawable.icon_course, R.drawable.icon_shop, R.drawable.icon_mine)
        val picked = listOf(R.drawable.icon_index_selected, R.drawable.icon_course_selected, R.drawable.icon_shop_selected, R.drawable.icon_mine_selected)
        // Pages 1, 2, 3 and then 0 visit every tab and finish on the first one, so that tab is
        // checked again after being deselected.
        for (page in listOf(1, 2, 3, 0)) {
            main.findViewById<View>(items[page]).performClick()
            assertEquals(page, main.findViewById<ViewPager2>(R.id.vp).currentItem)
            // Expected icons are the plain ones except at the current page. For page 2 that is
            // index, course, shop_selected, mine. createdFromResId tells which drawable resource
            // each ImageView holds.
            assertEquals(plain.indices.map { if (it == page) picked[it] else plain[it] }, icons.map { shadowOf(it.drawable).createdFromResId })
        }
        assertEquals("13800000004", main.fragments[3].requireView().findViewById<TextView>(R.id.tv_nickname).text.toString())
    }

    @Test
    fun job4_loginAfterARecreationReachesTheShownPages() {
        val main = launchController(MainActivity::class.java)
        // recreate swaps in a new activity, so main.get() below returns the rebuilt instance and
        // its fragments, not the first one.
        main.recreate()
        signedIn("13800000002")
        LiveDataBus.get().with(buskey_loginin).postValue("")
        // postValue delivers through the main looper, so the login event only reaches observers
        // once the looper is idled.
        looper.idle()
        assertEquals("13800000002", main.get().fragments[3].requireView().findViewById<TextView>(R.id.tv_nickname).text.toString())
    }

    @Test
    fun job5_job30_loginGateShowsLoadingThenTheLoginScreen() {
        val main = launch(MainActivity::class.java)
        looper.idle()
        // With no session, launch must not open the SMS login screen on its own.
        assertNull(next())  // at launch one-key only, no SMS screen
        main.findViewById<View>(R.id.item4).performClick()
        val loading = ShadowDialog.getLatestDialog()
        // Tapping the fourth tab while logged out first shows a loading dialog. The idle below
        // lets it close and the login screen open.
        assertTrue(loading.isShowing)
        looper.idle()
        assertFalse(loading.isShowing)
        assertEquals(LoginActivity::class.java.name, next())
        // The pager stays on page 0: the gated tab is not selected.
        assertEquals(0, main.findViewById<ViewPager2>(R.id.vp).currentItem)
    }

    @Test
    fun job5_loginGateWithNoPageShownOpensTheLoginScreen() {
        // With no current activity, the gate returns false and still ends up opening the login
        // screen, once the looper runs.
        MyActivityManager.getInstance().setCurrentActivity(null)
        assertFalse(AppUtil.loginValidSkip())
        looper.idle()
        assertEquals(LoginActivity::class.java.name, next())
    }

    @Test
    fun job6_oneKeyLoginAtLaunch() {
        // The property is set only for this test and cleared in finally, because system properties
        // are shared by the whole JVM.
        System.setProperty("shanyan.phone", "13800000006")
        try {
            val main = launch(MainActivity::class.java)
            // Safe calls because the fourth fragment's view may not exist yet while waitUntil
            // keeps polling.
            val nickname = { main.fragments[3].view?.findViewById<TextView>(R.id.tv_nickname)?.text?.toString() }
            waitUntil { nickname() == "13800000006" }
            assertEquals("13800000006", app.user?.mobile)
            // The token is also saved under the key sp_token followed by the user id.
            assertEquals(app.token, XtomSharedPreferencesUtil.get(main, "sp_token" + app.user?.id))
        } finally {
            System.clearProperty("shanyan.phone")
        }
    }

    @Test
    fun job7_smsLogin() {
        val login = launch(LoginActivity::class.java)
        val getcode = login.findViewById<TextView>(R.id.tv_getcode)
        val button = login.findViewById<View>(R.id.btn_login)
        login.findViewById<EditText>(R.id.edit_mobile).setText("13800000007")
        getcode.performClick()
        // The get-code button's text turns into the countdown, which shows the request went
        // through.
        waitUntil { getcode.text.toString() == "60后重新获取" }
        // The code is read from the server's record for this number, so it matches whatever the
        // server issued.
        login.findViewById<EditText>(R.id.edit_code).setText(BackendServer.smsCode("13800000007"))
        // Idling lets the input watchers run, which is what makes the login button clickable.
        looper.idle()
        assertTrue(button.isClickable)
        button.performClick()
        waitUntil { login.isFinishing }
        assertEquals("13800000007", app.user?.mobile)
    }

    @Test
    fun job8_weChatLogin() {
        val main = launch(MainActivity::class.java)
        looper.idle()
        // Two taps check that a repeated tap yields a single WeChat request and a single observer
        // on the code channel.
        repeat(2) { LoginManager.thirdLoginIn(main, main) }  // tapped twice: one code, one login
        looper.idle()
        val answer = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(WXEntryActivity::class.java.name, answer.component?.className)
        // The count of observers is read by reflection from LiveData's private mObservers map. A
        // size of 1 means the second tap added no second observer.
        val observers = LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }
        assertEquals(1, (observers.get(LiveDataBus.get().with(buskey_code)) as SafeIterableMap<*, *>).size())
        // Launch the WeChat answer with the intent that was actually started, which carries the
        // login code back.
        launch(WXEntryActivity::class.java, answer)
        waitUntil { app.user != null }
        assertEquals("openid-1", app.user?.openid)
        assertTrue(AppUtil.loginValid())
    }

    @Test
    fun job9_logoutDropsTheTokenPostsLogoutAndStaysOutAfterARestart() {
        val token = signedIn("13800000009").token
        val main = launch(MainActivity::class.java)
        var loggedOut = false
        // With main as the lifecycle owner, the observer is active while main is shown, so the
        // logout post reaches it.
        LiveDataBus.get().with(buskey_logout).observe(main) { loggedOut = true }
        LoginManager.loginOut(main)
        waitUntil { loggedOut }
        assertFalse(AppUtil.loginValid())
        // A raw call with the old token checks that logout ended the session on the server, not
        // just on the device.
        val call = URL(baseUrl + "course-chapters/my-study").openConnection() as HttpURLConnection
        call.setRequestProperty("Authorization", "Bearer $token")
        assertEquals(401, call.responseCode)
        // Starting the app again must not restore the cleared session from storage.
        app.onCreate()  // the next start must not bring back a login
        assertFalse(AppUtil.loginValid())
    }

    @Test
    fun job31_wrongSmsCodeShowsTheServerMessage() {
        val login = launch(LoginActivity::class.java)
        login.findViewById<EditText>(R.id.edit_mobile).setText("13800000031")
        login.findViewById<View>(R.id.tv_getcode).performClick()
        waitUntil { BackendServer.smsCode("13800000031") != null }
        // Chooses a code that surely differs from the issued one. If the server issued 000000,
        // send 000001, otherwise send 000000.
        login.findViewById<EditText>(R.id.edit_code).setText(if (BackendServer.smsCode("13800000031") == "000000") "000001" else "000000")
        looper.idle()
        login.findViewById<View>(R.id.btn_login).performClick()
        // The toast text is the server's error message, and the screen stays open with no user
        // set.
        waitUntil { ShadowToast.showedToast("验证码错误") }
        assertFalse(login.isFinishing)
        assertNull(app.user)
    }
}
