package com.cloud.lib.uikit.ext

import android.content.Context

/*
 * A resource id as the receiver: a dimension resource in pixels, or a colour resource as a colour
 * int. Callers of the kit name these lookups differently; each goes to DimensionUtils.
 */

fun Int.dimenToPx(context: Context): Int = DimensionUtils.toPx(this, context)
fun Int.toPx(context: Context): Int = DimensionUtils.toPx(this, context)
fun Int.getDimenPx(context: Context): Int = DimensionUtils.toPx(this, context)
fun Int.toDimensionPixelSize(context: Context): Int = DimensionUtils.toPx(this, context)
fun Int.toPxF(context: Context): Float = DimensionUtils.getDimension(this, context)
fun Int.getDimenPxF(context: Context): Float = DimensionUtils.getDimension(this, context)
fun Int.toDimension(context: Context): Float = DimensionUtils.getDimension(this, context)

fun Int.color(context: Context): Int = DimensionUtils.getColor(this, context)
fun Int.getColor(context: Context): Int = DimensionUtils.getColor(this, context)
fun Int.resolveColor(context: Context): Int = DimensionUtils.getColor(this, context)
fun Int.toResourceColor(context: Context): Int = DimensionUtils.getColor(this, context)
