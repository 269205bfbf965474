/*
 * Five data-object states; sealing lets a when over them be exhaustive without an else branch.
 */
package ai.amani.sdk.presentation.nfc

sealed interface NFCScanState {
    data object ReadyToScan : NFCScanState
    data object Success : NFCScanState
    data object Failure : NFCScanState
    data object ShowMRZCheck : NFCScanState
    data object OutOfMaxAttempt : NFCScanState
}
