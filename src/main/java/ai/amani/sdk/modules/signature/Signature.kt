/*
 * Captures a set number of signatures on one SignatureFragment. start stores the required count
 * and the callback, then returns the fragment. Each confirm counts the drawn image and saves it to
 * a file on an IO coroutine. upload sends the batch only when the confirmed count matches the
 * required one. start must run before confirm, since the callback is dereferenced with !!.
 */
package ai.amani.sdk.modules.signature

import ai.amani.base.util.SessionManager
import ai.amani.sdk.interfaces.IUploadCallBack
import ai.amani.sdk.modules.amani_events.AmaniEvent
import ai.amani.sdk.modules.document_capture.camera.BitmapUtils
import ai.amani.sdk.modules.signature.interfaces.ISignature
import ai.amani.sdk.modules.signature.interfaces.ISignatureStartCallBack
import ai.amani.sdk.modules.signature.view.SignatureFragment
import ai.amani.sdk.service.upload.ErrorConstants
import android.content.Context
import android.graphics.BitmapFactory
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class Signature : ISignature {
    private var numberOfSignatures: Int = 0
    /**
     * Evaluates to the fixed code XXX_SG_0; it is only assigned here and is passed to every
     * upload.
     */
    private var docType = "XXX_SG_${0}"
    private val signatureFragment = SignatureFragment()
    internal var countOfSignature: Int = 0
    internal var iSignatureStart: ISignatureStartCallBack? = null
    internal var signatureList: ArrayList<String>? = arrayListOf()

    private fun cleanSignatureFromCanvas() {
        signatureFragment.cleanDigitalSignatureAtView()
    }

    private fun getSignatureFromCanvas(): ByteArray? {
        return signatureFragment.getSignatureFromView()
    }

    private fun saveSignature(byteArray: ByteArray, context: Context) {
        // Index and list are captured before launching, so the background save keeps them even if
        // upload resets the count or swaps the list. The index is one-based because confirm
        // increments first.
        val index = countOfSignature
        val list = signatureList
        CoroutineScope(Dispatchers.IO).launch {
            val signatureBitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)

            val file = BitmapUtils.saveBitmapAsFile(
                signatureBitmap,
                "Signature" + SessionManager.getCustomerId() + index,
                context
            )
            // Quick successive confirms can run overlapping saves into the same list, so the add
            // and the session write happen under its lock.
            synchronized(list!!) {
                list.add(file!!.absolutePath)
                SessionManager.addListString(list, "signatureList")
            }
            // The callback runs on the IO dispatcher thread, not the main thread.
            iSignatureStart!!.cb(signatureBitmap, index)
        }
    }

    override fun start(
        context: Context,
        numberOfSignatures: Int,
        iSignatureStart: ISignatureStartCallBack,
    ): Fragment {
        this.numberOfSignatures = numberOfSignatures
        this.iSignatureStart = iSignatureStart

        return signatureFragment
    }

    override fun upload(uploadCallBack: IUploadCallBack) {
        // Example: with two required, two confirms raise the count to 2 and the upload proceeds.
        // After only one confirm, it reports false and emits a count error.
        if (numberOfSignatures == countOfSignature) {
            countOfSignature=0
            signatureFragment.upload(docType, uploadCallBack)
            signatureList= arrayListOf()
        } else {
            uploadCallBack.cb(false)
            AmaniEvent.event?.onError("SIGNATURE", arrayListOf(ErrorConstants.SIGNATURE_COUNT_ERROR))
        }
    }

    override fun confirm(context: Context) {
        val imageByteArray = getSignatureFromCanvas()
        if (imageByteArray != null) {
            countOfSignature++
            saveSignature(imageByteArray, context)
            // The canvas is cleared only while more signatures remain, so the last one stays
            // drawn.
            if (countOfSignature < numberOfSignatures) {
                cleanSignatureFromCanvas()
            }
        } else {
            // An empty canvas reports null with the unchanged count.
            iSignatureStart!!.cb(null, countOfSignature)
        }
    }

    override fun clean() {
        cleanSignatureFromCanvas()
    }

    override fun resetCountOfSignature() {
        countOfSignature = 0
    }

    companion object {
        @Volatile
        private var mSignature: Signature? = null
        @JvmStatic
        @Synchronized
        fun sharedInstance(): Signature? {
            if (mSignature == null) {
                synchronized(this) {
                    mSignature = Signature()
                }
            }
            return mSignature
        }
    }
}
