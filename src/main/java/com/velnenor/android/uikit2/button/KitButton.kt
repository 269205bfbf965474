/*
 * Draws a button over one GradientDrawable whose fill and corner radius come from the styled
 * attributes read in init. The cornerRadius and backgroundColor setters push each new value into
 * that same drawable, so later changes show without rebuilding it. inactive dims the view to 30%
 * opacity and turns off clicking.
 */
package com.velnenor.android.uikit2.button

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import ui.style.ThemedContextResolver
import com.velnenor.android.uikit.R

/**
 * The superclass always gets a context resolved for defaultStyle, and init reads attributes
 * through this.context so they resolve under that theme.
 */
class KitButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = defaultStyle
): AppCompatButton(
    with(ThemedContextResolver) { context.resolveThemedContext(defaultStyle) }, attrs, defStyleAttr
) {

    companion object {
        val defaultStyle = R.attr.kitButtonStyle
    }

    val backgroundDrawable = GradientDrawable()

    var cornerRadius = 0f
        set(value) {
            backgroundDrawable.cornerRadius = value
            field = value
        }

    var backgroundColor: ColorStateList = ColorStateList.valueOf(0xffffffff.toInt())
        set(value) {
            backgroundDrawable.color = value
            field = value
        }

    var inactive = false
        set(value) {
            isClickable = !value
            field = value
            alpha = if (value) 0.3f else 1f
        }

    init {
        val ta = this.context.obtainStyledAttributes(attrs, R.styleable.KitButton, defStyleAttr, 0)
        backgroundColor = ta.getColorStateList(R.styleable.KitButton_backgroundColor) ?: ColorStateList.valueOf(0xffffffff.toInt())
        cornerRadius = ta.getDimension(R.styleable.KitButton_cornerRadius, 0f)
        // With keepBackground true the drawable is still configured but never attached, so the two
        // setters no longer change what is drawn.
        if (!ta.getBoolean(R.styleable.KitButton_keepBackground, false)) {
            background = backgroundDrawable
        }
        ta.recycle()
    }
}
