/*
 * Records which third-party pages hold a bridge grant and until when. initThirdPage stores or
 * removes a BardTrustInfo keyed by the URL normalized through transformUrl. isThirdPage checks the
 * host against the whitelist. isThirdPageInited accepts a URL only while the current time is
 * before its stored expireTime, and cleanThirdPageRecord drops every grant.
 */
package com.binance.hybrid.thirdpage

import android.net.Uri
import android.util.ArrayMap
import com.binance.hybrid.videochat.util.optWebviewThridPartWhitelist
import storage.StorageManager
import java.net.MalformedURLException
import java.net.URL

class ThirdPageAuthenticator {
    private val TAG = "ThirdPageAuthenticator"

    private val trustMap = ArrayMap<String, BardTrustInfo>()
    /**
     * This is read once when the object is built, so later storage changes are not seen by this
     * instance.
     */
    private val thirdPageDomains: Set<String>? = StorageManager.FACTORY.initialize().optWebviewThridPartWhitelist()

    companion object {
        fun transformUrl(url: String?): String {
            url?.let {
                Uri.parse(it)?.run {
                    val scheme = scheme
                    val host = host
                    val path = path
                    val query = query
                    val uriBuffer = StringBuffer()
                    scheme?.run {
                        uriBuffer.append(this).append("://")
                    }
                    host?.run {
                        uriBuffer.append(this)
                    }
                    path?.run {
                        uriBuffer.append(this)
                    }
                    query?.run {
                        uriBuffer.append(this)
                    }
                    return uriBuffer.toString()
                }
            }
            return ""
        }
    }

    fun cleanThirdPageRecord() {
        trustMap.clear()
    }

    fun initThirdPage(url: String?, appId: String?, expireTime: Long, trust: Boolean) {
        if (url.isNullOrEmpty() || appId.isNullOrEmpty()) {
            return
        }
        // transformUrl never returns null, so this block always runs.
        transformUrl(url)?.let {
            val bardTrustInfo = BardTrustInfo(appId, expireTime)
            if (trust) {
                trustMap[it] = bardTrustInfo
            } else {
                // A call with trust false removes the grant whatever appId and expireTime it
                // carries.
                trustMap.remove(it)
            }
        }
    }

    fun isThirdPage(url: String?): Boolean {
        if (url.isNullOrEmpty()) return false

        if (thirdPageDomains.isNullOrEmpty())
            return false

        val host = try {
            URL(url).host
        } catch (e: MalformedURLException) {
            return false
        }
        return thirdPageDomains.contains(host)
    }

    fun isThirdPageInited(url: String?): Boolean {
        if (url.isNullOrEmpty()) return false

        if (trustMap.isNullOrEmpty()) return false

        val newUrl = transformUrl(url)
        if (newUrl.isNullOrEmpty())
            return false

        // expireTime is compared with currentTimeMillis, so it is in epoch milliseconds. A missing
        // entry or a null expireTime becomes 0 and fails.
        return System.currentTimeMillis() < (trustMap[newUrl]?.expireTime ?: 0L)
    }
}
