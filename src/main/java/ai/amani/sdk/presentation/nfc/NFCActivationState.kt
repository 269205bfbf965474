/*
 * Closed set of three singleton NFC states, so a when over them can be exhaustive.
 */
package ai.amani.sdk.presentation.nfc

sealed interface NFCActivationState {
  object Enable : NFCActivationState

  object Disable : NFCActivationState

  object Empty : NFCActivationState
}
