/*
 * Ignores the given Context and always returns null.
 */
package com.misanor.perf.asynclayoutinflater

import android.content.Context

internal object AsyncLayoutInflaterManagerConfigClosure2 : (Context) -> Nothing? {
    override fun invoke(it: Context): Nothing? {
        return null
    }
}
