/*
 * Checks the smaller rules the login flows rest on, one case per test, outside any full screen
 * flow. ErrorOptions.dealError picks a toast by error kind and code. RetrofitClient wraps answers
 * in NetResult, and cached answers read back as their declared type. AppUtil.loginValid needs both
 * parts of a session. The login screen gates the code request and the login button on its inputs.
 * The tests that reach the network call startBackend themselves, since this class has no setup
 * method.
 */
package com.sytalor

import android.os.Looper
import android.view.View
import android.widget.EditText
import backend.BackendServer
import com.example.network.ApiException
import com.example.network.DataExpection
import com.example.network.kt.NetResult
import com.example.network.kt.cache.CacheRequest
import com.example.network.kt.cache.CacheType
import com.google.gson.Gson
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.sytalor.login.LoginActivity
import com.sytalor.model.CourseCategory
import com.sytalor.model.User
import com.sytalor.retrofit.ErrorOptions
import com.sytalor.retrofit.RetrofitClient
import com.sytalor.util.AppUtil
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import retrofit2.HttpException
import retrofit2.Response

/** The rules the login jobs rest on: error feedback, result wrapping, the login check and the login screen's input rules. */
@RunWith(RobolectricTestRunner::class)
class LoginRulesTest {

    @Test
    fun errorOptionsToastsByKindAndCode() {
        // A 401 with an empty message still toasts the fixed not-logged-in text.
        ErrorOptions.dealError(ApiException(401, ""))
        assertEquals("未登录", ShadowToast.getTextOfLatestToast())
        // Codes 107, 109 and 110 are silent. The toast count stays at 1, from the 401 above only.
        for (silent in listOf(107, 109, 110)) ErrorOptions.dealError(ApiException(silent, "silent"))
        assertEquals(1, ShadowToast.shownToastCount())
        // Other API codes show the server's own message.
        ErrorOptions.dealError(ApiException(1007, "订单不可支付"))
        assertEquals("订单不可支付", ShadowToast.getTextOfLatestToast())
        // An HTTP failure with no API code shows a fixed network-error text.
        ErrorOptions.dealError(HttpException(Response.error<Any>(500, "".toResponseBody())))
        assertEquals("网络错误", ShadowToast.getTextOfLatestToast())
        // DataExpection shows its own message.
        ErrorOptions.dealError(DataExpection("nocache"))
        assertEquals("nocache", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun resultsAreWrappedAndHttp401BecomesApiException() {
        startBackend()
        val categories = runBlocking { RetrofitClient.getcategories() }
        assertEquals(listOf("1", "2"), (categories as NetResult.Success).respone.map { it.id })
        // A refused one-key token comes back as NetResult.Error carrying ApiException 1002, and
        // its message is toasted.
        val refused = runBlocking { RetrofitClient.OneLoginIn("not-a-token") }
        assertEquals(1002, ((refused as NetResult.Error).exception as ApiException).mErrorCode)
        assertEquals("一键登录失败，请使用验证码登录", ShadowToast.getTextOfLatestToast())
        // Calling a login-only route without a session gives HTTP 401, which is turned into an
        // ApiException with code 401 rather than an HttpException.
        val anonymous = runBlocking { RetrofitClient.getMystudy() }
        assertEquals(401, ((anonymous as NetResult.Error).exception as ApiException).mErrorCode)
        assertEquals("未登录", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun cachedAnswersAreRefreshedAndReadBackAsTheirClass() {
        startBackend()
        val tools = RetrofitClient.retrofitTools
        runBlocking {
            // Running the request twice covers both the first write under the key categories and
            // the refresh of an entry that already exists. The flow may emit more than once, so
            // only its last answer is checked.
            repeat(2) {
                val answer = tools.getFlow(true, "categories") { RetrofitClient.api.getCourseCategories(RetrofitClient.header()) }.toList().last()
                assertTrue(answer is NetResult.Success)
            }
            // A cache-only read with the type parameter List<CourseCategory> must come back as
            // real CourseCategory objects, with readable ids.
            val cached = tools.getResultFromCache(CacheRequest<List<CourseCategory>>("categories", CacheType.CACHEONLY))
            assertEquals(listOf("1", "2"), (cached as NetResult.Success).respone.map { it.id })
        }
    }

    @Test
    fun loginValidNeedsUserAndToken() {
        val app = SytalorApplication.app
        val user = Gson().fromJson("{\"id\":\"7\"}", User::class.java)
        // Rows of user, token and expected result. Only a non-null user with a non-empty token is
        // valid, so an empty-string token counts as logged out.
        for ((u, t, valid) in listOf(Triple(null, null, false), Triple(user, null, false), Triple(user, "", false), Triple(null, "t", false), Triple(user, "t", true))) {
            app.user = u
            app.token = t
            assertEquals(valid, AppUtil.loginValid())
        }
    }

    @Test
    fun loginScreenAsksCodesFor11DigitsAndEnablesLoginWithBothFields() {
        startBackend()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val mobile = login.findViewById<EditText>(R.id.edit_mobile)
        val button = login.findViewById<View>(R.id.btn_login)
        val looper = shadowOf(Looper.getMainLooper())
        // Reads the button's background color, which tracks the clickable state.
        val color = { (button.background as QMUIRoundButtonDrawable).color?.defaultColor }
        assertFalse(button.isClickable)
        mobile.setText("1380000001")
        // A tap with only 10 digits must not request a code. The assertNull below shows the server
        // never issued one for that number.
        login.findViewById<View>(R.id.tv_getcode).performClick()
        mobile.setText("13800000010")
        looper.idle()
        // Eleven digits but no code: the login button stays disabled.
        assertFalse(button.isClickable)
        login.findViewById<View>(R.id.tv_getcode).performClick()
        waitUntil { BackendServer.smsCode("13800000010") != null }
        assertNull(BackendServer.smsCode("1380000001"))
        login.findViewById<EditText>(R.id.edit_code).setText("1")
        looper.idle()
        // Any non-empty code with an 11-digit number enables the button and turns it green.
        assertTrue(button.isClickable)
        assertEquals(login.getColor(R.color.green), color())
        // The clear button empties an input, and the button goes back to disabled and gray.
        login.findViewById<View>(R.id.iv_clear).performClick()
        looper.idle()
        assertFalse(button.isClickable)
        assertEquals(login.getColor(R.color.gray_loginbtn), color())
    }
}
