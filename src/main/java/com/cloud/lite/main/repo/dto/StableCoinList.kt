/*
 * Holds the stable coin strings. The list defaults to empty but may be null.
 */
package com.cloud.lite.main.repo.dto

data class StableCoinList(
    val list: ArrayList<String>? = ArrayList()
)
