/*
 * Integer lifecycle states of an initializer, normally advancing from IDLE through
 * WAITING_DEP_COMPLETE and CREATING to COMPLETED.
 */
package com.misanor.startup.api.annotation

/**
 * Kept only in source, so it cannot be read at runtime.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class State {

    companion object {

        /**
         * 任务初始状态
         */
        const val IDLE = 0

        /**
         * 任务在等待依赖项完成
         */
        const val WAITING_DEP_COMPLETE = 1

        /**
         * 任务在执行创建
         */
        const val CREATING = 2

        /**
         * 任务完成
         */
        const val COMPLETED = 3

    }
}
