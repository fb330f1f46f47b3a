package com.sytalor.model

//我的课程未学习返回数据
data class MyCourse(
    val aid: String,
    val cid: String,
    val course_chapters: CourseChapters,
    val created_at: String,
    val id: String,
    val study_text: String,
    val uid: String,
    val updated_at: String
)
