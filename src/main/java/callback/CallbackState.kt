package callback

/**
 * The stage of a 2FA request that the verification screens report back to their starter.
 */
enum class CallbackState {
    REQUEST_START,
    REQUEST_SUCCESS,
    REQUEST_FAILURE,
    REQUEST_COMPLETION
}
