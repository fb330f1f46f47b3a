/*
 * Runs the shop and order flows against the server, logged in as ORDER_MOBILE before each test.
 * The chain is goods detail, then confirm with a coupon, then submit, then WeChat pay, then the
 * pay result, with order list and order detail as other ways in. Private helpers build on each
 * other: confirm waits for the coupon, submit calls confirm and then waits for the WeChat pay
 * start, and payResult calls submit and then plays the pay answer. WXAPIFactory.payPaid decides
 * the pay outcome and is reset after each test. nextStarted waits for and consumes the next
 * started activity.
 */
package com.sytalor

import android.content.Intent
import android.view.View
import com.example.network.kt.NetResult
import com.sytalor.databinding.ItemRvOrderlistBinding
import com.sytalor.main.MineFragment
import com.sytalor.manager.LoginManager
import com.sytalor.model.GoodsDetail
import com.sytalor.model.OrderListItem
import com.sytalor.model.PayInfo
import com.sytalor.retrofit.RetrofitClient
import com.sytalor.shop.OrderConfirmActivity
import com.sytalor.shop.OrderInfoActivity
import com.sytalor.shop.OrderListActivity
import com.sytalor.shop.PayResultActivity
import com.sytalor.shop.ShopDetailActivity
import com.sytalor.util.WxUtil
import com.sytalor.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The mobile every order test logs in with. The mine page must show it as the nickname.
 */
const val ORDER_MOBILE = "13900000001"

/** Logs in as the SMS login does: code issued by the server, then LoginManager.saveResult. */
fun orderLogin() = LoginManager.saveResult(serverUser(ORDER_MOBILE))

/**
 * Reads the first page of the user's orders from the server. The cast fails the test if the call
 * errors.
 */
fun serverOrders(): List<OrderListItem> = runBlocking { (RetrofitClient.getOrderList(0) as NetResult.Success).respone }

/** The next activity started by anyone (the WeChat stand-in starts from the application). */
fun nextStarted(cls: Class<*>): Intent {
    var intent: Intent? = null
    // Polls until any start is recorded, since it may come after the server answers. The start is
    // consumed, and a start of another class fails the assert below.
    waitUntil { intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; intent != null }
    assertEquals(cls.name, intent!!.component!!.className)
    return intent!!
}

@RunWith(RobolectricTestRunner::class)
class OrderJobsTest {
    @Before fun setUp() { startBackend(); orderLogin() }
    /**
     * payPaid is reset so a paid outcome set in one test does not carry into the next.
     */
    @After fun tearDown() { WXAPIFactory.payPaid = false; closeLaunched() }

    private fun goods(id: String) = runBlocking { (RetrofitClient.getGoodsDetail(id) as NetResult.Success).respone }

    /** Job 24's screen with its coupon applied. */
    private fun confirm(id: String, info: GoodsDetail = goods(id)): ActivityController<OrderConfirmActivity> {
        val c = launchController(OrderConfirmActivity::class.java, Intent().putExtra("info", info))
        // The coupon row turns visible only once coupons have loaded and one has been applied, so
        // callers see final prices.
        waitUntil { c.get().binding.orderitem.layoutCoupon.visibility == View.VISIBLE }
        return c
    }

    /** Job 25: submit on the confirm screen; returns the confirm screen and WeChat's answer to WXPayEntryActivity. */
    private fun submit(id: String): Pair<ActivityController<OrderConfirmActivity>, Intent> {
        val c = confirm(id)
        c.get().binding.bottommenu.btnSubmit.performClick()
        // The submit click creates the order and leads to the intent WeChat answers with, aimed at
        // WXPayEntryActivity.
        return c to nextStarted(WXPayEntryActivity::class.java)
    }

    /** Jobs 25-26: pays through WeChat and returns the PayResultActivity WXPayEntryActivity opened. */
    private fun payResult(): ActivityController<PayResultActivity> {
        val entry = Robolectric.buildActivity(WXPayEntryActivity::class.java, submit("2").second).setup()
        val result = nextStarted(PayResultActivity::class.java)
        // The entry activity has already opened the result screen, so it is destroyed before that
        // screen is launched from the captured intent.
        entry.destroy()
        return launchController(PayResultActivity::class.java, result)
    }

    @Test fun mineShowsMobileAndOpensMyOrders() {
        val main = launch(MainActivity::class.java)
        main.binding.item4.performClick()
        val mine = main.fragments[3] as MineFragment
        // The fourth fragment's view is created only after its tab is selected, hence the wait.
        waitUntil { mine.view != null }
        assertEquals(ORDER_MOBILE, mine.binding.tvNickname.text.toString())
        mine.binding.layoutMyorder.performClick()
        nextStarted(OrderListActivity::class.java)
    }

    @Test fun goodsDetailShowsServerGoodsAndJoinOpensConfirm() {
        val a = launch(ShopDetailActivity::class.java, Intent().putExtra("goodsid", "2"))
        // The title is filled when the goods detail arrives from the server.
        waitUntil { a.binding.tvTitle.text.isNotEmpty() }
        assertEquals("教资笔试全科班", a.binding.tvTitle.text.toString())
        assertEquals("¥299", a.binding.tvPrice.text.toString())
        assertEquals("¥299", a.binding.tvPriceBottom.text.toString())
        assertTrue(a.binding.tvDetail.text.contains("教资笔试全科班。"))
        a.binding.btnJoin.performClick()
        // The join button passes the whole GoodsDetail to the confirm screen as a Serializable
        // extra.
        assertEquals("2", (nextStarted(OrderConfirmActivity::class.java).getSerializableExtra("info") as GoodsDetail).id)
    }

    @Test fun confirmAppliesFirstUsableCoupon() {
        val b = confirm("2").get().binding
        assertEquals(View.VISIBLE, b.orderitem.layoutCoupon.visibility)
        // Goods 2 costs 299 and the applied coupon takes 50, so the real price is ¥249 and the
        // bottom total is ¥249.00, with two decimals.
        assertEquals("50.0", b.orderitem.tvDiscount.text.toString())
        assertEquals("¥249", b.orderitem.tvRealprice.text.toString())
        assertEquals("¥249.00", b.bottommenu.tvFinal.text.toString())
        // any-goods coupon on goods 1, whose pictures are missing
        assertEquals("¥179.00", confirm("1", goods("1").copy(thumb = emptyList())).get().binding.bottommenu.tvFinal.text.toString())
    }

    @Test fun submitCreatesServerOrderAndStartsWeChatPay() {
        submit("2")
        // single() also checks that submitting created exactly one order.
        val order = serverOrders().single()
        assertEquals("1", order.status)
        assertEquals("249.00", order.real_amount)
        assertEquals("2", order.suborder.mid)
        assertEquals("1", order.is_discount)
    }

    @Test fun payCallbackFinishesConfirmAndOpensResult() {
        val (confirm, wx) = submit("2")
        val entry = Robolectric.buildActivity(WXPayEntryActivity::class.java, wx).setup()
        // Building the pay entry activity finishes the confirm screen behind it.
        assertTrue(confirm.get().isFinishing)
        val info = nextStarted(PayResultActivity::class.java).getSerializableExtra("payinfo") as PayInfo
        assertEquals(serverOrders().single().id, info.orderId)
        // payPaid is false here, so the result reports failure.
        assertEquals(false, info.isSuccess)
        assertTrue(entry.get().isFinishing)
        entry.destroy()
    }

    @Test fun payResultSuccessWhenPaid() {
        WXAPIFactory.payPaid = true
        val r = payResult().get()
        // Once paid the order is status 3, and the goods' courses belong to the user. Ids are
        // sorted so the check does not depend on server order.
        assertEquals("3", serverOrders().single().status)
        // job 18's unwired call: the paid goods' courses are now the user's
        val mine = runBlocking { (RetrofitClient.getMyCourses(0, 10) as NetResult.Success).respone }
        assertEquals(listOf("1", "2"), mine.map { it.id }.sorted())
        assertEquals("支付完成", r.binding.tvStatus.text.toString())
        assertEquals("完成", r.binding.tvNext.text.toString())
        r.binding.toolbar.ivBack.performClick()
        // The toolbar back button does not close the result screen. Only the next button does.
        assertEquals(false, r.isFinishing)
        r.binding.tvNext.performClick()
        assertTrue(r.isFinishing)
    }

    @Test fun payResultFailureOffersPayAgain() {
        val r = payResult().get()
        assertEquals("支付失败", r.binding.tvStatus.text.toString())
        assertEquals("重新支付", r.binding.tvNext.text.toString())
        r.binding.tvNext.performClick()
        // Pay again reopens the same order's detail screen rather than making a new order, and
        // then closes the result screen.
        assertEquals(serverOrders().single().id, nextStarted(OrderInfoActivity::class.java).getStringExtra("id"))
        assertTrue(r.isFinishing)
    }

    @Test fun myOrdersNewestFirstWithStatusButtons() {
        val orders = runBlocking {
            // Makes two orders straight through the API, one for each mid, without the UI.
            for (id in listOf("1", "3")) RetrofitClient.createOrder("2", "0", "0", "5", """{"mid":"$id","number":"1"}""")
            serverOrders()
        }
        WXAPIFactory.payPaid = true
        // Pays only the second order, orders[1], so the list holds one unpaid row and one
        // completed row.
        WxUtil.toWXPay(runBlocking { (RetrofitClient.getWxpayData(orders[1].id) as NetResult.Success).respone })
        waitUntil { serverOrders()[1].status == "3" }
        val a = launch(OrderListActivity::class.java)
        waitUntil { a.mList.size == 2 }
        // Rows follow the server's order. Row 0 is orders[0], which is why its pay button opens
        // that id.
        val rows = (0..1).map { ItemRvOrderlistBinding.bind(a.recyclerView.findViewHolderForAdapterPosition(it)!!.itemView) }
        assertEquals("普通话冲刺班", rows[0].tvGoodsname.text.toString())
        assertEquals("立即支付", rows[0].btnConfirm.text.toString())
        assertEquals("已完成", rows[1].tvStatus.text.toString())
        assertEquals("立即学习", rows[1].btnConfirm.text.toString())
        rows[0].btnConfirm.performClick()
        assertEquals(orders[0].id, nextStarted(OrderInfoActivity::class.java).getStringExtra("id"))
    }

    @Test fun orderDetailCountsDownAndPaysSameOrderAgain() {
        submit("1")
        val id = serverOrders().single().id
        val c = Robolectric.buildActivity(OrderInfoActivity::class.java, Intent().putExtra("id", id)).setup()
        val b = c.get().binding
        // The detail fills the description only when its countdown starts, so the wait is for that
        // text.
        waitUntil { b.tvDes.text.startsWith("剩") }
        assertEquals("待支付", b.tvStatus.text.toString())
        assertTrue(b.tvDes.text.endsWith("超时订单将自动取消"))
        assertEquals("¥179.00", b.bottommenu.tvFinal.text.toString())
        b.bottommenu.btnSubmit.performClick()
        nextStarted(WXPayEntryActivity::class.java)
        // Paying from the detail reuses the existing order: the server still has just that one id.
        assertEquals(listOf(id), serverOrders().map { it.id })
        c.destroy()
    }
}
