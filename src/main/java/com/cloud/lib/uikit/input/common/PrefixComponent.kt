/*
 * Wraps the optional prefix area of an input, made up of an icon, a text and an arrow, behind a
 * view binding that is attached later through bind. Until bind runs, the view accessors and the
 * setters throw IllegalStateException through requireBinding, while setEnabledState does nothing.
 */
package com.cloud.lib.uikit.input.common

import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.cloud.lib.uikit.databinding.NuiLayoutInputPrefixBinding
import com.cloud.lib.uikit.ext.DimensionUtils
import com.cloud.lib.uikit.ext.setClickListener
import com.cloud.lib.uikit.ext.setImageTint
import com.cloud.lib.uikit.R

class PrefixComponent {
    /**
     * Null until bind is called; no code here sets it back to null.
     */
    private var binding: NuiLayoutInputPrefixBinding? = null

    /**
     * Set only by bind, so callers can check it before using the accessors that would throw.
     */
    var isBound: Boolean = false
        private set

    val rootView: View
        get() = requireBinding().root

    val prefixArrowView: AppCompatImageView
        get() = requireBinding().nuiIvPrefixArrow

    val prefixIconView: AppCompatImageView
        get() = requireBinding().nuiIvPrefixIcon

    fun bind(binding: NuiLayoutInputPrefixBinding) {
        this.binding = binding
        this.isBound = true
    }

    private fun requireBinding(): NuiLayoutInputPrefixBinding {
        return binding
            ?: throw IllegalStateException("Prefix layout not inflated, use nui_showPrefix attribute to enable it")
    }

    fun setEnabledState(isEnabled: Boolean) {
        // Unlike the other members, this returns early instead of throwing when nothing is bound.
        if (!isBound) {
            return
        }

        val context = requireBinding().root.context
        requireBinding().apply {
            // The disabled state halves the icon's opacity and uses the disabled text color for
            // both the text color and the arrow tint.
            if (isEnabled) {
                nuiIvPrefixIcon.alpha = 1f
                nuiTvPrefixText.setTextColor(DimensionUtils.getColor(R.color.TEXT_ENABLED, context))
                nuiIvPrefixArrow.setImageTint(DimensionUtils.getColor(R.color.ICON_ENABLED, context))
            } else {
                nuiIvPrefixIcon.alpha = 0.5f
                nuiTvPrefixText.setTextColor(DimensionUtils.getColor(R.color.TEXT_DISABLED, context))
                nuiIvPrefixArrow.setImageTint(DimensionUtils.getColor(R.color.TEXT_DISABLED, context))
            }
        }
    }

    fun setOnTextClickListener(action: ((String) -> Unit)?) {
        // The text is read when the click happens, so later setText calls are picked up; a null
        // action keeps the listener attached but does nothing.
        rootView.setClickListener {
            action?.invoke(requireBinding().nuiTvPrefixText.text.toString())
        }
    }

    fun setIconDrawable(drawable: Drawable?) {
        prefixIconView.setImageDrawable(drawable)
    }

    fun setIconResource(resId: Int) {
        prefixIconView.setImageResource(resId)
    }

    fun setText(text: String?) {
        requireBinding().nuiTvPrefixText.text = text
    }
}
