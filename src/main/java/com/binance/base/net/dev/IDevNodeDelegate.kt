/*
 * Supplies one host name for each of the four environments that DevNode reads.
 */
package com.binance.base.net.dev

interface IDevNodeDelegate {
    val devNode: String
    val qaNode: String
    val testnetNode: String
    val preprodNode: String
}
