/*
 * Carries three index values, all strings: exam date, signin date and kefu info.
 */
package com.sytalor.model

data class IndexComm(
    val index_exam_date: String,
    val index_kefu_info: String,
    val index_signin_date: String
)
