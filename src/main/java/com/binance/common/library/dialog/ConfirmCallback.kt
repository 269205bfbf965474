/*
 * Reacts to the result of the protocol-confirm POST sent from SiteDialog, and each of its three
 * outcomes first hides that dialog's loading indicator.
 */
package com.binance.common.library.dialog

import com.binance.common.library.http_callback.AppPostJSONObjectCallback
import com.x.library.base.AppRuntime
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.app.library.utils.DisplayUtils

class ConfirmCallback(param: Map<String, Any>, private val dialog: SiteDialog): AppPostJSONObjectCallback("v1/user/protocol/confirm",param) {
    override fun onError(errorCode: Int, resStr: Int) {
        dialog.progressDialog.dismiss()
        DisplayUtils.getInstance().showError(AppRuntime.context, errorCode, resStr)
    }

    override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
        dialog.progressDialog.dismiss()
        // Only success closes the dialog, and state loss is allowed. Both error paths leave the
        // dialog open with a message, so the user can tap continue again.
        dialog.dismissAllowingStateLoss()
    }

    override fun onServerError(errorCode: Int, errorMsg: String) {
        dialog.progressDialog.dismiss()
        DisplayUtils.getInstance().showServerError(AppRuntime.context, errorCode, errorMsg)
    }
}
