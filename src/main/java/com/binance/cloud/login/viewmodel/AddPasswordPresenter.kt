/*
 * Drives the add-password screen: it enables the submit button once both password fields are
 * filled, checks and sends the new password, then chains the follow-up requests. A successful
 * set-password POST reaches SetPasswordCallback, which calls fetchUserInfo. Its UserInfoCallback
 * adds the token to the profile and calls fetchKycLevel, whose KycLevelCallback finishes the
 * screen and routes onward. The constructor token authorizes every request, and the callbacks
 * reach the host through view and hostActivity().
 */
package com.binance.cloud.login.viewmodel

import android.text.TextUtils
import android.view.View
import com.binance.cloud.login.R
import com.binance.cloud.login.databinding.ActivityAddPasswordVBinding
import com.binance.common.library.base.BaseAppActivity
import com.binance.common.library.base.BaseAppViewModel
import com.binance.common.library.http_callback.UserHeaderUtils
import com.cloud.lib.common.ext.showToast
import com.x.library.base.BaseFragmentActivity
import com.x.library.httputils.HttpClient
import com.app.library.utils.DisplayUtils
import com.app.library.utils.ValueConverter
import java.util.concurrent.atomic.AtomicReference

class AddPasswordPresenter(
    val view: BaseAppActivity<*>,
    private val mBinding: ActivityAddPasswordVBinding,
    @JvmField val email: String?,
    internal val token: String?
) : BaseAppViewModel(view, mBinding) {

    /**
     * A null or empty token finishes the screen at once and skips wiring the listeners.
     */
    init {
        if (TextUtils.isEmpty(token)) {
            view.finish()
        } else {
            initEvent()
            setViewData()
        }
    }

    /**
     * Host activity of the base class, exposed to the request callbacks.
     */
    internal fun hostActivity(): BaseFragmentActivity? = activity

    private fun initEvent() {
        mBinding.titleBar.setLeftClick {
            if (checkClick()) {
                this@AddPasswordPresenter.activity!!.finish()
            }
        }
        // A change in either field rechecks both, so the add button is enabled only while neither
        // is empty; filling the first and then clearing the second disables it.
        mBinding.inputPsw.setListener { _: String ->
            mBinding.tvAddPassword.isEnabled =
                mBinding.inputPsw.getContent().isNotEmpty() && mBinding.inputRepsw.getContent().isNotEmpty()
        }
        mBinding.inputRepsw.setListener { _: String ->
            mBinding.tvAddPassword.isEnabled =
                mBinding.inputPsw.getContent().isNotEmpty() && mBinding.inputRepsw.getContent().isNotEmpty()
        }
    }

    private fun setViewData() {
        mBinding.layoutReferral.visibility = View.GONE
    }

    /**
     * 提交密码
     */
    fun submitPassword() {
        if (checkClick()) {
            // Mismatch is checked before format, so two different entries show the mismatch toast
            // even if both are invalid.
            if (mBinding.inputPsw.getContent() != mBinding.inputRepsw.getContent()) {
                view.showToast(
                    view.getString(R.string.p)
                )
                return
            }
            // The fields are equal here, so checking inputPsw alone covers the submitted password.
            if (!DisplayUtils.getInstance()
                    .isPasswordValid(mBinding.inputPsw.getContent())
            ) {
                view.showToast(
                    view.getString(R.string.d)
                )
                return
            }
            requestSetPassword(mBinding.inputPsw.getContent())
        }
    }

    fun requestSetPassword(password: String) {
        view.showProgressDialog()

        val headerMap = HashMap<String, String>()
        val headerRef = AtomicReference<HashMap<String, String>?>(headerMap)
        headerMap[UserHeaderUtils.USER_TOKEN_KEY] = UserHeaderUtils.USER_TOKEN_VALUE + token

        val bodyMap = HashMap<String, Any>()
        val bodyRef = AtomicReference<MutableMap<String, Any>?>(bodyMap)
        // The body carries the SHA256 result of the password, not the typed text.
        bodyMap["password"] = DisplayUtils.getInstance().SHA256(password)
        // inviteCode is added only when the referral field is non-empty; otherwise the body holds
        // just the password.
        if (!TextUtils.isEmpty(mBinding.inputReferral.getContent())) {
            bodyMap["inviteCode"] = mBinding.inputReferral.getContent()
        }

        HttpClient.getInstance()
            .addPostJSONObjectCallback(SetPasswordCallback(headerRef, bodyRef, this))
    }

    /**
     * Reached from SetPasswordCallback on success with the token that authorized set-password; the
     * header is built as in requestSetPassword.
     */
    internal fun fetchUserInfo(token: String) {
        view.showProgressDialog()
        val headerMap = AtomicReference<Map<String, String>?>(
            mapOf(UserHeaderUtils.USER_TOKEN_KEY to UserHeaderUtils.USER_TOKEN_VALUE + token)
        )
        HttpClient.getInstance()
            .addGetDataCallback(UserInfoCallback(headerMap, this, token).setCheckToken(true))
    }

    fun fetchKycLevel(userInfo: Map<String, Any?>) {
        view.showProgressDialog()

        // The token is read from userInfo["token"], which UserInfoCallback inserts; both retry
        // dialogs call this again with the same map.
        val headerMap = mapOf(
            UserHeaderUtils.USER_TOKEN_KEY to (UserHeaderUtils.USER_TOKEN_VALUE + ValueConverter.getInstance()
                .toText(userInfo["token"]))
        )
        // The type argument drives parsing; KycLevelCallback.onRequest casts its result to
        // IsLevel.
        val callback = KycLevelCallback(
            this,
            userInfo,
            "v1/kyc2/binance/level",
            headerMap,
            IsLevelTypeToken().type
        )
        HttpClient.getInstance().addGetDataCallback(callback.setCheckToken(true))
    }
}
