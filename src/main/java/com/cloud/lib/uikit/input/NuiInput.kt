/*
 * Builds a text input on top of NuiInputLayout. The base class inflates nui_view_input into its
 * frame; this class then reads its own XML attributes, binds an optional prefix and a row of
 * suffix actions, and routes events from the inner EditText. Prefix calls go to a PrefixComponent
 * that is bound only when the prefix attribute is on. The suffix actions, including the clear
 * button, are refreshed on every focus change and every text change.
 */
package com.cloud.lib.uikit.input

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.children
import com.cloud.lib.uikit.R
import com.cloud.lib.uikit.databinding.NuiLayoutInputPrefixBinding
import com.cloud.lib.uikit.databinding.NuiViewInputBinding
import com.cloud.lib.uikit.ext.ViewBindingUtils
import com.cloud.lib.uikit.input.common.EditAction
import com.cloud.lib.uikit.input.common.EditTextMethod
import com.cloud.lib.uikit.input.common.InputSize
import com.cloud.lib.uikit.input.common.NuiInputSuffixExtender
import com.cloud.lib.uikit.input.common.PrefixComponent

/**
 * 输入框公共组件
 * - setPrefixClick：前缀点击事件
 * - setPrefixText：前缀文字内容
 * - setPrefixIconRes：前缀 ICON 图标（资源 ID，例如：R.mipmap.xx）
 * - setPrefixIconDrawable：前缀 ICON 图标（drawable 对象）
 * - getPrefixIconView(): 前缀 ICON 的 View 对象用于自定义操作
 * - getPrefixArrowView(): 前缀右侧箭头 ICON 的 View 对象用于自定义操作
 * - getPrefixView(): 前缀对应整个布局 View 对象用于自定义操作
 * - addSuffixActions(vararg action: EditAction)：添加右边的 ICON 操作
 * - findViewByTag(tag: Any): 通过 tag 对象查找已添加的 ICON 控件
 */
class NuiInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : NuiInputLayout(
    context, attrs, defStyleAttr, defStyleRes,
    R.layout.nui_view_input,
    true, true
), EditTextMethod {

    /**
     * Caller listeners are kept here rather than set on the EditText. The EditText holds only one
     * listener of each kind, and setupListeners already uses that slot; its handlers call these
     * after doing their own work.
     */
    private var focusChangedListener: ((View, Boolean) -> Unit)? = null
    private var editorActionListener: ((TextView, Int, KeyEvent?) -> Boolean)? = null

    /**
     * 自定义前缀
     */
    private val prefixController = PrefixComponent()

    /**
     * 动作控制
     */
    private val actionsController: NuiInputSuffixExtender

    /**
     * 是否开启自带的清空文字按钮
     */
    var enableClearButton: Boolean = true
        set(value) {
            // The initial true is written straight to the field, so the extender's isEnabled
            // changes only when this setter is called.
            actionsController.isEnabled = value
            field = value
        }

    /**
     * The initializer writes -1 straight to the field, so setMaxLengthInternal runs only on
     * assignment, which setupAttrs does only when nuiInputMaxLength is present.
     */
    var maxLength: Int = -1
        set(value) {
            setMaxLengthInternal(value)
            field = value
        }

    /**
     * This runs after NuiInputLayout's init, so the content is already inflated and binding can
     * find nuiLlSuffixActions. actionsController must exist before setupAttrs, which sets its
     * actionSize.
     */
    init {
        val viewBinding = binding
        val suffixActions = viewBinding.nuiLlSuffixActions
        actionsController = NuiInputSuffixExtender(
            inputLayout = this,
            editComponent = this,
            suffixActionsContainer = suffixActions
        )
        setupAttrs(attrs)
        setupListeners()
    }

    /**
     * ViewGroup.setEnabled does not pass the state to children, so the prefix, the suffix actions
     * and the inner EditText are each updated here.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        val viewBinding = binding
        prefixController.setEnabledState(enabled)
        actionsController.setChildrenEnabled(enabled)
        viewBinding.nuiEditText.isEnabled = enabled
    }

    /**
     * 属性初始化
     */
    private fun setupAttrs(attrs: AttributeSet) {
        // setText, setHint and the other setters used here come from EditTextMethod, since neither
        // ConstraintLayout nor the base class declares them.
        context.obtainStyledAttributes(attrs, R.styleable.nuiInputAttrs).run {
            if (hasValue(R.styleable.nuiInputAttrs_nuiInputText)) setText(getString(R.styleable.nuiInputAttrs_nuiInputText))
            if (hasValue(R.styleable.nuiInputAttrs_nuiInputHint)) setHint(getString(R.styleable.nuiInputAttrs_nuiInputHint))
            setMaxLines(getInt(R.styleable.nuiInputAttrs_nuiInputMaxLines, 1))
            if (hasValue(R.styleable.nuiInputAttrs_nuiInputMaxLength)) maxLength = getInt(R.styleable.nuiInputAttrs_nuiInputMaxLength, -1)
            if (hasValue(R.styleable.nuiInputAttrs_nuiInputInputType)) setInputType(getInt(R.styleable.nuiInputAttrs_nuiInputInputType, 0))
            if (hasValue(R.styleable.nuiInputAttrs_nuiInputImeOptions)) setImeOptions(getInt(R.styleable.nuiInputAttrs_nuiInputImeOptions, 0))
            val inputSizeAttr = getInt(R.styleable.nuiInputAttrs_nuiInputSize, SIZE_LARGE)

            // Only SIZE_SMALL (0) selects SMALL; 1, a missing attribute or any other value gives
            // LARGE.
            val actionSize = if (inputSizeAttr == SIZE_SMALL) InputSize.SMALL else InputSize.LARGE
            actionsController.actionSize = actionSize
            // When this attribute is off, prefixController is never bound and nuiFlPrefix keeps
            // the visibility set in its layout.
            if (getBoolean(R.styleable.nuiInputAttrs_nuiInputPrefixEnable, false)) {
                // 开启左边前缀布局显示
                val prefixBinding = NuiLayoutInputPrefixBinding.inflate(
                    LayoutInflater.from(context),
                    binding.nuiFlPrefix,
                    true
                )
                prefixController.bind(prefixBinding)
                binding.nuiFlPrefix.visibility = VISIBLE
            }

            // The array must not be read after recycling.
            recycle()
        }

    }

    private fun setupListeners() {
        val viewBinding = binding
        // 焦点变化监听
        viewBinding.nuiEditText.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                // 打开输入法
                val inputMethodManager =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The keyboard is requested when focus is gained; losing focus does not hide it
                // here.
                inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            }
            // This runs on both gain and loss of focus, before the caller's listener, so the clear
            // action tracks focus.
            actionsController.updateClearAction()
            focusChangedListener?.invoke(view, hasFocus)
        }
        // With no caller listener this returns false, which reports the action as unhandled so the
        // EditText's default handling applies.
        viewBinding.nuiEditText.setOnEditorActionListener { v, actionId, event ->
            editorActionListener?.invoke(v, actionId, event) ?: false
        }
        // 监听文本变动
        addTextChangedListener {
            // Typing the first character or deleting the last one both pass through here to update
            // the clear action.
            actionsController.updateClearAction()
        }
    }

    override fun setOnFocusChangedListener(listener: ((View, Boolean) -> Unit)?) {
        focusChangedListener = listener
    }

    override fun setOnEditorActionListener(listener: ((TextView, Int, KeyEvent?) -> Boolean)?) {
        editorActionListener = listener
    }

    /**
     * 添加右侧动作按钮
     */
    fun addSuffixActions(vararg actions: EditAction) {
        // Actions are added one at a time in argument order; an empty call adds nothing.
        actions.forEach {
            actionsController.addActions(it)
        }
    }

    /**
     * 通过 Tag 查找动作按钮
     */
    fun <T : View> findViewByTag(tag: Any): T? = actionsController.findActionViewByTag(tag)

    /**
     * 前缀点击
     */
    fun setPrefixClick(onClick: (String?) -> Unit) {
        prefixController.setOnTextClickListener(onClick)
    }

    /**
     * 设置左侧前缀 Icon
     * - 注意：设置 Icon 的前提，需要在 XML 里面开启前缀，否则会不显示
     * @params resId Icon的资源ID
     */
    fun setPrefixIconRes(@DrawableRes resId: Int) {
        prefixController.setIconResource(resId)
    }

    fun setPrefixIconDrawable(drawable: Drawable?) {
        prefixController.setIconDrawable(drawable)
    }

    /**
     * 设置前缀文字
     * - 注意：设置前缀文字的前提，需要在 XML 里面开启前缀，否则会不显示
     * */
    fun setPrefixText(text: String?) {
        prefixController.setText(text)
    }

    fun getPrefixIconView(): AppCompatImageView = prefixController.prefixIconView
    fun getPrefixArrowView(): AppCompatImageView = prefixController.prefixArrowView
    fun getPrefixView(): View = prefixController.rootView

    /**
     * Resolved on each access from the first child of contentView, which is the nui_view_input
     * root the base init placed there; first() would throw if that frame were empty.
     */
    private val binding: NuiViewInputBinding
        get() = ViewBindingUtils.binding(
            contentView.children.first(),
            NuiViewInputBinding::bind,
        )

    override val editText: EditText
        get() = binding.nuiEditText
}
