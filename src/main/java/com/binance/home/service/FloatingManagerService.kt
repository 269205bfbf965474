/*
 * Runs a foreground service that floats an overlay window listing watched trading pairs with live
 * prices. Every start posts the foreground notification, and the first start also loads the pair
 * list from the intent's "data" extra or from a saved file. It then seeds prices from
 * MarketService, subscribes for tickers and shows the window, or stops itself when the list is
 * empty or unreadable. Prices arrive through a registered TickerCallback and through MINI_TICKER
 * local broadcasts, and both update the TradPairInfo items held by the shared adapter in place.
 * The window's position and background opacity live in the "MarketMonitoring" preferences, and
 * onDestroy unsubscribes, cancels animators and fades the window out.
 */
package com.binance.home.service

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.ServiceInfo
import android.content.res.Configuration
import android.graphics.PixelFormat
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.IBinder
import android.os.Message
import android.provider.Settings
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.WindowManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.binance.common.library.websocket.QuotationSubscribeUtils
import com.binance.common.library.websocket.QuotationTickerCallback
import com.binance.common.library.websocket.WebSocketClient
import com.binance.home.R
import com.binance.home.adapter.TradPairPriceAdapter
import com.binance.home.entity.TradPairInfo
import com.binance.home.utils.SupportTradingUtils
import com.binance.home.widget.FloatingListView
import com.cloud.lib.common.utils.TradeUtils
import com.cloud.lib.datacenter.market.MarketService
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.x.library.base.BaseService
import com.x.library.listener.OnItemClickListener
import com.alibaba.android.arouter.launcher.ARouter
import android.widget.Adapter
import com.app.library.utils.DisplayUtils
import com.app.library.utils.FileTaskManager
import com.app.library.utils.ValueConverter
import kotlin.math.abs

class FloatingManagerService : BaseService() {

    private var notificationManager: NotificationManager? = null
    private var floatingView: FloatingListView? = null
    /**
     * Top limit for the window's y in portrait. It is read once during the first start and stays 0
     * until then.
     */
    private var statusBarHeight = 0
    private var destroyed = false
    private var marketData: SupportTradingUtils.OnSupportTradingCallback? = null
    private var tickerCallback: TickerCallback? = null
    /**
     * Created on the first start and shared by the window, the receiver and TickerCallback, which
     * all mutate its TradPairInfo items in place.
     */
    private var adapter: TradPairPriceAdapter? = null

    /**
     * Null means the first-start setup has not run yet, so later start commands skip that whole
     * block and keep the existing list and window.
     */
    private var preferences: SharedPreferences? = null
    private var preferencesEditor: SharedPreferences.Editor? = null

    /**
     * The same id is used to create the channel and to tag the notification, so on API 26+ the
     * notification is posted to this channel.
     */
    private val channelId = "FloatingManagerService_ID"
    private val channelName = "FloatingManagerService_Name"

    /**
     * Animates layoutParams.x when the window snaps to a side after a drag. Its update listener is
     * rebound each time a window is built.
     */
    private var showAnimator: ValueAnimator = ValueAnimator()
    /**
     * Animates the window's background opacity from its current value to a newly broadcast one.
     */
    private var backgroundAlphaAnimator: ValueAnimator = ValueAnimator()
    /**
     * Shared by the fade-in in showFloatingView and the fade-out in hideFloatingView, each of
     * which replaces the listeners before starting.
     */
    private var fadeAnimator: ValueAnimator = ValueAnimator()

    /**
     * Only ever holds portrait or landscape. It chooses whether the status bar height is kept
     * clear when clamping y.
     */
    private var orientation = Configuration.ORIENTATION_PORTRAIT
    override fun handleMessage(msg: Message?) {

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Every orientation other than landscape counts as portrait. The change only affects later
        // clamping and does not move an already shown window.
        orientation = if (newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            Configuration.ORIENTATION_PORTRAIT
        } else {
            newConfig.orientation
        }
    }

    override fun onCreate() {
        super.onCreate()
        orientation = if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Configuration.ORIENTATION_LANDSCAPE
        } else {
            Configuration.ORIENTATION_PORTRAIT
        }
        // Enters the foreground as soon as the service is created, before any start command is
        // handled.
        sendNotification()
    }

    override fun onDestroy() {
        destroyed = true
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
        unsubscribeTickers()
        showAnimator.cancel()
        showAnimator.removeAllUpdateListeners()
        backgroundAlphaAnimator.cancel()
        backgroundAlphaAnimator.removeAllUpdateListeners()
        // Only starts a fade-out, so the window itself is removed later, when the fade animation
        // ends.
        hideFloatingView()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Calls startForeground again with the same notification id 2 on every start command,
        // including repeat starts that skip the setup block.
        sendNotification()
        destroyed = false
        if (preferences == null) {
            preferences = getSharedPreferences("MarketMonitoring", Context.MODE_PRIVATE)
            preferencesEditor = preferences!!.edit()
            // Durations are in milliseconds.
            showAnimator.duration = 300
            backgroundAlphaAnimator.duration = 200
            fadeAnimator.duration = 150
            backgroundAlphaAnimator.removeAllUpdateListeners()
            // Bound once for the service's lifetime. It reads floatingView at each frame, so it
            // also drives windows created later.
            backgroundAlphaAnimator.addUpdateListener { animation: ValueAnimator ->
                val alpha = animation.animatedValue as Float
                floatingView?.backgroundAlpha = alpha
            }
            statusBarHeight = DisplayUtils.getInstance().getStatusBarHeight(this)
            adapter = TradPairPriceAdapter(this)
            adapter?.setOnItemClickListener(TradPairClickListener())

            // "notifyList" replaces the list, "notifyBackgroundAlpha" animates the opacity, and
            // MINI_TICKER carries a single ticker map.
            val filter = IntentFilter("notifyList")
            filter.addAction("notifyBackgroundAlpha")
            filter.addAction(WebSocketClient.MINI_TICKER)
            LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter)

            if (intent?.getSerializableExtra("data") != null) {
                sendNotification()
                val list = intent.getSerializableExtra("data") as MutableList<TradPairInfo>
                for (item in list) {
                    // Seeds each price with the market's latest price for the item's symbol, or ""
                    // when the symbol is null or unknown. The ticker paths use this value as the
                    // baseline for the up/down flag.
                    item.price = MarketService.getInstance().tradePairMap[item.symbol ?: ""]?.latestPrice
                        ?: ""
                }
                adapter?.setDataList(list)
                subscribeTickers()
                // An empty list stops the service instead of showing an empty window.
                if (adapter!!.count <= 0) {
                    stopService(Intent(this, FloatingManagerService::class.java))
                } else {
                    showFloatingView()
                }
            } else {
                // Fall back to the watch list saved in the private user storage
                val read = FileTaskManager.getInstance().readObject(
                    DisplayUtils.getInstance().getFile(this, "USER/user/.private", "MarketMonitoring", false)
                )
                // A missing file result or anything that is not a list stops the service.
                if (read == null || read !is MutableList<*>) {
                    stopService(Intent(this, FloatingManagerService::class.java))
                } else {
                    val list = read as MutableList<TradPairInfo>
                    for (item in list) {
                        item.price = MarketService.getInstance().tradePairMap[item.symbol ?: ""]?.latestPrice
                            ?: ""
                    }
                    adapter?.setDataList(list)
                    subscribeTickers()
                    if (adapter!!.count <= 0) {
                        stopService(Intent(this, FloatingManagerService::class.java))
                    } else {
                        sendNotification()
                        showFloatingView()
                    }
                }
            }

        }
        return super.onStartCommand(intent, flags, startId)
    }

    fun sendNotification() {
        // On API 26+ the channel is created with high importance and vibration; creating it again
        // with the same id does not add a second channel.
        notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel =
                NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)
            channel.enableVibration(true)
            notificationManager!!.createNotificationChannel(channel)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // On API 34+ the foreground call also declares the data-sync service type.
            startForeground(2, createNotification(), ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        } else {
            startForeground(2, createNotification())
        }
    }

    private fun subscribeTickers() {
        // Removes the previous callback first, so at most one callback is registered at a time.
        // For example, an item with base "BTC" and quote "USDT" subscribes "BTCUSDT".
        unsubscribeTickers()
        val adapter = adapter
        // With an empty or missing adapter, nothing new is subscribed and the field keeps pointing
        // at the old callback.
        if (adapter != null && adapter.count > 0) {
            val list: MutableList<String> = ArrayList()
            for (i in 0 until adapter.count) {
                val item = adapter.getItem(i) as TradPairInfo
                list.add(item.baseAsset + item.quoteAsset)
            }
            tickerCallback = TickerCallback(list)
            QuotationSubscribeUtils.getInstance().addQuotationTickerCallback(tickerCallback!!)
        }
    }

    private fun unsubscribeTickers() {
        // The field is not cleared here, so later calls pass the same callback to remove again.
        tickerCallback?.let { QuotationSubscribeUtils.getInstance().removeQuotationTickerCallback(it) }
    }

    override fun onBind(intent: Intent?): IBinder? {
        // The service cannot be bound; it is driven only by start commands and broadcasts.
        return null
    }

    private fun createNotification(): Notification {
        val builder = Notification.Builder(this)
            .setSmallIcon(R.mipmap.ic_notification)
            .setContentTitle(getString(R.string.floating_notification_text))
            .setContentText(getString(R.string.floating_notification_text))

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(channelId)
        }
        return builder.build()
    }

    private fun showFloatingView() {
        // Without overlay permission nothing is shown, while the list and the ticker subscription
        // stay active.
        if (Settings.canDrawOverlays(this)) {
            val windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
            // Removes any earlier window before adding a new one, so this service shows at most
            // one overlay.
            if (floatingView != null) {
                windowManager.removeView(floatingView)
            }
            floatingView = FloatingListView(applicationContext)
            // Starts fully transparent; the fade-in at the end of this method raises it to 1.
            floatingView!!.alpha = 0f
            floatingView!!.setBackgroundResource(R.drawable.bg_floating_list)
            // The stored value is a percentage, so the default 75 becomes 0.75.
            floatingView!!.backgroundAlpha = preferences!!.getInt("floatingAlpha", 75) / 100f
            floatingView!!.dividerHeight = 0
            floatingView!!.cacheColorHint = 0
            floatingView!!.selector = ColorDrawable(0)
            floatingView!!.adapter = adapter

            val layoutParams = WindowManager.LayoutParams()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE
            }
            // Not focusable, so keys and back stay with the app underneath. Not touch-modal, so
            // touches outside reach the windows behind. Outside touches arrive as ACTION_OUTSIDE,
            // which the interceptor ignores.
            layoutParams.flags = (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                    or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                    or WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR
                    or WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH)
            layoutParams.gravity = Gravity.LEFT or Gravity.TOP
            layoutParams.format = PixelFormat.RGBA_8888
            layoutParams.width = resources.getDimensionPixelSize(R.dimen.floatingListWidth)
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.x = preferences!!.getInt("floatingX", 0)
            // The saved y defaults to the status bar height and is clamped. With a status bar of
            // 60, a saved 20 becomes 60 in portrait but stays 20 in landscape, and -5 becomes 0 in
            // landscape.
            var y = preferences!!.getInt("floatingY", statusBarHeight)
            y = if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (y >= 0) y else 0
            } else {
                if (y >= statusBarHeight) y else statusBarHeight
            }
            layoutParams.y = y
            windowManager.addView(floatingView, layoutParams)

            // Drag the window once the touch slop is exceeded and snap it to the nearer side on release
            floatingView!!.setOnTouchEvent(object : FloatingListView.FloatingListTouchInterceptor {
                private var startRawX = 0f
                private var startRawY = 0f
                private var rawX = 0f
                private var rawY = 0f
                private var offsetX = 0f
                private var offsetY = 0f
                private var maxY = 0
                private var maxX = 0
                private var idleState = 0
                private val dragState = 1
                private var state = idleState
                private var halfWidth = 0f
                // Minimum movement in pixels before a gesture counts as a drag.
                private val touchSlop = ViewConfiguration.get(this@FloatingManagerService).scaledTouchSlop
                override fun intercept(v: View?, event: MotionEvent?): Boolean {
                    when (event!!.action and MotionEvent.ACTION_MASK) {
                        MotionEvent.ACTION_DOWN -> {
                            startRawX = event.rawX
                            startRawY = event.rawY
                            state = idleState
                            // Bounds are measured on every press, so a rotation between gestures
                            // picks up the new display size.
                            halfWidth = windowManager.defaultDisplay.width / 2f
                            // For a display height of 2000, a view height of 500 and a status bar
                            // of 60, maxY is 1560 in portrait and 1500 in landscape.
                            maxY = if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                                windowManager.defaultDisplay.height - v!!.height
                            } else {
                                windowManager.defaultDisplay.height - v!!.height + statusBarHeight
                            }
                            maxX = windowManager.defaultDisplay.width - v!!.width
                            // The press is not consumed, so the list can still turn it into a
                            // click.
                            return false
                        }
                        MotionEvent.ACTION_MOVE -> {
                            rawX = event.rawX
                            rawY = event.rawY
                            // A drag starts only after the finger passes the slop on either axis.
                            // The finger's position inside the view is recorded then, so the
                            // window keeps the same grab point under the finger.
                            if (state == idleState && (abs(rawX - startRawX) > touchSlop || abs(rawY - startRawY) > touchSlop)) {
                                offsetX = event.x
                                offsetY = event.y
                                state = dragState
                            }
                            if (state == dragState) {
                                rawX -= offsetX
                                rawY -= offsetY
                                // The lower bound depends on orientation, and the maxY check runs
                                // only when that lower bound was not hit.
                                if (orientation == Configuration.ORIENTATION_PORTRAIT && rawY < statusBarHeight) {
                                    rawY = statusBarHeight.toFloat()
                                } else if (orientation == Configuration.ORIENTATION_LANDSCAPE && rawY < 0) {
                                    rawY = 0f
                                } else if (rawY > maxY) {
                                    rawY = maxY.toFloat()
                                }
                                if (rawX < 0) {
                                    rawX = 0f
                                } else if (rawX > maxX) {
                                    rawX = maxX.toFloat()
                                }
                                // Moves the window by updating its layout with the clamped
                                // top-left corner.
                                layoutParams.x = rawX.toInt()
                                layoutParams.y = rawY.toInt()
                                windowManager.updateViewLayout(floatingView, layoutParams)
                            }
                        }
                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                            // A gesture that never became a drag is left to the list, so it is
                            // handled as a tap.
                            if (state == idleState) {
                                return false
                            }
                            state = idleState
                            // rawX + offsetX is the finger's x, compared with half the display
                            // width. With a width of 1080 (half 540) and maxX 780, a release at
                            // finger x 400 snaps to 0 and one at 700 snaps to 780. A window
                            // already at an edge is not animated.
                            if (rawX > 0 && rawX + offsetX < halfWidth) {
                                showAnimator.setFloatValues(rawX, 0f)
                                showAnimator.start()
                                rawX = 0f
                            } else if (rawX < maxX && rawX + offsetX >= halfWidth) {
                                showAnimator.setFloatValues(rawX, maxX.toFloat())
                                showAnimator.start()
                                rawX = maxX.toFloat()
                            }
                            // Saves the snapped x and the dragged y so the next window opens at
                            // the same place; commit writes synchronously.
                            preferencesEditor!!.putInt("floatingX", rawX.toInt())
                            preferencesEditor!!.putInt("floatingY", rawY.toInt())
                            preferencesEditor!!.commit()
                        }
                        MotionEvent.ACTION_OUTSIDE -> return false
                    }
                    // Every other path ends here and is consumed, including moves before the slop
                    // is passed and the release after a drag.
                    return true
                }
            })
            // Rebound per window because the listener captures this call's layoutParams and
            // windowManager; an old listener would move stale parameters.
            showAnimator.removeAllUpdateListeners()
            showAnimator.addUpdateListener { animation: ValueAnimator ->
                if (floatingView == null) {
                    return@addUpdateListener
                }
                layoutParams.x = (animation.animatedValue as Float).toInt()
                windowManager.updateViewLayout(floatingView, layoutParams)
            }
            fadeAnimator.removeAllUpdateListeners()
            fadeAnimator.addUpdateListener { animation: ValueAnimator ->
                if (floatingView == null) {
                    return@addUpdateListener
                }
                floatingView!!.alpha = animation.animatedValue as Float
            }
            // Fades the new window in from 0 to 1 over 150 ms.
            fadeAnimator.setFloatValues(0f, 1f)
            fadeAnimator.start()
        }
    }

    private fun hideFloatingView() {
        if (floatingView == null)
            return
        // Cancels any running fade-in first, so the fade-out fully replaces it.
        fadeAnimator.cancel()
        fadeAnimator.removeAllUpdateListeners()
        fadeAnimator.removeAllListeners()
        fadeAnimator.addUpdateListener { animation: ValueAnimator ->
            if (floatingView == null) {
                return@addUpdateListener
            }
            floatingView!!.alpha = animation.animatedValue as Float
        }
        fadeAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}
            // Removes this listener and its update listener before removing the window, so a later
            // fade-in does not remove the window again.
            override fun onAnimationEnd(animator: Animator) {
                fadeAnimator.removeAllUpdateListeners()
                fadeAnimator.removeListener(this)
                val windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
                windowManager.removeView(floatingView)
            }

            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
        })
        // Starts from the current alpha, so a window that is half faded in, at 0.4, fades from 0.4
        // to 0.
        fadeAnimator.setFloatValues(floatingView!!.alpha, 0f)
        fadeAnimator.start()
    }

    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Passes the broadcast to the analytics helper before any handling.
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
            if (intent == null) {
                return
            }
            val name = intent.action
            if ("notifyList" == name) {
                val data = intent.getSerializableExtra("data")
                // A missing or non-list payload is ignored.
                if (data !is MutableList<*>) {
                    return
                }
                // The list is replaced only after the first start has created the adapter, and it
                // is resubscribed so the ticker symbols match the new items.
                if (adapter != null) {
                    SupportTradingUtils.getInstance().removeCallback2(marketData)
                    adapter!!.setDataList(data as MutableList<TradPairInfo>)
                    subscribeTickers()
                }
            } else if ("notifyBackgroundAlpha" == name) {
                if (floatingView == null) {
                    return
                }
                // Converts the percentage to a fraction, with 75 as the default, and animates from
                // the current background opacity.
                val alpha = intent.getIntExtra("floatingAlpha", 75) / 100f
                backgroundAlphaAnimator.setFloatValues(
                    floatingView!!.backgroundAlpha,
                    alpha
                )
                backgroundAlphaAnimator.start()
            } else if (WebSocketClient.MINI_TICKER == name) {
                if (adapter == null || adapter!!.count <= 0) {
                    return
                }
                // The map keys read here are "s" for the symbol, "E" for the event time, "c" and
                // "o" for the prices passed to the 24h change, and "v" and "q" for the volume and
                // amount text.
                val data = intent.getSerializableExtra("data") as MutableMap<String, Any?>
                for (i in 0 until adapter!!.count) {
                    val item = adapter!!.getItem(i) as TradPairInfo? ?: continue
                    // Both sides are uppercased, so the symbol match ignores case.
                    val symbol = (item.baseAsset.uppercase() + item.quoteAsset.uppercase())
                    if (symbol != ValueConverter.getInstance().toText(data["s"]).uppercase()) {
                        continue
                    }
                    val eventTime = ValueConverter.getInstance().toLong(data["E"])
                    // An event no newer than the item's stored time ends the scan, so each
                    // broadcast updates at most one item.
                    if (eventTime <= item.time) {
                        break
                    }
                    val closePriceValue = data["c"]
                    val closePrice = ValueConverter.getInstance().toDouble(closePriceValue)
                    item.time = eventTime
                    item.volume = ValueConverter.getInstance().toText(data["v"])
                    item.amount = ValueConverter.getInstance().toText(data["q"])
                    item.change24h = TradeUtils.calculateChange24h(
                        data["o"].toString(),
                        closePrice.toString()
                    )
                    val listPrice = ValueConverter.getInstance().toDouble(item.price)
                    // Compares the new close with the previously shown price: a previous "100.5"
                    // and a close of 101 give 1, and equal values give 0.
                    when {
                        closePrice > listPrice -> {
                            item.priceUpDown = 1
                        }
                        closePrice < listPrice -> {
                            item.priceUpDown = -1
                        }
                        else -> {
                            item.priceUpDown = 0
                        }
                    }
                    // Stores the text of the raw feed value rather than the parsed double.
                    item.price = ValueConverter.getInstance().toText(closePriceValue)
                    adapter!!.notifyDataSetChanged()
                    break
                }
            }
        }
    }

    /**
     * Receives a map keyed by base + quote for the symbols passed in at subscription.
     */
    private inner class TickerCallback(list: List<String>) : QuotationTickerCallback(list) {
        override fun onResult(dataMap: Map<String, Map<String, Any>>) {
            // When overlay permission is gone, the service asks to stop itself but still finishes
            // handling this update.
            if (!Settings.canDrawOverlays(this@FloatingManagerService)) {
                stopService(Intent(this@FloatingManagerService, FloatingManagerService::class.java))
            }
            val adapter = adapter ?: return
            var changed = false
            for (i in 0 until adapter.count) {
                val item = adapter.getItem(i) as TradPairInfo? ?: continue
                // The key is not uppercased here, unlike in the broadcast path.
                val data = dataMap[item.baseAsset + item.quoteAsset]
                if (data == null) {
                    // A pair missing from this batch falls back to the market's latest price,
                    // which does not count as a change.
                    item.price = MarketService.getInstance().tradePairMap[item.symbol ?: ""]?.latestPrice
                        ?: ""
                    continue
                }
                val eventTime = ValueConverter.getInstance().toLong(data["E"])
                if (eventTime <= item.time) {
                    // A stale event skips only this item, while the loop keeps checking the
                    // others.
                    continue
                }
                val closePriceValue = data["c"]
                val closePrice = ValueConverter.getInstance().toDouble(closePriceValue)
                item.time = eventTime
                item.volume = ValueConverter.getInstance().toText(data["v"])
                item.amount = ValueConverter.getInstance().toText(data["q"])
                item.change24h = TradeUtils.calculateChange24h(
                    data["o"].toString(),
                    closePrice.toString()
                )
                val listPrice = ValueConverter.getInstance().toDouble(item.price)
                when {
                    closePrice > listPrice -> {
                        item.priceUpDown = 1
                    }
                    closePrice < listPrice -> {
                        item.priceUpDown = -1
                    }
                    else -> {
                        item.priceUpDown = 0
                    }
                }
                item.price = ValueConverter.getInstance().toText(closePriceValue)
                changed = true
            }
            // The adapter is notified once per batch, and only when at least one ticker update was
            // applied.
            if (changed) {
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * A tapped row of the floating list opens that pair's symbol page in the app (it stood nowhere; written from the
     * adapter's listener call). The router starts it in a new task, as a service is no activity.
     */
    private inner class TradPairClickListener : OnItemClickListener<TradPairInfo> {
        override fun onItemClick(adapter: Adapter?, view: View?, list: List<TradPairInfo>?, position: Int) {
            // A null list or an out-of-range position opens nothing, and the symbol is passed to
            // the route as "symbol".
            val item = list?.getOrNull(position) ?: return
            ARouter.getInstance().build("/home/quotation/detailsplatform").withString("symbol", item.symbol)
                .navigation(this@FloatingManagerService)
        }
    }
}
