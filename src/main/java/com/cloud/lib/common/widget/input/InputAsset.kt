/*
 * Pairs a text field with an asset label and a clear icon by inflating its layout into this
 * ConstraintLayout. Every constructor goes through init, which inflates the binding, applies
 * optional XML hint and asset text, then wires listeners, so the binding exists before any public
 * setter runs. Each edit forwards the full text to the one callback stored by setInputListener.
 * Tapping the icon empties the field, and that is reported to the same callback as an empty
 * string.
 */
package com.cloud.lib.common.widget.input

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.cloud.lib.common.R
import com.cloud.lib.common.databinding.CommonViewInputAssetBinding
import com.cloud.lib.common.ext.clickWithTrigger

class InputAsset : ConstraintLayout {
    private lateinit var binding: CommonViewInputAssetBinding
    /**
     * Holds a single callback that is null until setInputListener runs, so edits made before then
     * reach no one; a later call replaces the earlier listener.
     */
    private var inputListener: ((String) -> Unit)? = null

    /**
     * A view built in code has no attributes, so the layout's own hint and label stay as inflated.
     */
    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        binding = CommonViewInputAssetBinding.inflate(LayoutInflater.from(context), this, true)
        initAttr(attrs)
        addListener()
    }

    @SuppressLint("CustomViewStyleable")
    private fun initAttr(attrs: AttributeSet?) {
        // With no attributes at all, the inflated defaults are left untouched.
        if (attrs == null) return
        val array =
            context.obtainStyledAttributes(attrs, R.styleable.Common_InputAsset)
        // An attribute missing from the set yields null, which becomes an empty string, so the
        // layout's hint or label is blanked rather than kept.
        binding.etContent.hint = array.getString(R.styleable.Common_InputAsset_cia_inputHint) ?: ""
        binding.tvAsset.text = array.getString(R.styleable.Common_InputAsset_cia_asset) ?: ""
        // Returns the typed array once both values are read; it must not be used after this.
        array.recycle()
    }

    /**
     * init already calls this once; a second call would attach another TextWatcher, so each edit
     * would reach the callback twice, and it would replace the focus and click handlers.
     */
    fun addListener() {
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                text: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // Runs after every change, including ones from setContent and the clear icon; a null
            // editable skips the callback.
            override fun afterTextChanged(editable: Editable?) {
                val content = editable?.toString()
                content?.let {
                    inputListener?.invoke(content)
                }
            }

        })

        // The clear icon is only shown while focused and the field has content
        binding.etContent.setOnFocusChangeListener { _, focus ->
            if (focus) {
                // Content is checked only when focus arrives; the text watcher above never touches
                // the icon.
                if (binding.etContent.text.toString().isNotEmpty()) {
                    binding.ivCoin.isVisible = true
                } else {
                    binding.ivCoin.isVisible = false
                }
            } else {
                binding.ivCoin.isVisible = false
            }
        }

        // Clearing goes through setText, so the watcher reports an empty string; this handler does
        // not change the icon's visibility.
        binding.ivCoin.clickWithTrigger {
            binding.etContent.setText("")
        }
    }

    fun getContent(): String {
        return binding.etContent.text.toString()
    }

    /**
     * Returns the live EditText so callers can attach their own filters or watchers, for example a
     * length filter.
     */
    fun getContentView(): EditText {
        return binding.etContent
    }

    fun setAsset(text: String) {
        binding.tvAsset.text = text
    }

    /**
     * Setting text fires the text watcher, so the input listener receives this value as well.
     */
    fun setContent(text: String) {
        binding.etContent.setText(text)
    }

    fun setInputListener(listener: (String) -> Unit) {
        inputListener = listener
    }
}
