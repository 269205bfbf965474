/*
 * A five-tab selector for the K-line cycle (H1, D1, W1, M1, Y1) with a rounded indicator behind
 * the tabs that slides to the chosen one. The indicator is added first and the inflated tab row
 * second, so the tabs draw over it. onLayout sizes the indicator to one fifth of the content width
 * and places it at selectedIndex. onClick updates selectedIndex, kLineCycle and selectedTab, then
 * animates the indicator's leftMargin over 200 ms through IndicatorUpdateListener. The day tab
 * starts selected.
 */
package com.binance.home.widget

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.app.library.utils.ClickThrottle
import com.binance.home.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.x.library.widget.RoundedTextView

class KLineCycleChoiceView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attr, defStyleAttr), View.OnClickListener {
    private lateinit var indicator: RoundedTextView
    /**
     * Size from the previous layout pass, compared in onLayout so the indicator is resized only
     * when the view's size changes.
     */
    private var lastWidth = 0
    private var lastHeight = 0

    private lateinit var hourTab: TextView
    private lateinit var dayTab: TextView
    private lateinit var weekTab: TextView
    private lateinit var monthTab: TextView
    private lateinit var yearTab: TextView

    /**
     * Starts as dayTab; onClick uses it to ignore clicks on the tab that is already selected.
     */
    private lateinit var selectedTab: TextView
    private lateinit var indicatorAnimator: ValueAnimator

    /**
     * Tab position as numbered in onClick (hour 0, day 1, week 2, month 3, year 4); it starts at 1
     * to match dayTab and D1.
     */
    private var selectedIndex = 1
    /**
     * Readable from outside but changed only by onClick.
     */
    var kLineCycle = KLineCycle.D1
        private set


    init {
        initView(context, attr)
    }

    fun initView(context: Context, attr: AttributeSet?) {
        indicator = RoundedTextView(context)
        // Starts at wrap_content; the real width, height and margin are set in onLayout.
        val indicatorLP = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        indicatorLP.gravity = Gravity.CENTER_VERTICAL
        indicator.layoutParams = indicatorLP
        indicator.setBackgroundColor(ContextCompat.getColor(context, R.color.x))
        val radius = context.resources.getDimensionPixelSize(R.dimen.z)
        indicator.setRadius(radius)
        addView(indicator)

        // Inflated with a null root, so the match-parent params set below become its layout
        // params.
        val item = LayoutInflater.from(context).inflate(R.layout.b2, null)

        val tabsLinear = item.findViewById<LinearLayout>(R.id.tb)

        hourTab = item.findViewById(R.id.X7)
        dayTab = item.findViewById(R.id.W7)
        weekTab = item.findViewById(R.id.Z7)
        monthTab = item.findViewById(R.id.Y7)
        yearTab = item.findViewById(R.id.a8)

        val tabsLP = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        item.layoutParams = tabsLP
        addView(item)

        selectedTab = dayTab

        hourTab.setOnClickListener(this)
        dayTab.setOnClickListener(this)
        weekTab.setOnClickListener(this)
        monthTab.setOnClickListener(this)
        yearTab.setOnClickListener(this)

        // Target values are set on each click; the listener writes every animated value into
        // leftMargin.
        indicatorAnimator = ValueAnimator()
        indicatorAnimator.setDuration(200)
        indicatorAnimator.addUpdateListener(IndicatorUpdateListener())

    }

    fun setOnKLineCycleChoiceListener(l: HomeWidgetMarker?) {
    }

    @SuppressLint("NonConstantResourceId")
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        // Throttled clicks return early, but every exit path still calls trackViewOnClick, so each
        // click is reported once.
        if (!ClickThrottle.getInstance().allowClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        // Each branch ignores a click on the already selected tab and otherwise records that tab's
        // index and cycle.
        when (v?.id) {
            R.id.X7 -> {
                if (selectedTab == hourTab) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                selectedIndex = 0
                kLineCycle = KLineCycle.H1

            }
            R.id.W7 -> {
                if (selectedTab == dayTab) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                selectedIndex = 1
                kLineCycle = KLineCycle.D1

            }
            R.id.Z7 -> {
                if (selectedTab == weekTab) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                selectedIndex = 2
                kLineCycle = KLineCycle.W1

            }
            R.id.Y7 -> {
                if (selectedTab == monthTab) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                selectedIndex = 3
                kLineCycle = KLineCycle.M1

            }
            R.id.a8 -> {
                if (selectedTab == yearTab) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                selectedIndex = 4
                kLineCycle = KLineCycle.Y1

            }
        }
        // In this file only the five tabs register this listener, so the clicked view is one of
        // them.
        selectedTab = v as TextView

        // Animates from the current leftMargin to width × selectedIndex. For example, with a 120
        // px indicator, moving from day to month goes from 120 to 360. Because it starts from the
        // current margin, a click during an animation continues from wherever the indicator is.
        indicatorAnimator.setIntValues((indicator.layoutParams as LayoutParams).leftMargin, (indicator.layoutParams as LayoutParams).width * selectedIndex)
        indicatorAnimator.start()

        SensorsDataAutoTrackHelper.trackViewOnClick(v)


    }

    inner class IndicatorUpdateListener : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator) {

            val indicatorLP = indicator.layoutParams as FrameLayout.LayoutParams
            // Reassigning layoutParams requests a new layout, so the margin change appears on
            // every frame.
            indicatorLP.leftMargin = animation.animatedValue as Int
            indicator.layoutParams = indicatorLP
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (lastWidth != width || lastHeight != height) {
            lastWidth = width
            lastHeight = height

            val indicatorLP = indicator.layoutParams as LayoutParams
            // Example: width 500 with 10 px left and right padding gives an indicator (500−20)/5 =
            // 96 px wide; with selectedIndex 1, leftMargin becomes 96. Height is the view height
            // minus vertical padding.
            indicatorLP.height = lastHeight - paddingTop - paddingBottom
            indicatorLP.width = ((lastWidth - paddingLeft - paddingRight) / 5f).toInt()
            indicatorLP.leftMargin = selectedIndex * indicatorLP.width
            indicator.layoutParams = indicatorLP
        }
    }

}
