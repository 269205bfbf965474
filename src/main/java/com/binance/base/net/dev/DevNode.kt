/*
 * Reads the four hosts from devNodeDelegate once, at first access, so replacing the delegate
 * afterwards does not change these values.
 */
package com.binance.base.net.dev

object DevNode {
    val devNode: String
    val qaNode: String
    val testnetNode: String
    val preprodNode: String

    init {
        devNode = devNodeDelegate.devNode
        qaNode = devNodeDelegate.qaNode
        testnetNode = devNodeDelegate.testnetNode
        preprodNode = devNodeDelegate.preprodNode
    }
}
