/*
 * Describes one entry by token, logo and status, each nullable and null by default.
 */
package com.binance.home.entity

data class LaunchpoolInfo(val token: String? = null,
                          val logo: String? = null,
                          val status:String? = null)
