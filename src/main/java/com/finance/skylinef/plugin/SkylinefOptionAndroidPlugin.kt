/*
 * Sends chart settings and data from Kotlin to the Dart side of a Flutter plugin, over two method
 * channels opened on the engine's binary messenger. `onAttachedToEngine` creates both channels and
 * `onDetachedFromEngine` drops them, so the public methods only deliver while the plugin is
 * attached. Candle data travels on the candle channel, which is encoded by `CandleMethodCodec`.
 * Every other setting, plus option label adds and removals, travels on the platform channel as
 * JSON. Each method sends exactly one named call and returns at once, without waiting for a reply.
 */
package com.finance.skylinef.plugin

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.JSONMethodCodec
import io.flutter.plugin.common.MethodChannel

class SkylinefOptionAndroidPlugin : FlutterPlugin {

    /**
     * Both channel names are built from this prefix: "skylinef/option/platform" and
     * "skylinef/option/candle". The Dart side must listen on exactly these names, or the calls go
     * nowhere.
     */
    private val channelRootName = "skylinef/option"

    /**
     * This is null before attach and after detach. It is the only channel whose messages pass
     * through `CandleMethodCodec` instead of JSON.
     */
    private var candleMethodChannel: MethodChannel? = null
    /**
     * This channel uses `JSONMethodCodec`, so every argument sent on it must be a
     * JSON-representable value. The methods pass Int, Long, Double, String, or the result of
     * `toJson()`.
     */
    private var platformChannel: MethodChannel? = null

    /**
     * Each attach builds fresh channels and replaces any held before. No method call handler is
     * set on either channel, so this side only sends calls and never answers any from Dart.
     */
    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        platformChannel = MethodChannel(binding.binaryMessenger, "$channelRootName/platform", JSONMethodCodec.INSTANCE)
        candleMethodChannel = MethodChannel(binding.binaryMessenger, "$channelRootName/candle", CandleMethodCodec())
    }

    /**
     * Nulling the fields turns every method below into a silent no-op through the `?.` calls.
     * Callers get no signal that their value was discarded.
     */
    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        platformChannel = null
        candleMethodChannel = null
    }

    /**
     * This method and each setter below send one call whose method name matches its own, with the
     * value as the only argument. No result callback is passed, so Dart-side errors or missing
     * handlers are never reported here. Like any Flutter method channel call, it should be made
     * from the platform main thread.
     */
    fun setBackgroundColor(color : Int) {
        platformChannel?.invokeMethod("setBackgroundColor", color)
    }

    fun setDashlineColor(color : Int) {
        platformChannel?.invokeMethod("setDashlineColor", color)
    }

    fun setDashlineLength(length : Double) {
        platformChannel?.invokeMethod("setDashlineLength", length)
    }

    fun setDashlineGap(gap : Double) {
        platformChannel?.invokeMethod("setDashlineGap", gap)
    }

    fun setDashlineWidth(width : Double) {
        platformChannel?.invokeMethod("setDashlineWidth", width)
    }

    fun setPathLineWidth(width : Double) {
        platformChannel?.invokeMethod("setPathLineWidth", width)
    }

    fun setPathLineColor(color : Int) {
        platformChannel?.invokeMethod("setPathLineColor", color)
    }

    fun setPathGradientStartColor(color : Int) {
        platformChannel?.invokeMethod("setPathGradientStartColor", color)
    }

    fun setPathGradientEndColor(color : Int) {
        platformChannel?.invokeMethod("setPathGradientEndColor", color)
    }

    fun setAxisTextColor(color : Int) {
        platformChannel?.invokeMethod("setAxisTextColor", color)
    }

    fun setAxisLineColor(color : Int) {
        platformChannel?.invokeMethod("setAxisLineColor", color)
    }

    fun setYAxisFillColor(color : Int) {
        platformChannel?.invokeMethod("setYAxisFillColor", color)
    }

    fun setAxisLineWidth(width : Double) {
        platformChannel?.invokeMethod("setAxisLineWidth", width)
    }

    fun setAxisTextSize(size : Double) {
        platformChannel?.invokeMethod("setAxisTextSize", size)
    }

    fun setXAxisBottomPadding(padding : Double) {
        platformChannel?.invokeMethod("setXAxisBottomPadding", padding)
    }

    fun setYAxisSidePadding(padding : Double) {
        platformChannel?.invokeMethod("setYAxisSidePadding", padding)
    }

    /**
     * The count is sent as a JSON integer, not a Double, so the Dart handler receives it as an
     * int.
     */
    fun setYAxisMarkCount(count : Int) {
        platformChannel?.invokeMethod("setYAxisMarkCount", count)
    }

    fun setClosePriceTagColor(color : Int) {
        platformChannel?.invokeMethod("setClosePriceTagColor", color)
    }

    fun setPriceTagFillColor(color : Int) {
        platformChannel?.invokeMethod("setPriceTagFillColor", color)
    }

    fun setPriceTagPadding(padding : Double) {
        platformChannel?.invokeMethod("setPriceTagPadding", padding)
    }

    fun setPriceTagTextSize(size : Double) {
        platformChannel?.invokeMethod("setPriceTagTextSize", size)
    }

    fun setPriceTagBorderWidth(width : Double) {
        platformChannel?.invokeMethod("setPriceTagBorderWidth", width)
    }

    fun setClosePointInnerRadius(radius : Double) {
        platformChannel?.invokeMethod("setClosePointInnerRadius", radius)
    }

    fun setClosePointOuterRadius(radius : Double) {
        platformChannel?.invokeMethod("setClosePointOuterRadius", radius)
    }

    fun setClosePointInnerColor(color : Int) {
        platformChannel?.invokeMethod("setClosePointInnerColor", color)
    }

    fun setClosePointOuterColor(color : Int) {
        platformChannel?.invokeMethod("setClosePointOuterColor", color)
    }

    /**
     * The text is sent unchanged as a JSON string. The same holds for the other String setters,
     * such as `setOptionEndText`, `setTimeFormatPattern` and `setFont`.
     */
    fun setOptionStartText(text : String) {
        platformChannel?.invokeMethod("setOptionStartText", text)
    }

    fun setOptionEndText(text : String) {
        platformChannel?.invokeMethod("setOptionEndText", text)
    }

    fun setOptionTextColor(color : Int) {
        platformChannel?.invokeMethod("setOptionTextColor", color)
    }

    fun setOptionTextFillColor(color : Int) {
        platformChannel?.invokeMethod("setOptionTextFillColor", color)
    }

    fun setOptionTextBorderWidth(width : Double) {
        platformChannel?.invokeMethod("setOptionTextBorderWidth", width)
    }

    fun setOptionTextBorderColor(color : Int) {
        platformChannel?.invokeMethod("setOptionTextBorderColor", color)
    }

    fun setOptionTextPadding(padding : Double) {
        platformChannel?.invokeMethod("setOptionTextPadding", padding)
    }

    fun setOptionTextBottomMargin(margin : Double) {
        platformChannel?.invokeMethod("setOptionTextBottomMargin", margin)
    }

    fun setOptionTextSize(size : Double) {
        platformChannel?.invokeMethod("setOptionTextSize", size)
    }

    fun setOptionRectRadius(radius : Double) {
        platformChannel?.invokeMethod("setOptionRectRadius", radius)
    }

    fun setMergeLabelTextColor(color : Int) {
        platformChannel?.invokeMethod("setMergeLabelTextColor", color)
    }

    fun setMergeLabelFillColor(color : Int) {
        platformChannel?.invokeMethod("setMergeLabelFillColor", color)
    }

    fun setMergeLabelBorderColor(color : Int) {
        platformChannel?.invokeMethod("setMergeLabelBorderColor", color)
    }

    fun setMergeLabelBorderWidth(width : Double) {
        platformChannel?.invokeMethod("setMergeLabelBorderWidth", width)
    }

    fun setMergeLabelTextSize(size : Double) {
        platformChannel?.invokeMethod("setMergeLabelTextSize", size)
    }

    fun setMergeLabelPadding(padding : Double) {
        platformChannel?.invokeMethod("setMergeLabelPadding", padding)
    }

    fun setMergeLabelRadius(radius : Double) {
        platformChannel?.invokeMethod("setMergeLabelRadius", radius)
    }

    fun setCrosslineColor(color : Int) {
        platformChannel?.invokeMethod("setCrosslineColor", color)
    }

    fun setCrosslineWidth(width : Double) {
        platformChannel?.invokeMethod("setCrosslineWidth", width)
    }

    fun setCrosslineYTextSize(size : Double) {
        platformChannel?.invokeMethod("setCrosslineYTextSize", size)
    }

    fun setCrosslineYTextColor(color : Int) {
        platformChannel?.invokeMethod("setCrosslineYTextColor", color)
    }

    fun setCrosslineYTextSideMargin(margin : Double) {
        platformChannel?.invokeMethod("setCrosslineYTextSideMargin", margin)
    }

    fun setCrosslineXTextSize(size : Double) {
        platformChannel?.invokeMethod("setCrosslineXTextSize", size)
    }

    fun setCrosslineXTextPadding(padding : Double) {
        platformChannel?.invokeMethod("setCrosslineXTextPadding", padding)
    }

    fun setCrosslineXTextBorderWidth(width : Double) {
        platformChannel?.invokeMethod("setCrosslineXTextBorderWidth", width)
    }

    fun setCrosslineXTextColor(color : Int) {
        platformChannel?.invokeMethod("setCrosslineXTextColor", color)
    }

    fun setCrosslineXTextBorderColor(color : Int) {
        platformChannel?.invokeMethod("setCrosslineXTextBorderColor", color)
    }

    fun setCrosslineXTextFillColor(color : Int) {
        platformChannel?.invokeMethod("setCrosslineXTextFillColor", color)
    }

    fun setCrosslineXTextRectRadius(radius : Double) {
        platformChannel?.invokeMethod("setCrosslineXTextRectRadius", radius)
    }

    /**
     * The pattern is forwarded as text. It is not checked or applied here, so an invalid pattern
     * only shows up on the receiving side.
     */
    fun setTimeFormatPattern(pattern: String) {
        platformChannel?.invokeMethod("setTimeFormatPattern", pattern)
    }

    fun setFont(font : String) {
        platformChannel?.invokeMethod("setFont", font)
    }

    /**
     * Candle width and gap are plain settings, so they go over the JSON platform channel rather
     * than the candle channel.
     */
    fun setCandleWidth(width : Double) {
        platformChannel?.invokeMethod("setCandleWidth", width)
    }

    fun setCandleGap(gap : Double) {
        platformChannel?.invokeMethod("setCandleGap",gap)
    }

    /**
     * The whole list goes out as one call on the candle channel. `CandleMethodCodec` is what turns
     * these `Candle` objects into bytes.
     */
    fun setCandles(candles: List<Candle>) {
        candleMethodChannel?.invokeMethod("setCandles", candles)
    }

    /**
     * This sends a single `Candle` on the same channel as `setCandles`, under a different method
     * name. The receiver can therefore tell a one-candle update apart from a full replacement.
     */
    fun autoUpdateCandle(candle: Candle) {
        candleMethodChannel?.invokeMethod("autoUpdateCandle", candle)
    }

    /**
     * This goes on the candle channel with a String argument, so `CandleMethodCodec` must be able
     * to encode a String as well as candles.
     */
    fun clearCandles() {
        candleMethodChannel?.invokeMethod("clearCandles", "")
    }

    /**
     * Times and intervals are Kotlin Long values. They are sent as JSON numbers without
     * conversion, so their unit is whatever the Dart side expects.
     */
    fun setStartTime(time : Long) {
        platformChannel?.invokeMethod("setStartTime", time)
    }

    fun setExpireTime(time : Long) {
        platformChannel?.invokeMethod("setExpireTime", time)
    }

    fun setTimeInterval(interval : Long) {
        platformChannel?.invokeMethod("setTimeInterval", interval)
    }

    fun setTickSize(tickSize : Int) {
        platformChannel?.invokeMethod("setTickSize", tickSize)
    }

    fun setLabelLimit(limit : Int) {
        platformChannel?.invokeMethod("setLabelLimit", limit)
    }

    /**
     * The label is turned into JSON by its own `toJson()` before sending. Changing that method
     * changes what the Dart side receives.
     */
    fun addOptionLabel(label : SkylinefOptionLabel) {
        platformChannel?.invokeMethod("addOptionLabel", label.toJson())
    }

    /**
     * Removal is keyed only by this id string. It can only match a label whose `toJson()` output
     * carried the same id.
     */
    fun removeOptionLabelById(labelId: String) {
        platformChannel?.invokeMethod("removeOptionLabelById", labelId)
    }

    /**
     * Like `clearCandles`, this sends a String argument, but on the JSON platform channel.
     */
    fun clearOptionLabels() {
        platformChannel?.invokeMethod("clearOptionLabels", "")
    }

    fun setDefaultVisibleInterval(interval: Long) {
        platformChannel?.invokeMethod("setDefaultVisibleInterval",interval)
    }

    /**
     * Left and right weights are sent as two separate calls. Changing both means two messages,
     * with the Dart side seeing one updated before the other.
     */
    fun setLeftWeight(weight : Double) {
        platformChannel?.invokeMethod("setLeftWeight", weight)
    }

    fun setRightWeight(weight : Double) {
        platformChannel?.invokeMethod("setRightWeight", weight)
    }

}
