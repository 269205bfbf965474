/*
 * Hosts a two-factor verification screen that offers one or two verifier pages, an authenticator
 * page and an SMS page, chosen from the stored params and, in automatic mode, from the logged-in
 * user's enabled verifiers. initView builds the page list first and then sizes the tab row and
 * pager from it, so addFragments must run before anything reads the list. Request progress arrives
 * as event-bus arrays that toggle a loading dialog, show toasts and close the screen on success.
 * On closing, a quick-login session is logged out and sent to login, and a final destroy clears
 * the shared params store.
 */
package com.cloud.twofa.verify.v1.view

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.cloud.lib.common.router.Router
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.lib.common.auth.AuthProcessor
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.eventbus.EventBus
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.showToast
import com.cloud.lib.common.utils.KeyboardHelper
import com.cloud.lib.middleware.base.BaseMidActivity
import com.binance.cloud.twofa.api.type.AuthType
import callback.CallbackState
import com.cloud.twofa.databinding.TwofaActivityTwofaSingleBinding
import twofaparams.TwoFaParamsStore

@Route(path = "/twofa/single")
class TwoFaSingleActivity : BaseMidActivity<TwofaActivityTwofaSingleBinding>() {
    /**
     * Filled once by addFragments; its size of one or two decides whether the tab row and the
     * page-change callback are used.
     */
    private val fragments = ArrayList<Fragment>()
    private lateinit var pagerAdapter: TabFragmentAdapter
    /**
     * Index of the first page; it is both the authenticator tab's target and the test in selectTab
     * for which tab is highlighted.
     */
    internal var selectedPosition = 0
    /**
     * Index of the SMS page in the two-page layout, where the authenticator page comes first.
     */
    internal val smsPosition = 1

    override fun initEvent() {
        // Payload layout as read here: index 0 is the state, index 1 an optional Int code and
        // index 2 an optional message; a null event is skipped.
        EventBus.with<Array<Any?>>("2fa_key_event_callback_state")
            .observeInLifecycle(this@TwoFaSingleActivity) { event ->
                val it = event ?: return@observeInLifecycle
                when (it[0] as CallbackState) {
                    CallbackState.REQUEST_START -> showLoadingDialog(false)
                    CallbackState.REQUEST_SUCCESS -> {
                        hideLoadingDialog()
                        // A missing or empty success message still closes the screen, just without
                        // a toast.
                        val successMsg = it[2] as String?
                        if (!successMsg.isNullOrEmpty()) {
                            showToast(successMsg)
                        }
                        finish()
                    }
                    CallbackState.REQUEST_FAILURE -> {
                        hideLoadingDialog()
                        val code = it[1] as Int?
                        val message = it[2] as String?
                        if (code != null && message != null) {
                            showToast(code, message)
                        }
                    }
                    CallbackState.REQUEST_COMPLETION -> hideLoadingDialog()
                    else -> {}
                }
            }
    }

    override fun initView() {
        addFragments()
        // Two pages means both verifiers are offered, so the tabs are shown with the authenticator
        // underline active; a single page needs no tab row.
        if (fragments.size == 2) {
            binding.tvGoogleAuth.visibility = View.VISIBLE
            binding.tvSmsAuth.visibility = View.VISIBLE
            binding.viewGoogleAuthUnderline.visibility = View.VISIBLE
            binding.viewSmsAuthUnderline.visibility = View.INVISIBLE
            binding.viewDivider.visibility = View.VISIBLE
        } else {
            binding.tvGoogleAuth.visibility = View.GONE
            binding.tvSmsAuth.visibility = View.GONE
            binding.viewGoogleAuthUnderline.visibility = View.GONE
            binding.viewSmsAuthUnderline.visibility = View.GONE
            binding.viewDivider.visibility = View.GONE
        }
        binding.vpAuth.apply {
            // Keeps both pages attached off screen, so switching tabs does not recreate a page and
            // lose its input.
            offscreenPageLimit = 2
            pagerAdapter = TabFragmentAdapter(this@TwoFaSingleActivity, fragments)
            adapter = pagerAdapter
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // Starts on page 0, matching the authenticator underline made visible above.
            currentItem = selectedPosition
        }
        bindListeners()
        // 快捷登录清空未登录消息
        TwoFaParamsStore.get().params?.let { params ->
            if (params.isQuickLogin) {
                AuthProcessor.emptyUnauthenticatedEvent()
                AuthProcessor.emptyQuickLoginEvent()
            }
        }
    }

    private fun bindListeners() {
        binding.titlebar.setLeftClick { finish() }
        // The tab clicks only move the pager; highlighting follows from the page-change callback
        // calling selectTab.
        binding.tvGoogleAuth.clickWithTrigger {
            binding.vpAuth.currentItem = selectedPosition
        }
        binding.tvSmsAuth.clickWithTrigger {
            binding.vpAuth.currentItem = smsPosition
        }
        // With one page there are no tabs to sync, so no callback is registered.
        if (fragments.size == 2) {
            binding.vpAuth.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    selectTab(position)
                }
            })
        }
    }

    fun addFragments() {
        // Without stored params no page is added, which leaves the pager empty and the tab row
        // hidden.
        val params = TwoFaParamsStore.get().params ?: return
        when (params.authType) {
            AuthType.SMS -> fragments.add(SMSAuthFragment())

            AuthType.GOOGLE -> fragments.add(GoogleAuthFragment())

            AuthType.ALL -> { // 所有验证器都开启
                // The authenticator page is added first so it lands at selectedPosition and the
                // SMS page at smsPosition.
                fragments.add(GoogleAuthFragment())
                fragments.add(SMSAuthFragment())
            }

            AuthType.AUTO -> { // 根据用户开启的验证器
                if (UserManager.getInstance().isLogin()) {
                    val user = UserManager.getInstance().getUser()
                    // Each verifier flagged 1 adds a page; a logged-in user with neither flag set
                    // gets no pages at all.
                    if (user?.googleAuth == 1) {
                        fragments.add(GoogleAuthFragment())
                    }
                    if (user?.smsAuth == 1) {
                        // 如果手机验证码验证,传入手机号
                        params.phone = user.phone
                        fragments.add(SMSAuthFragment())
                    }
                } else { // 默认两个都加
                    fragments.add(GoogleAuthFragment())
                    fragments.add(SMSAuthFragment())
                }
            }

            else -> { // 默认两个都加
                fragments.add(GoogleAuthFragment())
                fragments.add(SMSAuthFragment())
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A configuration change recreates the activity, which still needs the params, so the
        // store is cleared only on a final destroy.
        if (!isChangingConfigurations) {
            TwoFaParamsStore.get().clear() // 清理存储的数据
        }
    }


    internal fun selectTab(position: Int) {
        binding.vpAuth.currentItem = position
        // Any position other than page 0 counts as the SMS tab, which holds because this is only
        // reached in the two-page layout.
        if (position == selectedPosition) {
            binding.tvGoogleAuth.isSelected = true //设置状态
            binding.viewGoogleAuthUnderline.visibility = View.VISIBLE
            binding.tvSmsAuth.isSelected = false
            binding.viewSmsAuthUnderline.visibility = View.INVISIBLE
        } else {
            binding.tvGoogleAuth.isSelected = false
            binding.viewGoogleAuthUnderline.visibility = View.INVISIBLE
            binding.tvSmsAuth.isSelected = true
            binding.viewSmsAuthUnderline.visibility = View.VISIBLE
        }
    }

    override fun finish() {
        try {
            if (KeyboardHelper.isKeyboardShown(this)) {
                KeyboardHelper.hideKeyboard(binding.titlebar)
            }
        } catch (e: Exception) {
            // failures while hiding the keyboard are ignored
        }
        // Leaving during quick login, whether after success or by going back, calls
        // logoutWithoutApi and opens the login route before this screen closes.
        if (AuthProcessor.isInQuickLogin) {
            UserManager.getInstance().logoutWithoutApi()
            Router.path("/loginv2/login").navigation(this@TwoFaSingleActivity)
        }
        super.finish()
    }
}
