/*
 * Sets up a MarketLauncher aimed at the Google Authenticator package in the Google market, lets
 * the fragment open its dialog, and moves the host activity to tab 1. Lifecycle hooks reload apps
 * on resume, dismiss the dialog on pause and release the launcher on destroy.
 */
package com.binance.mine.viewmodel

import com.binance.common.library.base.BaseAppViewModel
import com.binance.mine.activity.GoogleAuthActivity
import com.binance.mine.databinding.FragmentGoogleAuth1Binding
import com.binance.mine.fragment.GoogleAuth1Fragment
import com.app.library.utils.MarketLauncher

class GoogleAuth1ViewModel(
        val view: GoogleAuth1Fragment,
        val mBinding: FragmentGoogleAuth1Binding
) : BaseAppViewModel() {

    var googleAuthHelper = MarketLauncher(view.activity)
    val authenticatorPackage = "com.google.android.apps.authenticator2"

    init {
        googleAuthHelper.setMarkets(MarketLauncher.Market.MARKET_GOOGLE)
        googleAuthHelper.setTargetPackage(authenticatorPackage)
    }

    fun launchAuthenticator() {
        googleAuthHelper.showDialog()
    }


    /**
     * switchTab(1) runs only when the host is a GoogleAuthActivity; otherwise nothing happens.
     */
    fun notifyStepOne() {
        (view.activity as? GoogleAuthActivity)?.switchTab(1)
    }


    override fun onDestroy() {
        super.onDestroy()
        googleAuthHelper.release()
    }

    override fun onPause() {
        super.onPause()
        googleAuthHelper.dismissDialog()
    }

    override fun onResume() {
        super.onResume()
        googleAuthHelper.loadApps()
    }

}
