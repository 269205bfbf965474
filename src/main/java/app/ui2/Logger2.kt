package app.ui2

/**
 * App logger tools; output is currently disabled.
 */
object Logger2 {
    /**
     * Both methods discard their arguments, so calls have no output or side effect.
     */
    fun logDebug(tag: String, message: String) {
    }

    fun logInfo(tag: String, message: String) {
    }
}
