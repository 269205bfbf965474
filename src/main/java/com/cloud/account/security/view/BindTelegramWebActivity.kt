package com.cloud.account.security.view

import android.annotation.SuppressLint
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import com.binance.cloud.twofa.api.type.EmailType
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.account.R
import com.cloud.account.databinding.AccountBindTelegramWebActivityBinding
import com.cloud.account.security.viewmodel.AccountConnectionViewModel
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.ext.showToast
import com.cloud.lib.common.utils.LogUtils
import com.cloud.lib.middleware.base.BaseMidActivity
import com.cloud.lib.uikit.dialog.TipDialog
import com.cloud.twofa.api.model.data.EmailVerificationParams
import com.cloud.twofa.api.model.verify.request.SendEmailRequest
import auth.twofa.TwoFaNavigatorLocator

@Route(path = "/account2/telegram/bind")
class BindTelegramWebActivity : BaseMidActivity<AccountBindTelegramWebActivityBinding>() {

    @Autowired(name = "tgBotId")
    @JvmField
    var telegramBotId: String = ""

    /**
     * Lazy delegate; the view model is created on first getViewModel call and shared thereafter.
     */
    private val viewModelDelegate = viewModels<AccountConnectionViewModel>()
    override val viewModel: AccountConnectionViewModel get() = viewModelDelegate.value

    override fun initEvent() {
        // Only codes 0, 2028 and 2030 produce a dialog; any other code is ignored here.
        viewModel.bindResult.observe(this) { pair ->
            if (pair.first == 0) {
                TipDialog(this, getString(R.string.account_telegram_bind_success), R.drawable.ic_dialog_success).run {
                    // Not cancelable and single-button, so the only exit is confirm, which also
                    // finishes the activity.
                    setCancelable(false)
                    hideCancelBtn(true)
                    setBtnTexts(this@BindTelegramWebActivity.getString(R.string.account_confirm), "")
                    setDialogBtnClickListener(object : TipDialog.ButtonClickListener {
                        override fun onConfirmClick(view: View) {
                            this@run.dismiss()
                            finish()
                        }

                        override fun onCancelClick(view: View) {}
                    })
                    show()
                }
            } else if (pair.first == 2028 ||
                pair.first == 2030
            ) {
                // These two codes show the server message and close the screen on confirm.
                showErrorDialog(pair.second)
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                LogUtils.d("alder", "shouldOverrideUrlLoading url = ${request?.url.toString()}")
                val url = request?.url.toString()
                // Intercepting the login redirect stops the WebView from loading it; every other
                // URL loads normally.
                return if (url.contains(viewModel.telegramLoginUrl)) {
                    // handleRedirectUrl
                    val tgAuthResult = viewModel.parseAuthResult(url)
                    // An empty parse result means the redirect carried no auth data, so only a
                    // toast is shown.
                    if (tgAuthResult.isNotEmpty()) {
                        bindTelegramAccount(tgAuthResult)
                    } else {
                        showToast(this@BindTelegramWebActivity, "Error! return url: $url")
                    }
                    // Returning true consumes the redirect even on failure, so the WebView never
                    // navigates to it.
                    true
                } else {
                    false
                }
            }
        }

        // Clear WebView cache
        binding.webview.clearCache(true)
        // Clearing cache, history and cookies before loading forces a fresh login instead of
        // reusing an earlier session.
        binding.webview.clearHistory()
        CookieManager.getInstance().run {
            // Null callback: removal completes asynchronously with no notification; flush persists
            // the emptied store.
            removeAllCookies(null)
            flush()
        }

        // telegramBotId defaults to empty when the route supplies no tgBotId extra.
        val url = viewModel.buildTelegramAuthUrl(telegramBotId)
        binding.webview.loadUrl(url)
    }

    private fun showErrorDialog(errorMsg: String) {
        TipDialog(this, errorMsg, R.drawable.ic_dialog_fail).run {
            setCancelable(false)
            hideCancelBtn(true)
            setBtnTexts(this@BindTelegramWebActivity.getString(R.string.account_confirm), "")
            setDialogBtnClickListener(object : TipDialog.ButtonClickListener {
                override fun onConfirmClick(view: View) {
                    this@run.dismiss()
                    finish()
                }

                override fun onCancelClick(view: View) {}
            })
            show()
        }
    }

    private fun bindTelegramAccount(tgAuthResult: String) {
        val data = viewModel.parseBindTelegramData(tgAuthResult)
        if (data != null) {
            // The email may be null if no user is logged in; it is passed through as is.
            val paramsEntity = EmailVerificationParams(SendEmailRequest(EmailType.TELEGRAM_BIND,UserManager.getInstance().getUser()?.email))
            // Binding happens only after email verification succeeds, using the returned code;
            // with no navigator found, nothing happens.
            TwoFaNavigatorLocator.findNavigator(this@BindTelegramWebActivity)?.startEmailVerification(supportFragmentManager,paramsEntity){ dialog, vericode ->
                viewModel.bindTelegram(data, vericode)
            }
        } else {
            // Null data means the auth result could not be parsed, so no verification starts.
            showToast(this, "Error! tgAuthResult: $tgAuthResult")
        }
    }
}
