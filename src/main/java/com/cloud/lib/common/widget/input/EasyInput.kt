/*
 * A compound input row that inflates a layout holding an edit field, a clear icon and a bottom
 * prompt, hands those views to a CommonHandler and an ExtraHandler, then applies XML attributes
 * and wires listeners. Every constructor funnels into init, which must first set up the handlers
 * and binding, then read the attributes, then register the listeners. The focus and text-change
 * listeners share one rule: the clear icon shows only while the field is focused and not empty.
 */
package com.cloud.lib.common.widget.input

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.widget.doAfterTextChanged
import com.cloud.lib.common.R
import com.cloud.lib.common.databinding.CommonViewInputEasyBinding
import com.cloud.lib.common.widget.input.common.CommonComponent
import com.cloud.lib.common.widget.input.common.CommonHandler
import com.cloud.lib.common.widget.input.common.ExtraComponent
import com.cloud.lib.common.widget.input.common.ExtraHandler
import com.cloud.lib.common.widget.input.common.OnInputListener

class EasyInput : LinearLayout,
    CommonComponent, ExtraComponent
{
    // Assigned inside init before initAttrs and setupListeners read it, so touching it any earlier
    // throws.
    private lateinit var binding: CommonViewInputEasyBinding

    override val commonHandler = CommonHandler()
    override val extraHandler = ExtraHandler()

    // Text changes are forwarded only while this is non-null, so passing null to
    // setOnInputListener stops the callbacks.
    private var inputListener: OnInputListener? = null

    constructor(context: Context) : super(context){
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs){
        init(attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr){
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        // Inflating with attachToRoot set to true adds the layout's views as children of this
        // LinearLayout.
        val binding = CommonViewInputEasyBinding
            .inflate(LayoutInflater.from(context), this, true)
        commonHandler.init(binding.etContent)
        extraHandler.init(binding.etContent, binding.ivClear, binding.tvBottomPrompt)

        this.binding = binding

        // Attributes are read only when the view comes from XML, so the single-argument
        // constructor keeps the layout defaults.
        attrs?.let { initAttrs(it) }
        // Registered after initAttrs, so text set from XML neither notifies inputListener nor
        // toggles the clear icon.
        setupListeners()
    }

    @SuppressLint("CustomViewStyleable")
    private fun initAttrs(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.Common_InputEasy)
        // A value of -1f means the attribute is absent, and the layout's size is then kept.
        // getDimension returns pixels, hence COMPLEX_UNIT_PX.
        typedArray.getDimension(R.styleable.Common_InputEasy_android_textSize, -1f)
            .takeIf { it != -1f }
            ?.let { binding.etContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, it) }

        typedArray.getString(R.styleable.Common_InputEasy_android_text)
            ?.let(::setText)

        typedArray.getString(R.styleable.Common_InputEasy_android_hint)
            ?.let(::setHint)

        // When maxLength is missing, -1 is passed on.
        setMaxLength(typedArray.getInt(R.styleable.Common_InputEasy_android_maxLength, -1))

        setInputType(typedArray.getInt(R.styleable.Common_InputEasy_android_inputType, android.text.InputType.TYPE_CLASS_TEXT))

        // The pixel value is truncated, so 48.7 becomes 48.
        typedArray.getDimension(R.styleable.Common_InputEasy_cld_inputHeight, -1f)
            .takeIf { it != -1f }
            ?.let { setInputHeight(it.toInt()) }

        typedArray.getDimension(R.styleable.Common_InputEasy_cld_inputMinHeight, -1f)
            .takeIf { it != -1f }
            ?.let { setInputMinHeight(it.toInt()) }

        typedArray.getDrawable(R.styleable.Common_InputEasy_cld_inputBackground)
            ?.let(::setInputBackground)

        // The clear icon defaults to enabled, while the bottom prompt defaults to hidden with type
        // 0.
        useClear(typedArray.getBoolean(R.styleable.Common_InputEasy_cld_useClear, true))

        showBottomPromptView(typedArray.getBoolean(R.styleable.Common_InputEasy_cld_showBottomPrompt, false))

        setBottomPrompt(typedArray.getString(R.styleable.Common_InputEasy_cld_bottomPrompt))

        setBottomPromptType(typedArray.getInt(R.styleable.Common_InputEasy_cld_bottomPromptType, 0))

        // Recycled only after every attribute has been read.
        typedArray.recycle()
    }

    private fun setupListeners() {
        // Gaining focus shows the icon only when text exists, and losing focus always hides it.
        binding.etContent.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                extraHandler.showClearView(binding.etContent.text.toString().isNotEmpty())
            } else {
                extraHandler.showClearView(false)
            }
        }
        // On each change the full text goes to the listener and the icon is recomputed, so
        // deleting the last character while focused hides it.
        binding.etContent.doAfterTextChanged {
            val input = binding.etContent.text.toString()
            inputListener?.onInput(input)
            extraHandler.showClearView(binding.etContent.hasFocus() && input.isNotEmpty())
        }
    }

    fun setInputBackground(bg: Drawable) {
        binding.llInput.background = bg
    }

    fun setOnInputListener(listener: OnInputListener?) {
        this.inputListener = listener
    }
}
