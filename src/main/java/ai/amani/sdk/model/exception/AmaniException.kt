/*
 * Bundles an integer error code with its message in a throwable Exception.
 */
package ai.amani.sdk.model.exception

class AmaniException(val exceptionCode: Int, val exceptionMessage: String) : java.lang.Exception()
