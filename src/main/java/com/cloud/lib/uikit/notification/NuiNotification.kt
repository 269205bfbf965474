/*
 * A notification banner made of an inflated layout with a text view and an icon, drawn over a
 * rounded GradientDrawable background. Each public property has a setter that pushes the new value
 * into that drawable or into a bound view before storing it. Values can come from XML attributes
 * in setupAttrs, from code, or from a level preset in applyLevelStyle. Property initializers write
 * only the backing fields, not through the setters, so nothing reaches the views or the drawable
 * until a setter runs. The constructors make those setter calls.
 */
package com.cloud.lib.uikit.notification

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.cloud.lib.uikit.databinding.NuiViewNotificationBinding
import com.cloud.lib.uikit.ext.DimensionUtils
import model.NotificationLevel
import com.cloud.lib.uikit.R

class NuiNotification : ConstraintLayout {

    /**
     * Inflated and attached to this layout during initialization, before any constructor body
     * runs, so the setters and setupAttrs can always use binding.
     */
    private val binding: NuiViewNotificationBinding =
        NuiViewNotificationBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    /**
     * Owned by this view and installed as its background; the color and radius setters change this
     * drawable.
     */
    private val backgroundDrawable: GradientDrawable = GradientDrawable()

    /**
     * Fallback for XML that omits backgroundColor, and the value the code-only constructor
     * applies.
     */
    private val defaultBackgroundColor: ColorStateList = ColorStateList
        .valueOf(
            DimensionUtils.color(
                R.color.primaryColor,
                context
            )
        )

    private val defaultCornerRadius: Float = DimensionUtils.dimension(
        R.dimen.cornerRadius,
        context
    )

    private val defaultContentTextSize: Float = DimensionUtils.dimension(
        R.dimen.cornerRadius,
        context
    )

    /**
     * The initializer stores the default without calling this setter, so the drawable stays
     * uncolored until some assignment runs.
     */
    var backgroundColor: ColorStateList = defaultBackgroundColor
            set(value) {
                backgroundDrawable.color = value
                field = value
            }

    /**
     * Sets the radius of all four corners of the drawable at once.
     */
    var cornerRadius: Float = defaultCornerRadius
        set(value) {
            backgroundDrawable.cornerRadius = value
            field = value
        }

    /**
     * May become null when the XML omits the content attribute; the text view then receives null.
     */
    var content: String? = ""
        set(value) {
            binding.nuiTvContent.text = value
            field = value
        }

    /**
     * The value is in pixels, as TypedArray.getDimension returns it, so it is applied with
     * COMPLEX_UNIT_PX and not scaled again as sp.
     */
    var contentTextSize: Float = defaultContentTextSize
        set(value) {
            binding.nuiTvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
            field = value
        }

    /**
     * Null clears the icon's image.
     */
    var icon: Drawable? = null
        set(value) {
            binding.nuiIvIcon.setImageDrawable(value)
            field = value
        }

    /**
     * Overwrites both radius and color through their setters, replacing any XML or earlier values.
     * For example, LEVEL2 uses levelTwoCornerRadius and secondaryColor, while WARNING and LEVEL1
     * share the standard radius and differ only in color.
     */
    fun applyLevelStyle(type: NotificationLevel) {
        when (type) {
            NotificationLevel.WARNING -> {
                this.cornerRadius = DimensionUtils.dimension(
                    R.dimen.cornerRadius,
                    context
                )
                this.backgroundColor = ColorStateList.valueOf(
                    DimensionUtils.color(
                        R.color.warningColor,
                        context
                    )
                )
            }

            NotificationLevel.LEVEL1 -> {
                this.cornerRadius = DimensionUtils.dimension(
                    R.dimen.cornerRadius,
                    context
                )
                this.backgroundColor = ColorStateList.valueOf(
                    DimensionUtils.color(
                        R.color.primaryColor,
                        context
                    )
                )
            }

            NotificationLevel.LEVEL2 -> {
                this.cornerRadius = DimensionUtils.dimension(
                    R.dimen.levelTwoCornerRadius,
                    context
                )
                this.backgroundColor = ColorStateList.valueOf(
                    DimensionUtils.color(
                        R.color.secondaryColor,
                        context
                    )
                )
            }
        }
    }

    /**
     * When attrs is null, the let block is skipped and nothing is assigned, not even the
     * background.
     */
    private fun setupAttrs(attrs: AttributeSet?) {
        attrs?.let { mAttrs ->
            val arr = context.obtainStyledAttributes(mAttrs, R.styleable.NuiNotification)

            // Falls back to the default color when the attribute is absent, so the setter never
            // receives null.
            this.backgroundColor =
                arr.getColorStateList(R.styleable.NuiNotification_backgroundColor) ?: defaultBackgroundColor
            // Missing dimensions use the defaults, which are already in pixels.
            this.cornerRadius = arr.getDimension(R.styleable.NuiNotification_cornerRadius, defaultCornerRadius)
            this.contentTextSize =
                arr.getDimension(R.styleable.NuiNotification_contentTextSize, defaultContentTextSize)
            this.content = arr.getString(R.styleable.NuiNotification_content)
            // An absent icon leaves the current icon unchanged instead of setting it to null.
            arr.getDrawable(R.styleable.NuiNotification_icon)?.let { this.icon = it }

            // Installed only after color and radius have been applied, so the drawable is complete
            // when it becomes the background.
            this.background = backgroundDrawable

            // The TypedArray is pooled, so it is recycled after every read is done and must not be
            // used afterward.
            arr.recycle()
        }
    }

    @Suppress("Unused")
    constructor(context: Context) : super(context) {
        // Code-built instances get the default color and radius on the background drawable.
        setupAttrs(null)
        // Assigned explicitly because the field initializers bypassed these setters.
        this.backgroundColor = defaultBackgroundColor
        this.cornerRadius = defaultCornerRadius
        this.background = backgroundDrawable
    }

    @Suppress("Unused")
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // From XML, every value comes through setupAttrs, which also installs the background
        // drawable.
        setupAttrs(attrs)
    }

    @Suppress("Unused")
    constructor(context: Context, attrs: AttributeSet?, defStyleAttrs: Int) :
            super(context, attrs, defStyleAttrs) {
        setupAttrs(attrs)
    }
}
