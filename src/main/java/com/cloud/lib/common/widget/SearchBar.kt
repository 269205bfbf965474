/*
 * Wraps an inflated search layout (an edit field, a clear icon and a cancel label) in a
 * LinearLayout and forwards its events to two optional callbacks. Construction inflates the
 * binding, applies the XML attributes and then wires the listeners. After every text change, the
 * input callback receives the full current text. Clearing the field also goes through that path,
 * so the callback then receives an empty string.
 */
package com.cloud.lib.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.cloud.lib.common.R
import com.cloud.lib.common.databinding.CommonViewSearchbarBinding
import com.cloud.lib.common.ext.clickWithTrigger

class SearchBar : LinearLayout {
    private var cancelListener: (() -> Unit)? = null
    private var inputListener: ((content: String) -> Unit)? = null
    /**
     * Assigned in init during construction, before initAttr and addListener read it.
     */
    private lateinit var binding: CommonViewSearchbarBinding

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    private fun addListener() {
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A null Editable skips the callback instead of reporting an empty string.
                if (s != null) {
                    val text = s.toString()
                    inputListener?.invoke(text)
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        // The clear icon is shown only when focus arrives on a non-empty field and hidden on blur.
        // Typing while focused never updates its visibility.
        binding.etContent.setOnFocusChangeListener { _, isFocus ->
            if (isFocus) {
                binding.ivClear.visibility =
                    if (binding.etContent.text.toString().isNotEmpty()) VISIBLE else GONE
            } else {
                binding.ivClear.visibility = GONE
            }
        }
        binding.ivClear.clickWithTrigger {
            // Setting empty text fires afterTextChanged, so the input listener is called with "".
            binding.etContent.setText("")
        }
        binding.tvCancel.clickWithTrigger {
            cancelListener?.invoke()
        }
    }

    private fun init(attrs: AttributeSet?) {
        binding = CommonViewSearchbarBinding.inflate(LayoutInflater.from(context), this, true)
        // Must run after inflation because it writes to binding views.
        initAttr(attrs)
        addListener()
    }

    @SuppressLint("CustomViewStyleable")
    private fun initAttr(attrs: AttributeSet?) {
        // Without attrs, as in code-only construction, the layout's own hint and cancel visibility
        // are left untouched.
        if (null != attrs) {
            with(context.obtainStyledAttributes(attrs, R.styleable.Common_SearchBar)) {
                // A missing csb_hint falls back to the common_search string.
                val hint = this.getString(R.styleable.Common_SearchBar_csb_hint)
                    ?: this@SearchBar.context.getString(R.string.common_search)
                binding.etContent.setHint(hint)
                val showCancel =
                    this.getBoolean(R.styleable.Common_SearchBar_csb_showCancel, false)
                binding.tvCancel.visibility = if (showCancel) View.VISIBLE else View.GONE
                // Releases the TypedArray only after both values have been read.
                recycle()
            }
        }
    }

    val cancelView: TextView
        get() = binding.tvCancel

    val content: String
        get() = binding.etContent.text.toString()

    val inputView: EditText
        get() = binding.etContent

    fun setCancelListener(listener: () -> Unit) {
        cancelListener = listener
    }

    fun setContent(content: String) {
        binding.etContent.setText(content)
    }

    fun setHint(hint: String) {
        binding.etContent.setHint(hint)
    }

    fun setInputListener(listener: (content: String) -> Unit) {
        inputListener = listener
    }

    /**
     * An Int argument is treated as a string resource id, not as text.
     */
    fun setContent(contentId: Int) {
        binding.etContent.setText(contentId)
    }

    fun setHint(hintId: Int) {
        binding.etContent.setHint(hintId)
    }
}
