/*
 * Keeps one ViewModelStore per ViewModel class name, shared by every Activity or Fragment that
 * requests it, and tracks which lifecycle owners use each class. getViewModelStore records the
 * owner and posts a lifecycle observer registration to the UI thread. When an owner is destroyed
 * for good, it leaves every list, and each list that becomes empty schedules its store's clear
 * after a delay. A new request for that class cancels the scheduled clear. The delayed clearing is
 * done by the helper set in init, so no clear is scheduled before init.
 */
package com.misanor.perf.prewarm.shared

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import com.misanor.perf.prewarm.delay.DelayRunnableHelper
import com.misanor.perf.prewarm.delay.IDelayExecutor
import com.misanor.perf.prewarm.util.UiThreadUtils
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 共享ViewModel生产者
 */
object ShareViewModelOwnerProducer {
    /**
     * Stays null until init, and every use goes through ?., so calls made before init skip both
     * scheduling and cancelling.
     */
    private var delayClearRunnableHelper: DelayRunnableHelper? = null
    /**
     * A VM class stays shared while this list is non-empty; the last owner leaving for good (not
     * for a configuration change) starts the delayed clear.
     */
    private var viewModelStoreOwnerMap = ConcurrentHashMap<String, CopyOnWriteArrayList<LifecycleOwner>>()//以ViewModel对应的Class作为Key，来持有关联进行ViewModel共享的Activity
    /**
     * A store outlives its owner entry until the delayed runnable removes it, so a request within
     * the delay reuses the same store and its ViewModels.
     */
    private var viewModelStoreMap = ConcurrentHashMap<String, ViewModelStore>()//以ViewModel对应的Class作为Key，来持有共享的ViewModel

    //延迟清理ViewModel的时间(10s内未调用取消方法，则进行清理)
    private const val DELAY_REMOVE_TIME = 10000L

    /**
     * 初始化
     */
    internal fun init(delayExecutor: IDelayExecutor) {
        delayClearRunnableHelper = DelayRunnableHelper(delayExecutor)
    }

    /**
     * 判断是否正在进行配置变更
     */
    private fun isChangingConfigurations(lifecycleOwner: LifecycleOwner): Boolean {
        // A Fragment reports its host Activity's flag, while a detached Fragment or any other
        // owner counts as not changing.
        return when (lifecycleOwner) {
            is ComponentActivity -> {
                lifecycleOwner.isChangingConfigurations
            }
            is Fragment -> {
                lifecycleOwner.activity?.isChangingConfigurations ?: false
            }
            else -> {
                false
            }
        }
    }

    /**
     * 注册生命周期监听
     */
    private fun registerLifecycle(lifecycleOwner: LifecycleOwner) {
        // Registration is posted, so the owner may already be destroyed when this runs. An
        // observer added now would see no onDestroy, so the same cleanup is done here directly.
        if (lifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            if (!isChangingConfigurations(lifecycleOwner)) {
                //处于已销毁状态,则直接去除ViewModel
                removeViewModelSafely(lifecycleOwner)
            } else {
                // Only this instance leaves the lists, and a list left empty stays in the map with
                // no clear scheduled, so the recreated owner finds the same store.
                viewModelStoreOwnerMap.values.forEach { it.remove(lifecycleOwner) }
            }
            return
        }
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                // A rotation destroys the Activity but the recreated one asks for the same class
                // again, so its entry is kept and only the destroyed instance leaves the lists.
                if (!isChangingConfigurations(lifecycleOwner)) {
                    removeViewModelSafely(lifecycleOwner)
                } else {
                    viewModelStoreOwnerMap.values.forEach { it.remove(lifecycleOwner) }
                }
            }

            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
            }

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
            }

            override fun onStart(owner: LifecycleOwner) {
                super.onStart(owner)
            }

            override fun onStop(owner: LifecycleOwner) {
                super.onStop(owner)
            }
        })
    }

    /**
     * 安全的移除共享ViewModel的方法
     */
    private fun removeViewModelSafely(lifecycleOwner: LifecycleOwner) {
        // Every class entry is walked because one owner may share several classes. The
        // ConcurrentHashMap iterator allows removal during iteration.
        val it = viewModelStoreOwnerMap.iterator()
        while (it.hasNext()) {
            val entry = it.next()
            entry.value.remove(lifecycleOwner)
            if (entry.value.isEmpty()) {
                // For example, A and B share class X. When A is destroyed, the list becomes [B].
                // When B is destroyed, the list is empty, so the entry goes and a clear is
                // scheduled 10 s later, unless X is requested again first.
                it.remove()
                //执行清除ViewModel的Runnable
                val runnable = Runnable {
                    // The store is removed from the map only when the runnable actually runs. Its
                    // key matches the name that cancelRunnable uses in getViewModelStore.
                    val viewModelStore = viewModelStoreMap.remove(entry.key)
                    viewModelStore?.clear()
                }
                delayClearRunnableHelper?.executeDelay(
                    entry.key,
                    runnable,
                    DELAY_REMOVE_TIME
                )
            }
        }
    }

    /**
     * 按ViewModel的类名获取共享的ViewModelStore，并记录关联的Activity或者Fragment
     */
    fun <T : ViewModel> getViewModelStore(
        lifecycleOwner: LifecycleOwner,
        viewModelClass: Class<T>
    ): ViewModelStore {
        val viewModelClassName = viewModelClass.canonicalName
        //取消清理ViewModel
        delayClearRunnableHelper?.cancelRunnable(viewModelClassName)

        //添加共享ViewModel关联的Activity或者Fragment
        var viewModelStoreOwnerList = viewModelStoreOwnerMap[viewModelClassName]
        // A list is created on the first request for this class, or after the last permanent owner
        // removed the entry.
        if (viewModelStoreOwnerList == null) {
            viewModelStoreOwnerList = CopyOnWriteArrayList()
            viewModelStoreOwnerMap[viewModelClassName] = viewModelStoreOwnerList
        }
        // The contains check keeps an owner that reads several delegates of one class from being
        // listed or observed twice.
        if (!viewModelStoreOwnerList.contains(lifecycleOwner)) {
            viewModelStoreOwnerList.add(lifecycleOwner)
            //主线程中注册生命周期
            UiThreadUtils.runOnUiThread({
                registerLifecycle(lifecycleOwner)
            })
        }

        //获取共享ViewModel
        var viewModelStore = viewModelStoreMap[viewModelClassName]
        // A fresh store is made only on first use or after the delayed clear has run.
        // ViewModelLazy then creates the ViewModel inside it through the factory.
        if (viewModelStore == null) {
            viewModelStore = ViewModelStore()
            viewModelStoreMap[viewModelClassName] = viewModelStore
        }
        return viewModelStore
    }
}
