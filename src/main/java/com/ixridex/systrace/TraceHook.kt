/*
 * Opens and closes native trace sections: i begins a named section through NativeTrace and o ends
 * it, so each i should be matched by an o on the same path.
 */
package com.ixridex.systrace

import android.annotation.SuppressLint
import tracing.NativeTrace
import java.lang.reflect.InvocationTargetException

object TraceHook {
    @JvmStatic
    fun i(name: String) {
        NativeTrace.begin(name)
    }

    @JvmStatic
    fun o() {
        NativeTrace.end()
    }

    // android.os.Trace.setAppTracingAllowed is hidden, so it is reached through reflection
    @SuppressLint("PrivateApi")
    @Suppress("DiscouragedPrivateApi")
    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * Looks up the static method by name and boolean parameter type and invokes it with a null
     * receiver. A failed lookup or call propagates as one of the declared exceptions.
     */
    fun setAppTracingAllowed(allowed: Boolean = true) {
        val c = Class.forName("android.os.Trace")
        val method = c.getDeclaredMethod("setAppTracingAllowed", Boolean::class.java)
        method.invoke(null, allowed)
    }
}
