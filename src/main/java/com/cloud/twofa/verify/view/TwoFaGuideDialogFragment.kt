/*
 * Shows a dialog where the user picks Google Authenticator or SMS as a second factor, then opens
 * the screen that binds the chosen method. The guide mode string kept in the fragment arguments
 * decides which rows are visible and which one starts selected. On view creation, setupViews
 * applies that layout and preselection before setupListeners wires the clicks. Which option is
 * chosen is stored only in the rows' isSelected flags, changed through applyAuthSelection, and the
 * Next button reads those flags to pick the route.
 */
package com.cloud.twofa.verify.view

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.binance.cloud.twofa.api.type.AuthType
import com.cloud.lib.common.base.dialog.BaseDialogFragment
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.getDimenRes
import com.cloud.lib.common.utils.AppUtils
import com.cloud.twofa.R
import com.cloud.twofa.databinding.TwofaVerifyDialogGuideBinding
import com.cloud.lib.common.router.Router

/**
 * Guide Dialog Fragment using ViewBinding
 */
class TwoFaGuideDialogFragment : BaseDialogFragment<TwofaVerifyDialogGuideBinding>() {

    companion object {
        /**
         * Create new instance
         */
        fun newInstance(guideMode: String = "ALL"): TwoFaGuideDialogFragment {
            return TwoFaGuideDialogFragment().apply {
                // Kept in the arguments, so a fragment recreated by the system keeps its mode.
                arguments = bundleOf("guideMode" to guideMode)
            }
        }
    }

    /**
     * Re-read from the arguments on every access, falling back to "ALL" when there are no
     * arguments or the key is absent.
     */
    private val guideMode: String get() = arguments?.getString("guideMode") ?: "ALL"

    init {
        // Width comes from the shared dialog width dimension, and touching outside does not close
        // the dialog.
        customWidth = AppUtils.getContext().getDimenRes(R.dimen.dialogWidth).toInt()
        canceledOnTouchOutside = false
    }

    override fun showDialog(manager: FragmentManager?, tag: String?) {
        // The caller's tag is ignored, so every instance is shown under the same fixed tag.
        super.showDialog(manager, "TwoFaGuideDialogFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        setupListeners()
    }

    private fun setupViews() {
        // Show/hide options based on guide mode
        binding.llGoogle.visibility = if (guideMode == "ALL" || guideMode == "GOOGLE") View.VISIBLE else View.GONE
        // A mode other than the three handled values hides both rows here and matches no branch
        // below, so nothing is selected and Next does nothing.
        binding.llPhone.visibility = if (guideMode == "ALL" || guideMode == "SMS") View.VISIBLE else View.GONE

        // Handle different modes
        when (guideMode) {
            "ALL" -> {
                binding.llGoogle.visibility = View.VISIBLE
                binding.llPhone.visibility = View.VISIBLE
                binding.viewDivider.visibility = View.VISIBLE
                // Default select Google if both are shown
                applyAuthSelection(AuthType.GOOGLE)
            }
            "SMS" -> {
                binding.llGoogle.visibility = View.GONE
                binding.llPhone.visibility = View.VISIBLE
                binding.llPhone.setBackgroundResource(R.drawable.twofa_option_selected_bg)
                binding.viewDivider.visibility = View.GONE
                // This also clears the selection and background of the hidden Google row, keeping
                // only one row selected.
                applyAuthSelection(AuthType.SMS)
            }
            "GOOGLE" -> {
                binding.llGoogle.visibility = View.VISIBLE
                binding.llGoogle.setBackgroundResource(R.drawable.twofa_option_selected_bg)
                binding.llPhone.visibility = View.GONE
                binding.viewDivider.visibility = View.GONE
                applyAuthSelection(AuthType.GOOGLE)
            }
        }
    }

    private fun setupListeners() {
        // Select Google Authenticator
        binding.llGoogle.clickWithTrigger {
            // In a single-option mode the choice is fixed, so taps on the row are ignored.
            if (guideMode != "ALL") return@clickWithTrigger

            applyAuthSelection(AuthType.GOOGLE)
        }

        // Select Phone SMS
        binding.llPhone.clickWithTrigger {
            if (guideMode != "ALL") return@clickWithTrigger

            applyAuthSelection(AuthType.SMS)
        }

        // Cancel button
        binding.btnCancel.clickWithTrigger {
            dismissAllowingStateLoss()
        }

        // Next button
        binding.btnNext.clickWithTrigger {
            // Google is checked first; if neither row is selected there is no else branch and the
            // tap has no effect.
            when {
                binding.llGoogle.isSelected -> {
                    dismissAllowingStateLoss()

                    // Start bind activity
                    Router.path("/account2/google/auth").navigation(requireContext())
                }
                binding.llPhone.isSelected -> {
                    dismissAllowingStateLoss()

                    // Start bind activity
                    Router.path("/account2/sms/auth").navigation(requireContext())
                }
            }
        }
    }

    /**
     * Helper to set selection state and apply background
     */
    fun setViewSelected(view: View, isSelected: Boolean) {
        // Returning early when the state is unchanged avoids resetting a background that is
        // already correct.
        if (view.isSelected == isSelected) return
        view.isSelected = isSelected
        if (view.isSelected) {
            view.setBackgroundResource(R.drawable.twofa_option_selected_bg)
        } else {
            // Setting null removes any background the layout gave the row, not just the selected
            // one.
            view.background = null
        }
    }

    /**
     * Apply selection state to both authentication options
     */
    private fun applyAuthSelection(authType: AuthType) {
        // For GOOGLE or SMS exactly one row ends up selected; any other AuthType deselects both.
        setViewSelected(binding.llGoogle, authType == AuthType.GOOGLE)
        setViewSelected(binding.llPhone, authType == AuthType.SMS)
    }

}
