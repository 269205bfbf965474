/*
 * Registers a prefetch for a url and starts a task that downloads it.
 */
package com.binance.hybrid.prefetch

import com.binance.hybrid.videochat.PrefetchUtils
import java.util.concurrent.ConcurrentHashMap

object PrefetchService  {

    val prefetchMap = ConcurrentHashMap<String,PrefetchItemData>()

    fun acquire(url: String) {

        val prefetchItemData = PrefetchItemData(url,
            PrefetchUtils.getFilePath(url),PrefetchConstant.PREFETCH_DOING)

        // A repeated url replaces the earlier map entry, and the new task updates only the new
        // item.
        prefetchMap[url] = prefetchItemData

        val asyncTask = HtmlPrefetchTask()

        asyncTask.bindData(prefetchItemData)

        asyncTask.execute()
    }

}
