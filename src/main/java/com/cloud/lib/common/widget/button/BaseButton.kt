package com.cloud.lib.common.widget.button

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.cloud.lib.common.R
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.constant.CompatRoute
import com.cloud.lib.common.router.Router

/**
 * Base for text buttons whose state-aware background and text colour come from colour resources
 * chosen by subclasses.
 */
abstract class BaseButton : AppCompatTextView {

    // 正常态颜色
    @ColorRes
    abstract fun getNormalColor(): Int

    // 按下态颜色
    @ColorRes
    abstract fun getPressedColor(): Int

    @ColorRes
    abstract fun getEnabledTextColor(): Int

    constructor(context: Context) : super(context) {
        setup(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setup(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setup(attrs)
    }

    /**
     * Keeps the text colour in step with the enabled state, because the text colour is not a state
     * list over enabled.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        updateTextColor(enabled)
    }

    /**
     * Runs from every constructor, before any subclass constructor body, so overrides must not
     * rely on subclass fields being initialised yet.
     */
    open fun setup(attrs: AttributeSet?) {
        gravity = Gravity.CENTER
        isAllCaps = false

        includeFontPadding = false
        // Vertical padding is zeroed so the text centres by gravity alone; horizontal padding from
        // attributes is kept.
        setPadding(paddingLeft, 0, paddingRight, 0)

        // Applied after isAllCaps, so a textAllCaps in this style would override the earlier
        // setting.
        setTextAppearance(context, R.style.Text_BtnLink1)

        // Removes the default elevation animation so pressing shows only the background colour
        // change.
        stateListAnimator = null
        updateBackground()
        updateTextColor(isEnabled)
    }

    fun updateTextColor(enabled: Boolean) {
        if (enabled) {
            setTextColor(
                ContextCompat.getColorStateList(
                    context,
                    getEnabledTextColor()
                )
            )
        } else {
            // not Color_DisableText: it is the colour of the disabled background (Color_DisableBtn), which hid the word
            setTextColor(
                ContextCompat.getColorStateList(
                    context,
                    R.color.Color_SecondaryText
                )
            )
        }
    }

    /**
     * 更新按钮背景
     * @param cornerRadius Float 圆角大小
     */
    fun updateBackground(
        cornerRadius: Float = context.resources.getDimensionPixelSize(R.dimen.d_4).toFloat()
    ) {
        // 正常态背景
        val normalState = GradientDrawable().apply {
            this.cornerRadius = cornerRadius
            color = ContextCompat.getColorStateList(context, getNormalColor())
        }

        // 按下态背景
        val pressedState = GradientDrawable().apply {
            this.cornerRadius = cornerRadius
            this.color = ContextCompat.getColorStateList(context, getPressedColor())
        }

        // 禁用态背景
        val disabledState = GradientDrawable().apply {
            this.cornerRadius = cornerRadius
            this.color = ContextCompat.getColorStateList(context, R.color.Color_DisableBtn)
        }

        // 创建状态选择器
        val stateListDrawable = StateListDrawable().apply {
            // 按下状态
            addState(intArrayOf(android.R.attr.state_pressed), pressedState)
            // 禁用状态
            addState(intArrayOf(-android.R.attr.state_enabled), disabledState)
            // 默认状态
            addState(intArrayOf(), normalState)
        }

        background = stateListDrawable
    }

    // 显示登录文本
    fun showLoginText() {
        // Skips the assignment when the text already matches, avoiding a needless relayout.
        val loginText = context.getString(R.string.common_login)
        if (text != loginText)
            text = loginText
    }

    /**
     * The login state is read at click time, not when the listener is set, so logging in later
     * takes effect without rebinding.
     */
    fun clickWithLoginCheck(block: () -> Unit) {
        clickWithTrigger {
            if (UserManager.getInstance().isLogin()) {
                block()
            } else {
                Router.path(CompatRoute.LOGIN).navigation(context)
            }
        }
    }
}
