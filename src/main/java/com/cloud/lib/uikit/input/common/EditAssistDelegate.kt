/*
 * Manages a field's clear icon and bottom prompt text. bind must run first, since it stores the
 * EditText, the icon and the prompt view, and it wires the icon's debounced click to empty the
 * field. The other methods do nothing when the icon or prompt view is null.
 */
package com.cloud.lib.uikit.input.common

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.cloud.lib.uikit.ext.resolveColor
import com.cloud.lib.uikit.ext.setOnDebouncedClick
import com.cloud.lib.uikit.R

class EditAssistDelegate {
    private lateinit var editText: EditText
    private var clearIcon: ImageView? = null
    private var promptView: TextView? = null

    private var clearFollowsShow: Boolean = true
    /**
     * -1 means no style has been applied yet, so the first call with 0 or 1 sets a color. Later
     * calls with the same type skip recoloring.
     */
    private var promptColorState: Int = -1

    fun setPromptText(text: String?) {
        promptView?.text = text.orEmpty()
    }

    fun setPromptStyle(type: Int) {
        val view = promptView ?: return
        when (type) {
            0 -> {
                if (promptColorState != 0) {
                    view.setTextColor(R.color.colorNormal.resolveColor(view.context))
                    promptColorState = 0
                }
            }
            1 -> {
                if (promptColorState != 1) {
                    view.setTextColor(R.color.colorError.resolveColor(view.context))
                    promptColorState = 1
                }
            }
        }
    }

    fun bind(editText: EditText, ivClear: ImageView?, tvBottomPrompt: TextView?) {
        this.editText = editText
        this.clearIcon = ivClear
        this.promptView = tvBottomPrompt
        setupClearIcon()
    }

    fun setupClearIcon() {
        clearIcon?.setOnDebouncedClick {
            editText.setText("")
        }
    }

    fun updateClearVisibility(isShowClear: Boolean) {
        val icon = clearIcon ?: return
        if (clearFollowsShow) {
            val shouldShow = isShowClear
            // Visibility is written only on a mismatch. A hidden icon uses GONE, so it frees its
            // layout space.
            if ((icon.visibility == View.VISIBLE) != shouldShow) {
                icon.visibility = if (shouldShow) View.VISIBLE else View.GONE
            }
        } else {
            if (icon.visibility == View.VISIBLE) {
                icon.visibility = View.GONE
            }
        }
    }
}
