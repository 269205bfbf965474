/*
 * Drives an add-password screen that checks a token on creation, sets up input listeners that
 * enable the submit button and look up a referral rate, and posts a SHA-256 hashed password with
 * an optional invite code. The constructor token goes into a user-token header for the password
 * post and the getUserInfo request. getUserInfo and getBinanceLevel each show a progress dialog
 * before sending one GET. getBinanceLevel finishes the flow: it stores the login, closes this
 * screen and routes to one of two KYC screens. On failure it shows a dialog whose Retry repeats
 * the call and whose Cancel closes the activity.
 */
package com.binance.cloud.login.viewmodel

import android.text.TextUtils
import android.view.View
import binance.app.constants.data.IsLevel
import com.binance.cloud.login.R
import com.binance.cloud.login.databinding.ActivityAddPasswordVBinding
import com.binance.common.library.arouter.Router
import com.binance.common.library.base.BaseAppActivity
import com.binance.common.library.base.BaseAppViewModel
import com.binance.common.library.http_callback.AppGetDataCallback
import com.binance.common.library.http_callback.UserHeaderUtils
import com.binance.common.library.utils.Util
import com.cloud.lib.common.ext.showToast
import com.google.gson.reflect.TypeToken
import com.velnenor.android.uikit.dialogs.KitOkDialog
import com.velnenor.android.uikit.dialogs.TIPSize
import com.x.library.httputils.HttpClient
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.x.library.utils.Parse
import com.x.library.utils.Utils
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference

class AddPasswordViewModel(val view: BaseAppActivity<*>, private val mBinding: ActivityAddPasswordVBinding,
                           private val email: String?, internal val token: String?) : BaseAppViewModel(view, mBinding) {

    /**
     * Holds the referral lookup that is in flight, so the next change to the field can remove it
     * from HttpClient before a new one is queued. It stays null until the referral field first
     * changes.
     */
    private var getReferralRateCallback: GetReferralRateCallback? = null

    /**
     * With no token there is nothing to authorize the requests, so the screen closes and no
     * listeners or views are set up.
     */
    init {
        if (TextUtils.isEmpty(token)) {
            view.finish()
        } else {
            initEvent()
            setViewData()
        }
    }

    private fun initEvent() {
        mBinding.titleBar.setLeftClick {
            if (checkClick()) {
                activity!!.finish()
            }
        }

        // Both password fields re-run checkEnable on every change.
        mBinding.inputPsw.setListener {
            checkEnable()
        }

        mBinding.inputRepsw.setListener {
            checkEnable()
        }

        mBinding.inputReferral.setListener {
            // The previous lookup is removed first, so a slow answer for an earlier code cannot
            // overwrite the text for the current one.
            HttpClient.getInstance().removeCallback(getReferralRateCallback)
            if (!TextUtils.isEmpty(it)) {
                // The input is put into the query as typed. For example, "AB12" gives
                // v1/user/invite/code?code=AB12.
                getReferralRateCallback = GetReferralRateCallback("v1/user/invite/code?code=$it")
                HttpClient.getInstance().addGetDataCallback(getReferralRateCallback)
            } else {
                // An empty field shows the rate line with the R.string.gg text, which is the same
                // text the lookup's failure paths show.
                mBinding.tvReferralRate.text = String.format(activity!!.getString(R.string.your_commission_kickback_rate_s), activity!!.getString(R.string.gg))
            }
        }
    }

    private fun setViewData() {
        mBinding.layoutReferral.visibility = View.VISIBLE
    }

    private fun checkEnable() {
        // This only checks that both fields are non-empty. Matching and password strength are
        // checked later, in onAddPassword.
        mBinding.tvAddPassword.setEnabled(mBinding.inputPsw.content.isNotEmpty() && mBinding.inputRepsw.content.isNotEmpty())
    }

    /**
     * The checks run in order: the two entries must match, then pass Utils.isPassword, and only
     * then is the request sent. Either failure shows a toast and sends nothing.
     */
    fun onAddPassword() {
        if (checkClick()) {
            if (mBinding.inputPsw.content == mBinding.inputRepsw.content) {
                if (!Utils.getInstance().isPassword(mBinding.inputPsw.content)) {
                    showToast(view, view.getString(R.string.common_at_least_8char))
                    return
                }
                setBinancePassword(mBinding.inputPsw.content)
            } else {
                showToast(view, view.getString(R.string.passwords_wrong))
            }
        }
    }

    fun setBinancePassword(password: String) {
        view.showProgressDialog()
        // The header and the body are each wrapped in an AtomicReference and handed, with this
        // view model, to the closure that carries out the post.
        val header = AtomicReference<HashMap<String, String>?>(HashMap())
        header.get()!![UserHeaderUtils.USER_TOKEN_KEY] = UserHeaderUtils.USER_TOKEN_VALUE + token
        val map = AtomicReference<HashMap<String, String>?>(HashMap())
        // The body holds the SHA-256 digest of the password under "password", not the typed text.
        map.get()!!["password"] = Utils.getInstance().SHA256(password)
        // inviteCode is added only when the referral field has text. An empty field leaves the
        // body with the password alone.
        if (!TextUtils.isEmpty(mBinding.inputReferral.content)) {
            map.get()!!["inviteCode"] = mBinding.inputReferral.content
        }
        HttpClient.getInstance().addPostJSONObjectCallback(AddPasswordViewModelSetBinancePasswordClosure(header, map, this))
    }

    internal fun getUserInfo(token: String?) {
        view.showProgressDialog()
        // The header is built from the token argument rather than the field, so a retry can pass
        // the same value back in.
        val header = AtomicReference<Map<String, String>?>(mapOf(UserHeaderUtils.USER_TOKEN_KEY to UserHeaderUtils.USER_TOKEN_VALUE + token))
        HttpClient.getInstance().addGetDataCallback(AddPasswordViewModelGetUserInfoClosure(header, this, token).setCheckToken(true))
    }

    fun getBinanceLevel(userInfo: Map<String, Any>) {
        view.showProgressDialog()
        // This token is read from userInfo["token"], not from the constructor. The same userInfo
        // map is later handed to Util.login.
        val header = mapOf(UserHeaderUtils.USER_TOKEN_KEY to UserHeaderUtils.USER_TOKEN_VALUE + Parse.getInstance().toString(userInfo["token"]))
        HttpClient.getInstance().addGetDataCallback(object : AppGetDataCallback("v1/kyc2/binance/level",
                header, false, object : TypeToken<IsLevel>() {}.type) {
            override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
                view.hideProgressDialog()
                val data = obj as IsLevel
                // A parsed value of 1 routes to /kyc/home. Any other value goes to
                // /kyc/verification/new with isLogin set to true.
                val level = Parse.getInstance().parseInt(data.isNeedVerify())
                // The login is stored and this screen is finished before the router is called with
                // the activity.
                Util.getInstance().login(userInfo, null)
                activity?.finish()
                // 判断需要验证
                if (level == 1) {
                    Router.build("/kyc/home").navigation(activity)
                } else {
                    Router.build("/kyc/verification/new").withBoolean("isLogin", true).navigation(activity)
                }
            }

            override fun onServerError(errorCode: Int, errorMsg: String) {
                view.hideProgressDialog()
                // The dialog shows the server's message and cannot be dismissed by back or outside
                // taps. Retry calls getBinanceLevel again with the same userInfo, and Cancel
                // closes the activity.
                val dialog = KitOkDialog(view, errorMsg, -1, TIPSize.NONE)
                dialog.setHeader(view.getString(R.string.hint))
                dialog.setCancelable(false)
                dialog.hideTipIcon(true)
                dialog.setBtnTexts(view.getString(R.string.retry), view.getString(R.string.cancel))
                dialog.setDialogBtnClickListener(object : KitOkDialog.OnDialogBtnClickListener {
                    override fun onCancelClick(view: View) {
                        dialog.dismiss()
                        activity!!.finish()
                    }

                    override fun onOkClick(view: View) {
                        dialog.dismiss()
                        getBinanceLevel(userInfo)
                    }
                })
                dialog.show()
            }

            // This builds the same dialog as onServerError, but its text comes from the resStr
            // string resource.
            override fun onError(errorCode: Int, resStr: Int) {
                view.hideProgressDialog()
                val dialog = KitOkDialog(view,
                        activity!!.getString(resStr), -1, TIPSize.NONE)
                dialog.setHeader(view.getString(R.string.hint))
                dialog.setCancelable(false)
                dialog.hideTipIcon(true)
                dialog.setBtnTexts(view.getString(R.string.retry), view.getString(R.string.cancel))
                dialog.setDialogBtnClickListener(object : KitOkDialog.OnDialogBtnClickListener {
                    override fun onCancelClick(view: View) {
                        dialog.dismiss()
                        activity!!.finish()
                    }

                    override fun onOkClick(view: View) {
                        dialog.dismiss()
                        getBinanceLevel(userInfo)
                    }
                })
                dialog.show()

            }
        }.setCheckToken(true))
    }

    /**
     * Looks up the invitee rate for one referral code and writes it into tvReferralRate. Every
     * failure path writes the R.string.gg text instead.
     */
    inner class GetReferralRateCallback(url: String) : AppGetDataCallback(url, false) {
        override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
            if (type === BaseHttpCallback.DataType.JsonObject) {
                val dataMap = Parse.getInstance().parseMap(obj)
                // The rate is multiplied by 100 and formatted with two decimals. For example,
                // 0.125 becomes "12.50", shown as "12.50%". Locale.ENGLISH keeps the decimal
                // separator a dot.
                val Ss = Parse.getInstance().parseDouble(dataMap["inviteeRate"]).times(100f)
                val str = String.format(Locale.ENGLISH, "%.2f", Ss)
                mBinding.tvReferralRate.text = String.format(activity!!.getString(R.string.your_commission_kickback_rate_s), "$str%")

            } else {
                // A response that is not a JSON object is sent to onError with code 200 and
                // data_error, which shows the fallback text.
                onError(200, R.string.data_error)
            }
        }

        override fun onError(errorCode: Int, resStr: Int) {
            mBinding.tvReferralRate.text = String.format(activity!!.getString(R.string.your_commission_kickback_rate_s), activity!!.getString(R.string.gg))
        }

        override fun onServerError(errorCode: Int, errorMsg: String) {
            mBinding.tvReferralRate.text = String.format(activity!!.getString(R.string.your_commission_kickback_rate_s), activity!!.getString(R.string.gg))
        }
    }
}
