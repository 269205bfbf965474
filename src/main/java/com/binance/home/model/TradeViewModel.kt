/*
 * Runs a trade screen built on a sidebar layout: a HomeTradeFragment fills the main area and a
 * search fragment sits in the left panel. Both edge drags are disabled, so the left panel opens
 * only when the trade fragment calls onOpenLeftSidebarListener. Choosing a pair in the search
 * fragment calls onSwitchTrade, which closes the panel and swaps in a new trade fragment. Back
 * presses close an open left panel before they finish the activity. A mask view fades with the
 * drag percentage of either panel.
 */
package com.binance.home.model

import android.os.Handler
import android.view.View

import com.binance.common.library.base.BaseAppActivity
import com.binance.common.library.base.BaseAppViewModel
import com.binance.home.R
import com.binance.home.databinding.ActivityTradeBinding
import com.binance.home.fragment.HomeSearchFragment
import com.binance.home.trade.ui.fragment.HomeTradeFragment
import com.x.library.utils.Utils
import com.x.library.widget.SidebarLayout

class TradeViewModel(view: BaseAppActivity<*>, mBinding:ActivityTradeBinding, symbol:String, type:Int, side:Int, handler:Handler)
    : BaseAppViewModel(), HomeSearchViewModel.OnSwitchTradeListener {

    private val view: BaseAppActivity<*> = view

    private val mBinding: ActivityTradeBinding = mBinding

    private var symbol:String? = symbol
    private var type:Int? = type
    private var side:Int? = side
    private var handler:Handler? = handler

    /**
     * Attached to every HomeTradeFragment, because edge dragging is turned off and this callback
     * is the only way the left panel opens.
     */
    private val onOpenLeftSidebarListener = object : HomeTradeFragment.OnOpenLeftSidebarListener {
        override fun onOpenLeftSidebar() {
            mBinding.sidebarLayout.openLeft()
        }
    }

    /**
     * Both fragments use replace, so running this setup again swaps the fragments instead of
     * stacking them.
     */
    init {
        mBinding.sidebarLayout.setLeftTouch(false)
        mBinding.sidebarLayout.setRightTouch(false)
        replaceTradeFragment(symbol, type, side)
        addLeftFragment()
        initEvent()
    }

    fun initEvent() {
        mBinding.sidebarLayout.setOnMoveChangeListener(object :SidebarLayout.OnMoveChangeListener{
            override fun onMoveLeftChangeListener(percentage: Float) {
                // The keyboard is dismissed only when the left panel closes completely, not while
                // it is still moving.
                if (percentage > 0.0f) {
                    mBinding?.mask?.visibility = View.VISIBLE
                } else {
                    Utils.getInstance().setKeyBoardGone(view)
                    mBinding?.mask?.visibility = View.GONE
                }
                // A drag percentage of 50 gives a mask alpha of 0.5.
                mBinding?.mask?.alpha = percentage / 100;
            }
            override fun onMoveRightChangeListener(percentage: Float) {
                // Same mask handling as the left panel, but without hiding the keyboard.
                if (percentage > 0.0f) {
                    mBinding?.mask?.visibility = View.VISIBLE
                } else {
                    mBinding?.mask?.visibility = View.GONE
                }
                mBinding?.mask?.alpha = percentage / 100;
            }
            override fun onLeftOpen() {
            }
            override fun onRightOpen() {
            }
        })

    }

    /**
     * Creates a new trade fragment on every call and registers the sidebar listener on it before
     * it replaces the content of layoutParent.
     */
    fun replaceTradeFragment(symbol:String, type:Int, side:Int) {
        view.supportFragmentManager.beginTransaction()
            .replace(
                R.id.layoutParent,
                HomeTradeFragment(symbol, side).setOnOpenLeftSidebarListener(onOpenLeftSidebarListener)
            )?.commitAllowingStateLoss()
    }

    fun addLeftFragment() {
        view.supportFragmentManager.beginTransaction()
            ?.replace(
                R.id.ll_left_parent, HomeSearchFragment().setOnSwitchTradeListener(this)
            )?.commitAllowingStateLoss()
    }

    fun onBackPressed() {
        // When the left panel is open the first back press only closes it; the activity finishes
        // only when the panel is already closed.
        if (mBinding.sidebarLayout.isLeftOpen) {
            mBinding.sidebarLayout.closeLeft()
        } else {
            view.finish()
        }
    }

    override fun onSwitchTrade(symbol: String, type: Int, side: Int) {
        // The panel is closed before the replacement, so the newly chosen pair is visible right
        // away.
        if (mBinding.sidebarLayout.isLeftOpen) {
            mBinding.sidebarLayout.closeLeft()
        }
        replaceTradeFragment(symbol,type,side)
    }

}

