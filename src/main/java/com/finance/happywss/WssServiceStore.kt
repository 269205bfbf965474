/*
 * Process-wide registry holding one service instance per class. Adding again for the same class
 * replaces the old one.
 */
package com.finance.happywss

import java.util.concurrent.ConcurrentHashMap

object WssServiceStore {
    private val serviceMap: MutableMap<Class<*>, Any> = ConcurrentHashMap()

    fun <T> addService(serviceClass: Class<T>, service: T) {
        serviceMap[serviceClass] = service as Any
    }

    /**
     * The cast is unchecked. getService returns null when no service is registered for the class.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getService(tClass: Class<T>): T? = serviceMap[tClass] as T?

    fun hasService(tClass: Class<*>): Boolean {
        return serviceMap.containsKey(tClass)
    }
}
