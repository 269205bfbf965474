/*
 * Handles the KYC-level GET that ends the add-password flow. Both failure paths dismiss loading
 * and show a non-cancelable tip dialog whose buttons either finish the host or retry fetchKycLevel
 * with the same userInfo. onError resolves its message from a string resource, while onServerError
 * shows the server's text. On success it records the login, finishes the host and routes to a KYC
 * page chosen by isNeedVerify.
 */
package com.binance.cloud.login.viewmodel

import binance.app.constants.data.IsLevel
import com.binance.cloud.login.R
import com.binance.common.library.http_callback.AppGetDataCallback
import com.binance.common.library.utils.AccountHelper
import com.cloud.lib.uikit.dialog.TipDialog
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.app.library.utils.ValueConverter
import app.route.RouteNavigator
import java.lang.reflect.Type

class KycLevelCallback(
    private val ownerPresenter: AddPasswordPresenter,
    private val userInfo: Map<String, Any?>,
    url: String,
    headers: Map<String, String>,
    type: Type
) : AppGetDataCallback(url, headers.toMutableMap(), false, type) {
    /**
     * resStr is a string resource id resolved through the host activity; setCancelable(false)
     * means the user has to pick one of the two buttons.
     */
    override fun onError(errorCode: Int, resStr: Int) {
        ownerPresenter.view.dismissLoading()
        val activity = ownerPresenter.view
        val context = ownerPresenter.hostActivity()!!
        val dialog = TipDialog(activity, context.getString(resStr))
        dialog.setHeader(activity.getString(R.string.j))
        dialog.setCancelable(false)
        dialog.hideTipIcon(true)
        dialog.setBtnTexts(
            activity.getString(R.string.s),
            activity.getString(R.string.b)
        )
        dialog.setDialogBtnClickListener(
            KycRetryDialogListener(
                dialog,
                ownerPresenter,
                userInfo
            )
        )
        dialog.show()
    }

    override fun onServerError(errorCode: Int, errorMsg: String) {
        ownerPresenter.view.dismissLoading()
        val dialog = TipDialog(ownerPresenter.view, errorMsg)
        dialog.setHeader(ownerPresenter.view.getString(R.string.j))
        dialog.setCancelable(false)
        dialog.hideTipIcon(true)
        dialog.setBtnTexts(
            ownerPresenter.view.getString(R.string.s),
            ownerPresenter.view.getString(R.string.b)
        )
        dialog.setDialogBtnClickListener(
            ServerErrorDialogListener(
                dialog, ownerPresenter,
                userInfo
            )
        )
        dialog.show()
    }

    override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
        ownerPresenter.view.dismissLoading()
        val isLevel = obj as IsLevel
        // isNeedVerify is converted to an int; 1 routes to /kyc/home, and any other value, such as
        // 0, routes to /kyc/verification/new with isLogin set to true.
        val needVerify = ValueConverter.getInstance().toInt(isLevel.isNeedVerify)
        // Passes the profile map, including the token added in UserInfoCallback, to
        // AccountHelper.recordLogin before this page is finished.
        AccountHelper.getInstance().recordLogin(userInfo, null)
        ownerPresenter.hostActivity()?.finish()
        if (needVerify == 1) {
            RouteNavigator.build("/kyc/home")
                .navigation(ownerPresenter.hostActivity())
        } else {
            RouteNavigator.build("/kyc/verification/new")
                .withBoolean("isLogin", true)
                .navigation(ownerPresenter.hostActivity())
        }
    }
}
