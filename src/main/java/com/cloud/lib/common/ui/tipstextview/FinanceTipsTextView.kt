/*
 * Shows the tip text in a TipDialog whose cancel button is hidden and whose links close the dialog
 * before running, with a thin dashed underline on the view. The init block sets the underline
 * style and may turn on full-width dialog text depending on tipsTextAlignment. setTipsMatchParent
 * can change that flag later. showTipDialog reads the flag each time it sets up the dialog through
 * initDialog.
 */
package com.cloud.lib.common.ui.tipstextview

import android.content.Context
import android.graphics.DashPathEffect
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import com.cloud.lib.common.ext.dp2PxF
import com.cloud.lib.uikit.dialog.TipDialog

@Suppress("unused")
open class FinanceTipsTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TipsTextView(context, attrs, defStyleAttr) {

    /**
     * Read on every showTipDialog call, so a change made with setTipsMatchParent applies the next
     * time the dialog opens.
     */
    private var tipsTextLayoutMatchParent = false

    init {
        // These two alignments make the dialog text fill the full width
        if (tipsTextAlignment == 21 || tipsTextAlignment == 22) {
            tipsTextLayoutMatchParent = true
        }
        // Underline is 0.5dp thick, drawn as dashes of 1dp on and 1dp off, starting at phase 0.
        underlineHeight = 0.5f.dp2PxF(context)
        underlinePathEffect =
            DashPathEffect(floatArrayOf(1.0f.dp2PxF(context), 1.0f.dp2PxF(context)), 0.0f)
    }

    /**
     * Works on a copy, so the caller's Spanned is left as is. Each ClickableSpan is replaced over
     * the same start, end and flags by one that dismisses the dialog and then calls the old span.
     * Text with no clickable spans comes back as a plain copy.
     */
    private fun wrapClickSpan(spanned: Spanned, dialog: TipDialog): Spanned {
        val spannable = SpannableStringBuilder(spanned)
        spannable.getSpans(0, spannable.length, ClickableSpan::class.java).forEach { clickable ->
            val spanStart = spannable.getSpanStart(clickable)
            val spanEnd = spannable.getSpanEnd(clickable)
            val spanFlags = spannable.getSpanFlags(clickable)
            // Removed so that only the wrapper covers this range.
            spannable.removeSpan(clickable)
            val newClickSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    dialog.dismiss()
                    clickable.onClick(widget)
                }
            }
            spannable.setSpan(newClickSpan, spanStart, spanEnd, spanFlags)
        }
        return SpannedString.valueOf(spannable)
    }

    fun setTipsMatchParent(enable: Boolean) {
        tipsTextLayoutMatchParent = enable
    }

    override fun showTipDialog() {
        initDialog { dialog ->
            dialog.hideCancelBtn(true)
            // A value of zero or less keeps the dialog's own corners.
            if (dialogBtnCorners > 0f) {
                dialog.setButtonCorners(dialogBtnCorners)
            }
            dialog.setBtnTexts(dialogBtnText.toString(), "")
            dialog.setDialogBtnClickListener(object : TipDialog.ButtonClickListener {

                override fun onCancelClick(view: View) {
                    dialog.dismiss()
                }

                override fun onConfirmClick(view: View) {
                    dialog.dismiss()
                }
            })
            dialog.getContentView()?.apply {
                // ClickableSpan only gets taps when this movement method is set.
                movementMethod = LinkMovementMethod.getInstance()
                // Only Spanned text is wrapped. Plain text is set as is.
                text = if (tipText is Spanned) {
                    wrapClickSpan(tipText as Spanned, dialog)
                } else {
                    tipText
                }
                if (tipsTextLayoutMatchParent) {
                    // Changing the existing params keeps every other layout setting;
                    // setLayoutParams then asks for a new layout.
                    val params = this.layoutParams
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    setLayoutParams(params)
                }
            }
        }
    }
}
