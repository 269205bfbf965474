/*
 * Provides a selector-style input row built on NuiInputLayout, with an icon, a main text, an
 * optional small text and an arrow. The layout resource goes to the superclass, and every access
 * reaches the views again through the first child of contentView. During construction, init reads
 * the styled attributes to set the icon, arrow, text, hint and height. After that, the properties
 * and setters write straight to the bound views, setEnabled swaps the text and arrow colours, and
 * setClick attaches to the root of the selector layout.
 */
package com.cloud.lib.uikit.input

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import com.cloud.lib.uikit.R
import com.cloud.lib.uikit.databinding.NuiViewInputSelectorBinding
import com.cloud.lib.uikit.ext.applyClick
import com.cloud.lib.uikit.ext.applyTint
import com.cloud.lib.uikit.ext.binding
import com.cloud.lib.uikit.ext.color
import com.cloud.lib.uikit.ext.toPx
import com.cloud.lib.uikit.input.common.InputSize

/**
 * An AttributeSet is required because init always reads styled attributes from it; the overloads
 * only default defStyleAttr and defStyleRes to 0.
 */
class NuiInputSelector @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : NuiInputLayout(
    context,
    attrs,
    defStyleAttr,
    defStyleRes,
    R.layout.nui_view_input_selector
) {

    // The selector layout is the first child of the content view.
    private val binding
        get() = contentView
            .children
            .first()
            .binding(NuiViewInputSelectorBinding::bind)

    val iconView
        get() = binding.nuiIvIcon

    val textView
        get() = binding.nuiTvText

    val smallTextView
        get() = binding.nuiTvSmallText

    /**
     * Reads back as null when no hint is set; otherwise the hint is converted with toString.
     */
    var hint: String?
        get() = binding.nuiTvText.hint?.toString()
        set(value) {
            binding.nuiTvText.hint = value
        }

    /**
     * Never reads back as null: an unset or null text reads as an empty string.
     */
    var text: String?
        get() = binding.nuiTvText.text.toString()
        set(value) {
            binding.nuiTvText.text = value
        }

    /**
     * Its type is inferred from the getter, so it is a non-null String.
     */
    var smallText
        get() = binding.nuiTvSmallText.text.toString()
        set(value) {
            binding.nuiTvSmallText.text = value
        }

    /**
     * The initial value is only stored, so the icon keeps its layout-defined visibility until this
     * property is assigned.
     */
    var showIcon: Boolean = true
        set(value) {
            binding.nuiIvIcon.isVisible = value
            field = value
        }

    var showSmallText: Boolean = false
        set(value) {
            binding.nuiTvSmallText.isVisible = value
            field = value
        }

    /**
     * Hiding the text also hides the small text without changing showSmallText, and showing the
     * text again leaves the small text hidden until showSmallText is assigned.
     */
    var showText: Boolean = true
        set(value) {
            binding.nuiTvText.isVisible = value
            if (!value) {
                binding.nuiTvSmallText.isVisible = value
            }
            field = value
        }

    private fun setupAttrs(attrs: AttributeSet) {
        context.obtainStyledAttributes(attrs, R.styleable.NuiInputSelector).apply {
            // The icon and arrow are replaced only when their attributes are present, so the
            // layout's drawables stay otherwise.
            if (hasValue(R.styleable.NuiInputSelector_icon)) binding.nuiIvIcon.setImageDrawable(getDrawable(R.styleable.NuiInputSelector_icon))
            if (hasValue(R.styleable.NuiInputSelector_arrow)) binding.nuiIvArrow.setImageDrawable(getDrawable(R.styleable.NuiInputSelector_arrow))
            // Text and hint are assigned even when absent, in which case getString yields null and
            // clears them.
            text = getString(R.styleable.NuiInputSelector_text)
            hint = getString(R.styleable.NuiInputSelector_hint)
            // A size equal to SIZE_SMALL gives the inputHeightSmall height, while an unset size or
            // any other value gives LARGE.
            applySize(
                if (getInt(
                        R.styleable.NuiInputSelector_size,
                        NuiInputLayout.SIZE_LARGE
                    ) == NuiInputLayout.SIZE_SMALL
                ) InputSize.SMALL else InputSize.LARGE
            )

            // Must follow every read, because the typed array cannot be used after recycling.
            recycle()
        }
    }

    /**
     * Runs after NuiInputLayout's constructor has received the layout id, so contentView can be
     * read here.
     */
    init {
        setupAttrs(attrs)
    }

    /**
     * Text and small text share one disabled colour with the arrow tint, while the icon is left
     * untouched.
     */
    override fun setEnabled(isEnabled: Boolean) {
        super.setEnabled(isEnabled)
        binding.apply {

            if (isEnabled) {
                nuiTvText.setTextColor(R.color.textEnabled.color(context))
                nuiTvSmallText.setTextColor(R.color.smallTextEnabled.color(context))
                nuiIvArrow.applyTint(R.color.arrowEnabled)
            } else {
                nuiTvText.setTextColor(R.color.disabled.color(context))
                nuiTvSmallText.setTextColor(R.color.disabled.color(context))
                nuiIvArrow.applyTint(R.color.disabled)
            }

        }
    }

    fun setIcon(@DrawableRes icon: Int) {
        binding.nuiIvIcon.setImageResource(icon)
    }

    fun setArrow(@DrawableRes arrow: Int) {
        binding.nuiIvArrow.setImageResource(arrow)
    }

    /**
     * With null, the lambda handed to applyClick does nothing.
     */
    fun setClick(click: (() -> Unit)? = null) {
        binding.root.applyClick {
            click?.invoke()
        }
    }

    /**
     * Changes only the content view's height, to the size's dimension in pixels; other
     * sizes leave the layout untouched.
     */
    fun applySize(size: InputSize) {
        // Assumes contentView sits in a ConstraintLayout, because any other params type makes this
        // cast throw.
        val params = contentView.layoutParams as ConstraintLayout.LayoutParams
        when (size) {
            InputSize.SMALL -> {
                params.height = R.dimen.inputHeightSmall.toPx(context)
                // The params are reassigned so that the height change takes effect.
                contentView.layoutParams = params
            }

            InputSize.LARGE -> {
                params.height = R.dimen.inputHeightLarge.toPx(context)
                contentView.layoutParams = params
            }

            else -> {

            }
        }
    }
}
