/*
 * Supplies, when invoked, the message for starting with no initializers registered.
 */
package com.misanor.startup

internal object AppInitializerStartClosure1x2 : () -> String {
    override fun invoke() =
        "initializerList is empty, please check whether forgot add initializer."
}
