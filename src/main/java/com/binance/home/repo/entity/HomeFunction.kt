/*
 * Mutable holder for a name, redirect address, optional IconInfo and integer badge status.
 */
package com.binance.home.repo.entity

data class HomeFunction(var name: String? = "", var redirectAddress: String? = "", var iconUrl: IconInfo? = null, var badgeStatus: Int = 0) {
}
