/*
 * Runs layout inflation on background executors and keeps the finished views in a size-bounded LRU
 * cache keyed by layout id, so callers can take them later instead of inflating on the spot. init
 * must run first: it sets config, appContext and the cache, and turns on the enable flag that
 * every public inflate entry point checks unless forced. The three inflate entry points each
 * register a PENDING task in inflateTaskStateMap and hand off to inflateActual, which runs the
 * inflater on a per-inflater executor. getInflatedView pops cached views and returns one only if
 * its configuration matches the host's; getInflatedViewSync can also wait a bounded time for a
 * LOADING task.
 */
package com.misanor.perf.asynclayoutinflater

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.util.LruCache
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.misanor.perf.asynclayoutinflater.AsyncInflateTask.InflateTaskState.State
import java.lang.ref.SoftReference
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor

object AsyncLayoutInflaterManager {
	private const val TAG = "AsyncLayoutInflaterManager"

	private const val DEFAULT_CONTEXT_LAYOUT_INFLATER_MAX_CACHE = 3
	private const val VIEW_CACHE_LIMIT_COUNT = 30
	private const val DEFAULT_INFLATE_VIEW_WAIT_TIME = 200L

	private var enable = false

	lateinit var config: Config
		private set
	lateinit var appContext: Application
		private set

	private lateinit var inflatedViewMap: ViewLruCache

	// serialExecutor keyed by the base inflater's toString
	private val inflateLayoutExecutors: ConcurrentHashMap<String, Executor> = ConcurrentHashMap()
	internal val inflateTaskStateMap: MutableMap<Int, MutableList<AsyncInflateTask.InflateTaskState>> = ConcurrentHashMap()

	/**
	 * Holds, per layout id, a queue of soft references to inflated views. Views are appended at
	 * the tail and taken from the head. sizeOf counts the views in each list, not the number of
	 * layouts. So with a limit of 30, one list of 20 views and one of 11 views add up to 31, and
	 * the least recently used whole list is evicted.
	 */
	class ViewLruCache(initSize: Int) : LruCache<Int, CopyOnWriteArrayList<SoftReference<ViewWrapper>>>(initSize) {
		override fun entryRemoved(
			evicted: Boolean,
			key: Int?,
			oldValue: CopyOnWriteArrayList<SoftReference<ViewWrapper>>?,
			newValue: CopyOnWriteArrayList<SoftReference<ViewWrapper>>?,
		) {
			// Plain remove() calls arrive with evicted false, so this logs only capacity trimming
			// and evictAll, not the remove-and-put steps used elsewhere.
			if (evicted && key != null) {
				log(TAG, "entryRemoved: the ${getResourceName(key, appContext)} cache view not used, maybe inflate it too early or too many other view inflate, please check it")
			}
		}

		// LruCache records an entry's size only when it is put. Every in-place change to a list is
		// therefore done by removing the list and putting it back, so the total is measured again.
		override fun sizeOf(key: Int, value: CopyOnWriteArrayList<SoftReference<ViewWrapper>>?): Int {
			return value?.size ?: super.sizeOf(key, value)
		}
	}

	/**
	 * The lambdas are called at each use rather than read once, so theme and locale values can
	 * change after init.
	 */
	class Config(
		val debug: Boolean,
		val appThemeId: () -> Int,
		val localeLang: () -> String,
		val localeCountry: () -> String,
		val localeFontScale: () -> Float,
		// 获取 async inflater 的 executor 的工厂函数
		// 入参为 asyncLayoutInflater 中 baseLayoutInflater 的 toString，因此可以通过这个值来区分不同的 inflater
		val serialExecutorFactory: (String) -> Executor = AsyncLayoutInflaterManagerConfigClosure,
		// context 缓存的 inflater 的最大数量
		val contextCloneInflaterMaxCount: Int = DEFAULT_CONTEXT_LAYOUT_INFLATER_MAX_CACHE,
		// 最多缓存的异步 inflated view 数量，默认 30 个，超过这个数量时，最久未使用的 view 会被移除掉
		val inflatedViewCacheMaxCount: Int = VIEW_CACHE_LIMIT_COUNT,
		// 默认等待 view inflate 完成的时间，单位为毫秒，默认给 200 ms，超过这个时间后，会直接返回 null
		val getInflateViewDefaultWaitTime: Long = DEFAULT_INFLATE_VIEW_WAIT_TIME,
		// 拦截 async inflater 的 context，可以在这里为 context 应用一些额外的配置，例如包裹 context 为 crowdin context
		val applyCrowdinWrapperContext: (Context) -> Context? = AsyncLayoutInflaterManagerConfigClosure2,
		// 异步 inflater 的日志打印
		var logger: ((tag: String, msg: String) -> Unit) = AsyncLayoutInflaterManagerConfigClosure3,
	)

	/**
	 * Must run before any other member that touches config or the cache, because those lateinit
	 * fields are only assigned here; calling it again replaces the cache with an empty one.
	 */
	fun init(context: Context, config: Config) {
		appContext = context.applicationContext as Application
		this.config = config
		inflatedViewMap = ViewLruCache(this.config.inflatedViewCacheMaxCount)
		enable = true
		LogUtils.apply {
			debug = config.debug
			logger = config.logger
		}
	}

	/**
	 * Any public inflate call also needs the lateinit fields, so turning this on before init still
	 * requires init to have run.
	 */
	fun setEnable(enable: Boolean) {
		this.enable = enable
	}

	fun checkCompat() = enable

	interface OnInflateFinishedListener {
		fun onInflateFinished(view: View?, resId: Int, parent: ViewGroup?, msg: String?)
	}

	private fun Locale.isSame(target: Locale?): Boolean {
		return language == target?.language && country == target?.country
	}

	class ViewWrapper constructor(val view: View, val config: Configuration) {
		/**
		 * Only the night bits of uiMode, the fontScale and the first locale's language and country
		 * are compared; other configuration fields such as density or orientation are ignored.
		 */
		fun isSameConfiguration(targetConfig: Configuration?): Boolean {
			if (targetConfig == null) {
				log(TAG, "isSameConfiguration false, targetConfig is null")
				return false
			}

			return when {
				// Masking keeps only the night bits: uiMode 0x21 and 0x11 differ (0x20 vs 0x10),
				// while 0x21 and 0x22 count as the same.
				this.config.uiMode and Configuration.UI_MODE_NIGHT_MASK != targetConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK -> {
					log(TAG, "isSameConfiguration false, config ui-mode is ${this.config.uiMode}, target config ui-mode is ${targetConfig.uiMode}")
					false
				}
				this.config.fontScale != targetConfig.fontScale -> {
					log(TAG, "isSameConfiguration false, config fontScale is ${this.config.fontScale}, target config fontScale is ${targetConfig.fontScale}")
					false
				}
				// The when arms are tried in order, so this arm is reached only once night mode
				// and fontScale already match; on these versions, if either locale list is null
				// the result is false, with no log.
				Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
					if (this.config.locales != null && targetConfig.locales != null) {
						val locale = this.config.locales.get(0)
						val targetLocale = targetConfig.locales.get(0)
						if (locale.isSame(targetLocale)) {
							true
						} else {
							log(TAG, "isSameConfiguration false, config locale is $locale, target config locale is $targetLocale")
							false
						}
					} else {
						false
					}
				}
				else -> {
					if (!this.config.locale.isSame(targetConfig.locale)) {
						log(TAG, "isSameConfiguration false, config locale is ${this.config.locale}, target config locale is ${targetConfig.locale}")
						false
					} else {
						log(TAG, "isSameConfiguration true")
						true
					}
				}
			}
		}
	}

	internal fun log(tag: String, msg: String) {
		LogUtils.log(tag, msg)
	}

	/**
	 * evictAll reports each entry through entryRemoved with evicted set to true, so every cached
	 * layout is logged; if clearing throws, a new empty cache replaces the old one.
	 */
	fun clear() {
		try {
			inflatedViewMap.evictAll()
			AsyncInflaterStatsManager.onClear()
			log(TAG, "clear async inflater view cache and inflater cache")
		} catch (e: Exception) {
			log(TAG, e.toString())
			inflatedViewMap = ViewLruCache(VIEW_CACHE_LIMIT_COUNT)
		}
	}

	/**
	 * Looks only at the head entry, and get() marks the list as recently used; a head whose soft
	 * reference was cleared yields false even if later entries still hold views.
	 */
	fun contains(@LayoutRes layoutId: Int): Boolean {
		val viewWrapper = inflatedViewMap.get(layoutId)?.firstOrNull()?.get()
		return viewWrapper != null
	}

	/**
	 * Synchronized on the manager object like the other list changes, so a concurrent take or add
	 * cannot be lost between the remove and the put. If the list was already evicted, nothing is
	 * put back.
	 */
	private fun removeInflatedViewCache(layoutId: Int, target: SoftReference<ViewWrapper>) {
		synchronized(this) {
			inflatedViewMap.remove(layoutId)?.let {
				it.remove(target)
				inflatedViewMap.put(layoutId, it)
			}
		}
	}

	/**
	 * A null view or a DESTROYED owner is recorded as a failed put and not cached. Otherwise the
	 * view is wrapped together with the configuration it was inflated under, so later takers can
	 * compare configurations.
	 */
	internal fun cacheInflatedView(view: View?, config: Configuration, lifecycleOwner: LifecycleOwner?, @LayoutRes layoutId: Int) {
		if (view == null || lifecycleOwner?.lifecycle?.currentState == Lifecycle.State.DESTROYED) {
			AsyncInflaterStatsManager.onPutCacheFailed(layoutId, "view_null[${view == null}]_or_lifecycle_is_destroyed")
			return
		}
		try {
			val ref = SoftReference(ViewWrapper(view, config))

			// Lifecycle observers are added on the main thread. The observer drops this exact
			// reference when the owner is destroyed, so the cached view does not outlive it. With
			// no owner, the entry stays until it is taken or evicted.
			UiThreadUtils.runOnUiThread {
				try {
					if (ref.get() == null || lifecycleOwner?.lifecycle?.currentState == Lifecycle.State.DESTROYED) {
						removeInflatedViewCache(layoutId, ref)
					} else {
						val observer = object : DefaultLifecycleObserver {
							override fun onDestroy(owner: LifecycleOwner) {
								removeInflatedViewCache(layoutId, ref)
								lifecycleOwner?.lifecycle?.removeObserver(this)
							}
						}
						lifecycleOwner?.lifecycle?.addObserver(observer)
					}
				} catch (t: Exception) {
					log(TAG, t.toString())
				}
			}
			// Appended at the tail, so getInflatedView hands out views for one layout id first-in,
			// first-out.
			synchronized(this) {
				(inflatedViewMap.remove(layoutId) ?: CopyOnWriteArrayList()).let {
					it.add(ref)
					inflatedViewMap.put(layoutId, it)
				}
			}
		} catch (t: Exception) {
			log(TAG, t.toString())
		}
	}

	/**
	 * Outside debug mode this returns the numeric id and avoids a resource lookup; in debug mode a
	 * null context gives "", and an unknown id makes Resources throw.
	 */
	internal fun getResourceName(@LayoutRes layoutId: Int, context: Context?): String {
		if (!config.debug) return layoutId.toString()
		val resourceName = context?.resources?.getResourceName(layoutId) ?: return ""
		return resourceName
	}

	/**
	 * 根据 layout id 获取已经创建的 view
	 */
	fun getInflatedView(@LayoutRes layoutId: Int, hostContext: Context?): View? {
		// The head reference is popped even when it turns out cleared or mismatched, so such a
		// view is dropped rather than kept for a later caller. An emptied list is still put back,
		// with size 0.
		return try {
			val wrapper = synchronized(this) {
				inflatedViewMap.remove(layoutId)?.let { v ->
					val result = v.removeFirstOrNull()?.get()
					inflatedViewMap.put(layoutId, v)
					result
				}
			}
			if (wrapper == null || hostContext == null) {
				log(TAG, "getInflatedView: ${getResourceName(layoutId, hostContext)}, view is null")
				AsyncInflaterStatsManager.onGetCacheFailed(layoutId)
				null
			} else if (wrapper.isSameConfiguration(hostContext.resources.configuration)) {
				// The view is passed with the host context to
				// AsyncInflaterUtils.replaceViewContextIfNeed before it is returned.
				AsyncInflaterUtils.replaceViewContextIfNeed(wrapper.view, hostContext)
				AsyncInflaterStatsManager.onGetCacheSuccess(layoutId)
				log(TAG, "getInflatedView: ${getResourceName(layoutId, hostContext)}, view is ${wrapper.view}")
				wrapper.view
			} else {
				AsyncInflaterStatsManager.onGetCacheFailed(layoutId, "INFLATE_BUT_CONFIGURATION_CHANGED")
				null
			}
		} catch (t: Exception) {
			log(TAG, "getInflatedView caseException: ${t.message}")
			null
		}
	}

	/**
	 * 同步获取已经创建的 view
	 */
	fun getInflatedViewSync(@LayoutRes layoutId: Int, hostContext: Context?, timeout: Long = config.getInflateViewDefaultWaitTime): View? {
		// Cache first. Then only the oldest registered task for this id is examined: a PENDING
		// task returns null at once, and only a LOADING one blocks the calling thread, up to
		// timeout milliseconds (default from config, 200).
		val view = getInflatedView(layoutId, hostContext)
		val resName = getResourceName(layoutId, hostContext)
		if (view != null) {
			log(TAG, "getInflatedViewSync $resName from cache success")
			return view
		}
		val task = runCatching {
			inflateTaskStateMap[layoutId]?.firstOrNull()
		}.getOrNull()

		if (task == null) {
			log(TAG, "getInflatedViewSync $resName failed, no async task and no cache")
			return null
		}

		if (task.state != State.LOADING) {
			log(TAG, "getInflatedViewSync $resName failed, task state is ${task.state}")
			return null
		}

		return try {
			log(TAG, "getInflatedViewSync $resName wait for completed")
			val start = System.currentTimeMillis()
			val waitResult = task.waitFor(timeout)
			if (waitResult) {
				log(TAG, "getInflatedViewSync $resName wait for completed success, wait time:${System.currentTimeMillis() - start}")
				// A second take from the cache after a successful wait; if it still finds nothing,
				// both this method and getInflatedView record a failure for this id.
				getInflatedView(layoutId, hostContext).also {
					if (it == null) {
						log(TAG, "getInflatedViewSync $resName wait for completed success, but view is null")
						AsyncInflaterStatsManager.onGetCacheFailed(layoutId, "wait_success_but_view_is_null")
					}
				}
			} else {
				AsyncInflaterStatsManager.onGetCacheFailed(layoutId, "wait_timeout")
				log(TAG, "getInflatedViewSync $resName wait for completed failed cause by timeout, wait time:${System.currentTimeMillis() - start}")
				null
			}
		} catch (e: Exception) {
			log(TAG, "getInflatedViewSync $resName wait for completed failed: ${e.message}")
			AsyncInflaterStatsManager.onGetCacheFailed(layoutId, "wait_exception:${e.message}")
			null
		}
	}

	/**
	 * Reuses one executor per base inflater string, created on first use by the configured
	 * factory, so all inflations on that inflater share the same executor. A null base inflater
	 * maps to the shared "" key.
	 */
	private fun getInflaterExecutor(layoutInflater: AsyncLayoutInflaterCompat): Executor {
		val key = layoutInflater.baseInflater?.toString() ?: ""
		return inflateLayoutExecutors[key] ?: run {
			config.serialExecutorFactory(key).also {
				inflateLayoutExecutors[key] = it
			}
		}
	}

	/**
	 * Finishing the inflation, including whether to cache and the callback, is left to
	 * AsyncLayoutInflaterManagerInflateActualClosure. It receives the configuration and lifecycle
	 * owner given here.
	 */
	private fun inflateActual(
		layoutInflater: AsyncLayoutInflaterCompat,
		@LayoutRes layoutId: Int,
		config: Configuration,
		parent: ViewGroup?,
		taskState: AsyncInflateTask.InflateTaskState,
		lifecycleOwner: LifecycleOwner?,
		cache: Boolean = true,
		applyOnSameWorkerThread: Boolean = false,
		cloneInflaterContext: Boolean,
		callback: OnInflateFinishedListener?,
	) {
		log(TAG, "inflateActual: ${getResourceName(layoutId, appContext)}, layoutInflater is ${layoutInflater.baseInflater}, needCache:$cache")
		AsyncInflaterStatsManager.onInflateBegin(layoutId)
		layoutInflater.inflate(
			layoutId,
			parent,
			getInflaterExecutor(layoutInflater),
			applyOnSameWorkerThread,
			taskState,
			AsyncLayoutInflaterManagerInflateActualClosure(
				layoutId,
				taskState,
				callback,
				cache,
				config,
				lifecycleOwner,
				cloneInflaterContext,
				layoutInflater,
			)
		)
	}

	/**
	 * 以 application 的 context 去异步加载布局
	 * @param layoutId 布局 id
	 * @param themeId 主题 id
	 * @param ignoreExist 是否忽略已经存在的 view，如果存在，则不会异步创建 view
	 * @param useSameWorkerThread 是否在同一个工作线程中执行
	 * @param forceInflate 是否在 checkCompat() 失败的情况下也执行创建
	 * @param applyCompatView 是否应用兼容的 View Inflater
	 * @param applyNewAssetManager 是否使用新的 AssetManager
	 */
	@JvmOverloads
	fun inflateByAppContext(
		@LayoutRes layoutId: Int,
		themeId: Int = config.appThemeId(),
		lifecycleOwner: LifecycleOwner? = null,
		ignoreExist: Boolean = false,
		needCache: Boolean = true,
		useSameWorkerThread: Boolean = false,
		forceInflate: Boolean = false,
		applyCompatView: Boolean = true,
		applyNewAssetManager: Boolean = false,
		callback: OnInflateFinishedListener? = null,
	) {
		// forceInflate skips only the enable flag; the existence check below still applies.
		if (!forceInflate && !checkCompat()) {
			AsyncInflaterStatsManager.onInflateFailed(layoutId, "not_support_async_inflate")
			callback?.onInflateFinished(null, layoutId, null, "not support async inflate")
			return
		}

		// Peeks without consuming: an existing view is reported to the callback but stays cached.
		// With ignoreExist set, another view is inflated and queued behind it.
		val firstView = inflatedViewMap.get(layoutId)?.firstOrNull()?.get()
		if (!ignoreExist && firstView != null) {
			AsyncInflaterStatsManager.onInflateFailed(layoutId, "exist_inflated_view")
			callback?.onInflateFinished(firstView.view, layoutId, null, "exist inflated view")
			return
		}

		// Registered before inflation starts, so getInflatedViewSync can find and wait on this
		// task.
		val asyncTask = AsyncInflateTask.InflateTaskState(State.PENDING)
		inflateTaskStateMap.getOrPut(layoutId) { CopyOnWriteArrayList() }.add(asyncTask)

		val target = AsyncInflaterUtils.getApplicationAsyncInflater(
			themeId = themeId,
			applyCompatView = applyCompatView,
			applyNewAssetManager = applyNewAssetManager,
		)
		// The configuration paired with the application inflater is the one stored with the view
		// and later compared against the host context.
		inflateActual(
			layoutInflater = target.first,
			layoutId = layoutId,
			config = target.second,
			parent = null,
			taskState = asyncTask,
			lifecycleOwner = lifecycleOwner,
			cache = needCache,
			applyOnSameWorkerThread = useSameWorkerThread,
			callback = callback,
			cloneInflaterContext = false,
		)
	}

	/**
	 * 在某个生命周期中异步加载布局
	 * @param context 布局的使用上下文
	 * @param layoutId 布局 id
	 * @param lifecycleOwner 在该生命周期中使用 layoutId
	 * @param parent 布局的父容器
	 * @param useSameWorkerThread 是否在同一个工作线程中执行
	 * @param useCloneInflater 是否复制当前 context 的 inflater
	 * @param callback 当异步加载完成时的回调
	 */
	@JvmOverloads
	fun inflateOnLifecycle(
		context: Context?,
		@LayoutRes layoutId: Int,
		lifecycleOwner: LifecycleOwner,
		parent: ViewGroup? = null,
		useSameWorkerThread: Boolean = false,
		useCloneInflater: Boolean = false,
		callback: OnInflateFinishedListener,
	) {
		if (!checkCompat()) {
			AsyncInflaterStatsManager.onInflateFailed(layoutId, "not_support_async_inflate")
			callback.onInflateFinished(null, layoutId, null, "checkCompat failed")
			return
		}
		if (context == null) {
			AsyncInflaterStatsManager.onInflateFailed(layoutId, "context_is_null")
			callback.onInflateFinished(null, layoutId, parent, "context is null")
			return
		}
		// A destroyed owner returns without calling the callback, unlike the other early exits
		// here.
		if (lifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
			AsyncInflaterStatsManager.onInflateFailed(layoutId, "currentState_is_destroyed")
			return
		}
		val asyncTask = AsyncInflateTask.InflateTaskState(State.PENDING)
		inflateTaskStateMap.getOrPut(layoutId) { CopyOnWriteArrayList() }.add(asyncTask)
		val target = AsyncInflaterUtils.getActivityAsyncInflater(context, lifecycleOwner, useCloneInflater)
		// Never caches and skips the existence check; the result reaches the caller only through
		// the callback, which is wrapped together with the lifecycle owner.
		inflateActual(
			layoutInflater = target,
			layoutId = layoutId,
			config = context.resources.configuration,
			parent = parent,
			taskState = asyncTask,
			lifecycleOwner = lifecycleOwner,
			callback = AsyncLayoutInflaterManagerInflateOnLifecycleClosure2x1(lifecycleOwner, callback),
			cloneInflaterContext = useCloneInflater,
			applyOnSameWorkerThread = useSameWorkerThread,
			cache = false,
		)
	}

	/**
	 * 异步加载布局
	 * @param context 布局的使用上下文
	 * @param layoutId 布局 id
	 * @param lifecycleOwner 在该生命周期中使用 layoutId，默认尝试从 context lifecycleOwner 中获取
	 * @param parent 布局的父容器
	 * @param ignoreExist 是否忽略已经存在的 view
	 * @param needCache 是否需要缓存
	 * @param useSameWorkerThread 是否在同一个工作线程中执行
	 * @param callback 当异步加载完成时的回调，没有设置则不会在异步回调中知道任何加载结果
	 */
	@JvmOverloads
	fun inflate(
		context: Context?,
		@LayoutRes layoutId: Int,
		lifecycleOwner: LifecycleOwner? = null,
		parent: ViewGroup? = null,
		ignoreExist: Boolean = false,
		needCache: Boolean = true,
		useSameWorkerThread: Boolean = false,
		callback: OnInflateFinishedListener? = null,
	) {
		if (!checkCompat()) {
			AsyncInflaterStatsManager.onInflateFailed(layoutId, "not_support_async_inflate")
			callback?.onInflateFinished(null, layoutId, null, "checkCompat failed")
			return
		}
		if (context == null) {
			AsyncInflaterStatsManager.onInflateFailed(layoutId, "context_is_null")
			callback?.onInflateFinished(null, layoutId, parent, "context is null")
			return
		}

		val view = inflatedViewMap.get(layoutId)?.firstOrNull()?.get()
		if (!ignoreExist && view != null) {
			AsyncInflaterStatsManager.onInflateFailed(layoutId, "exist_inflated_view")
			callback?.onInflateFinished(view.view, layoutId, null, "exist inflated view")
			return
		}

		val asyncTask = AsyncInflateTask.InflateTaskState(State.PENDING)
		inflateTaskStateMap.getOrPut(layoutId) { CopyOnWriteArrayList() }.add(asyncTask)

		// Without an explicit owner, a context that is itself a LifecycleOwner, such as an
		// activity, is used; otherwise the owner stays null and no destroy cleanup is registered.
		// The context's inflater is always cloned here.
		val owner = lifecycleOwner ?: (context as? LifecycleOwner)
		val target = AsyncInflaterUtils.getActivityAsyncInflater(context, owner, true)
		inflateActual(
			layoutInflater = target,
			layoutId = layoutId,
			config = context.resources.configuration,
			parent = parent,
			taskState = asyncTask,
			lifecycleOwner = owner,
			callback = callback,
			cloneInflaterContext = true,
			applyOnSameWorkerThread = useSameWorkerThread,
			cache = needCache
		)
	}
}
