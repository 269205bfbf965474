/*
 * A bottom bar with five tab containers (home, market, trade, easy trade, wallet). It inflates
 * them from a view binding, hides tabs whose XML attributes are false, and selects home at
 * startup. A tap asks OnNavigationClickListener for permission, and the highlight moves only if
 * the listener returns true, while switchNavigation moves it directly. mCurrentView and
 * mCurrentIndex hold the selection that updateNavigation and the click handlers share. SavedState
 * can write a tab index into a Parcel after the superclass state.
 */
package com.cloud.lib.common.widget.navigation

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.cloud.lib.common.R
import com.cloud.lib.common.databinding.CommonViewBottomNavbarBinding

class BottomNavigation @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The selected tab's container, so updateNavigation knows whose children to deselect; null
     * until the first selection.
     */
    private var mCurrentView: LinearLayout? = null
    /**
     * -1 matches no TAB_ constant, so before the first selection no click counts as a re-tap of
     * the current tab.
     */
    private var mCurrentIndex: Int = -1

    /**
     * Inflated with attachToParent true, so the layout's views become children of this bar.
     */
    private var binding: CommonViewBottomNavbarBinding =
        CommonViewBottomNavbarBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * While null, each click handler sees false and leaves the selection unchanged.
     */
    private var mNavigationClickListener: OnNavigationClickListener? = null

    private fun init(attrs: AttributeSet?) {
        initAttr(attrs)
        initView()
    }

    @SuppressLint("CustomViewStyleable")
    private fun initAttr(attrs: AttributeSet?) {
        // Views built in code have no attributes, so every tab keeps its layout-defined
        // visibility.
        attrs ?: return
        val typeArray: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.Common_BottomNavBar)
        // Each flag defaults to true, so a tab is hidden only when its attribute is explicitly
        // false.
        showNavigation(TAB_HOME, typeArray.getBoolean(R.styleable.Common_BottomNavBar_cbnb_showHome, true))
        showNavigation(TAB_MARKET, typeArray.getBoolean(R.styleable.Common_BottomNavBar_cbnb_showMarket, true))
        showNavigation(TAB_TRADE, typeArray.getBoolean(R.styleable.Common_BottomNavBar_cbnb_showTrade, true))
        showNavigation(TAB_EASY_TRADE, typeArray.getBoolean(R.styleable.Common_BottomNavBar_cbnb_showEasyTrade, true))
        showNavigation(TAB_WALLET, typeArray.getBoolean(R.styleable.Common_BottomNavBar_cbnb_showWallet, true))
        typeArray.recycle()
    }

    private fun initView() {
        binding.llHome.setOnClickListener {
            // Tapping the tab that is already selected is ignored, and the listener is not called.
            if (mCurrentIndex != TAB_HOME) {
                // The listener's answer decides the switch: if onHomeClick returns false while
                // market is selected, market stays highlighted.
                val on = mNavigationClickListener?.onHomeClick() ?: false
                if (on) {
                    updateNavigation(TAB_HOME, binding.llHome)
                }
            }
        }
        binding.llMarket.setOnClickListener {
            if (mCurrentIndex != TAB_MARKET) {
                val on = mNavigationClickListener?.onMarketClick() ?: false
                if (on) {
                    updateNavigation(TAB_MARKET, binding.llMarket)
                }
            }
        }
        binding.llTrade.setOnClickListener {
            if (mCurrentIndex != TAB_TRADE) {
                val on = mNavigationClickListener?.onTradeClick() ?: false
                if (on) {
                    updateNavigation(TAB_TRADE, binding.llTrade)
                }
            }
        }
        binding.llEasyTrade.setOnClickListener {
            if (mCurrentIndex != TAB_EASY_TRADE) {
                val on = mNavigationClickListener?.onEasyTradeClick() ?: false
                if (on) {
                    updateNavigation(TAB_EASY_TRADE, binding.llEasyTrade)
                }
            }
        }
        binding.llWallet.setOnClickListener {
            if (mCurrentIndex != TAB_WALLET) {
                val on = mNavigationClickListener?.onWalletClick() ?: false
                if (on) {
                    updateNavigation(TAB_WALLET, binding.llWallet)
                }
            }
        }
        // Selection state is cleared on every tab first, because updateNavigation only clears
        // mCurrentView, which is still null here.
        setAllUnSelected()
        switchNavigation(TAB_HOME)
    }

    private fun setAllUnSelected() {
        for (i in 0 until binding.llHome.childCount) {
            binding.llHome.getChildAt(i).isSelected = false
        }
        for (i in 0 until binding.llMarket.childCount) {
            binding.llMarket.getChildAt(i).isSelected = false
        }
        for (i in 0 until binding.llTrade.childCount) {
            binding.llTrade.getChildAt(i).isSelected = false
        }
        for (i in 0 until binding.llEasyTrade.childCount) {
            binding.llEasyTrade.getChildAt(i).isSelected = false
        }
        for (i in 0 until binding.llWallet.childCount) {
            binding.llWallet.getChildAt(i).isSelected = false
        }
    }

    /**
     * Indexes outside the TAB_ constants match no branch and change nothing.
     */
    private fun showNavigation(index: Int, show: Boolean) {
        when (index) {
            TAB_HOME -> {
                binding.llHome.visibility = if (show) View.VISIBLE else View.GONE
            }
            TAB_MARKET -> {
                binding.llMarket.visibility = if (show) View.VISIBLE else View.GONE
            }
            TAB_TRADE -> {
                binding.llTrade.visibility = if (show) View.VISIBLE else View.GONE
            }
            TAB_EASY_TRADE -> {
                binding.llEasyTrade.visibility = if (show) View.VISIBLE else View.GONE
            }
            TAB_WALLET -> {
                binding.llWallet.visibility = if (show) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Selection is set on each child view rather than on the container. The old tab is cleared
     * before the new one is set, so passing the current view again leaves it selected.
     */
    private fun updateNavigation(index: Int, view: LinearLayout) {
        mCurrentView?.childCount?.let {
            for (i in 0 until it) {
                mCurrentView?.getChildAt(i)?.isSelected = false
            }
        }
        view.childCount.let {
            for (i in 0 until it) {
                view.getChildAt(i)?.isSelected = true
            }
        }
        mCurrentView = view
        mCurrentIndex = index
    }

    fun addNavigationListener(listener: OnNavigationClickListener) {
        mNavigationClickListener = listener
    }

    /**
     * Only the label texts change; visibility and selection stay as they are.
     */
    fun setNavigationName(home: String, market: String, trade: String,easyTrade:String, wallet: String) {
        binding.tvHome.text = home
        binding.tvMarket.text = market
        binding.tvTrade.text = trade
        binding.tvEasyTrade.text = easyTrade
        binding.tvWallet.text = wallet
    }

   /**
    * Unlike a tap, this skips both the listener and the same-tab check, so calling it with the
    * current index reapplies the selection. An unknown index does nothing.
    */
   fun switchNavigation(index: Int) {
       when (index) {
           TAB_HOME -> {
               updateNavigation(TAB_HOME, binding.llHome)
           }
           TAB_MARKET -> {
               updateNavigation(TAB_MARKET, binding.llMarket)
           }
           TAB_TRADE -> {
               updateNavigation(TAB_TRADE, binding.llTrade)
           }
           TAB_EASY_TRADE -> {
               updateNavigation(TAB_EASY_TRADE, binding.llEasyTrade)
           }
           TAB_WALLET -> {
               updateNavigation(TAB_WALLET, binding.llWallet)
           }
       }
    }

    /**
     * Each callback returns true to let the bar move its highlight to that tab, or false to keep
     * the current one.
     */
    interface OnNavigationClickListener {
        fun onHomeClick(): Boolean
        fun onMarketClick(): Boolean
        fun onTradeClick(): Boolean
        fun onEasyTradeClick(): Boolean
        fun onWalletClick(): Boolean
    }

    /**
     * Indexes shared by showNavigation, switchNavigation and mCurrentIndex; TAB_HOME is 0 and
     * TAB_WALLET is 4.
     */
    companion object {
        const val TAB_HOME = 0
        const val TAB_MARKET = 1
        const val TAB_TRADE = 2
        const val TAB_EASY_TRADE = 3
        const val TAB_WALLET = 4
    }

    /**
     * Saved view state that adds one tab index after the superclass state.
     */
    class SavedState : BaseSavedState {
        var index: Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The superclass state must be written first, because the Parcel constructor reads it
            // back before reading the index.
            super.writeToParcel(out, flags);
            out.writeInt(index)
        }

        constructor(superState: Parcelable) : super(superState)

        private constructor(source: Parcel) : super(source) {
            index = source.readInt()
        }

        /**
         * Named CREATOR so the Parcelable mechanism can rebuild SavedState through the private
         * Parcel constructor.
         */
        companion object CREATOR : Parcelable.Creator<SavedState> {
            override fun createFromParcel(source: Parcel): SavedState {
                return SavedState(source)
            }

            override fun newArray(size: Int): Array<SavedState?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Declared after every property, so binding and the initial field values exist before init
     * wires clicks and selects home.
     */
    init {
        init(attrs)
    }
}
