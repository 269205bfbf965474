/*
 * Preview screen states; Error holds a message resource id, zero when none given.
 */
package ai.amani.sdk.presentation.preview_screen

internal sealed interface PreviewScreenState {
    object Loading : PreviewScreenState

    class Error(val errorMessageId: Int = 0) : PreviewScreenState

    object Loaded : PreviewScreenState

    object OutOfMaxAttempt : PreviewScreenState
}
