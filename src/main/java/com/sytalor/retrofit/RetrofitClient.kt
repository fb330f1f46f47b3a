/*
 * Wraps each backend call the app makes (login, courses, orders, payment, goods) in a suspend
 * function that hands a lambda calling the shared Retrofit service to retrofitTools. Most
 * functions return the NetResult from retrofit_kt directly. A few return a Flow from getFlow
 * instead, so callers collect them rather than awaiting a single value. Every lambda calls
 * header() itself, so headers are built anew each time a request block runs. The api and
 * retrofitTools members are both set up on the object's first access and shared by all calls.
 */
package com.sytalor.retrofit

import com.example.network.kt.NetResult
import com.example.network.kt.RetrofitProvider_kt
import com.example.network.kt.RetrofitTools
import com.sytalor.SytalorApplication
import com.sytalor.model.Banner
import com.sytalor.model.Coupon
import com.sytalor.model.Course
import com.sytalor.model.CourseCategory
import com.sytalor.model.CourseChapter
import com.sytalor.model.CourseDetail
import com.sytalor.model.CourseMsg
import com.sytalor.model.CourseTags
import com.sytalor.model.CreateOrderResponse
import com.sytalor.model.GoodsDetail
import com.sytalor.model.Goodsinfos
import com.sytalor.model.IndexComm
import com.sytalor.model.Menu
import com.sytalor.model.MyCourses
import com.sytalor.model.MyStudy
import com.sytalor.model.OrderInfo
import com.sytalor.model.OrderListItem
import com.sytalor.model.PayData
import com.sytalor.model.UserInfo
import kotlinx.coroutines.flow.Flow

object RetrofitClient {


    /**
     * Single service instance built from ApiService_kt. Every function below reaches the network
     * through it, passing header() as the first argument.
     */
    val api = RetrofitProvider_kt.create(ApiService_kt::class.java)


    /**
     * Object initialization runs on first access to RetrofitClient, so SytalorApplication.app has to
     * be set before any call goes through here.
     */
    val retrofitTools = RetrofitTools.getInstance(SytalorApplication.app, ErrorOptions)


    // Supplies the headers sent with every API request.
    val header: () -> HashMap<String, String> = RetrofitClientHeader


    suspend fun getThirdLoginIn(code: String): NetResult<UserInfo> =
        retrofitTools.retrofit_kt { api.thirdloginIn(header(), code) }

    suspend fun LoginIn(mobile: String, num: String): NetResult<UserInfo> =
        retrofitTools.retrofit_kt { api.loginIn(header(), mobile, num) }

    suspend fun OneLoginIn(mobile: String): NetResult<UserInfo> =
        retrofitTools.retrofit_kt { api.oneLoginIn(header(), mobile) }

    suspend fun logout(): NetResult<Any> =
        retrofitTools.retrofit_kt { api.loginout(header()) }

    suspend fun getMystudy(): NetResult<MyStudy> =
        retrofitTools.retrofit_kt {
            api.getmyStudy(header())
        }

    suspend fun getcategories(): NetResult<List<CourseCategory>> =
        retrofitTools.retrofit_kt { api.getCourseCategories(header()) }

    /**
     * Lists courses for one category. The tag argument is left blank and paging is fixed at offset
     * 0 with limit Int.MAX_VALUE, so one request asks for the whole list instead of a page.
     */
    suspend fun getcourseByCid(cat_id: String): NetResult<Course> =
        retrofitTools.retrofit_kt { api.getCourseList(header(), cat_id , "" , 0 ,Int.MAX_VALUE) }

    /**
     * Same endpoint as getcourseByCid, but the category argument is blank and the tag id is passed
     * instead. Offset and limit come from the caller, so the caller has to track paging.
     */
    suspend fun getcourseByTagid(tagid: String , offset : Int ,limit : Int): NetResult<Course> =
        retrofitTools.retrofit_kt { api.getCourseList(header(), "" , tagid , offset , limit) }

    suspend fun getIndexconfig(): NetResult<IndexComm> =
        retrofitTools.retrofit_kt { api.getIndexConfig(header()) }

    suspend fun getBanner(): NetResult<List<Banner>> {
        return retrofitTools.retrofit_kt { api.getIndexbanner(header()) }
    }

    suspend fun getCourseTags(): NetResult<List<CourseTags>> {
        return retrofitTools.retrofit_kt { api.getCourseTags(header()) }
    }

    /**
     * Uses getFlow rather than retrofit_kt, so the result arrives as a Flow of NetResult that the
     * caller must collect.
     */
    suspend fun getCourseDetail(id: String): Flow<NetResult<CourseDetail>> {
       return retrofitTools.getFlow { api.getCourseDetail(header(), id) }
    }

    /**
     * The page size is fixed at 10 here; only the starting offset comes from the caller.
     */
    suspend fun getCourseChapters(id: String , offset: Int): NetResult<List<CourseChapter>> {
        return retrofitTools.retrofit_kt { api.getCourseChapterList(header() ,id,  offset , 10) }
    }

    suspend fun getCourseMsg(id: String): NetResult<CourseMsg> {
        return retrofitTools.retrofit_kt { api.getCourseMsg(header() ,id) }
    }

    /**
     * Calls the same endpoint as getCourseMsg; only the return shape differs, a Flow instead of a
     * single NetResult.
     */
    suspend fun getCourseMsg2(id: String): Flow<NetResult<CourseMsg>> {
        return retrofitTools.getFlow { api.getCourseMsg(header(), id) }
    }

    /**
     * The third argument is always "1"; callers cannot change it.
     */
    suspend fun getCouponList(id: String): Flow<NetResult<List<Coupon>>> {
        return retrofitTools.getFlow { api.getCouponList(header(), id, "1") }
    }

    suspend fun createOrder(type: String , amount : String , is_discount : String , pay_type : String , suborder : String ): NetResult<CreateOrderResponse> {
        return retrofitTools.retrofit_kt { api.createOrder(header() , type ,amount , is_discount , pay_type , suborder ) }
    }

    suspend fun sendSms(mobile: String): NetResult<Any> {
        return retrofitTools.retrofit_kt { api.sendSms(header() , mobile ) }

    }

    suspend fun getWxpayData( order_id : String ): NetResult<PayData> {
        return retrofitTools.retrofit_kt { api.getWxpayData(header() , order_id) }
    }

    /**
     * Like getCourseChapters, this requests pages of 10 from the caller's offset, with a fixed "1"
     * passed before the paging values.
     */
    suspend fun getOrderList( offset: Int): NetResult<List<OrderListItem>> {
        return retrofitTools.retrofit_kt { api.getOrderList(header() , "1" , offset , 10) }
    }

    suspend fun getOrderDetail( id: String): Flow<NetResult<OrderInfo>> {
        return retrofitTools.getFlow { api.getOrderDetail(header(), id) }
    }

    /**
     * The menu key is hard-coded, so this only ever fetches that one menu.
     */
    suspend fun getTopMenu( ): NetResult<List<Menu>> {
        return retrofitTools.retrofit_kt { api.getTopMenu(header() , "index_top_classification") }
    }

    suspend fun getMyCourses( offset: Int , limit:Int): NetResult<List<MyCourses>> {
        return retrofitTools.retrofit_kt { api.getMyCourse(header() , offset , limit) }
    }

    /**
     * Mirrors getcourseByCid: offset 0 and limit Int.MAX_VALUE request every item for the given
     * cid in one call.
     */
    suspend fun getGoodsList( cid: String): NetResult<Goodsinfos> {
        return retrofitTools.retrofit_kt { api.getGoodsList(header() , cid , 0, Int.MAX_VALUE) }
    }

    suspend fun getGoodsDetail( id: String): NetResult<GoodsDetail> {
        return retrofitTools.retrofit_kt { api.getGoodsDetail(header() , id) }
    }

}
