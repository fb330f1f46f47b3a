package com.sytalor

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.example.network.kt.NetResult
import com.stx.xhb.androidx.XBanner
import com.sytalor.comm.activity.ImageActivity
import com.sytalor.course.CourseChapterListActivity
import com.sytalor.course.CourseDetailActivity
import com.sytalor.course.CourseSearchActivity
import com.sytalor.course.CourseSearchAdapter
import com.sytalor.databinding.ItemRvMainCourseBinding
import com.sytalor.main.CourseFragment
import com.sytalor.main.IndexFragment
import com.sytalor.main.IndexViewModel
import com.sytalor.main.ShopFragment
import com.sytalor.main.adapter.IndexAdapter
import com.sytalor.model.CourseInfo
import com.sytalor.model.IndexData
import com.sytalor.model.Tag
import com.sytalor.manager.LoginManager
import com.sytalor.model.UserInfo
import com.sytalor.retrofit.RetrofitClient
import com.sytalor.shop.ShopDetailActivity
import com.sytalor.util.MyImageGetter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** Jobs 10-22: the home, course and shop feeds and the course screens, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp")
class CourseJobsTest {
    private val base = System.getProperty("sytalor.baseUrl")!!

    @Before
    fun backend() = startBackend()

    @After
    fun close() = closeLaunched()

    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun main(): MainActivity = launch(MainActivity::class.java)

    private inline fun <reified T : Activity> started(from: Activity): Intent {
        val next = shadowOf(from).nextStartedActivity
        assertEquals(T::class.java.name, next.component!!.className)
        return next
    }

    /** The row whose title is shown, found in a laid-out list. */
    private fun row(rv: RecyclerView, title: String): View =
        (0 until rv.childCount).map { rv.getChildAt(it) }.first { texts(it).contains(title) }

    /** That user pays for goods 1 (course 1): order/store, wx-app-prepay, then the pay notice; the app is left logged out. */
    private fun buyCourse1(user: NetResult.Success<UserInfo>) = runBlocking {
        LoginManager.saveResult(user)
        val order = (RetrofitClient.createOrder("2", "199.00", "0", "5", """[{"mid":"1","number":"1"}]""") as NetResult.Success).respone
        val pay = (RetrofitClient.getWxpayData(order.order.id) as NetResult.Success).respone
        LoginManager.clearLogin()
        val c = URL(base + "pay/wx-notify").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.outputStream.use { it.write("prepayid=${pay.prepayid}".toByteArray()) }
        assertEquals(200, c.responseCode)
    }

    /** Logs the app in as LoginActivity does: LoginManager.loginIn with the code the server sent. */
    private fun logIn(mobile: String, owner: BaseActivity) {
        runBlocking { RetrofitClient.sendSms(mobile) }
        LoginManager.loginIn(mobile, BackendServer.smsCode(mobile), owner)
    }

    /** The given texts as the list shows them, in screen order. */
    private fun assertShown(v: View, vararg names: String) = assertEquals(names.toList(), texts(v).filter { it in names })

    // job 10 and IndexViewModel's rows: exam dates, banner, top menu, then a header per category and its courses.
    @Test
    fun homeFeedShowsServerSections() {
        val main = main()
        val view = (main.fragments[0] as IndexFragment).requireView()
        val rv = view.findViewById<RecyclerView>(R.id.rv_index)
        waitUntil { texts(rv).contains("普通话真题") && texts(rv).contains("2024-11-02") }
        assertTrue(texts(rv).containsAll(listOf("报考指南", "2024-09-05 至 2024-09-08", "课程商城", "报考流程", "全科班")))
        assertShown(rv, "教师资格", "综合素质精讲", "教育知识与能力", "普通话", "普通话朗读", "普通话真题")
        assertEquals(2, (view.findViewById<XBanner>(R.id.banner).getChildAt(0) as ViewPager).adapter!!.count)
    }

    // job 11: a course row opens its chapter list.
    @Test
    fun homeCourseRowOpensChapterList() {
        val main = main()
        val rv = (main.fragments[0] as IndexFragment).requireView().findViewById<RecyclerView>(R.id.rv_index)
        waitUntil { texts(rv).contains("教育知识与能力") }
        row(rv, "教育知识与能力").performClick()
        val next = started<CourseChapterListActivity>(main)
        assertEquals("2", next.getStringExtra("id"))
        assertEquals("教育知识与能力", next.getStringExtra("title"))
    }

    // job 12: the search bar opens the tag panel (height animated from 0, at most 400dp); a tag opens its search.
    @Test
    fun homeTagPanelOpensAndTagSearches() {
        val main = main()
        val view = (main.fragments[0] as IndexFragment).requireView()
        val panel = view.findViewById<RecyclerView>(R.id.rv_categoary)
        waitUntil { all(panel).any { it is TextView && it.text == "精讲" } }
        view.findViewById<View>(R.id.searchlayout).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(View.VISIBLE, panel.visibility)
        val h = panel.layoutParams.height
        assertEquals((0 until panel.childCount).sumOf { panel.getChildAt(it).height }, h)
        all(panel).first { it is TextView && it.text == "精讲" }.performClick()
        val next = started<CourseSearchActivity>(main)
        assertEquals("4", next.getStringExtra("id"))
        assertEquals("精讲", next.getStringExtra("title"))
    }

    // The panel's open height is capped at 400dp when the tag list is longer (here the answer's rows repeated 32 times).
    @Test
    fun tagPanelHeightIsCapped() {
        val fragment = main().fragments[0] as IndexFragment
        val panel = fragment.requireView().findViewById<RecyclerView>(R.id.rv_categoary)
        waitUntil { panel.childCount == 4 }
        val tags = fragment.getViewModel(IndexViewModel::class.java).CourseTagsList
        repeat(5) { tags.addAll(tags.toList()) }
        panel.adapter!!.notifyDataSetChanged()
        fragment.setCategoryLayoutParams()
        shadowOf(Looper.getMainLooper()).idle()
        fragment.requireView().findViewById<View>(R.id.searchlayout).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(400.dp, panel.layoutParams.height)
    }

    private fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()

    // job 13: a banner page opens its picture full screen.
    @Test
    fun bannerTapOpensImage() {
        val main = main()
        val banner = (main.fragments[0] as IndexFragment).requireView().findViewById<XBanner>(R.id.banner)
        val pager = banner.getChildAt(0) as ViewPager
        waitUntil { pager.childCount > 0 }
        pager.getChildAt(0).performClick()
        assertEquals(PIC("img/picture.png"), started<ImageActivity>(main).getStringExtra("url"))
    }

    private fun PIC(path: String) = base.removeSuffix("api/") + path

    // job 14: the grid menu's three link forms (RouterUtils).
    @Test
    fun gridMenuRoutesLinks() {
        val main = main()
        val grid = (main.fragments[0] as IndexFragment).requireView().findViewById<RecyclerView>(R.id.rv_gridmenu)
        waitUntil { texts(grid).contains("全科班") }
        row(grid, "报考流程").performClick()
        assertEquals(Constants.PIC_URL + "img/picture.png", started<ImageActivity>(main).getStringExtra("url"))
        row(grid, "全科班").performClick()
        assertEquals("2", started<ShopDetailActivity>(main).getStringExtra("goodsid"))
        row(grid, "课程商城").performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(2, main.findViewById<ViewPager2>(R.id.vp).currentItem)
    }

    // job 15 and CourseViewModel's rows: logged out no study rows; a login refetches with "我的学习" first.
    @Test
    fun courseFeedAddsMyStudyAfterLogin() {
        buyCourse1(serverUser("13800000015"))
        val main = main()
        val rv = (main.fragments[1] as CourseFragment).requireView().findViewById<RecyclerView>(R.id.rv_index)
        waitUntil { texts(rv).contains("普通话真题") }
        assertTrue(!texts(rv).contains("我的学习"))
        logIn("13800000015", main)
        waitUntil { texts(rv).contains("我的学习") }
        assertShown(rv, "我的学习", "第1节 职业理念", "教师资格", "综合素质精讲")
    }

    // job 16: in the course tab a study row opens the chapter, a course row its chapter list.
    @Test
    fun courseTabRowsOpenChapterOrCourse() {
        buyCourse1(serverUser("13800000016"))
        val main = main()
        logIn("13800000016", main)
        val rv = (main.fragments[1] as CourseFragment).requireView().findViewById<RecyclerView>(R.id.rv_index)
        waitUntil { texts(rv).contains("我的学习") && texts(rv).contains("普通话朗读") }
        row(rv, "第1节 职业理念").performClick()
        assertEquals("101", started<CourseDetailActivity>(main).getStringExtra("id"))
        row(rv, "普通话朗读").performClick()
        assertEquals("3", started<CourseChapterListActivity>(main).getStringExtra("id"))
    }

    // job 17: the shop lists goods per category; a goods tap opens its detail.
    @Test
    fun shopFeedOpensGoods() {
        val main = main()
        val rv = (main.fragments[2] as ShopFragment).requireView().findViewById<RecyclerView>(R.id.rv_shop)
        waitUntil { texts(rv).contains("普通话冲刺班") }
        assertShown(rv, "教师资格", "综合素质精讲班", "教资笔试全科班", "普通话", "普通话冲刺班")
        val grid = all(rv).filterIsInstance<RecyclerView>().first { it != rv && texts(it).contains("教资笔试全科班") }
        row(grid, "教资笔试全科班").performClick()
        assertEquals("2", started<ShopDetailActivity>(main).getStringExtra("goodsid"))
        val vm = (main.fragments[2] as ShopFragment).viewModel
        val rows = vm.goodsList.size
        vm._goodslistLiveData.value = null
        vm.getGoodsList()  // as a recreated view's setup asks again
        waitUntil { vm.goodslistLiveData.value != null }
        assertEquals(rows, vm.goodsList.size)
    }

    // A refresh (a login, a recreated view) while the course tab is shown keeps its rows until the answers are in, then replaces them.
    @Test
    fun courseRefreshesReplaceRowsAndTags() {
        val main = main()
        val fragment = main.fragments[1] as CourseFragment
        val vm = fragment.viewModel
        waitUntil { vm.courseLivedata.value != null && vm.courseTagsLivedata.value != null }
        val rows = vm.indexList.size
        val tags = vm.CourseTagsList.size
        var answers = 0
        vm.courseLivedata.observe(main) { answers++ }
        vm.courseTagsLivedata.observe(main) { answers++ }
        answers = 0
        vm.getCourseList()
        vm.getCourseList()
        vm.getCourseTags()
        assertEquals(rows, vm.indexList.size)
        waitUntil { answers == 3 }
        assertEquals(rows, vm.indexList.size)
        assertEquals(tags, vm.CourseTagsList.size)
        val home = (main.fragments[0] as IndexFragment).getViewModel(IndexViewModel::class.java)
        waitUntil { home.courseLivedata.value != null }
        val homeRows = home.indexList.size
        home.getCourseList()
        assertEquals(homeRows, home.indexList.size)
    }

    // Rows of the course lists are recycled: a course without tags shows none of the previous course's.
    @Test
    fun recycledCourseRowsDropThePreviousTags() {
        val tagged = CourseInfo("1", "0", "", "1", "", "0", "1", listOf(Tag("精讲", 4, "")), "", "综合素质精讲", "")
        val bare = tagged.copy(tags = emptyList())
        val parent = FrameLayout(ApplicationProvider.getApplicationContext())
        val adapters = listOf(CourseSearchAdapter(mutableListOf(tagged, bare)), IndexAdapter(mutableListOf(IndexData(null, tagged, null, IndexData.TYPE_COURSE), IndexData(null, bare, null, IndexData.TYPE_COURSE))))
        @Suppress("UNCHECKED_CAST")
        for (adapter in adapters.map { it as RecyclerView.Adapter<RecyclerView.ViewHolder> }) {
            val holder = adapter.createViewHolder(parent, adapter.getItemViewType(0))
            val container = ItemRvMainCourseBinding.bind(holder.itemView).container
            adapter.bindViewHolder(holder, 0)
            assertEquals(1, container.childCount)
            adapter.bindViewHolder(holder, 1)
            assertEquals(0, container.childCount)
        }
    }

    // job 19: header from course/detail (its image opens full screen), chapters from offset 0, load-more adds the next page; a row opens the chapter.
    @Test
    fun chapterListPagesAndOpensChapter() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), CourseChapterListActivity::class.java)
            .putExtra("id", "1").putExtra("title", "综合素质精讲")
        val act = launch(CourseChapterListActivity::class.java, intent)
        val rv = act.findViewById<RecyclerView>(R.id.rv_course)
        waitUntil { act.courseChapterList.size == 12 && texts(rv).contains("职业理念与文化素养") }
        assertEquals((101..112).map { "$it" }, act.courseChapterList.map { it.id })
        assertTrue(texts(act.window.decorView).contains("综合素质精讲"))
        row(rv, "第2节 教育法律法规").performClick()
        assertEquals("102", started<CourseDetailActivity>(act).getStringExtra("id"))
        (act.findViewById<XBanner>(R.id.banner).getChildAt(0) as ViewPager).getChildAt(0).performClick()
        assertEquals(PIC("img/course.png"), started<ImageActivity>(act).getStringExtra("url"))
    }

    // job 19: a load-more page that fails is asked for again when the list's end is shown again.
    @Test
    @Config(qualifiers = "w360dp-h480dp")
    fun chapterPageThatFailedIsAskedAgain() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), CourseChapterListActivity::class.java)
            .putExtra("id", "1").putExtra("title", "综合素质精讲")
        val act = launch(CourseChapterListActivity::class.java, intent)
        val rv = act.findViewById<RecyclerView>(R.id.rv_course)
        waitUntil { act.courseChapterList.size == 10 && act.headviewbinding.tvTitle.text.isNotEmpty() }
        assertNull(rv.findViewHolderForAdapterPosition(10))
        BackendServer.stop()
        rv.scrollToPosition(10)
        waitUntil { ShadowToast.shownToastCount() == 1 }
        startBackend()
        rv.adapter!!.notifyDataSetChanged()
        waitUntil { act.courseChapterList.size == 12 }
    }

    // job 20's content pictures load with any Context the getter is given.
    @Test
    fun contentPicturesLoadWithAnApplicationContext() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val picture = MyImageGetter(TextView(app), app).getDrawable(PIC("img/course.png"))
        waitUntil { !picture.bounds.isEmpty }
        assertEquals(app.resources.displayMetrics.widthPixels, picture.bounds.width())
    }

    // job 20: the chapter's title, intro and content show; the server now counts it as studied by the user.
    @Test
    fun chapterDetailShowsAndIsRecorded() {
        LoginManager.saveResult(serverUser("13800000020"))
        val intent = Intent(ApplicationProvider.getApplicationContext(), CourseDetailActivity::class.java).putExtra("id", "102")
        val act = launch(CourseDetailActivity::class.java, intent)
        val content = act.findViewById<TextView>(R.id.tv_content)
        waitUntil { content.text.contains("教师法要点。") }
        assertEquals("第2节 教育法律法规", act.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("教师法要点", act.findViewById<TextView>(R.id.tv_from).text.toString())
        val chapters = runBlocking { RetrofitClient.getCourseChapters("1", 0) } as NetResult.Success
        assertEquals("已学习", chapters.respone.first { it.id == "102" }.study_text)
    }

    // job 21 and BaseListActivity's paging: first page from offset 0, refresh restarts; a row opens the course.
    @Test
    fun tagSearchListsFromFirstAndRefreshes() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), CourseSearchActivity::class.java)
            .putExtra("id", "4").putExtra("title", "精讲")
        val act = launch(CourseSearchActivity::class.java, intent)
        val rv = act.findViewById<RecyclerView>(R.id.rv_comm)
        waitUntil { act.mList.size >= 3 }
        assertEquals(listOf("1", "3", "2"), act.mList.map { it.id })
        val swipe = act.findViewById<SwipeRefreshLayout>(R.id.swiplayout)
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitUntil { !swipe.isRefreshing && act.offset == 3 }
        assertEquals(listOf("1", "3", "2"), act.mList.map { it.id })
        assertTrue(texts(act.window.decorView).contains("精讲"))
        waitUntil { texts(rv).contains("综合素质精讲") }
        row(rv, "综合素质精讲").performClick()
        assertEquals("1", started<CourseChapterListActivity>(act).getStringExtra("id"))
    }

    // job 22: the picture of the url loads full screen.
    @Test
    fun imageActivityLoadsPicture() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ImageActivity::class.java).putExtra("url", PIC("img/picture.png"))
        val act = launch(ImageActivity::class.java, intent)
        val iv = act.findViewById<android.widget.ImageView>(R.id.iv_img)
        waitUntil { iv.drawable != null }
        assertEquals(40, iv.drawable.intrinsicWidth)
    }
}
