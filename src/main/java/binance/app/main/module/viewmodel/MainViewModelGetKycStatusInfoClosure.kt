/*
 * Handles the result of the "v1/kyc" request, built on AppGetDataCallback with the path and a Gson
 * Type supplied by the caller, such as the token in MainViewModelGetKycStatusInfoClosure2. On a
 * response, the parsed KycStatusInfo is stored on the view model. Its status code then picks the
 * text, background and text colour of the KYC status label, and the label is shown in place of the
 * level label. Server errors and other failures are shown as toasts on the view model's view,
 * which must be a Context.
 */
package binance.app.main.module.viewmodel

import android.content.Context
import android.view.View
import binance.app.constants.data.KycStatusInfo
import binance.app.main.module.R
import com.binance.common.library.http_callback.AppGetDataCallback
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.x.library.utils.Utils
import java.lang.reflect.Type

class MainViewModelGetKycStatusInfoClosure internal constructor(
    private val model: MainViewModel,
    type: Type,
) : AppGetDataCallback("v1/kyc", false, type) {
    override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
        with(model) {
            // The nullable cast accepts a null body. kycStatusInfo is then overwritten with null
            // and the labels below are left untouched.
            kycStatusInfo = obj as KycStatusInfo?
            if (kycStatusInfo != null) {
                // Status codes map to label states: 0 means in progress, 10 verified, -10 and -2
                // unverified, 1 reverification and -1 rejected. Any other value is unknown. For
                // example, status 1 sets the reverification text on kyc_reverification_bg with the
                // base_e24537_e24537 colour.
                when (kycStatusInfo!!.status) {
                    0 -> {
                        mBinding.tvKycStatus.text = view.getString(R.string.base_kyc_status_progressing)
                        mBinding.tvKycStatus.background =
                            view.resources.getDrawable(R.mipmap.kyc_progressing_bg)
                        mBinding.tvKycStatus.setTextColor(
                            view.resources.getColor(
                                R.color.base_F0B90B_F0B90B
                            )
                        )
                    }
                    10 -> {
                        mBinding.tvKycStatus.text = view.getString(R.string.base_kyc_status_verified)
                        mBinding.tvKycStatus.background =
                            view.resources.getDrawable(R.mipmap.kyc_passed_bg)
                        mBinding.tvKycStatus.setTextColor(
                            view.resources.getColor(
                                R.color.base_2ebd85_2ebd85
                            )
                        )
                    }
                    -10, -2 -> {
                        mBinding.tvKycStatus.text = view.getString(R.string.base_kyc_status_unverified)
                        mBinding.tvKycStatus.background =
                            view.resources.getDrawable(R.mipmap.kyc_unverified_bg)
                        mBinding.tvKycStatus.setTextColor(
                            view.resources.getColor(
                                R.color.base_848e9c_848e9c
                            )
                        )
                    }
                    1 -> {
                        mBinding.tvKycStatus.text = view.getString(R.string.base_kyc_status_reverification)
                        mBinding.tvKycStatus.background =
                            view.resources.getDrawable(R.mipmap.kyc_reverification_bg)
                        mBinding.tvKycStatus.setTextColor(
                            view.resources.getColor(
                                R.color.base_e24537_e24537
                            )
                        )
                    }
                    -1 -> {
                        // Rejected (-1) reuses the background and colour of status 1, so only the
                        // text tells the two apart.
                        mBinding.tvKycStatus.text = view.getString(R.string.base_kyc_status_reject)
                        mBinding.tvKycStatus.background =
                            view.resources.getDrawable(R.mipmap.kyc_reverification_bg)
                        mBinding.tvKycStatus.setTextColor(
                            view.resources.getColor(
                                R.color.base_e24537_e24537
                            )
                        )
                    }
                    else -> {
                        // Unrecognised codes reuse the unverified background and colour, with the
                        // unknown text.
                        mBinding.tvKycStatus.text = view.getString(R.string.base_kyc_status_unkown)
                        mBinding.tvKycStatus.background =
                            view.resources.getDrawable(R.mipmap.kyc_unverified_bg)
                        mBinding.tvKycStatus.setTextColor(
                            view.resources.getColor(
                                R.color.base_848e9c_848e9c
                            )
                        )
                    }
                }
                // These visibility changes happen only for a non-null result, after the label is
                // styled. A null result keeps both labels as they were.
                with(mBinding.tvKycStatus) {
                    visibility = View.VISIBLE
                }
                with(mBinding.tvLevel) {
                    visibility = View.GONE
                }
            }
        }
    }

    /**
     * Shows the server's own message text as a toast. The cast throws if the view is not a
     * Context.
     */
    override fun onServerError(errorCode: Int, errorMsg: String) {
        Utils.getInstance().showToast(model.view as Context, errorMsg)
    }

    /**
     * For other failures, the error code and a string resource id go to the toast helper in place
     * of message text.
     */
    override fun onError(errorCode: Int, resStr: Int) {
        Utils.getInstance().showToast(model.view as Context, errorCode, resStr)
    }
}
