/*
 * Runs a price-alert screen built on a sidebar layout: a search fragment sits in the left panel
 * and a price-alert fragment for the current symbol fills the main area. The constructor splits
 * the symbol into base and quote assets, locks left-edge dragging, installs both fragments, hooks
 * the drag listener and sets the title. Picking a pair in the search fragment calls onSwitchTrade,
 * which closes the panel, parses the new symbol, retitles and swaps in a new price-alert fragment.
 * A mask view fades in and out as the left panel is dragged.
 */
package com.binance.home.model

import android.view.View

import androidx.databinding.ViewDataBinding

import com.binance.common.library.base.BaseAppActivity
import com.binance.common.library.base.BaseAppViewModel
import com.binance.home.R
import com.binance.home.databinding.ActivityPriceAlertBinding
import com.binance.home.fragment.HomeSearchFragment
import com.binance.home.fragment.PriceAlertFragment
import com.binance.home.utils.MarketCallback
import com.x.library.base.BaseFragmentActivity
import com.x.library.utils.Utils
import com.x.library.widget.SidebarLayout

class PriceAlertViewModel : BaseAppViewModel, HomeSearchViewModel.OnSwitchTradeListener {

    var marketCallback: MarketCallback? = null

    private var view: BaseAppActivity<*>? = null

    private var mBinding: ActivityPriceAlertBinding? = null

    private var symbol:String? = null
    private var type:Int? = null

    private var baseAsset:String? = null
    private var quoteAsset:String? = null

    constructor(view: BaseAppActivity<*>, mBinding: ActivityPriceAlertBinding, symbol:String, type:Int) : super(
        view as BaseFragmentActivity,
        mBinding as ViewDataBinding
    ) {
        this.view = view

        this.mBinding = mBinding

        this.symbol = symbol
        this.type = type

        // The symbol must contain "_": "BTC_USDT" gives base "BTC" and quote "USDT", while a
        // symbol with no underscore makes l[1] throw IndexOutOfBoundsException.
        val l = symbol.split("_")
        baseAsset = l[0]
        quoteAsset = l[1]

        // With edge dragging off, the left panel opens only through onSwitchClick.
        mBinding.sidebarLayout.setLeftTouch(false)

        addLeftFragment()

        replacePriceAlertFragment(symbol, type)

        initEvent()

        setViewData()
    }

    private fun initEvent() {
        mBinding?.sidebarLayout?.setOnMoveChangeListener(object :SidebarLayout.OnMoveChangeListener{
            override fun onMoveLeftChangeListener(percentage: Float) {
                // Any value above zero means the panel is at least partly open, so the mask is
                // shown; at zero the mask is hidden and the keyboard is dismissed.
                if (percentage > 0.0f) {
                    mBinding?.mask?.visibility = View.VISIBLE
                } else {
                    mBinding?.mask?.visibility = View.GONE
                    Utils.getInstance().setKeyBoardGone(view)
                }
                // Dividing by 100 maps the drag percentage to an alpha, so 50 gives 0.5.
                mBinding?.mask?.alpha = percentage / 100;
            }
            override fun onMoveRightChangeListener(percentage: Float) {
            }
            override fun onLeftOpen() {
            }
            override fun onRightOpen() {
            }
        })


    }

    private fun setViewData() {
        mBinding?.tvTitle?.text = "$baseAsset/$quoteAsset"
    }

    fun replacePriceAlertFragment(symbol:String, type:Int) {
        // Each call builds a new PriceAlertFragment that replaces whatever is in layoutParent;
        // commitAllowingStateLoss lets the commit run even after the activity has saved its state.
        view?.supportFragmentManager?.beginTransaction()!!
            .replace(R.id.layoutParent, PriceAlertFragment(symbol, type))
            .commitAllowingStateLoss()
    }

    private fun addLeftFragment() {
        view?.supportFragmentManager?.beginTransaction()
            ?.replace(
                R.id.layoutLeft, HomeSearchFragment().setOnSwitchTradeListener(this)
            )?.commitAllowingStateLoss()
    }

    override fun onSwitchTrade(symbol: String, type: Int, side: Int) {
        // The !! throws if the binding or sidebar is null; the panel is closed first so the new
        // alert screen is visible.
        if (mBinding?.sidebarLayout?.isLeftOpen!!) {
            mBinding?.sidebarLayout?.closeLeft()
        }
        this.symbol = symbol
        this.type = type
        val l = symbol.split("_")
        baseAsset = l[0]
        quoteAsset = l[1]
        mBinding?.tvTitle?.text = "$baseAsset/$quoteAsset"
        replacePriceAlertFragment(symbol, type)
    }

    fun onBackClick(){
        if (checkClick()){
            // Back navigation happens only when checkClick() returns true.
            view?.onBackPressed()
        }
    }

    fun onSwitchClick(){
        if (checkClick()){
            Utils.getInstance().setKeyBoardGone(view)
            // The keyboard is hidden before the panel opens so it does not cover the search list.
            mBinding?.sidebarLayout?.openLeft()
        }
    }

}
