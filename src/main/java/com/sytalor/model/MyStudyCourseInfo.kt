/*
 * Immutable record holding study_text, ids and timestamps as Strings, plus one nested
 * MyStudyCourseChapters value.
 */
package com.sytalor.model

data class MyStudyCourseInfo(
    val aid: String,
    val cid: String,
    val course_chapters: MyStudyCourseChapters,
    val created_at: String,
    val id: String,
    val study_text: String,
    val uid: String,
    val updated_at: String
)
