/*
 * Button whose background is a GradientDrawable, with its color and corner radius driven by the
 * backgroundColor and cornerRadius properties. The context is wrapped with the default style
 * before the superclass sees it. init then reads the NuiButton attributes, sets both properties,
 * and installs the drawable as background unless customBackground is true. setInactive dims the
 * button and turns clicks off.
 */
package com.cloud.lib.uikit.button

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet

import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatButton

import com.cloud.lib.uikit.ext.themedContext

import com.cloud.lib.uikit.R

/**
 * 按钮
 */
open class NuiButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = defaultStyleRes
) : AppCompatButton(themedContext(context, defaultStyleRes), attrs, defStyleAttr) {

    companion object {
        @JvmField
        @StyleRes
        val defaultStyleRes: Int = R.style.DEFAULT_STYLE
    }

    private val backgroundDrawable = GradientDrawable()

    var backgroundColor: ColorStateList = ColorStateList.valueOf(Color.WHITE)
        set(value) {
            // Updates the drawable immediately, so changes made after inflation show without
            // further calls.
            backgroundDrawable.setColor(value)
            field = value
        }

    var cornerRadius: Float = 0f
        set(value) {
            backgroundDrawable.cornerRadius = value
            field = value
        }

    /** The button's loading state, which click handlers read to ignore clicks meanwhile. */
    var isLoading: Boolean = false

    private var inactive: Boolean = false

    fun isInactive(): Boolean = inactive

    fun setInactive(value: Boolean) {
        inactive = value
        isClickable = !value
        // 0.3 alpha marks the inactive look, and passing false restores full opacity and
        // clickability.
        alpha = if (value) 0.3f else 1f
    }

    init {
        applyAttributes(attrs, defStyleAttr)
    }

    @SuppressLint("Recycle")
    fun applyAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        // Without XML attributes nothing is applied, and the platform default background stays.
        attrs ?: return
        val a = context.obtainStyledAttributes(
            attrs, R.styleable.NuiButton, defStyleAttr, 0
        )
        // A missing color attribute falls back to white.
        backgroundColor = a.getColorStateList(R.styleable.NuiButton_backgroundColor) ?: ColorStateList.valueOf(Color.WHITE)
        cornerRadius = a.getDimension(R.styleable.NuiButton_cornerRadius, 0f)
        val isCustom = a.getBoolean(R.styleable.NuiButton_customBackground, false)
        if (!isCustom) {
            background = backgroundDrawable
        }
        a.recycle()
    }
}
