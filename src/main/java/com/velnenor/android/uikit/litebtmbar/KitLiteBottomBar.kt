/*
 * A bottom bar with market and wallet tabs on either side of a central trade button, all inflated
 * from its layout binding. Tapping the trade area toggles the trade button, and fadeView then
 * fades both side tabs out or back in. Tapping market or wallet stores index 0 or 1 in
 * currentItem. updateTabState then checks the matching button and unchecks the other. The index is
 * saved as a single int in SavedState, and restoring it goes through setCurrentItem, which applies
 * the same mapping again.
 */
package com.velnenor.android.uikit.litebtmbar

import android.animation.Animator
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.velnenor.android.uikit.databinding.UikitLiteBottomBarBinding

import com.velnenor.android.uikit.R

class KitLiteBottomBar(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * Declared before the init block because property initializers and init blocks run in source
     * order, so the click listeners below can use it; the layout is inflated with this bar as its
     * parent.
     */
    private val binding: UikitLiteBottomBarBinding = UikitLiteBottomBarBinding.inflate(
        LayoutInflater.from(context),
        this@KitLiteBottomBar
    )

    init {
        val res = resources
        val barBackground = res.getColor(R.color.bottomBarBackground)
        setBackgroundColor(barBackground)

        // Market and wallet tabs fade out while the trade button is checked
        binding.layoutTrade.setOnClickListener {
            // The toggle happens first, so the branch reads the new state: a tap that checks the
            // trade button hides the side tabs, and the next tap shows them again.
            binding.btnTrade.toggleChecked()
            if (binding.btnTrade.isChecked) {
                fadeView(binding.layoutMarket, false)
                fadeView(binding.layoutWallet, false)
            } else {
                fadeView(binding.layoutMarket, true)
                fadeView(binding.layoutWallet, true)
            }
        }

        binding.layoutMarket.setOnClickListener { setCurrentItem(0) }
        binding.layoutWallet.setOnClickListener { setCurrentItem(1) }
        // Applies the default index 0. The market button changes from false to true and plays its
        // checking half, while the wallet button already holds false and jumps to its end frame.
        updateTabState()
    }

    /**
     * Animates alpha to 1 or 0 over 200 ms. Enabled is only switched in onAnimationEnd, so a
     * fading tab still takes clicks until the fade finishes. A null view does nothing.
     */
    fun fadeView(view: View?, isShowView: Boolean) {
        view?.animate()?.setDuration(200)?.alpha(if (isShowView) 1f else 0f)?.setListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
            }

            override fun onAnimationEnd(animator: Animator) {
                view?.isEnabled = isShowView
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationRepeat(animator: Animator) {
            }
        })?.start()
    }

    fun getMarkBtnView(): LiteBtmBarMarketBtn {
        return binding.btnMarket
    }

    fun getTradeBtnView(): LiteBtmTradeBtn {
        return binding.btnTrade
    }

    fun getWalletBtnView(): LiteBtmBarWalletBtn {
        return binding.btnWallet
    }

    private var currentItem = 0

    /**
     * Any index other than 0 or 1 matches no branch and leaves both buttons unchanged.
     */
    private fun updateTabState() {
        when (currentItem) {
            0 -> {
                binding.btnMarket.checked = true
                binding.btnWallet.checked = false
            }

            1 -> {
                binding.btnMarket.checked = false
                binding.btnWallet.checked = true
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.layoutMarket.clearAnimation()
        binding.layoutWallet.clearAnimation()
    }

    public override fun onSaveInstanceState(): Parcelable? {
        val superSate = super.onSaveInstanceState()
        val state = SavedState(superSate)
        state.savedIndex = currentItem
        return state
    }

    /**
     * Assumes the state is this class's SavedState. The superclass part is restored first, then
     * the saved index is applied again so both buttons' checked flags follow it.
     */
    public override fun onRestoreInstanceState(state: Parcelable) {
        val ss = state as SavedState
        super.onRestoreInstanceState(ss.superState)
        currentItem = ss.savedIndex
        setCurrentItem(ss.savedIndex)
    }

    fun setCurrentItem(currentItem: Int) {
        this.currentItem = currentItem
        updateTabState()
    }

    fun setOnTabClickListener(listener: OnTabClickListener) {}
    interface OnTabClickListener

    /**
     * The parcel holds the superclass fields followed by one int, and the Parcel constructor reads
     * them back in the same order.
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
            val CREATOR: Parcelable.Creator<SavedState?> = object : Parcelable.Creator<SavedState?> {
                override fun createFromParcel(source: Parcel): SavedState? {
                    return SavedState(source)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }


    }
}
