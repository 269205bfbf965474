/*
 * Maps download states onto the fragment's progress loader. Loading shows a vertical dialog with
 * the please-wait text, Success and Failure dismiss it, and NotStarted leaves it unchanged.
 */
package ai.amani.sdk.modules.document_capture.view

import ai.amani.R
import ai.amani.base.view.AmaniProgressDialog
import ai.amani.sdk.modules.document_capture.viewmodel.DownloadStates

/**
 * Handler for download state changes.
 */
class DownloadStatesHandler(
    private val fragment: DocumentCaptureFrag
) : (DownloadStates) -> Unit {
    
    override fun invoke(downloadStates: DownloadStates) {
        when (downloadStates) {
            DownloadStates.Success -> {
                fragment.viewModel!!.filePath
                fragment.dismissProgressLoader()
            }
            DownloadStates.Loading -> {
                fragment.showProgressLoader(
                    fragment.getString(R.string.please_wait),
                    false,
                    AmaniProgressDialog.ORIENTATION.VERTICAL
                )
            }
            DownloadStates.NotStarted -> {}
            // Failure only hides the loader, and no error is shown from this handler.
            DownloadStates.Failure -> {
                fragment.dismissProgressLoader()
            }
        }
    }
}
