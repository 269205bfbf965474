/*
 * Bridges a Flutter K-line chart to native Android code over two method channels: a JSON-coded
 * "skylinef/platform" channel shared by five feature plugins, and a "skylinef/candle" channel
 * using a candle codec. Attaching to the engine builds both channels, then sets an attached flag
 * and runs actions that postAfterAttched queued before that moment. Incoming calls reach
 * onMethodCall, which sends candle selection to candleSelectedListener and matches other method
 * names against a table whose entries notify methodsDelegate. Detaching removes the handlers and
 * drops the delegate and any pending actions.
 */
package com.finance.skylinef.plugin

import com.finance.skylinef.plugin.plugins.CandlePlugin
import com.finance.skylinef.plugin.plugins.CloseInfoPlugin
import com.finance.skylinef.plugin.plugins.DrawingPlugin
import com.finance.skylinef.plugin.plugins.FlavorPlugin
import com.finance.skylinef.plugin.plugins.FloatingWindowPlugin
import com.finance.skylinef.plugin.plugins.IndicatorPlugin
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.JSONMethodCodec
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.util.concurrent.LinkedBlockingQueue

class SkylinefKlinePlugin : FlutterPlugin, MethodChannel.MethodCallHandler {

    private val channelRootName = "skylinef"
    private var platformChannel: MethodChannel? = null
    private var candleMethodChannel: MethodChannel? = null

    /**
     * Set under the actionQueue lock in onAttachedToEngine and read under it in postAfterAttched,
     * so each posted action is either queued before the flag flips and drained afterwards, or run
     * directly.
     */
    @Volatile
    private var isAttached = false
    /**
     * Unbounded queue, so offer always succeeds; actions run in the order they were posted.
     */
    private val actionQueue = LinkedBlockingQueue<() -> Unit>()

    /**
     * Receives every event from the platform channel except showCandle; while null, those events
     * still get a success reply but nothing else happens.
     */
    var methodsDelegate: MethodsDelegate? = null
    var candleSelectedListener: CandleSelectedListener? = null

    private val indicator = IndicatorPlugin()
    private val candle = CandlePlugin()
    private val flavor = FlavorPlugin()
    private val floatingWindow = FloatingWindowPlugin()
    private val drawingPlugin = DrawingPlugin()
    private val closeInfo = CloseInfoPlugin()

    fun withFlavor() = flavor
    fun withCandle() = candle
    fun withIndicator() = indicator
    fun withFloatingWindow() = floatingWindow
    fun withDrawing() = drawingPlugin
    fun withCloseInfo() = closeInfo

    /**
     * Each call replaces both channel fields; the sub-plugins receive these exact channel
     * instances right after creation.
     */
    private fun registerFor(binaryMessenger: BinaryMessenger) {
        //平台通道
        platformChannel = MethodChannel(
            binaryMessenger,
            "$channelRootName/platform", JSONMethodCodec.INSTANCE
        )
        platformChannel!!.setMethodCallHandler(this)

        indicator.attachTo(platformChannel!!)
        flavor.attachTo(platformChannel!!)
        floatingWindow.attachTo(platformChannel!!)
        closeInfo.attachTo(platformChannel!!)
        drawingPlugin.attachTo(platformChannel!!)

        // K线通道
        candleMethodChannel = MethodChannel(
            binaryMessenger,
            "$channelRootName/candle", CandleMethodCodec()
        )
        // Only the candle plugin uses the candle channel, so its calls go through
        // CandleMethodCodec rather than JSON.
        candle.attachTo(candleMethodChannel!!)
        candleMethodChannel!!.setMethodCallHandler(this)
    }

    private fun unregister() {
        platformChannel?.setMethodCallHandler(null)
        candleMethodChannel?.setMethodCallHandler(null)
        platformChannel = null
        candleMethodChannel = null
    }

    constructor()

    private val showCandleMethod = "showCandle"
    /**
     * Searched by exact name in onMethodCall, first match wins, so a duplicate name would hide
     * later entries. The first entry replies false when no delegate is set, even though the
     * interface default returns true.
     */
    private val methodHandlers = listOf(
        MethodHandler("isShowCrossInfoByTap") { result, _ ->
            result.success(methodsDelegate?.isShowCrossInfoByTap() ?: false)
        },
        MethodHandler("sendWindowDisplayedInfo") { result, arguments ->
            methodsDelegate?.onReceiveWindowDisplayedInfo(arguments as? String ?: "")
            // A missing or non-String argument is passed on as an empty string rather than
            // failing.
            result.success(null)
        },
        MethodHandler("delegateGestureEventToNative") { result, arguments ->
            when (arguments) {
                is Int -> {
                    // The integer selects by declaration order: 1 gives Tap, 4 gives LongPressUp.
                    // Negative values, values of 5 or more, and non-Int arguments are ignored, and
                    // the call still replies success.
                    GestureEvent.values().getOrNull(arguments)?.let {
                        methodsDelegate?.onKlineGestureDispatch(it)
                    }
                }
            }
            result.success(null)
        },
        MethodHandler("onCrossLineDismissed") { result, _ ->
            methodsDelegate?.onCrossLineDismissed()
            result.success(null)
        },
        MethodHandler("reportDrawingStatusChanged") { result, arguments ->
            val jsonString = arguments as? String
            // A missing or non-String argument is parsed as an empty string; whatever fromJsonStr
            // returns is forwarded as-is.
            val data = DrawingStatusData.fromJsonStr(jsonString ?: "")
            methodsDelegate?.onDrawingStatusChanged(data)
            result.success(null)
        },
        MethodHandler("reportDrawingSelected") { result, arguments ->
            val jsonString = arguments as? String
            val data = DrawingData.fromJsonStr(jsonString ?: "")
            methodsDelegate?.onDrawingSelected(data)
            result.success(null)
        },
        MethodHandler("reportTouchOutOfMainBoard") { result, _ ->
            methodsDelegate?.onTouchOutOfMainBoard()
            result.success(null)
        },
        MethodHandler("reportScrollToLeftEnd") { result, _ ->
            methodsDelegate?.onScrollToLeftEnd()
            result.success(null)
        },
        MethodHandler("onFullScreenClick") { result, _ ->
            methodsDelegate?.onFullScreenClick()
            result.success(null)
        },
        MethodHandler("reportHasDrawingData") { result, arguments ->
            methodsDelegate?.onReportHasDrawingData(arguments as Boolean)
            result.success(null)
        },
        MethodHandler("reportDoubleTap") { result, arguments ->
            val jsonString = arguments as? String
            val context = KlineTouchContext.fromJsonStr(jsonString ?: "")
            methodsDelegate?.onReportDoubleTap(context)
            result.success(null)
        },
        MethodHandler("reportFloatingWindowOrderClick") { result, arguments ->
            val direction = arguments as? String
            methodsDelegate?.onReportFloatingWindowOrderClick(direction ?: "")
            result.success(null)
        }
    )

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        // Checked before the table. Any argument that the candle codec did not decode into a
        // Candle reaches the listener as null.
        if (call.method == showCandleMethod) {
            val candle = call.arguments as? Candle
            candleSelectedListener?.onCandleSelected(candle)
            result.success(null)
            return
        }

        // Linear search over the handler list; each handler is responsible for replying through
        // result.
        val handler = methodHandlers.firstOrNull { it.name == call.method }
        handler?.handler?.invoke(result, call.arguments)
    }

    /**
     * Once attached, the action runs synchronously on the caller's thread; before that, it waits
     * in the queue until onAttachedToEngine drains it.
     */
    fun postAfterAttched(action: () -> Unit) {
        val queued = synchronized(actionQueue) {
            if (isAttached) false else actionQueue.offer(action)
        }
        if (!queued) {
            action()
        }
    }

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        val binaryMessenger = binding.binaryMessenger
        // Channels are created before the flag is set, so queued actions and ones run directly
        // both find the channels in place.
        registerFor(binaryMessenger)
        synchronized(actionQueue) {
            isAttached = true
        }
        // Drained outside the lock; anything posted while draining runs directly because the flag
        // is already true.
        while (actionQueue.isNotEmpty()) {
            actionQueue.poll()?.invoke()
        }
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        unregister()
        methodsDelegate = null
        isAttached = false
        // Pending actions are discarded; later posts queue again until the next attach.
        actionQueue.clear()
    }

    interface MethodsDelegate {
        fun isShowCrossInfoByTap(): Boolean = true

        /**
         * 收到 Kline ui 组件窗口显示隐藏的信息更改
         * @param infoJsonString
         */
        fun onReceiveWindowDisplayedInfo(infoJsonString: String) {}

        fun onKlineGestureDispatch(event: GestureEvent) {}

        fun onCrossLineDismissed() {}

        /**
         * 画线状态变化
         * @param drawingStatusData
         */
        fun onDrawingStatusChanged(drawingStatusData: DrawingStatusData?) {}
        /**
         * 画线选中变化
         * @param data
         */
        fun onDrawingSelected(data: DrawingData?) {}
        /**
         * 触摸区域超出主板范围
         */
        fun onTouchOutOfMainBoard() {}

        /**
         * 画布滚动到左侧尽头
         */
        fun onScrollToLeftEnd() {}

        fun onFullScreenClick() {}

        fun onReportHasDrawingData(hasDrawingData: Boolean) {}

        fun onReportDoubleTap(event: KlineTouchContext?) {}

        fun onReportFloatingWindowOrderClick(orderDirection: String?) {}
    }

    /**
     * Ordinals are what delegateGestureEventToNative receives, so reordering or inserting
     * constants changes which event an integer means.
     */
    enum class GestureEvent {
        PointerDown, Tap, ScaleX, LongPressDrag, LongPressUp;
    }

    /**
     * Pairs a channel method name with a callback that gets the reply object and the raw call
     * arguments.
     */
    class MethodHandler(
        val name: String,
        val handler: (MethodChannel.Result, Any?) -> Unit
    )
}
