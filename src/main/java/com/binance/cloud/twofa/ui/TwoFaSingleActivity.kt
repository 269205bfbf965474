/*
 * Shows two-factor authentication as a ViewPager2 of Google and SMS pages. init injects params
 * from the intent through ARouter, then initUI builds the fragment list from params.authType, and
 * addListener wires up the tabs. A tab click sets the pager's current item, and the page-change
 * callback then calls switchAuthPage to update the tab highlight and underline. Swipes and clicks
 * therefore end in the same visual state.
 */
package com.binance.cloud.twofa.ui

import android.os.Bundle
import android.os.Message
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.binance.cloud.twofa.R
import com.binance.cloud.twofa.adapter.TwoFaSingleAdapter
import com.binance.cloud.twofa.api.data.TwoFaParams
import com.binance.cloud.twofa.api.type.AuthType
import com.binance.cloud.twofa.databinding.TwofaActivityTwofaSingleBinding
import com.binance.common.library.ModelGroup
import com.binance.common.library.base.BaseAppActivity
import com.binance.common.library.base.BaseAppViewModel
import com.cloud.lib.common.utils.KeyboardHelper
import com.x.library.extensions.singleClick

class TwoFaSingleActivity : BaseAppActivity<TwofaActivityTwofaSingleBinding?>() {
    @JvmField
    var params: TwoFaParams? = null
    /**
     * These are pager positions, so they match the order initUI adds the fragments when both pages
     * are present.
     */
    private val INDEX_GOOGLE = 0
    private val INDEX_SMS = 1
    private lateinit var adapter: TwoFaSingleAdapter
    /**
     * Holds the pages in display order, and the adapter receives this same list.
     */
    private val fragmentList = ArrayList<Fragment>()
    override fun getLayout(): Int {
        return R.layout.twofa_activity_twofa_single
    }

    override fun init(savedInstanceState: Bundle?) {
        statusBarView.setBackgroundResource(com.binance.common.library.R.color.Color_CardBg)
        // This must run before initUI, which reads params.
        ARouter.getInstance().inject(this)
        initUI()
        addListener()
    }

    private fun initUI() {
        if (params != null) {
            // ALL and any unlisted type both give two pages, Google at 0 and SMS at 1. GOOGLE or
            // SMS alone gives one page at position 0.
            when (params!!.authType) {
                AuthType.ALL -> {
                    fragmentList.add(GoogleAuthFragment.getInstance(params!!))
                    fragmentList.add(SMSAuthFragment.getInstance(params!!))
                }
                AuthType.GOOGLE -> fragmentList.add(GoogleAuthFragment.getInstance(params!!))
                AuthType.SMS -> fragmentList.add(SMSAuthFragment.getInstance(params!!))
                else -> {
                    fragmentList.add(GoogleAuthFragment.getInstance(params!!))
                    fragmentList.add(SMSAuthFragment.getInstance(params!!))
                }
            }
        } else {
            fragmentList.add(GoogleAuthFragment.getInstance(params!!))
            fragmentList.add(SMSAuthFragment.getInstance(params!!))
        }
        // The nav tabs only make sense with two pages; a single page hides them and the divider
        // line.
        if (fragmentList.size == 2) {
            mBinding!!.llNav.visibility = View.VISIBLE
            mBinding!!.viewNavLine.visibility = View.VISIBLE
        } else {
            mBinding!!.llNav.visibility = View.GONE
            mBinding!!.viewNavLine.visibility = View.GONE
        }
        adapter = TwoFaSingleAdapter(this, fragmentList)
        // Turning off state saving keeps the pager from saving its view state, so it rebuilds from
        // this fresh list.
        mBinding!!.vpAuth.isSaveEnabled = false
        mBinding!!.vpAuth.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        mBinding!!.vpAuth.adapter = adapter
        mBinding!!.vpAuth.currentItem = INDEX_GOOGLE

    }

    private fun addListener() {
        mBinding!!.titlebar.setLeftClick { finish() }
        mBinding!!.llGoogleAuth.singleClick {
            mBinding!!.vpAuth.currentItem = INDEX_GOOGLE
        }
        mBinding!!.llSmsAuth.singleClick {
            mBinding!!.vpAuth.currentItem = INDEX_SMS
        }
        // Swipes reach the tab highlight only through this callback; clicks also end up here once
        // the page changes.
        mBinding!!.vpAuth.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                switchAuthPage(position)
            }
        })
    }

    /**
     * Position 0 highlights Google, and any other position highlights SMS.
     */
    private fun switchAuthPage(position: Int) {
        mBinding!!.vpAuth.currentItem = position
        if (position == INDEX_GOOGLE) {
            mBinding!!.tvGoogleAuth.isSelected = true
            mBinding!!.viewGoogleAuthUnderline.visibility = View.VISIBLE
            mBinding!!.tvSmsAuth.isSelected = false
            mBinding!!.viewSmsAuthUnderline.visibility = View.INVISIBLE
        } else {
            mBinding!!.tvGoogleAuth.isSelected = false
            mBinding!!.viewGoogleAuthUnderline.visibility = View.INVISIBLE
            mBinding!!.tvSmsAuth.isSelected = true
            mBinding!!.viewSmsAuthUnderline.visibility = View.VISIBLE
        }
    }

    /**
     * Hides the soft keyboard before closing, and any exception from the keyboard check is
     * swallowed so finish still runs.
     */
    override fun finish() {
        try {
            if (KeyboardHelper.isKeyboardShown(this)) {
                KeyboardHelper.hideKeyboard(mBinding!!.titlebar)
            }
        } catch (ignored: Exception) {
        }
        super.finish()
        // Detaches the adapter after finishing so the pager lets go of its fragment adapter.
        mBinding!!.vpAuth.adapter = null
    }

    /**
     * The view model and message hooks are left empty here.
     */
    override fun childBind(viewModels: List<BaseAppViewModel>) {}

    override fun createModelGroup(viewModels: List<ModelGroup>) {}

    override fun handlerMessage(msg: Message) {}
}
