/*
 * Holds the SDK's shared state: the config, HTTP client, server time offset, and streams for app
 * foreground/background and language changes. init sets the lateinit fields, so
 * collectLangStateChangeListener, setLanguage, httpClient and syncServerTimeDifference throw if
 * called before it. Code can await initConfigCompletable to suspend until config is readable.
 */
package com.lorvezo.android.core

import android.annotation.SuppressLint
import android.content.Context
import com.google.gson.Gson
import com.lorvezo.android.core.http.client.HttpClient
import com.lorvezo.android.core.http.interceptors.JanusSignRule
import com.lorvezo.android.core.http.service.JanusHttpService
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

@SuppressLint("StaticFieldLeak")
object Janus {

    private const val MAXIMUM_AUTOMATIC_THREAD_COUNT = 4

    /**
     * 是否开启调试，默认不开启
     */
    var DEBUG = false
    lateinit var config: Config; private set

    private var init = false

    private const val APP_STATE_FOREGROUND = 1
    private const val APP_STATE_BACKGROUND = 2
    /**
     * One replay slot plus DROP_OLDEST means tryEmit never fails, and a new collector gets the
     * latest state at once.
     */
    private val mAppFlow = MutableSharedFlow<Int>(1, 1, BufferOverflow.DROP_OLDEST)

    private lateinit var mLangFlow: MutableStateFlow<String>
    /**
     * The flow never completes, so this suspends until the caller is cancelled; 1 maps to true.
     */
    suspend fun collectAppStateChangeListener(collector: (Boolean) -> Unit) {
        mAppFlow.collect {
            collector(it == APP_STATE_FOREGROUND)
        }
    }
    /**
     * StateFlow skips equal values, so setting the same language twice notifies once.
     */
    suspend fun collectLangStateChangeListener(collector: (String) -> Unit) {
        mLangFlow.collect(collector)
    }

    lateinit var httpClient: HttpClient
        private set

    fun httpClient(): HttpClient = httpClient

    private lateinit var mJanusHttpService: JanusHttpService

    /**
     * 服务器时间与本地时间的差值（秒）
     */
    @get:JvmName("getServerTimeOffset")
    val serverTimeOffset get() = timeDifference

    /**
     * 赋值时传入服务器时间（秒），保存的是它与本地时间的差值
     */
    internal var timeDifference: Long = 0
        set(value) {
            // Stores the offset, not the value assigned: a server value of 1100 with a local clock
            // of 1000 gives 100.
            field = value - System.currentTimeMillis() / 1000
        }

    internal val gson: Gson = Gson()

    /**
     * 在这里初始化，便可以初始化 SDK
     *
     * @param config 配置参数
     * @param debug 是否开启调试
     */
    @Synchronized
    fun init(
        config: Config,
        debug: Boolean = false
    ) {
        // Later calls are ignored, even with a different Config.
        if (init) return
        init = true
        DEBUG = debug
        // setLanguage changes this copy's lang, not the caller's object.
        this.config = config.copy()
        initConfigCompletable.complete(Unit)
        mLangFlow = MutableStateFlow(config.lang)

        check(config.deviceId.isNotEmpty()) { "device id is empty" }

        httpClient = config.httpClient

        mJanusHttpService = JanusHttpService()

        // Starts syncing the server time right away; the call returns the Job.
        syncServerTimeDifference().apply {
            if (DEBUG) {
                // 调试模式下只注册一个空的完成回调
                invokeOnCompletion {
                }
            }
        }
    }

    internal val initConfigCompletable: CompletableDeferred<Unit> = CompletableDeferred()

    fun onAppBackground() {
        mAppFlow.tryEmit(APP_STATE_BACKGROUND)
    }

    fun onAppForeground() {
        mAppFlow.tryEmit(APP_STATE_FOREGROUND)
    }


    /**
     * Works only after init, since both config and mLangFlow are set there.
     */
    fun setLanguage(lang: String) {
        config.lang = lang
        mLangFlow.tryEmit(lang)
    }

    /**
     * 手动更新同步服务器时间
     */
    fun syncServerTimeDifference(): Job = mJanusHttpService.syncServerTimeDifference()

    /**
     * With 8 cores the default dispatcher allows 4 parallel tasks; with 2 cores it allows 2.
     */
    data class Config(
        /**
         *  上下文
         */
        val context: Context,
        /**
         *     应用的 key
         */
        val appKey: String,
        /**
         *     应用的密钥
         */
        val secretKey: String,
        /***
         *   设备 id，不能为空
         */
        val deviceId: String,
        /***
         *    app当前版本
         */
        val appVersion: String,
        /*
        * app包名
        */
        val packageName: String = context.packageName,
        /**
         * 设置语言
         */
        var lang: String,
        /**
         *  http 请求的 client
         */
        val httpClient: HttpClient,
        /**
         *  http 签名规则
         */
        val signRule: JanusSignRule = JanusSignRule(),
        /**
         * 异步任务使用的调度器，默认按 CPU 核数限制并行度（最多 4）
         */
        val dispatcher: CoroutineDispatcher = Dispatchers.Default.limitedParallelism(
            Runtime.getRuntime().availableProcessors().coerceAtMost(MAXIMUM_AUTOMATIC_THREAD_COUNT)
        )
    )
}
