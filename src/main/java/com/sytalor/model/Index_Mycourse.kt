package com.sytalor.model

//首页我的课程未学习返回数据
data class Index_Mycourse(
    val list: List<MyCourse>,
    val total: String
)
