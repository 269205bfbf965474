/*
 * Handles the response of a GET to "v1/user", sent with headers read from the shared reference
 * when the callback is built. A non-null JSON object result hides the progress dialog, gets the
 * token added to it and goes to the view model's getBinanceLevel. Server and local errors both
 * hide the progress dialog and show a non-cancelable hint dialog with retry and cancel buttons.
 * Its click handler receives the dialog, the view model and the token.
 */
package com.binance.cloud.login.viewmodel

import android.content.Context

import com.binance.cloud.login.R
import com.binance.common.library.http_callback.AppGetDataCallback
import com.velnenor.android.uikit.dialogs.KitOkDialog
import com.velnenor.android.uikit.dialogs.TIPSize
import com.x.library.httputils.callback.base.BaseHttpCallback

import java.util.concurrent.atomic.AtomicReference

/**
 * loginHeaders.get() runs once, at construction, so a later change to the reference does not reach
 * this request.
 */
class AddPasswordViewModelGetUserInfoClosure internal constructor(
    loginHeaders: AtomicReference<Map<String, String>?>,
    private val viewModel: AddPasswordViewModel,
    private val token: String
) : AppGetDataCallback(
    "v1/user",
    loginHeaders.get(),
    false,
    true,
    false
) {

    override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
        // A null result, or any type other than a JSON object, goes through onError with code 200
        // and a data-error string, so it gets the same retry dialog as a local failure.
        if (type !== BaseHttpCallback.DataType.JsonObject || obj == null) {
            onError(200, R.string.data_error)
            return
        }

        with(viewModel) {
            view.hideProgressDialog()
            (obj as MutableMap<String, String>).put("token", this@AddPasswordViewModelGetUserInfoClosure.token)
            // The response map is changed in place: the token is put under the "token" key before
            // the map is handed over.
            getBinanceLevel(obj)
        }
    }

    override fun onServerError(errorCode: Int, errorMsg: String) {
        with(viewModel) {
            view.hideProgressDialog()
            KitOkDialog(
                view as Context,
                errorMsg,
                -1,
                TIPSize.NONE
            ).run {
                // The token is copied to a local because inside run, this is the dialog, not the
                // callback.
                val realToken = this@AddPasswordViewModelGetUserInfoClosure.token

                setHeader(view.getString(R.string.hint))
                setCancelable(false)
                hideTipIcon(true)
                setBtnTexts(
                    view.getString(R.string.retry),
                    view.getString(R.string.cancel)
                )
                setDialogBtnClickListener(
                    AddPasswordViewModelGetUserInfoOnServerErrorClosure1x1x1(this, viewModel, realToken)
                )
                show()
            }
        }
    }

    override fun onError(errorCode: Int, resStr: Int) {
        with(viewModel) {
            view.hideProgressDialog()
            // Unlike onServerError, the message is resolved from the resource id through activity,
            // so activity must be non-null here.
            KitOkDialog(
                view as Context,
                activity!!.getString(resStr),
                -1,
                TIPSize.NONE
            ).run {
                val realToken = this@AddPasswordViewModelGetUserInfoClosure.token

                setHeader(view.getString(R.string.hint))
                setCancelable(false)
                hideTipIcon(true)
                setBtnTexts(
                    view.getString(R.string.retry),
                    view.getString(R.string.cancel)
                )
                setDialogBtnClickListener(
                    AddPasswordViewModelGetUserInfoOnErrorClosure1x1x1(
                        this,
                        viewModel,
                        realToken
                    )
                )
                show()
            }
        }
    }
}
