package kline

import com.cloud.lib.common.utils.LocalStore

/**
 * The chart page's own settings (the settings dialog and pages write them, the chart reads them),
 * kept in LocalStore. The float style and vibration keys are the ones KLineFloatingView and
 * KlineConstants read.
 */
object KLineSettings {
    private const val KEY_FLOAT_STYLE = "kline_float_style"
    private const val KEY_VIBRATION = "kline_vibration"
    private const val KEY_ZOOM = "kline_zoom"
    private const val KEY_MODE = "kline_float_mode"
    private const val KEY_BULLISH_HOLLOW = "kline_bullish_hollow"
    private const val KEY_BEARISH_HOLLOW = "kline_bearish_hollow"
    private const val KEY_COUNTDOWN = "kline_countdown"
    private const val KEY_OPEN_ORDERS = "kline_open_orders"
    private const val KEY_ORDER_HISTORY = "kline_order_history"

    private val store get() = LocalStore.getInstance()

    /** 0: the info follows the cursor in a floating box, 1: fixed at the top of the chart. */
    @JvmStatic
    var floatStyle: Int
        get() = store.getInt(KEY_FLOAT_STYLE, 0)
        set(value) = store.put(KEY_FLOAT_STYLE, value)

    /** Where the cursor's info shows: 1 layer, 0 window, -1 (unset too) none. */
    @JvmStatic
    fun mode(): Int = store.getInt(KEY_MODE, -1)

    @JvmStatic
    fun setMode(mode: Int) = store.put(KEY_MODE, mode)

    @JvmStatic
    fun isVibration(): Boolean = store.getBoolean(KEY_VIBRATION, true)

    @JvmStatic
    fun setVibration(on: Boolean) = store.put(KEY_VIBRATION, on)

    @JvmStatic
    fun isZoom(): Boolean = store.getBoolean(KEY_ZOOM, true)

    @JvmStatic
    fun setZoom(on: Boolean) = store.put(KEY_ZOOM, on)

    @JvmStatic
    fun getBullishHollow(): Boolean = store.getBoolean(KEY_BULLISH_HOLLOW, false)

    @JvmStatic
    fun setBullishHollow(hollow: Boolean) = store.put(KEY_BULLISH_HOLLOW, hollow)

    @JvmStatic
    fun getBearishHollow(): Boolean = store.getBoolean(KEY_BEARISH_HOLLOW, false)

    @JvmStatic
    fun setBearishHollow(hollow: Boolean) = store.put(KEY_BEARISH_HOLLOW, hollow)

    @JvmStatic
    fun getCountdown(): Boolean = store.getBoolean(KEY_COUNTDOWN, false)

    @JvmStatic
    fun setCountdown(on: Boolean) = store.put(KEY_COUNTDOWN, on)

    @JvmStatic
    fun getOpenOrders(): Boolean = store.getBoolean(KEY_OPEN_ORDERS, true)

    @JvmStatic
    fun setOpenOrders(on: Boolean) = store.put(KEY_OPEN_ORDERS, on)

    @JvmStatic
    fun getOrderHistory(): Boolean = store.getBoolean(KEY_ORDER_HISTORY, false)

    @JvmStatic
    fun setOrderHistory(on: Boolean) = store.put(KEY_ORDER_HISTORY, on)
}
