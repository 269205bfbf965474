/*
 * Drives a screen where a user holding a token sets a password and then finishes signing in. Two
 * password fields enable the submit view only when both hold text. submitPassword checks that they
 * match and meet the format, then setPassword posts a SHA-256 hash of the password. On success,
 * requestUserByToken loads the user and stores the token, and fetchKycLevel records the login and
 * routes to a verification screen. One non-cancelable loading dialog spans this chain, and each
 * failure dialog after the post offers either closing the screen or retrying the same step.
 */
package com.binance.login.viewmodel

import android.content.DialogInterface
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View

import androidx.core.content.ContextCompat

import com.app.library.utils.DisplayUtils
import com.app.library.utils.ValueConverter
import com.binance.common.library.base.BaseAppActivity
import com.binance.common.library.base.BaseAppViewModel
import com.binance.common.library.http_callback.AppGetDataCallback
import com.binance.common.library.http_callback.AppPostJSONObjectCallback
import com.binance.common.library.http_callback.UserHeaderUtils
import com.binance.common.library.utils.AccountHelper
import com.binance.login.R
import com.binance.login.databinding.ActivityAddPasswordBinding
import com.cloud.lib.common.auth.UserManager
import com.google.gson.reflect.TypeToken
import com.x.library.base.AppRuntime
import com.x.library.httputils.HttpClient
import com.x.library.httputils.callback.base.BaseHttpCallback.DataType
import app.route.RouteNavigator
import binance.app.constants.data.IsLevel
import ui.LoadingDialog

import java.util.HashMap
import java.util.Locale

/**
 * With an empty token, init finishes the activity and wires no listeners or view state. The same
 * token string goes unchanged into every authenticated request header below.
 */
class AddPasswordViewModel(activity: BaseAppActivity<*>, private val mBinding: ActivityAddPasswordBinding, private val email: String?, private val token: String?) :
    BaseAppViewModel(activity, mBinding) {

    /**
     * Keeps the pending invite-code lookup so that the next text change can remove it from
     * HttpClient before a new one is queued.
     */
    private var referralCallback:ReferralRateCallback?=null
    /**
     * The three chained requests share this one dialog. setCancelable(false) in init stops the
     * user from dismissing it while a request is running.
     */
    private var loadingDialog:LoadingDialog = LoadingDialog(activity)
    init {
        if (TextUtils.isEmpty(token)) {
            activity.finish()
        } else {
            loadingDialog.setCancelable(false)
            initEvent()
            setViewData()
        }
    }



    private fun initEvent() {
        // The back button returns early when checkClick() is false; otherwise it closes the
        // screen.
        mBinding.titleBar.setLeftOnClickListener {
            if (!checkClick()) {
                return@setLeftOnClickListener
            }
            activity!!.finish()
        }
        mBinding.etPassword.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            onPasswordFocusChanged(v, hasFocus)
        }
        mBinding.etReenterPassword.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            onReenterFocusChanged(v, hasFocus)
        }
        mBinding.ivReferralID.setEditText(mBinding.etReferralID)
    }

    private fun setViewData() {
        // The referral section is hidden, so setPassword adds inviteCode only when etReferralID
        // already holds text.
        mBinding.layoutReferral.visibility = View.GONE
    }

    /**
     * Swaps the label colour between focused and normal as focus moves in or out; the reenter
     * field below does the same.
     */
    private fun onPasswordFocusChanged(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            mBinding.tvPasswordName.setTextColor(ContextCompat.getColor(activity!!, R.color.label_focused))
        } else {
            mBinding.tvPasswordName.setTextColor(ContextCompat.getColor(activity!!, R.color.label_normal))
        }
    }

    private fun onReenterFocusChanged(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            mBinding.tvReenterPasswordName.setTextColor(ContextCompat.getColor(activity!!, R.color.label_focused))
        } else {
            mBinding.tvReenterPasswordName.setTextColor(ContextCompat.getColor(activity!!, R.color.label_normal))
        }
    }

    /**
     * This is the second step of the chain, called from setPassword's success callback and from
     * its own retry buttons.
     */
    private fun requestUserByToken(token:String){

        // The dialog is already showing when this is reached from setPassword, so it is shown only
        // if it is not up yet, as on a retry.
        if (!loadingDialog.isShowing) {
            loadingDialog.show()
        }
        // The header value is the fixed prefix followed by the raw token.
        val header:MutableMap<String,String> = mutableMapOf(UserHeaderUtils.USER_TOKEN_KEY to UserHeaderUtils.USER_TOKEN_VALUE + token)
        HttpClient.getInstance().addGetDataCallback(object:AppGetDataCallback("v1/user",header,false,true,false){
            override fun onError(errorCode: Int, resStr: Int) {
                if (loadingDialog.isShowing) {
                    loadingDialog.dismiss()
                }
                // The first button closes the screen; the second reruns this request with the same
                // token.
                showErrorDialog(activity!!, errorCode, activity!!.getString(resStr), DialogInterface.OnClickListener { dialog, which -> activity!!.finish() },
                        DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int -> requestUserByToken(token) })
            }

            override fun onRequest(obj: Any?, type: DataType) {
                if (type == DataType.JsonObject && obj != null) {
                    if (loadingDialog.isShowing) {
                        loadingDialog.dismiss()
                    }
                    // The token is added to the user map so that fetchKycLevel can build its
                    // header from the map and recordLogin receives it with the user data.
                    val userInfo = obj as MutableMap<String,Any>
                    userInfo["token"] = token
                    UserManager.getInstance().setToken(token)
                    fetchKycLevel(userInfo)
                } else {
                    // A null or non-object body is reported as code 200 with the generic data
                    // error, so the user gets the same close-or-retry dialog.
                    onError(200, R.string.response_data_error)
                }
            }

            override fun onServerError(errorCode: Int, errorMsg: String) {
                if (loadingDialog.isShowing) {
                    loadingDialog.dismiss()
                }
                showErrorDialog(activity!!, errorCode, errorMsg, DialogInterface.OnClickListener { dialog, which -> activity!!.finish() },
                        DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int -> requestUserByToken(token) })
            }

        }.setCheckToken(true))
    }
    /**
     * This is the last step: it needs a map whose "token" entry is set, as requestUserByToken
     * does.
     */
    fun fetchKycLevel(userInfo:Map<String,Any?>){

        if (!loadingDialog.isShowing) {
            loadingDialog.show()
        }

        // The token is read back from the map through toText rather than from the constructor
        // field, so a retry reuses exactly the map it was given.
        val header:MutableMap<String,String> = mutableMapOf(UserHeaderUtils.USER_TOKEN_KEY to UserHeaderUtils.USER_TOKEN_VALUE + ValueConverter.getInstance().toText(userInfo["token"]))
        HttpClient.getInstance().addGetDataCallback(object :AppGetDataCallback("v1/kyc2/binance/level",header,false,object :TypeToken<IsLevel?>(){}.type){
            override fun onError(errorCode: Int, resStr: Int) {
                if (loadingDialog.isShowing) {
                    loadingDialog.dismiss()
                }

                showErrorDialog(activity!!, errorCode, activity!!.getString(resStr), DialogInterface.OnClickListener { dialog, which -> activity!!.finish() },
                        DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int -> fetchKycLevel(userInfo) })

            }

            override fun onRequest(obj: Any?, type: DataType) {
                if (loadingDialog.isShowing) {
                    loadingDialog.dismiss()
                }
                // A body that is not an IsLevel gives a null level and a null isNeedVerify. The
                // login is still recorded, and the else branch below is taken.
                val level = obj as? IsLevel
                val isNeedVerify = level?.let { ValueConverter.getInstance().toInt(it.isNeedVerify) }
                // The login is recorded before the screen closes, whatever the KYC level turns out
                // to be.
                AccountHelper.getInstance().recordLogin(userInfo,null)
                activity?.finish()
                // An isNeedVerify value of 1 opens the KYC home. Any other value, including one
                // that fails to convert, opens the new verification flow with isLogin set: the
                // identity step's first page (the older route "/kyc/verification/new" names no page).
                if (isNeedVerify == 1) {
                    RouteNavigator.build("/kyc/home").navigation(activity)
                } else {
                    RouteNavigator.build("/kycstep1/home").withBoolean("isLogin", true).navigation(activity)
                }
            }

            override fun onServerError(errorCode: Int, errorMsg: String) {
                if (loadingDialog.isShowing) {
                    loadingDialog.dismiss()
                }

                showErrorDialog(activity!!, errorCode, errorMsg, DialogInterface.OnClickListener { dialog, which -> activity!!.finish() },
                        DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int -> fetchKycLevel(userInfo) })

            }

        }.setCheckToken(true))
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The watcher is added here and removed in onStop, so each start/stop pair attaches it to each
     * field exactly once.
     */
    override fun onStart() {
        super.onStart()
        mBinding.etPassword.addTextChangedListener(passwordWatcher)
        mBinding.etReenterPassword.addTextChangedListener(passwordWatcher)
    }

    override fun onStop() {
        super.onStop()
        mBinding.etPassword.removeTextChangedListener(passwordWatcher)
        mBinding.etReenterPassword.removeTextChangedListener(passwordWatcher)
    }
    /**
     * tvAdd is enabled only while both fields are non-empty. Matching and format are checked later
     * in submitPassword.
     */
    private val passwordWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            mBinding.tvAdd.isEnabled = !TextUtils.isEmpty(mBinding.etPassword.text) && !TextUtils.isEmpty(mBinding.etReenterPassword.text)
        }

        override fun afterTextChanged(s: Editable?) {}
    }
    /**
     * Each change removes the previous lookup before queuing one for the new text. Empty text
     * makes no request and shows the "none" placeholder instead.
     */
    private val referralWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            HttpClient.getInstance().removeCallback(referralCallback)
            if (!TextUtils.isEmpty(s)) {
                referralCallback = ReferralRateCallback("v1/user/invite/code?code=$s")
                HttpClient.getInstance().addGetDataCallback(referralCallback)
            } else {
                mBinding.tvReferralRate.text = String.format(activity.getString(R.string.referral_rate_format), activity.getString(R.string.referral_rate_none))
            }
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    /**
     * 查看第三方邀请人的邀请码
     */
    private inner class ReferralRateCallback(url: String?) : AppGetDataCallback(url, false) {
        /**
         * Both failure paths fall back to the "none" placeholder inside the same format string, so
         * the label never stays stale after an error.
         */
        override fun onError(errorCode: Int, resStr: Int) {
            mBinding.tvReferralRate.text = String.format(activity!!.getString(R.string.referral_rate_format), activity!!.getString(R.string.referral_rate_none))
        }

        override fun onRequest(obj: Any?, type: DataType) {
            if (type == DataType.JsonObject) {
                val map: Map<*, *> = ValueConverter.getInstance().toMap(obj)
                // The server gives a fraction: for example, 0.2 becomes 20.0, then "20.00", shown
                // as "20.00%".
                val rate = ValueConverter.getInstance().toDouble(map["inviteeRate"]) * 100
                // Locale.ENGLISH keeps the decimal separator a dot whatever the device locale is.
                val retain = String.format(Locale.ENGLISH, "%.2f", rate)
                mBinding.tvReferralRate.text = String.format(activity!!.getString(R.string.referral_rate_format), "$retain%")
            } else {
                onError(200, R.string.response_data_error)
            }
        }

        override fun onServerError(errorCode: Int, errorMsg: String) {
            mBinding.tvReferralRate.text = String.format(activity!!.getString(R.string.referral_rate_format), activity!!.getString(R.string.referral_rate_none))
        }
    }


    /**
     * The checks run in order: click guard, then equality, then format. A mismatch is reported
     * before any format error, and only input that passes all three is sent.
     */
    fun submitPassword() {
        if (!checkClick()) {
            return
        }
        if (mBinding.etPassword.text.toString() != mBinding.etReenterPassword.text.toString()) {
            DisplayUtils.getInstance().showMessage(activity?.baseContext, activity?.getString(R.string.password_not_match))
            return
        }
        if (!DisplayUtils.getInstance().isPasswordValid(mBinding.etPassword.text.toString())) {
            DisplayUtils.getInstance().showToast(activity?.baseContext, R.string.password_format_error)
            return
        }
        setPassword(mBinding.etPassword.text.toString())
    }

    /**
     * The image tag records the current state: true means plain text. A tap when the tag is true
     * masks the field; otherwise it reveals the text and sets the tag to true.
     */
    fun togglePasswordVisibility() {
        if (!checkClick()) {
            return
        }
        if (ValueConverter.getInstance().toBoolean(mBinding.imgVisible.tag)) {
            mBinding.imgVisible.tag = false
            mBinding.imgVisible.setImageResource(R.mipmap.ic_eye_close)
            mBinding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
        } else {
            mBinding.imgVisible.tag = true
            mBinding.imgVisible.setImageResource(R.mipmap.ic_eye_open)
            mBinding.etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
        }
    }

    /**
     * Mirrors togglePasswordVisibility for the reenter field, using its own tag, so the two fields
     * toggle independently.
     */
    fun toggleReenterPasswordVisibility() {
        if (!checkClick()) {
            return
        }
        if (ValueConverter.getInstance().toBoolean(mBinding.imgReenterPwdVisible.tag)) {
            mBinding.imgReenterPwdVisible.tag = false
            mBinding.imgReenterPwdVisible.setImageResource(R.mipmap.ic_eye_close)
            mBinding.etReenterPassword.transformationMethod = PasswordTransformationMethod.getInstance()
        } else {
            mBinding.imgReenterPwdVisible.tag = true
            mBinding.imgReenterPwdVisible.setImageResource(R.mipmap.ic_eye_open)
            mBinding.etReenterPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
        }
    }

    /**
     * This is the first network step. It shows the loading dialog without checking whether it is
     * already showing, and the chain continues in onRequest.
     */
    fun setPassword(password:String){
        loadingDialog.show()
        val header = HashMap<String,String>()
        header[UserHeaderUtils.USER_TOKEN_KEY] = UserHeaderUtils.USER_TOKEN_VALUE + token
        val params: MutableMap<String,Any> = HashMap()
        // Only the SHA-256 hash of the password goes into the request body, never the typed text.
        params["password"] = DisplayUtils.getInstance().sha256(password)
        if (!TextUtils.isEmpty(mBinding.etReferralID.text)){
            params["inviteCode"] = mBinding.etReferralID.text.toString()
        }
        HttpClient.getInstance().addPostJSONObjectCallback( object :AppPostJSONObjectCallback("v1/binance/oauth/set-password",header,params){
            override fun onError(errorCode: Int, resStr: Int) {
                if (loadingDialog.isShowing) {
                    loadingDialog.dismiss()
                }
                // Failures here show a message through the application context and offer no retry.
                // The user stays on the screen and can submit again.
                DisplayUtils.getInstance().showError(AppRuntime.context, errorCode, resStr)
            }

            override fun onRequest(obj: Any?, type: DataType) {
                // The response body is ignored. The loading dialog is left showing so that the
                // user lookup continues under it without a gap.
                requestUserByToken(token!!)
            }

            override fun onServerError(errorCode: Int, errorMsg: String) {
                if (loadingDialog.isShowing) {
                    loadingDialog.dismiss()
                }
                DisplayUtils.getInstance().showServerError(AppRuntime.context, errorCode, errorMsg)
            }

        })
    }

}
