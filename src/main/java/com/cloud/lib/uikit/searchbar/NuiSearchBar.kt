/*
 * A search input row made from an inflated layout. Its edit field goes to an EditDelegate, and the
 * field plus a clear icon go to an EditAssistDelegate. Construction binds those delegates, applies
 * an optional hint from XML, then adds focus and text watchers. The watchers show the clear icon
 * when the field has text, hide it on focus loss or when the field is emptied, and pass each text
 * change to the listener from setOnInputListener.
 */
package com.cloud.lib.uikit.searchbar

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.cloud.lib.uikit.R
import com.cloud.lib.uikit.databinding.NuiViewSearchBarBinding
import com.cloud.lib.uikit.input.common.EditAssistDelegate
import com.cloud.lib.uikit.input.common.EditAssistOwner
import com.cloud.lib.uikit.input.common.EditDelegate
import com.cloud.lib.uikit.input.common.EditHost

class NuiSearchBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), EditHost, EditAssistOwner {
    override val editDelegate = EditDelegate()
    override val editAssistDelegate = EditAssistDelegate()

    /**
     * Declared before the init block so the views already exist when setup runs; inflate also
     * attaches the layout to this view.
     */
    private val binding = NuiViewSearchBarBinding.inflate(LayoutInflater.from(this.context), this, true)
    private var inputListener: ((String) -> Unit)? = null

    init {
        setup(attrs)
    }

    fun setOnInputListener(listener: ((String) -> Unit)?) {
        inputListener = listener
    }

    private fun setup(attrs: AttributeSet?) {
        with(binding) {
            editDelegate.setEditText(nuiEtContent)
            editAssistDelegate.bind(nuiEtContent, nuiIvClear, null)
            setupAttrs(attrs)
            bindListeners()
        }
    }

    private fun setupAttrs(attrs: AttributeSet?) {
        // Without XML attributes, no hint is set here.
        if (attrs == null) return
        context.obtainStyledAttributes(
            attrs, R.styleable.NuiSearchBar
        ).run {
            // The hint goes to setHint only when the attribute is present, and the TypedArray is
            // recycled after reading, as TypedArray requires.
            getString(R.styleable.NuiSearchBar_hint)?.let { setHint(it) }
            recycle()
        }
    }

    fun bindListeners() {
        with(binding) {
            nuiEtContent.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    editAssistDelegate.updateClearVisibility(nuiEtContent.text.toString().length > 0)
                } else {
                    editAssistDelegate.updateClearVisibility(false)
                }
            }
            nuiEtContent.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Reads the field itself rather than s, so the listener always gets the full
                    // current text, and an empty string when the field is cleared.
                    val text = nuiEtContent.text.toString()
                    inputListener?.invoke(text)
                    editAssistDelegate.updateClearVisibility(text.isNotEmpty())
                }
            })
        }
    }
}
