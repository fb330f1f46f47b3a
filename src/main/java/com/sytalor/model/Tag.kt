/*
 * Immutable tag record; unlike the other two models, its id is an Int rather than text.
 */
package com.sytalor.model

data class Tag(
        val cat_name: String,
        val id: Int,
        val name: String
)
