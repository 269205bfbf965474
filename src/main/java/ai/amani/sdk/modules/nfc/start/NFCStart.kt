/*
 * Starts a chip read through HandleNFC and turns its results into INfcCallBack calls. Each failure
 * becomes cb(null, false, message), and a read that has a face image becomes cb(bitmap, true,
 * null). On success, the face is encoded as a JPEG data URI and stored in SessionManager together
 * with the MRZ string and the image size, so later steps read it from the session rather than from
 * this object. nfcCallBack must be set before nfcAuth is called, because every callback path uses
 * it.
 */
package ai.amani.sdk.modules.nfc.start

import ai.amani.base.util.SessionManager
import ai.amani.sdk.interfaces.INfcCallBack
import ai.amani.sdk.modules.nfc.data.Passport
import ai.amani.sdk.modules.nfc.util.NFCDocumentTag
import ai.amani.sdk.modules.nfc.util.NFCException

import android.content.Context
import android.graphics.Bitmap
import android.nfc.Tag
import android.util.Base64
import android.util.Log

import java.io.ByteArrayOutputStream

import net.sf.scuba.smartcards.CardServiceException

import org.jmrtd.AccessDeniedException
import org.jmrtd.BACDeniedException
import org.jmrtd.PACEException

class NFCStart {
    private var mrzValue: String? = null
    var imageBase64: String? = null
    var handleNFC: HandleNFC = HandleNFC()
    /**
     * lateinit: reading it before it is assigned throws UninitializedPropertyAccessException, and
     * that would happen inside the first callback.
     */
    lateinit var nfcCallBack: INfcCallBack
    /**
     * Supplies the message text passed to cb for card errors and general errors.
     */
    var nfcException: NFCException = NFCException()
    private var faceImage: Bitmap? = null
    private val activityTag: String = "NFCScanActivity"
    var tag: Tag? = null
    var encodedNfc: String = ""
    var width = 0
    var height = 0

    fun nfcAuth(tag: Tag?, applicationContext: Context) {
        val passportCallback: NFCDocumentTag.PassportCallback =
            object : NFCDocumentTag.PassportCallback {
                override fun onAccessDeniedException(exception: AccessDeniedException) {
                    nfcCallBack.cb(null, false, "Access denied")
                }

                override fun onBACDeniedException(exception: BACDeniedException) {
                    nfcCallBack.cb(null, false, "BAC Failed")
                }

                // Because of the !!, a CardServiceException that has no message throws here and
                // never reaches cb.
                override fun onCardException(exception: CardServiceException) {
                    nfcCallBack.cb(
                        null,
                        false,
                        nfcException.exceptionHandler(exception.message!!)
                    )
                    Log.v(activityTag, "onGeneralException: " + exception.message)
                }

                // Also reached when HandleNFC has no MRZ to build a key from; both the exception
                // and its message must be non-null for cb to be called.
                override fun onGeneralException(exception: Exception?) {
                    nfcCallBack.cb(
                        null,
                        false,
                        nfcException.exceptionHandler(exception!!.message!!)
                    )
                    Log.v(activityTag, "onGeneralException: " + exception.message)
                }

                override fun onPACEException(exception: PACEException) {
                    nfcCallBack.cb(null, false, "PACE Failed")
                }

                // passport must be non-null; when it has no face image, only an error is reported
                // and the session is left unchanged.
                override fun onPassportRead(passport: Passport?) {
                    if (passport!!.face != null) {
                        faceImage = passport.face
                        mrzValue =
                            if (passport.personDetails != null) passport.personDetails!!.mrzValue else null
                        val bos = ByteArrayOutputStream()
                        // Quality 100 keeps JPEG loss as low as possible; Base64.DEFAULT wraps its
                        // output every 76 characters, and those line breaks stay inside the stored
                        // data URI.
                        faceImage!!.compress(Bitmap.CompressFormat.JPEG, 100, bos)
                        val bitmapdata = bos.toByteArray()
                        encodedNfc = Base64.encodeToString(bitmapdata, Base64.DEFAULT)
                        width = faceImage!!.width
                        height = faceImage!!.height
                        // The data URI prefix is added here, so a payload "abc" is stored as
                        // "data:image/jpeg;base64,abc".
                        encodedNfc = "data:image/jpeg;base64,$encodedNfc"
                        SessionManager.setNFC(encodedNfc)
                        // mrzValue is null when the passport has no personDetails, and it is
                        // stored as null in that case.
                        SessionManager.setMrzOnlyValue(mrzValue)
                        SessionManager.setNfcWidthAndHeight(width, height)
                        if (faceImage != null) nfcCallBack.cb(faceImage, true, null)
                    } else nfcCallBack.cb(
                        null,
                        false,
                        "Biometric photo not found"
                    )
                }

                // Start and finish events are ignored, so only outcome callbacks reach
                // nfcCallBack.
                override fun onPassportReadFinish() {}
                override fun onPassportReadStart() {}
            }
        // tag!! throws on a null tag before any session or keystore work is done.
        handleNFC.handleNfcTag(
            tag!!,
            applicationContext,
            passportCallback
        )
    }
}
