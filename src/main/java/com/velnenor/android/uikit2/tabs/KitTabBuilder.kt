/*
 * Fluent builder for KitTab. Each setter stores one value and returns the same builder, and build
 * copies the current values into a new KitTab, so one builder can produce several tabs. Fields
 * without setters, such as tips text, the dot, the selected size and the backgrounds, keep their
 * defaults here. The text size default comes from a dimension resource read in init. createDefault
 * also loads the kit's normal and selected colours.
 */
package com.velnenor.android.uikit2.tabs

import android.content.Context
import android.text.TextUtils
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.core.content.ContextCompat
import app.ui.ext.ViewVisibility
import com.velnenor.android.uikit.R

/**
 * 创建 KitTab 实体的便捷方法
 *
 */
class KitTabBuilder(context: Context) {
    /**
     * Becomes SimpleTab's minHeight, so 0 sets no minimum beyond the content.
     */
    private var height: Int = 0
    private var text: String = ""
    /**
     * Assigned in init. The value is in pixels, since SimpleTab applies it with COMPLEX_UNIT_PX.
     */
    private var textSize: Float
    private var textTypeFace: Int? = null
    private var tipsText: String? = null
    private var showDot: Boolean = false
    /**
     * Both colours stay 0, which is fully transparent, unless set here or through createDefault.
     */
    @ColorInt
    private var selectedColor: Int = 0
    @ColorInt
    private var normalColor: Int = 0
    private var tipsShowAways: Boolean = true
    /**
     * SimpleTab changes size on selection only when this is above zero, so the default keeps the
     * size fixed.
     */
    private var selectedTextSize: Float = 0f
    private var textGravityCenterAways: Boolean = true
    @DrawableRes
    private var selectedBackground: Int = 0
    @DrawableRes
    private var normalBackground: Int = 0
    private var paddingLeft: Int = ViewVisibility.dpToPxInt(7.5f)
    private var paddingRight: Int = ViewVisibility.dpToPxInt(7.5f)
    private var textEllipsize: TextUtils.TruncateAt? = TextUtils.TruncateAt.END

    init {
        textSize = context.resources.getDimension(R.dimen.tab_text_size)
    }

    companion object {
        /**
         * Only the two colours are set. Everything else keeps the field defaults.
         */
        fun createDefault(context: Context): KitTabBuilder {
            val builder = KitTabBuilder(context)
            builder.setNormalColor(ContextCompat.getColor(context, R.color.tab_normal_text))
                .setSelectedColor(ContextCompat.getColor(context, R.color.tab_selected_text))
            return builder
        }
    }

    fun setHeight(height: Int): KitTabBuilder {
        this.height = height
        return this
    }

    fun setNormalColor(@ColorInt normalColor: Int): KitTabBuilder {
        this.normalColor = normalColor
        return this
    }

    fun setSelectedColor(@ColorInt selectedColor: Int): KitTabBuilder {
        this.selectedColor = selectedColor
        return this
    }

    fun setPaddingRight(paddingRight: Int): KitTabBuilder {
        this.paddingRight = paddingRight
        return this
    }

    fun setPaddingLeft(paddingLeft: Int): KitTabBuilder {
        this.paddingLeft = paddingLeft
        return this
    }

    fun setTextTypeface(@FontRes typefaceRes: Int): KitTabBuilder {
        this.textTypeFace = typefaceRes
        return this
    }

    fun setText(text: String): KitTabBuilder {
        this.text = text
        return this
    }

    fun setTextSize(textSize: Float): KitTabBuilder {
        this.textSize = textSize
        return this
    }

    /**
     * Each call makes a new KitTab from the current values, so later setter calls do not affect
     * tabs already built.
     */
    fun build(): KitTab = KitTab(
        text = text,
        textSize = textSize,
        textTypeFace = textTypeFace,
        tipsText = tipsText,
        showDot = showDot,
        selectedColor = selectedColor,
        normalColor = normalColor,
        tipsShowAways = tipsShowAways,
        selectedTextSize = selectedTextSize,
        textGravityCenterAways = textGravityCenterAways,
        selectedBackground = selectedBackground,
        normalBackground = normalBackground,
        paddingLeft = paddingLeft,
        paddingRight = paddingRight,
        height = height,
        textEllipsize = textEllipsize
    )
}
