/*
 * Immutable covariant pair whose data class gives value equality and destructuring.
 */
package com.cloud.lib.common.ext

data class StateTuple2<out A, out B>(val a: A, val b: B)
