/*
 * Fetches a Hilt entry point of type T from the application, returning null instead of throwing
 * when the lookup fails and showing a short toast that names the type.
 */
package com.binance.util.ext

import android.content.Context
import android.widget.Toast
import com.didiglobal.booster.instrument.ShadowToast
import dagger.hilt.android.EntryPointAccessors

/**
 * Retrieves an instance of an [entry point][dagger.hilt.EntryPoint] from the
 * [application][Context.getApplicationContext].
 */
inline fun <reified T : Any> fromApplicationSafe(
    context: Context
): T? {
    // Stays null unless fromApplication returns normally.
    var ret: T? = null

    try {
        ret = EntryPointAccessors.fromApplication<T>(
            context, T::class.java
        )
    } catch (e: IllegalStateException) {
        // Both catch branches behave alike apart from the message prefix. Because the toast is
        // made with the given context, this must run on a thread with a Looper.
        ShadowToast.show(
            Toast.makeText(
                context,
                "IllegalStateException:The implementation of ${T::class.simpleName} cannot be found",
                Toast.LENGTH_SHORT
            )
        )
    } catch (e: Throwable) {
        ShadowToast.show(
            Toast.makeText(
                context,
                "Throwable:The implementation of ${T::class.simpleName} cannot be found",
                Toast.LENGTH_SHORT
            )
        )
    }
    return ret
}
