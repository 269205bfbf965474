/*
 * Handles the reply to the OAuth login POST and steers the login flow from it. A JSON-object reply
 * with authStatus "1" stores any csrf and session tokens on the model and logs in with the
 * returned token. Other replies dismiss loading and, from the email, SMS, Google and device flags,
 * start one- or two-factor verification, open new-device login, log in directly or send the user
 * to add an email. Server errors show a blocking tip dialog, open an error page or toast, and
 * transport errors toast a string resource.
 */
package com.binance.cloud.login.viewmodel

import android.app.Activity
import android.text.TextUtils
import com.binance.cloud.twofa.api.type.AuthType
import com.binance.cloud.login.R
import com.binance.common.library.http_callback.AppPostJSONObjectCallback
import com.cloud.lib.common.ext.showToast
import com.cloud.lib.common.router.Router
import com.cloud.lib.uikit.dialog.TipDialog
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.app.library.utils.ValueConverter
import kotlin.jvm.internal.Ref

/**
 * bodyParams.element is read once, when the superclass is constructed, so reassigning the ref
 * afterwards does not change the posted body.
 */
class OAuthLoginCallback(bodyParams: Ref.ObjectRef<Map<String, Any?>>,private val model: LoginViewModel) :
    AppPostJSONObjectCallback("v1/binance/oauth", bodyParams.element) {

    /**
     * Only JsonObject data is handled; any other DataType is ignored without dismissing loading.
     */
    override fun onRequest(data: Any?, type: BaseHttpCallback.DataType) {
        if (type == BaseHttpCallback.DataType.JsonObject) {
            // The cast sits before the try, so a payload that is not a Map throws out of onRequest
            // rather than being caught below.
            val map = data as Map<String, Any>
            try {
                // Loading is not dismissed on this path, unlike the else branch.
                if ((map["authStatus"] == "1")) {
                    val passwordStatus =
                        ValueConverter.getInstance().toText(map["passwordStatus"])
                    // Tokens are only overwritten when the reply has a non-empty value, so values
                    // already on the model survive a reply without them.
                    if (!TextUtils.isEmpty(
                            ValueConverter.getInstance().toText(
                                map["csrftoken"]
                            )
                        )
                    ) {
                        model.csrfToken = ValueConverter.getInstance().toText(map["csrftoken"])
                    }
                    if (!TextUtils.isEmpty(
                            ValueConverter.getInstance().toText(
                                map["sessionToken"]
                            )
                        )
                    ) {
                        model.sessionToken = ValueConverter.getInstance().toText(map["sessionToken"])
                    }
                    // The second argument to requestTokenLogin is 1 when passwordStatus is "1" and
                    // 0 otherwise.
                    if (passwordStatus == "1") {
                        model.requestTokenLogin(
                            ValueConverter.getInstance()
                                .toText(map["token"]), 1
                        )
                    } else {
                        model.requestTokenLogin(
                            ValueConverter.getInstance()
                                .toText(map["token"]), 0
                        )
                    }
                } else {
                    // Loading is cleared before any of the branches below, whichever one runs.
                    if (model.pageContext.isLoading()) {
                        model.pageContext.dismissLoading()
                    }
                    if ("1" == ValueConverter.getInstance().toText(map["emailVerifyStatus"])) {
                        // With a verified email the smsAuth/googleAuth flags pick the factor: 0/1
                        // gives GOOGLE, 1/0 gives SMS and 1/1 gives ALL, each with verifyToken and
                        // phone; any other combination falls through to deviceStatus.
                        if (("0" == ValueConverter.getInstance().toText(map["smsAuth"]) && "1" == ValueConverter.getInstance().toText(
                                map["googleAuth"]
                            ))
                        ) {
                            model.startSingleAuthVerification(
                                AuthType.GOOGLE,
                                ValueConverter.getInstance()
                                    .toText(map["verifyToken"]),
                                ValueConverter.getInstance()
                                    .toText(map["phone"])
                            )
                        } else if (("1" == ValueConverter.getInstance().toText(map["smsAuth"]) && "0" == ValueConverter.getInstance().toText(
                                map["googleAuth"]
                            ))
                        ) {
                            model.startSingleAuthVerification(
                                AuthType.SMS,
                                ValueConverter.getInstance()
                                    .toText(map["verifyToken"]),
                                ValueConverter.getInstance()
                                    .toText(map["phone"])
                            )
                        } else if (("1" == ValueConverter.getInstance().toText(map["smsAuth"]) && "1" == ValueConverter.getInstance().toText(
                                map["googleAuth"]
                            ))
                        ) {
                            model.startSingleAuthVerification(
                                AuthType.ALL,
                                ValueConverter.getInstance()
                                    .toText(map["verifyToken"]),
                                ValueConverter.getInstance()
                                    .toText(map["phone"])
                            )
                        } else if ("0" == ValueConverter.getInstance().toText(map["deviceStatus"])) {
                            // A deviceStatus of "0" opens new-device login with an empty email,
                            // the verifyToken and request code 1.
                            Router.path("/login/newdevicelogin")
                                .withString("email", "")
                                .withString(
                                    "verifyToken", ValueConverter.getInstance()
                                        .toText(map["verifyToken"])
                                )
                                .navigation(model.pageContext, 1)
                        } else {
                            // A verified email with no matching factor combination and a
                            // deviceStatus other than "0" logs in straight away, with second
                            // argument 0.
                            model.requestTokenLogin(
                                ValueConverter.getInstance()
                                    .toText(map["token"]), 0
                            )
                        }
                    } else {
                        // No verified email yet: ask the user to add one first
                        val verifyToken = map["verifyToken"].toString()
                        // activity must be an Activity here. Otherwise the cast throws and the
                        // catch below swallows it.
                        Router.path("/loginv2/add_email")
                            .withString("verifyToken", verifyToken)
                            .navigation(model.pageContext as Activity)
                    }
                }
            } catch (e: Exception) {
                // Failures here are only printed, so no toast or state change follows and the user
                // sees no error.
                e.printStackTrace()
            }
        }
    }

    /**
     * Every server error clears loading first, then branches on the error code.
     */
    override fun onServerError(errorCode: Int, errorMsg: String) {
        if (model.pageContext.isLoading()) {
            model.pageContext.dismissLoading()
        }
        when (errorCode) {
            // Code 2002 shows a non-cancelable tip dialog with only a confirm button, which
            // DialogConfirmListener uses to dismiss it; the empty second text belongs to the
            // hidden cancel button.
            2002 -> {
                val tipDialog = TipDialog(
                    model.pageContext,
                    errorMsg, R.drawable.ic_dialog_tip
                )
                tipDialog.setHeader(model.pageContext.getString(R.string.dialog_tip_title))
                tipDialog.setCancelable(false)
                tipDialog.hideCancelBtn(true)
                tipDialog.setBtnTexts(model.pageContext.getString(R.string.dialog_confirm), "")
                tipDialog.setDialogBtnClickListener(DialogConfirmListener(tipDialog))
                tipDialog.show()
            }
            4004 -> {
                // This cast is outside any try, so activity must be an Activity here.
                Router.path("/loginv2/loginerror")
                    .withString("errorMsg", errorMsg)
                    .navigation(model.pageContext as Activity)
            }
            else -> {
                // Any other code is shown as a toast of the code and the server message.
                model.pageContext.let {
                    it.showToast(
                        errorCode, errorMsg)
                }
            }
        }
    }

    /**
     * resultText is a string resource id, resolved through pageContext before toasting.
     */
    override fun onError(errorCode: Int, resultText: Int) {
        if (model.pageContext.isLoading()) {
            model.pageContext.dismissLoading()
        }
        model.pageContext.let { it.showToast(errorCode, it.getString(resultText)) }
    }
}
