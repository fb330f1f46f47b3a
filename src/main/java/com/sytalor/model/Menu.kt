/*
 * Holds one menu entry as an immutable data record.
 */
package com.sytalor.model

/**
 * All fields are Strings, sort and status included.
 */
data class Menu(
        val id : String,
        val link : String,
        val link_type : String,
        val main_img : String,
        val market : String,
        val sort : String,
        val status : String,
        val thumb : String,
        val title : String,
        val tmp_img : String)
