/*
 * Downloads the bound item's page with OkHttp and stores the HTML on disk. run only enqueues the
 * request, so doInBackground returns before the download ends. The callback later sets the item's
 * status to done or failed, and that item is the same object PrefetchService keeps in its map.
 */
package com.binance.hybrid.prefetch

import app.log.Logger2
import com.binance.hybrid.videochat.PrefetchUtils
import com.binance.hybrid.videochat.network.BncHttpClient
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

class HtmlPrefetchTask : AbstractPrefetch() {
    val tag = "HtmlPrefetchTask"
    /**
     * Always true, so every bound task tries the download.
     */
    public override fun isNeedPrefetch(): Boolean {
        return true
    }

    override fun run() {
        // With no url no request is made, and status keeps whatever the caller set, such as
        // PREFETCH_DOING from PrefetchService.
        if (mData.url == null) {
            return
        }
        val request = Request.Builder().url(mData.url!!)
            .addHeader("user-agent", PrefetchUtils.getDefaultUA())
        BncHttpClient.invoke().okHttpClient.newCall(request.build())
            .enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // A network error marks the item failed and writes nothing.
                    mData.status = PrefetchConstant.PREFETCH_FAILED
                    Logger2.logDebugWithTag(tag, "download failed")
                }

                // A successful response with a body is written to disk and marked done; an error
                // code or a null body leaves status unchanged.
                override fun onResponse(call: Call, response: Response) {
                    Logger2.logDebugWithTag(tag, "download success url = ${mData.url}")
                    // The body is read before the success check, so it is consumed even when the
                    // response code is an error.
                    val htmlRawData = response.body?.string()
                    if (response.isSuccessful && htmlRawData != null) {
                        Logger2.logDebugWithTag(tag, "update file true url = ${mData.url}")
                        PrefetchUtils.createPrefetchFile(PrefetchUtils.getFilePath(mData.url!!), htmlRawData)
                        mData.status = PrefetchConstant.PREFETCH_DONE
                    } else {
                        Logger2.logDebugWithTag(tag, "update file false url = ${mData.url}")
                    }
                }

            })
    }

}
