/*
 * Sends chart settings, trading data and queries across a method channel, one invokeMethod call
 * per public function under a fixed method name. Flavor objects go through their toJson, lists of
 * trade records are mapped element by element, and Booleans, Ints and Strings are passed
 * unchanged. Most calls are one-way. getHeightMode, getMainBoardHeight and getSubBoardHeight pass
 * a MethodChannel.Result, so their answer comes back through that callback. Apart from constant
 * name strings no state is kept, and no call order is required here.
 */
package com.finance.skylinef.plugin.plugins

import com.finance.skylinef.plugin.AxisFlavor
import com.finance.skylinef.plugin.CandleFlavor
import com.finance.skylinef.plugin.CloseInfoFlavor
import com.finance.skylinef.plugin.CreaseFlavor
import com.finance.skylinef.plugin.CrosslineFlavor
import com.finance.skylinef.plugin.HeightFlavor
import com.finance.skylinef.plugin.History
import com.finance.skylinef.plugin.KlineOpenOrder
import com.finance.skylinef.plugin.KlinePosition
import com.finance.skylinef.plugin.PerformanceMonitorFlavor
import com.finance.skylinef.plugin.TextFlavor
import com.finance.skylinef.plugin.WeightFlavor

import io.flutter.plugin.common.MethodChannel

/**
 * Each method forwards one call to the delegate's channel under a fixed method name. When
 * delegate returns null the call is dropped silently: nothing is queued and no error reaches
 * the caller.
 */
class FlavorPlugin: BasePlugin() {
    /**
     * Each string is the method name the receiving side must match exactly. Renaming a Kotlin
     * function leaves the wire name as it is, but editing one of these strings changes what the
     * other side receives.
     */
    private val methodUpdateWeightFlavor = "updateWeightFlavor"
    private val methodUpdateHeightFlavor = "updateHeightFlavor"
    private val methodUpdateCreaseFlavor = "updateCreaseFlavor"
    private val methodUpdateCloseInfoFlavor = "updateCloseInfoFlavor"

    private val methodUpdateAxisFlavor = "updateAxisFlavor"
    private val methodUpdateCandleFlavor = "updateCandleFlavor"

    private val methodUpdateTextFlavor = "updateTextFlavor"
    private val methodUpdateCrosslineFlavor = "updateCrosslineFlavor"


    /**
     * raw is the string sent over the channel. fromRawValue compares it case-sensitively and
     * returns null on no match: "Weight" gives Weight, while "weight" gives null.
     */
    enum class HeightMode(val raw: String) {
        Weight("Weight"),
        Absolute("Absolute");

        companion object {
            fun fromRawValue(raw: String): HeightMode? {
                return values().firstOrNull { it.raw == raw }
            }

            /**
             * Declared as a member extension inside the companion, so it can only be called with
             * the companion in scope, which is why setHeightMode wraps the call in HeightMode.run.
             */
            fun HeightMode.toRawValue(): String {
                return raw
            }
        }
    }

    private val methodSetSymbol = "setSymbol"
    private val methodSetInterval = "setInterval"

    private val methodSetAccentTextColor = "setAccentTextColor"
    private val methodSendCrosslineCandleToPlatform = "sendCrosslineCandleToPlatform"

    private val methodSetShadowLineWidth = "setShadowLineWidth"
    private val methodShowWatermarkLogo = "showWatermarkLogo"
    private val methodShowFullScreenButton = "showFullScreenButton"
    private val methodSetShowCrossInfoByTap = "setShowCrossInfoByTap"
    private val methodDismissCrossLine = "dismissCrossLine"


    private val methodSetHeightMode = "setHeightMode"
    private val methodGetHeightMode = "getHeightMode"
    
    private val methodGetMainBoardHeight = "getMainBoardHeight"
    private val methodGetSubBoardHeight = "getSubBoardHeight"

    private val methodSetTradeHistory = "setTradeHistory"
    private val methodSetOpenOrder = "setOpenOrder"
    private val methodSetPosition = "setPosition"
    private val methodSetSubBoardCandleAlpha = "setSubBoardCandleAlpha"

    private val methodSetIsShowCountDown = "setIsShowCountDown"
    private val methodSetIsCloseTimer = "setIsCloseTimer"
    private val methodUpdateCountDownFlavor = "updateCountDownFlavor"
    private val methodUpdatePerformanceFlavor = "updatePerformanceFlavor"
    private val methodSetMACDHollow = "setMACDHollow"

    /**
     * Sends the enum's raw string, "Weight" or "Absolute", not the enum value itself.
     */
    fun setHeightMode(heightMode: HeightMode) {
        delegate?.invokeMethod(methodSetHeightMode, HeightMode.run { heightMode.toRawValue() })
    }

    /**
     * The answer arrives later through result. If delegate is null the call is skipped and result
     * is never invoked, so a caller waiting on it gets neither success nor error.
     */
    fun getHeightMode(result: MethodChannel.Result) {
        delegate?.invokeMethod(methodGetHeightMode, null, result)
    }

    /**
     * Sends whatever toJson returns; this class does not inspect or validate any flavor fields.
     */
    fun updateHeightFlavor(heightFlavor: HeightFlavor) {
        delegate?.invokeMethod(methodUpdateHeightFlavor, heightFlavor.toJson())
    }

    fun updateAxisFlavor(axisFlavor: AxisFlavor) {
        delegate?.invokeMethod(methodUpdateAxisFlavor, axisFlavor.toJson())
    }

    fun updateCloseInfoFlavor(closeInfoFlavor: CloseInfoFlavor) {
        delegate?.invokeMethod(methodUpdateCloseInfoFlavor, closeInfoFlavor.toJson())
    }

    fun updateCrosslineFlavor(crosslineFlavor: CrosslineFlavor) {
        delegate?.invokeMethod(methodUpdateCrosslineFlavor, crosslineFlavor.toJson())
    }

    /**
     * Same reply path and null-delegate behaviour as getHeightMode.
     */
    fun getMainBoardHeight(result: MethodChannel.Result) {
        delegate?.invokeMethod(methodGetMainBoardHeight, null, result)
    }

    fun getSubBoardHeight(result: MethodChannel.Result) {
        delegate?.invokeMethod(methodGetSubBoardHeight, null, result)
    }

    fun updateWeightFlavor(weightFlavor: WeightFlavor) {
        delegate?.invokeMethod(methodUpdateWeightFlavor, weightFlavor.toJson())
    }

    fun updateCandleFlavor(candleFlavor: CandleFlavor) {
        delegate?.invokeMethod(methodUpdateCandleFlavor, candleFlavor.toJson())
    }

    fun updateTextFlavor(textFlavor: TextFlavor) {
        delegate?.invokeMethod(methodUpdateTextFlavor, textFlavor.toJson())
    }
    fun updateCreaseFlavor(flavor: CreaseFlavor) {
        delegate?.invokeMethod(methodUpdateCreaseFlavor, flavor.toJson())
    }

    fun setAccentTextColor(color: Int) {
        delegate?.invokeMethod(methodSetAccentTextColor, color)
    }

    fun sendCrosslineCandleToPlatform(sendCandle: Boolean) {
        delegate?.invokeMethod(methodSendCrosslineCandleToPlatform, sendCandle)
    }

    /**
     * Unlike most methods here, the wire name is an inline literal, as in the two volume setters
     * below, so keeping it in step with the receiver means editing the call itself.
     */
    fun showCloseInfo(show: Boolean) {
        delegate?.invokeMethod("showCloseInfo", show)
    }

    fun setVolumeMonochromeColor(color: Int) {
        delegate?.invokeMethod("setVolumeMonochromeColor", color)
    }

    fun setVolumeShowTextValues(show: Boolean) {
        delegate?.invokeMethod("setVolumeShowTextValues", show)
    }

    fun showWatermarkLogo(mode: Int) {
        delegate?.invokeMethod(methodShowWatermarkLogo, mode)
    }

    fun setShowCrossInfoByTap(showByTap: Boolean) {
        delegate?.invokeMethod(methodSetShowCrossInfoByTap, showByTap)
    }

    /**
     * Carries no payload; the receiver gets null as the arguments.
     */
    fun dismissCrossLine() {
        delegate?.invokeMethod(methodDismissCrossLine, null)
    }

    fun setSymbol(symbol: String) {
        delegate?.invokeMethod(methodSetSymbol, symbol)
    }

    fun setInterval(interval: String) {
        delegate?.invokeMethod(methodSetInterval, interval)
    }

    fun showFullScreenButton(mode: Int) {
        delegate?.invokeMethod(methodShowFullScreenButton, mode)
    }

    /**
     * Each entry is converted with toJson in list order. An empty list is still sent as an empty
     * list, not skipped.
     */
    fun setTradeHistory(orderHistories: List<History>) {
        delegate?.invokeMethod(methodSetTradeHistory, orderHistories.map { it.toJson() })
    }

    /**
     * The wire name is setOpenOrder, not setTradeOpenOrder, because the receiver matches the
     * string and not this function's name.
     */
    fun setTradeOpenOrder(klineOpenOrders: List<KlineOpenOrder>) {
        delegate?.invokeMethod(methodSetOpenOrder, klineOpenOrders.map { it.toJson() })
    }

    /**
     * Sent under setPosition; elements are converted in order as in setTradeHistory.
     */
    fun setTradePosition(klinePositions: List<KlinePosition>) {
        delegate?.invokeMethod(methodSetPosition, klinePositions.map { it.toJson() })
    }

    fun showCountDown(state: Boolean) {
        delegate?.invokeMethod(methodSetIsShowCountDown, state)
    }


    // Tells the chart side to close its countdown timer.
    fun releaseCountDownResources() {
        // Always sends true; no method in this class sends false under this name.
        delegate?.invokeMethod(methodSetIsCloseTimer, true)
    }


    /**
     * Takes the same CloseInfoFlavor type as updateCloseInfoFlavor, but sends it under
     * updateCountDownFlavor, so one object type feeds two separate messages.
     */
    fun updateCountDownFlavor(flavor: CloseInfoFlavor) {
        delegate?.invokeMethod(methodUpdateCountDownFlavor, flavor.toJson())
    }

    fun updatePerformanceFlavor(flavor: PerformanceMonitorFlavor) {
        delegate?.invokeMethod(methodUpdatePerformanceFlavor, flavor.toJson())
    }

    fun setMACDHollow(macdHollow: Boolean) {
        delegate?.invokeMethod(methodSetMACDHollow, macdHollow)
    }
}
