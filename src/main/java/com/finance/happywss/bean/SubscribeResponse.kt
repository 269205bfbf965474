/*
 * Response data with an integer id and a string result, nothing more.
 */
package com.finance.happywss.bean

data class SubscribeResponse(
    val id: Int,
    val result: String
)
