/*
 * Hosts a horizontally scrollable row of tab views built from an Adapter2, with a separate
 * container for a TabIndicator, and keeps the selected index in step with an optional ViewPager or
 * ViewPager2. rebuildTabs resets state, clears the row, reinstalls the indicator, asks the adapter
 * for each tab, wires its click to setCurrentItem, then copies the pager's current item.
 * setCurrentItem forwards the index to any attached pager and moves the indicator itself only when
 * none is attached. The selected index survives recreation through SavedState, and onMeasure
 * measures a second time when updateSmartMode changes weights.
 */
package com.cloud.klineinternal.tradingData.view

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
import com.cloud.kline.R
import com.cloud.klineinternal.util.TabIndicatorAnimator
import com.cloud.lib.common.utils.LogUtils
import com.velnenor.android.uikit.tabs.TabItem
import com.velnenor.android.uikit.tabs.TabLayoutHost
import com.velnenor.android.uikit.tabs.TabListener
import com.velnenor.android.uikit.tabs.TabPageChangeListener
import com.velnenor.android.uikit.tabs.TabScrollHelper
import indicator.TabIndicator
import java.lang.ref.WeakReference

class XTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : HorizontalScrollView(context, attrs, defStyle), TabLayoutHost, TabPageChangeListener {

    /**
     * Built on first access; the first access is in resetTabState during the construction-time
     * rebuild.
     */
    private val tabScrollHelperLazy: Lazy<TabScrollHelper> = lazy {
        TabScrollHelper(this)
    }

    private val mTabScrollHelper: TabScrollHelper
        get() = tabScrollHelperLazy.value

    /**
     * setCurrentItem calls selectTab on this only when neither pager is attached.
     */
    val tabClickHelper: TabIndicatorAnimator = TabIndicatorAnimator(this)

    private var indicator: TabIndicator? = null
    /**
     * Assigned in init from the inflated layout; updateSmartMode and getTabsTotalWidth read every
     * child of it, not only the entries in tabs.
     */
    val tabContainer: LinearLayout
    private val indicatorContainer: ViewGroup

    /**
     * Kept in adapter order so an index here equals the adapter position; items that are not Views
     * are stored but not added to tabContainer.
     */
    val tabs = ArrayList<TabItem>()

    var enablePivotScroll: Boolean = true

    /**
     * 当前 item 显示的位置点x轴偏移量，[0, 1] 对应 View 的宽度
     */
    var scrollPivotX: Float = 0.5f

    var followTouch: Boolean = true
    var smoothScroll: Boolean = true

    private val canScroll: Boolean = true

    /**
     * Each assignment is forwarded to the scroll helper, creating it if needed.
     */
    var skimOver = false
        set(value) {
            field = value
            mTabScrollHelper.setSkimOver(value)
        }
    private var needsRelayout: Boolean = true

    private var currentItem: Int = 0
    /**
     * -1 until a saved state is restored, then the restored index.
     */
    private var restoredPosition: Int = -1

    var rightPadding: Int = 0
    var leftPadding: Int = 0
    var indicatorOnTop: Boolean = false

    /**
     * Emptied on every rebuild through resetTabState.
     */
    private val tabListeners = mutableListOf<TabListener>()

    /**
     * A data change rebuilds every tab from the adapter; invalidation does nothing.
     */
    private val dataSetObserver: DataSetObserver = object : DataSetObserver() {
        override fun onChanged() {
            rebuildTabs()
        }

        override fun onInvalidated() {
        }
    }

    var lastWidth: Int = 0
    private var tabsFit = false

    /**
     * Each read builds a new describer from create() with spacing 0, which fixes mode to
     * MODE_PACKAGE and chainStyle to CHAIN_STYLE_SPREAD.
     */
    private val layoutDescriber: LayoutDescriber
        get() = LayoutDescriber.create()

    /**
     * Reset and removal come first so no old tab view remains; the pager index is copied last, and
     * when both pagers are set ViewPager2's index wins because it is read second.
     */
    private fun rebuildTabs() {
        resetTabState()
        tabContainer.removeAllViews()

        tabContainer.setPadding(leftPadding, 0, rightPadding, 0)
        // Moving the indicator container to the end of its parent's children makes it draw after,
        // and so over, the tabs.
        if (indicatorOnTop) {
            indicatorContainer.parent.bringChildToFront(indicatorContainer)
        }

        // indicator
        setIndicator(indicator)

        clearTabs()
        tabAdapter?.let { adapter ->
            for (i in 0 until adapter.getCount()) {
                val tab = adapter.getTabView(context, i)
                tabs.add(tab)
                (tab as? View)?.let { tabContainer.addView(it); it.setOnClickListener { setCurrentItem(i, smoothScroll) } }
            }
        }
        viewPager?.let {
            currentItem = it.currentItem
        }
        viewPager2?.let {
            currentItem = it.currentItem
        }
    }

    private fun clearTabs() {
        tabs.clear()
    }

    private fun resetTabState() {
        needsRelayout = true
        mTabScrollHelper.setScrollState(0)
        tabListeners.clear()
    }

    private var viewPager: ViewPager? = null
    private var viewPager2: ViewPager2? = null
    private val pageChangeListenerLazy: Lazy<PageChangeListener> = lazy {
        PageChangeListener(this)
    }
    private val pageChangeListener: PageChangeListener
        get() = pageChangeListenerLazy.value

    private var tabAdapter: Adapter2? = null

    fun getAdapter(): Adapter2? {
        return tabAdapter
    }

    fun setAdapter(value: Adapter2?) {
        if (null == value) {
            return
        }
        tabAdapter = value
        rebuildTabs()
    }

    /**
     * Detaches the shared listener from any earlier pager first so only one pager drives it; the
     * tabs' current item is not synced until the next rebuild.
     */
    fun setupWithViewPager(viewPager: ViewPager) {
        this.viewPager?.removeOnPageChangeListener(pageChangeListener)
        viewPager.addOnPageChangeListener(pageChangeListener)
        this.viewPager = viewPager
    }

    fun setupWithViewPager(viewPager2: ViewPager2) {
        this.viewPager2?.unregisterOnPageChangeCallback(pageChangeListener)
        viewPager2.registerOnPageChangeCallback(pageChangeListener)
        this.viewPager2 = viewPager2
    }

    /**
     * An index outside tabs, including any index while tabs is empty, is logged and ignored; with
     * 3 tabs, 3 is rejected and 2 accepted. Otherwise currentItem changes at once and the index
     * goes to every attached pager.
     */
    fun setCurrentItem(index: Int, smooth: Boolean = false) {
        LogUtils.d(viewTag,"setCurrentItem $index")
        if (index !in tabs.indices) {
            LogUtils.e("XTabLayout", "setCurrentItem: indexOutOfBounds index=$index, size=${tabs.size}!")
            return
        }
        currentItem = index
        viewPager?.setCurrentItem(index, smooth)
        viewPager2?.setCurrentItem(index, smooth)
        if (null == viewPager && null == viewPager2) {
            tabClickHelper.selectTab(index, smooth)
        }
    }

    fun getCurrentItem(): Int {
        return currentItem
    }

    fun getDivider(): Divider? {
        return null
    }

    fun setDivider(value: Divider?) {
    }

    fun getOnScrollChangeListener(): OnScrollChangeListener? {
        return null
    }

    fun setOnScrollChangeListener(listener: OnScrollChangeListener?) {
    }

    fun getOnTabChangeListener(): OnTabChangeListener? {
        return null
    }

    fun setOnTabChangeListener(listener: OnTabChangeListener?) {
    }

    fun getIndicator(): TabIndicator? {
        return indicator
    }

    /**
     * Only a View indicator changes the container, replacing any earlier child and matching its
     * size; null or non-View values are only stored.
     */
    fun setIndicator(value: TabIndicator?) {
        indicator = value
        if (value is View) {
            indicatorContainer.removeAllViews()
            val params =
                FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            indicatorContainer.addView(value, params)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        needsRelayout = true
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
    }

    /**
     * The second measure runs only when updateSmartMode changed weights, so they take effect in
     * this same pass.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        LogUtils.d(viewTag, "onMeasure")
        if (updateSmartMode()) {
            LogUtils.d(viewTag, "reMeasure")
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    /**
     * A non-SavedState entry under this id was saved by another view sharing the id; removing it
     * before the normal dispatch keeps the cast in onRestoreInstanceState from failing.
     * getResourceName can throw for ids with no resource name, hence the NAN fallback in the log.
     */
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>?) {
        if (id != NO_ID) {
            val parcelable = container?.get(id)
            if (parcelable != null && parcelable !is SavedState) {
                container?.remove(id)
                val resName = kotlin.runCatching { resources.getResourceName(id) }
                    .getOrNull() ?: "NAN"
                LogUtils.e(
                    viewTag,
                    "onRestoreInstanceState error: same view id($resName) was used in the same view tree!"
                )
            }
        }
        super.dispatchRestoreInstanceState(container)
    }

    /**
     * If tabs are not built yet or are too few, setCurrentItem's bounds check drops the restored
     * index, but restoredPosition still keeps it.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        val ss = state as SavedState
        super.onRestoreInstanceState(ss.getSuperState())
        LogUtils.d(viewTag, "onRestoreInstanceState position:${ss.position}")
        // The position is stored and applied to the current selection.
        restoredPosition = ss.position
        setCurrentItem(restoredPosition)
    }

    /**
     * Only currentItem is added to the superclass state; the adapter and tabs are rebuilt, not
     * saved.
     */
    override fun onSaveInstanceState(): Parcelable {
        val superState: Parcelable? = super.onSaveInstanceState()
        val ss: SavedState = SavedState(superState)
        ss.position = currentItem
        LogUtils.d(viewTag, "onSaveInstanceState position:${ss.position}")
        return ss
    }

    /**
     * The id lets logs from several instances be told apart; it shows -1 when no id is set.
     */
    private val viewTag: String
        get() = "XTabLayout($id)"

    /**
     * 分别设置各个tab参数
     *
     * @return 是否有显示变化
     */
    fun updateSmartMode(): Boolean {
        val mode = layoutDescriber.mode
        if (mode != LayoutDescriber.MODE_SMART) return false
        val tabsTotalWidth = getTabsTotalWidth()
        // Children already fill the width, for example 400 px of children in a 360 px view, so
        // weights are left alone and false is returned.
        tabsFit = tabsTotalWidth >= getMeasuredWidth()
        if (tabsFit) {
            return false
        }
        LogUtils.d(viewTag, "smartMode UpdateLayoutParams tabsTotalWidth=$tabsTotalWidth, measuredWidth=${getMeasuredWidth()}")
        // Only weights change here. Package and spread give every Space weight 1 to share the free
        // space evenly; weight asks getTabWeight per tab; bias gives the first child bias and the
        // last 1 - bias, so bias 0.25 puts a quarter of the free space before the tabs.
        when(layoutDescriber.chainStyle) {
            LayoutDescriber.CHAIN_STYLE_PACKAGE, LayoutDescriber.CHAIN_STYLE_SPREAD -> {
                // 等宽
                for (i in 0 until tabContainer.childCount) {
                    val child = tabContainer.getChildAt(i)
                   if (child is Space) {
                        (child.layoutParams as? LinearLayout.LayoutParams)?.weight = 1f
                    }
                }
            }
            LayoutDescriber.CHAIN_STYLE_WEIGHT -> {
                tabs.forEachIndexed { i, tab ->
                    if (tab is View) {
                        (tab.layoutParams as? LinearLayout.LayoutParams)?.weight = layoutDescriber.getTabWeight(context, i)
                    }
                }
            }
            LayoutDescriber.CHAIN_STYLE_BIAS -> {
                val startSpace = tabContainer.getChildAt(0)
                if (startSpace is Space) {
                    (startSpace.layoutParams as? LinearLayout.LayoutParams)?.weight = layoutDescriber.bias
                }
                // On an empty row getChildAt returns null at both ends, so neither weight is
                // touched.
                val endSpace = tabContainer.getChildAt(tabContainer.childCount - 1)
                if (endSpace is Space) {
                    (endSpace.layoutParams as? LinearLayout.LayoutParams)?.weight = 1f - layoutDescriber.bias
                }

            }
        }
        return true
    }

    /**
     * Must run after children are measured; children without margin params add only their width,
     * and the row's own padding is not counted. Two 100 px children with 8 px margins on both
     * sides total 232.
     */
    private fun getTabsTotalWidth(): Int {
        var width = 0
        for (i in 0 until tabContainer.childCount) {
            val child = tabContainer.getChildAt(i)
            width += child.measuredWidth + ((child.layoutParams as? MarginLayoutParams)?.leftMargin ?: 0) + ((child.layoutParams as? MarginLayoutParams)?.rightMargin ?: 0)
        }
        return width
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
    }

    interface OnScrollChangeListener {

    }

    interface OnTabChangeListener {

    }

    /**
     * mode decides whether updateSmartMode adjusts anything, chainStyle picks how, bias splits end
     * space for CHAIN_STYLE_BIAS, and subclasses can override getTabWeight per position for
     * CHAIN_STYLE_WEIGHT.
     */
    open class LayoutDescriber(
        val mode: Int,
        val chainStyle: Int = CHAIN_STYLE_SPREAD,
        val bias: Float = 0f,
        val spacing: Int = 0
    ) {

        companion object {
            const val MODE_PACKAGE = 0
            const val MODE_SMART = 2
            const val CHAIN_STYLE_PACKAGE = 0
            const val CHAIN_STYLE_SPREAD = 1
            const val CHAIN_STYLE_BIAS = 2
            const val CHAIN_STYLE_WEIGHT = 3

            fun create(
                spacing: Int = 0,
            ): LayoutDescriber {
                return LayoutDescriber(
                    mode = MODE_PACKAGE,
                    spacing = spacing
                )
            }
        }

        open fun getTabWeight(context: Context, position: Int): Float {
            return 1f
        }
    }

    /**
     * One instance serves either pager type; the weak reference keeps a pager that outlives the
     * layout from holding it, and callbacks do nothing once it is collected.
     */
    class PageChangeListener(tabLayout: XTabLayout) : ViewPager2.OnPageChangeCallback(), ViewPager.OnPageChangeListener {
        val tabLayoutRef = WeakReference<XTabLayout>(tabLayout)

        override fun onPageScrollStateChanged(state: Int) {
            tabLayoutRef.get()?.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            tabLayoutRef.get()?.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            tabLayoutRef.get()?.onPageSelected(position)
        }
    }

    /**
     * getTabView is called once for each index from 0 to getCount() - 1 on every rebuild.
     */
    abstract class Adapter2 {
        abstract fun getCount(): Int
        abstract fun getTabView(context: Context, index: Int): TabItem
    }

    class Divider {
    }

    /**
     * writeToParcel and the Parcel constructor must keep the same order: superclass fields first,
     * then the position int.
     */
    class SavedState : BaseSavedState {
        var position: Int = 0

        constructor(superState: Parcelable?) : super(superState)

        private constructor(source: Parcel) : super(source) {
            position = source.readInt()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(position)
        }

        /**
         * The companion is named CREATOR so Parcelable lookup finds it as the class's CREATOR
         * field.
         */
        companion object CREATOR : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel): SavedState {
                return SavedState(parcel)
            }

            override fun newArray(size: Int): Array<SavedState?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object {}

    /**
     * Runs after every property initializer above, so both containers are found before the first
     * rebuild; with no adapter yet, that rebuild only resets state and pads the row.
     * isFillViewport stretches a narrower row to the scroll view's width.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.kline_internal_layout_x_tab, this)
        tabContainer = findViewById(R.id.title_container)
        indicatorContainer = findViewById(R.id.indicator_container)
        isFillViewport = true
        rebuildTabs()
    }
}
