package com.sytalor.model

//我的课程学习中返回数据
data class MyStudy(
    val list: List<MyStudyCourseInfo>,
    val total: String
)
