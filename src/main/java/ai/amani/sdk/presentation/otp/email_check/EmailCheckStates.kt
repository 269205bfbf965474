/*
 * Sealed set of email check screen states: loading, a snackbar message, an invalid code, success,
 * an idle empty state, and back-press availability.
 */
package ai.amani.sdk.presentation.otp.email_check

sealed class EmailCheckStates {

    object Loading : EmailCheckStates()
    data class SnackMessage(val message: String) : EmailCheckStates()
    data class InvalidOTP(val message: String) : EmailCheckStates()
    object Success : EmailCheckStates()
    object Empty : EmailCheckStates()
    data class BackPressAvailability(val available: Boolean) : EmailCheckStates()
}
