/*
 * Tracks prefetches by URL in a concurrent map and starts an HtmlPrefetchTask for each URL passed
 * to acquire.
 */
package com.binance.hybrid.videochat

import java.util.concurrent.ConcurrentHashMap

object PrefetchService {

    val prefetchMap = ConcurrentHashMap<String, PrefetchItemData>()

    fun acquire(url: String) {
        val prefetchItemData =  PrefetchItemData(url, PrefetchUtils.getFilePath(url), PrefetchConstant.PREFETCH_DOING)
        // A repeated URL replaces its earlier entry.
        prefetchMap[url] = prefetchItemData

        val task = HtmlPrefetchTask()
        task.bindData(prefetchItemData)
        task.execute()
    }

}
