/*
 * Login screen at route "/loginv2/login", backed by a single LoginViewModel that createModelGroup
 * builds and bindViewModels attaches to the binding. ARouter injection in initData and onNewIntent
 * fills state and code, and when both are non-empty the view model is asked to exchange the auth
 * code. Activity results are forwarded to the same view model. On Android versions before Q it
 * asks for the phone-state permission, and debug builds can prefill and submit the form from a
 * "quick" extra. The screen finishes itself when the register flow reports that it has closed.
 */
package com.binance.cloud.login.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.binance.cloud.login.R
import com.binance.cloud.login.databinding.ActivityLoginBinding
import com.binance.cloud.login.viewmodel.LoginViewModel
import com.binance.cloud.login.viewmodel.LoginViewModelFactory
import com.binance.common.library.base.BaseAppActivity
import com.binance.common.library.base.BaseAppViewModel
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.ext.setStatusBarColorWithPageBg
import ui.image.ViewModelHolder
import app.navigation.RegisterNavigatorResolver
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/loginv2/login")
class LoginActivity : BaseAppActivity<ActivityLoginBinding>() {

    /**
     * Set from the "state" extra by ARouter injection, and paired with code to start the auth-code
     * exchange.
     */
    @Autowired(name = "state")
    @JvmField
    var state: String? = null

    @Autowired(name = "code")
    @JvmField
    var code: String? = null

    override fun onViewReady() {}

    override fun handleMessage2(message: Message) {

    }

    override fun initData(bundle: Bundle?) {
        ARouter.getInstance().inject(this)
        // READ_PHONE_STATE is requested only below Android 10, with request code 1, which
        // onRequestPermissionsResult checks.
        if(android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.Q){
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.READ_PHONE_STATE),
                        1);
            }
        }
        setStatusBarColorWithPageBg()
    }

    override fun isSecureWindow(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    override fun getContentLayout(): Boolean {
        return false
    }

    override fun loadData() {
        super.loadData()
        if (AppProfile.isDebug()) {
            // debug builds may pass "account/password" to fill in and submit the login form
            val quick = intent.getStringExtra("quick")
            if (!TextUtils.isEmpty(quick) && quick!!.contains("/")) {
                val account = quick.split("/")[0]
                val password = quick.split("/")[1]
                getBinding()?.inputEmail?.getInputView()?.setText(account)
                getBinding()?.inputPsw?.getInputView()?.setText(password)
                // The login click runs one second later on the root view's queue, after both
                // fields have been filled.
                getBinding()?.root?.postDelayed({
                    getBinding()?.viewModel?.onLoginClick()
                }, 1000)
            }
        }
    }

    override fun bindViewModels(list: List<BaseAppViewModel>) {
        // This relies on createModelGroup having added the LoginViewModel as the first and only
        // holder, otherwise the cast fails.
        getBinding()?.viewModel = list[0] as LoginViewModel
    }

    override fun createModelGroup(list: MutableList<ViewModelHolder>) {
        // The binding must already exist here, or the non-null assertion throws.
        val loginViewModel = LoginViewModel(this, getBinding()!!)
        list.add(ViewModelHolder(
                loginViewModel,
                LoginViewModelFactory(loginViewModel)))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (getBinding() != null) {
            // If the binding exists but bindViewModels has not yet set its view model, the
            // assertion throws.
            getBinding()!!.viewModel!!.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The exchange runs only if both fields already hold non-empty values once super.onCreate
        // returns, and it passes an empty third argument. It is skipped without a retry when the
        // binding or its view model is not available yet.
        if (!TextUtils.isEmpty(state) && state!!.isNotEmpty()  && !TextUtils.isEmpty(code) && code!!.isNotEmpty()) {
            if(getBinding() != null && getBinding()!!.viewModel != null){
                getBinding()!!.viewModel!!.exchangeAuthCode(code!!,state!!,"")
            }
        }

        // No observer is registered when the resolver returns null. Otherwise, the close event of
        // the register process finishes this login screen.
        RegisterNavigatorResolver.resolve(this)?.observeRegisterProcessClosedEvent(this) {
            finish()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The new intent's "state" and "code" extras replace the fields before they are read
        setIntent(intent)
        // Injection keeps a field's old value when a key is absent, so a new intent without "code"
        // reuses the code from an earlier intent.
        ARouter.getInstance().inject(this)
        if (!TextUtils.isEmpty(state) && state!!.isNotEmpty()  && !TextUtils.isEmpty(code) && code!!.isNotEmpty()) {
            if(getBinding() != null && getBinding()!!.viewModel != null){
                getBinding()!!.viewModel!!.exchangeAuthCode(code!!,state!!,"")
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 1 matches the READ_PHONE_STATE request made in initData.
        if (requestCode == 1) {
            if (permissions.isNotEmpty()) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                } else {

                }
            }
        }
    }
}
