/*
 * Wraps an inflated RadioGroup of four options mapped to 0.25, 0.5, 0.75 and 1, and reports the
 * chosen fraction to a listener. The checked-change callback updates percent and notifies only
 * while shouldTriggerListener is true. empty and setMaxCheck switch that off around their own
 * changes, so they update state without calling the listener.
 */
package com.cloud.lib.common.widget.percentbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cloud.lib.common.R
import com.cloud.lib.common.databinding.CommonTradePercentRadioGroupBinding

/**
 * 百分比单选栏
 */
class TradePercentRadioGroup : FrameLayout{

    //百分比改变的事件方法
    private var percentChangedListener: ((percent : Float) -> Unit)? = null

    //是否需要触发percentChangedListener
    private var shouldTriggerListener = true

    //百分比
    private var percent = 0f

    private lateinit var binding: CommonTradePercentRadioGroupBinding

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        binding = CommonTradePercentRadioGroupBinding.inflate(LayoutInflater.from(context), this, true)
        // clearCheck reports checkedId -1, which falls to else and keeps percent as it is; empty
        // sets percent to 0 before calling it.
        binding.groupMain.setOnCheckedChangeListener { group, checkedId ->
            percent = when (checkedId) {
                R.id.rb_1 -> 0.25f
                R.id.rb_2 -> 0.5f
                R.id.rb_3 -> 0.75f
                R.id.rb_4 -> 1f
                else -> {
                    percent
                }
            }
            if (shouldTriggerListener) {
                percentChangedListener?.invoke(percent)
            }
        }
    }

    //清空百分比
    fun empty() {
        shouldTriggerListener = false
        // Nothing happens when percent is already 0.
        if (!isEmpty()){
            percent = 0f
            binding.groupMain.clearCheck()
        }
        shouldTriggerListener = true
    }

    fun setMaxCheck(){
        shouldTriggerListener = false
        // check fires the callback synchronously, so percent becomes 1 while notification is still
        // off.
        binding.groupMain.check(R.id.rb_4)
        shouldTriggerListener = true
    }

    //是否是空的（百分比为0时）
    fun isEmpty(): Boolean {
        return percent == 0f
    }

    //设置百分比改变时的响应方法
    fun setOnPercentChangedListener(listener: ((percent: Float) -> Unit)? = null) {
        this.percentChangedListener = listener
    }
}
