/*
 * Reads an identity document's chip over NFC and uploads the result, through one shared NFC
 * instance from sharedInstance(). Both start overloads end in nfc(). One overload gets birth date,
 * expiry date and document number from an MRZ read of an image. The other checks values the caller
 * passes in. nfc() saves those values in SessionManager and then hands the tag to NFCStart.
 * upload() is a separate call that passes a document type to UploadNFC.
 */
package ai.amani.sdk.modules.nfc

import ai.amani.base.util.SessionManager
import ai.amani.sdk.interfaces.INfcCallBack
import ai.amani.sdk.interfaces.IUploadCallBack
import ai.amani.sdk.model.amani_events.error.AmaniError
import ai.amani.sdk.model.mrz.MRZResult
import ai.amani.sdk.modules.document_capture.mrz.GetMRZ
import ai.amani.sdk.modules.nfc.start.NFCStart
import ai.amani.sdk.modules.nfc.upload.UploadNFC

import android.content.Context
import android.graphics.Bitmap
import android.nfc.Tag

import androidx.fragment.app.FragmentActivity

class NFC {

    companion object {
        @Volatile
        private var mNFC: NFC? = null

        @JvmStatic
        @Synchronized
        fun sharedInstance(): NFC {
            // The first call creates the instance, and later calls return that same object.
            if (mNFC == null) {
                synchronized(this) {
                    mNFC = NFC()
                }
            }
            return mNFC!!
        }
    }

    /**
     * Each start call replaces this callback, so results go to the most recent caller. If it is
     * null, a failure or nfc() throws.
     */
    private var callBackNFC: INfcCallBack? = null
    fun start(tag: Tag, applicationContext: Context, docType: String?, image: Bitmap?, callBack: INfcCallBack?) {
        callBackNFC = callBack

        val mrz = GetMRZ()
        // docType must not be null. If the MRZ read succeeds, its three fields go to nfc(). On any
        // AmaniError, the callback gets null, false and a message.
        mrz.requestMRZ(image, docType!!, { mrzResult: MRZResult ->
            nfc(
                tag,
                applicationContext,
                mrzResult.mRZBirthDate,
                mrzResult.mRZExpiryDate,
                mrzResult.mRZDocumentNumber,
            )
        }, { _: AmaniError ->
            callBackNFC!!.cb(null, false, "MRZ request failed")
        })
    }

    fun start(tag: Tag, applicationContext: Context, birthDate: String, expireDate: String, documentNumber: String, callBack: INfcCallBack?) {
        callBackNFC = callBack

        // If any value fails ValidFormat, the callback gets a failure and the chip is never
        // contacted.
        val validFormat = ValidFormat().isValid(birthDate, expireDate, documentNumber)
        if (validFormat) {
            nfc(tag, applicationContext, birthDate, expireDate, documentNumber)
        } else {
            """
     NFC.start(): invalid date format. Date formats must be; yyMMdd 
     Your expiry date: $expireDate
     Your birth date: $birthDate
     Your document number:$documentNumber
     """.trimIndent()

            callBackNFC!!.cb(null, false, "NVI format is invalid")
        }
    }

    /**
     * The three values are saved in SessionManager before nfcAuth starts.
     */
    private fun nfc(tag: Tag, applicationContext: Context, birthDate: String?, expireDate: String?, documentNumber: String?) {
        SessionManager.setBirthDate(birthDate)
        SessionManager.setDocumentNo(documentNumber)
        SessionManager.setExpireDate(expireDate)

        val start = NFCStart()
        start.nfcCallBack = callBackNFC!!
        start.nfcAuth(tag, applicationContext)
    }

    private var callBackU: IUploadCallBack? = null
    private fun uploadNFC(activity: FragmentActivity, docType: String) {
        val nfc = UploadNFC(activity)
        nfc.uploadNFC(docType, callBackU!!)
    }

    /**
     * callBack is stored before uploadNFC runs, and a null callBack throws there.
     */
    fun upload(activity: FragmentActivity, docType: String, callBack: IUploadCallBack?) {
        callBackU = callBack
        uploadNFC(activity, docType)
    }
}
