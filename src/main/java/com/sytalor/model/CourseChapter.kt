/*
 * Holds one chapter record as an immutable value; all twelve fields, is_audition and price
 * included, are plain strings.
 */
package com.sytalor.model

data class CourseChapter (
    val cid : String,
    val id : String,
    val intro : String,
    val is_audition : String,
    val is_audition_text : String,
    val price : String,
    val sort : String,
    val study_text : String,
    val thumb : String,
    val title : String,
    val tmp_img : String,
    val video_url : String

)
