/*
 * Holds two nullable icon strings, one for dark and one for light.
 */
package com.binance.home.repo.entity

data class IconInfo(var dark: String? = "", var light: String? = "")
