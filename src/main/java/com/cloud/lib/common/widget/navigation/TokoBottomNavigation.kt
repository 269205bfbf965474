/*
 * Builds a five-tab bottom bar from an inflated binding, hides tabs according to XML flags, and
 * tracks one selected tab by marking that tab's child views selected. A click on a tab that is not
 * current asks the single OnNavigationClickListener for permission, and only a true answer moves
 * the selection through updateNavigation. switchNavigation moves the selection directly without
 * asking the listener. mCurrentView and mCurrentIndex hold the selection shared by both paths.
 * Construction always runs inflate, then attributes, then click wiring, and ends with Home
 * selected.
 */
package com.cloud.lib.common.widget.navigation

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.forEach
import com.cloud.lib.common.R
import com.cloud.lib.common.databinding.CommonViewBottomNavbarTokoBinding

class TokoBottomNavigation : ConstraintLayout {
    /**
     * These values 0 to 4 are what mCurrentIndex holds and what switchNavigation and
     * showNavigation accept.
     */
    companion object {
        const val TAB_HOME = 0x00
        const val TAB_MARKET = 0x01
        const val TAB_TRADE = 0x02
        const val TAB_EASY_TRADE = 0x03
        const val TAB_WALLET = 0x04
    }

    /**
     * Every constructor calls init, which assigns this before any other member reads it.
     */
    private lateinit var binding: CommonViewBottomNavbarTokoBinding
    /**
     * This is the tab whose children are marked selected, and it is null only until initView
     * selects Home.
     */
    private var mCurrentView: LinearLayout? = null
    private var mNavigationClickListener: OnNavigationClickListener? = null
    /**
     * A value of -1 means no tab. After construction it is TAB_HOME, so tapping Home straight away
     * does nothing.
     */
    private var mCurrentIndex = -1

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
            context,
            attrs,
            defStyleAttr
    ) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        // attachToParent is true, so the layout becomes children of this view, and it must be
        // inflated before initAttr touches binding.
        binding = CommonViewBottomNavbarTokoBinding.inflate(LayoutInflater.from(context), this, true)
        initAttr(attrs)
        initView()
    }

    @SuppressLint("CustomViewStyleable")
    private fun initAttr(attrs: AttributeSet?) {
        // A null attrs, as from the one-argument constructor, skips this step and leaves every tab
        // as the layout declares it.
        attrs?.let { attr ->
            context.obtainStyledAttributes(attr, R.styleable.Common_BottomNavBar).apply {
                // Each flag defaults to true, so an omitted attribute keeps its tab visible, while
                // a hidden tab can still be selected through switchNavigation.
                showNavigation(TAB_HOME, getBoolean(R.styleable.Common_BottomNavBar_cbnb_showHome, true))
                showNavigation(TAB_MARKET, getBoolean(R.styleable.Common_BottomNavBar_cbnb_showMarket, true))
                showNavigation(TAB_TRADE, getBoolean(R.styleable.Common_BottomNavBar_cbnb_showTrade, true))
                showNavigation(TAB_EASY_TRADE, getBoolean(R.styleable.Common_BottomNavBar_cbnb_showEasyTrade, true))
                showNavigation(TAB_WALLET, getBoolean(R.styleable.Common_BottomNavBar_cbnb_showWallet, true))
                recycle()
            }
        }
    }

    private fun initView() {
        // Tapping the current tab is ignored. With no listener set, the safe call yields null,
        // which is not true, so the tab never switches.
        binding.llHome.setOnClickListener {
            if (mCurrentIndex != TAB_HOME) {
                if (mNavigationClickListener?.onHomeClick() == true) {
                    updateNavigation(TAB_HOME, binding.llHome)
                }
            }
        }
        binding.llMarket.setOnClickListener {
            if (mCurrentIndex != TAB_MARKET) {
                if (mNavigationClickListener?.onMarketClick() == true) {
                    updateNavigation(TAB_MARKET, binding.llMarket)
                }
            }
        }
        binding.llTrade.setOnClickListener {
            if (mCurrentIndex != TAB_TRADE) {
                if (mNavigationClickListener?.onTradeClick() == true) {
                    updateNavigation(TAB_TRADE, binding.llTrade)
                }
            }
        }
        binding.llEasyTrade.setOnClickListener {
            if (mCurrentIndex != TAB_EASY_TRADE) {
                if (mNavigationClickListener?.onEasyTradeClick() == true) {
                    updateNavigation(TAB_EASY_TRADE, binding.llEasyTrade)
                }
            }
        }
        binding.llWallet.setOnClickListener {
            if (mCurrentIndex != TAB_WALLET) {
                if (mNavigationClickListener?.onWalletClick() == true) {
                    updateNavigation(TAB_WALLET, binding.llWallet)
                }
            }
        }
        // updateNavigation only clears the previous tab, which is still null here, so every tab's
        // children are cleared before Home is selected.
        setAllUnSelected()
        switchNavigation(TAB_HOME)
    }

    private fun setAllUnSelected() {
        // forEach visits only direct children, so the LinearLayout's own selected state is left
        // unchanged.
        binding.llHome.forEach { it.isSelected = false }
        binding.llMarket.forEach { it.isSelected = false }
        binding.llTrade.forEach { it.isSelected = false }
        binding.llEasyTrade.forEach { it.isSelected = false }
        binding.llWallet.forEach { it.isSelected = false }
    }

    /**
     * An index outside 0 to 4 matches no branch and is ignored.
     */
    private fun showNavigation(index: Int, isShow: Boolean) {
        val visibility = if (isShow) View.VISIBLE else View.GONE
        if (index == TAB_HOME) {
            binding.llHome.visibility = visibility
        } else if (index == TAB_MARKET) {
            binding.llMarket.visibility = visibility
        } else if (index == TAB_TRADE) {
            binding.llTrade.visibility = visibility
        } else if (index == TAB_EASY_TRADE) {
            binding.llEasyTrade.visibility = visibility
        } else if (index == TAB_WALLET) {
            binding.llWallet.visibility = visibility
        }
    }

    /**
     * Clearing comes before setting, so reselecting the current view still leaves its children
     * selected.
     */
    private fun updateNavigation(index: Int, view: LinearLayout) {
        mCurrentView?.forEach { it.isSelected = false }
        view.forEach { it.isSelected = true }
        mCurrentView = view
        mCurrentIndex = index
    }

    /**
     * 添加导航监听器方法
     */
    fun addNavigationListener(listener: OnNavigationClickListener) {
        // This replaces any earlier listener, because only one is held.
        mNavigationClickListener = listener
    }

    /**
     * 设置导航名称方法
     */
    fun setNavigationName(home: String,
                          market: String,
                          trade: String,
                          easyTrade: String,
                          wallet: String) {
        // Only the labels change, and selection and visibility are not touched.
        binding.tvHome.text = home
        binding.tvMarket.text = market
        binding.tvTrade.text = trade
        binding.tvEasyTrade.text = easyTrade
        binding.tvWallet.text = wallet
    }

    /**
     * 切换导航
     * @param index:从零开始
     */
    fun switchNavigation(index: Int) {
        // For example, switchNavigation(2) selects llTrade's children and sets mCurrentIndex to 2
        // without calling onTradeClick. An unknown index changes nothing.
        when {
            index == TAB_HOME -> {
                updateNavigation(TAB_HOME, binding.llHome)
            }
            index == TAB_MARKET -> {
                updateNavigation(TAB_MARKET, binding.llMarket)
            }
            index == TAB_TRADE -> {
                updateNavigation(TAB_TRADE, binding.llTrade)
            }
            index == TAB_EASY_TRADE -> {
                updateNavigation(TAB_EASY_TRADE, binding.llEasyTrade)
            }
            index == TAB_WALLET -> {
                updateNavigation(TAB_WALLET, binding.llWallet)
            }
        }
    }

    /**
     * Returning true lets the bar move its highlight to the tapped tab, while false keeps the
     * current tab highlighted.
     */
    interface OnNavigationClickListener {
        fun onHomeClick(): Boolean
        fun onMarketClick(): Boolean
        fun onTradeClick(): Boolean
        fun onEasyTradeClick(): Boolean
        fun onWalletClick(): Boolean
    }

    /**
     * Carries a tab index in a parcel after the superclass state.
     */
    class SavedState : BaseSavedState {
        /**
         * The default of 0 equals TAB_HOME.
         */
        var index = 0

        constructor(superState: Parcelable?) : super(superState)

        /**
         * The index is read after the superclass fields, which mirrors the write order in
         * writeToParcel.
         */
        private constructor(parcel: Parcel) : super(parcel) {
            index = parcel.readInt()
        }

        /**
         * The superclass state is written first and the index last, so this order must stay in
         * step with the parcel constructor.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(index)
        }

        /**
         * The Android parcel machinery expects a creator named CREATOR, and being a companion it
         * can reach the private parcel constructor.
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
