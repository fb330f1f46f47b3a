/*
 * Declares the Retrofit suspend endpoints for login, home content, courses, orders, coupons and
 * the prepay request, each taking its relative path from the constants in HttpConstants. Every
 * method takes a header map that the caller builds, and Retrofit adds each entry as a request
 * header, so any auth header must be supplied on each call. Form-encoded POSTs send their @Field
 * values as a form body, while GETs append their @Query values to the URL in the order the
 * parameters are declared. Each call suspends until the response is parsed into a BaseRespnse_kt
 * around the typed payload, and a non-2xx status makes Retrofit throw HttpException, which is one
 * of the cases ErrorOptions.dealError handles.
 */
package com.sytalor.retrofit

import com.example.network.kt.BaseRespnse_kt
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
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiService_kt {
    /**
     * Posts mobile and code as form fields to LOGININ, and yields the same UserInfo shape as the
     * other login calls.
     */
    @FormUrlEncoded
    @POST(LOGININ)
    suspend fun loginIn(
        @HeaderMap headers: HashMap<String, String>,
        @Field("mobile") mobile: String,
        @Field("code") code: String
    ): BaseRespnse_kt<UserInfo>

    /**
     * Sends only the token field, with no mobile number, to ONELOGININ.
     */
    @FormUrlEncoded
    @POST(ONELOGININ)
    suspend fun oneLoginIn(
        @HeaderMap headers: HashMap<String, String>,
        @Field("token") token: String
    ): BaseRespnse_kt<UserInfo>

    /**
     * The payload is typed Any, so the fields of the wrapper are the only part a caller can read
     * without a cast.
     */
    @FormUrlEncoded
    @POST(SENDSMS)
    suspend fun sendSms(
        @HeaderMap headers: HashMap<String, String>,
        @Field("mobile") mobile: String
    ): BaseRespnse_kt<Any>

    /**
     * Uses the same field name, code, as loginIn, but posts it alone to a different path,
     * THIRDLOGIN.
     */
    @FormUrlEncoded
    @POST(THIRDLOGIN)
    suspend fun thirdloginIn(
        @HeaderMap headers: HashMap<String, String>,
        @Field("code") code: String
    ): BaseRespnse_kt<UserInfo>



    @GET(INDEXBANNER)
    suspend fun getIndexbanner(
        @HeaderMap headers: HashMap<String, String>
    ): BaseRespnse_kt<List<Banner>>

    @GET(INDEXCONFIG)
    suspend fun getIndexConfig(
        @HeaderMap headers: HashMap<String, String>
    ): BaseRespnse_kt<IndexComm>


    @GET(TOPMENU)
    suspend fun getTopMenu(
        @HeaderMap headers: HashMap<String, String>,
        @Query("market") market: String
    ): BaseRespnse_kt<List<Menu>>


    /**
     * Paging is offset-based: with cat_id 3, offset 20 and limit 10, Retrofit requests
     * GOODSLIST?cat_id=3&offset=20&limit=10.
     */
    @GET(GOODSLIST)
    suspend fun getGoodsList(
        @HeaderMap headers: HashMap<String, String>, @Query("cat_id") cat_id: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
    ): BaseRespnse_kt<Goodsinfos>


    @GET(GOODSDETAIL)
    suspend fun getGoodsDetail(
        @HeaderMap headers: HashMap<String, String>, @Query("id") id: String
    ): BaseRespnse_kt<GoodsDetail>

    /**
     * tag_ids is a single String, so several tags must be joined into one value before the call;
     * the payload is one Course object, not a list.
     */
    @GET(COURSELIST)
    suspend fun getCourseList(
        @HeaderMap headers: HashMap<String, String>,
        @Query("cat_id") cat_id: String,
        @Query("tag_ids") tag_ids: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
    ): BaseRespnse_kt<Course>


    @GET(COURSECATRGORIES)
    suspend fun getCourseCategories(
        @HeaderMap headers: HashMap<String, String>
    ): BaseRespnse_kt<List<CourseCategory>>


    @GET(COURSETAGS)
    suspend fun getCourseTags(
        @HeaderMap headers: HashMap<String, String>
    ): BaseRespnse_kt<List<CourseTags>>


    /**
     * Despite its name, this calls COURSEMMSG, which is course/detail, so it returns course-level
     * data.
     */
    @GET(COURSEMMSG)
    suspend fun getCourseMsg(
        @HeaderMap headers: HashMap<String, String>, @Query("id") id: String
    ): BaseRespnse_kt<CourseMsg>



    /**
     * The Kotlin parameter is named id, but it goes out as the cid query key.
     */
    @GET(COURLISTCHAPTERLIST)
    suspend fun getCourseChapterList(
        @HeaderMap headers: HashMap<String, String>,
        @Query("cid") id: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
    ): BaseRespnse_kt<List<CourseChapter>>


    /**
     * This calls COURSEDETATIL, which is course-chapters/detail, so the id here refers to a
     * chapter path, not to the course/detail path that getCourseMsg uses.
     */
    @GET(COURSEDETATIL)
    suspend fun getCourseDetail(
        @HeaderMap headers: HashMap<String, String>, @Query("id") id: String
    ): BaseRespnse_kt<CourseDetail>

    @GET(MYCOURSE)
    suspend fun getMyCourse(
        @HeaderMap headers: HashMap<String, String>,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): BaseRespnse_kt<List<MyCourses>>


    @GET(MYSTUDY)
    suspend fun getmyStudy(
        @HeaderMap headers: HashMap<String, String>
    ): BaseRespnse_kt<MyStudy>

    /**
     * All five fields are Strings, so amount and suborder reach the server exactly as the caller
     * formats them.
     */
    @POST(CREATEORDER)//创建订单
    @FormUrlEncoded
    suspend fun createOrder(
        @HeaderMap headers: HashMap<String, String>,
        @Field("type") type: String,
        @Field("amount") amount: String,
        @Field("is_discount") is_discount: String,
        @Field("pay_type") pay_type: String,
        @Field("suborder") suborder: String,
    ): BaseRespnse_kt<CreateOrderResponse>


    @GET(ORDERLIST) //订单列表
    suspend fun getOrderList(
        @HeaderMap headers: HashMap<String, String>,
        @Query("type") type: String, @Query("offset") offset: Int, @Query("limit") limit: Int
    ): BaseRespnse_kt<List<OrderListItem>>

    @GET(COUPONLIST)
    suspend fun getCouponList(
        @HeaderMap headers: HashMap<String, String>,
        @Query("id") id: String,//课程id
        @Query("number") number: String,//商品数量
    ): BaseRespnse_kt<List<Coupon>>

    @GET(ORDERDETIAL)
    suspend fun getOrderDetail(
        @HeaderMap headers: HashMap<String, String>,
        @Query("id") id: String
    ): BaseRespnse_kt<OrderInfo>

    /**
     * Form-posts a single order_id to WXPAY and yields PayData.
     */
    @POST(WXPAY)
    @FormUrlEncoded
    suspend fun getWxpayData(
        @HeaderMap headers: HashMap<String, String>,
        @Field("order_id") order_id: String
    ): BaseRespnse_kt<PayData>

    /**
     * No form annotation and no fields, so the POST carries nothing but the supplied headers.
     */
    @POST(LOGINOUT)
    suspend fun loginout(
        @HeaderMap headers: HashMap<String, String>
    ): BaseRespnse_kt<Any>


}
