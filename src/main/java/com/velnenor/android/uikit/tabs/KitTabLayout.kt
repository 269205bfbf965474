/*
 * Builds a horizontally scrolling tab bar from an inflated layout that holds a tab row, an
 * indicator container and a baseline. rebuildTabs is the reset path: it clears listeners, views
 * and the tab list, reapplies padding, re-attaches the indicator view and resyncs the position
 * from any linked pager. When a ViewPager or ViewPager2 is linked, selection goes through it, and
 * its callbacks return through a weakly held PageChangeListener; otherwise TabClickHelper selects.
 * In Smart mode each measure pass checks whether the tabs overflow and, if they fit, spreads the
 * free space by weights. SavedState carries the current position across recreation.
 */
package com.velnenor.android.uikit.tabs

import android.annotation.SuppressLint
import android.content.Context
import android.database.DataSetObserver
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.Space

import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

import com.velnenor.android.uikit.R

import java.lang.ref.WeakReference

import indicator.TabIndicator

import logging.Logger2

/**
 * Tab栏
 */
@SuppressLint("PrivateApi")
class KitTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr), PageScrollListener, TabComponent {

    /**
     * Adds the current tab position to the scroll view's own saved state so a recreated layout can
     * restore it.
     */
    class SavedState : View.BaseSavedState {
        var position = 0

        constructor(superState: Parcelable?) : super(superState)

        /**
         * Reads the fields in the order writeToParcel writes them: the superclass state first,
         * then position.
         */
        private constructor(source: Parcel) : super(source) {
            position = source.readInt()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(position)
        }

        companion object {
            /**
             * JvmField exposes CREATOR as a static field, which Android's Parcelable machinery
             * looks up by name to rebuild SavedState.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState?> = object : Parcelable.Creator<SavedState?> {
                override fun createFromParcel(parcel: Parcel): SavedState {
                    return SavedState(parcel)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Setting an indicator that is a View replaces whatever the indicator container holds with
     * that view, stretched to fill it; a null or non-View indicator is only stored.
     */
    var indicator: TabIndicator? = null
        set(value) {
            field = value
            if (value is View) {
                indicatorContainer?.removeAllViews()
                val lp = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                indicatorContainer?.addView(value, lp)
            }
        }

    /**
     * Horizontal padding of the tab row, applied only when rebuildTabs runs (from init or
     * setAdapter).
     */
    var leftPadding = 0
    var rightPadding = 0

    /**
     * 指示器是否需要置顶
     */
    var indicatorOnTop = false

    /**
     * Forwarded to TabScrollHelper on every assignment.
     */
    var skimOver = false
        set(value) {
            field = value
            tabScrollHelper.setSkimOver(value)
        }
    /**
     * Set on each Smart-mode measure: true when the tabs plus their margins are at least as wide
     * as this view.
     */
    private var scrollable = false
    private var viewPager: ViewPager? = null
    private var viewPager2: ViewPager2? = null
    private val tabScrollHelper by lazy { TabScrollHelper(this) }
    /**
     * Created eagerly with this layout; setCurrentItem uses it to select a tab when no pager is
     * linked.
     */
    val tabClickHelper = TabClickHelper(this)

    private val tabs = ArrayList<TabItem>()

    var enablePivotScroll = true
    var scrollPivotX: Float = 0.5f
    var followTouch = true
    var smoothScroll = true
    private var fillEnabled = true
    private var layoutPending = true
    /**
     * Stays at POSITION_UNSELECTED until onRestoreInstanceState receives a SavedState.
     */
    private var restoredPosition = POSITION_UNSELECTED
    private val tabListeners = mutableListOf<TabListener>()
    /**
     * Resolved through LayoutDescriber.get() on each access rather than stored, so mode and
     * alignment are read anew on every measure.
     */
    private val layoutDescriber: LayoutDescriber
        get() = LayoutDescriber.get()
    /**
     * A data change triggers a full rebuildTabs; invalidation does nothing.
     */
    private val dataSetObserver: DataSetObserver = object : DataSetObserver() {
        override fun onChanged() {
            rebuildTabs()
        }

        override fun onInvalidated() {
        }
    }
    private val tabContainer: LinearLayout
    private var indicatorContainer: ViewGroup? = null
    private val baseLine: View
    private val pageChangeListener by lazy { PageChangeListener(this) }
    /**
     * The view id is included so several instances in one tree can be told apart in logs.
     */
    private val viewTag: String
        get() = "KitTabLayout($id)"

    /**
     * The inflated layout must provide the three ids looked up below; isFillViewport stretches the
     * row to the scroll view's width when it is narrower, so weighted spacers and tabs have free
     * width to share.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.q1, this)
        tabContainer = findViewById(R.id.p2)
        indicatorContainer = findViewById(R.id.N0)
        baseLine = findViewById(R.id.n)
        isFillViewport = true
        rebuildTabs()
    }

    /**
     * State is reset before views are removed, and the pager position is pushed to TabScrollHelper
     * last so it replaces the zero that resetState sets.
     */
    private fun rebuildTabs() {
        resetState()
        tabContainer.removeAllViews()
        tabContainer.setPadding(leftPadding, 0, rightPadding, 0)
        indicatorContainer?.let {
            if (indicatorOnTop) {
                // Moving the indicator container to the end of its parent's child order makes it
                // draw above the tab row.
                it.parent.bringChildToFront(it)
            }
            // Self-assignment reruns the indicator setter, which re-adds the indicator view to the
            // container.
            indicator = indicator
        }
        clearTabs()
        viewPager?.let {
            tabScrollHelper.updatePosition(it.currentItem)
        }
        // If both pagers are linked, ViewPager2's current item wins because it is applied second.
        viewPager2?.let {
            tabScrollHelper.updatePosition(it.currentItem)
        }
    }

    private fun clearTabs() {
        tabs.clear()
    }

    private fun resetState() {
        layoutPending = true
        tabScrollHelper.setCurrentPosition(0)
        tabListeners.clear()
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>?) {
        // -1 is View.NO_ID; a view without an id keeps no saved state, so there is nothing to
        // check.
        if (id != -1) {
            val parcelable = container?.get(id)
            // An entry under this id that is not a SavedState belongs to another view with the
            // same id; removing it keeps that foreign state from reaching this view's
            // onRestoreInstanceState.
            if (parcelable != null && parcelable !is SavedState) {
                container!!.remove(id)
                // getResourceName throws for ids without a resource entry, so a fixed placeholder
                // is logged instead.
                val message = runCatching { resources.getResourceName(id) }.fold({ it }, { "NAN" })
                Logger2.error(viewTag, "onRestoreInstanceState error: same view id($message) was used in the same view tree!")
            }
        }
        super.dispatchRestoreInstanceState(container)
    }

    fun setCurrentItem(index: Int, smoothScroll: Boolean = false, force: Boolean = false) {
        Logger2.debug(viewTag, "setCurrentItem $index")
        // lastIndex is size - 1: with three tabs, indices 0 to 2 pass and 3 is logged and ignored;
        // with no tabs every index is rejected.
        if (index < 0 || index > tabs.lastIndex) {
            Logger2.error("KitTabLayout", "setCurrentItem: indexOutOfBounds index=$index, size=${tabs.size}!")
            return
        }
        // With a pager linked, the pager changes page and reports back through pageChangeListener
        // instead of selecting directly.
        viewPager?.setCurrentItem(index, smoothScroll)
        viewPager2?.setCurrentItem(index, smoothScroll)
        if (viewPager == null && viewPager2 == null) {
            // force is only passed on in this branch; pager-driven selection ignores it.
            tabClickHelper.select(index, smoothScroll, force)
        }
    }

    /**
     * Same as the three-argument form with force set to false.
     */
    fun setCurrentItem(index: Int, smoothScroll: Boolean = false) {
        setCurrentItem(index, smoothScroll, false)
    }

    fun getAdapter(): TabAdapter? = null

    /**
     * A null adapter returns without rebuilding; any other adapter triggers rebuildTabs.
     */
    fun setAdapter(adapter: TabAdapter?) {
        if (null == adapter) {
            return
        }
        rebuildTabs()
    }
    
    fun setupWithViewPager(viewPager: ViewPager) {
        // Detaching from the previous pager first keeps the one shared listener from receiving
        // callbacks from two pagers.
        this.viewPager?.removeOnPageChangeListener(pageChangeListener)
        this.viewPager = viewPager
        this.viewPager!!.addOnPageChangeListener(pageChangeListener)
    }

    /**
     * Same replacement as the ViewPager overload; PageChangeListener implements both callback
     * types, so one instance serves either pager.
     */
    fun setupWithViewPager(viewPager2: ViewPager2) {
        this.viewPager2?.unregisterOnPageChangeCallback(pageChangeListener)
        this.viewPager2 = viewPager2
        this.viewPager2!!.registerOnPageChangeCallback(pageChangeListener)
    }

    fun getDivider(): Divider? = null

    fun setDivider(divider: Divider?) {
    }

    /**
     * 设置基线是否可见
     * @param visible 是否可见
     */
    fun setBaseLineVisible(visible: Boolean) {
        baseLine.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Read from TabScrollHelper, which rebuildTabs, onRestoreInstanceState and pager sync keep
     * updated.
     */
    val currentItem: Int
        get() = tabScrollHelper.getCurrentPosition()

    fun getOnTabChangeListener(): OnTabChangeListener? = null

    fun setOnTabChangeListener(onTabChangeListener: OnTabChangeListener?) {
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        layoutPending = true
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
    }

    /**
     * Weights are recalculated after the default measure, once the tabs' measured widths exist.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        updateLayoutParams()
    }

    /**
     * Worked case: three tabs of 100 px with 8 px side margins sum to 348; in a 400 px view they
     * fit, so weights are assigned, while at 340 px, or exactly 348, the row counts as scrollable
     * and the weights stay as they are.
     */
    private fun updateLayoutParams() {
        if (layoutDescriber.mode() != TabLayoutMode.Smart) {
            return
        }
        // Each TabItem is cast to View; its margins count only when its layout params carry them.
        val tabsTotalWidth = tabs.fold(0) { acc, item ->
            val view = item as View
            acc + view.measuredWidth + ((view.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin
                ?: 0) + ((view.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0)
        }
        Logger2.debug(viewTag, "tryUpdateLayoutParams tabsTotalWidth=$tabsTotalWidth, measuredWidth=$measuredWidth")
        scrollable = tabsTotalWidth >= measuredWidth
        if (scrollable) {
            return
        }
        // Alignment values other than 0 to 3 leave all weights untouched.
        when (layoutDescriber.alignment()) {
            0, 1 -> {
                // Give every spacer the same weight
                val childCount = tabContainer.childCount
                for (i in 0 until childCount) {
                    val child = tabContainer.getChildAt(i)
                    if (child is Space) {
                        (child.layoutParams as? LinearLayout.LayoutParams)?.apply { weight = 1f }
                    }
                }
            }
            // On an empty row getChildAt returns null, which fails the is Space checks, so nothing
            // changes.
            2 -> {
                // Split the free space between the leading and the trailing spacer
                tabContainer.getChildAt(0).let { child ->
                    if (child is Space) {
                        (child.layoutParams as? LinearLayout.LayoutParams)?.apply {
                            // For example, startWeight 0.3 gives the leading spacer 0.3 and the
                            // trailing one 0.7 of the free width.
                            weight = layoutDescriber.startWeight()
                        }
                    }
                }
                tabContainer.getChildAt(tabContainer.childCount - 1).let { child ->
                    if (child is Space) {
                        (child.layoutParams as? LinearLayout.LayoutParams)?.apply {
                            weight = 1f - layoutDescriber.startWeight()
                        }
                    }
                }
            }
            3 -> {
                // Weight each tab as the describer asks
                for (index in tabs.indices) {
                    tabs[index].let {
                        if (it is View) {
                            (it.layoutParams as? LinearLayout.LayoutParams)?.apply {
                                // Only tabs that are Views with LinearLayout params get a weight;
                                // other items are skipped.
                                weight = layoutDescriber.tabWeight(context, index)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }
        // The unwrapped superState goes up so the superclasses restore their own state.
        super.onRestoreInstanceState(state.superState)
        Logger2.debug(viewTag, "onRestoreInstanceState position:${state.position}")
        // Stores the position and applies it as the current tab position.
        restoredPosition = state.position
        tabScrollHelper.setCurrentPosition(restoredPosition)
    }

    override fun onSaveInstanceState(): Parcelable {
        val state = SavedState(super.onSaveInstanceState())
        // The position saved is whatever TabScrollHelper reports at save time.
        state.position = currentItem
        Logger2.debug(viewTag, "onSaveInstanceState position:${state.position}")
        return state
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
    }

    interface OnTabChangeListener {
    }

    abstract class TabAdapter

    class Divider

    /**
     * Holds the tab layout weakly, so a pager that outlives it does not keep it in memory; once it
     * is collected, callbacks are dropped.
     */
    class PageChangeListener(tabLayout: KitTabLayout) : ViewPager2.OnPageChangeCallback(), ViewPager.OnPageChangeListener {
        private val tabLayoutRef = WeakReference(tabLayout)
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            tabLayoutRef.get()?.let {
                it.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }
        }

        override fun onPageSelected(position: Int) {
            tabLayoutRef.get()?.let { it.onPageSelected(position) }
        }

        override fun onPageScrollStateChanged(state: Int) {
            tabLayoutRef.get()?.let { it.onPageScrollStateChanged(state) }
        }
    }

    companion object {
        /**
         * Marks that no saved position has been restored.
         */
        private const val POSITION_UNSELECTED = -1
    }
}
