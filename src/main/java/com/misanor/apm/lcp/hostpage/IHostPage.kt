package com.misanor.apm.lcp.hostpage

import android.view.View
import androidx.lifecycle.Lifecycle

/**
 * 监控目标宿主
 */
interface IHostPage {

    /**
     * 监控目标页面唯一key,目前是 hashcode
     */
    fun getPageKey(): Int

    /**
     * 监控目标页面名称
     */
    fun getPageName(): String

    /**
     * 监控目标页面业务扩展字段
     */
    fun getPageExtInfo(): String

    /**
     * 监控目标 Aciivity.getLifecycle() or Fragment.getLifecycle()
     */
    fun getLifecycle(): Lifecycle

    /**
     * 监控目标有效布局, [View.draw] 开始时间最晚即为lcp时间点
     */
    fun getView(): View?

    /**
     * 是否有子页面
     * Activity： Fragment 列表是否为空
     * Fragment: 子 Fragment 列表是否为空
     */
    fun haveChildPage(): Boolean

    /**
     * Returns the enclosing monitored page, or null for a top-level page.
     */
    fun getParentHostPage(): IHostPage?
}
