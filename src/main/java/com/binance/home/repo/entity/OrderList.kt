/*
 * Serializable wrapper around a list of Order objects, which are Serializable too.
 */
package com.binance.home.repo.entity

import java.io.Serializable

/**
 * Also not a data class, so two wrappers holding equal lists are not equal.
 */
class OrderList(var list: List<Order>) : Serializable {
}
