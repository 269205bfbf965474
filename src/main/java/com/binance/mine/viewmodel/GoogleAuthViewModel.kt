/*
 * Builds the Google Authenticator setup pager by choosing its pages according to whether the
 * authenticator app is installed and attaching them to the binding's ViewPager. It also maps the
 * title bar's back action onto page navigation, and forwards height changes reported by the host
 * to whichever page is showing.
 */
package com.binance.mine.viewmodel

import com.binance.common.library.base.BaseAppViewModel
import com.binance.mine.activity.GoogleAuthActivity
import com.binance.mine.adapter.FragmentListPagerAdapter
import com.binance.mine.databinding.ActivityGoogleAuthBinding
import com.binance.mine.fragment.GoogleAuth1Fragment
import com.binance.mine.fragment.GoogleAuth2Fragment
import com.binance.mine.fragment.GoogleAuth3Fragment
import com.x.library.base.BaseLazyFragment
import common.utils.InputValidator

class GoogleAuthViewModel(val host: GoogleAuthActivity,binding: ActivityGoogleAuthBinding) : BaseAppViewModel() {
    private val pageBinding : ActivityGoogleAuthBinding
    private val authenticatorPackage = "com.google.android.apps.authenticator2"
    var authenticatorInstalled = false  //是否安装  GoogleAuthenticator 应用
    private var fragments: List<BaseLazyFragment> ?= null

    init {
        this.pageBinding = binding
        setViewData()
        initEvent()
    }

    private fun initEvent(){
        pageBinding.titleBar.setLeftClick { goBack() }
    }

    private fun setViewData() {
        // When the app is present, the GoogleAuth1Fragment page is left out, so the pager holds
        // two pages instead of three.
        val isInstalled = InputValidator.isPackageInstalled(authenticatorPackage)
        if (isInstalled) {
            authenticatorInstalled = true
            fragments = listOf(GoogleAuth2Fragment(),GoogleAuth3Fragment())
        } else {
            authenticatorInstalled = false
            fragments = listOf(GoogleAuth1Fragment(),GoogleAuth2Fragment(),GoogleAuth3Fragment())
        }
        pageBinding.vpContent.adapter = FragmentListPagerAdapter(host.supportFragmentManager,fragments!!)
    }

    //点击返回
    fun goBack(){
        val index = pageBinding.vpContent.currentItem
        // Back steps one page left: page 0 closes the activity, page 1 returns to 0, and any later
        // page (index 2, which exists only with three pages) returns to 1.
        when (index) {
            0 ->{
                host.finish()
            }
            1 -> {
                pageBinding.vpContent.currentItem = 0
            }
            else -> {
                pageBinding.vpContent.currentItem = 1
            }
        }
    }

    fun setContentHeight(height : Int){
        val currentItem = pageBinding.vpContent.currentItem
        fragments?.let {list ->
            if (currentItem > -1 && currentItem < list.size) {
                list[currentItem].onStateChange(height)
            }
        }
    }
}
