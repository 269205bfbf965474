/*
 * Shows a dialog where the user verifies with a Google authenticator code or an SMS code, and
 * passes the result to a VerifyCallback. onViewCreated calls addFragments, setupViews and
 * setupListeners in that order, because the later two read the size of the fragments list the
 * first one fills. With two pages, the tabs and underlines follow the ViewPager2 through
 * selectPage. Each page fragment reports back through lambdas that close this dialog, hand off to
 * the passkey dialog, or deliver the verified options to the listener.
 */
package com.cloud.twofa.verify.view

import com.cloud.twofa.verify.v1.view.TabFragmentAdapter
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.binance.cloud.twofa.api.type.AuthType
import callback.VerifyCallback
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.base.dialog.BasePageDialogFragment
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.utils.KeyboardHelper
import com.cloud.lib.common.utils.countdown.CountdownUtils
import com.cloud.twofa.api.model.data.PkAnd2FAUnionOptions
import com.cloud.twofa.api.model.data.PkAnd2FAUnionParams
import com.cloud.twofa.databinding.TwofaVerifyDialogSingleVerificationBinding
import com.cloud.twofa.passkey.view.SignPasskeyDialogFragment
import com.cloud.twofa.verify.viewmodel.SingleVerificationViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.cloud.lib.common.router.Router

/**
 *
 *  单一验证
 */
class SingleVerificationDialogFragment : BasePageDialogFragment<TwofaVerifyDialogSingleVerificationBinding>() {

    /**
     * Set only by newInstance and kept as a plain field rather than in the fragment arguments;
     * every page fragment receives its singleVerificationParams.
     */
    private var params: PkAnd2FAUnionParams? = null

    /**
     * Receives onVerified from either page and is handed on to the passkey dialog when the user
     * switches to it.
     */
    private var listener: VerifyCallback? = null

    /**
     * Google is expected at page 0 and SMS at page 1, which matches the order addFragments adds
     * them whenever both are present.
     */
    private var googlePageIndex = 0
    private val smsPageIndex = 1
    private val fragments = ArrayList<Fragment>()
    private lateinit var pagerAdapter: TabFragmentAdapter

    override val viewModel: SingleVerificationViewModel by viewModels()

    /**
     * Nothing is added when params or its singleVerificationParams is null, which leaves the pager
     * empty.
     */
    private fun addFragments() {
        params?.singleVerificationParams?.let {
            when (it.authType) {
                // For example, a logged-in user with googleAuth 1 gets [Google, SMS]. A logged-in
                // user with any other googleAuth value, or a null user, gets only [SMS], so the
                // tabs stay hidden. A logged-out user gets both pages.
                AuthType.AUTO -> {
                    if (UserManager.getInstance().isLogin()) {
                        if (UserManager.getInstance().getUser()?.googleAuth == 1) {
                            fragments.add(createGoogleAuthFragment())
                        }
                        fragments.add(createSmsAuthFragment())
                    } else {
                        fragments.add(createGoogleAuthFragment())
                        fragments.add(createSmsAuthFragment())
                    }
                }
                AuthType.GOOGLE -> {
                    fragments.add(createGoogleAuthFragment())
                }
                AuthType.SMS -> {
                    // This is the only path that passes autoSend = true, so the SMS page can send
                    // a code on its own when it is the only method.
                    fragments.add(createSmsAuthFragment(true))
                }
                AuthType.ALL -> {
                    fragments.add(createGoogleAuthFragment())
                    fragments.add(createSmsAuthFragment())
                }
                else -> {
                    fragments.add(createGoogleAuthFragment())
                    fragments.add(createSmsAuthFragment())
                }
            }
        }
    }

    /**
     * For example, position 1 gives isGoogleAuth false, which selects the SMS tab, shows its
     * underline and hides the Google underline with INVISIBLE so the layout does not shift.
     */
    private fun selectPage(position: Int) {
        binding.apply {
            vpAuth.setCurrentItem(position)
            val isGoogleAuth = when (position) {
                googlePageIndex -> true

                else -> false
            }
            tvGoogleAuth.isSelected = isGoogleAuth
            viewGoogleAuthUnderline.visibility = if (isGoogleAuth) VISIBLE else INVISIBLE
            tvSmsAuth.isSelected = !isGoogleAuth
            viewSmsAuthUnderline.visibility = if (isGoogleAuth) INVISIBLE else VISIBLE
        }
    }

    /**
     * 切换生物验证
     */
    private fun switchToPasskey() {
        // The passkey dialog receives the same params and listener, so a passkey result reaches
        // the same caller.
        SignPasskeyDialogFragment.newInstance(params, listener).showDialog(fragmentManager)
        // The short delay keeps this dialog open until the passkey dialog is shown, and only then
        // dismisses it.
        lifecycleScope.launch {
            //主线程延迟几百毫秒后关闭
            withContext(Dispatchers.Main) {
                delay(600)
            }
            dismissAllowingStateLoss()
        }
    }

    private fun setupListeners() {
        binding.apply {
            titlebar.setLeftClick {
                dismissAllowingStateLoss()
            }
            titlebar.setLeftClick {
                // In a quick-login flow, backing out clears the local session without an API call
                // and opens the login page before the dialog closes.
                params?.singleVerificationParams?.let {
                    if (it.isQuickLogin) {
                        UserManager.getInstance().logoutWithoutApi()
                        Router.path("/loginv2/login").navigation(requireContext())
                    }
                }
                dismissAllowingStateLoss()
            }

            // The tab clicks only move the pager; with two pages, the page change callback then
            // updates the tab styling.
            tvGoogleAuth.clickWithTrigger {
                vpAuth.setCurrentItem(googlePageIndex)
            }

            tvSmsAuth.clickWithTrigger {
                vpAuth.setCurrentItem(smsPageIndex)

            }

            // The callback is registered only when both pages exist, because a single page has no
            // tabs to update.
            if (fragments.size == 2) {
                vpAuth.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

                    override fun onPageSelected(position: Int) {
                        selectPage(position)
                    }
                })

            }
        }
    }

    private fun setupViews() {
        binding.apply {
            // The tab row, underlines and divider appear only when there are exactly two pages.
            val isDualAuth = fragments.size == 2
            tvGoogleAuth.visibility = if (isDualAuth) VISIBLE else GONE
            tvSmsAuth.visibility = if (isDualAuth) VISIBLE else GONE

            viewGoogleAuthUnderline.visibility = if (isDualAuth) VISIBLE else GONE
            // This starts as INVISIBLE because the pager opens on the Google page.
            viewSmsAuthUnderline.visibility = if (isDualAuth) INVISIBLE else GONE
            viewDivider.visibility = if (isDualAuth) VISIBLE else GONE
            // Setting this to 2 keeps both pages attached, so the inputs on the page not shown are
            // not rebuilt when the user switches tabs.
            vpAuth.offscreenPageLimit = 2
            pagerAdapter = TabFragmentAdapter(childFragmentManager, lifecycle, fragments)
            vpAuth.adapter = pagerAdapter
            vpAuth.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            vpAuth.setCurrentItem(googlePageIndex)
        }
    }

    /**
     * Google验证码
     */
    fun createGoogleAuthFragment(): GoogleAuthFragment {
        // Each callback is given the page's result and wraps it in
        // PkAnd2FAUnionOptions.singleVerificationOptions before calling the listener with this
        // dialog.
        return GoogleAuthFragment.create(params?.singleVerificationParams, finishCallback = {
            dismissAllowingStateLoss()
        }, switchToPasskeyCallback = {
            switchToPasskey()
        }, submitCallback = {
            this@SingleVerificationDialogFragment.listener?.onVerified(this, PkAnd2FAUnionOptions(singleVerificationOptions = it))
        })
    }

    /**
     * 短信验证码
     */
    fun createSmsAuthFragment(autoSend: Boolean = false): SMSAuthFragment {
        // This takes the same three callbacks as the Google page, plus autoSend.
        return SMSAuthFragment.create(params?.singleVerificationParams, finishCallback = {
            dismissAllowingStateLoss()
        }, switchToPasskeyCallback = {
            switchToPasskey()
        }, submitCallback = {
            this@SingleVerificationDialogFragment.listener?.onVerified(this, PkAnd2FAUnionOptions(singleVerificationOptions = it))
        }, autoSend = autoSend)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Cancels the SMS resend countdown under its shared key so it does not keep running after
        // the dialog closes.
        CountdownUtils.instance.cancel("countdown_key_2fa_send_sms")

        // Any exception while hiding the keyboard, such as requireActivity failing once the
        // fragment is detached, is ignored so that super.onDismiss still runs.
        try {
            if (KeyboardHelper.isKeyboardShown(requireActivity())) {
                KeyboardHelper.hideKeyboard(binding.titlebar)
            }
        } catch (_: Exception) {

        }

        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addFragments()
        setupViews()
        setupListeners()
    }

    companion object {

        /**
         * Either argument may be null; a null params leaves the dialog with no pages.
         */
        fun newInstance(params: PkAnd2FAUnionParams?, listener: VerifyCallback?): SingleVerificationDialogFragment {
            val instance = SingleVerificationDialogFragment()
            instance.params = params
            instance.listener = listener
            return instance
        }
    }

    override fun showDialog(manager: FragmentManager?, tag: String?) {
        // If the caller gives no tag, the class name is used.
        super.showDialog(manager, tag ?: "SingleVerificationDialogFragment")
    }
}
