package com.cloud.lib.common.widget.guide

import android.view.View
import android.view.Window

/**
 * 新手引导辅助类，负责应业务逻辑
 */
interface INewBieGuider {
    /**
     * 是否进入新手步骤
     */
    fun isCurrentStep(currentStepTag: String): Boolean

    /**
     * 是否等同于下一个步骤标签
     */
    fun compareAndMoveToNext(currentStepTag: String, window: Window? = null): Boolean

    /**
     * 是否等同于上一个步骤标签
     */
    fun compareAndMoveToPre(currentStepTag: String, window: Window? = null): Boolean

    /**
     * 通过标记标识，标记目标View
     */
    fun markAsTargetView(view: View, tag: String)

    /**
     * 开始执行引导
     */
    fun start(window: Window? = null)

    /**
     * 结束或退出引导
     */
    fun end(window: Window? = null) {}

    /**
     * 跳转到指定步骤
     */
    fun jumpToExplicitStep(stepIndex: Int, hostWindow: Window? = null)
}
