/*
 * Holds one shared SerializerResolver, built once on first access to the object.
 */
package app.serial

import app.serial.a_2
import kotlin.collections.j0_2

object SerialModuleHolder {
    fun getDefaultModule(): SerializerResolver = defaultModule

    @JvmField
    val defaultModule: SerializerResolver = a_2(
        j0_2.i(),
        j0_2.i(),
        j0_2.i(),
        j0_2.i(),
        j0_2.i()
    )
}
