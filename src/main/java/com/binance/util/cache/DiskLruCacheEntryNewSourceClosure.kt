/*
 * On first close, lowers the entry's lockingSourceCount under the cache lock and removes the entry
 * if that count reaches zero and the entry is a zombie.
 */
package com.binance.util.cache

import okio.ForwardingSource
import okio.Source

class DiskLruCacheEntryNewSourceClosure(
    source: Source,
    private val cache: DiskLruCache,
    private val entry: DiskLruCache.Entry
) : ForwardingSource(source) {
    private var closed = false
    override fun close() {
        super.close()
        // Later closes still close the delegate but skip the decrement.
        if (closed){
            return
        }
        closed = true
        synchronized(cache){
            entry.lockingSourceCount--
            if (entry.lockingSourceCount == 0 && entry.zombie){
                cache.removeEntry(entry)
            }
        }
    }
}
