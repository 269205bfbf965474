/*
 * Holds one shared service instance per Class key in a concurrent map; adding under an existing
 * key replaces the earlier instance.
 */
package com.calvemex.im.core

import java.util.concurrent.ConcurrentHashMap

object MellaZoServiceStore {
    private val serviceMap: MutableMap<Class<*>, Any> = ConcurrentHashMap()

    fun <T> getService(tClass: Class<T>): T? = serviceMap[tClass] as T?

    fun hasService(tClass: Class<*>) = serviceMap.containsKey(tClass)

    fun <T> addService(serviceClass: Class<T>, service: T) {
        serviceMap[serviceClass] = service as Any
    }
}
