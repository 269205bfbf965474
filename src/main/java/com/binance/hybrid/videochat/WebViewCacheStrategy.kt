/*
 * Answers WebView resource loads from a two-level cache: an in-memory LRU of byte arrays first,
 * then an OkHttp disk LRU under the app cache directory, both keyed by the MD5 hex of the full
 * URL. interceptRequest tries getFromCache and, on a miss, getFromRequest. getFromRequest hands
 * the WebView a piped stream at once while an async OkHttp call fills it, and it stores successful
 * bodies in memory and on disk. shouldCache picks which URLs take this route from domain and path
 * policies that updatePolicy refreshes. interruptMainDoc serves main documents from files already
 * written by PrefetchService.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.binance.hybrid.videochat

import android.net.Uri
import android.os.SystemClock
import android.util.LruCache
import android.webkit.MimeTypeMap
import android.webkit.WebResourceResponse
import common.AppConfig
import common.AppContextProvider
import com.binance.data.beans.WebViewCachePolicyGroup
import com.binance.hybrid.videochat.network.BncHttpClient
import com.binance.hybrid.videochat.network.NetworkPolicyFactory
import com.binance.hybrid.prefetch.PrefetchItemData
import com.binance.hybrid.prefetch.PrefetchService
import okhttp3.internal.cache.DiskLruCache as DiskCache
import com.cloud.lib.common.apm.FirebaseUtil
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.PipedInputStream
import java.io.PipedOutputStream
import app.log.Logger2
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.concurrent.TaskRunner
import okhttp3.internal.io.FileSystem
import okio.BufferedSink
import okio.BufferedSource
import okio.ByteString.Companion.encodeUtf8
import okio.buffer

/**
 * WebView resource cache strategy
 */
object WebViewCacheStrategy {

    private const val tag = "WebViewCacheStrategy"

    /**
     * Assigned once in init, but callers still reach it through safe calls, so a null cache simply
     * means a disk miss and no disk write.
     */
    private val mDiskLruCache: DiskCache?

    private val mMemoryLruCache: LruCache<String, ByteArray>

    /**
     * Byte budget handed to the memory LruCache, fixed once in init.
     */
    private var mMemLruCacheSie: Int

    /**
     * Fallback budget of 512 KiB, used when either runtime memory figure reads as zero.
     */
    private const val MEM_LRU_CACHE_SIZE = 512 * 1024

    /**
     * Runs on first access to the object, so the cache directory and both caches exist before any
     * public method runs.
     */
    init {
        val cacheDir = File(AppContextProvider.appCtx.cacheDir.absolutePath + "/webview_cache")
        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
        }
        // Version code is the journal's app version, so entries written under another version code
        // are not reused; value count 1 means each entry holds one stream at index 0, matching
        // newSink(0) and getSource(0).
        mDiskLruCache = DiskCache(
            FileSystem.SYSTEM, cacheDir, AppConfig.getVersionCode().toInt(), 1, MAX_CACHE_SIZE,
            TaskRunner.INSTANCE
        )

        // Example: total 256 MiB and free 40 MiB gives tmp 32 MiB, below free, so 32 MiB; with
        // free 20 MiB, tmp is not below free, so half of free, 10 MiB.
        val maxFree = Runtime.getRuntime().totalMemory()
        val memFreeSize = Runtime.getRuntime().freeMemory()
        mMemLruCacheSie = if (maxFree == 0L || memFreeSize == 0L) {
            MEM_LRU_CACHE_SIZE
        } else {
            val tmp = maxFree / 8
            if (tmp < memFreeSize) tmp.toInt() else (memFreeSize / 2).toInt()
        }
        // Each entry is sized by its byte length, so this figure caps the total byte size of the
        // cached arrays.
        mMemoryLruCache = object : LruCache<String, ByteArray>(mMemLruCacheSie) {
            override fun sizeOf(key: String, value: ByteArray): Int = value.size
        }

    }

    /**
     * Returns true when the resource at [uri] should be served through the cache.
     */
    fun shouldCache(uri: Uri?): Boolean {
        // A null Uri is never cached.
        uri ?: return false
        uri.host?.let {
            val policy = NetworkPolicyFactory.findNetworkPolicyByDomain(it)
            // A domain whose network policy type is "SPT" is cached whatever its path.
            if (policy.type() == "SPT") {
                return true
            }
        }
        // Otherwise the URL is cached only if the "INSANE" policy finds a non-blank matching path.
        val cachePolicy = WebViewCachePolicyFactory.findWebViewCachePolicyByType("INSANE")
        return cachePolicy.longestPath(uri).isNotBlank()
    }

    /**
     * Updates the cache policy of each group's type with its domains and paths.
     */
    fun updatePolicy(policyGroupList: List<WebViewCachePolicyGroup>) {
        // Each group is routed to the policy for its own type string.
        for (policyGroup in policyGroupList) {
            WebViewCachePolicyFactory.findWebViewCachePolicyByType(policyGroup.type).update(
                policyGroup.domains, policyGroup.paths
            )
        }
    }


    /**
     * Loads resources from memory first, then disk cache.
     */
    private fun getFromCache(mUri: Uri?): WebResourceResponse? {
        val startTime = SystemClock.elapsedRealtime()
        mUri ?: return null
        val urlStr = mUri.toString()
        // MIME type comes from the URL's file extension and is null when the extension is unknown
        // or missing.
        val ext = MimeTypeMap.getFileExtensionFromUrl(urlStr)
        val type: String? = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)
        var snapshot: DiskCache.Snapshot? = null
        var bufferedSource: BufferedSource? = null
        try {

            // check memory lru cache first
            val byteArray = mMemoryLruCache[key(mUri)]
            // A memory hit returns at once without touching the disk cache; the stream reads the
            // cached array itself.
            if (byteArray != null) {
                Logger2.logDebugWithTag(tag, "getFromCache memory total cost = ${SystemClock.elapsedRealtime() - startTime}")
                return WebResourceResponse(type, "utf-8", ByteArrayInputStream(byteArray))
            }

            // fall back to disk lru cache
            snapshot = mDiskLruCache?.get(key(mUri))
            // no disk cache entry
            snapshot ?: return null
            // The whole entry is read into a byte array before finally closes the snapshot and
            // source, so the returned stream does not depend on them; disk hits are not copied
            // into memory.
            bufferedSource = snapshot.getSource(0).buffer()
            Logger2.logDebugWithTag(tag, "getFromCache disk total cost = ${SystemClock.elapsedRealtime() - startTime}")
            return WebResourceResponse(
                type, "utf-8",
                ByteArrayInputStream(bufferedSource.readByteArray())
            )
        } catch (e: IOException) {
            // A read failure is recorded and falls through to null, so interceptRequest then goes
            // to the network.
            FirebaseUtil.recordException(e)
        } finally {
            snapshot?.close()
            bufferedSource?.close()
        }
        return null
    }

    private fun saveToDisk(uri: Uri, body: ByteArray?, method: String = "GET") {
        // A null body is ignored; every call shown relies on the GET default for method.
        body ?: return
        if (method != "GET") {
            // disk cache only get request
            return
        }
        var mCacheEditor: DiskCache.Editor? = null
        var sink: BufferedSink? = null
        try {
            // edit returns null while another edit of the same key is open, and then nothing is
            // written.
            mCacheEditor = mDiskLruCache?.edit(key(uri)) ?: return
            sink = mCacheEditor.newSink(0).buffer()
            sink.write(body)
            sink.flush()
            // The sink is closed before commit so all bytes reach the entry file before it is
            // published.
            sink.close()
            mCacheEditor.commit()
        } catch (e: IOException) {
            FirebaseUtil.recordException(e)
            // abort discards the partly written entry so readers never see it.
            mCacheEditor?.abort()
        } finally {
            sink?.close()
        }
    }

    private fun saveToMemory(uri: Uri, body: ByteArray?, method: String = "GET") {
        body ?: return
        if (method != "GET") {
            // memory cache only get request
            return
        }
        // put may evict least recently used entries, and a body larger than the whole budget is
        // evicted again at once.
        mMemoryLruCache.put(key(uri), body)
    }

    /**
     * Fetches the resource over the network, streams it to the WebView and stores it in memory and disk cache.
     */
    private fun getFromRequest(mUri: Uri?, headers: Map<String, String>? = null): WebResourceResponse? {
        val startTime = SystemClock.elapsedRealtime()
        mUri ?: return null
        val urlStr = mUri.toString()
        val requestBuilder = Request.Builder().url(urlStr)
        // Every incoming header except referer (matched ignoring case) is copied onto the request.
        headers?.forEach { (key, value) ->
            if (!key.equals("referer", true)) {
                requestBuilder.addHeader(key, value)
            }
        }
        try {
            // The WebView reads inputStream on its own thread while the OkHttp callback thread
            // writes into outputStream.
            val outputStream = PipedOutputStream()
            val inputStream = PipedInputStream(outputStream)
            BncHttpClient().okHttpClient.newCall(requestBuilder.build())
                .enqueue(object : Callback {
                    // Closing the writer lets the reading side see end of stream instead of
                    // waiting.
                    override fun onFailure(call: Call, e: IOException) {
                        // release the reader waiting on the pipe
                        try {
                            outputStream.close()
                        } catch (closeError: IOException) {
                            FirebaseUtil.recordException(closeError)
                        }
                    }

                    override fun onResponse(call: Call, response: Response) {
                        // The whole body is buffered so the same bytes can go to the pipe and to
                        // both caches.
                        val bytes = response.body?.bytes()
                        try {
                            outputStream.write(bytes)
                        } catch (e: IOException) {
                            FirebaseUtil.recordException(e)
                        } finally {
                            try {
                                outputStream.close()
                            } catch (e: IOException) {
                                FirebaseUtil.recordException(e)
                            }
                        }

                        // Caching runs after the pipe is closed, and only a successful response
                        // body is cached.
                        if (response.isSuccessful) {
                            saveToMemory(mUri, bytes)
                            saveToDisk(mUri, bytes)
                        }
                        Logger2.logDebugWithTag(tag, "getFromRequest total cost = ${SystemClock.elapsedRealtime() - startTime}")

                    }

                })
            val ext = MimeTypeMap.getFileExtensionFromUrl(urlStr)
            val type: String? = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)
            val webResourceResponse = WebResourceResponse(type, "utf-8", inputStream)
            // The WebView receives 200 OK before the call completes, whatever status the server
            // later sends.
            webResourceResponse.setStatusCodeAndReasonPhrase(200, "OK")
            return webResourceResponse
        } catch (e: IOException) {
            FirebaseUtil.recordException(e)
        } catch (e: IllegalArgumentException) {
            FirebaseUtil.recordException(e)
        }
        return null
    }

    /**
     * Serves a main document from prefetched content when available.
     */
    fun interruptMainDoc(mUri: Uri?, headers: Map<String, String>? = null): WebResourceResponse? {
        mUri ?: return null
        val urlStr = mUri.toString()
        try {
            // Prefetched entries are looked up by the exact URL string.
            val item = PrefetchService.prefetchMap[urlStr] as PrefetchItemData?
            if (item == null || item?.path.isNullOrEmpty()) {
                return null
            }
            item?.let {
                // Only entries whose status is 1 are served.
                if (it.status != 1) {
                    return null
                }
                Logger2.logDebugWithTag(tag, "prefetch path  = ${it.path} url = $urlStr" )
            } ?: kotlin.run {
                return null
            }
            val file = File(item.path)
            // A missing or unreadable file throws here, and the catch below returns null so normal
            // loading proceeds.
            val fis = FileInputStream(file)
            Logger2.logDebugWithTag(tag, "write response to webview kernel" )
            // The request headers are passed back as the response headers.
            return WebResourceResponse("text/html", "utf-8", 200, "OK", headers, fis)
        } catch (e: Exception) {
            FirebaseUtil.recordException(e)
            Logger2.logDebugWithTag(tag, "Exception ${e.message}" )
        }
        return null
    }

    /**
     * Serves requests from cache, falling back to the network.
     */
    fun interceptRequest(mUri: Uri?, headers: Map<String, String>? = null): WebResourceResponse? {
        // Lookup order is memory, then disk, then network.
        return getFromCache(mUri)?: getFromRequest(mUri, headers)
    }

    /**
     * Keys hash the full URL string, so URLs that differ by host or query get separate cache
     * entries.
     */
    private fun key(mUri: Uri): String {
        return mUri.toString().encodeUtf8().md5().hex()
    }

    /**
     * 20 MiB, or 20,971,520 bytes, the disk cache limit passed in init.
     */
    private const val MAX_CACHE_SIZE = 20 * 1024 * 1024L
}
