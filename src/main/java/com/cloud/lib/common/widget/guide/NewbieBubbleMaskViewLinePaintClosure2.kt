/*
 * Each call builds a new solid stroke Paint, 4dp wide, in the basic background color, with no dash
 * effect.
 */
package com.cloud.lib.common.widget.guide

import android.content.Context
import android.graphics.Paint
import com.cloud.lib.common.R
import com.cloud.lib.common.ext.dp2PxF

/**
 * 线笔刷
 */
internal class NewbieBubbleMaskViewLinePaintClosure2(private val context: Context) : () -> Paint {
    override fun invoke(): Paint = Paint().apply {
        color = context.color(R.color.Color_BasicBg)
        strokeWidth = 4.dp2PxF(context)
        style = Paint.Style.STROKE
    }
}
