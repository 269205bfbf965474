/*
 * Custom LinearLayout that inflates an input layout and passes its child views to a
 * LorlaDexInputDelegate, which holds the input's settings. Every constructor goes through
 * setupViews, which inflates, binds the delegate, and then applies XML attributes when an
 * AttributeSet is given. Most attributes are copied onto delegate properties. showCoin, showLine
 * and editable change the bound views directly.
 */
package com.cloud.lorladex.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.cloud.lorladex.databinding.LorladexInputBinding
import com.cloud.lib.common.ext.getDimenRes
import com.cloud.lorladex.R.dimen as LorlaDexDimens
import com.cloud.lorladex.R.styleable as LorlaDexStyleable

/**
 * 自定义输入框
 */
class LorlaDexInput : LinearLayout {

    /**
     * Assigned in setupViews, which every constructor calls, so it is set once construction
     * finishes.
     */
    private lateinit var binding: LorladexInputBinding
    /**
     * Public so callers configure the input through the delegate. Its initializer runs before any
     * constructor body, so it exists when setupViews uses it.
     */
    val delegate = LorlaDexInputDelegate()

    /**
     * With no AttributeSet, applyAttributes is skipped and the delegate keeps its own defaults.
     */
    constructor(context: Context) : super(context) {
        setupViews(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupViews(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupViews(attrs)
    }


    private fun setupViews(attrs: AttributeSet?) {
        // attachToParent true adds the inflated layout as children of this view.
        binding = LorladexInputBinding.inflate(LayoutInflater.from(context), this, true)
        // The views are bound before attributes are applied, so the delegate already holds them
        // when its properties are set.
        delegate.bindViews(binding.etContent, binding.llSelectCoin, binding.tvUnderTip, binding.ivCoin, binding.tvCoin)
        attrs?.let { applyAttributes(it) }
    }

    @SuppressLint("CustomViewStyleable")
    private fun applyAttributes(attrs: AttributeSet) {
        // The TypedArray must be recycled after reading, which happens at the end of this method.
        val typedArray = context.obtainStyledAttributes(attrs, LorlaDexStyleable.LorlaDexInput)
        // 标题
        delegate.title = typedArray.getString(
            LorlaDexStyleable.LorlaDexInput_title,
        )
        // 提示语
        delegate.hint = typedArray.getString(
            LorlaDexStyleable.LorlaDexInput_hint,
        )

        // 最大长度
        delegate.maxLength = typedArray.getInt(
            LorlaDexStyleable.LorlaDexInput_maxLength,
            -1,
        )

        // 文本尺寸
        delegate.textSize = typedArray.getDimension(
            LorlaDexStyleable.LorlaDexInput_textSize,
            context.getDimenRes(LorlaDexDimens.default_text_size).toFloat(),
        ).toInt()

        // 行数
        delegate.lines = typedArray.getInt(
            LorlaDexStyleable.LorlaDexInput_lines,
            1,
        )

        // 是否禁止输入
        delegate.isReadOnly = typedArray.getBoolean(
            LorlaDexStyleable.LorlaDexInput_readOnly,
            false,
        )
        // placeholder
        delegate.placeholder = typedArray.getString(
            LorlaDexStyleable.LorlaDexInput_placeholder,
        )
        // 对齐方式
        delegate.alignment = typedArray.getInt(
            LorlaDexStyleable.LorlaDexInput_alignment,
            0,
        )

        // 是否显示币种，并不是当前的币种
        val isShowCoin = typedArray.getBoolean(LorlaDexStyleable.LorlaDexInput_showCoin, true)
        // INVISIBLE hides the coin views but keeps their space in the layout. When showCoin is
        // absent it defaults to true.
        if (isShowCoin) {
            binding.ivCoin.visibility = VISIBLE
            binding.tvCoin.visibility = VISIBLE
        } else {
            binding.ivCoin.visibility = INVISIBLE
            binding.tvCoin.visibility = INVISIBLE
        }

        // 是否显示线
        val isShowLine = typedArray.getBoolean(LorlaDexStyleable.LorlaDexInput_showLine, true)
        if (isShowLine) {
            binding.viewLine.visibility = VISIBLE
        } else {
            binding.viewLine.visibility = INVISIBLE
        }

        // 是否可编辑
        val isEdit = typedArray.getBoolean(LorlaDexStyleable.LorlaDexInput_editable, true)
        // Non-editable inputs are disabled and get TYPE_NULL. The editable branch leaves inputType
        // as inflated.
        if (isEdit) {
            binding.etContent.isEnabled = true // 设置输入框为可用状态，用户可以输入
        } else {
            binding.etContent.isEnabled = false // 设置输入框为不可用状态，用户无法输入
            binding.etContent.inputType = InputType.TYPE_NULL // 禁用输入类型

        }

        // No attribute may be read from typedArray after this call.
        typedArray.recycle()
    }


}
