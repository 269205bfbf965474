/*
 * A numeric input view that inflates a layout holding an edit field, a clear icon, two right-side
 * labels and a bottom prompt, then shares the edit field with three handlers. Construction runs in
 * a fixed order: inflate the binding, hand its views to the common, number and extra handlers,
 * apply XML attributes if present, and only then attach focus and text listeners. Each edit passes
 * through two watchers, where the number handler is called before and after the change, and the
 * clear icon is then re-evaluated. The two numeric input types are the only ones it accepts.
 */
package com.cloud.lib.common.widget.input

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.cloud.lib.common.R
import com.cloud.lib.common.databinding.CommonViewInputCompositeNumBinding
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.getDimenRes
import com.cloud.lib.common.widget.input.common.CommonComponent
import com.cloud.lib.common.widget.input.common.CommonHandler
import com.cloud.lib.common.widget.input.common.ExtraComponent
import com.cloud.lib.common.widget.input.common.ExtraHandler
import com.cloud.lib.common.widget.input.common.NumberComponent
import com.cloud.lib.common.widget.input.common.NumberHandler
import com.cloud.lib.common.widget.input.common.OnNumChangedListener

/**
 * 组合式组件: 提供理更多的灵活性
 */
class CompositeNumInput : LinearLayout, CommonComponent, NumberComponent, ExtraComponent {
    /**
     * The handlers are created in field initializers, which run before any constructor body, so
     * init can pass them the inflated views.
     */
    override val commonHandler: CommonHandler = CommonHandler()
    override val numberHandler: NumberHandler = NumberHandler()
    override val extraHandler: ExtraHandler = ExtraHandler()

    private lateinit var binding: CommonViewInputCompositeNumBinding

    constructor(context: Context): super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs)
    }

    /**
     * All three constructors end here, so every instance gets the same inflate, handler, attribute
     * and listener order.
     */
    private fun init(attrs: AttributeSet?) {
        val bd = CommonViewInputCompositeNumBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        commonHandler.init(bd.etContent)
        numberHandler.init(bd.etContent)
        extraHandler.init(bd.etContent, bd.ivClear, bd.tvBottomPrompt)
        // Assigned before initAttrs because the setters it calls, such as setRightText1, read
        // binding; reading it earlier would throw UninitializedPropertyAccessException.
        binding = bd

        // attrs is null only from the one-argument constructor, and then none of the XML defaults
        // below (input height d_50, max scale 16, clear button on) are applied here.
        attrs?.let { initAttrs(it) }

        // Listeners are attached last, so the text applied from XML in initAttrs does not pass
        // through the watchers.
        setupListeners()
    }

    @SuppressLint("CustomViewStyleable")
    private fun initAttrs(attrs: AttributeSet) {
        // The styled attributes must be released by the recycle call at the end of this method.
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.Common_InputCompositeNum)

        // 设置文本
        setText(typedArray.getString(R.styleable.Common_InputCompositeNum_android_text))
        // 设置字体大小
        val textSize =
            typedArray.getDimension(R.styleable.Common_InputCompositeNum_android_textSize, -1f)
        // -1f marks an absent attribute, leaving the layout's size untouched; getDimension returns
        // pixels, hence COMPLEX_UNIT_PX.
        if (textSize != -1f) {
            binding.etContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        }
        // 设置提示文本
        setHint(typedArray.getString(R.styleable.Common_InputCompositeNum_android_hint))
        // 设置输入类型
        setInputType(
            typedArray.getInt(
                R.styleable.Common_InputCompositeNum_android_inputType,
                InputType.TYPE_CLASS_NUMBER
            )
        )
        // 设置输入框高度
        setInputHeight(
            typedArray.getDimension(
                R.styleable.Common_InputCompositeNum_cld_inputHeight,
                context.getDimenRes(R.dimen.d_50)
            )
                .toInt()
        )

        // 设置背景
        typedArray.getDrawable(R.styleable.Common_InputCompositeNum_cld_inputBackground)?.let {
            setInputBackground(it)
        }

        // 设置最大小数位数
        setMaxScale(typedArray.getInt(R.styleable.Common_InputCompositeNum_cld_maxScale, 16))

        // 使用清空按钮
        useClear(typedArray.getBoolean(R.styleable.Common_InputCompositeNum_cld_useClear, true))

        // 展示右侧文本1
        val isShow1 =
            typedArray.getBoolean(R.styleable.Common_InputCompositeNum_cld_showRightText1, false)
        // 展示右侧文本2
        val isShow2 =
            typedArray.getBoolean(R.styleable.Common_InputCompositeNum_cld_showRightText2, false)
        // 右侧文本1内容
        val rightText1 =
            typedArray.getString(R.styleable.Common_InputCompositeNum_cld_rightText1) ?: ""
        // 右侧文本2内容
        val rightText2 =
            typedArray.getString(R.styleable.Common_InputCompositeNum_cld_rightText2) ?: ""

        // 展示底部提示
        val isShowBottomPrompt =
            typedArray.getBoolean(R.styleable.Common_InputCompositeNum_cld_showBottomPrompt, false)
        // 底部提示内容
        val bottomPrompt = typedArray.getString(R.styleable.Common_InputCompositeNum_cld_bottomPrompt)
        // 底部提示内容样式
        val bottomPromptType =
            typedArray.getInt(R.styleable.Common_InputCompositeNum_cld_bottomPromptType, 0)

        // Missing right texts were replaced by empty strings above, while bottomPrompt can still
        // be null when passed on.
        showRightText1View(isShow1)
        showRightText2View(isShow2)
        setRightText1(rightText1)
        setRightText2(rightText2)
        showBottomPromptView(isShowBottomPrompt)
        setBottomPrompt(bottomPrompt)
        setBottomPromptType(bottomPromptType)

        // Every attribute must be read before this call.
        typedArray.recycle()
    }

    private fun setupListeners() {
        // The listeners below capture this local reference to the already assigned binding.
        val binding = binding
        // On focus the clear icon is shown only if text exists, e.g. "12" shows it and "" hides
        // it; losing focus always hides it.
        binding.etContent.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                extraHandler.showClearView(binding.etContent.text.toString().isNotEmpty())
            } else {
                extraHandler.showClearView(false)
            }
        }

        // The two watchers are registered separately; this one acts only before a change so the
        // number handler can record state first.
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // save position
                numberHandler.onBeforeTextChanged()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
            }
        })

        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // after `correct` text -> update position/cursor
                numberHandler.onAfterTextChanged()
                // Both focus and non-empty text are needed, so text set while the field is
                // unfocused leaves the icon hidden.
                extraHandler.showClearView(binding.etContent.hasFocus() && binding.etContent.text.toString().isNotEmpty())
            }
        })
    }

    /**
     * 仅支持数字 / 带小数的数字输入类型
     */
    override fun setInputType(type: Int) {
        // Only plain number or number with the decimal flag pass; any other value, such as a text
        // type or a signed number, is dropped and the previous type stays.
        if (type == InputType.TYPE_CLASS_NUMBER ||
            type == (InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
        ) {
            super<CommonComponent>.setInputType(type)
        }
    }

    fun setTextOnly(text: String) {
        // Unlike setTextWithoutFormat, this method does not call the number-changed listener
        // itself.
        numberHandler.setTextInternal(text)
    }

    /**
     * 设置输入框内容, 并通知 numChangedListener
     */
    fun setTextWithoutFormat(text: String) {
        numberHandler.setTextInternal(text)

        // With no listener registered, the text is still set but getCleanNumber is not called.
        val listener = numberHandler.getNumChangedListener() ?: return

        val cleanNum = getCleanNumber()
        // The listener receives the text exactly as passed in as content, alongside the clean
        // number.
        listener.onNumChanged(text, cleanNum)
    }

    fun setInputListener(listener: (content: String, cleanNum: String) -> Unit) {
        // Adapts the Kotlin lambda to the OnNumChangedListener interface, forwarding both
        // arguments unchanged.
        setOnNumChangedListener(object : OnNumChangedListener {
            override fun onNumChanged(content: String, cleanNum: String) {
                listener(content, cleanNum)
            }
        })
    }

    /**
     * 设置右侧文本1
     */
    fun setRightText1(text: String) {
        binding.tvRightText1.text = text
    }

    /**
     * 设置右侧文本2
     */
    fun setRightText2(text: String) {
        binding.tvRightText2.text = text
    }

    /**
     * 设置右侧文本1视图展示
     */
    fun showRightText1View(isShow: Boolean) {
        binding.tvRightText1.run {
            // GONE also removes the label from layout, so the input area can take its space.
            visibility = if (isShow) View.VISIBLE else View.GONE
        }
    }

    /**
     * 设置右侧文本2视图展示
     */
    fun showRightText2View(isShow: Boolean) {
        binding.tvRightText2.run {
            visibility = if (isShow) View.VISIBLE else View.GONE
        }
    }

    fun setInputBackground(bg: Drawable) {
        // The drawable goes on the inner llInput container, not on this LinearLayout.
        binding.llInput.background = bg
    }

    /**
     * 设置右侧文本1点击监听
     */
    fun setRightText1ClickListener(listener: () -> Unit) {
        // The caller's listener takes no arguments, so the clicked view is not passed on.
        binding.tvRightText1.clickWithTrigger {
            listener()
        }
    }

    /**
     * 设置右侧文本2点击监听
     */
    fun setRightText2ClickListener(listener: () -> Unit) {
        binding.tvRightText2.clickWithTrigger {
            listener()
        }
    }

}
