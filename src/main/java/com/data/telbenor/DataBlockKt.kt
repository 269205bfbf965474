/*
 * Casts a block to its meta or tag operator, returning null if it lacks one; the typed variant's
 * element type goes unchecked.
 */
@file:JvmName("DataBlockKt")

package com.data.telbenor

fun DataBlock.asMetaOperator(): DataBlockMetaOperator<*>? {
    return this as? DataBlockMetaOperator<*>
}

@Suppress("UNCHECKED_CAST")
fun <T> DataBlock.asSpecifyMetaOperator(clazz: Class<T>): DataBlockMetaOperator<T>? {
    return this as? DataBlockMetaOperator<T>
}

fun DataBlock.asTagOperator(): DataBlockTagOperator? {
    return this as? DataBlockTagOperator
}
