/*
 * Wraps a content layout in a frame with a title, an optional title icon, a tip and an error line,
 * and draws the frame's rounded, filled background with a GradientDrawable. Construction inflates
 * the shared layout, then the subclass content into nuiFlContent, then optionally reads XML
 * attributes and attaches the background. showError and hideError set or clear errorColor and
 * redraw through updateBackground, which adds a stroke only while an error color is set.
 */
package com.cloud.lib.uikit.input

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.cloud.lib.uikit.databinding.NuiViewInputLayoutBinding
import com.cloud.lib.uikit.ext.debounceClick
import com.cloud.lib.uikit.ext.getColor
import com.cloud.lib.uikit.ext.toPx
import com.cloud.lib.uikit.ext.toPxF
import com.cloud.lib.uikit.R

/**
 * 带标题、错误提示和背景的输入框布局基类
 *
 * 核心能力：
 * 1. 封装标题（nuiTvTitle）、错误提示（nuiTvError）的显示/隐藏与样式更新
 * 2. 统一管理带圆角+描边的背景绘制（基于 GradientDrawable）
 * 3. 解析布局属性（圆角、标题、标题图标、提示）
 * 4. 提供标题图标点击监听的标准化封装（避免重复判空）
 */
abstract class NuiInputLayout(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    contentLayoutResId: Int,
    handleBackground: Boolean = true,
    initializeAttrs: Boolean = true,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * It is attached to nuiFlContent only when handleBackground is true; updateBackground still
     * restyles it otherwise.
     */
    val backgroundDrawable = GradientDrawable()

    private var errorColor: Int? = null
    private var cornerRadius: Float = 0f

    private val binding: NuiViewInputLayoutBinding

    val contentView: FrameLayout
        get() {
            return binding.nuiFlContent
        }

    /**
     * After a null title is set, the getter returns an empty string, not null, because TextView
     * stores null as empty text.
     */
    var title: String?
        get() = binding.nuiTvTitle.text.toString()
        set(value) {
            // Hiding the title also hides the icon; showing the title brings the icon back only
            // when titleIconVisible is true.
            if (value.isNullOrEmpty()) {
                binding.nuiTvTitle.isVisible = false
                binding.nuiIvTitleIcon.isVisible = false
            } else {
                binding.nuiTvTitle.isVisible = true
                // 仅当标题非空时，根据标题图标可见配置显示图标
                binding.nuiIvTitleIcon.isVisible = titleIconVisible
            }
            binding.nuiTvTitle.text = value
        }

    var tip: String?
        get() = binding.nuiTvTip.text.toString()
        set(value) {
            binding.nuiTvTip.isVisible = !value.isNullOrEmpty()
            binding.nuiTvTip.text = value
        }

    /**
     * 标题图标可见性（仅标题非空时生效）
     */
    var titleIconVisible: Boolean = false
        set(value) {
            // The flag is kept even while the title is hidden, so a later non-empty title applies
            // it.
            field = value
            if (binding.nuiTvTitle.isVisible) {
                binding.nuiIvTitleIcon.isVisible = value
            }
        }

    init {
        // The shared layout must exist before the content is inflated into its nuiFlContent, and
        // both must exist before setupAttrs writes the title and tip.
        binding = NuiViewInputLayoutBinding.inflate(LayoutInflater.from(context), this)
        LayoutInflater.from(context).inflate(
            contentLayoutResId,
            binding.nuiFlContent,
            true
        )
        if (initializeAttrs) {
            setupAttrs(attrs)
        }
        // This runs after setupAttrs so the first draw uses the parsed corner radius; when
        // initializeAttrs is false the radius stays 0.
        if (handleBackground) {
            binding.nuiFlContent.background = backgroundDrawable
            updateBackground()
        }
    }

    /**
     * 隐藏错误提示
     */
    fun hideError() {
        // Nothing happens when no error is shown; otherwise errorColor is cleared so
        // updateBackground removes the stroke.
        if (binding.nuiTvError.isVisible) {
            binding.nuiTvError.isVisible = false
            errorColor = null
            updateBackground()
        }
    }

    /**
     * 显示错误提示（自动切换为错误态样式）
     * @param errorMessage 错误提示文本
     */
    fun showError(errorMessage: String) {
        // If an error is already visible, only the text changes; the color and stroke stay as the
        // first call set them.
        if (binding.nuiTvError.isVisible) {
            binding.nuiTvError.text = errorMessage
        } else {
            val fillColor = R.color.error.getColor(context)
            errorColor = fillColor
            binding.nuiTvError.setTextColor(fillColor)
            binding.nuiTvError.isVisible = true
            binding.nuiTvError.text = errorMessage
            updateBackground()
        }
    }

    /**
     * 更新背景样式（圆角+描边适配错误态）
     */
    fun updateBackground() {
        backgroundDrawable.run {
            // The left side is the drawable's own cornerRadius; the right side is the value parsed
            // from the attributes.
            cornerRadius = this@NuiInputLayout.cornerRadius
            // With an error shown, the stroke is errorStrokeWidth pixels wide in the error color;
            // otherwise it has width 0 and is transparent, so no border is drawn.
            setStroke(
                if (errorColor != null) R.dimen.errorStrokeWidth.toPx(context) else 0,
                errorColor ?: Color.TRANSPARENT
            )
            // The fill is a color state list, so the drawable picks its color from its current
            // state.
            setColor(ContextCompat.getColorStateList(context, R.color.inputBackground))
            invalidateSelf()
        }
    }

    /**
     * 设置标题图标点击监听（防抖）
     */
    fun setTitleIconClick(click: (() -> Unit)? = null) {
        binding.nuiIvTitleIcon.debounceClick {
            click?.invoke()
        }
    }

    /**
     * 解析布局属性
     */
    private fun setupAttrs(attrs: AttributeSet) {
        context.obtainStyledAttributes(attrs, R.styleable.nuiInputLayoutAttrs).run {
            cornerRadius = getDimension(
                R.styleable.nuiInputLayoutAttrs_nuiInputLayoutCornerRadius,
                R.dimen.defaultCornerRadius.toPxF(context)
            )
            // The title is set before titleIconVisible. With a title and the icon attribute true,
            // the title setter first hides the icon because the flag is still false, and the
            // flag's setter then shows it. With no title, the icon stays hidden.
            title = getString(R.styleable.nuiInputLayoutAttrs_nuiInputLayoutTitle)
            titleIconVisible = getBoolean(R.styleable.nuiInputLayoutAttrs_nuiInputLayoutTitleIconVisible, false)
            tip = getString(R.styleable.nuiInputLayoutAttrs_nuiInputLayoutTip)
            recycle()
        }
    }

    /**
     * NuiInput compares its nuiInputSize attribute against these integer values.
     */
    companion object {
        /** 输入框大小 small  */
        val SIZE_SMALL: Int = 0

        /** 输入框大小 large  */
        val SIZE_LARGE: Int = 1
    }
}
