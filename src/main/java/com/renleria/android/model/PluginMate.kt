/*
 * One plugin entry: its name, a priority for choosing among duplicates, and the class to
 * instantiate.
 */
package com.renleria.android.model

data class PluginMate(
    val name: String,
    val priority: Int = -1,
    val destination: Class<*>
)
