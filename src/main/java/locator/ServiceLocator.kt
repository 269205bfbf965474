package locator

import android.content.Context
import dagger.hilt.EntryPoints

/**
 * Finds an entry point interface on the application's DI component (the app's component implements
 * every feature provider interface). Throws IllegalStateException when the application holds no
 * component, which the callers catch.
 */
object ServiceLocator {

    @JvmStatic
    fun <T> get(context: Context, entryPoint: Class<T>): T =
        EntryPoints.get(context.applicationContext, entryPoint)

    @JvmStatic
    fun <T> load(context: Context, entryPoint: Class<T>): T = get(context, entryPoint)

    @JvmStatic
    fun <T> findService(context: Context, entryPoint: Class<T>): T = get(context, entryPoint)

    @JvmStatic
    fun <T> getService(context: Context, entryPoint: Class<T>): T = get(context, entryPoint)

    @JvmStatic
    fun <T> locate(context: Context, entryPoint: Class<T>): T = get(context, entryPoint)

    @JvmStatic
    fun <T> of(context: Context, entryPoint: Class<T>): T = get(context, entryPoint)
}
