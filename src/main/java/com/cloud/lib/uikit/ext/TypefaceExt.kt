package com.cloud.lib.uikit.ext

import android.content.Context
import android.graphics.Typeface

/** The kit's regular text face (the platform's default face). */
fun Context.regularTypeFace(): Typeface = DimensionUtils.getTypeface(this)

/** The kit's semibold text face (the platform's bold face). */
fun Context.semiboldTypeFace(): Typeface = DimensionUtils.labelTypeface(this)
