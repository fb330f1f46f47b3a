/*
 * Plain record holding a child entry's id, name and cat_name, all strings.
 */
package com.sytalor.model

data class Child(
    val cat_name: String,
    val id: String,
    val name: String
)
