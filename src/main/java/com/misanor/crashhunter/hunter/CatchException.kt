/*
 * Pattern fields describing an exception to match against thrown errors.
 */
package com.misanor.crashhunter.hunter

data class CatchException(
    val exceptionClassName: String? = null, val message: String? = null,
    val className: String? = null, val methodName: String? = null
)
