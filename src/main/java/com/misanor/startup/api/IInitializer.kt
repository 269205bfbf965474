package com.misanor.startup.api

/**
 * T is the result type returned by create; E is the context type passed into it.
 */
interface IInitializer<T, E> {

    /**
     * 任务的名字
     */
    val name: String

    /**
     * 是否需要手动通知任务完成
     */
    val isManualNotifyCompleted: Boolean

    /**
     * 获取任务的依赖项名字集合
     *
     * @return 集合
     */
    fun dependenciesNames(): List<String>?

    /**
     * 是否在主线程执行
     *
     * @return true or false
     */
    fun createOnMainThread(): Boolean

    /**
     * 初始化工作实现方法（子线程，主线程由自己切换）
     *
     * @param context 上下文
     * @return 返回本初始化任务结果
     */
    fun create(context: E): T

    /**
     * 通知前置依赖已完成
     *
     * @param initializer 根据前置依赖的名字找到的具体任务
     * @param result      根据前置依赖的名字找到的具体任务执行后的结果
     */
    fun onDependenciesCompleted(initializer: IInitializer<*, *>, result: Any?)

    /**
     * 执行本身任务完成后的通知（包含执行结果）。
     * 如果任务需要手动通知完成，如异步任务或者主动延迟完成触发依赖任务执行，则需要手动调用
     *
     * @param result      任务执行后的结果
     */
    fun onCompleted(result: Any?)

    /**
     * 自身任务的注册完成监听
     *
     * @param callback 完成的回调
     */
    fun registerCompletedListener(callback: (Any?) -> Unit)

    /**
     * 等待 [timeoutMills] 的时长等待直到前置依赖完成
     *
     * @param timeoutMills 等待的超时时间
     * @return true or false
     */
    fun waitDependenciesCompleted(timeoutMills: Long): Boolean

    /**
     * 等待 [timeoutMills] 的时长等待直到任务自己执行完毕
     *
     * @param timeoutMills 等待的超时时间
     * @return true or false
     */
    fun await(timeoutMills: Long): Boolean

    /**
     * 任务的状态，从0开始
     * 正常情况下依次为：
     * [State.IDLE] -> [State.WAITING_DEP_COMPLETE]
     * -> [State.CREATING] -> [State.COMPLETED]
     */
    val state: Int
}
