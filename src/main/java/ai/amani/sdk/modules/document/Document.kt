/*
 * Drives document capture and upload through one shared instance obtained from sharedInstance.
 * start stores a capture callback and builds a DocumentFragment whose arguments carry the version
 * config for the document type, the current DocBuilder and the host frame's size. upload stores an
 * upload callback and hands the work to a new UploadDocument. UI settings live in mDocBuilder,
 * which setCustomUI replaces and start overwrites whenever it is given a builder, so the settings
 * carry over to later calls.
 */
package ai.amani.sdk.modules.document

import ai.amani.R
import ai.amani.base.util.SessionManager
import ai.amani.sdk.interfaces.IUploadCallBack
import ai.amani.sdk.mapper.AmaniEventMapper
import ai.amani.sdk.modules.amani_events.AmaniEvent
import ai.amani.sdk.modules.document.interfaces.IDocumentCallBack
import ai.amani.sdk.modules.document.upload.UploadDocument
import ai.amani.sdk.modules.document.view.DocumentFragment
import ai.amani.sdk.modules.document_capture.camera.BitmapUtils
import ai.amani.sdk.service.upload.ErrorConstants

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.FrameLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import java.io.FileNotFoundException
import java.util.ArrayList

class Document {
    
    /**
     * Starts with the defaults from init; any change here affects every later start call on the
     * shared instance.
     */
    private var mDocBuilder: DocBuilder

    private var callBackU: IUploadCallBack? = null
    private var callBackD: IDocumentCallBack? = null

    init {
        // Default labels, white for all three colour resource ids, and a count of one.
        mDocBuilder = DocBuilder("Try Again", "Confirm", R.color.white, R.color.white, R.color.white, 1)
    }

    fun upload(activity: FragmentActivity, docType: String, callBack: IUploadCallBack) {
        callBackU = callBack
        uploadDocument(activity, docType)
    }

    fun upload(activity: FragmentActivity, docType: String, data: ArrayList<FileWithType>, callBack: IUploadCallBack) {
        callBackU = callBack
        uploadGivenDocument(activity, docType, data)
    }

    private fun deleteAllCacheFilesSavedFromCamera() {
        // Deletes the paths saved under documentList and does nothing if that list is absent;
        // because the try wraps the whole loop, the first failure stops deletion of the remaining
        // files.
        SessionManager.getListString("documentList")?.let {
            try {
                for (item in it) {
                    BitmapUtils.deleteImageFile(item)
                }
            } catch (e: FileNotFoundException) {
                // Deletion failures are ignored
            } catch (e: Exception) {
                // Deletion failures are ignored
            }
        }
    }

    private fun startDocFragment(docType: String?, docBuilder: DocBuilder?, frameLayout: FrameLayout) : Fragment? {
        val fragment = DocumentFragment()

        val bundle = Bundle()

        try {
            // If there is no version config for docType, or reading it throws, a CONFIG_ERROR is
            // sent to the registered AmaniEvent listener, if any, and no fragment is returned.
            bundle.putParcelable("versionb_list", SessionManager.getVersion(docType) ?: run {
                AmaniEvent.event?.onError(AmaniEventMapper.asAmaniEventType(docType), listOf(ErrorConstants.CONFIG_ERROR))
                return null
            })
        } catch (e: Exception) {
            AmaniEvent.event?.onError(AmaniEventMapper.asAmaniEventType(docType), listOf(ErrorConstants.CONFIG_ERROR))
            return null
        }

        // A null builder keeps the stored one; a given builder replaces it for later calls too.
        mDocBuilder = docBuilder ?: mDocBuilder

        bundle.putParcelable("document_builder", mDocBuilder)
        // The size is read at call time, so a frame that has not been laid out yet gives zero.
        bundle.putInt("FRAME_LAYOUT_HEIGHT", frameLayout.height)
        bundle.putInt("FRAME_LAYOUT_WIDTH", frameLayout.width)

        fragment.arguments = bundle

        // The fragment keeps the callback that start set at this moment; reassigning callBackD
        // later does not change it.
        fragment.documentCallBack = callBackD

        return fragment
    }

    private fun uploadDocument(activity: FragmentActivity, docType: String) {
        UploadDocument().run {
            iUploadCallBack = callBackU
            // Passes null where uploadGivenDocument passes the caller's file list.
            invoke(activity, docType, null)
        }
    }

    private fun uploadGivenDocument(activity: FragmentActivity, docType: String, data: ArrayList<FileWithType>) {
        UploadDocument().run {
            iUploadCallBack = callBackU
            invoke(activity, docType, data)
        }
    }

    fun deleteAllDocumentCaches() {
        deleteAllCacheFilesSavedFromCamera()
    }

    /**
     * Replaces all six settings at once; the next start without a builder uses them.
     */
    fun setCustomUI(tryAgainText: String, confirmText: String, tryAgainTextColor: Int, confirmTextColor: Int, captureButtonColor: Int, documentCount: Int) {
        mDocBuilder = DocBuilder(
            tryAgainText = tryAgainText,
            confirmText = confirmText,
            tryAgainTextColor = tryAgainTextColor,
            confirmTextColor = confirmTextColor,
            captureButtonColor = captureButtonColor,
            documentCount = documentCount
        )
    }

    fun start(docType: String?, documentBuilder: DocBuilder?, frameLayout: FrameLayout, callBack: IDocumentCallBack?): Fragment? {
        callBackD = callBack
        return startDocFragment(docType, documentBuilder, frameLayout)
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var mDocument: Document? = null

        @JvmStatic
        @Synchronized
        fun sharedInstance(): Document {
            // The method is @Synchronized, so only one instance is ever created and every caller
            // gets that same one.
            if (mDocument == null) {
                synchronized(this) {
                    mDocument = Document()
                }
            }
            return mDocument!!
        }
    }
}
