/*
 * Creates instances through a class's no-argument constructor, including non-public ones, and
 * turns failures into exceptions for the caller.
 */
package com.finance.happywss.utils

import java.lang.reflect.InvocationTargetException

internal object ReflectUtil {
    fun <T> newInstance(cls: Class<T>): T {
        var instance: T? = null
        try {
            val constructor = cls.getDeclaredConstructor()
            // Needed so private or otherwise inaccessible constructors can be invoked.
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
            // Only a constructor that itself threw is rethrown with its message; the other caught
            // failures fall through with instance still null.
            throw RuntimeException("Can not create a new instance,due to " + e.message)
        }
        /**
         * 如果还是null的话，抛出NPE
         */
        return instance!!
    }
}
