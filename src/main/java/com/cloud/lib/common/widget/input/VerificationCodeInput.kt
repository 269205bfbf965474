/*
 * A verification-code input built on LinearLayout: it inflates its own layout, applies XML
 * attributes, and reports every text change to an optional listener. During inflation the inner
 * edit text, clear icon and bottom prompt are handed to the two shared handlers, before any
 * attribute is applied. Setters such as setText, setHint, setMaxLength, useClear and the
 * bottom-prompt calls come through CommonComponent and ExtraComponent. Focus and text listeners
 * keep the clear icon tied to focus and content, and a trailing text view runs a caller-supplied
 * callback.
 */
package com.cloud.lib.common.widget.input

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.core.widget.doAfterTextChanged

import com.cloud.lib.common.R
import com.cloud.lib.common.databinding.CommonViewInputVerificationCodeBinding
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.getColorRes
import com.cloud.lib.common.ext.getDimenRes
import com.cloud.lib.common.widget.input.common.CommonComponent
import com.cloud.lib.common.widget.input.common.CommonHandler
import com.cloud.lib.common.widget.input.common.ExtraComponent
import com.cloud.lib.common.widget.input.common.ExtraHandler
import com.cloud.lib.common.widget.input.common.OnInputListener

class VerificationCodeInput : LinearLayout, CommonComponent, ExtraComponent {

    /**
     * Assigned in init before initAttrs and setupListeners run, since both read it; touching it
     * any earlier throws.
     */
    private lateinit var binding: CommonViewInputVerificationCodeBinding

    /**
     * Receives the full current text on every change; stays null until setOnInputListener is
     * called.
     */
    internal var inputListener: OnInputListener? = null

    private var rightTextClick: (() -> Unit)? = null

    override val commonHandler: CommonHandler = CommonHandler()

    override val extraHandler = ExtraHandler()

    constructor(context: Context?) : super(context) {
        init(null)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs)
    }

    /**
     * The handlers are initialised inside apply, before binding is assigned, so attribute setters
     * that go through them find their views ready.
     */
    private fun init(attrs: AttributeSet?) {

        CommonViewInputVerificationCodeBinding.inflate(LayoutInflater.from(context), this, true)
            .apply {
                commonHandler.init(etContent)
                extraHandler.init(etContent, ivClear, tvBottomPrompt)
            }.also {
                binding = it
                // With null attrs (the one-argument constructor) no defaults are applied at all,
                // including the d_50 input height and the enabled clear icon.
                attrs?.also { attribute -> initAttrs(attribute) }
                setupListeners()
            }
    }

    @SuppressLint("CustomViewStyleable")
    private fun initAttrs(attrs: AttributeSet) {

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.Common_InputVerificationCode)

        with(typedArray) {
            // A result of -1 means the attribute is absent, so the layout's own size is kept; the
            // value is already in pixels, hence COMPLEX_UNIT_PX.
            val textSize = getDimension(R.styleable.Common_InputVerificationCode_android_textSize, -1F)
            if (textSize != -1F) binding.etContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)

            setText(getString(R.styleable.Common_InputVerificationCode_android_text))
            setHint(getString(R.styleable.Common_InputVerificationCode_android_hint))
            // When maxLength is absent, -1 is passed on as is.
            setMaxLength(getInt(R.styleable.Common_InputVerificationCode_android_maxLength, -1))

            setInputHeight(
                getDimension(
                    R.styleable.Common_InputVerificationCode_cld_inputHeight,
                    context.getDimenRes(R.dimen.d_50)
                ).toInt()
            )
            // The background is replaced only when the attribute supplies a drawable.
            getDrawable(R.styleable.Common_InputVerificationCode_cld_inputBackground)?.apply {
                setInputBackground(this)
            }
            useClear(getBoolean(R.styleable.Common_InputVerificationCode_cld_useClear, true))

            setRightText(getString(R.styleable.Common_InputVerificationCode_cld_rightText))
            showRightTextView(
                getBoolean(
                    R.styleable.Common_InputVerificationCode_cld_showRightText,
                    true
                )
            )

            showBottomPromptView(
                getBoolean(
                    R.styleable.Common_InputVerificationCode_cld_showBottomPrompt,
                    false
                )
            )
            setBottomPrompt(getString(R.styleable.Common_InputVerificationCode_cld_bottomPrompt))
            setBottomPromptType(
                getInt(
                    R.styleable.Common_InputVerificationCode_cld_bottomPromptType, 1
                )
            )

            // Recycled only after every read, because reading a recycled TypedArray throws.
            recycle()
        }
    }


    /**
     * Runs after initAttrs, so text set from XML does not reach inputListener, which is still null
     * at that point anyway.
     */
    private fun setupListeners(): Unit = with(binding) {

        // Gaining focus shows the clear icon only if text is present; losing focus always hides
        // it.
        etContent.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                val input = etContent.text.toString()
                extraHandler.showClearView(input.isNotEmpty())
            } else {
                extraHandler.showClearView(false)
            }
        }
        etContent.doAfterTextChanged {
            val input = etContent.text.toString()
            inputListener?.onInput(input)
            // Text set in code while the field is unfocused still notifies the listener but leaves
            // the clear icon hidden.
            extraHandler.showClearView(etContent.hasFocus() && input.isNotEmpty())
        }

        tvRightText.clickWithTrigger {
            // The callback is read at click time, so setRightTextClick can be called before or
            // after layout.
            rightTextClick?.invoke()
        }
    }

    fun setInputBackground(bg: Drawable) {
        binding.llInput.background = bg
    }

    /**
     * The enabled state and the colour change together, so a disabled link also looks disabled.
     */
    fun enableRightText(isEnabled: Boolean) {
        binding.tvRightText.isEnabled = isEnabled
        binding.tvRightText.setTextColor(
            context.getColorRes(if (isEnabled) R.color.Color_TextLink else R.color.Color_DisableText)
        )
    }


    fun setOnInputListener(listener: OnInputListener?) {
        this.inputListener = listener
    }

    fun setRightText(text: String?) {
        binding.tvRightText.text = text
    }

    fun setRightText(@StringRes resId: Int) {
        binding.tvRightText.setText(resId)
    }

    fun setRightTextClick(click: (() -> Unit)?) {
        rightTextClick = click
    }

    fun showRightTextView(isShow: Boolean) {
        // GONE also frees the space the view took in the row.
        binding.tvRightText.visibility = if (isShow) VISIBLE else GONE
    }

    fun getRightTextView(): TextView {
        return binding.tvRightText
    }

}
