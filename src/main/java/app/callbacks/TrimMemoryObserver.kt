package app.callbacks

import k3.b

/**
 *
 *      desc   : 内存变化观察者。
 */
interface TrimMemoryObserver {
    /**
     * onTrimMemory 回调
     *
     * @param listener onTrimMemory 回调监听器
     */
    fun addOnTrimMemoryListener(listener: b<Int>)

    /**
     * onTrimMemory 回调
     *
     * @param listener onTrimMemory 回调监听器
     */
    fun removeOnTrimMemoryListener(listener: b<Int>)
}
