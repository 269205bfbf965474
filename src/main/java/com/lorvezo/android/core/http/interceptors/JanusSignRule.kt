/*
 * Decides which OkHttp requests get the Janus signature. A request qualifies when its scheme, host
 * and non-default port form an origin that is in the host set or equals the origin of
 * Janus.httpClient, and its encoded path is not in the ignore set. Both sets are created on first
 * use from the constructor arguments, and the add and remove methods change them afterwards.
 */
package com.lorvezo.android.core.http.interceptors

import com.lorvezo.android.core.Janus
import com.lorvezo.android.core.http.client.HttpClient
import com.lorvezo.android.core.http.service.JanusHttpService
import okhttp3.HttpUrl
import okhttp3.Request

/**
 * Janus 签名拦截规则
 */
open class JanusSignRule(
    hosts: Set<String> = emptySet(),
    ignorePath: Set<String> = emptySet()
) {
    /**
     * janus域名
     */
    private val mJanusHosts by lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED) {
        LinkedHashSet<String>().apply {
            addAll(hosts)
        }
    }

    /**
     * 忽略端点
     */
    private val mIgnorePath by lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED) {
        LinkedHashSet<String>().apply {
            // The server-time endpoint used by JanusHttpService starts out ignored, but
            // removeIgnorePath can take it out.
            add(JanusHttpService.GET_TIME)
            addAll(ignorePath)
        }
    }

    /**
     * 拦截的网络库
     */
    val httpClients: MutableSet<HttpClient> = LinkedHashSet()

    /**
     * 是否拦截
     */
    open fun onIntercept(request: Request): Boolean {
        // The host must match and the path must not be ignored; subclasses can override either
        // check separately.
        return isInterceptHost(request) && !isIgnorePath(request)
    }

    /**
     * 设置janus域名
     */
    fun addJanusHost(host: String) {
        mJanusHosts.add(host)
    }

    /**
     * 设置janus域名
     */
    fun addJanusHost(hosts: Set<String>) {
        mJanusHosts.addAll(hosts)
    }

    /**
     * 删除janus域名
     */
    fun removeJanusHost(host: String) {
        mJanusHosts.remove(host)
    }

    /**
     * 删除janus域名
     */
    fun removeJanusHost(hosts: Set<String>) {
        mJanusHosts.removeAll(hosts)
    }

    /**
     * 设置不拦截的 path
     */
    fun addIgnorePath(path: String) {
        mIgnorePath.add(path)
    }

    /**
     * 删除不拦截的 path
     */
    fun removeIgnorePath(path: String) {
        mIgnorePath.remove(path)
    }

    /**
     * 是否拦截此host
     */
    open fun isInterceptHost(request: Request): Boolean {
        val url = request.url
        // A host set with its port (one other than the scheme's) is matched with that port.
        val port = if (url.port != HttpUrl.defaultPort(url.scheme)) ":" + url.port else ""
        val host = url.scheme + "://" + url.host + port
        // Matching is exact string equality, so stored hosts need the scheme, the non-default port
        // and no trailing slash or path.
        return mJanusHosts.contains(host) || Janus.httpClient.host() == host
    }

    /**
     * 是否是不拦截的path
     */
    open fun isIgnorePath(request: Request): Boolean {
        // Only the encoded path is compared, with no query, so an ignored path must be stored in
        // its percent-encoded form.
        return mIgnorePath.contains(request.url.encodedPath)
    }
}
