/*
 * Tests app helpers one at a time, with no server behind them. They cover the money formatting and
 * price spans, dp conversion at a fixed density, URL query lookup, and date formats under a pinned
 * time zone. They also cover the tap test for compound drawables, image compression, the order
 * countdown, and how an order row binds when its view is reused. Each test builds only the views
 * or activity it needs. The date test changes the process-wide default time zone and restores it
 * in finally.
 */
package com.sytalor

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.google.gson.Gson
import com.sytalor.comm.activity.ImageActivity
import com.sytalor.databinding.ItemRvOrderlistBinding
import com.sytalor.model.OrderListItem
import com.sytalor.shop.OrderListAdapter
import com.sytalor.util.DateUtils
import com.sytalor.util.DrawableUtil
import com.sytalor.util.GlideUtil
import com.sytalor.util.SpannableUtil
import com.sytalor.util.TimeCownmdownUtil
import com.sytalor.util.clearDoubleZero
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.util.Calendar
import java.util.Timer
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class OrderRulesTest {
    @Test fun moneyHelpers() {
        // A whole number loses its .0: 3.0 becomes "3", while 2.5 stays "2.5".
        assertEquals("3", clearDoubleZero(3.0))
        assertEquals("2.5", clearDoubleZero(2.5))
        // forMoney drops trailing zeros after the ¥ sign, while forMoney2 and priceSizeChange keep
        // two decimals.
        assertEquals("¥199", "199.00".forMoney())
        assertEquals("¥249.5", 249.5.forMoney())
        for (price in listOf("249".forMoney2(), 249.0.forMoney2(), SpannableUtil.priceSizeChange("249"))) {
            assertEquals("¥249.00", price.toString())
            // Each form carries exactly one RelativeSizeSpan, 1.5 times, over the whole-number
            // digits 249 only.
            val span = price.getSpans(0, price.length, RelativeSizeSpan::class.java).single()
            assertEquals(1.5f, span.sizeChange)
            assertEquals("249", price.subSequence(price.getSpanStart(span), price.getSpanEnd(span)).toString())
        }
    }

    @Test @Config(qualifiers = "hdpi")
    fun dpAndNickname() {
        // At hdpi the density is 1.5. 2f.dp is 3f, and 3.dp gives 4 for 4.5, not 5.
        assertEquals(3f, 2f.dp)
        assertEquals(4, 3.dp)
        val tv = TextView(RuntimeEnvironment.getApplication())
        // An empty nickname shows a fixed placeholder text.
        tv.nickname("")
        assertEquals("资料未完善", tv.text.toString())
        tv.nickname("小周")
        assertEquals("小周", tv.text.toString())
    }

    @Test fun urlParameter() {
        // Returns the named query value, or null when the URL has no query.
        assertEquals("img/picture.png", SpannableUtil.getUrlParameter("app://picture?url=img/picture.png", "url"))
        assertEquals("2", SpannableUtil.getUrlParameter("app://goodsdetail?from=menu&id=2", "id"))
        assertNull(SpannableUtil.getUrlParameter("app://goodslist", "id"))
    }

    @Test fun dates() {
        val zone = TimeZone.getDefault()
        // Pinned to UTC+8 so fixed timestamps format the same on any machine. 1600000000 falls at
        // 2020-09-13 20:26:40 there.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"))
        try {
            assertEquals("2020-09-13", DateUtils.timeStamp2Date("1600000000"))
            assertEquals("2020-09-13 20:26:40", DateUtils.timeStamp2DateSeconds("1600000000"))
            // The text "null" and an empty string both format to an empty result.
            assertEquals("", DateUtils.timeStamp2Date("null"))
            assertEquals("", DateUtils.timeStamp2DateSeconds(""))
            // 3725 s is 1 h 2 min 5 s, shown as 1:02:05, with the hour not zero-padded.
            assertEquals("1:02:05", DateUtils.second2timestr(3725))
            assertEquals("0:30:00", DateUtils.second2timestr(1800))
            val midnight = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
            }.timeInMillis / 1000
            // One hour after today's midnight shows as today. 22 hours before it is 02:00 the day
            // before, which shows as yesterday.
            assertEquals("今天 01:00:00", DateUtils.getStandardDate2("${midnight + 3600}"))
            assertEquals("昨天 02:00:00", DateUtils.getStandardDate2("${midnight - 22 * 3600}"))
            // 30 hours before midnight is two days back, so it falls back to the full date-time
            // form.
            assertEquals(DateUtils.timeStamp2DateSeconds("${midnight - 30 * 3600}"), DateUtils.getStandardDate2("${midnight - 30 * 3600}"))
            // 9000 s is 2.5 hours, shown as 3 hours ago, so the count is not cut down to 2.
            assertEquals("3小时前", DateUtils.getStandardDate("${System.currentTimeMillis() / 1000 - 9000}"))
            // The current time in seconds, allowed to differ from the test's own clock by 2.
            assertEquals(System.currentTimeMillis() / 1000.0, DateUtils.getNowdaytimestamp().toDouble(), 2.0)
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    // PayResultActivity's icon helper: taps are measured in the TextView, which here sits 100px into a parent 100px from the screen's edge.
    @Test fun drawableTapsAreMeasuredInTheTextView() {
        val tv = TextView(RuntimeEnvironment.getApplication())
        val icon = { ColorDrawable(Color.RED).apply { setBounds(0, 0, 20, 20) } }
        tv.setCompoundDrawables(icon(), null, icon(), null)
        // The view spans 100 to 300 on screen, 200 px wide, with 20 px icons at each end.
        tv.layout(100, 0, 300, 40)
        val hits = mutableListOf<String>()
        DrawableUtil(tv, object : DrawableUtil.OnDrawableListener {
            override fun onLeft(v: View, left: Drawable) { hits.add("left") }
            override fun onRight(v: View, right: Drawable) { hits.add("right") }
        })
        for (x in listOf(10f, 100f, 190f)) {
            // Each event is made at x+200 and shifted back by 200. Its local x is 10, 100 or 190,
            // and its raw x is 200 more.
            tv.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x + 200, 10f, 0).apply { offsetLocation(-200f, 0f) })
        }
        // Local 10 falls on the left icon and 190 on the right, while 100 hits neither.
        assertEquals(listOf("left", "right"), hits)
    }

    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun compressingToAnUnreachableLimitStopsAtQualityZero() {
        // A size limit of 0 cannot be met, so compression has to end on its own. The bitmap keeps
        // its 2000 width, as only quality is reduced.
        assertEquals(2000, GlideUtil.compressImage(Bitmap.createBitmap(2000, 2000, Bitmap.Config.ARGB_8888), 0).width)
    }

    @Test fun countdownTicksThenTimesOut() {
        val a = Robolectric.buildActivity(ImageActivity::class.java, Intent().putExtra("url", "")).setup().get()
        val tv = TextView(a)
        val timer = Timer()
        // One second left. Each run takes one tick.
        val tick = TimeCownmdownUtil(1, timer, tv, a)
        tick.run()
        // The first run shows the one remaining second together with the auto-cancel notice.
        assertEquals("剩0:00:01超时订单将自动取消", tv.text.toString())
        tick.run()
        assertEquals("已超时", tv.text.toString())
        // Scheduling after the timeout fails, so the countdown cancelled its timer or itself when
        // time ran out.
        assertEquals(true, runCatching { timer.schedule(tick, 0) }.isFailure)
    }

    @Test fun recycledOrderRowShowsButtonAgain() {
        // The two %s fill the id and the status with the same value.
        val json = """{"id":"%s","status":"%s","amount":"199.00","discount_amount":"20.00","real_amount":"179.00","sn":"1",
            "suborder":{"title":"综合素质精讲班","price":"199.00","image":"","mid":"1"}}"""
        val rows = listOf("4", "1", "3").map { Gson().fromJson(json.format(it, it), OrderListItem::class.java) }
        val adapter = OrderListAdapter(rows.toMutableList())
        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        val b = ItemRvOrderlistBinding.bind(holder.itemView)
        adapter.onBindViewHolder(holder, 0)
        // Status 4 hides the action button and shows the closed text.
        assertEquals(View.GONE, b.btnConfirm.visibility)
        assertEquals("已关闭", b.tvStatus.text.toString())
        for (i in 1..2) {
            // Binding the closed row first and then the row under test on the same holder checks
            // that a reused view shows its button again.
            adapter.onBindViewHolder(holder, 0)
            adapter.onBindViewHolder(holder, i)
            assertEquals(View.VISIBLE, b.btnConfirm.visibility)
        }
        // The last row bound has status 3 and shows the study button.
        assertEquals("立即学习", b.btnConfirm.text.toString())
    }
}
