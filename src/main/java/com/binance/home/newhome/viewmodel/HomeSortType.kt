/*
 * Enumerates four sort choices: default, gainers, losers and volume.
 */
package com.binance.home.newhome.viewmodel

enum class HomeSortType {
    DEFAULT, GAINERS, LOSERS, VOL
}
