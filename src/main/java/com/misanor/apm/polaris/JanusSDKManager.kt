/*
 * Initializes the Janus core and report modules once per process and forwards app foreground and
 * background transitions to Janus. init stores the Application, registers activity lifecycle
 * callbacks, and then starts the core with a shared OkHttp client before starting the report
 * module. The callbacks keep a count of started minus stopped activities.
 * determineAppForegroundState turns that count into a two-state flag and notifies Janus only when
 * the flag changes and init has run.
 */
package com.misanor.apm.polaris

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.lorvezo.android.core.Janus
import com.lorvezo.android.core.http.client.JanusHttpClient
import com.lorvezo.android.core.http.interceptors.JanusSignInterceptor
import com.lorvezo.android.report.JanusReport

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import okhttp3.OkHttpClient

object JanusSDKManager {

    private const val FOREGROUND = 1
    private const val BACKGROUND = 0
    /**
     * The number of started activities minus stopped ones; zero or below reads as background.
     */
    internal var mForegroundCount = 0
    private var mAppForegroundState = BACKGROUND
    private var inited: Boolean = false

    /**
     * Built on first use in initJanusCore, with 15-second read and write timeouts, and every
     * request passes through JanusSignInterceptor.
     */
    private val okHttpClient by lazy {
        OkHttpClient.Builder().readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .addInterceptor(JanusSignInterceptor())
            .build()
    }

    internal fun determineAppForegroundState() {
        val previousState = mAppForegroundState
        // Moving from activity A to B starts B (count 2) before stopping A (count 1), so in-app
        // navigation never reaches zero; only stopping the last activity switches to background.
        mAppForegroundState = if (mForegroundCount < 1) BACKGROUND else FOREGROUND
        if (mAppForegroundState != previousState) {
            // Transitions before init update the flag but are not sent, so Janus only hears about
            // changes made after init.
            if (inited) {
                when (mAppForegroundState) {
                    FOREGROUND -> Janus.onAppForeground()
                    BACKGROUND -> Janus.onAppBackground()
                }
            }
        }
    }

    /**
     * Read by initJanusCore, so it must be assigned before that call, as init does.
     */
    private lateinit var context: Application

    /**
     * The default dispatcher limits IO parallelism to the processor count, but never below 4; 2
     * cores give 4 and 8 cores give 8.
     */
    data class JanusConfig(
        val debug: Boolean = false,
        val appKey: String = "",
        val secretKey: String = "",
        val deviceId: String = "",
        val appVersion: String = "",
        val lang: String = "",
        val reportHost: String = "https://api.reporting.example",
        val dispatcher: CoroutineDispatcher =
            Dispatchers.IO
                .limitedParallelism(Runtime.getRuntime().availableProcessors().coerceAtLeast(4)),
    )

    private fun initJanusCore(config: JanusConfig) {
        Janus.init(
            Janus.Config(
                context = context,
                appKey = config.appKey,
                secretKey = config.secretKey,
                deviceId = config.deviceId,
                appVersion = config.appVersion,
                lang = config.lang,
                httpClient = JanusHttpClient(okHttpClient, hostConfig = { config.reportHost }),
                dispatcher = config.dispatcher,
            ),
            config.debug,
        )
    }

    private fun initJanusReport() {
        JanusReport.init()
    }

    private fun watchActivityLifecycle(application: Application) {
        application.registerActivityLifecycleCallbacks(object :
            Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            }

            override fun onActivityStarted(activity: Activity) {
                mForegroundCount++
                determineAppForegroundState()
            }

            override fun onActivityResumed(activity: Activity) {
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
                mForegroundCount--
                determineAppForegroundState()
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
            }
        })
    }

    fun init(context: Application, config: JanusConfig) {
        if (inited) {
            return
        }
        // Set before the steps run, so a second call returns at once, even if a later step threw.
        inited = true
        this.context = context
        watchActivityLifecycle(context)
        initJanusCore(config)
        initJanusReport()
    }
}
