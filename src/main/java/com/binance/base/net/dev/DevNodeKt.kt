/*
 * Holds the mutable delegate that DevNode reads; set it before DevNode is first used.
 */
@file:JvmName("DevNodeKt")

package com.binance.base.net.dev

var devNodeDelegate: IDevNodeDelegate = DefaultDevNodeDelegate()
