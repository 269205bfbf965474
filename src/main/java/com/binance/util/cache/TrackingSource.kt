package com.binance.util.cache

import okio.ForwardingSource
import okio.Source

/**
 * Holds its reader slot on the entry until close; the entry's readCount goes down by exactly one
 * per source.
 */
class TrackingSource(
    source: Source,
    val cache: DiskCache,
    val entry: DiskCache.CacheEntry
) : ForwardingSource(source) {
    var closed = false

    override fun close() {
        super.close()
        // The delegate is closed on every call, but the count drops only on the first.
        if (closed) return
        closed = true
        // Release this reader; a zombie entry with no readers left is removed.
        synchronized(cache) {
            entry.readCount--
            if (entry.readCount == 0 && entry.isZombie) {
                cache.removeEntry(entry)
            }
        }
    }
}
