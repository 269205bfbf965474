/*
 * Turns a raw NFC error message into a short user-facing text by checking for each enum fragment
 * as a substring, in a fixed order.
 */
package ai.amani.sdk.modules.nfc.util

class NFCException {
    fun exceptionHandler(exception: String): String {
        return when {
            exception.contains(Exceptions.TAG_WAS_LOST.exception) -> "Tag was lost"
            exception.contains(Exceptions.CONNECTION_FAILED.exception) -> "Connection is failed"
            exception.contains(Exceptions.NO_VALID.exception) -> "Invalid key"
            // This check runs last, so an IOException message that also holds an earlier fragment
            // keeps that fragment's text; any other IOException reads as a lost tag.
            exception.contains(Exceptions.JAVA_EXCEPTION.exception) -> "Tag was lost"
            else -> "General exception"
        }
    }

    enum class Exceptions(private val message: String) {
        TAG_WAS_LOST("Tag was lost."),
        CONNECTION_FAILED("Failed to connect"),
        NO_VALID("No valid file selected, path = null"),
        JAVA_EXCEPTION("java.io.IOException");

        val exception: String
            get() = message
    }
}
