/*
 * Holds one course's listing data. Flags, price and sort are kept as plain strings, with a list of
 * Tag entries.
 */
package com.sytalor.model

data class CourseInfo(
    val cat_id: String,
    val has_audition: String,
    val has_audition_text: String,
    val id: String,
    val intro: String,
    val price: String,
    val sort: String,
    val tags: List<Tag>,
    val thumb: String,
    val title: String,
    val tmp_img: String
)
