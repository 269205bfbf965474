/*
 * Hosts two verification pages in a ViewPager: GoogleVerificationFragment at position 0 and
 * PhoneVerificationFragment at position 1. An index of -1 shows both, with the tab layout visible
 * and swiping enabled. Any other index fixes the pager on that page, hides the tabs and disables
 * swiping. The tab text colours follow page selection, and tab clicks move the pager. Both
 * fragments are built once in the adapter from the same type and verifyToken.
 */
package com.binance.login.two_fa.viewmodel

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.binance.common.library.base.BaseAppViewModel
import com.binance.login.R
import com.binance.login.databinding.ActivityTwoFaBinding
import com.binance.login.two_fa.fragment.GoogleVerificationFragment
import com.binance.login.two_fa.fragment.PhoneVerificationFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.x.library.base.BaseFragmentActivity
import java.util.ArrayList

class TwoFAViewModel(
    private val view: BaseFragmentActivity,
    private val mBinding: ActivityTwoFaBinding,
    private val type: Int,
    private val index: Int,
    private val verifyToken: String?,
    private val phone: String?,
    private val smsType: Int
) : BaseAppViewModel() {

    init {
        // setViewData runs first so the adapter exists before currentItem is set, since ViewPager
        // ignores a current item set while it has no adapter.
        setViewData()
        initEvent()
        if (index==-1) {
            mBinding.vpContent.currentItem=0
            mBinding.xLayout.visibility=View.VISIBLE
            mBinding.vpContent.setSlide(true)
        }else{
            // For example, index 1 opens straight on the phone page with no tabs and no swiping.
            // An index of 2 or more has no page behind it.
            mBinding.vpContent.currentItem=index
            mBinding.xLayout.visibility=View.GONE
            mBinding.vpContent.setSlide(false)
        }
    }

    private fun setViewData() {
        var display = view.windowManager.defaultDisplay
        val w = display.width
        var params = mBinding.llIndex.layoutParams
        // The indicator is half the screen width, one slot per page. For example, 1080 px gives
        // 540.
        params.width = (w / 2f).toInt()
        mBinding.llIndex.layoutParams = params
        mBinding.vpContent.setIndex(mBinding.llIndex)
        mBinding.vpContent.adapter = MyPagerAdapter(view.supportFragmentManager)
    }

    private fun initEvent() {
        // Finishing is gated by checkClick, but the click is tracked on every press, including
        // rejected ones.
        mBinding.titleBar.setLeftOnClickListener { v ->
            if (checkClick()) {
                view.finish()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        mBinding.vpContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels:
                Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Position 0 highlights the first tab. Every other position highlights the second.
                if (position == 0) {
                    mBinding.tvGoogleVerification.setTextColor(
                        ContextCompat.getColor(
                            view, R.color
                                .login_2fa_tab_text_color_selected
                        )
                    )
                    mBinding.tvPhoneVerification.setTextColor(
                        ContextCompat.getColor(
                            view, R.color
                                .login_2fa_tab_text_color
                        )
                    )
                } else {
                    mBinding.tvGoogleVerification.setTextColor(
                        ContextCompat.getColor(
                            view, R.color
                                .login_2fa_tab_text_color
                        )
                    )
                    mBinding.tvPhoneVerification.setTextColor(
                        ContextCompat.getColor(
                            view, R.color
                                .login_2fa_tab_text_color_selected
                        )
                    )
                }
            }
        })
    }

    fun googleVerificationClick() {
        if (checkClick()) {
            // Returns early when that page is already showing, so a repeat tap changes nothing.
            if (mBinding.vpContent.currentItem == 0) return
            mBinding.vpContent.currentItem = 0
        }
    }

    fun phoneVerificationClick() {
        if (checkClick()) {
            if (mBinding.vpContent.currentItem == 1) return
            mBinding.vpContent.currentItem = 1
        }
    }

    /**
     * Inner so the fragments can read the outer type, verifyToken, smsType and phone. The list is
     * filled once, and its size sets the page count.
     */
    inner class MyPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        private val list: MutableList<Fragment> = ArrayList()

        init {
            list.add(GoogleVerificationFragment().setType(type).setVerifyToken(verifyToken))
            list.add(
                PhoneVerificationFragment().setType(type).setVerifyToken(verifyToken)
                    .setSmsType(smsType).setPhone(phone)
            )
        }

        override fun getItem(position: Int): Fragment {
            // position comes from the pager and stays within 0 to 1 for this two-item list.
            return list[position]
        }

        override fun getCount(): Int {
            return list.size
        }

    }
}
