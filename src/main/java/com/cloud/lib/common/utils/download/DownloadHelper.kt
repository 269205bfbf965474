/*
 * Provides one shared file downloader for the app. A lazily created singleton builds its own
 * HttpClient with the cloud domain, fixed headers and a framing logger, then wraps it in a
 * SimpleDownloader. Downloads run on one supervisor scope on the default dispatcher, while cancel
 * and isFinish pass the URL to that same downloader.
 */
package com.cloud.lib.common.utils.download

import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.common.utils.AppUtils
import com.cloud.lib.common.utils.LogUtils
import com.cloud.lib.http.HttpClient
import com.cloud.lib.http.HttpClientConfig
import com.cloud.lib.http.download.OnDownloadListener
import com.cloud.lib.http.download.SimpleDownloader
import okhttp3.logging.HttpLoggingInterceptor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Dispatchers

class DownloadHelper private constructor() {
    private val fileClient = HttpClient()
    /**
     * SupervisorJob keeps one failed download from cancelling the others that share this scope.
     */
    private val defaultScope: CoroutineScope by lazy { CoroutineScope(SupervisorJob().plus(Dispatchers.Default)) }
    private var downloader: SimpleDownloader

    init {
        // The application context is passed so the client is not tied to a shorter-lived context.
        val context = AppUtils.getContext().applicationContext
        fileClient.init(context, createHttpClientConfig())
        // Built after init so the downloader receives an already configured client.
        downloader = SimpleDownloader(fileClient)
    }

    private fun createHttpClientConfig(): HttpClientConfig {
        return HttpClientConfig.builder()
            .openLog(AppProfile.isDebug())
            .setBaseUrl(CloudHttp.getInstance().cloudDomain)
            .setHeaders(CloudHttp.getInstance().fixedHeaders)
            .setLogger(object : HttpLoggingInterceptor.Logger {
                // Frames each request/response log block with divider lines
                override fun log(message: String) {
                    // The END check must come first because END lines also contain the arrow
                    // markers; if the branches were swapped, a closing line would get its divider
                    // above it instead of below.
                    when {
                        message.contains("--> END") || message.contains("<-- END") -> {
                            LogUtils.d(LOG_TAG, "||  $message")
                            LogUtils.d(LOG_TAG, LOG_DIVIDER)
                        }

                        message.contains("-->") || message.contains("<--") -> {
                            LogUtils.d(LOG_TAG, LOG_DIVIDER)
                            LogUtils.d(LOG_TAG, "||  $message")
                        }

                        else -> LogUtils.d(LOG_TAG, "||  $message")
                    }
                }
            })
            .build()
    }

    fun cancel(url: String) {
        downloader.cancel(url)
    }

    fun download(url: String, fileDir: String, fileName: String, listener: OnDownloadListener? = null) {
        downloader.downloadWithScope(defaultScope, url, fileDir, fileName, listener)
    }

    fun isFinish(url: String): Boolean = downloader.isFinish(url)

    /**
     * Takes one full path instead of a directory and file name, on the same scope.
     */
    fun download(url: String, filePath: String, listener: OnDownloadListener? = null) {
        downloader.downloadWithScope(defaultScope, url, filePath, listener)
    }

    companion object {
        private val LOG_TAG = AppProfile.site.siteNameAsTag + "Http ==> "
        private val LOG_DIVIDER = "||" + "==================================================================".repeat(1)

        @Volatile
        private var instance: DownloadHelper? = null

        @JvmStatic
        fun getInstance(): DownloadHelper {
            // The volatile read skips the lock once the instance is set, and the second check
            // inside the lock stops two threads from both constructing it.
            return instance ?: synchronized(this) {
                instance ?: DownloadHelper().also { instance = it }
            }
        }
    }
}
