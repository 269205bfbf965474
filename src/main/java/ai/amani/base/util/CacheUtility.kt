/*
 * A singleton implementing ICache that clears the ID, selfie, NFC and signature data kept by
 * SessionManager, and also deletes the selfie and signature image files whose paths it stored.
 * Exceptions thrown inside each try block are printed, not rethrown.
 */
package ai.amani.base.util

import ai.amani.sdk.modules.document_capture.camera.BitmapUtils
import java.io.FileNotFoundException

object CacheUtility : ICache {
    override fun clearIDCache() {
        try {
            SessionManager.removeIDCaches()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun clearSelfieCache() {
        try {
            // The selfie path is read first so it is still in hand after the session's selfie
            // entries are removed.
            val selfieImg: String? = SessionManager.getSelfieImage("SELFIE_IMAGE")
            SessionManager.removeSelfieCaches()
            BitmapUtils.deleteImageFile(selfieImg)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun clearNFCCache() {
        try {
            SessionManager.removeNFCCaches()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun clearSignatureCache() {
        // The path list is read before the signature entries are removed, so the files can still
        // be deleted afterwards.
        val pathList = SessionManager.getListString("signatureList")
        SessionManager.removeSignatureCaches()
        try {
            // A null list deletes nothing, and a throw from any delete ends the loop, leaving
            // later paths in place.
            if (pathList != null) {
                for (i in pathList.indices) {
                    BitmapUtils.deleteImageFile(pathList[i])
                }
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
