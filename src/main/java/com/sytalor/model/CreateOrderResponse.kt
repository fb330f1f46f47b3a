/*
 * Pairs an Order with a Suborder as one response value.
 */
package com.sytalor.model

data class CreateOrderResponse(
    val order: Order,
    val suborder: Suborder
)
