/*
 * Uses the same background scheme as KitButton for an image button: one GradientDrawable takes the
 * color and corner radius from the setters, and init always installs it as the background. It also
 * reads an enabled attribute, and inactive lowers alpha to 0.3 and blocks clicks without changing
 * isEnabled.
 */
package com.velnenor.android.uikit2.button

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton
import ui.style.ThemedContextResolver
import com.velnenor.android.uikit.R

class KitIconButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = defaultStyle
): AppCompatImageButton(
    with(ThemedContextResolver) { context.resolveThemedContext(defaultStyle) }, attrs, defStyleAttr
) {

    companion object {
        val defaultStyle = R.attr.kitIconButtonStyle
    }

    val backgroundDrawable = GradientDrawable()

    var cornerRadius: Float = 0f
        set(value) {
            backgroundDrawable.cornerRadius = value
            field = value
        }

    // Fully transparent unless a color is set, so the button shows no fill by default.
    var backgroundColor: ColorStateList = ColorStateList.valueOf(0x00000000)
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
        val ta = this.context.obtainStyledAttributes(attrs, R.styleable.KitIconButton, defStyleAttr, 0)
        backgroundColor = ta.getColorStateList(R.styleable.KitIconButton_backgroundColor) ?: ColorStateList.valueOf(0x00000000)
        // getDimension returns the default unchanged, so without the attribute the radius is 14
        // pixels, not 14 dp.
        cornerRadius = ta.getDimension(R.styleable.KitIconButton_cornerRadius, 14f)
        isEnabled = ta.getBoolean(R.styleable.KitIconButton_enabled, true)
        background = backgroundDrawable
        ta.recycle()
    }
}
