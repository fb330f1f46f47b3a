/*
 * Carries a course's full record, including content and timestamps. Every field is a string except
 * thumb, which is a list of strings.
 */
package com.sytalor.model

import java.io.Serializable

/**
 * This implements Serializable, so the values held in its fields must be serializable too.
 */
data class CourseMsg(
    val cat_id: String,
    val content: String,
    val created_at: String,
    val has_audition: String,
    val id: String,
    val intro: String,
    val price: String,
    val sort: String,
    val status: String,
    val thumb: List<String>,
    val title: String,
    val tmp_img: String,
    val updated_at: String
):Serializable
