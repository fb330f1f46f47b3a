/*
 * Tests app tools that need an Android context but no flow through a screen: WeChat sharing, the
 * download notification, file downloads by range, and the empty view for lists. host makes a
 * throwaway activity for tools that need one. The download test calls startBackend itself, since
 * it alone reaches the server.
 */
package com.sytalor

import android.app.Notification
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sytalor.comm.activity.ImageActivity
import com.sytalor.manager.NotificationManager
import com.sytalor.retrofit.RetrofitClient_java
import com.sytalor.shop.OrderListAdapter
import com.sytalor.util.BravhTools
import com.sytalor.util.ShareUtils
import com.sytalor.wxapi.WXEntryActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class OrderToolsTest {
    /**
     * ImageActivity with an empty url serves only as a live activity to host dialogs and views.
     */
    private fun host() = Robolectric.buildActivity(ImageActivity::class.java, Intent().putExtra("url", "")).setup().get()

    @Test fun shareDialogSendsToWeChat() {
        ShareUtils.showShare(host(), "http://example.invalid/s", "标题", "描述", R.mipmap.logo)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // The tips view stays hidden in the share dialog.
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.tv_tips).visibility)
        dialog.findViewById<View>(R.id.iv_wechat).performClick()
        // The WeChat tap starts WXEntryActivity. Building it checks that it finishes at once and
        // that the dialog has been dismissed.
        val answer = Robolectric.buildActivity(WXEntryActivity::class.java, nextStarted(WXEntryActivity::class.java)).setup()
        assertTrue(answer.get().isFinishing)
        assertFalse(dialog.isShowing)
    }

    @Test fun notificationShowsProgressAndCancels() {
        val system = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager)
        // The app's own NotificationManager, not Android's, posting under id 0x31.
        val n = NotificationManager("下载", "课程资料", 0x31, "download")
        n.show()
        val shown = system.getNotification(0x31)
        assertEquals("下载", shown.extras.getString(Notification.EXTRA_TITLE))
        // Tapping the notification opens MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(shown.contentIntent).savedIntent.component!!.className)
        n.show(40, 100)
        assertEquals(40, system.getNotification(0x31).extras.getInt(Notification.EXTRA_PROGRESS))
        // At 100 of 100 the notification is removed rather than shown at full progress.
        n.show(100, 100)
        assertEquals(0, system.size())
        n.show()
        // cancelNotification also removes one that is showing.
        n.cancelNotification()
        assertEquals(0, system.size())
    }

    @Test fun downloadsServedFileWholeAndByRange() {
        startBackend()
        val file = javaClass.classLoader!!.getResourceAsStream("backend/img/goods.png")!!.readBytes()
        val url = Constants.PIC_URL + "img/goods.png"
        val api = RetrofitClient_java.getApiService()
        assertArrayEquals(file, api.downloadFile(url).execute().body()!!.bytes())
        // A Range header of bytes=4- gives 206 and the file from byte 4 to the end.
        val part = api.downloadFile(url, "bytes=4-").execute()
        assertEquals(206, part.code())
        assertArrayEquals(file.copyOfRange(4, file.size), part.body()!!.bytes())
        // The length call reports the full file size.
        assertEquals(file.size.toLong(), api.getFilelength(url).execute().body()!!.contentLength())
    }

    @Test fun emptyViewShowsForEmptyAdapter() {
        val a = host()
        val rv = RecyclerView(a).apply { layoutManager = LinearLayoutManager(a) }
        val adapter = OrderListAdapter(mutableListOf())
        rv.adapter = adapter
        BravhTools.setEmptyView(a, adapter, R.drawable.empty_collection)
        a.setContentView(rv)
        // Idling lets the RecyclerView lay out, so the empty view exists as its first child.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val empty = rv.getChildAt(0).findViewById<TextView>(R.id.emptyview)
        assertEquals(a.getString(R.string.empty), empty.text.toString())
        // compoundDrawables[1] is the top drawable, which comes from the resource given to
        // setEmptyView.
        assertEquals(R.drawable.empty_collection, shadowOf(empty.compoundDrawables[1]).createdFromResId)
    }
}
