package com.misanor.startup.api.annotation

/**
 * 用来配置任务所属进程
 *
 * @param process 进程名(注意，主进程都为"Main",其他进程为":other")
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS)
annotation class AutoRegisterInitializer(val process: Array<String> = [PROCESS_NAME_MAIN])
