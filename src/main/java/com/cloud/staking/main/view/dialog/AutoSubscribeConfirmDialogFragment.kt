/*
 * Shows an auto-subscribe confirmation dialog whose OK button starts inactive and is enabled only
 * while the agreement checkbox is checked. Tapping OK dismisses the dialog and then runs the
 * callback given to newInstance. The agreement sentence gets a clickable, non-underlined span over
 * its link phrase that opens a web page chosen by the current language, and it falls back to plain
 * text if the span cannot be built.
 */
package com.cloud.staking.main.view.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.ScrollingMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.cloud.lib.common.constant.Language
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.getColorRes
import com.cloud.lib.common.utils.LanguageUtils
import com.cloud.lib.common.widget.ClickLinkMovementMethod
import com.cloud.lib.common.widget.web.BaseWebActivity
import com.cloud.lib.uikit.dialog.NuiBaseDialogFragment2
import com.cloud.staking.R
import com.cloud.staking.databinding.StakingDialogAutoSubscribeConfirmBinding
import links.WebLinks

internal class AutoSubscribeConfirmDialogFragment : NuiBaseDialogFragment2() {
    private lateinit var binding: StakingDialogAutoSubscribeConfirmBinding

    /**
     * Set only through newInstance and not stored in arguments, so an instance recreated by the
     * system through the no-arg constructor has no callback and OK only dismisses.
     */
    private var confirmCallback: (() -> Unit)? = null

    override fun onCreateCustomView(container: FrameLayout): View? {
        binding = StakingDialogAutoSubscribeConfirmBinding.inflate(
            LayoutInflater.from(container.context),
            container,
            false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupListeners()
    }

    private fun setupListeners() {
        binding.ivClose.clickWithTrigger {
            dismissDialog()
        }

        // Keeps OK in step with the checkbox; setupViews sets the starting inactive state because
        // this listener only reacts to later changes.
        binding.ivAgreement.setOnCheckedChangeListener { _, isChecked ->
            binding.btnOk.setInactive(!isChecked)
        }

        binding.btnOk.clickWithTrigger {
            // The dialog is dismissed first and the callback runs after that, so the callback
            // should not expect this dialog to still be showing.
            dismissDialog()
            confirmCallback?.invoke()
        }
    }

    private fun setupViews() {
        setupAgreementText()
        binding.btnOk.setInactive(true)
        binding.tvContent.movementMethod = ScrollingMovementMethod()
    }

    private fun setupAgreementText() {
        val agreementContent = getString(R.string.staking_auto_subscribe_agreement_text)
        try {
            val gdinAgreement = getString(R.string.staking_auto_subscribe_agreement_link)
            val builder = SpannableString(agreementContent)
            // If the link phrase is absent, indexOf returns -1; for a 10-character phrase that
            // gives start -1 and end 9, setSpan throws IndexOutOfBoundsException, and the catch
            // below shows plain text.
            val startIndex = agreementContent.indexOf(gdinAgreement, startIndex = 0)
            val endIndex = startIndex + gdinAgreement.length

            fun onGdinAgreement() {
                context?.let {
                    // Only English gets the English page; every other language gets the Chinese
                    // page. The third argument is passed as an empty string.
                    BaseWebActivity.startWebActivity(it, if (LanguageUtils.curLanguage == Language.ENGLISH) WebLinks.getEnGdinUrl() else WebLinks.getZhGdinUrl(), "")
                }
            }

            // Make the agreement part of the text a clickable link without underline
            builder.setSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    // The link color is set only while a context is attached; otherwise the color
                    // set by super stays.
                    context?.let {
                        ds.color = it.getColorRes(R.color.linkText)
                    }
                    ds.bgColor = Color.TRANSPARENT
                }
                override fun onClick(view: View) { onGdinAgreement() }
            }, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            binding.tvAgreement.text = builder
            // A link-aware movement method is needed for taps on the text to reach the
            // ClickableSpan.
            binding.tvAgreement.movementMethod = ClickLinkMovementMethod
        } catch (ignored: Exception) {
            binding.tvAgreement.text = agreementContent
        }
    }

    override fun showDialog(manager: FragmentManager?, tag: String?) {
        // The caller's tag is ignored and a fixed tag is always used.
        super.showDialog(manager, "AutoSubscribeConfirmDialogFragment")
    }

    companion object {
        fun newInstance(confirmClick: () -> Unit) = AutoSubscribeConfirmDialogFragment().also {
            it.confirmCallback = confirmClick
        }
    }
}
