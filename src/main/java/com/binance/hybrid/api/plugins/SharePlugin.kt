/*
 * Share plugin contract for saving, downloading and typed reporting; saving can take an optional
 * scan-complete listener.
 */
package com.binance.hybrid.api.plugins

import android.media.MediaScannerConnection
import com.binance.hybrid.api.Plugin

//接口定义 与外部交互的功能
interface SharePlugin : Plugin {

    fun saveDirect(callback: MediaScannerConnection.OnScanCompletedListener? = null): Boolean

    fun realDownLoad(): Boolean

    fun report(type: String)

}
