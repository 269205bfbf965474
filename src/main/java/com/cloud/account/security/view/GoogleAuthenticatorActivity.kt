/*
 * Runs the authenticator setup as a paged wizard. The pages are built in initView and change only
 * through goToNextPage and back presses. Each step fragment gets this activity as its
 * PageNavigator, along with the routed params, and calls back into it to advance. Passing isEnd as
 * true closes the screen. A back press moves one page back, or closes the screen when the first
 * page is showing.
 */
package com.cloud.account.security.view

import app.account.adapter.FragmentListPagerAdapter
import adapter.PageNavigator
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.account.R
import com.cloud.account.api.model.GoogleAuthParams
import com.cloud.account.databinding.AccountSecurityActivityGoogleAuthenticatorBinding
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.base.mvvm.BaseFragment
import com.cloud.lib.common.utils.GoogleAuthenticatorUtils
import com.cloud.lib.middleware.base.BaseMidActivity

@Route(path = "/account2/google/auth")
class GoogleAuthenticatorActivity : BaseMidActivity<AccountSecurityActivityGoogleAuthenticatorBinding>(),PageNavigator {
    private var fragments: List<BaseFragment>? = null

    override var pageName: String = ""

    @Autowired(name = "params")
    @JvmField
    var params: GoogleAuthParams? = null

    override fun initView() {
        if (AppProfile.isTokoSite()) {
            if (params?.isReset == true) {
                binding.titleBar.setCustomTitle(R.string.reset_google_authenticator)
            }
        }

        // If the authenticator app is already installed, the download step is skipped and the
        // pager holds two pages instead of three.
        fragments = if (GoogleAuthenticatorUtils.isGoogleAuthenticatorInstalled()) {
            listOf(
                GoogleAuthenticatorStepTwoFragment.create(this, params),
                GoogleAuthenticatorStepThreeFragment.newInstance(this, params)
            )
        } else {
            listOf(
                GoogleAuthenticatorStepOneFragment.create(this, params),
                GoogleAuthenticatorStepTwoFragment.create(this, params),
                GoogleAuthenticatorStepThreeFragment.newInstance(this, params)
            )
        }


        fragments?.let {
            binding.viewPagerContent.adapter = FragmentListPagerAdapter(this, it)
            // Swiping is turned off, so pages change only from code.
            binding.viewPagerContent.isUserInputEnabled = false
        }
    }

    public override fun initEvent() {
        binding.titleBar.setLeftClick { onBackPressed() }
    }


    /**
     * A false isEnd moves forward exactly one page.
     */
    override fun goToNextPage(isEnd: Boolean) {
        if (isEnd) {
            finish()
        } else {
            binding.viewPagerContent.currentItem = binding.viewPagerContent.currentItem + 1
        }
    }

    /**
     * Example: with two pages and the pager on index 1, back returns to index 0, and a second back
     * finishes the activity.
     */
    override fun onBackPressed() {
        val currentPosition = binding.viewPagerContent.currentItem
        if (currentPosition == 0) {
            finish()
        } else {
            binding.viewPagerContent.currentItem = currentPosition - 1
        }
    }
}
