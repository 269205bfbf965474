/*
 * A search navigation bar that combines an edit field and clear icon with a text action and an
 * icon action. Each constructor runs setup, which binds the field to the edit and assist
 * delegates, applies an optional hint from XML, then wires the focus, text and click listeners.
 * Text changes toggle the clear icon and reach the input listener, while taps on the two action
 * views reach their own listeners. All three listeners are stored fields that can be replaced at
 * any time.
 */
package com.cloud.lib.uikit.searchbar

import android.content.Context
import android.content.res.TypedArray
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.cloud.lib.uikit.R
import com.cloud.lib.uikit.databinding.NuiViewSearchNavigationBinding
import com.cloud.lib.uikit.ext.clicks
import com.cloud.lib.uikit.input.common.EditAssistDelegate
import com.cloud.lib.uikit.input.common.EditAssistOwner
import com.cloud.lib.uikit.input.common.EditDelegate
import com.cloud.lib.uikit.input.common.EditHost

class NuiSearchNavigation : LinearLayout, EditHost, EditAssistOwner {
    override val editDelegate = EditDelegate()
    override val editAssistDelegate = EditAssistDelegate()

    /**
     * Property initializers run before secondary constructor bodies, so the binding is inflated
     * and attached before setup uses it.
     */
    private val binding = NuiViewSearchNavigationBinding.inflate(LayoutInflater.from(context), this, true)
    private var textActionListener: (() -> Unit)? = null
    private var iconActionListener: (() -> Unit)? = null
    private var inputListener: ((String) -> Unit)? = null

    constructor(context: Context?) : super(context) {
        // The one-argument constructor has no attributes, so no hint is read.
        setup(null)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        setup(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setup(attrs)
    }

    /**
     * Exposes the action views so callers can change their text, icon or visibility directly.
     */
    fun getTextActionView(): AppCompatTextView {
        return binding.nuiTvAction
    }

    fun getIconActionView(): AppCompatImageView {
        return binding.nuiIvAction
    }

    /**
     * Passing nothing or null clears the listener, so a tap on the text action then invokes
     * nothing.
     */
    fun setOnTextActionListener(textListener: (() -> Unit)? = null) {
        textActionListener = textListener
    }

    fun setOnIconActionListener(iconListener: (() -> Unit)? = null) {
        iconActionListener = iconListener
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
        if (attrs == null) {
            return
        }
        // Reads the NuiSearchBar styleable, so this view takes the same hint attribute as the
        // search bar.
        val array: TypedArray = context.obtainStyledAttributes(
            attrs, R.styleable.NuiSearchBar
        )
        array.run {
            getString(R.styleable.NuiSearchBar_hint)?.let { setHint(it) }
            recycle()
        }
    }

    private fun bindListeners() {
        with(binding) {
            nuiEtContent.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // When focus arrives, the clear icon shows only if the field has text; losing
                    // focus always hides it.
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
                    val text = nuiEtContent.text.toString()
                    // The clear icon's visibility is updated before the input listener runs.
                    editAssistDelegate.updateClearVisibility(text.isNotEmpty())
                    inputListener?.invoke(text)
                }
            })
            nuiTvAction.clicks {
                // The listener field is read at click time, so a listener set after setup still
                // takes effect.
                textActionListener?.invoke()
            }
            nuiIvAction.clicks {
                iconActionListener?.invoke()
            }
        }
    }
}
