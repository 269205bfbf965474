/*
 * Numeric text field that reformats its content on every edit through NumFormatter. It also shows
 * an optional prefix block and a row of suffix action buttons with a clear button. Styled
 * attributes are read in the constructor, and the text, focus and editor listeners are attached
 * after them. Focus changes and text changes both refresh the clear button through the suffix
 * extender. A short floating tip can be shown above the field. One main-thread handler removes the
 * tip 1.5 s after the last showTip, and losing focus also removes it.
 */
package com.cloud.lib.uikit.input

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.children
import com.cloud.lib.uikit.R
import com.cloud.lib.uikit.databinding.NuiLayoutInputPrefixBinding
import com.cloud.lib.uikit.databinding.NuiViewInputBinding
import com.cloud.lib.uikit.ext.DimensionUtils
import com.cloud.lib.uikit.ext.ViewBindingUtils
import com.cloud.lib.uikit.input.common.EditAction
import com.cloud.lib.uikit.input.common.EditTextAccessor
import com.cloud.lib.uikit.input.common.EditTextMethod
import com.cloud.lib.uikit.input.common.InputSize
import com.cloud.lib.uikit.input.common.NuiInputSuffixExtender
import com.cloud.lib.uikit.input.common.NumFormatter
import com.cloud.lib.uikit.input.common.PrefixComponent
import com.cloud.lib.uikit.popupwindow.TextPopupWindow

class NuiNumInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : NuiInputLayout(context, attrs, defStyleAttr, defStyleRes, R.layout.nui_view_input), EditTextMethod {

    /**
     * A getter, so the binding is resolved again from the first child of contentView on each
     * access.
     */
    private val binding: NuiViewInputBinding
        get() = ViewBindingUtils.binding(contentView.children.first(), NuiViewInputBinding::bind)

    /**
     * The superclass constructor runs before this initializer, so the inflated layout already
     * exists here.
     */
    private val suffixActions = NuiInputSuffixExtender(this, this, binding.nuiLlSuffixActions)

    /**
     * 算值逻辑
     */
    private val numFormatter: NumFormatter = NumFormatter(binding.nuiEditText)

    /**
     * The prefix views exist only after bind runs in setupAttrs, which happens when
     * nuiEnablePrefix is true.
     */
    private val prefixHelper = PrefixComponent()

    /**
     * User callbacks are kept here and read when each event fires, so they can be set or replaced
     * at any time.
     */
    private var onFocusChangedListener: ((View, Boolean) -> Unit)? = null
    private var onEditorActionListener: ((TextView, Int, KeyEvent?) -> Boolean)? = null

    /**
     * Read on each focus gain, so changing it affects the next focus.
     */
    private var showSystemKeyboardWhenFocus = true

    private var enableClearButton = true

    /**
     * Stays -1 until setMaxLength is called, either by the attribute or by code.
     */
    private var maxLength = -1

    /**
     * The formatter's decimalPlaces is only updated through setMaxScale, so this 16 is not pushed
     * to it by construction alone.
     */
    private var maxScale = 16

    private var separator = ""

    /**
     * Checked only in showTip, so turning it off leaves a tip that is already shown in place.
     */
    private var enableFloatTip = true

    private var tipPopup: TextPopupWindow? = null

    /**
     * Shared by showTip and dismissTip, and each clears all of its pending callbacks with
     * removeCallbacksAndMessages(null).
     */
    private val tipHandler = Handler(Looper.getMainLooper())

    private val dismissTipAction: () -> Unit = { dismissTip() }

    /**
     * setupAttrs runs before setupListeners, so text from nuiText is set before the text watchers
     * are attached.
     */
    init {
        setupAttrs(attrs)

        setupListeners()
    }

    private fun setupAttrs(attrs: AttributeSet) {
        context.obtainStyledAttributes(attrs, R.styleable.NuiInputAttrs).apply {
            if (hasValue(R.styleable.NuiInputAttrs_nuiText)) {
                setText(getString(R.styleable.NuiInputAttrs_nuiText))
            }

            if (hasValue(R.styleable.NuiInputAttrs_nuiHint)) {
                setHint(getString(R.styleable.NuiInputAttrs_nuiHint))
            }

            // The default is an unsigned decimal number when no input type attribute is given.
            setInputType(getInt(R.styleable.NuiInputAttrs_nuiInputType, InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL))

            setMaxLines(getInt(R.styleable.NuiInputAttrs_nuiMaxLines, 1))

            // Applied only when the attribute is present, so the -1 fallback here is never used.
            if (hasValue(R.styleable.NuiInputAttrs_nuiMaxLength)) {
                setMaxLength(getInt(R.styleable.NuiInputAttrs_nuiMaxLength, -1))
            }

            if (hasValue(R.styleable.NuiInputAttrs_nuiImeOptions)) {
                setImeOptions(getInt(R.styleable.NuiInputAttrs_nuiImeOptions, EditorInfo.IME_ACTION_UNSPECIFIED))
            }

            if (hasValue(R.styleable.NuiInputAttrs_nuiMaxScale)) {
                setMaxScale(getInt(R.styleable.NuiInputAttrs_nuiMaxScale, 16))
            }

            // Any size value other than SIZE_SMALL, including the default, gives LARGE action
            // buttons.
            suffixActions.actionSize = (
                if (getInt(R.styleable.NuiInputAttrs_nuiSize, NuiInputLayout.SIZE_LARGE) == NuiInputLayout.SIZE_SMALL) {
                    InputSize.SMALL
                } else {
                    InputSize.LARGE
                }
            )

            // The prefix layout is inflated into nuiFlPrefix and shown only when enabled, and
            // otherwise that container keeps its layout visibility.
            val enablePrefix = getBoolean(R.styleable.NuiInputAttrs_nuiEnablePrefix, false)
            if (enablePrefix) {
                val prefixBinding = NuiLayoutInputPrefixBinding.inflate(
                    LayoutInflater.from(context),
                    binding.nuiFlPrefix,
                    true
                )
                prefixHelper.bind(prefixBinding)
                binding.nuiFlPrefix.setVisibility(View.VISIBLE)
            }

            // The TypedArray must be recycled once all attributes are read.
            recycle()
        }
    }

    private fun setupListeners() {
        binding.apply {
            // Gaining focus may open the soft keyboard, and losing focus removes the tip. Both
            // cases refresh the clear button and then call the user listener.
            nuiEditText.onFocusChangeListener = View.OnFocusChangeListener { v: View, hasFocus: Boolean ->
                if (hasFocus) {
                    if (showSystemKeyboardWhenFocus) {
                        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT) // 显示软键盘
                    }
                } else {
                    dismissTip()
                }

                suffixActions.updateClearAction()

                onFocusChangedListener?.invoke(v, hasFocus)
            }

            // the listener is read when the action happens, so it may be set after construction
            nuiEditText.setOnEditorActionListener { view, actionId, event ->
                onEditorActionListener?.invoke(view, actionId, event) ?: false
            }

            // The formatter state is saved before each edit, so formatOnTextChange runs against
            // the state from just before it; the clear button is updated after formatting.
            addTextChangedListener(
                beforeTextChanged = { _, _, _, _ ->
                    numFormatter.saveState()
                },
                afterTextChanged = {
                    numFormatter.formatOnTextChange()
                    suffixActions.updateClearAction()
                },
            )
        }
    }

    override val editText: EditText
        get() = binding.nuiEditText

    /**
     * 获取数字类型输入框 数字清洗后的 num
     */
    fun getCleanNum(): String = numFormatter.getValidNumber()

    /*--- 基类逻辑: editText 属性*/
    override fun getText(): String = super.getText()

    override fun getHint(): String = super.getHint()

    override fun getFilters(): Array<InputFilter> = super.getFilters()

    override fun getInputType(): Int = super.getInputType()

    override fun getMaxLines(): Int = super.getMaxLines()

    override fun getImeOptions(): Int = super.getImeOptions()

    override fun getSelectionStart(): Int = super.getSelectionStart()

    override fun getSelectionEnd(): Int = super.getSelectionEnd()

    override fun setText(text: String?) = super.setText(text)

    override fun setHint(hint: String?) = super.setHint(hint)

    override fun setFilters(filters: Array<InputFilter>?) = super.setFilters(filters)

    override fun setInputType(type: Int) = super.setInputType(type)

    override fun setMaxLines(maxLines: Int) = super.setMaxLines(maxLines)

    override fun setImeOptions(imeOptions: Int) = super.setImeOptions(imeOptions)

    override fun setTextSize(textSize: Float) = super.setTextSize(textSize)

    override fun setSelection(index: Int) = super.setSelection(index)

    override fun setSelection(start: Int, stop: Int) = super.setSelection(start, stop)

    fun getEnableClearButton() = enableClearButton

    /**
     * The suffix extender gets the flag first, and the stored copy only backs the getter.
     */
    fun setEnableClearButton(value: Boolean) {
        suffixActions.isEnabled = value
        enableClearButton = value
    }

    fun getMaxLength(): Int = maxLength

    /**
     * The limit is applied to the field through setMaxLengthInternal, and the value is kept for
     * getMaxLength.
     */
    fun setMaxLength(value: Int) {
        setMaxLengthInternal(value)

        maxLength = value
    }

    fun getMaxScale(): Int = maxScale

    /**
     * Keeps the formatter's decimal places in step with the stored value, for example 2 to allow
     * at most two digits after the point.
     */
    fun setMaxScale(value: Int) {
        maxScale = value

        numFormatter.decimalPlaces = maxScale
    }

    fun getSeparator(): String = separator

    /**
     * Stored here and passed on as the formatter's decimal separator.
     */
    fun setSeparator(value: String) {
        separator = value

        numFormatter.decimalSeparator = separator
    }

    /**
     * 获取前缀 View 对象
     * @return ImageView
     */
    fun getPrefixIconView(): AppCompatImageView {
        return prefixHelper.prefixIconView
    }

    /**
     * 获取前缀箭头 View 对象
     * @return ImageView
     */
    fun getPrefixArrowView(): AppCompatImageView {
        return prefixHelper.prefixArrowView
    }

    fun getPrefixView(): View {
        return prefixHelper.rootView
    }

    /*----对外方法*/

    /**
     * 设置前缀值
     * @param value  text
     */
    fun setPrefixText(value: String) {
        prefixHelper.setText(value)
    }

    /**
     * 设置前缀图标
     * @param value  图标
     */
    fun setPrefixIconDrawable(value: Drawable) {
        prefixHelper.setIconDrawable(value)
    }

    /**
     * 设置前缀图标
     * @param res  图标
     */
    fun setPrefixIconRes(@DrawableRes res: Int) {
        prefixHelper.setIconResource(res)
    }

    /**
     * 点击设置
     * @param action  点击回调
     */
    fun setPrefixClick(action: (String)->Unit) {
        prefixHelper.setOnTextClickListener(action)
    }

    fun getShowSystemKeyboardWhenFocus() = showSystemKeyboardWhenFocus

    fun setShowSystemKeyboardWhenFocus(enable: Boolean) {
        showSystemKeyboardWhenFocus = enable
    }

    fun getEnableFloatTip() = enableFloatTip

    fun setEnableFloatTip(enable: Boolean) {
        enableFloatTip = enable
    }

    /**
     * Enabled state is passed to the prefix, the suffix buttons and the edit text, so the whole
     * control greys out together.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        prefixHelper.setEnabledState(enabled)
        suffixActions.setChildrenEnabled(enabled)
        binding.nuiEditText.isEnabled = enabled
    }

    /**
     * 添加按钮
     */
    fun addActions(vararg actions: EditAction) {
        // Each action is added in argument order.
        actions.forEach {
            suffixActions.addActions(it)
        }
    }

    /**
     * 按照 actionTag 寻找其他按钮
     * @param tag
     * @return 找到的 View
     */
    fun <T : View> findViewByTag(tag: Any): T? {
        // The search covers only the suffix action views, not the prefix or the edit text.
        return suffixActions.findActionViewByTag(tag)
    }

    /**
     * 插入文本，会自动做格式化
     */
    fun setTextOnly(text: String) {
        numFormatter.setTextWithoutNotify(text)
    }

    /**
     * 设置文本编辑框值，包括编辑框的所有赋值
     * 不会格式化文本
     */
    fun setTextWithoutFormat(text: String) {
        // The formatter skips this one change, so the value is left as given rather than
        // reformatted.
        numFormatter.setTextIgnoringWatch(text)
    }


    /**
     * Stored on the formatter; passing null removes the callback.
     */
    fun setOnNumChangedListener(listener: ((newNum: String, rawInput: String) -> Unit)?) {
        numFormatter.onValueChanged = listener
    }

    override fun setOnFocusChangedListener(listener: ((v: View, hasFocus: Boolean) -> Unit)?) {
        this.onFocusChangedListener = listener
    }

    override fun setOnEditorActionListener(listener: ((v: TextView, actionId: Int, event: KeyEvent?) -> Boolean)?) {
        this.onEditorActionListener = listener
    }

    /**
     * Nothing happens if floating tips are off or the content is empty.
     */
    fun showTip(content: String) {
        if (enableFloatTip && content.isNotEmpty()) {
            // The popup is created once with the width measured at that moment and reused until
            // dismissTip clears it.
            if (tipPopup == null) {
                tipPopup = TextPopupWindow(getContext(), getMeasuredWidth(), content)
            }

            // When the tip is already showing, the pending dismissal is cancelled and only the
            // text changes, so repeated calls keep one tip open.
            if (tipPopup?.isShowing == true) {
                tipHandler.removeCallbacksAndMessages(null)
                tipPopup?.updateText(content)
            } else {
                val actionHeight = if (suffixActions.actionSize == InputSize.LARGE) {
                    DimensionUtils.resolveSize(R.dimen.actionSizeLarge, context)
                } else {
                    DimensionUtils.resolveSize(R.dimen.actionSizeSmall, context)
                }
                // The popup is shifted up by the action height plus the tip margin; for example,
                // 40 px plus 8 px gives -48.
                val yOffset = -(
                    actionHeight + DimensionUtils.resolveSpacing(R.dimen.tipMargin, context)
                    ).toInt()

                tipPopup?.showAsDropDown(
                    binding.root,
                    0,
                    yOffset
                )
            }

            // Each call schedules removal 1500 ms later, so the tip stays 1.5 s after the most
            // recent showTip.
            tipHandler.postDelayed({
                dismissTipAction()
            }, 1500)
        }
    }

    /**
     * Pending timers are cleared first and the popup is dropped, so the next showTip builds a new
     * one at the current width.
     */
    fun dismissTip() {
        tipHandler.removeCallbacksAndMessages(null)

        tipPopup?.dismiss()
        tipPopup = null
    }
}
