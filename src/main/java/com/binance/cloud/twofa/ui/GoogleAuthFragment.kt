/*
 * Screen that takes a Google authenticator code. Depending on the scene in its TwoFaParams, it
 * either verifies a second login through its view model or hands the code straight back to the
 * calling activity. The params come from the arguments bundle that getInstance sets, and onCreate
 * reads them before initialize wires the input listener, the submit click and the result observer.
 * Both paths end by setting RESULT_OK with an extra and finishing the host activity.
 */
package com.binance.cloud.twofa.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.binance.cloud.twofa.R
import com.binance.cloud.twofa.api.data.TwoFaParams
import com.binance.cloud.twofa.api.data.TwoFaResult
import com.binance.cloud.twofa.api.type.AuthType
import com.binance.cloud.twofa.api.type.SceneType
import com.binance.cloud.twofa.databinding.TwofaFragmentGoogleAuthBinding
import com.binance.cloud.twofa.viewmodel.GoogleAuthViewModel
import com.binance.common.library.base.simple.BaseSimpleFragment
import com.x.library.extensions.observeNonNull
import com.x.library.extensions.singleClick

class GoogleAuthFragment :
    BaseSimpleFragment<TwofaFragmentGoogleAuthBinding, GoogleAuthViewModel>() {

    /**
     * The click handler reads this, so the fragment must be created with arguments holding the
     * params.
     */
    private lateinit var params: TwoFaParams

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // This fails with a NullPointerException if the bundle lacks the params key.
            params = requireArguments().getParcelable("key_twofa_params")!!
        }
    }

    override fun getLayout(): Int {
        return R.layout.twofa_fragment_google_auth
    }

    override fun createViewModel(): GoogleAuthViewModel? {
        return GoogleAuthViewModel()
    }

    override fun initialize() {
        addListener()
        addObserver()
    }

    private fun addListener() {
        mBinding!!.inputCode.setListener {
            // Submit is enabled only while the input holds at least one character.
            mBinding!!.btnSubmit.isEnabled = it.isNotEmpty()
        }
        mBinding!!.btnSubmit.singleClick {
            when (params.sceneType) {
                // A missing verify token is sent as an empty string. The outcome arrives later
                // through the observer in addObserver.
                SceneType.LOGIN -> viewModel.secondLoginVerify(params.verifyToken ?: "", mBinding!!.inputCode.getContent())
                // No network call happens here. The code goes back tagged GOOGLE under
                // key_twofa_result. Any other scene makes the click do nothing.
                SceneType.GET_CODE, SceneType.INBOX -> {
                    val intent = Intent().apply {
                        putExtra(
                            "key_twofa_result",
                            TwoFaResult(AuthType.GOOGLE, mBinding!!.inputCode.getContent())
                        )
                    }
                    requireActivity().setResult(Activity.RESULT_OK, intent)
                    requireActivity().finish()
                }
                else -> {}
            }
        }
    }

    private fun addObserver() {
        // The login result uses a different extra key from the code-only result, so the caller can
        // tell the two outcomes apart.
        viewModel.secondLoginVerifyResult.observeNonNull(this@GoogleAuthFragment) {
            val intent = Intent().apply {
                putExtra("key_twofa_second_login_result", it)
            }
            requireActivity().setResult(Activity.RESULT_OK, intent)
            requireActivity().finish()
        }
    }

    companion object {
        /**
         * Stores the params under the key that onCreate reads.
         */
        fun getInstance(p: TwoFaParams): GoogleAuthFragment {
            val fragment = GoogleAuthFragment()
            val bundle = Bundle()
            bundle.putParcelable("key_twofa_params", p)
            fragment.arguments = bundle
            return fragment
        }
    }
}
