package com.cloud.lib.common.base.mvvm

/**
 * Only isVisibleToUser must be implemented; every visibility hook defaults to doing nothing.
 */
interface IFragmentVisibility {

    /**
     * Indicates whether it is currently visible to the user.
     */
    fun isVisibleToUser(): Boolean

    /**
     * 第一次显示时调用
     *
     * @see onVisibleExceptFirst
     */
    fun onVisibleFirst() {}

    /**
     * 非第一次显示时调用
     *
     * @see onVisibleFirst
     */
    fun onVisibleExceptFirst() {}

    /**
     * 显示时调用
     */
    fun onVisible() {}

    /**
     * 隐藏时调用
     */
    fun onInvisible() {}
}
