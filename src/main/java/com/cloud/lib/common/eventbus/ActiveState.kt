/*
 * Names four lifecycle stages; their declaration order sets their ordinals, starting with CREATED
 * at 0.
 */
package com.cloud.lib.common.eventbus

enum class ActiveState {
    /**
     * 生命周期方法调用之后
     */
    CREATED,

    /**
     * 处于可见状态
     */
    STARTED,

    /**
     *处于resume状态（前台状态）
     */
    RESUMED,

    /**
     *生命周期方法调用之前
     */
    DESTROYED
}
