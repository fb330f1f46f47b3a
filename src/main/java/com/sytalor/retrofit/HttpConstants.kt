/*
 * Relative endpoint paths for ApiService_kt. They are const so they can serve as arguments to
 * Retrofit annotations, which need compile-time constants.
 */
package com.sytalor.retrofit

const val ONELOGININ = "login/from-flash-mobile"
const val LOGININ = "login/from-mobile"
const val LOGINOUT = "login/logout"
const val THIRDLOGIN = "login/from-open-platform"
const val SENDSMS = "common/send-sms"
const val INDEXCONFIG = "common/config-material"
const val INDEXBANNER = "ad/index-banner"
const val TOPMENU = "ad/list"
const val GOODSLIST = "course_meal/list"
const val GOODSDETAIL = "course_meal/detail"
const val COURSELIST = "course/list"
const val COURSECATRGORIES = "common/course-categories"
const val COURSETAGS = "common/course-tags"
/**
 * This name maps to course/detail, while COURSEDETATIL below maps to the chapter detail path.
 */
const val COURSEMMSG = "course/detail"
const val COURSEDETATIL = "course-chapters/detail"
const val COURLISTCHAPTERLIST = "course-chapters/list"
const val MYCOURSE = "user/my-course"
const val MYSTUDY = "course-chapters/my-study"
const val CREATEORDER = "order/store"
const val ORDERLIST = "order/list"
const val COUPONLIST = "coupon/user/course-can-use-coupon"
const val ORDERDETIAL = "order/detail"
const val WXPAY = "pay/wx-app-prepay"
