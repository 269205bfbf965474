/*
 * States of model-file availability; the view model starts at NotStarted and posts Failure when no
 * file exists.
 */
package ai.amani.sdk.modules.document_capture.viewmodel

sealed class DownloadStates {
    object Loading : DownloadStates()
    object NotStarted : DownloadStates()
    object Success : DownloadStates()
    object Failure : DownloadStates()
}
