package com.misanor.startup.executor

/**
 * Marks a task priority level, see [HIGH], [NORMAL] and [LOW].
 */
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
annotation class Priority
