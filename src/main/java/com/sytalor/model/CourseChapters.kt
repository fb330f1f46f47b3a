/*
 * Immutable record of four strings; equals and hashCode use all four.
 */
package com.sytalor.model

data class CourseChapters (
    val id : String,
    val intro : String,
    val thumb : String,
    val title : String
)
