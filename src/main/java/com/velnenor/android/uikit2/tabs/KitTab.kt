/*
 * Immutable settings for one tab, read by SimpleTab and its subclasses in their setup and
 * selection callbacks. They cover text, colours, backgrounds, padding, height and the tips and dot
 * indicators.
 */
package com.velnenor.android.uikit2.tabs

import android.text.TextUtils
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes

data class KitTab(
    val text: String,
    val textSize: Float,
    @FontRes val textTypeFace: Int?,
    val tipsText: String?,
    val showDot: Boolean,
    @ColorInt val selectedColor: Int,
    @ColorInt val normalColor: Int,
    val tipsShowAways: Boolean,
    val selectedTextSize: Float,
    val textGravityCenterAways: Boolean,
    @DrawableRes val selectedBackground: Int,
    @DrawableRes val normalBackground: Int,
    val paddingLeft: Int,
    val paddingRight: Int,
    val height: Int,
    val textEllipsize: TextUtils.TruncateAt?
)
