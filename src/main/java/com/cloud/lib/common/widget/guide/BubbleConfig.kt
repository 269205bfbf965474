/*
 * Holds the settings for one guide bubble: its size and spacing, vertical and horizontal gravity
 * with offsets, arrow placement, the previous and next buttons and their text, how the highlighted
 * area handles clicks, an appearance delay with an action, and step counting. Every field is
 * mutable and has a default, with the pixel sizes produced through dpToPx.
 */
package com.cloud.lib.common.widget.guide

import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.Gravity
import dimension.dpToPx

/**
 * As a data class, copy() is shallow, so highLightAdjustRectF, a mutable RectF, stays shared
 * between a config and its copies.
 */
data class BubbleConfig(
    //气泡宽度
    var width:Int = dpToPx(100),
    //箭头和镂空区域间距
    var space:Int = dpToPx(10),
    // 显示“下一步/完成”按钮，默认显示。
    var showLeave:Boolean = true,
    // 显示“上一步”按钮，默认不显示。
    var showPre:Boolean = false,
    // 始终显示 preButton，没有上一步也显示
    var alwaysShowPre:Boolean = false,
    // “上一步”按钮显示的文本
    var preButtonText:String? = null,
    // 用于对气泡内容区域进行装饰的自定义 Drawable。
    var decorDrawable: Drawable? = null,
    // 气泡在垂直方向上的重力
    var bubbleGravityVertical: Int = Gravity.TOP,
    // 气泡在水平方向上的重力
    var bubbleGravityHorizontal: Int = Gravity.CENTER,

    // 气泡在给定重力基础上的偏移量。
    var bubbleOffset: Int = 0,
    // 指示器在给定重力基础上的位置
    var arrowGravity: Int = Gravity.CENTER,
    // 指示器的位置会在给定重力基础上偏移
    var arrowOffset: Int = 0,
    // 指定气泡与屏幕边缘之间所需的最小间距
    var minEdgeSpace: Int = dpToPx(8),

    // 指定高亮显示区域是否可点击
    var canClickHighLight: Boolean = true,
    // 设置是否点击高亮穿透
    var highlightClickPenetrate: Boolean = false,
    // 微调所需的高亮区域，与原始区域相比较
    var highLightAdjustRectF: RectF = RectF(),

    // 气泡中标题的对齐方式
    var titleGravity: Int = Gravity.START,
    // 气泡中内容的其余对齐方式
    var contentGravity: Int = Gravity.START,

    // 在气泡出现后延迟的时间
    var delay: Long = 0,
    // 延迟出现后执行的自定义操作。
    var delayAction: (() -> Unit)? = null,

    // “上一步”和“下一步”按钮使用的缩略图资源
    var thumbResourceId: Int? = null,
    // 在“下一步/完成”按钮上显示步骤计数（例如 1/5）
    var showStepCountOnLeave: Boolean = false,
    // 教程中的总步骤数
    var stepCount: Int = -1,
    // 当前步骤指数
    var stepIndex: Int = -1,
) {
    /**
     * Click-through needs both flags: canClickHighLight=false with highlightClickPenetrate=true
     * gives false, and only both true gives true.
     */
    fun canClickHighlightPenetrate(): Boolean {
        // 如果不可点击，则肯定无法穿透。
        if (!canClickHighLight) {
            return false
        }
        return highlightClickPenetrate
    }
}
