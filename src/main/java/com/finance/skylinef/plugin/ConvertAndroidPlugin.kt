/*
 * Registers a Flutter plugin that opens a MethodChannel named skylinef/convert with the JSON
 * method codec and pushes chart settings from Android to the Dart side. The channel exists only
 * between onAttachedToEngine and onDetachedFromEngine. Each setter calls invokeMethod without a
 * result callback, so no reply is read.
 */
package com.finance.skylinef.plugin

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.JSONMethodCodec
import io.flutter.plugin.common.MethodChannel

class ConvertAndroidPlugin : FlutterPlugin {
    private val channelRootName = "skylinef/convert"

    private var platformChannel: MethodChannel? = null

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        platformChannel = MethodChannel(
            binding.binaryMessenger,
            channelRootName,
            JSONMethodCodec.INSTANCE
        )
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        // Clearing the channel turns every later setter into a no-op through the safe call.
        platformChannel = null
    }

    /**
     * ratesJson is passed as a plain string, so the codec sends it as one JSON string value.
     */
    fun setRates(ratesJson: String) {
        platformChannel?.invokeMethod("setRates", ratesJson)
    }

    fun setPriceLabel(priceLabel: String) {
        platformChannel?.invokeMethod("setPriceLabel", priceLabel)
    }

    fun setBackgroundColor(color: Int) {
        platformChannel?.invokeMethod("setBackgroundColor", color)
    }

    fun setInfoWindowTheme(isDark: Boolean) {
        platformChannel?.invokeMethod("setInfoWindowTheme", isDark)
    }

    fun setTickSize(tickSize: Int) {
        platformChannel?.invokeMethod("setTickSize", tickSize)
    }

    fun setRtl(isRtl: Boolean) {
        platformChannel?.invokeMethod("setRtl", isRtl)
    }

    fun showCrosslineLastByDefault(show: Boolean) {
        platformChannel?.invokeMethod("showCrosslineLastByDefault", show)
    }
}
