/*
 * Shows a dialog where the user signs with a passkey, and passes the signed result to a
 * VerifyCallback. newInstance stores the union params, the passkey params taken from them and the
 * listener in fields before the dialog is shown. Tapping the passkey icon asks
 * SignPasskeyViewModel to start a sign flow through resultLauncher. The result returns either to
 * handleSignResult or through the view model's credential LiveData, and both paths build a finish
 * request and call onVerified. The switch link opens a single-code or combination verification
 * dialog, chosen by whether a passkey type is present, then closes this one.
 */
package com.cloud.twofa.passkey.view

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.cloud.lib.biometricauth.webauthn.WebAuthnManager
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.base.dialog.BasePageDialogFragment
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.showToast
import com.cloud.lib.uikit.dialog.TipDialog
import com.cloud.twofa.R
import com.cloud.twofa.api.model.data.PasskeyVerificationParams
import com.cloud.twofa.api.model.data.PkAnd2FAUnionOptions
import com.cloud.twofa.api.model.data.PkAnd2FAUnionParams
import com.cloud.twofa.databinding.TwofaPasskeyDialogSignBinding
import com.cloud.twofa.passkey.viewmodel.SignPasskeyViewModel
import com.cloud.twofa.verify.view.SingleVerificationDialogFragment
import callback.VerifyCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 单独的PK签名弹框
 */
class SignPasskeyDialogFragment :
    BasePageDialogFragment<TwofaPasskeyDialogSignBinding>() {
    /**
     * These three fields are set only in newInstance, and every later step treats null as absent.
     */
    private var unionParams: PkAnd2FAUnionParams? = null
    private var passkeyParams: PasskeyVerificationParams? = null
    private var listener: VerifyCallback? = null
    override val viewModel by viewModels<SignPasskeyViewModel>()
    /**
     * Registered as a field initializer because the activity-result API needs registration before
     * the fragment starts; each result is routed to handleSignResult.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(),
        ::handleSignResult
    )
    companion object {

        fun newInstance(
            unionParams: PkAnd2FAUnionParams?,
            listener: VerifyCallback?
        ) = SignPasskeyDialogFragment().apply {
            this.unionParams = unionParams
            // The passkey params are cached here for the click handler, while switchVerifyMode
            // reads them again from unionParams.
            this.passkeyParams = unionParams?.passkeyParams
            this.listener = listener
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupListeners()
        observeViewModel()
    }

    private fun setupViews() {

    }

    private fun observeViewModel() {
        val passkeyFlowState = viewModel.eventSource

        // This observer only hides the loading dialog on false; nothing here shows it.
        passkeyFlowState.loading.observe(this) { isLoading ->
            if (!isLoading) {
                hideLoadingDialog()
            }
        }

        passkeyFlowState.error.observe(this) { pair ->
            showSignError(pair.first, pair.second)
        }

        // 拿到凭证后构造请求并回调
        passkeyFlowState.credential.observe(this) { fido2 ->
            val req = viewModel.buildPasskeyFinishRequest(fido2)
            // When no request can be built, only a toast appears and the dialog stays open.
            if (req != null) {
                listener?.onVerified(this, PkAnd2FAUnionOptions(passKeyFinishSignOptions = req))
            } else {
                showToast(requireContext(), "Build sign request failed")
            }
        }
    }
    private fun showSignError(err: Int, msg: String) {
        // Codes 8 and 16 are ignored silently, 19 gives only a toast, and every other code opens a
        // tip dialog.
        when (err) {
            8, 16 -> {
                // Do nothing
            }
            19 -> {
                showToast(requireContext(), getString(R.string.twofa_passkey_sign_failed))
            }
            else -> {
                // Example: err 17 always shows the unavailable text; err 5 with an empty msg falls
                // back to the sign-failed text.
                val content = if (err == 17) {
                    getString(R.string.twofa_passkey_unavailable)
                } else if (msg.isNotEmpty()) msg else getString(R.string.twofa_passkey_sign_failed)
                // In debug builds the code is prefixed, so err 5 reads "[5] " followed by the
                // text.
                val finalContent = if (AppProfile.isDebug()) "[$err] $content" else content
                val dialog = TipDialog(
                    requireContext(),
                    finalContent,
                    R.drawable.b
                ).apply {
                    // Only a confirm button is shown, and both click handlers just dismiss the
                    // dialog.
                    hideCancelBtn(true)
                    setBtnTexts(getString(R.string.common_confirm), "")
                }
                dialog.setDialogBtnClickListener(object : TipDialog.ButtonClickListener {
                    override fun onCancelClick(view: View) {
                        dialog.dismiss()
                    }

                    override fun onConfirmClick(view: View) {
                        dialog.dismiss()
                    }
                })
                dialog.show()
            }
        }
    }
    private fun setupListeners() {
        // 标题栏返回
        binding.titlebar.setLeftClick { dismissAllowingStateLoss() }

        binding.ivPasskey.clickWithTrigger {
            // passkeyParams 没有类型时发起登录签名，否则按其类型发起签名
            val p = passkeyParams
            // A null params object or a null type both lead to login signing, with an empty verify
            // token when none is available.
            if (p?.passkeyType == null) {
                viewModel.startLoginSign(requireActivity(), p?.verifyToken?:"",resultLauncher)
            } else {
                p.passkeyType?.let { type ->
                    viewModel.startSign(requireActivity(), type,resultLauncher)
                }

            }
        }
        binding.tvSwitchVerifyMethod.clickWithTrigger {
            switchVerifyMode()
        }
    }
    private fun handleSignResult(result: ActivityResult) {
        // The manager takes an error lambda and then a success lambda, and both hide the loading
        // dialog first.
        WebAuthnManager.handleSignResult(result, { err, msg ->
            hideLoadingDialog()
            when (err) {
                // Code 1 shows the cancelled text, code 4 shows nothing, and code 2 shows the
                // manager's own message.
                1 -> {
                    showToast(requireContext(), R.string.twofa_passkey_cancelled)
                }
                4 -> {
                }
                2 -> {
                    showToast(requireContext(), msg)
                }
                else -> {
                    showToast(requireContext(), R.string.twofa_passkey_sign_failed)
                }
            }
        }) { fido2AssertionInfo ->
            hideLoadingDialog()
            // This path builds the request from the assertion info, unlike the credential
            // observer, but both wrap it as passKeyFinishSignOptions.
            val req = viewModel.buildFido2FinishRequest(fido2AssertionInfo)
            if (req != null) {
                listener?.onVerified(this, PkAnd2FAUnionOptions(passKeyFinishSignOptions = req))
            } else {
                showToast(requireContext(), "Build sign request failed")
            }
        }
    }



    /**
     * 切换验证方式：
     * unionParams.passkeyParams.passkeyType 为空 => 切换到一道验证码验证弹窗显示
     * 否则 => 切换到组合验证方式列表
     */
    private fun switchVerifyMode() {
        val passkeyParams = unionParams?.passkeyParams
        // This uses the same rule as the icon click: no passkey type goes to single-code
        // verification, and any type goes to the combination list.
        if(null== passkeyParams?.passkeyType) {
            switchToSingle2FA()
        }else{
            switchToCombination2FA()
        }

    }

    /**
     * 切换到组合验证方式列表
     */
    private fun switchToCombination2FA() {
        // Without combination params nothing happens and this dialog stays open; unionParams is
        // non-null inside, because the let runs only when it was.
        unionParams?.combinationVerificationParams?.let { combinationParams ->
            lifecycleScope.launch {
                CombinationVerificationDialogFragment.newInstance(
                    unionParams!!,
                    listener
                ).showDialog(requireActivity().supportFragmentManager)
                // 稍后再关闭当前弹窗
                withContext(Dispatchers.IO) {
                    // The next dialog is shown before the 600 ms wait, so one dialog stays visible
                    // during the swap.
                    delay(600)
                }
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * 切换到一道验证码验证弹窗显示
     */
    private fun switchToSingle2FA() {
        // 从unionParams获取singleVerificationParams
        unionParams?.singleVerificationParams?.let { singleVerificationParams ->
            lifecycleScope.launch {
                // unionParams is passed as is, even though only singleVerificationParams was
                // checked.
                SingleVerificationDialogFragment.newInstance(
                    unionParams,
                    listener
                ).showDialog(requireActivity().supportFragmentManager)
                // After this call returns, the current dialog is dismissed, just as in the
                // combination switch.
                withContext(Dispatchers.IO, SingleFactorSwitchDelay())
                dismissAllowingStateLoss()
            }
        }
    }

}
