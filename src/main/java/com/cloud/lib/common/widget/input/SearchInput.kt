/*
 * A search text field view that inflates its own layout, hands the edit field and clear icon to
 * shared handlers, applies XML attributes, then wires focus and text listeners. The clear icon is
 * shown only while the field has focus and holds text, and each text change is passed to the
 * registered listener, if any. Inside init, binding must be set before initAttrs and
 * setupListeners run, since both read it.
 */
package com.cloud.lib.common.widget.input

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.cloud.lib.common.R
import com.cloud.lib.common.databinding.CommonViewInputSearchBinding
import com.cloud.lib.common.widget.input.common.CommonComponent
import com.cloud.lib.common.widget.input.common.CommonHandler
import com.cloud.lib.common.widget.input.common.ExtraComponent
import com.cloud.lib.common.widget.input.common.ExtraHandler
import com.cloud.lib.common.widget.input.common.OnInputListener

class SearchInput : ConstraintLayout, CommonComponent, ExtraComponent {

    private lateinit var binding: CommonViewInputSearchBinding
    internal var inputListener: OnInputListener? = null

    override val commonHandler = CommonHandler()
    override val extraHandler = ExtraHandler()

    constructor(context: Context) :
            super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) :
            super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        // Inflating with attachToRoot true makes the layout's views children of this
        // ConstraintLayout.
        val mBinding = CommonViewInputSearchBinding.inflate(LayoutInflater.from(context), this, true)
        commonHandler.init(mBinding.etContent)
        extraHandler.init(
            mBinding.etContent,
            mBinding.ivClear,
            null,
        )
        // The lateinit binding is assigned only here; moving initAttrs or setupListeners above
        // this line would throw on access.
        binding = mBinding

        attrs?.let { initAttrs(it) }
        // Listeners are attached after the attributes, so text set from XML does not call onInput.
        setupListeners()
    }

    @SuppressLint("CustomViewStyleable")
    private fun initAttrs(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.Common_InputSearch)

        // -1f marks an absent attribute, and the field keeps its default size; getDimension
        // returns pixels, so the size is applied as COMPLEX_UNIT_PX to avoid scaling it twice.
        typedArray.getDimension(R.styleable.Common_InputSearch_android_textSize, -1f).also {
            if (it != -1f) binding.etContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, it)
        }
        typedArray.getString(R.styleable.Common_InputSearch_android_text)?.let { setText(it) }
        typedArray.getString(R.styleable.Common_InputSearch_android_hint)?.let { setHint(it) }
        // Unlike textSize, these two are always applied, with -1 and 1 used when the attribute is
        // missing.
        setMaxLength(typedArray.getInt(R.styleable.Common_InputSearch_android_maxLength, -1))
        setInputType(typedArray.getInt(R.styleable.Common_InputSearch_android_inputType, 1))

        typedArray.getDimension(R.styleable.Common_InputSearch_cld_inputHeight, -1f).also {
            if (it != -1f) setInputHeight(it.toInt())
        }
        typedArray.getDimension(R.styleable.Common_InputSearch_cld_inputMinHeight, -1f).also {
            if (it != -1f) setInputMinHeight(it.toInt())
        }
        typedArray.getDrawable(R.styleable.Common_InputSearch_cld_inputBackground)?.let {
            setInputBackground(it)
        }
        // The clear icon is enabled unless the XML turns it off.
        useClear(typedArray.getBoolean(R.styleable.Common_InputSearch_cld_useClear, true))
        // Recycle only after every attribute has been read.
        typedArray.recycle()
    }

    private fun setupListeners() {
        // Gaining focus shows the clear icon only if there is text, for example "a" shows it and
        // "" does not; losing focus always hides it.
        binding.etContent.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                extraHandler.showClearView(binding.etContent.text.toString().isNotEmpty())
            } else {
                extraHandler.showClearView(false)
            }
        }
        binding.etContent.addTextChangedListener(object : TextWatcher {

            // This runs for typed and programmatic edits alike, reading the full current text
            // rather than the changed range.
            override fun afterTextChanged(s: Editable?) {
                val content = binding.etContent.text.toString()
                inputListener?.onInput(content)
                extraHandler.showClearView(binding.etContent.hasFocus() && content.isNotEmpty())
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }
        })
    }

    fun setInputBackground(bg: Drawable?) {
        binding.clInput.background = bg
    }

    /**
     * Passing null stops further onInput calls.
     */
    fun setOnInputListener(listener: OnInputListener?) {
        inputListener = listener
    }
}
