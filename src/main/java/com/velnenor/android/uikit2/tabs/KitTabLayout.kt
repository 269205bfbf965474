/*
 * Shows a horizontally scrolling row of tab views supplied by a TabAdapter, with an optional
 * indicator view in a separate container, and keeps the selected tab in step with an attached
 * ViewPager or ViewPager2. When the adapter reports a change, populateTabs resets TabScrollHelper
 * and the cached bounds, then rebuilds tabContainer from the adapter's tabs and Space fillers
 * chosen by the LayoutDescriber. onMeasure sets Smart-mode weights once the tab widths are known.
 * onLayout records each tab's bounds for the indicator and scroll math, and replays the current
 * selection after a rebuild or attach. Pager events arrive through PageChangeListener and go, in
 * order, to the helper, the indicator and onTabChangeListener. The selected position survives
 * state save through SavedState, and is held in savedPosition until the adapter has tabs.
 */
package com.velnenor.android.uikit2.tabs

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.database.DataSetObservable
import android.database.DataSetObserver
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.Space
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.velnenor.android.uikit.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.cloud.lib.uikit.ext.DimensionUtils
import com.velnenor.android.uikit2.tabs.indicators.TabIndicator
import logging.Logger2
import java.lang.ref.WeakReference

/**
 * TabLayout built on HorizontalScrollView.
 *
 * The tabs are laid out by the [ScrollMode] of the adapter's [LayoutDescriber]:
 * [ScrollMode.Scrollable], [ScrollMode.Smart] or [ScrollMode.Fix].
 */
@SuppressLint("PrivateApi")
class KitTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr), TabLayoutScrollListener, TabLayoutPageListener {

    /**
     * Indicator that receives tab bounds from onLayout and the pager callbacks; any non-null value
     * gets those calls, but only an indicator that is also a View is shown.
     */
    var indicator: TabIndicator? = null
        set(indicator) {
            field = indicator
            // The container is emptied even when the new value is null or not a View, so the
            // previous indicator view is always dropped.
            indicatorContainer?.removeAllViews()
            if (indicator is View) {
                // The -1, -1 size is MATCH_PARENT in both directions, so the indicator view fills
                // its container.
                indicatorContainer?.addView(indicator, FrameLayout.LayoutParams(-1, -1))
            }
        }

    var divider: KitTabLayout.Divider?
        get() = null
        set(value) {}

    /**
     * Setting the same adapter again does nothing. The old adapter is unregistered first so its
     * later changes no longer rebuild this layout. For a new adapter, notifyDataSetChanged reaches
     * dataSetObserver and rebuilds the tabs; for null, populateTabs runs directly and leaves no
     * tabs.
     */
    var adapter: TabAdapter? = null
        set(adapter) {
            if (field == adapter) return
            field?.unregisterDataSetObserver(dataSetObserver)
            field = adapter
            adapter?.let {
                // Back-reference used by the default TabAdapter.onTabClick to change the
                // selection.
                it.tabLayout = this
                it.registerDataSetObserver(dataSetObserver)
                it.notifyDataSetChanged()
            } ?: run {
                populateTabs()
            }
        }

    /**
     * Read only in populateTabs, so a change takes effect at the next rebuild.
     */
    var indicatorOnTop = false
    var skimOver: Boolean = false
        set(value) {
            field = value
            // Reading mTabScrollHelper here creates it if it has not been created yet.
            mTabScrollHelper.setSkimOver(value)
        }

    /**
     * Worked out again on every read, so getLayoutDescriber may run many times per rebuild;
     * without an adapter the layout behaves as Scrollable.
     */
    private val layoutDescriber: LayoutDescriber get() = adapter?.getLayoutDescriber() ?: LayoutDescriber.createScrollable()

    private var viewPager: ViewPager? = null
    private var viewPager2: ViewPager2? = null

    private val mTabScrollHelper: TabScrollHelper by lazy {
        TabScrollHelper(this)
    }
    /**
     * Selects tabs through setCurrentItem when no pager is attached.
     */
    val tabClickHelper: TabClickHelper = TabClickHelper(this)

    /**
     * One entry per adapter index, in order. tabContainer also holds Space fillers, so an index
     * here is not a child index in tabContainer.
     */
    private val tabViews: MutableList<TabView> = mutableListOf()

    /**
     * When true, the selected tab's centre is scrolled to scrollPivotX of the view width; when
     * false, onTabSelected scrolls only as far as needed to show the whole tab.
     */
    var enablePivotScroll = true
    /**
     * Fraction of the view width where the selected tab's centre is placed: 0.5 centres it, 0 puts
     * the centre at the left edge.
     */
    var scrollPivotX: Float = 0.5f
    /**
     * Chooses where auto-scroll happens: true scrolls in onPageSelected, false scrolls in
     * onTabSelected.
     */
    var followTouch: Boolean = true
    var smoothScroll = true
    /**
     * The smooth flag of the last setCurrentItem call; onPageSelected uses it once, then sets it
     * to null so that smoothScroll decides later scrolls. It starts as false, so a scroll in
     * onPageSelected before any setCurrentItem call jumps.
     */
    private var pendingSmoothScroll: Boolean? = false

    /**
     * Both paddings default to 7dp and can be overridden by XML attributes or setTabsPadding.
     */
    private var paddingRight = DimensionUtils.dpToPx(7)
    private var paddingLeft = DimensionUtils.dpToPx(7)

    /**
     * While true, onLayout replays the selection whenever the pager is idle; it is cleared on the
     * first layout that is not an initial one.
     */
    private var pendingRestore = true
    /**
     * Set by prepareTabs and onAttachedToWindow. It makes the next onLayout replay the selection
     * and lets onPageSelected notify even when the position has not changed.
     */
    private var initialLayoutPending = true
    /**
     * Position restored from SavedState before the adapter had tabs; -1 means none is pending.
     */
    private var savedPosition = -1
    /**
     * Filled by computeTabBounds only for tabs that are Views, so its indices match tabViews only
     * when every tab is a View.
     */
    private val tabBounds = mutableListOf<TabBounds>()

    /**
     * TabAdapter: A Base class for data providers and the TabView dispatcher
     */
    abstract class TabAdapter {
        // Holds the observers added through registerDataSetObserver; this layout registers its
        // dataSetObserver here.
        private val mDataSetObservable: DataSetObservable = DataSetObservable()
        internal var tabLayout: KitTabLayout? = null
        // Default describer; adapters override it to pick Fix or Smart layouts.
        open fun getLayoutDescriber(): LayoutDescriber = LayoutDescriber.createScrollable()

        public abstract fun getCount(): Int
        public abstract fun getTabView(context: Context, index: Int): TabView

        // Used instead of getTabView by addTabViews so that every View tab gets a click listener.
        // The listener captures index, so a click reports the index the tab was built for. It
        // replaces any click listener that getTabView set on the view.
        internal fun getTabViewInternal(context: Context, index: Int): TabView {
            return getTabView(context, index).also {
                (it as? View)?.setOnClickListener { view ->
                    onTabClick(index, it)
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            }
        }

        // Called from onPageSelected when the selection changes, or during the selection replay
        // after a rebuild or attach.
        open fun onTabSelected(index: Int, tab: TabView) {

        }

        /**
         * onTabClick: called when tab view clicked
         *  default behavior: call tabLayout.setCurrentItem
         */
        open fun onTabClick(index: Int, tab: TabView) {
            // Clicks select smoothly; this resolves to the two-argument setCurrentItem, so force
            // is false.
            tabLayout?.setCurrentItem(index, true)
        }

        fun registerDataSetObserver(observer: DataSetObserver) {
            mDataSetObservable.registerObserver(observer)
        }

        fun unregisterDataSetObserver(observer: DataSetObserver) {
            mDataSetObservable.unregisterObserver(observer)
        }

        // Notifies observers synchronously; for this layout that rebuilds all tab views through
        // populateTabs.
        fun notifyDataSetChanged() {
            mDataSetObservable.notifyChanged()
        }

        fun notifyDataSetInvalidated() {
            mDataSetObservable.notifyInvalidated()
        }
    }

    /**
     * A single instance, so the adapter setter unregisters the same observer it registered.
     */
    private val dataSetObserver: DataSetObserver = object : DataSetObserver() {

        override fun onChanged() {
            populateTabs()
        }

        override fun onInvalidated() {
        }
    }

    /**
     * tabContainer, indicatorContainer and baseLineView all come from the inflated layout in init.
     */
    val tabContainer: LinearLayout
    private var indicatorContainer: ViewGroup? = null
    private val baseLineView: View

    /**
     * Layout height of the tab views: WRAP_CONTENT keeps them wrapped, anything else makes them MATCH_PARENT
     */
    private var tabLayoutWidth = WRAP_CONTENT

    init {
        // Inflates with this view as root, so the layout's children are added directly to this
        // scroll view.
        LayoutInflater.from(context).inflate(R.layout.kit_tab_layout, this)

        // The !! requires the layout to contain tab_container; a missing id fails here with an
        // exception.
        tabContainer = findViewById<LinearLayout>(R.id.tab_container)!!
        indicatorContainer = findViewById(R.id.indicator_container)
        baseLineView = findViewById<View>(R.id.base_line)!!

        // Stretches the content to at least the view width, so weighted Space fillers can spread
        // tabs across the view when they fit.
        isFillViewport = true
        val array = context.obtainStyledAttributes(attrs, R.styleable.KitTabLayout, 0, 0)

        paddingLeft = array.getDimensionPixelSize(R.styleable.KitTabLayout_tabsPaddingLeft, paddingLeft)
        paddingRight = array.getDimensionPixelSize(R.styleable.KitTabLayout_tabsPaddingRight, paddingLeft)

        // getLayoutDimension accepts either a size or a layout keyword; only WRAP_CONTENT keeps
        // the tabs' height wrapped.
        tabLayoutWidth = array.getLayoutDimension(R.styleable.KitTabLayout_tabLayoutWidth, WRAP_CONTENT)

        array.recycle()
        // No adapter exists at construction time, so this only applies padding and attaches the
        // indicator.
        populateTabs()
    }

    /**
     * Rebuilds the whole tab row. prepareTabs runs first so stale bounds and the old tab count are
     * gone before new views exist. The pager's current page is synced after the views are added,
     * and a pending saved position is applied last, so it wins over the pager position.
     */
    private fun populateTabs() {
        prepareTabs()
        tabContainer.removeAllViews()
        tabContainer.setPadding(paddingLeft, 0, paddingRight, tabsBottomPadding)
        val indicator = indicator
        indicatorContainer?.let { container ->
            if (indicatorOnTop) {
                // Moving the container to the front of its parent's children makes it draw over
                // the tabs.
                container.parent.bringChildToFront(container)
            }
            // Assigning the property to itself runs its setter again, which re-adds the indicator
            // view to the container.
            this.indicator = indicator
        }
        addTabViews()
        viewPager?.let {
            mTabScrollHelper.syncTo(it.currentItem)
        }
        // If both pagers are attached, this second sync runs after the first, so ViewPager2's page
        // wins.
        viewPager2?.let {
            mTabScrollHelper.syncTo(it.currentItem)
        }
        // A saved position outside the new tab range is kept for a later rebuild. Once it is
        // applied it is reset to -1, so it is used only once.
        if (adapter != null && savedPosition >= 0 && savedPosition < tabViews.size) {
            Logger2.debug(viewTag, "restoreSavedState setCurrentItem ${savedPosition}")
            mTabScrollHelper.syncTo(savedPosition)
            savedPosition = -1
        }
    }

    /**
     * are current tabs scrollable?
     */
    private fun isScrollableMode() =
        layoutDescriber.tabStyle == ScrollMode.Scrollable || (
                layoutDescriber.tabStyle == ScrollMode.Smart && overflow)


    /**
     * Forwards to the tab view, then scrolls only when tabs can scroll and followTouch is off. The
     * index is clamped to the last bounds entry: with 5 tabs but 3 bounds, index 4 uses bounds[2].
     */
    override fun onTabSelected(index: Int, totalCount: Int) {
        getTabAt(index)?.onTabSelected(index, totalCount)
        if (isScrollableMode() && !followTouch) {
            if (tabBounds.size > 0) {
                val bounds = tabBounds[min(tabBounds.lastIndex, index)]
                if (enablePivotScroll) {
                    // Example: a tab centred at 600px in a 400px-wide view with pivot 0.5 gives
                    // 600 - 200 = 400. HorizontalScrollView clamps the value to the scrollable
                    // range.
                    val scrollX = bounds.centerX() - width * scrollPivotX
                    if (smoothScroll) {
                        smoothScrollTo(scrollX.toInt(), 0)
                    } else {
                        scrollTo(scrollX.toInt(), 0)
                    }
                } else {
                    // Scrolls the least distance needed to show the whole tab. Example: scrollX
                    // 300, width 400, tab 650..750; 700 < 750, so it scrolls to 350 and the tab's
                    // right edge meets the view's right edge.
                    if (scrollX > bounds.left) {
                        if (smoothScroll) {
                            smoothScrollTo(bounds.left, 0)
                        } else {
                            scrollTo(bounds.left, 0)
                        }
                    } else if (scrollX + width < bounds.right) {
                        if (smoothScroll) {
                            smoothScrollTo(bounds.right - width, 0)
                        } else {
                            scrollTo(bounds.right - width, 0)
                        }
                    }
                }
            }
        }
    }

    override fun onTabEntering(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        // getTabAt returns null for out-of-range indices, so the event is then ignored.
        getTabAt(index)?.onTabEntering(index, totalCount, enterPercent, leftToRight)
    }

    override fun onTabDeselected(index: Int, totalCount: Int) {
        getTabAt(index)?.onTabDeselected(index, totalCount)
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>?) {
        // Views without an id have no saved state of their own here, so the check is skipped.
        if (id != View.NO_ID) {
            val savedState = container?.get(id)
            // A state saved under this id that is not a SavedState came from another view with the
            // same id. It is removed before the restore pass runs, and the duplicate id is logged.
            if (savedState != null && savedState !is SavedState) {
                container?.remove(id)
                // getResourceName throws for ids without a resource name, such as generated ids,
                // so "NAN" is logged in that case.
                val idName = runCatching { resources.getResourceName(id) }.getOrDefault("NAN")
                Logger2.error(
                    viewTag,
                    "onRestoreInstanceState error: same view id($idName) was used in the same view tree!"
                )
            }
        }
        super.dispatchRestoreInstanceState(container)
    }


    override fun onTabLeaving(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        getTabAt(index)?.onTabLeaving(index, totalCount, leavePercent, leftToRight)
    }

    fun getTabAt(index: Int): TabView? {
        // For an empty list, lastIndex is -1 and the range is empty, so every index returns null.
        return if (index in 0..tabViews.lastIndex) tabViews[index] else null
    }

    fun min(a: Int, b: Int): Int {
        return if (a > b) b else a
    }

    /**
     * Reads the laid-out positions of the tab views in tabContainer, so it is only meaningful
     * after layout; onLayout calls it on every pass. The content box comes from TabContentView
     * when the tab provides it, and otherwise equals the tab's own bounds.
     */
    fun computeTabBounds() {
        tabBounds.clear()
        tabViews.forEach { view ->
            if (view is View && view !is Space) {
                tabBounds.add(TabBounds().apply {
                    left = view.left
                    top = view.top
                    right = view.right
                    bottom = view.bottom
                    if (view is TabContentView) {
                        contentLeft = view.contentLeft
                        contentTop = view.contentTop
                        contentRight = view.contentRight
                        contentBottom = view.contentBottom
                    } else {
                        contentLeft = left
                        contentTop = top
                        contentRight = right
                        contentBottom = bottom
                    }
                })
            }
        }
    }

    /**
     * Set in [updateLayoutParams]: true when the Smart mode tabs don't fit the measured width
     */
    private var overflow = false

    /**
     * addTabViews: adds the adapter's tab views to the layout container
     */
    fun addTabViews() {
        // The value is passed as the height of each tab's layout params. Any setting other than
        // WRAP_CONTENT becomes MATCH_PARENT.
        val width = if (tabLayoutWidth == WRAP_CONTENT) WRAP_CONTENT else MATCH_PARENT
        // Only tabViews is cleared here; tabContainer must already be empty, as populateTabs
        // ensures, or the views would be added twice.
        tabViews.clear()
        adapter?.let { adapter ->
            val count = adapter.getCount()
            for (i in 0 until count) {
                val tab = adapter.getTabViewInternal(context, i)
                tabViews.add(tab)
                // A tab that is not a View stays in tabViews for the callbacks but is not added to
                // the container.
                if (tab is View) {
                    when (layoutDescriber.tabStyle) {
                        // In Fix mode the weights are set now, because they never depend on
                        // measurement.
                        ScrollMode.Fix -> {
                            when (layoutDescriber.chainStyle) {
                                // Adds a weight-1 Space before every tab and one after the last,
                                // so the gaps are equal around and between the tabs. For 3 tabs: S
                                // T S T S T S.
                                0 -> {
                                    val spaceParams = LinearLayout.LayoutParams(0, MATCH_PARENT).apply {
                                        weight = 1f
                                    }
                                    tabContainer.addView(Space(context), spaceParams)
                                    val layoutParams =
                                        LinearLayout.LayoutParams(WRAP_CONTENT, width)
                                    tabContainer.addView(tab, layoutParams)
                                    if (i == count - 1) {
                                        tabContainer.addView(Space(context), spaceParams)
                                    }
                                }
                                // Adds weight-1 Spaces only between tabs, so the first and last
                                // tabs sit at the edges. For 3 tabs: T S T S T.
                                1 -> {
                                    val layoutParams =
                                        LinearLayout.LayoutParams(WRAP_CONTENT, width)
                                    tabContainer.addView(tab, layoutParams)
                                    if (i != count - 1) {
                                        tabContainer.addView(Space(context), LinearLayout.LayoutParams(0, width).apply {
                                            weight = 1f
                                        })
                                    }
                                }
                                // Alignment 2 splits the free space before and after the whole tab
                                // group by bias and 1 - bias.
                                2 -> {
                                    // For example, bias 0 puts all the free space after the group,
                                    // so the tabs start at the left edge.
                                    if (i == 0) {
                                        tabContainer.addView(Space(context), LinearLayout.LayoutParams(0, width).apply {
                                            weight = layoutDescriber.bias
                                        })
                                    }
                                    val layoutParams =
                                        LinearLayout.LayoutParams(WRAP_CONTENT, width)
                                    tabContainer.addView(tab, layoutParams)
                                    if (i == count - 1) {
                                        tabContainer.addView(Space(context), LinearLayout.LayoutParams(0, MATCH_PARENT).apply {
                                            weight = 1f - layoutDescriber.bias
                                        })
                                    }
                                }
                                3 -> {
                                    // Tabs get zero width and share the whole row by the weights
                                    // that getItemWeight returns.
                                    tabContainer.addView(tab, LinearLayout.LayoutParams(0, width).apply {
                                        weight = layoutDescriber.getItemWeight(context, i)
                                    })
                                }
                            }
                        }
                        // The Smart structure matches Fix, but the Spaces start with weight 0, so
                        // they take no width. updateLayoutParams gives them weights only when the
                        // tabs fit; when the tabs overflow they stay packed and the row scrolls.
                        ScrollMode.Smart -> {
                            when (layoutDescriber.chainStyle) {
                                0 -> {
                                    val spaceParams = LinearLayout.LayoutParams(0, MATCH_PARENT)
                                    tabContainer.addView(Space(context), spaceParams)
                                    val layoutParams =
                                        LinearLayout.LayoutParams(WRAP_CONTENT, width)
                                    tabContainer.addView(tab, layoutParams)
                                    if (i == count - 1) {
                                        tabContainer.addView(Space(context), spaceParams)
                                    }
                                }
                                1 -> {
                                    val layoutParams =
                                        LinearLayout.LayoutParams(WRAP_CONTENT, width)
                                    tabContainer.addView(tab, layoutParams)
                                    if (i != count - 1) {
                                        tabContainer.addView(Space(context), LinearLayout.LayoutParams(0, width))
                                    }
                                }
                                2 -> {
                                    if (i == 0) {
                                        tabContainer.addView(Space(context), LinearLayout.LayoutParams(0, width))
                                    }
                                    val layoutParams =
                                        LinearLayout.LayoutParams(WRAP_CONTENT, width)
                                    tabContainer.addView(tab, layoutParams)
                                    if (i == count - 1) {
                                        tabContainer.addView(Space(context), LinearLayout.LayoutParams(0, width))
                                    }
                                }
                                3 -> {
                                    val layoutParams =
                                        LinearLayout.LayoutParams(WRAP_CONTENT, width)
                                    // No fillers are added; when the tabs fit, updateLayoutParams
                                    // puts weights on the tab views themselves.
                                    tabContainer.addView(tab, layoutParams)
                                }
                            }
                        }
                        else -> {
                            val layoutParams =
                                LinearLayout.LayoutParams(WRAP_CONTENT, width)
                            tabContainer.addView(tab, layoutParams)
                            // In scrollable mode a fixed-width gap is added only between tabs, and
                            // only when spacing is non-zero.
                            if ((layoutDescriber.chainStyle == 1)
                                && layoutDescriber.spacing != 0 && i != count - 1) {
                                // The width set in the constructor is replaced by the spacing in
                                // pixels.
                                val params = LinearLayout.LayoutParams(WRAP_CONTENT, width)
                                params.width = layoutDescriber.spacing
                                tabContainer.addView(Space(context), params)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * prepareTabs: called when data is changed
     */
    fun prepareTabs() {
        // Each reset makes the next layout replay the selection, tells the helper the new tab
        // count before any views exist, and keeps scroll code from using bounds of removed tabs
        // until the next layout.
        initialLayoutPending = true
        mTabScrollHelper.setTabCount(adapter?.getCount() ?: 0)
        tabBounds.clear()
    }

    /**
     * updateLayoutParams: called in [onMeasure]
     */
    fun updateLayoutParams() {
        // Works only in Smart mode, using the widths from the preceding super.onMeasure. Example:
        // three 120px tabs in a 360px view give 360 >= 360, so the tabs overflow and stay
        // scrollable.
        when (layoutDescriber.tabStyle) {
            ScrollMode.Smart -> {
                var tabsTotalWidth = 0
                tabViews.forEach {
                    val view = it as View
                    tabsTotalWidth += view.measuredWidth + ((view.layoutParams as? MarginLayoutParams)?.leftMargin
                        ?: 0) + ((view.layoutParams as? MarginLayoutParams)?.rightMargin ?: 0)
                }

                Logger2.debug(viewTag, "tryUpdateLayoutParams tabsTotalWidth=$tabsTotalWidth, measuredWidth=$measuredWidth")

                // Sets overflow, which isScrollableMode uses to decide whether the row scrolls in
                // Smart mode.
                overflow = tabsTotalWidth >= measuredWidth
                if (overflow) {
                    // On overflow, the Space weights are left as they are.
                    return
                }

                when (layoutDescriber.chainStyle) {
                    0, 1 -> {
                        // Every Space in the container gets weight 1, including the ones at the
                        // edges in style 0.
                        for (i in 0 until tabContainer.childCount) {
                            val child = tabContainer.getChildAt(i)
                            if (child is Space) {
                                (child.layoutParams as? LinearLayout.LayoutParams)?.weight = 1f
                            }
                        }
                    }
                    2 -> {
                        // In style 2 the first and last children are the bias Spaces; getChildAt
                        // returns null on an empty container, which fails the Space check.
                        tabContainer.getChildAt(0).let {
                            if (it is Space) {
                                (it.layoutParams as? LinearLayout.LayoutParams)?.weight = layoutDescriber.bias
                            }
                        }
                        tabContainer.getChildAt(tabContainer.childCount - 1).let {
                            if (it is Space) {
                                (it.layoutParams as? LinearLayout.LayoutParams)?.weight = 1f - layoutDescriber.bias
                            }
                        }
                    }
                    3 -> {
                        tabViews.forEachIndexed { index, view ->
                            if (view is View) {
                                (view.layoutParams as? LinearLayout.LayoutParams)?.weight = layoutDescriber.getItemWeight(context, index)
                            }
                        }
                    }
                }
            }
            else -> {
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Makes the next layout after reattaching replay the selection to the helper, indicator
        // and listeners.
        initialLayoutPending = true
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Bounds are recomputed after super.onLayout so they reflect the final child positions;
        // the indicator gets them on every pass.
        if (adapter != null && tabViews.size > 0) {
            computeTabBounds()
            indicator?.updateTabBounds(tabBounds)
            // The replay sends onPageSelected and a zero-offset onPageScrolled, so the helper,
            // indicator and tab views snap to the current position. A negative selectedPosition is
            // raised to 0.
            if (initialLayoutPending || (pendingRestore && mTabScrollHelper.scrollState() == ViewPager.SCROLL_STATE_IDLE)) {
                val position = mTabScrollHelper.selectedPosition().coerceAtLeast(0)
                onPageSelected(position)
                onPageScrolled(position, 0f, 0)
            }
            // After construction the first layout replays because initialLayoutPending is set. The
            // second layout replays if the pager is idle and then clears pendingRestore, so later
            // layouts replay only after a rebuild or attach.
            if (!initialLayoutPending && pendingRestore) {
                pendingRestore = false
            }
            initialLayoutPending = false
        }
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Weights are changed after super.onMeasure; when Smart mode tabs fit, the view is
        // measured again so the new weights take effect in this pass.
        updateLayoutParams()
        if (layoutDescriber.tabStyle == ScrollMode.Smart && !overflow) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        // State changes are dropped while the adapter has no tabs.
        if ((adapter?.getCount() ?: 0) > 0) {
            mTabScrollHelper.onScrollStateChanged(state)
            indicator?.onPageScrollStateChanged(state)
            onTabChangeListener?.onTabScrollStateChanged(state)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Only an upper bound is checked; positions past the built tabs are dropped.
        if ((adapter?.getCount() ?: 0) > 0 && position < tabViews.size) {
            mTabScrollHelper.onScrolled(position, positionOffset, positionOffsetPixels)
            indicator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
            onTabChangeListener?.onTabScrolled(position, positionOffset, positionOffsetPixels)
        }
    }

    override fun onPageSelected(position: Int) {
        if ((adapter?.getCount() ?: 0) > 0 && position < tabViews.size) {
            // The old selection is read before mTabScrollHelper.onPageSelected updates it, so the
            // listener and adapter are told only about real changes, plus the replay after a
            // rebuild or attach.
            if (initialLayoutPending || currentItem != position) {
                Logger2.debug(viewTag, "onTabSelected $position")
                onTabChangeListener?.onTabSelected(position)
                adapter?.onTabSelected(position, tabViews[position])
            }
            mTabScrollHelper.onPageSelected(position)
            indicator?.onPageSelected(position)
        }

        // This scroll happens only with followTouch and enablePivotScroll, unlike onTabSelected,
        // which also has the show-whole-tab mode.
        if (isScrollableMode() && followTouch) {
            if (tabBounds.size > 0) {
                if (position in 0..tabBounds.lastIndex) {
                    if (enablePivotScroll) {
                        val scrollX =
                            (tabBounds[min(tabBounds.lastIndex, position)].centerX() - width * scrollPivotX).toInt()
                        // Uses the smoothness of the pending setCurrentItem call, or smoothScroll
                        // when none is pending.
                        if (pendingSmoothScroll ?: smoothScroll) {
                            // Animates the "scrollX" property from its current value over 500ms.
                            ObjectAnimator.ofInt(this, "scrollX", this.scrollX, scrollX)
                                .setDuration(500L)
                                .start()
                        } else {
                            scrollTo(scrollX, 0)
                        }
                    }
                    // Cleared once a valid position is handled, even when pivot scrolling is off.
                    pendingSmoothScroll = null
                }
            }
        }
    }

    fun setBaseLineVisible(isVisible: Boolean) {
        // GONE also removes the line from layout, not only from drawing.
        baseLineView.visibility = if (isVisible) VISIBLE else GONE
    }


    /**
     * Read from TabScrollHelper; onLayout raises negative values to 0 before using them.
     */
    val currentItem get() = mTabScrollHelper.selectedPosition()

    fun setCurrentItem(index: Int, smooth: Boolean = false) {
        // With two arguments, calls resolve to this overload, so force is false.
        setCurrentItem(index, smooth, false)
    }

    /**
     * setCurrentItem: selects the tab at [index]; without an attached pager
     * the selection goes through [tabClickHelper] together with [force]
     *
     * @param index
     * @param smooth
     * @param force
     */
    fun setCurrentItem(index: Int, smooth: Boolean = false, force: Boolean = false) {
        Logger2.debug(viewTag, "setCurrentItem $index")
        if (index in 0..tabViews.lastIndex) {
            // Stored before any pager is moved, so an onPageSelected caused by this change uses
            // the requested smoothness.
            pendingSmoothScroll = smooth
            viewPager?.setCurrentItem(index, smooth)
            viewPager2?.setCurrentItem(index, smooth)
            // With a pager attached, selection changes come back through its page callbacks;
            // without one, tabClickHelper performs the selection.
            if (viewPager == null && viewPager2 == null) {
                tabClickHelper.selectTab(index, smooth, force)
            }
        } else {
            // Out-of-range indices, including any index while there are no tabs, only log an
            // error.
            Logger2.error("KitTabLayout", "setCurrentItem: indexOutOfBounds index=$index, size=${tabViews.size}!")
        }
    }

    /**
     * Including the view id in log tags tells several tab layouts on one screen apart.
     */
    private val viewTag get() = "KitTabLayout($id)"

    /**
     * Receives selection, scroll and scroll-state events only while the adapter has tabs.
     */
    var onTabChangeListener: OnTabChangeListener? = null

    interface OnTabChangeListener {
        fun onTabSelected(position: Int)
        fun onTabScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)
        fun onTabScrollStateChanged(state: Int)
    }

    /**
     * The values are stored so populateTabs applies them again after each rebuild; the bottom
     * padding is kept.
     */
    fun setTabsPadding(left: Int, right: Int) {
        paddingLeft = left
        paddingRight = right
        tabContainer.setPadding(left, 0, right, tabsBottomPadding)
    }

    /** Space under the tabs, in px, e.g. to leave room for a line indicator. */
    private var tabsBottomPadding = 0

    /**
     * Applied now and stored, so later rebuilds keep it.
     */
    fun tabsPaddingBottom(bottom: Int) {
        tabsBottomPadding = bottom
        tabContainer.setPadding(paddingLeft, 0, paddingRight, bottom)
    }

    fun setupWithViewPager(viewPager: ViewPager) {
        // The same listener instance is removed from the previous pager first, so only one pager
        // drives this layout. The new pager's current page is read by populateTabs at the next
        // rebuild.
        this.viewPager?.removeOnPageChangeListener(pageChangeListener)

        this.viewPager = viewPager
        viewPager.addOnPageChangeListener(pageChangeListener)
    }

    fun setupWithViewPager(viewPager2: ViewPager2) {
        this.viewPager2?.unregisterOnPageChangeCallback(pageChangeListener)

        this.viewPager2 = viewPager2
        viewPager2.registerOnPageChangeCallback(pageChangeListener)
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is SavedState) {
            // The base class gets its own state back first.
            super.onRestoreInstanceState(state.superState)
            Logger2.debug(viewTag, "onRestoreInstanceState position:${state.position}")
            // With tabs present the position is applied at once without animation; otherwise
            // populateTabs applies it once tabs exist.
            if ((adapter?.getCount() ?: 0) > 0) {
                setCurrentItem(state.position, false)
            } else {
                savedPosition = state.position
            }
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        val savedState = SavedState(superState)
        // Only the selected position is saved; the tabs themselves are rebuilt from the adapter.
        savedState.position = currentItem
        Logger2.debug(viewTag, "onSaveInstanceState position:${savedState.position}")
        return savedState
    }

    /**
     * The position is written after the base state, and the parcel constructor reads it in the
     * same order, which reading and writing must keep.
     */
    class SavedState : BaseSavedState {
        var position = 0

        constructor(superState: Parcelable?) : super(superState)

        private constructor(source: Parcel) : super(source) {
            position = source.readInt()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(position)
        }

        /**
         * A companion named CREATOR is exposed as the static CREATOR field that Parcelable
         * unmarshalling needs.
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


    /**
     * One shared instance serves both pager types, so the setup methods can remove exactly what
     * they added.
     */
    private val pageChangeListener: PageChangeListener by lazy {
        PageChangeListener(this)
    }

    /**
     * Implements both pager callback types so one object can serve ViewPager and ViewPager2. It
     * holds the layout only weakly, so a pager keeping this listener does not keep the layout
     * alive; once the layout is collected, callbacks do nothing.
     */
    internal class PageChangeListener(tabLayout: KitTabLayout) : ViewPager2.OnPageChangeCallback(),
        ViewPager.OnPageChangeListener {
        val tabLayoutRef = WeakReference(tabLayout)
        override fun onPageScrollStateChanged(state: Int) {
            tabLayoutRef.get()?.onPageScrollStateChanged(state)
        }

        override fun onPageSelected(position: Int) {
            tabLayoutRef.get()?.onPageSelected(position)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            tabLayoutRef.get()?.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }
    }

    class Divider
}
