/*
 * Provides a five-tab bottom bar that inflates its own layout. Each tab is a LinearLayout whose
 * children show selection through their selected flag. updateNavigation is the only place the
 * selection moves, and it keeps the current index and view in mCurrentIndex and mCurrentView. A
 * click asks the registered listener and switches tabs only when the listener returns true.
 * switchNavigation selects a tab from code without asking the listener. XML attributes can hide
 * tabs when the view is built. Only the selected index is saved and restored with the view state.
 */
package com.cloud.lib.common.widget

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cloud.lib.common.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * @description 底部导航控件
 */
class BottomNavBar : ConstraintLayout {
    
    companion object {
        
        /**
         * Tab indices shared by switchNavigation, showNavigation, the click handlers and the saved
         * state; they run from 0 to 4.
         */
        const val TAB_HOME       = 0
        const val TAB_MARKET     = 1
        const val TAB_TRADE      = 2
        const val TAB_EASY_TRADE = 3
        const val TAB_WALLET     = 4
    }
    
    /**
     * -1 means no tab is selected. It lasts only until initView calls switchNavigation(0), which
     * sets the index to 0.
     */
    private var mCurrentIndex = -1
    /**
     * Holds the tab whose children are selected, so the next updateNavigation can clear them.
     */
    private var mCurrentView: LinearLayout? = null
    private var mNavigationClickListener: OnNavigationClickListener? = null
    
    constructor(context: Context) : super(context) {
        init(null)
    }
    
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }
    
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context,
            attrs,
            defStyle) {
        init(attrs)
    }
    
    /**
     * The layout must be inflated first, because initAttr and initView look up its child views by
     * id.
     */
    private fun init(attrs: AttributeSet?) {
        LayoutInflater.from(context)
                .inflate(R.layout.common_view_bottom_navbar, this)
        initAttr(attrs)
        initView()
    }

    /**
     * With null attrs, as from the one-argument constructor, visibility is left as the layout
     * defines it. Otherwise each tab is shown unless its attribute is false.
     */
    private fun initAttr(attrs: AttributeSet?) {
        if (attrs != null) {
            val safeTa = context.obtainStyledAttributes(attrs, R.styleable.Common_BottomNavBar)
            showNavigation(TAB_HOME, safeTa.getBoolean(R.styleable.Common_BottomNavBar_cbnb_showHome, true))
            showNavigation(TAB_MARKET, safeTa.getBoolean(R.styleable.Common_BottomNavBar_cbnb_showMarket, true))
            showNavigation(TAB_TRADE, safeTa.getBoolean(R.styleable.Common_BottomNavBar_cbnb_showTrade, true))
            showNavigation(TAB_EASY_TRADE, safeTa.getBoolean(R.styleable.Common_BottomNavBar_cbnb_showEasyTrade, true))
            showNavigation(TAB_WALLET, safeTa.getBoolean(R.styleable.Common_BottomNavBar_cbnb_showWallet, true))
            safeTa.recycle()
        }
    }
    
    private fun initView() {
        // A click on the tab that is already selected does nothing. Without a listener, `null ==
        // true` is false, so clicks never change the tab. The tracking call runs whether or not
        // the tab changed.
        findViewById<LinearLayout>(R.id.ll_home).setOnClickListener { view ->
            if (mCurrentIndex != TAB_HOME && mNavigationClickListener?.onHomeClick() == true) {
                updateNavigation(TAB_HOME, findViewById(R.id.ll_home))
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        findViewById<LinearLayout>(R.id.ll_market).setOnClickListener { view ->
            if (mCurrentIndex != TAB_MARKET && mNavigationClickListener?.onMarketClick() == true) {
                updateNavigation(TAB_MARKET, findViewById(R.id.ll_market))
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        findViewById<LinearLayout>(R.id.ll_trade).setOnClickListener { view ->
            if (mCurrentIndex != TAB_TRADE && mNavigationClickListener?.onTradeClick() == true) {
                updateNavigation(TAB_TRADE, findViewById(R.id.ll_trade))
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        findViewById<LinearLayout>(R.id.ll_easy_trade).setOnClickListener { view ->
            if (mCurrentIndex != TAB_EASY_TRADE && mNavigationClickListener?.onEasyTradeClick() == true) {
                updateNavigation(TAB_EASY_TRADE, findViewById(R.id.ll_easy_trade))
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        findViewById<LinearLayout>(R.id.ll_wallet).setOnClickListener { view ->
            if (mCurrentIndex != TAB_WALLET && mNavigationClickListener?.onWalletClick() == true) {
                updateNavigation(TAB_WALLET, findViewById(R.id.ll_wallet))
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        // This clears any selected state set in the layout, then selects home, so a new bar always
        // starts on index 0.
        setAllUnSelected()
        switchNavigation(0)
    }

    /**
     * Only direct children are cleared; deeper views keep their selected flag.
     */
    private fun setAllUnSelected() {
        val homeGroup: ViewGroup = findViewById(R.id.ll_home)
        for (i in 0 until homeGroup.childCount) {
            homeGroup.getChildAt(i).isSelected = false
        }

        val marketGroup: ViewGroup = findViewById(R.id.ll_market)
        for (i in 0 until marketGroup.childCount) {
            marketGroup.getChildAt(i).isSelected = false
        }

        val tradeGroup: ViewGroup = findViewById(R.id.ll_trade)
        for (i in 0 until tradeGroup.childCount) {
            tradeGroup.getChildAt(i).isSelected = false
        }

        val easyTradeGroup: ViewGroup = findViewById(R.id.ll_easy_trade)
        for (i in 0 until easyTradeGroup.childCount) {
            easyTradeGroup.getChildAt(i).isSelected = false
        }

        val walletGroup: ViewGroup = findViewById(R.id.ll_wallet)
        for (i in 0 until walletGroup.childCount) {
            walletGroup.getChildAt(i).isSelected = false
        }
    }
    
    /**
     * Sets the five tab labels in tab order; the order of the arguments must match the tab
     * constants.
     */
    fun setNavigationName(home: String, market: String, trade: String, easyTrade: String,
            wallet: String) {
        val textHome: TextView = findViewById(R.id.tv_home)
        textHome.text = home
        
        val tvMarket: TextView = findViewById(R.id.tv_market)
        tvMarket.text = market
        
        val textTrade: TextView = findViewById(R.id.tv_trade)
        textTrade.text = trade
        
        val textEasyTrade: TextView = findViewById(R.id.tv_easy_trade)
        textEasyTrade.text = easyTrade
        
        val textWallet: TextView = findViewById(R.id.tv_wallet)
        textWallet.text = wallet
    }
    
    /**
     * This does not ask the listener or check the current tab. An index outside 0 to 4, such as 7,
     * is ignored and nothing changes.
     */
    fun switchNavigation(nav: Int) {
        when (nav) {
            TAB_HOME -> updateNavigation(TAB_HOME, findViewById(R.id.ll_home))
            TAB_MARKET -> updateNavigation(TAB_MARKET, findViewById(R.id.ll_market))
            TAB_TRADE -> updateNavigation(TAB_TRADE, findViewById(R.id.ll_trade))
            TAB_EASY_TRADE -> updateNavigation(TAB_EASY_TRADE, findViewById(R.id.ll_easy_trade))
            TAB_WALLET -> updateNavigation(TAB_WALLET, findViewById(R.id.ll_wallet))
            else -> {}
        }
    }
    
    /**
     * Clears the previous tab's children, then selects the new tab's children. If nav is the
     * current view, it is cleared and then selected again, so it ends up selected.
     */
    private fun updateNavigation(index: Int, nav: LinearLayout) {
        mCurrentView?.let {
            for (i in 0 until it.childCount) {
                mCurrentView!!.getChildAt(i).isSelected = false
            }
        }
        for (i in 0 until nav.childCount) {
            nav.getChildAt(i).isSelected = true
        }
        mCurrentView = nav
        mCurrentIndex = index
    }
    
    /**
     * There is no else branch, so an unknown index leaves every tab as it was.
     */
    private fun showNavigation(nav: Int, isShow: Boolean) {
        when (nav) {
            TAB_HOME -> findViewById<LinearLayout>(R.id.ll_home).visibility =
                if (isShow) View.VISIBLE else View.GONE
            TAB_MARKET -> findViewById<LinearLayout>(R.id.ll_market).visibility =
                if (isShow) View.VISIBLE else View.GONE
            TAB_TRADE -> findViewById<LinearLayout>(R.id.ll_trade).visibility =
                if (isShow) View.VISIBLE else View.GONE
            TAB_EASY_TRADE -> findViewById<LinearLayout>(R.id.ll_easy_trade).visibility =
                if (isShow) View.VISIBLE else View.GONE
            TAB_WALLET -> findViewById<LinearLayout>(R.id.ll_wallet).visibility =
                if (isShow) View.VISIBLE else View.GONE
        }
    }
    
    /**
     * Only the index is stored; the view is found again from the index when the state is restored.
     */
    override fun onSaveInstanceState(): Parcelable? {
        return SavedState(super.onSaveInstanceState()).apply {
            index = mCurrentIndex
        }
    }
    
    override fun onRestoreInstanceState(state: Parcelable) {
        // The cast throws if the framework passes any Parcelable other than this class's
        // SavedState.
        val ss = state as SavedState
        super.onRestoreInstanceState(ss.superState)
        // The index is set before the lookup. A saved -1, from before any tab was selected,
        // matches no branch and gives a null view.
        mCurrentIndex = ss.index
        val restoredView: LinearLayout? = when (ss.index) {
            TAB_HOME -> findViewById(R.id.ll_home)
            TAB_MARKET -> findViewById(R.id.ll_market)
            TAB_TRADE -> findViewById(R.id.ll_trade)
            TAB_EASY_TRADE -> findViewById(R.id.ll_easy_trade)
            TAB_WALLET -> findViewById(R.id.ll_wallet)
            else -> null
        }
        // The previously selected tab is still in mCurrentView so updateNavigation can deselect it
        if (restoredView != null) {
            updateNavigation(mCurrentIndex, restoredView)
        } else {
            mCurrentView = null
        }
    }
    
    /**
     * Each method returns true to let the bar move its selection to that tab, or false to keep the
     * current tab.
     */
    interface OnNavigationClickListener {
        /**
         * Home点击事件
         * @return Boolean
         */
        fun onHomeClick(): Boolean
        
        /**
         * Market点击事件
         * @return Boolean
         */
        fun onMarketClick(): Boolean
        
        /**
         * Trade点击事件
         * @return Boolean
         */
        fun onTradeClick(): Boolean
        
        /**
         * EasyTrade点击事件
         * @return Boolean
         */
        fun onEasyTradeClick(): Boolean
        
        /**
         * Wallet点击事件
         * @return Boolean
         */
        fun onWalletClick(): Boolean
    }
    
    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun addNavigationListener(listener: OnNavigationClickListener) {
        mNavigationClickListener = listener
    }
    
    /**
     * The parcel constructor reads the parent's data first and then the int, which matches the
     * order that writeToParcel writes them in.
     */
    private class SavedState : BaseSavedState {
        var index = 0

        internal constructor(source: Parcel) : super(source) {
            index = source.readInt()
        }

        constructor(superState: Parcelable?) : super(superState)

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(index)
        }

        /**
         * The companion object is named CREATOR so that Android's Parcelable mechanism can find it
         * to rebuild the state.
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
}
