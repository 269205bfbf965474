package com.cloud.lib.uikit.ext

import android.content.res.ColorStateList
import android.widget.ImageView
import androidx.annotation.ColorInt

/** Tints the image with one colour in every state. */
fun ImageView.setImageTint(@ColorInt color: Int) {
    imageTintList = ColorStateList.valueOf(color)
}
