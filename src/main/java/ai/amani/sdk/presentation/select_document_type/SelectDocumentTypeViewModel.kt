/*
 * Chooses the next screen from a Version's document id and passes the route to the caller's
 * callback.
 */
package ai.amani.sdk.presentation.select_document_type

import ai.amani.sdk.presentation.home_kyc.ScreenRoutes
import androidx.lifecycle.ViewModel
import datamanager.model.config.Version

class SelectDocumentTypeViewModel: ViewModel() {

    fun navigateScreen(version: Version, route: (ScreenRoutes) -> Unit) {
        // "ID", "DL" and "PA" go to front-side capture, and any other id goes to the physical
        // contract screen.
        when(version.documentId) {
            "ID", "DL", "PA" -> route.invoke(ScreenRoutes.IDFrontSideScreen)
            else -> route.invoke(ScreenRoutes.PhysicalContractScreen)
        }
    }
}
