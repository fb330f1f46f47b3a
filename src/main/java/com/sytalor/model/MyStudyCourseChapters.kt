/*
 * Immutable chapter record whose id, intro, thumb and title are all Strings.
 */
package com.sytalor.model

data class MyStudyCourseChapters(
    val id:String,
    val intro: String,
    val thumb: String,
    val title: String
)
