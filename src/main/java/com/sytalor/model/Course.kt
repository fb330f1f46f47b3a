/*
 * Pairs a list of CourseInfo entries with a total kept as a String.
 */
package com.sytalor.model

data class Course(
    val list: List<CourseInfo>,
    val total: String
)
