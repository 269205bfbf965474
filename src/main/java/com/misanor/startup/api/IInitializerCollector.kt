/*
 * Exposes initializers grouped by process name, each key mapping to its list.
 */
package com.misanor.startup.api

interface IInitializerCollector {
    val initializerMap: Map<String, MutableList<IInitializer<*, *>>>
}
