/*
 * Builds, when invoked, a message that the named initializer already exists.
 */
package com.misanor.startup

internal class AppInitializerInsertAndStartNeedCreateInitializerNamesClosure1x1(private val name: String) : () -> String {
    override fun invoke() = "insertAndStart, [$name] already exist. no need start"
}
