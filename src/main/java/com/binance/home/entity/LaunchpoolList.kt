/*
 * Wraps a nullable list of LaunchpoolInfo entries, null by default.
 */
package com.binance.home.entity

data class LaunchpoolList(val list: List<LaunchpoolInfo>? = null)
