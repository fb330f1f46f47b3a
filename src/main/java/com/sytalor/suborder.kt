/*
 * Holds one sub-order's cid, number and amount, all as strings.
 */
package com.sytalor

data class suborder(val cid: String, val number: String, val amount: String)
