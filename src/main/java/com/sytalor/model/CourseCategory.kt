/*
 * Holds one course category record, with every field, including id and sort, kept as a String.
 */
package com.sytalor.model

import com.sytalor.util.NoArg

/**
 * The title property is var and part of equals and hashCode, so changing it breaks hash-based
 * lookups.
 */
@NoArg
data class CourseCategory(
    val created_at: String,
    val icon: String,
    val id: String,
    val intro: String,
    val is_enable: String,
    val keywords: String,
    val sort: String,
    var title: String,
    val updated_at: String
)
