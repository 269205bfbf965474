/*
 * Fetches a secret from "v1/auth/google" as soon as the view model is built. It shows the secret
 * as text and as a QR image in the fragment's binding, and posts it on the
 * "lbkey_google_auth_secret" event bus key so GoogleAuth3ViewModel can use it when it submits. The
 * request callback and the bitmap are kept in fields so onDestroy can release them.
 */
package com.binance.mine.viewmodel

import android.graphics.Bitmap
import com.binance.common.library.base.BaseAppViewModel
import com.binance.common.library.http_callback.AppGetDataCallback
import com.binance.mine.activity.GoogleAuthActivity
import com.binance.mine.R
import com.cloud.account.api.dto.GoogleAuthResponse
import com.binance.mine.databinding.FragmentGoogleAuth2Binding
import com.binance.mine.fragment.GoogleAuth2Fragment
import com.cloud.lib.common.ext.showToast
import com.google.gson.reflect.TypeToken
import com.x.library.httputils.HttpClient
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.app.library.utils.DisplayUtils
import eventbus.EventBus2
import common.utils.InputValidator

internal class GoogleAuth2ViewModel(
    private val view: GoogleAuth2Fragment,
    private val mBinding: FragmentGoogleAuth2Binding
) : BaseAppViewModel() {
    /**
     * Null until a response arrives, and null again after onDestroy has recycled it.
     */
    private var qrBitmap: Bitmap? = null
    /**
     * Kept so onDestroy can unregister this exact callback instance from the shared HttpClient.
     */
    private var secretCallback: AppGetDataCallback? = null

    init {
        // Runs in the constructor, so the request starts at once. The callbacks call
        // requireContext, which throws if the fragment is no longer attached when the response
        // comes.
        requestSecret()
    }

    fun copySecretToClipboard() {
        view.context?.applicationContext?.let {
            // Copies whatever tvKey shows at that moment, which is the secret only after onRequest
            // has set it.
            DisplayUtils.getInstance().copyText(it, mBinding.tvKey.text.toString())
        }
    }

    fun requestSecret() {

        // The anonymous TypeToken subclass keeps the generic type, so the callback knows to parse
        // the body as GoogleAuthResponse.
        val type = object : TypeToken<GoogleAuthResponse?>() {}.type
        secretCallback = object :
            AppGetDataCallback("v1/auth/google", false, type) {
            override fun onError(errorCode: Int, resStr: Int) {
                DisplayUtils.getInstance().showError(view.requireContext(), errorCode, resStr)
            }

            override fun onRequest(`object`: Any?, type: BaseHttpCallback.DataType) {
                val response = `object` as GoogleAuthResponse

                mBinding.tvKey.text = response.secret

                // Width and height both come from R.dimen.qrCodeSize, so the generated image is
                // square.
                qrBitmap = InputValidator.generateQrCode(
                    view.requireActivity(), view.requireContext().resources.getDimension(
                        R.dimen.qrCodeSize
                    ).toInt(), view.requireContext()
                        .resources.getDimension(R.dimen.qrCodeSize).toInt(), response.qrCode
                )

                mBinding.ivQRCode.setImageBitmap(qrBitmap)

                // GoogleAuth3ViewModel observes this key and stores the value as the secret it
                // submits.
                EventBus2.get<String>("lbkey_google_auth_secret").post(response.secret)
            }

            override fun onServerError(errorCode: Int, errorMsg: String) {
                showToast(view.requireContext(), errorMsg)
            }
        }.also {
            // The same instance is stored in secretCallback and removed in onDestroy.
            HttpClient.getInstance().addGetDataCallback(it)
        }
    }

    /**
     * Does nothing unless the hosting activity is a GoogleAuthActivity.
     */
    fun openStepTwo() {
        (view.activity as? GoogleAuthActivity)?.switchTab(2)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Recycles only a bitmap that is not already recycled, then clears the field so it is not
        // touched again.
        qrBitmap?.run {
            if (!this.isRecycled) {
                recycle()
            }
            qrBitmap = null
        }
        HttpClient.getInstance().removeCallback(secretCallback)
    }
}
