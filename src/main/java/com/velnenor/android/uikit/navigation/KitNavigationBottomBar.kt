/*
 * A five-tab navigation bar with home, market, trade, futures and wallet, indexed 0 to 4. Tapping
 * a tab that is not already selected calls selectTab, which clears the selected flag on every
 * child of the previous container and sets it on every child of the tapped one. The matching
 * callback is then called on each registered listener in list order. The init block selects home
 * without notifying anyone. The selected index is saved and restored as one int, and restoring
 * reselects the container but fires no callbacks.
 */
package com.velnenor.android.uikit.navigation

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.velnenor.android.uikit.databinding.UikitNavigationBottomBarBinding

class KitNavigationBottomBar : FrameLayout {

    companion object

    private val binding: UikitNavigationBottomBarBinding = UikitNavigationBottomBarBinding.inflate(LayoutInflater.from(context),this)
    private var selectedContainer: LinearLayout? = null
    /**
     * -1 means no tab is selected; the init block replaces it with 0 straight away.
     */
    private var selectedIndex = -1
    private val listeners: MutableList<NavigationListener> = mutableListOf()

    interface NavigationListener {
        fun onHomeClick()
        fun onMarketClick()
        fun onTradeClick()
        fun onFuturesClick()
        fun onWalletClick()
    }

    /**
     * A listener already present, by equals, is removed and appended again, so each listener is
     * held once and re-adding it moves it to the end of the callback order.
     */
    fun addNavigationListener(listener: NavigationListener){
        if (listeners.contains(listener)){
            listeners.remove(listener)
        }
        listeners.add(listener)
    }

    constructor(context: Context) : super(context)

    constructor (context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        binding.homeContainerLl.setOnClickListener {
            // Guarding on the index means a repeat tap neither reselects the children nor calls
            // the listeners again.
            if (selectedIndex != 0){
                selectTab(0,binding.homeContainerLl)
                listeners.forEach { listener ->
                    listener.onHomeClick()
                }
            }
        }

        binding.marketContainerLl.setOnClickListener {
            if (selectedIndex != 1){
                selectTab(1,binding.marketContainerLl)
                listeners.forEach { listener ->
                    listener.onMarketClick()
                }
            }
        }

        binding.tradeContainerLl.setOnClickListener {
            if (selectedIndex != 2){
                selectTab(2,binding.tradeContainerLl)
                listeners.forEach { listener ->
                    listener.onTradeClick()
                }
            }
        }

        binding.futuresContainerLl.setOnClickListener {
            if (selectedIndex != 3){
                selectTab(3,binding.futuresContainerLl)
                listeners.forEach { listener ->
                    listener.onFuturesClick()
                }
            }
        }

        binding.walletContainerLl.setOnClickListener {
            if (selectedIndex != 4){
                selectTab(4,binding.walletContainerLl)
                listeners.forEach { listener ->
                    listener.onWalletClick()
                }
            }
        }
        selectTab(0,binding.homeContainerLl)
    }


    // Deselects the children of the previous tab and selects those of the new one
    private fun selectTab(index : Int,homeContainerLl: LinearLayout){
        // The loop variables named index shadow the parameter only inside the loops, so the
        // assignment at the end stores the parameter: selectTab(2, tradeContainerLl) leaves
        // selectedIndex at 2. Passing the container that is already selected clears its children
        // and then selects them again.
        selectedContainer?.let {
            var count = it.childCount
            for (index in 0 until count) {
                val childAt = it.getChildAt(index)
                childAt.isSelected = false
            }
        }
        var count = homeContainerLl.childCount
        for (index in 0 until count) {
            homeContainerLl.getChildAt(index).isSelected = true
        }
        selectedContainer = homeContainerLl
        selectedIndex = index
    }

    public override fun onRestoreInstanceState(state: Parcelable) {
        val ss = state as SavedState
        super.onRestoreInstanceState(ss.superState)
        val savedIndex = ss.savedIndex
        selectedIndex = savedIndex
        // An index outside 0 to 4 matches no container, so only selectedContainer is cleared and
        // no child's selected flag changes.
        val restoredContainer = when (savedIndex) {
            0 -> binding.homeContainerLl
            1 -> binding.marketContainerLl
            2 -> binding.tradeContainerLl
            3 -> binding.futuresContainerLl
            4 -> binding.walletContainerLl
            else -> null
        }
        if (restoredContainer != null) {
            selectTab(savedIndex,restoredContainer)
        } else {
            selectedContainer = null
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        val state = SavedState(superState)
        // Stores selectedIndex as it is, so restoring selects the same tab.
        state.savedIndex = selectedIndex;
        return state
    }

    /**
     * The parcel holds the superclass fields followed by one int, which the Parcel constructor
     * reads back in the same order.
     */
    class SavedState : BaseSavedState {
        var savedIndex = 0

        constructor(superState: Parcelable?) : super(superState)

        constructor(source: Parcel) : super(source) {
            savedIndex = source.readInt()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(savedIndex)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState?> =
                object : Parcelable.Creator<SavedState?> {
                    override fun createFromParcel(source: Parcel): SavedState? {
                        return SavedState(source)
                    }

                    override fun newArray(size: Int): Array<SavedState?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    /**
     * Sets the five tab labels in the same order as the tab indexes, 0 to 4.
     */
    fun setNavigationName(home: String, market: String, trade: String, futures: String, wallet: String){
        binding.homeTv.text = home
        binding.marketTv.text = market
        binding.tradeTv.text = trade
        binding.futuresTv.text = futures
        binding.walletTv.text = wallet
    }
}
