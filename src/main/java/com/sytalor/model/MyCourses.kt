/*
 * Holds one course record as an immutable data class.
 */
package com.sytalor.model

/**
 * Price, sort and status are kept as Strings.
 */
data class MyCourses (val cat_id : String,
val content : String,
val has_audition : String,
val id : String,
val intro : String,
val price : String,
val sort : String,
val status : String,
val thumb : String,
val title : String,
val tmp_img : String)
