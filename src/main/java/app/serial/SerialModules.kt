/*
 * Top-level shortcut to the shared resolver in SerialModuleHolder.
 */
package app.serial

fun defaultModule(): SerializerResolver = SerialModuleHolder.getDefaultModule()
