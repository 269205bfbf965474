/*
 * Shows a trading pair's market figures in one of two inflated containers, chosen by screen
 * orientation: a detailed portrait container and a compact landscape one. setData stores the
 * holder and runs updateViews, which fills the figures and toggles which container is visible,
 * then updateSubLabel, which shows the fiat text supplied through setFiatPrice. updateSubLabel
 * also reruns updateViews once more than three seconds have passed since the last run. Outside
 * portrait, a task registered with TaskScheduler writes the current time into a text view; it is
 * added and removed on attach, detach and orientation changes.
 */
package com.binance.home.widget.hq_platform_head

import android.content.Context
import android.content.res.Configuration
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.binance.common.library.utils.PriceFormatter
import com.binance.home.R
import com.cloud.lib.common.utils.NumberUtils
import com.cloud.lib.common.utils.TradeUtils
import com.app.library.utils.DisplayUtils
import com.app.library.utils.TaskScheduler
import app.holder.ItemHolder

class HQPlatformHead @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    // region Views

    /**
     * Container shown in the portrait mode.
     */
    private var layoutPrimary: LinearLayout? = null

    /**
     * In portrait, shows data.icon colored by comparison with the previous icon value.
     */
    private var priceView: TextView? = null

    /**
     * Displays the fiat price in the portrait mode.
     */
    private var subLabel: TextView? = null

    /**
     * Displays the 24-hour price change in the portrait mode.
     */
    private var change24hView: TextView? = null

    /**
     * Filled from data.handler through NumberUtils.formatINT.
     */
    private var volumeView: TextView? = null

    /**
     * Filled from data.owner through NumberUtils.formatINT.
     */
    private var highView: TextView? = null

    /**
     * Filled from data.meta, or "0.0" when it is null.
     */
    private var lowView: TextView? = null

    /**
     * Filled from data.extras, or "0.0" when it is null.
     */
    private var turnoverView: TextView? = null

    /**
     * Shows the R.string.x1 text followed by data.name in parentheses.
     */
    private var secondaryQuoteView: TextView? = null

    /**
     * Shows the R.string.x1 text followed by data.title in parentheses.
     */
    private var primaryQuoteView: TextView? = null

    /**
     * Container shown in the landscape mode.
     */
    private var verticalLayout: View? = null

    /**
     * Displays the trading pair in the landscape mode.
     */
    private var pairView: TextView? = null

    /**
     * In landscape, shows data.icon colored by comparison with the previous icon value.
     */
    private var verticalChangeView: TextView? = null

    /**
     * In landscape, shows data.content formatted by TradeUtils.formatChange24h.
     */
    private var verticalVolumeView: TextView? = null

    /**
     * Displays the fiat price in the landscape mode.
     */
    private var fiatView: TextView? = null

    /**
     * Displays the current time.
     */
    private var fiatTextView: TextView? = null

    /**
     * Image view for toggling between the landscape and portrait modes.
     */
    private var switchIcon: ImageView? = null

    // endregion

    // region Data Storage

    /**
     * Data container for trading pair information needed by the child views.
     */
    private var dataModel: ItemHolder? = null

    /**
     * Kept as a single instance so the same task object can be removed from TaskScheduler after it
     * was added.
     */
    private val clockTicker = ClockTicker()

    /**
     * Throttle window for updateSubLabel: if updateViews ran at 1000 ms and setFiatPrice arrives
     * at 5000 ms, then 4000 > 3000 and the views are refreshed too.
     */
    private val refreshIntervalMillis = 3_000L
    private var lastUpdateTime = 0L

    /**
     * A string displayed when information is unavailable.
     */
    private lateinit var emptyText: String

    /**
     * Formatted fiat price text.
     */
    private var fiatPriceFormat = ""

    /**
     * Holds the previous data.icon, compared with the new one to pick the price color; before the
     * first update it is null and is passed as the text "null".
     */
    private var lastChange: Any? = null
    // endregion

    private fun initViews(context: Context, attrs: AttributeSet?) {
        // Runs from init, so emptyText is set before any update can read it.
        emptyText = context.getString(R.string.D)

        // Inflating with this as root attaches the layout directly into this LinearLayout.
        val view = LayoutInflater.from(context).inflate(R.layout.d2, this)

        // The later !! accesses assume each of these ids exists in the inflated layout.
        layoutPrimary = view.findViewById(R.id.a1) as LinearLayout?
        priceView = view.findViewById(R.id.c1) as TextView?
        subLabel = view.findViewById(R.id.d1) as TextView?
        change24hView = view.findViewById(R.id.h1) as TextView?
        volumeView = view.findViewById(R.id.Ab) as TextView?
        highView = view.findViewById(R.id.kb) as TextView?
        lowView = view.findViewById(R.id.U0) as TextView?
        turnoverView = view.findViewById(R.id.T4) as TextView?
        secondaryQuoteView = view.findViewById(R.id.xb) as TextView?
        primaryQuoteView = view.findViewById(R.id.jb) as TextView?

        verticalLayout = view.findViewById(R.id.Z0) as View?
        pairView = view.findViewById(R.id.b1) as TextView?
        verticalChangeView = view.findViewById(R.id.f1) as TextView?
        verticalVolumeView = view.findViewById(R.id.i1) as TextView?
        fiatView = view.findViewById(R.id.e1) as TextView?
        fiatTextView = view.findViewById(R.id.g1) as TextView?
        switchIcon = view.findViewById(R.id.Y0) as ImageView?
    }

    // region Property Update

    private fun updateSubLabel(data: ItemHolder?, orientation: Int) {
        // Refreshes all figures only when the throttle window has elapsed.
        if (System.currentTimeMillis() - lastUpdateTime > refreshIntervalMillis) {
            updateViews(data, orientation)
        }
        // Any orientation other than portrait, including undefined, uses the landscape views.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            // A null holder only sets the text and leaves the visibility as it was.
            if (data == null) {
                subLabel!!.text = emptyText
            } else {
                // A title containing "TRY" hides the fiat label instead of filling it.
                if (data.title?.contains("TRY") == true) {
                    subLabel!!.visibility = View.GONE
                } else {
                    subLabel!!.visibility = View.VISIBLE
                    subLabel!!.text = fiatPriceFormat
                }
            }
        } else {
            if (data == null) {
                // In landscape the fiat price and its visibility both go to fiatView.
                fiatView!!.text = emptyText
            } else {
                if (data.title?.contains("TRY") == true) {
                    fiatView!!.visibility = View.GONE
                } else {
                    fiatView!!.visibility = View.VISIBLE
                    fiatView!!.text = fiatPriceFormat
                }
            }
        }
    }

    private fun updateViews(data: ItemHolder?, orientation: Int) {
        // Stamping the time first lets updateSubLabel skip a redundant refresh right after this
        // call.
        lastUpdateTime = System.currentTimeMillis()
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            layoutPrimary!!.visibility = View.VISIBLE
            verticalLayout!!.visibility = View.GONE

            // On null data the two quote labels keep their previous text.
            if (data == null) {
                priceView!!.text = emptyText
                change24hView!!.text = emptyText
                volumeView!!.text = emptyText
                highView!!.text = emptyText
                lowView!!.text = emptyText
                turnoverView!!.text = emptyText
            } else {
                priceView?.also {priceView->
                    val tempChange = TradeUtils.calculateChange24h(lastChange.toString(), data.icon.toString())
                    PriceFormatter.bindColoredPrice(
                        tempChange,
                        data.icon,
                        priceView, 2
                    )
                }

                TradeUtils.formatChange24h(
                    change24hView!!,
                    data.content.toString()
                )

                // Each quote label is overwritten only when its source is non-null.
                val primaryQuote = data.title
                if (primaryQuote != null) {
                    primaryQuoteView!!.text =
                        context.getString(R.string.x1) + "(" + primaryQuote + ")"
                }

                val secondaryQuote = data.name
                if (secondaryQuote != null) {
                    secondaryQuoteView!!.text =
                        context.getString(R.string.x1) + "(" + secondaryQuote + ")"
                }

                volumeView!!.text = NumberUtils.formatINT(
                    data.handler.toString(),
                    2,
                    0
                )
                highView!!.text = NumberUtils.formatINT(
                    data.owner.toString(),
                    2,
                    0
                )
                lowView!!.text = NumberUtils.formatPrice(
                    data.meta?.toString() ?: "0.0"
                )
                turnoverView!!.text = NumberUtils.formatPrice(
                    data.extras?.toString() ?: "0.0"
                )
            }
        } else {
            verticalLayout!!.visibility = View.VISIBLE
            layoutPrimary!!.visibility = View.GONE
            if (data == null) {
                pairView!!.text = emptyText
                verticalChangeView!!.text = emptyText
                verticalVolumeView!!.text = emptyText
            } else {
                // If either side of the pair is empty, both sides show the placeholder, for
                // example "--/--" when emptyText is "--".
                if (TextUtils.isEmpty(data.name) || TextUtils.isEmpty(data.title)) {
                    pairView!!.text = emptyText + "/" + emptyText
                } else {
                    pairView!!.text = data.name + "/" + data.title
                }

                verticalChangeView?.also { verticalChangeView->
                    val tempChange = TradeUtils.calculateChange24h(lastChange.toString(), data.icon.toString())
                    PriceFormatter.bindColoredPrice(
                        tempChange,
                        data.icon,
                        verticalChangeView, 2
                    )
                }

                TradeUtils.formatChange24h(
                    verticalVolumeView!!,
                    data.content.toString()
                )
            }
        }

        // Recorded after binding so the next update colors against this value; null data resets
        // the comparison to null.
        lastChange = data?.icon
    }

    // endregion

    fun getData(): ItemHolder? = dataModel

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Both views are refreshed with the new orientation so the matching container becomes
        // visible.
        dataModel.also {
            updateViews(it, newConfig.orientation)
            updateSubLabel(it, newConfig.orientation)
        }

        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // The clock runs only outside portrait, where fiatTextView is in the visible
            // container.
            TaskScheduler.getInstance().removeTask(clockTicker)
        } else {
            TaskScheduler.getInstance().addTask(clockTicker)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Starts the clock if the view is attached while already outside portrait.
        if (context.resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT) {
            TaskScheduler.getInstance().addTask(clockTicker)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removed unconditionally, so a portrait detach also works whether or not the task was
        // added.
        TaskScheduler.getInstance().removeTask(clockTicker)
    }

    fun setData(data: ItemHolder?) {
        this.dataModel = data
        // updateViews runs first and stamps the time, so the following updateSubLabel call does
        // not refresh the figures a second time.
        updateViews(data, context.resources.configuration.orientation)
        updateSubLabel(data, context.resources.configuration.orientation)
    }

    fun setFiatPrice(fiatPriceFormat: String) {
        this.fiatPriceFormat = fiatPriceFormat
        // Shows the new text at once, and may also refresh the figures if the throttle window has
        // elapsed.
        updateSubLabel(dataModel, context.resources.configuration.orientation)
    }

    fun setOnSwitchVerticalListener(onClickListener: OnClickListener) {
        // Does nothing when the layout has no switch icon.
        if (switchIcon != null) {
            switchIcon!!.setOnClickListener(onClickListener)
        }
    }

    init {
        // Placed after all property initializers, so clockTicker and the other fields already
        // exist when the views are bound.
        initViews(context, attrs)
    }

    // region Clock Ticker

    private inner class ClockTicker :
        TaskScheduler.Task2(0L, 0L, 1000L, true) {
        override fun onStart() {
        }

        /**
         * Ignores the time argument and writes the wall-clock time as HH:mm:ss.
         */
        override fun onProgress(time: Long) {
            if (fiatTextView != null)
                fiatTextView!!.text = DisplayUtils.getInstance()
                    .formatTime("HH:mm:ss", System.currentTimeMillis())
        }

        /**
         * Nothing needs releasing when the task completes or is cancelled.
         */
        override fun onComplete() {

        }

        override fun onCancel() {

        }
    }

    // endregion

}
