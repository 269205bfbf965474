/*
 * Screen states for selfie capture: idle, two animation stages, or navigation to a chosen
 * SelfieType.
 */
package ai.amani.sdk.presentation.selfie

sealed class SelfieCaptureUIState {
    object Empty : SelfieCaptureUIState()
    object FirstAnimation : SelfieCaptureUIState()
    object SecondAnimation :
        SelfieCaptureUIState()
    data class Navigate(val navigateTo: SelfieType) : SelfieCaptureUIState()
}
