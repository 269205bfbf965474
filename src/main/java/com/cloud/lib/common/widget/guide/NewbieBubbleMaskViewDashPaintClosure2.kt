/*
 * Each call builds a new stroke Paint for a dashed outline in the link color: 1dp wide, with 6dp
 * dashes and 3dp gaps starting at phase zero.
 */
package com.cloud.lib.common.widget.guide

import android.content.Context
import android.graphics.DashPathEffect
import android.graphics.Paint
import com.cloud.lib.common.R
import com.cloud.lib.common.ext.dp2PxF

/**
 * 点线笔刷
 */
internal class NewbieBubbleMaskViewDashPaintClosure2(private val context: Context) : () -> Paint {
    override fun invoke(): Paint = Paint().apply {
        color = context.color(R.color.Color_TextLink)
        strokeWidth = 1.dp2PxF(context)
        style = Paint.Style.STROKE
        val intervals = floatArrayOf(6.dp2PxF(context), 3.dp2PxF(context))
        pathEffect = DashPathEffect(intervals, .0f)
    }
}
