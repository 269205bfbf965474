/*
 * A Plugin that adds a single allowCloseTwoFa action to the base contract.
 */
package com.binance.hybrid.api.plugins

import com.binance.hybrid.api.Plugin

interface BroadCastPlugin : Plugin{
  fun allowCloseTwoFa()

}
