/*
 * Shows the authenticator secret and its QR code as the second setup step. initView asks the view
 * model for either pre-reset info, when params mark a reset, or regular info. The result arrives
 * on state.authResult, which initEvent observes. showAuthInfo then fills the key text and the QR
 * image, and posts the secret as a sticky event. The bind button records a tracking event during a
 * reset on the Toko site, then calls close on the bridge.
 */
package com.cloud.account.security.view

import adapter.AccountBridge
import android.os.Bundle
import androidx.fragment.app.viewModels
import com.cloud.account.R
import com.cloud.account.api.dto.GoogleAuthResponse
import com.cloud.account.api.model.GoogleAuthParams
import com.cloud.account.databinding.AccountSecurityFragmentGoogleAuthStepTwoBinding
import com.cloud.account.security.viewmodel.GoogleAuthenticatorStepTwoViewModel
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.base.mvvm.BaseBindingFragment
import com.cloud.lib.common.eventbus.EventBus
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.monitor.sensors.standard.tracker.toko.TokoForgetGATracker
import com.cloud.lib.common.qrcode.encode.EncodingUtils
import com.cloud.lib.common.utils.CopyUtils

class GoogleAuthenticatorStepTwoFragment :
    BaseBindingFragment<AccountSecurityFragmentGoogleAuthStepTwoBinding>() {
    override val viewModel by viewModels<GoogleAuthenticatorStepTwoViewModel>()
    /**
     * When the field is null, as after recreation drops what create assigned, the getter falls
     * back to the host activity if it implements AccountBridge.
     */
    private var bridge: AccountBridge? = null
        get() = field ?: activity as? AccountBridge
    /**
     * The getter reads the "params" argument key, so create must write that same key.
     */
    private var params: GoogleAuthParams? = null
        get() = field ?: arguments?.getParcelable("params")

    companion object {
        /**
         * Both values may be null. Params are also kept in the arguments and the bridge falls back
         * to the host activity, so a recreated fragment keeps both. Every use here handles null,
         * and a null params means the non-reset flow.
         */
        fun create(
            bridge: AccountBridge?,
            params: GoogleAuthParams?,
        ): GoogleAuthenticatorStepTwoFragment {
            return GoogleAuthenticatorStepTwoFragment().apply {
                this.bridge = bridge
                this.params = params
                arguments = Bundle().apply { putParcelable("params", params) }
            }
        }
    }

    override fun initView() {
        // takeIf gives null when params are missing or not a reset, which selects the regular
        // request; a null verifyToken is sent as an empty string.
        params?.takeIf { it.isReset }?.let {
            viewModel.getGoogleAuthenticationPreResetInfo(it.verifyToken.orEmpty())
        } ?: viewModel.getGoogleAuthenticationInfo()
        if (AppProfile.isTokoSite() && params?.isReset == true) {
            TokoForgetGATracker.trackForgetGAStep2Exposure()
        }
    }

    override fun initEvent() {
        binding.tvBind.clickWithTrigger {
            if (AppProfile.isTokoSite() && params?.isReset == true) {
                TokoForgetGATracker.trackForgetGAStep2ConfirmClick()
            }
            bridge?.close()
        }
        // Copies whatever the key view currently shows, which is the secret once showAuthInfo has
        // run.
        binding.ivAuthenticatorKeyCopy.clickWithTrigger {
            CopyUtils.copy(
                binding.ivAuthenticatorKeyCopy.context,
                binding.ivAuthenticatorKey.text.toString()
            )
        }

        // Each emission re-renders the key and QR code.
        viewModel.state.authResult.observe(this) {
            showAuthInfo(it)
        }
    }

    // 根据真是数据显示页面
    private fun showAuthInfo(authentication: GoogleAuthResponse) {
        // 谷歌验证密钥显示
        binding.ivAuthenticatorKey.setText(authentication.secret)
        // 根据qrCode生成二维码，显示二维码
        val imageSize = resources.getDimension(R.dimen.qrCodeSize).toInt()
        // Builds a square bitmap, with width and height both set to the qrCodeSize dimension, and
        // no logo overlay.
        EncodingUtils.createQRCode(
            content = authentication.qrCode,
            widthPix = imageSize,
            heightPix = imageSize,
            logoBitmap = null
        ).also {
            binding.ivQrCode.setImageBitmap(it)
        }

        // 将密钥传递给其他fragment使用，写死常量
        EventBus.withSticky<CharSequence>("account_key_google_auth_secret")
            .post(value = authentication.secret)
    }
}
