/*
 * Shows a bottom dialog that collects a label and an IBAN and reports both to onConfirmListener,
 * with both fields optionally prefilled through setInitialValues. The prefill values are written
 * into the inputs when the view is created. They are written again on start while
 * initialValuesPending is set; setInitialValues raises that flag and onStart clears it. Spaces in
 * the IBAN field are stripped as the text changes, and confirm goes ahead only when both fields
 * are non-empty.
 */
package com.binance.cloud.fiat.tr.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.binance.cloud.fiat.tr.R
import com.binance.cloud.fiat.tr.databinding.FiatDialogSaveIbanBinding
import com.cloud.lib.common.base.dialog.BaseDialogFragment
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.showToast

/**
 *
 * 保存IBAN
 *
 */
class SaveIBANDialog : BaseDialogFragment<FiatDialogSaveIbanBinding>() {

    var onConfirmListener: ((label: String, iban: String) -> Unit)? = null

    private var initialLabel: String = ""
    private var initialIban: String = ""
    /**
     * True from construction, so the first onStart writes the initial values even if
     * setInitialValues was never called.
     */
    private var initialValuesPending: Boolean = true

    init {
        //设置位置为底部
        customGravity = Gravity.BOTTOM
        //设置 Dialog Height
        customHeight = ViewGroup.LayoutParams.WRAP_CONTENT
        //设置 Dialog 动画
        customWindowAnimations = R.style.a
    }

    private fun initView() {
        binding.inputLabel.getInputView().setText(initialLabel)
        binding.inputIban.getInputView().setText(initialIban)
    }

    private fun setupListeners() {
        binding.ivClose.clickWithTrigger {
            dismissAllowingStateLoss()
        }

        binding.inputIban.setListener {
            val iban = binding.inputIban.getContent()
            // For example, "TR12 3456" becomes "TR123456" with the cursor at its end. If setting
            // the text fires this listener again, the cleaned value has no spaces, so nothing
            // further happens.
            if (iban.contains(" ")) {
                val realIban = iban.replace(" ", "")
                binding.inputIban.getInputView().setText(realIban)
                binding.inputIban.getInputView().setSelection(realIban.length)
            }
        }

        binding.btnConfirm.clickWithTrigger {
            val inputLabel = binding.inputLabel.getContent()
            if (inputLabel.isEmpty()) {
                context.showToast(context.getString(R.string.w))
                return@clickWithTrigger
            }
            val iban = binding.inputIban.getContent()
            if (iban.isEmpty()) {
                context.showToast(context.getString(R.string.v))
                return@clickWithTrigger
            }
            // The dialog closes before the callback runs. The label is checked only for emptiness,
            // not for format.
            dismissAllowingStateLoss()
            onConfirmListener?.invoke(inputLabel, iban)
        }
    }

    override fun onStart() {
        // The text is set again on start when setInitialValues gave new values, so values given
        // after the view was created still appear; otherwise any edits are kept when the dialog restarts.
        if (initialValuesPending) {
            binding.inputLabel.getInputView().setText(initialLabel)
            binding.inputIban.getInputView().setText(initialIban)
            initialValuesPending = false
        }
        super.onStart()
    }

    // 数据初始化
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCanceledOnTouchOutside(true)
        initView()
        setupListeners()
    }

    /**
     * Can be called before or after the view exists, because the raised flag makes the next
     * onStart copy these values into the inputs.
     */
    fun setInitialValues(label: String, iban: String) {
        this.initialLabel = label
        this.initialIban = iban
        this.initialValuesPending = true
    }
}
