/*
 * Creates an object through its class's no-argument constructor, which is made accessible even if
 * it is private.
 */
package com.calvemex.im.core.util

import java.lang.reflect.InvocationTargetException

object ReflectUtil {

    fun <T> newInstance(cls: Class<T>): T {
        var instance: T? = null
        try {
            val constructor = cls.getDeclaredConstructor()
            constructor.isAccessible = true
            instance = constructor.newInstance()
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InstantiationException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
            // Only an exception thrown by the constructor itself is rethrown with its message; the
            // other failures are printed and fall through.
            throw RuntimeException("Can not create a new instance,due to ${e.message}")
        }
        // After a swallowed failure instance is still null, so !! throws NullPointerException
        // here.
        return instance!!
    }
}
