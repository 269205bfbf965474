/*
 * Drives the login screen: it ties the title bar and the account and password fields to a
 * button-state check, runs a captcha before login, and hands server replies to callback and
 * coroutine classes that are given this model. Its helpers open a new-device page, two-factor or
 * passkey dialogs, or a passkey-registration reminder. Every verified dialog result ends in
 * verifyLogin, and a token returned from the new-device page ends in requestTokenLogin. The token
 * fields, email and loginState are shared across these steps, and a local login-ok broadcast
 * closes the page unless loginWithPasskeyLock is set. onActivityResult is not an override, so the
 * host must forward results to it.
 */
package com.binance.cloud.login.viewmodel

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.app.library.utils.DisplayUtils
import com.app.library.utils.ValueConverter
import app.navigation.RegisterNavigatorResolver
import com.binance.cloud.login.R
import com.binance.cloud.login.databinding.ActivityLoginBinding
import com.binance.cloud.login.repo.LoginRepository
import com.binance.common.library.base.BaseAppActivity
import com.binance.common.library.base.BaseAppViewModel
import com.binance.common.library.http_callback.UserHeaderUtils
import com.binance.common.library.utils.GeetestHelper
import com.cloud.lib.common.base.dialog.BasePageDialogFragment
import com.cloud.lib.common.ext.getDimenPxRes
import com.cloud.lib.common.ext.showToast
import com.cloud.lib.common.router.Router
import com.cloud.lib.common.utils.KeyboardHeightWatcher
import com.cloud.lib.datacenter.reminer.ReminderService
import com.cloud.login.api.data.ForgetPswParam
import com.cloud.twofa.api.model.data.PasskeyVerificationParams
import com.cloud.twofa.api.model.data.PkAnd2FAUnionOptions
import com.cloud.twofa.api.model.data.PkAnd2FAUnionParams
import com.cloud.twofa.api.model.data.SingleVerificationParams
import com.x.library.httputils.HttpClient
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import callback.VerifyCallback
import locator.ServiceLocator
import login.LoginNavigatorProvider
import com.binance.cloud.twofa.api.type.AuthType
import sms.SmsType
import auth.twofa.TwoFaNavigatorLocator

/**
 * Both constructor arguments also go to BaseAppViewModel and are kept here as pageContext and
 * loginBinding, which every method here reads.
 */
class LoginViewModel constructor(view: BaseAppActivity<*>, mBinding: ActivityLoginBinding) : BaseAppViewModel(view, mBinding){

    internal val pageContext: BaseAppActivity<*> = view
    internal val loginBinding: ActivityLoginBinding = mBinding
    /**
     * The three token fields are only set in onActivityResult, each only when the returned extra
     * is non-empty, so a blank extra keeps the earlier value.
     */
    internal var csrfToken = ""
    internal var sessionToken = ""
    internal var renewToken = ""
    /**
     * Read by buildCredentialKey and navigateToNewDeviceLogin; the latter replaces it only while
     * it does not hold a valid email.
     */
    internal var email = ""
    internal var quickLoginToken = ""
    // The first-step login reply, kept for the passkey prompt after the second step.
    internal var loginState: Map<String, Any?> = emptyMap()
    internal val geetestHelper = GeetestHelper(pageContext)
    /**
     * Opened once at construction in private mode, and the editor is taken from it once and kept
     * for the model's lifetime.
     */
    private var prefs: SharedPreferences = pageContext.getSharedPreferences("binanceLoginCodeVerifier", Context.MODE_PRIVATE)
    private var editor: SharedPreferences.Editor = prefs.edit()

    // While set, the login-ok broadcast does not close the pageContext.
    internal var loginWithPasskeyLock = false
    private var loginOkListener: BroadcastReceiver = object: BroadcastReceiver(){
        override fun onReceive(context: Context?, intent: Intent?) {
            // A null intent is ignored, and only the single action the receiver is registered for
            // is handled.
            if(intent == null) return
            when (intent.action) {
                "com.x.action.user.login.ok" -> {
                    // Passkey registration after login sets this flag so the success broadcast
                    // does not tear down the screen mid-flow; any other login-ok broadcast
                    // finishes the pageContext.
                    if (!loginWithPasskeyLock) {
                        pageContext.finish()
                    }
                }
            }
        }
    }

    /**
     * onDestroy unregisters this watcher against pageContext.
     */
    private val keboardHeightWatcher = KeyboardHeightWatcher()

    /**
     * Moves the login button by switching its bottom margin between two dimension resources as the
     * password field gains or loses focus; the params object must be assigned back to the view for
     * the new margin to be applied.
     */
    private fun adjustLoginButtonMargin(v: View, hasFocus: Boolean) {
        val params = loginBinding.ivLogin.layoutParams as ConstraintLayout.LayoutParams
        if (hasFocus) {
            params.bottomMargin = pageContext.getDimenPxRes(R.dimen.focusedBottomMargin)
        } else {
            params.bottomMargin = pageContext.getDimenPxRes(R.dimen.defaultBottomMargin)
        }
        loginBinding.ivLogin.layoutParams = params
    }

    init {
        // Registered against the application context and paired with the unregister call in
        // onDestroy; dropping either side leaks the receiver or lets it call finish on a dead
        // pageContext.
        LocalBroadcastManager.getInstance(pageContext.applicationContext).registerReceiver(loginOkListener, IntentFilter("com.x.action.user.login.ok"))
        // Runs before the listeners are attached, so with both fields empty the button starts
        // disabled.
        setViewData()
        initEvent()
    }
    private fun initEvent() {
        // Back closes the page only when checkClick returns true.
        loginBinding.titleBar.setLeftClick {
            if (checkClick()) {
                pageContext.finish()
            }
        }

        loginBinding.titleBar.setRightClick {
            onRegisterClick()
        }

        // Any text change in either field recomputes whether the login button is enabled.
        loginBinding.inputEmail.setListener {
            updateLoginButtonState()
        }

        loginBinding.inputEmail.inputCheck = EmailOrPhoneValidator

        loginBinding.inputPsw.setListener {
            updateLoginButtonState()
        }

        loginBinding.inputPsw.getInputView().setOnFocusChangeListener { v, hasFocus ->
            adjustLoginButtonMargin(v, hasFocus)
        }
    }

    /**
     * Handles the result of the new-device page, which navigateToNewDeviceLogin opens with request
     * code 1; any other code, a non-OK result or missing data is ignored. Non-empty tokens
     * overwrite the stored ones, then the returned token is exchanged with loginWay 3.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            if (!TextUtils.isEmpty(data.getStringExtra("csrftoken"))) {
                csrfToken = data.getStringExtra("csrftoken").toString()
            }
            if (!TextUtils.isEmpty(data.getStringExtra("sessionToken"))) {
                sessionToken = data.getStringExtra("sessionToken").toString()
            }
            if (!TextUtils.isEmpty(data.getStringExtra("reNewToken"))) {
                renewToken = data.getStringExtra("reNewToken").toString()
            }
            requestTokenLogin(data.getStringExtra("token").toString(), 3)
        }
    }

    /**
     * The broadcast unregistration and the captcha helper release happen here, after the base
     * class's onDestroy and after any loading dialog is dismissed.
     */
    override fun onDestroy() {
        keboardHeightWatcher.unregisterListener(pageContext)
        super.onDestroy()
        pageContext.dismissLoading()
        LocalBroadcastManager.getInstance(pageContext.applicationContext).unregisterReceiver(loginOkListener)
        geetestHelper.destroy()
    }

    private fun setViewData() {
        updateLoginButtonState()
    }

    /**
     * Rejects the account locally before any network work: text that DisplayUtils accepts as
     * neither email nor phone shows a toast and stops. Otherwise a new GeeTestLoginListener
     * holding this model is set before each captcha run.
     */
    fun onLoginClick() {
        if (checkClick()) {
            val account = loginBinding.inputEmail.getInputView().text.toString().trim()
            if (!DisplayUtils.getInstance().isEmail(account) &&
                !DisplayUtils.getInstance().isPhone(account)) {
                    pageContext.showToast(pageContext.getString(R.string.login_account_format_error))
                    return
            }
            viewModelScope.launch {
                geetestHelper.setOnGeeTestListener(GeeTestLoginListener(this@LoginViewModel))
                geetestHelper.startCaptchaFlow() // 启动验证码流程并处理结果
            }
        }
    }

    /**
     * 当前账号的用户名拼接密码
     */
    fun buildCredentialKey(): String {
        return "${email}/${loginBinding.inputPsw.getContent()}"
    }

    /**
     * Shows a progress dialog, fetches the PASSKEY reminder and chains RegisterPasskeyStep on
     * completion, ReminderHandler on success, ToastAndFinishHandler on failure and
     * HttpErrorHandler on a caught error. The optional callback runs at the end of the same
     * launchOnUI block, after the chain is set up.
     */
    internal fun navigateToRegisterPasskey(callback: (() -> Unit)? = null) {
        launchOnUI {
            pageContext.showProgressDialog()
            val reminderRepo = ReminderService.getInstance().getReminder("PASSKEY")
            reminderRepo.onCompletion(RegisterPasskeyStep(this@LoginViewModel))
                .onSuccess(ReminderHandler(this@LoginViewModel))
                .onFailure(ToastAndFinishHandler(this@LoginViewModel))
                .onCatch(HttpErrorHandler(this@LoginViewModel))

            callback?.invoke()
        }
    }

    /**
     * Opens a combined dialog offering the passkey next to the single factor of twoFaAuthType,
     * both carrying the same verifyToken; if no navigator is found for pageContext, nothing
     * happens.
     */
    internal fun startPasskeyVerification(verifyToken: String, twoFaAuthType: AuthType, phone:String){
        val authNavigator = TwoFaNavigatorLocator.findNavigator(pageContext)
        authNavigator?.startPasskeyVerification(
            pageContext.supportFragmentManager,
            params = PkAnd2FAUnionParams(
                passkeyParams = PasskeyVerificationParams(
                    verifyToken = verifyToken
                ),
                singleVerificationParams = SingleVerificationParams(
                    isPasskeyVisible = true,
                    smsType = SmsType.LOGIN,
                    authType = twoFaAuthType,
                    phone = phone,
                    verifyToken = verifyToken
                )
            ), listener = object: VerifyCallback {
                override fun onVerified(
                    dialog: BasePageDialogFragment<*>,
                    options: PkAnd2FAUnionOptions,
                ) {
                    // A passkey result wins: its sign options go as passkeyMap with the PASSKEY
                    // type. The single-factor code is sent only when that is absent, and with
                    // neither present no request is made.
                    options.passKeyFinishSignOptions?.let {
                        verifyLogin(
                            verifyToken,
                            AuthType.PASSKEY.value,
                            passkeyMap = it.toMap(),
                            dialog = dialog
                        )
                    } ?: run{
                        options.singleVerificationOptions?.let {
                            verifyLogin(
                                verifyToken,
                                it.authType.value,
                                authCode = it.authCode,
                                dialog = dialog
                            )
                        }
                    }
                }
            })
    }

    /**
     * Same flow as the passkey variant but with the passkey hidden, so only the single-factor
     * result is read.
     */
    internal fun startSingleAuthVerification(authType: AuthType, verifyToken: String, phone: String){
        val authNavigator = TwoFaNavigatorLocator.findNavigator(pageContext)
        authNavigator?.startSingleVerification(
            pageContext.supportFragmentManager,
            params = PkAnd2FAUnionParams(
                singleVerificationParams = SingleVerificationParams(
                    isPasskeyVisible = false,
                    smsType = SmsType.LOGIN,
                    authType = authType,
                    phone = phone,
                    verifyToken = verifyToken
                )
            ), listener = object: VerifyCallback {
                override fun onVerified(
                    dialog: BasePageDialogFragment<*>,
                    options: PkAnd2FAUnionOptions
                ) {
                    options.singleVerificationOptions?.let {
                        verifyLogin(
                            verifyToken,
                            it.authType.value,
                            authCode = it.authCode,
                            dialog = dialog
                        )
                    }
                }
            })
    }

    /**
     * Matches startSingleAuthVerification apart from the parameter order, with verifyToken first.
     */
    internal fun startSingleAuthVerificationByPhone(verifyToken: String, authType: AuthType, phone: String){
        val authNavigator = TwoFaNavigatorLocator.findNavigator(pageContext)
        authNavigator?.startSingleVerification(pageContext.supportFragmentManager,
            params = PkAnd2FAUnionParams(
                singleVerificationParams = SingleVerificationParams(
                    isPasskeyVisible = false,
                    smsType = SmsType.LOGIN,
                    authType = authType,
                    phone = phone,
                    verifyToken = verifyToken
                )
            ), listener = object: VerifyCallback {
                override fun onVerified(
                    dialog: BasePageDialogFragment<*>,
                    options: PkAnd2FAUnionOptions
                ) {
                    options.singleVerificationOptions?.let {
                        verifyLogin(
                            verifyToken,
                            it.authType.value,
                            authCode = it.authCode,
                            dialog = dialog
                        )
                    }
                }
            })
    }

    fun loadUserInfo(userInfo: Map<String, Any?>) {
        // The header value is the token prefix constant followed by userInfo's token converted to
        // text by ValueConverter.
        val headers = AtomicReference<Map<String, String>?>(
            mapOf(UserHeaderUtils.USER_TOKEN_KEY to "${UserHeaderUtils.USER_TOKEN_VALUE}${ValueConverter.getInstance().toText(userInfo["token"])}")
        )
        //请求用户层级信息
        HttpClient.getInstance().addGetDataCallback( LevelCheckCallback(headers, this, userInfo, IsLevelTypeToken().type)
            .setCheckToken(true)
        )
    }

    // 创建Token，换取用户信息.
    internal fun requestTokenLogin(token: String, loginWay: Int) {
        // The progress dialog is shown only if one is not already up, so a chain of steps does not
        // stack dialogs.
        if (!pageContext.isLoading()) {
            pageContext.showProgressDialog()
        }

        // The token goes into the user-token header after the prefix constant, with a JSON content
        // type; UserLoginCallback also gets the raw token and loginWay, for example 3 from
        // onActivityResult.
        val headers = AtomicReference<Map<String, String>?>(
            mapOf(
                UserHeaderUtils.USER_TOKEN_KEY to "${UserHeaderUtils.USER_TOKEN_VALUE}$token",
                "Content-Type" to "application/json"
            )
        )
        HttpClient.getInstance().addGetDataCallback(UserLoginCallback(headers, token, this, loginWay)
            .setCheckToken(true))
        buildCredentialKey()
    }

    /**
     * Enables the button only when the trimmed account is a non-empty email or phone and the
     * password is non-empty. The password is not trimmed, so a password of spaces still counts.
     */
    internal fun updateLoginButtonState() {
        val email = loginBinding.inputEmail.getContent().trim()
        val emailBtn = email.isNotEmpty() && (DisplayUtils.getInstance()
            .isEmail(email) || DisplayUtils.getInstance().isPhone(email))
        val pswBtn = loginBinding.inputPsw.getContent().isNotEmpty()

        loginBinding.ivLogin.isEnabled = emailBtn && pswBtn
    }

    fun onForgetPasswordClick() {
        if (!checkClick()) return
        val email = loginBinding.inputEmail.getInputView().text.toString().trim()
        // Only a non-empty valid email is passed on to prefill; a phone number or invalid text
        // yields null.
        val forgetPswParam = if (email.isNotEmpty() && DisplayUtils.getInstance().isEmail(email)) {
            ForgetPswParam(email)
        } else {
            null
        }
        // The log-in service of the app's entry point; none is found where the app does not offer it
        val loginNavigator = try {
            ServiceLocator.get(pageContext, LoginNavigatorProvider::class.java).loginApi()
        } catch (e: Exception) {
            // Any exception from the lookup is treated as no navigator, and the click then does
            // nothing.
            null
        }
        loginNavigator?.navigateToForgetPassword(pageContext, forgetPswParam)
    }

    fun doBinanceLogin() {
        // The progress dialog goes up before the coroutine starts; success is handled by
        // OauthAuthorizeCoroutine and failure by ToastErrorCoroutine, both given this model.
        pageContext.showProgressDialog()
        viewModelScope.launch {
            LoginRepository().getBinanceAuthParam()
                .onSuccess(OauthAuthorizeCoroutine(this@LoginViewModel))
                .onFailure(ToastErrorCoroutine(this@LoginViewModel))
        }

    }

    fun onBinanceLoginClick() {
        if (checkClick()) {
            doBinanceLogin()
        }
    }

    fun onRegisterClick() {
        if (checkClick()) {
            // Nothing happens when no register navigator resolves for pageContext.
            RegisterNavigatorResolver.resolve(pageContext)?.let { navigator ->
                navigator.navigateToRegister(pageContext)
            }
        }
    }

    internal fun navigateToNewDeviceLogin(verifyToken: String, email: String) {

        // A stored email that is already valid is kept; otherwise the argument replaces it if it
        // is non-empty, and the page opens with whatever email then holds.
        if (!DisplayUtils.getInstance().isEmail(this.email)) {
            if (email.isNotEmpty()) {
                this.email = email
            }
        }

        // Request code 1 is the one onActivityResult checks, so the result of this page comes back
        // there.
        Router.path("/login/newdevicelogin")
            .withString("email", this.email)
            .withString("verifyToken", verifyToken)
            .navigation(pageContext, 1)

    }

    /**
     * 判断是否需要前置将passkey状态获取并提示pk注册
     * */
    internal fun shouldPromptPasskey(map: Map<String, Any?>): Boolean{
        val status = TwoFaNavigatorLocator.findNavigator(pageContext)?.getDevicePasskeyPrecStatus(pageContext)
        val accountPassKeyExists = ValueConverter.getInstance().toInt(map["passkeyAuth"]) == 1 //账号是否绑定passkey
        val accountPassKevVerified = ValueConverter.getInstance().toInt(map["passkeyVerifyStatus"]) == 1//账号是否验证过passkey
        val googleAuth = ValueConverter.getInstance().toInt(map["googleAuth"]) == 1 //googleAuth
        val smsAuth = ValueConverter.getInstance().toInt(map["smsAuth"]) == 1 //smsAuth
        // For example, status (true, true), smsAuth 1, passkeyAuth 1 and passkeyVerifyStatus 0
        // give true, while a missing navigator, a verified passkey or neither googleAuth nor
        // smsAuth set give false.
        return (status!=null && status.first && status.second && (googleAuth || smsAuth) && accountPassKeyExists && !accountPassKevVerified)
    }

    /**
     * 验证通过二次验证之后登录
     * @param verifyToken 验证Token
     * @param authType 二次验证类型
     * @param authCode 二次验证码
     * @param passkeyMap 通行密钥
     * */
    fun verifyLogin(verifyToken: String, authType: String,
                    authCode: String? = null,
                    passkeyMap: Map<String, String>? = null,
                    dialog: BasePageDialogFragment<*>? = null){
        // LoginRequestCoroutine is built inside launchOnUI with all arguments; dialog is null
        // unless a verification dialog called this, and is passed through unchanged.
        launchOnUI {
            LoginRequestCoroutine(
                verifyToken = verifyToken,
                authType = authType,
                passkeyMap = passkeyMap,
                authCode = authCode,
                model = this@LoginViewModel,
                dialog = dialog)
        }
    }

    fun exchangeAuthCode(code: String, state: String ,codeVerifier: String) {
        if (!pageContext.isLoading()) {
            // Unlike the other calls here, the progress dialog is shown with false as its
            // argument.
            pageContext.showProgressDialog(false)
        }
        val paramMap = HashMap<String, String>()
        paramMap["state"] = state
        paramMap["code"] = code
        // codeVerifier is sent only when it is non-empty, so state and code alone make up the body
        // otherwise.
        if (!TextUtils.isEmpty(codeVerifier)) {
            paramMap["codeVerifier"] = codeVerifier
        }
        // The map is wrapped in a Ref.ObjectRef because OAuthLoginCallback takes its parameters in
        // that holder together with this model.
        val params = Ref.ObjectRef<Map<String, Any?>>().apply { element = paramMap }
        HttpClient.getInstance().addPostJSONObjectCallback(OAuthLoginCallback(params, this))
    }

}
