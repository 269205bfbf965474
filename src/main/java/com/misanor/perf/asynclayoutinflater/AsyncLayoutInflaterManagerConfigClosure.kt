/*
 * Maps any name to a newly created single-thread ExecutorService; the string is ignored and each
 * call builds a new executor.
 */
package com.misanor.perf.asynclayoutinflater

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

internal object AsyncLayoutInflaterManagerConfigClosure : (String) -> ExecutorService {
    override fun invoke(it: String): ExecutorService {
        return Executors.newSingleThreadExecutor()
    }
}
