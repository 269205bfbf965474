/*
 * Yellow, text-style or dark rounded button whose background is a StateListDrawable with pressed,
 * disabled and default layers, rebuilt whenever the mode or corner radius changes. Construction
 * reads the XML attributes, applies a size preset, then sets cornerRadius, whose setter rebuilds
 * the background for the current mode. updateType, setEnabled and inactive keep the background and
 * text color in step with the mode and enabled state. The mode and radius fields are shared state,
 * so each rebuild reads whatever they hold at that moment.
 */
package com.velnenor.android.uikit.button

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.velnenor.android.uikit.R
import com.velnenor.android.uikit.utils.ScreenUtils
import java.util.Objects

class KitButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatButton(context, attrs, defStyleAttr) {

    /**
     * Selects the background and text-color branch: 0 is default, 1 is text, 2 is dark;
     * updateBackground treats any other value as dark, while updateTextColor then leaves the color
     * unchanged.
     */
    private var mode = 0

    /**
     * Corner radius in pixels from the corner attribute, converted from dp; updateType reuses this
     * value, not the current cornerRadius.
     */
    private var radius = 0

    /**
     * Preset read at construction; assigning it later does not resize the button, so call
     * updateSize for that.
     */
    var size = 0

    var supportMulines = false

    /**
     * Every assignment rebuilds the whole background for the current mode, so set the mode before
     * the radius.
     */
    var cornerRadius: Float = 0f
        set(value) {
            field = value
            updateBackground(value)
        }

    init {
        init(context, attrs, defStyleAttr)
    }

    private fun init(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) {
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.KitButton
        )
        gravity = Gravity.CENTER
        setTextAppearance(context, R.style.Text_BtnLink1)
        includeFontPadding = false
        // The corner attribute and this default are in dp and become pixels through dp2px.
        val defaultRadius = resources.getInteger(R.integer.uikit_button_radius_default_dp)
        radius = ScreenUtils.dp2px(
            context, typedArray.getFloat(R.styleable.KitButton_corner, defaultRadius.toFloat())
        )

        // supportMulines and mode must be read before updateSize, which uses the first for padding
        // and the second to pick a background.
        supportMulines = typedArray.getBoolean(R.styleable.KitButton_supportMulines, false)
        mode = typedArray.getInt(R.styleable.KitButton_type, 0)
        size = typedArray.getInt(R.styleable.KitButton_size, 2)
        updateSize(size)
        // Replaces the fixed 4 or 3 radius that updateSize just applied with the attribute radius,
        // through the cornerRadius setter.
        cornerRadius = radius.toFloat()
        updateTextColor(isEnabled)
        typedArray.recycle()
    }

    /**
     * Rebuilds the background with the construction-time radius, so a cornerRadius set later is
     * dropped here.
     */
    fun updateType(newType: Type) {
        mode = newType.type
        updateBackground(radius.toFloat())
        updateTextColor(isEnabled)
    }

    /**
     * Only the text color needs updating, because the background's state list already has a
     * disabled layer.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        updateTextColor(enabled)
    }

    /**
     * When active is true the button is disabled and given a translucent yellow look; when false
     * it always gets the default-mode background, whatever the mode, while the text color still
     * follows the mode.
     */
    fun inactive(active: Boolean) {
        if (active) {
            isEnabled = false
            isClickable = false
            processInactive()
        } else {
            isEnabled = true
            isClickable = true
            updateBackgroundByDefaultMode(cornerRadius)
            updateTextColor(true)
        }
    }

    /**
     * Each preset sets height, corner radius and text size in sp; sizes other than 1, 2 and 3
     * change only includeFontPadding. Size 1, for example, gives 48dp height, 12dp vertical and
     * 15dp horizontal padding.
     */
    fun updateSize(size: Int) {
        includeFontPadding = false
        when (size) {
            1 -> {
                val height = ScreenUtils.dp2px(context, 48f)
                val paddingVertical = ScreenUtils.dp2px(context, 12f)
                val paddingHorizontal = ScreenUtils.dp2px(context, 15f)

                setHeight(height)
                updateBackground(4f)
                textSize = 16f
                if (supportMulines) {
                    setPadding(
                        paddingHorizontal, 0, paddingHorizontal, 0
                    )
                    gravity = Gravity.CENTER
                    setLineSpacing(ScreenUtils.dp2px(context, -5f).toFloat(), 1f)
                } else {
                    setPadding(
                        paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical
                    )
                }
            }
            2 -> {
                val height = ScreenUtils.dp2px(context, 40f)
                val paddingVertical = ScreenUtils.dp2px(context, 8f)
                val paddingHorizontal = ScreenUtils.dp2px(context, 15f)

                setHeight(height)
                updateBackground(4f)
                textSize = 16f
                if (supportMulines) {
                    setPadding(
                        paddingHorizontal, 0, paddingHorizontal, 0
                    )
                    gravity = Gravity.CENTER
                    setLineSpacing(ScreenUtils.dp2px(context, -5f).toFloat(), 1f)
                } else {
                    setPadding(
                        paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical
                    )
                }
            }
            3 -> {
                val height = ScreenUtils.dp2px(context, 32f)
                val paddingVertical = ScreenUtils.dp2px(context, 5f)
                val paddingHorizontal = ScreenUtils.dp2px(context, 10f)
                setHeight(height)
                updateBackground(3f)
                textSize = 14f
                if (supportMulines) {
                    setPadding(
                        paddingHorizontal, 0, paddingHorizontal, 0
                    )
                    gravity = Gravity.CENTER
                    setLineSpacing(ScreenUtils.dp2px(context, -5f).toFloat(), 1f)
                } else {
                    setPadding(
                        paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical
                    )
                }
            }
        }
    }

    /**
     * A single layer under an empty state set matches every state, so pressing gives no visual
     * feedback while inactive.
     */
    fun KitButton.processInactive() {
        setTextColor(ContextCompat.getColorStateList(context, R.color.Color_TextOnYellow))
        val drawable = StateListDrawable()
        val yellowGradientDrawable = Objects.requireNonNull(
            context.resources.getDrawable(R.drawable.uikit_bg_yellow_gradient_inactive).mutate()
        ) as GradientDrawable
        yellowGradientDrawable.setCornerRadius(cornerRadius)
        drawable.addState(intArrayOf(), yellowGradientDrawable)

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            @Suppress("DEPRECATION") setBackgroundDrawable(drawable)
        } else {
            background = drawable
        }
        // Alpha 160 of 255 is about 63% opacity and is applied to the background after it is
        // installed.
        background.alpha = 160
    }

    /**
     * Dispatch on mode; the value 2 and any unknown value both fall to the dark branch.
     */
    private fun updateBackground(radius: Float) {
        when (mode) {
            0 -> updateBackgroundByDefaultMode(radius)
            1 -> updateBackgroundByTextMode(radius)
            else -> updateBackgroundByDarkMode(radius)
        }
    }

    /**
     * Missing drawables throw from requireNonNull, and a resource that is not a gradient fails the
     * cast. mutate keeps radius changes off other users of the same resource.
     */
    private fun updateBackgroundByDefaultMode(radius: Float) {
        val yellowGradientDrawable = Objects.requireNonNull(
            context.getDrawable(R.drawable.uikit_bg_yellow_gradient)?.mutate()
        ) as GradientDrawable
        yellowGradientDrawable.setCornerRadius(radius)

        val pressedDrawable = Objects.requireNonNull(
            context.getDrawable(R.drawable.uikit_bg_kit_button_default_mode_pressed)?.mutate()
        ) as GradientDrawable
        pressedDrawable.setCornerRadius(radius)

        val disableDrawable = GradientDrawable()
        disableDrawable.setCornerRadius(radius)
        disableDrawable.color = ContextCompat.getColorStateList(context, R.color.Color_DisableBtn)

        val normalDrawable = Objects.requireNonNull(
            context.getDrawable(R.drawable.uikit_bg_yellow_gradient)?.mutate()
        ) as GradientDrawable
        normalDrawable.setCornerRadius(radius)

        // A StateListDrawable uses the first matching entry, so pressed wins over disabled, and
        // the empty catch-all set must be added last.
        val stateListDrawable = StateListDrawable()
        stateListDrawable.addState(intArrayOf(android.R.attr.state_pressed), pressedDrawable)
        stateListDrawable.addState(intArrayOf(-android.R.attr.state_enabled), disableDrawable)
        stateListDrawable.addState(intArrayOf(), normalDrawable)

        // Below API 16 only the deprecated setter exists.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            @Suppress("DEPRECATION") setBackgroundDrawable(stateListDrawable)
        } else {
            background = stateListDrawable
        }
    }

    private fun updateBackgroundByTextMode(radius: Float) {
        val pressedDrawable = GradientDrawable()
        pressedDrawable.setCornerRadius(radius)
        // The pressed layer is the primary yellow at 10% alpha: 255 * 0.1 = 25.5, truncated to 25.
        pressedDrawable.color =
            ContextCompat.getColorStateList(context, R.color.Color_PrimaryYellow)?.withAlpha(
                (255 * 0.1f).toInt()
            )

        val disableDrawable = GradientDrawable()
        disableDrawable.setCornerRadius(radius)
        // Disabled and normal layers are both transparent, so only the pressed state shows a fill.
        disableDrawable.color = ContextCompat.getColorStateList(context, R.color.Transparent)

        val normalDrawable = GradientDrawable()
        normalDrawable.color = ContextCompat.getColorStateList(context, R.color.Transparent)
        normalDrawable.setCornerRadius(radius)

        val stateListDrawable = StateListDrawable()
        stateListDrawable.addState(intArrayOf(android.R.attr.state_pressed), pressedDrawable)
        stateListDrawable.addState(intArrayOf(-android.R.attr.state_enabled), disableDrawable)
        stateListDrawable.addState(intArrayOf(), normalDrawable)

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            @Suppress("DEPRECATION") setBackgroundDrawable(stateListDrawable)
        } else {
            background = stateListDrawable
        }
    }

    private fun updateBackgroundByDarkMode(radius: Float) {
        val normalDrawable = GradientDrawable()
        // Normal and disabled layers share the same line color, so only the text color marks the
        // disabled state.
        normalDrawable.color = ContextCompat.getColorStateList(context, R.color.Color_Line)
        normalDrawable.setCornerRadius(radius)

        val pressedDrawable = Objects.requireNonNull(
            context.getDrawable(R.drawable.uikit_bg_kit_button_dark_mode_pressed)?.mutate()
        ) as GradientDrawable
        pressedDrawable.setCornerRadius(radius)

        val disableDrawable = GradientDrawable()
        disableDrawable.setCornerRadius(radius)
        disableDrawable.color = ContextCompat.getColorStateList(context, R.color.Color_Line)

        val stateListDrawable = StateListDrawable()
        stateListDrawable.addState(intArrayOf(android.R.attr.state_pressed), pressedDrawable)
        stateListDrawable.addState(intArrayOf(-android.R.attr.state_enabled), disableDrawable)
        stateListDrawable.addState(intArrayOf(), normalDrawable)

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            @Suppress("DEPRECATION") setBackgroundDrawable(stateListDrawable)
        } else {
            background = stateListDrawable
        }
    }

    /**
     * The disabled text color is shared by all three modes; an unknown mode leaves the color as it
     * was.
     */
    private fun updateTextColor(enabled: Boolean) {
        when (mode) {
            0 -> setTextColor(
                ContextCompat.getColorStateList(
                    context, if (enabled) {
                        R.color.Color_TextOnYellow
                    } else {
                        R.color.Color_DisableText
                    }
                )
            )

            1 -> setTextColor(
                ContextCompat.getColorStateList(
                    context, if (enabled) {
                        R.color.Color_TextLink
                    } else {
                        R.color.Color_DisableText
                    }
                )
            )

            2 -> setTextColor(
                ContextCompat.getColorStateList(
                    context, if (enabled) {
                        R.color.Color_PrimaryText
                    } else {
                        R.color.Color_DisableText
                    }
                )
            )
        }
    }

    /**
     * Each constant carries the int stored in mode, matching the type attribute values read in
     * init.
     */
    enum class Type(var type: Int) {
        button(0), text(1), button_black(2)
    }
}
