/*
 * Shows a bottom sheet that asks the user to agree to an agreement before confirming. The consent
 * text carries a clickable link that opens the agreement page in a web activity. Ticking the
 * consent checkbox turns the confirm button on or off. Confirming runs the caller's
 * confirmCallback and then dismisses the dialog. All of this wiring happens in onStart, so it is
 * applied again each time the dialog starts.
 */
package com.cloud.wallet.view.dialog

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.base.dialog.BaseDialogFragment
import com.cloud.lib.common.ext.click
import com.cloud.lib.common.widget.ClickLinkMovementMethod
import com.cloud.lib.common.widget.web.BaseWebActivity
import com.cloud.wallet.internal.R
import com.cloud.wallet.internal.databinding.WalletDialogAutoSubNoticeBinding

class AutoSubscribeNoticeDialog : BaseDialogFragment<WalletDialogAutoSubNoticeBinding>() {
    companion object {
        /**
         * Always built from the production environment's domain, whatever environment is active,
         * with a path that begins with its own separator.
         */
        val agreementUrl = AppProfile.prodEnv.domainWithoutEndSep + "/en/agreement/simpleEarn"
    }

    init {
        customGravity = Gravity.BOTTOM
        customWindowAnimations = R.style.a
    }

    /**
     * The caller sets this before showing the dialog; it runs only on a confirm tap, and if it is
     * null, confirming just dismisses.
     */
    var confirmCallback: (() -> Unit)? = null

    override fun onStart() {
        super.onStart()
        setupConsentText()
        binding.ivCloseDialog.click {
            dismissAllowingStateLoss()
        }

        // The confirm button's enabled state follows the checkbox; its starting state comes from
        // the layout, not from this code.
        binding.ivConsent.setOnCheckedChangeListener { _, isChecked ->
            binding.tvConfirm.isEnabled = isChecked
        }
        binding.tvConfirm.click {
            confirmCallback?.invoke()
            dismiss()
        }
    }

    private fun setupConsentText() {
        val str = context!!.getString(
            R.string.z
        )
        val subStr = context!!.getString(R.string.A)
        val spannableString = SpannableString(str)
        // Turns the agreement part of the consent text into a link
        val first = str.indexOf(subStr)
        // For example, a link text of length 8 found at index 10 gives a span from 10 up to, but
        // not including, 18.
        val last = first + subStr.length
        val httpColorSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                BaseWebActivity.startWebActivity(context, agreementUrl, "")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // The span drops the underline and uses the resource color in place of the default
                // link styling.
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(context!!, R.color.o)
            }
        }
        spannableString.setSpan(httpColorSpan, first, last, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvConsent2.text = spannableString
        // The TextView needs a movement method to pass taps on to the ClickableSpan; without it
        // the link would not respond.
        binding.tvConsent2.movementMethod = ClickLinkMovementMethod
    }
}
