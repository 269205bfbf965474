/*
 * Collects WebSocket connection settings and callbacks in a chained Builder, then turns them into
 * a WssConfig whose init block copies the builder's values across. The constructor is private, so
 * configs come from Builder.build(). build() installs a DefaultRetryStrategy and registers the new
 * config with Utils.wssConfigService before returning it. Each Builder setter returns the same
 * Builder so calls can be chained. The config's settings stay mutable vars, so code holding it can
 * change them after build.
 */
package com.finance.happywss.core.config

import com.finance.happywss.core.base.IWebSocketFactory
import com.finance.happywss.core.interfaces.IUrlFetcher
import com.finance.happywss.core.retry.DefaultRetryStrategy
import com.finance.happywss.core.retry.RetryStrategy
import com.finance.happywss.dataengine.QpsRateLimiter
import com.finance.happywss.dataengine.RateLimiter
import com.finance.happywss.dataengine.interceptors.WssDataInterceptor
import com.finance.happywss.model.WsStreamParam
import com.finance.happywss.subscriber.ISubscription
import com.finance.happywss.subscriber.WssMonitor
import com.finance.happywss.utils.Utils

import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

import okhttp3.OkHttpClient

class WssConfig private constructor(builder: Builder) {

  /**
   * Delay between reconnect attempts, read together with reconnectIntervalTimeUnit; the default is
   * 2 seconds.
   */
  var reconnectInterval: Long = 2L

  var reconnectIntervalTimeUnit: TimeUnit = TimeUnit.SECONDS

  var retryStrategy: RetryStrategy? = null

  /**
   * Read with timeoutTimeUnit; the default of 600 seconds is ten minutes.
   */
  var timeout: Long = 600L

  var timeoutTimeUnit: TimeUnit = TimeUnit.SECONDS

  var tag: String = "HappyWss"

  var client: OkHttpClient? = null

  var isLogin: (() -> Boolean)? = null
  /**
   * The val reference never changes, but the list itself stays mutable; init fills it with the
   * builder's interceptors.
   */
  val wssDataInterceptors = arrayListOf<WssDataInterceptor>()
  var webSocketFactory: IWebSocketFactory? = null
  var sslSocketFactory: SSLSocketFactory? = null
  var trustManager: X509TrustManager? = null
  /**
   * While retryStrategy is null this returns a fresh DefaultRetryStrategy on every call without
   * storing it, so two calls can give different instances. After build() the field is already
   * filled, so this only matters if it is later set back to null.
   */
  fun optRetryStrategy(): RetryStrategy {
    if (retryStrategy == null) {
      return DefaultRetryStrategy()
    }
    return retryStrategy!!
  }

  class Builder {
    /**
     * Stays null until the first urlFetcher call. The config receives this same map instance
     * rather than a copy, so fetchers added here after build() also appear in the config.
     */
    var urlFetcherMap: MutableMap<String, IUrlFetcher>? = null
    var reconnectInterval: Long = 2L
    var reconnectIntervalTimeUnit: TimeUnit = TimeUnit.SECONDS
    var timeout: Long = 600L
    var timeoutTimeUnit: TimeUnit = TimeUnit.SECONDS
    var tag: String = "HappyWss"
    var debugMode = false
    var client: OkHttpClient? = null
    var apiScheduledExecutorService: ScheduledExecutorService? = null
    var sslSocketFactory: SSLSocketFactory? = null
    var trustManager: X509TrustManager? = null
    var wssDataInterceptors = arrayListOf<WssDataInterceptor>()
      private set
    var webSocketFactory: IWebSocketFactory? = null

    // 限制速率
    var rateLimiter: RateLimiter? = null
      private set

    var send: ((String, WsStreamParam, ISubscription) -> Unit)? = null
    var sendApi: ((String, Any, ISubscription) -> Unit)? = null
    var sendToken: ((ISubscription) -> Unit)? = null
    var isLogin: (() -> Boolean)? = null
    var track: ((Map<String, String>) -> Unit)? = null
    var corePathUpload: ((String) -> Unit)? = null
    var monitor: WssMonitor? = null
      private set

    internal var reportException: ((Exception?) -> Unit)? = null

    /**
     * Replaces any earlier limiter with a new QpsRateLimiter; for example, setRateLimiter(100)
     * builds QpsRateLimiter(100, MILLISECONDS, 1).
     */
    fun setRateLimiter(interval: Long, timeUnit: TimeUnit = TimeUnit.MILLISECONDS,rate: Int = 1): Builder {
      rateLimiter = QpsRateLimiter(interval, timeUnit, rate)
      return this
    }


    /**
     * Interceptors keep the order in which they were added. The config copies them into its own
     * list at build time, so additions made here afterwards do not reach an already built config.
     */
    fun addWssDataInterceptor(interceptor: WssDataInterceptor): Builder {
      wssDataInterceptors.add(interceptor)
      return this
    }

    /**
     * Each call creates a separate WssConfig and passes it to Utils.wssConfigService.setWssConfig,
     * so building twice registers two configs in turn.
     */
    fun build(): WssConfig {
      val config = WssConfig(this)
      // The constructor never assigns retryStrategy, so it is always null at this point and a
      // DefaultRetryStrategy is always installed.
      if (config.retryStrategy == null) {
        config.retryStrategy = DefaultRetryStrategy()
      }
      Utils.wssConfigService.setWssConfig(config)
      return config
    }

    fun corePathUpload(corePathUpload: ((String) -> Unit)?): Builder {
      this.corePathUpload = corePathUpload
      return this
    }


    fun isUserLogin(isLogin: () -> Boolean): Builder {
      this.isLogin = isLogin
      return this
    }

    fun reconnectInterval(reconnectInterval: Long, reconnectIntervalTimeUnit: TimeUnit): Builder {
      this.reconnectInterval = reconnectInterval
      this.reconnectIntervalTimeUnit = reconnectIntervalTimeUnit
      return this
    }

    fun reportException(reportException: (Exception?) -> Unit): Builder {
      this.reportException = reportException
      return this
    }

    fun send(block: ((path: String, param: WsStreamParam, subscription: ISubscription) -> Unit)?): Builder {
      this.send = block
      return this
    }

    fun sendApi(block: ((String, Any, ISubscription) -> Unit)?): Builder {
      this.sendApi = block
      return this
    }

    fun sendToken(block: ((ISubscription) -> Unit)?): Builder {
      this.sendToken = block
      return this
    }

    fun setLogTag(logTag: String): Builder {
      this.tag = logTag
      return this
    }

    fun setWssMonitor(wssMonitor: WssMonitor): Builder {
      this.monitor = wssMonitor
      return this
    }

    /**
     * The socket factory is required, but trustManager may be null; init copies both to the config
     * unchanged.
     */
    fun sslSocketFactory(sslSocketFactory: SSLSocketFactory, trustManager: X509TrustManager?): Builder {
      this.sslSocketFactory = sslSocketFactory
      this.trustManager = trustManager
      return this
    }
    fun track(track: (Map<String, String>) -> Unit): Builder {
      this.track = track
      return this
    }

    /**
     * A repeated key overwrites the fetcher stored under it.
     */
    fun urlFetcher(key: String, urlFetcher: IUrlFetcher): Builder {
      if (urlFetcherMap == null) {
        urlFetcherMap = mutableMapOf()
      }
      urlFetcherMap!![key] = urlFetcher
      return this
    }

    fun webSocketFactory(factory: IWebSocketFactory): Builder {
      this.webSocketFactory = factory
      return this
    }

    fun setApiScheduledExecutorService(apiScheduledExecutorService: ScheduledExecutorService): Builder {
      this.apiScheduledExecutorService = apiScheduledExecutorService
      return this
    }

    fun setClient(client: OkHttpClient): Builder {
      this.client = client
      return this
    }

    fun setDebugMode(showLog: Boolean): Builder {
      this.debugMode = showLog
      return this
    }

    fun setTimeout(timeout: Long, timeoutTimeUnit: TimeUnit): Builder {
      this.timeout = timeout
      this.timeoutTimeUnit = timeoutTimeUnit
      return this
    }
  }

  var urlFetcherMap: MutableMap<String, IUrlFetcher>? = null
  var debugMode = false
  var apiScheduledExecutorService: ScheduledExecutorService? = null
  internal var reportException: ((Exception?) -> Unit)? = null
  var rateLimiter: RateLimiter? = null
    private set
  var send: ((String, WsStreamParam, ISubscription) -> Unit)? = null
  var sendApi: ((String, Any, ISubscription) -> Unit)? = null
  var sendToken: ((ISubscription) -> Unit)? = null
  var track: ((Map<String, String>) -> Unit)? = null
  var corePathUpload: ((String) -> Unit)? = null
  var monitor: WssMonitor? = null

  /**
   * Kotlin runs property initializers and init blocks in source order, so this block must stay
   * below the property declarations above. If it were placed earlier, their null and false
   * initializers would run afterwards and wipe out the copied values.
   */
  init {
    this.webSocketFactory = builder.webSocketFactory
    this.wssDataInterceptors.addAll(builder.wssDataInterceptors)
    this.urlFetcherMap = builder.urlFetcherMap
    this.reconnectInterval = builder.reconnectInterval
    this.reconnectIntervalTimeUnit = builder.reconnectIntervalTimeUnit
    this.debugMode = builder.debugMode
    this.client = builder.client
    this.sslSocketFactory = builder.sslSocketFactory
    this.trustManager = builder.trustManager
    this.rateLimiter = builder.rateLimiter
    this.send = builder.send
    this.sendApi = builder.sendApi
    this.sendToken = builder.sendToken
    this.isLogin = builder.isLogin
    this.track = builder.track
    this.corePathUpload = builder.corePathUpload
    this.monitor = builder.monitor
    this.reportException = builder.reportException
    this.apiScheduledExecutorService = builder.apiScheduledExecutorService
  }
}
