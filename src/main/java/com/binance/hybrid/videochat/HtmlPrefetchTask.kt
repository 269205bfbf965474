/*
 * Downloads the HTML at mData.url in the background and stores it as a prefetch file.
 */
package com.binance.hybrid.videochat

import app.log.Logger2
import com.binance.hybrid.videochat.network.BncHttpClient
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

internal class HtmlPrefetchTask: AbstractPrefetch() {

    val tag = "HtmlPrefetchTask"

    /**
     * Enqueues an OkHttp call with the default prefetch user-agent, and a null url skips the task.
     * When the response has a body, its text is written to the file path derived from the url and
     * status becomes 1. A network failure sets status to -1, and a null body leaves status
     * unchanged.
     */
    override fun run() {
        mData.url?.let {
            val mRequest = Request.Builder()
                .url(it)
                .addHeader("user-agent", PrefetchUtils.getDefaultUA())

            val mCall = BncHttpClient().okHttpClient.newCall(mRequest.build())
            mCall.enqueue(object : Callback{
                override fun onFailure(call: Call, e: IOException) {
                    mData.status = -1
                    Logger2.logDebugWithTag(tag, "download failed")
                }

                override fun onResponse(call: Call, response: Response) {
                    Logger2.logDebugWithTag(tag, "download success url = ${mData.url}")
                    val content = response.body?.string()
                    if(content != null) {
                        Logger2.logDebugWithTag(tag, "update file true url = ${mData.url}")
                        PrefetchUtils.createPrefetchFile(PrefetchUtils.getFilePath(mData.url!!), content)
                        mData.status = 1
                    } else {
                        Logger2.logDebugWithTag(tag, "update file false url = ${mData.url}")
                    }
                }
            })
        }
    }

    /**
     * Every instance asks to be prefetched.
     */
    override fun isNeedPrefetch(): Boolean {
        return true
    }
}
