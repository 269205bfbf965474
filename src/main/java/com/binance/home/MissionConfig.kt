/*
 * Pairs an asset name with an integer multiple; both are read-only after construction.
 */
package com.binance.home

import java.io.Serializable

class MissionConfig(val asset: String, val multiple: Int): Serializable
