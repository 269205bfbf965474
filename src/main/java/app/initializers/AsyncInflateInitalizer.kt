/*
 * Holds two reflective patches that replace static caches used during layout inflation,
 * LayoutInflater's constructor map and View's attribute map, with LockedHashMap and
 * SafeSparseArray copies. Its own create step does nothing. Each patch reads the current static
 * value, copies its entries into the new container and writes that container back, so entries
 * cached before the patch are kept.
 */
package app.initializers

import android.content.Context
import android.os.Build
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import com.cloud.lib.common.apm.FirebaseUtil
import com.binance.base.preload.SafeSparseArray
import com.misanor.startup.AndroidInitializer
import java.lang.reflect.Field

/**
 *<pre>
 * description: 实现多线程布局加载
 *</pre>
 */
internal class AsyncInflateInitalizer : AndroidInitializer<Unit>() {
    override val name: String
        get() = this::class.java.simpleName

    override fun createOnMainThread(): Boolean {
        return false
    }

    override fun create(context: Context) {
        // the patches are applied from CrashHunterInitializer
    }

    companion object {
        fun patchLayoutInflaterCache() {
            // Only API levels up to UPSIDE_DOWN_CAKE are patched. On a newer level the method
            // returns at once and leaves the field alone.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.UPSIDE_DOWN_CAKE) return
            try {
                // swap the shared constructor cache for a thread-safe copy
                val field = LayoutInflater::class.java.getDeclaredField("sConstructorMap")
                field.isAccessible = true

                @Suppress("UNCHECKED_CAST")
                val original =
                    field.get(null) as HashMap<String, java.lang.reflect.Constructor<out View>>
                val thread = LockedHashMap<String, java.lang.reflect.Constructor<out View>>()
                thread.putAll(original)
                field.set(null, thread)
            } catch (t: Throwable) {
                t.printStackTrace()
                FirebaseUtil.recordException(t)
            }
        }

        fun patchViewAttributeMap() {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.UPSIDE_DOWN_CAKE) return
            try {
                // swap the shared attribute map for a thread-safe copy
                val field: Field = View::class.java.getDeclaredField("mAttributeMap")
                field.isAccessible = true
                val thread = SafeSparseArray<Any>()
                // If the value is null or not a SparseArray, the copy stays empty, and the empty
                // container is still installed.
                val original = field.get(null) as? SparseArray<*>

                if (original != null) {
                    for (i in 0 until original.size()) thread.put(original.keyAt(i), original.valueAt(i))
                }
                field.set(null, thread)
            } catch (t: Throwable) {
                t.printStackTrace()
                FirebaseUtil.recordException(t)
            }
        }
    }

}
