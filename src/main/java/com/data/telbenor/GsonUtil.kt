/*
 * Lazily builds a default Gson on a thread's first read of gson and reuses it on that thread.
 */
package com.data.telbenor

import com.google.gson.Gson

object GsonUtil {

    private val gsonHolder = object : ThreadLocal<Gson>() {
        override fun initialValue(): Gson {
            return Gson()
        }
    }

    // one Gson instance per thread
    val gson: Gson
        get() = requireNotNull(gsonHolder.get())
    
}
