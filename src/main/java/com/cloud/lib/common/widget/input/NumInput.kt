/*
 * Builds a numeric input field from three handlers that are all bound to the same EditText, while
 * this class supplies the layout, XML attributes and listener wiring. init inflates the layout,
 * binds the handlers, applies attributes through setters from the implemented component
 * interfaces, and only then installs listeners, so attribute text is set before either watcher
 * exists. Each edit runs numberHandler's before and after hooks and then recomputes the clear
 * icon. Callers get changes as two strings, the content and a clean number, through
 * setInputListener, or can set text with or without an explicit notification.
 */
package com.cloud.lib.common.widget.input

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputType
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.cloud.lib.common.R
import com.cloud.lib.common.databinding.CommonViewInputNumBinding
import com.cloud.lib.common.ext.getDimenRes
import com.cloud.lib.common.widget.input.common.CommonComponent
import com.cloud.lib.common.widget.input.common.CommonHandler
import com.cloud.lib.common.widget.input.common.ExtraComponent
import com.cloud.lib.common.widget.input.common.ExtraHandler
import com.cloud.lib.common.widget.input.common.NumberComponent
import com.cloud.lib.common.widget.input.common.NumberHandler
import com.cloud.lib.common.widget.input.common.OnNumChangedListener

class NumInput : LinearLayout, CommonComponent, NumberComponent, ExtraComponent {
    private lateinit var binding: CommonViewInputNumBinding
    /**
     * These override properties declared by the implemented interfaces and are created together
     * with the view.
     */
    override val commonHandler = CommonHandler()
    override val numberHandler = NumberHandler()
    override val extraHandler = ExtraHandler()

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        binding = CommonViewInputNumBinding.inflate(LayoutInflater.from(context), this, true)
        // The handlers are bound before initAttrs runs, because its setters come from the
        // component interfaces.
        commonHandler.init(binding.etContent)
        numberHandler.init(binding.etContent)
        // extraHandler receives the clear icon, and its third argument is passed as null.
        extraHandler.init(binding.etContent, binding.ivClear, null)
        if (attrs != null) {
            initAttrs(attrs)
        }
        setupListeners()
    }

    @SuppressLint("CustomViewStyleable")
    private fun initAttrs(attrs: AttributeSet) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.Common_InputCompositeNum)

        setText(array.getString(R.styleable.Common_InputCompositeNum_android_text))
        setHint(array.getString(R.styleable.Common_InputCompositeNum_android_hint))

        // -1f marks an unset size. getDimension already returns pixels, so COMPLEX_UNIT_PX keeps
        // the value from being scaled a second time.
        val textSize =
            array.getDimension(R.styleable.Common_InputCompositeNum_android_textSize, -1f)
        if (textSize != -1f) binding.etContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)

        // Defaults to plain numbers and passes through the filtering override below, so
        // numberDecimal (TYPE_CLASS_NUMBER or TYPE_NUMBER_FLAG_DECIMAL) is applied while
        // numberSigned is dropped.
        setInputType(
            array.getInt(
                R.styleable.Common_InputCompositeNum_android_inputType,
                InputType.TYPE_CLASS_NUMBER
            )
        )

        // Falls back to d_50 when unset, and toInt truncates the pixel float, so 131.25 becomes
        // 131.
        setInputHeight(
            array.getDimension(
                R.styleable.Common_InputCompositeNum_cld_inputHeight, context.getDimenRes(R.dimen.d_50)
            ).toInt()
        )

        array.getDrawable(
            R.styleable.Common_InputCompositeNum_cld_inputBackground
        )?.let { setInputBackground(it) }

        // Defaults when absent: scale 16, clear icon enabled, bottom prompt hidden, prompt type 0.
        setMaxScale(array.getInt(R.styleable.Common_InputCompositeNum_cld_maxScale, 16))
        useClear(array.getBoolean(R.styleable.Common_InputCompositeNum_cld_useClear, true))
        showBottomPromptView(
            array.getBoolean(
                R.styleable.Common_InputCompositeNum_cld_showBottomPrompt, false
            )
        )

        setBottomPrompt(array.getString(R.styleable.Common_InputCompositeNum_cld_bottomPrompt))
        setBottomPromptType(
            array.getInt(
                R.styleable.Common_InputCompositeNum_cld_bottomPromptType, 0
            )
        )

        // Returns the typed array after the last read; reading from it afterwards is not allowed.
        array.recycle()
    }

    private fun setupListeners() = with(binding) {
        // Gaining focus shows the clear icon only for non-empty text, and losing focus always
        // hides it.
        etContent.setOnFocusChangeListener { _, focused ->
            if (focused) {
                extraHandler.showClearView(etContent.text.toString().isNotEmpty())
            } else {
                extraHandler.showClearView(false)
            }
        }
        // Android calls watchers in the order they were added, so this one runs numberHandler's
        // before hook and the second watcher runs its after hook ahead of the icon update.
        etContent.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                numberHandler.onBeforeTextChanged()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })
        etContent.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                numberHandler.onAfterTextChanged()
                // Unlike the focus listener, this recomputes visibility after every edit,
                // including text set in code while the field has focus.
                extraHandler.showClearView(etContent.hasFocus() && etContent.text.toString().isNotEmpty())
            }
        })
    }

    // Only plain numbers or decimal numbers are accepted; any other type is ignored
    override fun setInputType(type: Int) {
        // Any other type leaves the current input type unchanged and raises no error.
        if (type == InputType.TYPE_CLASS_NUMBER ||
            type == (InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
        ) {
            // Explicitly calls CommonComponent's implementation, which the override would
            // otherwise hide.
            super<CommonComponent>.setInputType(type)
        }
    }

    fun setInputBackground(bg: Drawable) {
        binding.llInput.background = bg
    }

    /**
     * Wraps the two-argument lambda in an OnNumChangedListener, passing both strings through
     * exactly as received.
     */
    fun setInputListener(listener: (String, String) -> Unit) {
        setOnNumChangedListener(object : OnNumChangedListener {
            override fun onNumChanged(content: String, cleanNum: String) {
                listener(content, cleanNum)
            }
        })
    }

    /**
     * Unlike setTextWithoutFormat, this makes no explicit listener call after setting the text.
     */
    fun setTextOnly(text: String) {
        numberHandler.setTextInternal(text)
    }

    fun setTextWithoutFormat(text: String) {
        numberHandler.setTextInternal(text)
        // Notifies with the raw text and getCleanNumber(); the ?. call skips this when no listener
        // has been set.
        numberHandler.getNumChangedListener()?.onNumChanged(text.toString(), getCleanNumber())
    }
}
