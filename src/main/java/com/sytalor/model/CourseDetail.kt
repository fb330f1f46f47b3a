/*
 * Fourteen immutable string fields hold a course record, with timestamps and price included.
 */
package com.sytalor.model

import java.io.Serializable

/**
 * Implements Serializable, and every field is a String, which is itself serializable.
 */
data class CourseDetail(
    val cid: String,
    val content: String,
    val created_at: String,
    val id: String,
    val intro: String,
    val is_audition: String,
    val price: String,
    val sort: String,
    val status: String,
    val thumb: String,
    val title: String,
    val tmp_img: String,
    val updated_at: String,
    val video_url: String
) : Serializable
