/*
 * Manages the optional clear button and bottom prompt TextView around one EditText. init stores
 * the views and wires the clear button to empty the text, so it must run before any other call.
 * The visibility and colour updates compare against the current state and write only when it
 * changes. Every prompt and clear method returns early when its view is null. showClearView is
 * driven by the caller and honours the useClear flag.
 */
package com.cloud.lib.common.widget.input.common

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.cloud.lib.common.R
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.getColorRes

class ExtraHandler {

    private lateinit var etContent: EditText

    private var clearView: ImageView? = null
    private var bottomPromptView: TextView? = null
    // 是否启用清除按钮功能
    private var useClear: Boolean = true
    /**
     * -1 matches neither prompt type code, so the first valid setBottomPromptType call always
     * applies a colour.
     */
    private var bottomPromptType: Int = -1

    fun init(etContent: EditText, clearView: ImageView?, bottomPromptView: TextView?) {
        this.etContent = etContent
        this.clearView = clearView
        this.bottomPromptView = bottomPromptView

        setupListeners()
    }

    private fun setupListeners() {
        clearView?.clickWithTrigger {
            etContent.setText("")
        }
    }

    /**
     * 如果不需要清除按钮(clearView)，可以传入此参数禁用掉
     */
    fun useClear(use: Boolean) {
        // This only stores the flag, so a clear button that is already showing stays visible until
        // the next showClearView call hides it.
        this.useClear = use
    }

    /**
     * 输入框底部提示语
     */
    fun setBottomPrompt(prompt: String?) {
        bottomPromptView?.text = prompt ?: ""
    }

    /**
     * 切换输入框底部提示语类型
     */
    fun setBottomPromptType(type: Int) {
        val promptView: TextView = bottomPromptView ?: return
        when (type) {
            InputUtils.BOTTOM_PROMPT_TYPE_ERROR -> {
                if (bottomPromptType != InputUtils.BOTTOM_PROMPT_TYPE_ERROR) {
                    promptView.setTextColor(promptView.context.getColorRes(R.color.Color_Error))
                }
                bottomPromptType = InputUtils.BOTTOM_PROMPT_TYPE_ERROR
            }
            InputUtils.BOTTOM_PROMPT_TYPE_PROMPT -> {
                if (bottomPromptType != InputUtils.BOTTOM_PROMPT_TYPE_PROMPT) {
                    promptView.setTextColor(promptView.context.getColorRes(R.color.Color_SecondaryText))
                }

                bottomPromptType = InputUtils.BOTTOM_PROMPT_TYPE_PROMPT
            }
        }
    }

    fun showBottomPromptView(isShowPromptView: Boolean) {
        val origin: Int = bottomPromptView?.visibility ?: return

        val targetVisibility: Int = if (isShowPromptView) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Visibility is written only when being VISIBLE differs from the request. For example,
        // INVISIBLE with false already counts as hidden and stays INVISIBLE rather than becoming
        // GONE.
        if (origin == View.VISIBLE != isShowPromptView) {
            bottomPromptView?.visibility = targetVisibility
        }
    }

    fun showClearView(isShowClear: Boolean) {
        val curView: ImageView = clearView ?: return
        if (useClear) {
            val origin: Int = curView.visibility

            if (origin == View.VISIBLE != isShowClear) {  // 目标值有变化才处理
                val targetVisibility = if (isShowClear) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                curView.visibility = targetVisibility
            }
        } else {
            // With clear disabled, the button is forced to GONE whatever isShowClear says.
            if (curView.visibility == View.VISIBLE) {
                curView.visibility = View.GONE
            }
        }
    }

}
