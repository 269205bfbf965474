/*
 * Inflates layout resources off the main thread through an AsyncLayoutInflaterCompat and keeps the
 * results as soft references in an LRU cache keyed by layout id, so a later getInflatedView can
 * hand out a ready view. The public entry points consult the cache, pick an application-themed or
 * context-based inflater, and funnel into inflateActual. inflateActual runs the inflation on a
 * per-inflater SerialExecutor, reports to the caller's listener, then optionally caches the view.
 * Cached views tied to a LifecycleOwner are dropped from the cache when it is destroyed, and every
 * read-modify-write of a cache list synchronizes on this object.
 */
package com.binance.base.preload

import android.content.Context
import android.util.LruCache
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.binance.hybrid.R
import com.binance.hybrid.videochat.util.ThreadUtil
import com.binance.util.AppUtil
import com.binance.util.ContextUtil
import com.binance.util.log.BLogger
import java.lang.ref.SoftReference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor

/**
 * Inflates layouts asynchronously and caches the inflated views for later use.
 * Cases:
 * 1. Inflate on Application context scope.
 * 2. Inflate on Activity/Fragment lifecycle scope.
 */
internal object AsyncLayoutInflaterManager {
    private const val TAG = "AsyncLayoutInflaterManager"
    /**
     * Keyed by the baseInflater's toString(), or an empty string when it is null; filled lazily by
     * getInflaterExecutor and never cleared.
     */
    private val inflateLayoutExecutors = ConcurrentHashMap<String, Executor>()
    /**
     * Budget counts cached view references, not layouts, because ViewLruCache.sizeOf returns each
     * list's size: e.g. 20 refs for one layout and 10 for another fill it.
     */
    private const val VIEW_CACHE_LIMIT_COUNT: Int = 30
    /**
     * A var so clear() can swap in a fresh cache if evictAll throws.
     */
    private var inflatedViewMap =
        ViewLruCache(VIEW_CACHE_LIMIT_COUNT)

    /**
     * Uses the application-level inflater for themeId; forceInflate skips the checkCompat gate.
     * Unless ignoreExist is set, a cached view is returned through the callback with a null
     * parent. It is only peeked, not taken, so it stays cached and may also be handed out by
     * getInflatedView.
     */
    fun inflateByAppContext(
        @LayoutRes layoutId: Int,
        themeId: Int = R.style.BinanceAppTheme,
        lifecycleOwner: LifecycleOwner? = null,
        ignoreExist: Boolean = false,
        needCache: Boolean = true,
        useSameWorkerThread: Boolean = false,
        forceInflate: Boolean = false,
        callback: OnInflateFinishedListener? = null
    ) {
        if (!forceInflate && !checkCompat()) {
            callback?.onInflateFinished(null, layoutId, null)
            return
        }
        // Only the oldest reference is checked; if it was cleared this counts as a miss even when
        // later ones are still reachable.
        val exist = inflatedViewMap[layoutId]?.firstOrNull()?.get()
        if (!ignoreExist && exist != null) {
            callback?.onInflateFinished(exist, layoutId, null)
            return
        }
        val layoutInflater = AsyncInflaterUtils.getApplicationAsyncInflater(themeId = themeId)
        inflateActual(
            layoutInflater,
            layoutId,
            null,
            lifecycleOwner,
            needCache,
            useSameWorkerThread,
            callback
        )
    }

    /**
     * Same flow as inflateByAppContext, but the inflater is built from the given context and root
     * is passed through; a null context reports null with root as the parent.
     */
    fun inflate(
        context: Context?,
        @LayoutRes layoutId: Int,
        lifecycleOwner: LifecycleOwner? = null,
        root: ViewGroup? = null,
        ignoreExist: Boolean = false,
        needCache: Boolean = true,
        useSameWorkerThread: Boolean = false,
        callback: OnInflateFinishedListener? = null
    ) {
        if (!checkCompat()) {
            callback?.onInflateFinished(null, layoutId, null)
            return
        }
        if (context == null) {
            callback?.onInflateFinished(null, layoutId, root)
            return
        }
        val exist = inflatedViewMap[layoutId]?.firstOrNull()?.get()
        if (!ignoreExist && exist != null) {
            callback?.onInflateFinished(exist, layoutId, null)
            return
        }
        val layoutInflater = AsyncInflaterUtils.getActivityAsyncInflater(context)
        inflateActual(
            layoutInflater,
            layoutId,
            root,
            lifecycleOwner,
            needCache,
            useSameWorkerThread,
            callback
        )
    }

    /**
     * Never consults or fills the cache, since needCache is passed as false. If the owner is
     * already DESTROYED it returns without calling the callback at all, unlike the other early
     * exits. The callback is handed over wrapped together with the owner in
     * AsyncLayoutInflaterManagerInflateOnLifecycleClosure1x1.
     */
    fun inflateOnLifecycle(
        context: Context?,
        @LayoutRes layoutId: Int,
        lifecycleOwner: LifecycleOwner,
        root: ViewGroup? = null,
        useSameWorkerThread: Boolean = false,
        callback: OnInflateFinishedListener
    ) {
        if (!checkCompat()) {
            callback.onInflateFinished(null, layoutId, null)
            return
        }
        if (context == null) {
            callback.onInflateFinished(null, layoutId, root)
            return
        }

        if (lifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return
        }

        val layoutInflater = AsyncInflaterUtils.getActivityAsyncInflater(context)
        inflateActual(
            layoutInflater, layoutId, root, lifecycleOwner,
            false, useSameWorkerThread, AsyncLayoutInflaterManagerInflateOnLifecycleClosure1x1(
                lifecycleOwner,
                callback
            )
        )
    }


    private fun inflateActual(
        layoutInflater: AsyncLayoutInflaterCompat,
        @LayoutRes layoutId: Int, root: ViewGroup?,
        lifecycleOwner: LifecycleOwner?,
        needCache: Boolean = true,
        useSameWorkerThread: Boolean = false,
        callback: OnInflateFinishedListener?
    ) {
        BLogger.d(TAG) { "inflateActual: ${ContextUtil.getApplication().resources.getResourceName(layoutId)}" +
                ", layoutInflater is ${layoutInflater.baseInflater}, needCache:$needCache" }
        // The work is queued on the executor shared by every call whose base inflater has the same
        // key.
        layoutInflater.inflate(
            layoutId, root, getInflaterExecutor(layoutInflater), useSameWorkerThread,
            object : OnInflateFinishedListener {
                override fun onInflateFinished(view: View?, resId: Int, parent: ViewGroup?) {
                    try {
                        BLogger.d(TAG) { "${ContextUtil.getApplication().resources.getResourceName(layoutId)}" +
                                " onInflateFinished, view is $view" }
                        // The caller sees the view before it is cached, with this call's layoutId
                        // rather than resId. If the callback throws, the view is not cached; in
                        // debug builds the exception is also rethrown.
                        callback?.onInflateFinished(view, layoutId, parent)
                        if (needCache) {
                            cacheInflatedView(view, lifecycleOwner, layoutId)
                        }
                    } catch (e: Exception) {
                        if (AppUtil.isDebug()) {
                            throw e
                        }
                        BLogger.e(TAG) { "baseInflater, $TAG error:${e.message}" }
                    }
                }

            })
    }

    /**
     * Adds a non-null view unless its owner is already destroyed; a null owner passes the check,
     * so such views stay until taken, evicted or cleared.
     */
    internal fun cacheInflatedView(
        view: View?,
        lifecycleOwner: LifecycleOwner?,
        @LayoutRes layoutId: Int
    ) {
        if (view != null && lifecycleOwner?.lifecycle?.currentState != Lifecycle.State.DESTROYED) {
            try {
                // Both the cache and the destroy observer hold the view only softly, so the
                // garbage collector may still reclaim it.
                val viewRef = SoftReference(view)
                // Lifecycle observers must be added on the main thread, so the registration is
                // posted. State is checked again there because the owner may have been destroyed
                // or the view collected in between; in that case the reference is removed instead.
                ThreadUtil.runOnUiThread {
                    try {
                        val viewNotNull = viewRef.get() != null
                        val destroyed =
                            lifecycleOwner?.lifecycle?.currentState == Lifecycle.State.DESTROYED
                        if (viewNotNull && !destroyed) {
                            lifecycleOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                                override fun onDestroy(owner: LifecycleOwner) {
                                    super.onDestroy(owner)
                                    removeInflatedViewCache(layoutId, viewRef)
                                    // Unregisters itself so the observer and its captured
                                    // reference are not kept after the owner is gone.
                                    lifecycleOwner.lifecycle.removeObserver(this)
                                }
                            })
                        } else {
                            removeInflatedViewCache(layoutId, viewRef)
                        }
                    } catch (e: Exception) {
                        //主线程执行异常可以忽略，反正只是个缓存
                    }
                }

                // The list is removed and put back rather than changed in place because LruCache
                // computes an entry's size only on put: a list of 2 is subtracted as 2, grows to 3
                // and is added back as 3. The put also marks the layout most recently used and may
                // evict other layouts' lists.
                synchronized(this) {
                    val viewList: CopyOnWriteArrayList<SoftReference<View>> =
                        inflatedViewMap.remove(layoutId) ?: CopyOnWriteArrayList<SoftReference<View>>()
                    viewList.add(viewRef)
                    inflatedViewMap.put(layoutId, viewList)
                }
            } catch (e: Exception) {
                BLogger.e(TAG) { "baseInflater, $TAG error:${e.message}" }
            }
        }
    }

    /**
     * Matches the exact SoftReference object, since SoftReference uses identity equality; the list
     * is put back even when empty, where it weighs 0.
     */
    private fun removeInflatedViewCache(
        layoutId: Int,
        viewRef: SoftReference<View>
    ) {
        synchronized(this) {
            val viewList: CopyOnWriteArrayList<SoftReference<View>>? = inflatedViewMap.remove(layoutId)
            if (viewList != null) {
                viewList.remove(viewRef)
                inflatedViewMap.put(layoutId, viewList)
            }
        }
    }

    /**
     * Creates one SerialExecutor per key on first use and returns the same one afterwards.
     */
    private fun getInflaterExecutor(layoutInflater: AsyncLayoutInflaterCompat): Executor {
        val executorKey = layoutInflater.baseInflater?.toString() ?: ""
        var executor = inflateLayoutExecutors[executorKey]
        if (executor == null) {
            executor = SerialExecutor(executorKey)
            inflateLayoutExecutors[executorKey] = executor
        }
        return executor
    }

    /**
     * Takes the oldest reference out of the cache, so each cached view is handed out at most once,
     * and rebinds the view to hostContext when one is given. The reference is consumed even if its
     * view was collected; null is returned then, when nothing is cached, or on an exception.
     */
    fun getInflatedView(@LayoutRes layoutId: Int, hostContext: Context?): View? {
        try {
            var taken: SoftReference<View>? = null
            val viewList = synchronized(this) {
                inflatedViewMap.remove(layoutId)?.also { list ->
                    taken = list.removeFirstOrNull()
                    inflatedViewMap.put(layoutId, list)
                }
            }
            viewList?.let { list ->
                val view = taken?.get()
                if (view != null) {
                    hostContext?.let {
                        //replace view context if need
                        AsyncInflaterUtils.replaceViewContextIfNeed(view, it)
                    }
                }
                BLogger.d(TAG) { "getInflatedView: ${hostContext?.resources?.getResourceName(layoutId)}, view is $view" }
                return view
            }
            BLogger.d(TAG) { "getInflatedView: ${hostContext?.resources?.getResourceName(layoutId)}, view is null" }
        } catch (e: Exception) {
            BLogger.e(TAG) { "caseException: ${e.message}" }
        }
        return null
    }

    /**
     * Peeks without taking and without locking; true only when the oldest reference is still
     * reachable.
     */
    operator fun contains(@LayoutRes layoutId: Int): Boolean {
        val target = inflatedViewMap[layoutId]?.firstOrNull()?.get()
        return target != null
    }

    fun clear() {
        try {
            // LruCache.evictAll reports each entry to entryRemoved as evicted, so every remaining
            // layout is logged as unused.
            inflatedViewMap.evictAll()
        } catch (e: Exception) {
            inflatedViewMap = ViewLruCache(VIEW_CACHE_LIMIT_COUNT)
        }
    }

    /**
     * Returns true, so the checkCompat exits in the inflate methods are not taken.
     */
    fun checkCompat(): Boolean {
        return true
    }

    private class ViewLruCache(initSize: Int) :
        LruCache<Int, CopyOnWriteArrayList<SoftReference<View>>>(initSize) {
        override fun sizeOf(
            key: Int,
            value: CopyOnWriteArrayList<SoftReference<View>>?
        ): Int {
            // A null value falls back to LruCache's default size of 1.
            return value?.size ?: super.sizeOf(key, value)
        }

        override fun entryRemoved(
            evicted: Boolean,
            key: Int?,
            oldValue: CopyOnWriteArrayList<SoftReference<View>>?,
            newValue: CopyOnWriteArrayList<SoftReference<View>>?
        ) {
            // Only capacity evictions and evictAll log here; the remove-then-put updates and
            // explicit removes arrive with evicted false.
            if (evicted && key != null) {
                val entryName = ContextUtil.getApplication().resources.getResourceName(key)
                BLogger.e(TAG){"entryRemoved: the $entryName cache view not used, " +
                        "maybe inflate it too early or too many other view inflate, please check it"}
            }
        }
    }

    /**
     * view is null when inflation is skipped, e.g. for a null context; parent is the root passed
     * in, or null for cache hits.
     */
    interface OnInflateFinishedListener {
        fun onInflateFinished(view: View?, resId: Int, parent: ViewGroup?)
    }

}
