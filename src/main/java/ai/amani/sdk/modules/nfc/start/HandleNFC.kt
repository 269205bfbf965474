/*
 * Builds an access key for a chip read from the document number, birth date and expiry date kept
 * in SessionManager, loads CSCA certificates into a trust store, and passes both to NFCDocumentTag
 * to read the tag. Values saved directly in the session take priority, and the parsed MRZ values
 * are used only when any of them is empty. Each read returns a disposable that goes into a shared
 * CompositeDisposable, so nfcDispose cancels every read this instance started. Errors, including a
 * missing key, reach the caller through the PassportCallback.
 */
package ai.amani.sdk.modules.nfc.start

import ai.amani.base.util.KeyStoreUtils
import ai.amani.base.util.SessionManager
import ai.amani.sdk.modules.nfc.util.NFCDocumentTag

import android.content.Context
import android.content.Intent
import android.nfc.Tag
import android.os.Bundle
import android.os.Environment

import io.reactivex.disposables.CompositeDisposable

import net.sf.scuba.data.Gender

import org.jmrtd.MRTDTrustStore
import org.jmrtd.lds.icao.MRZInfo

class HandleNFC {
    /**
     * Collects every read started by handleNfcTag so nfcDispose can cancel them together; after
     * disposal, RxJava disposes anything added later straight away, so this instance cannot start
     * another live read.
     */
    private val disposables = CompositeDisposable()
    private val logTag = "HandleNFCClass"
    /**
     * Kept between calls: when neither source has data, or every constructor attempt throws, a key
     * built on an earlier call is used again.
     */
    private var mrzInfo: MRZInfo? = null

    /**
     * Returns null when the intent has no extras or no bundle under key; as a member extension it
     * can only be called within the scope of a HandleNFC.
     */
    fun Intent.getData(key: String): Bundle? {
        return this.extras?.getBundle(key)
    }

    fun handleNfcTag(
            tag: Tag,
            context: Context,
            callback: NFCDocumentTag.PassportCallback
    ) {
        // The MRZ branch below runs only when at least one of these three session strings is
        // empty.
        if (SessionManager.getDocumentNo().isNotEmpty()
                && SessionManager.getBirthDate().isNotEmpty()
                && SessionManager.getExpireDate().isNotEmpty()
        ) {
            try {
                // Any failure here is ignored, and the next try overwrites mrzInfo whenever it
                // succeeds, so this 11-argument result is kept only if that attempt throws.
                mrzInfo = MRZInfo(
                        "I",
                        "",
                        SessionManager.getDocumentNo(),
                        "",
                        SessionManager.getBirthDate(),
                        Gender.UNKNOWN,
                        SessionManager.getExpireDate(),
                        "",
                        "",
                        "",
                        ""
                )
            } catch (e: Exception) {
            }

            // Create MRZInfo object
            try {
                mrzInfo = MRZInfo(
                        "",
                        "",
                        "",
                        "",
                        SessionManager.getDocumentNo(),
                        "",
                        SessionManager.getBirthDate(),
                        Gender.UNKNOWN,
                        SessionManager.getExpireDate(),
                        ""
                )
            } catch (e: Exception) {
            }
        } else if (SessionManager.getMrzValue().mrzDocumentNumber != null &&
                SessionManager.getMrzValue().mrzExpiryDate != null &&
                SessionManager.getMrzValue().mrzBirthDate != null
        ) {
            // Same two-attempt fallback as the session branch, fed from the parsed MRZ values
            // instead of the session strings.
            try {
                mrzInfo = MRZInfo(
                        "I",
                        "",
                        SessionManager.getMrzValue().mrzDocumentNumber,
                        "",
                        SessionManager.getMrzValue().mrzBirthDate,
                        Gender.UNKNOWN,
                        SessionManager.getMrzValue().mrzExpiryDate,
                        "",
                        "",
                        "",
                        ""
                )
            } catch (e: Exception) {
            }

            // Create MRZInfo object
            try {
                mrzInfo = MRZInfo(
                        "",
                        "",
                        "",
                        "",
                        SessionManager.getMrzValue().mrzDocumentNumber,
                        "",
                        SessionManager.getMrzValue().mrzBirthDate,
                        Gender.UNKNOWN,
                        SessionManager.getMrzValue().mrzExpiryDate,
                        ""
                )
            } catch (e: Exception) {
            }
        }
        // getExternalFilesDir returns null when shared storage is unavailable, and the !! below
        // then throws before the chip is touched.
        val downloadDirectory = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        // Read the CSCA keystore from the downloads directory
        val csCaKeyStore = KeyStoreUtils().readKeystoreFromFile(downloadDirectory!!)

        // Create a trust store, using the list of CSCA certificates from the csCaKeyStore file
        val trustStore = MRTDTrustStore()
        // If no keystore file could be read, the trust store stays empty and no CSCA certificates
        // are added.
        csCaKeyStore?.let {
            trustStore.addAsCSCACertStore(
                    KeyStoreUtils().toCertStore(keyStore = it)
            )
        }
        // Without an access key the chip cannot be read: the read fails as the chip's own errors do.
        val accessKey = mrzInfo
            ?: return callback.onGeneralException(IllegalStateException("No MRZ to read the chip with"))
        // The returned disposable is tracked so that nfcDispose can stop a read that is still in
        // progress.
        val disposable = NFCDocumentTag().handleTag(context, tag, accessKey, trustStore, callback)
        disposables.add(disposable)
    }

    /**
     * The guard stops a second call from disposing the composite again; once disposed, the
     * composite cannot be reused.
     */
    fun nfcDispose() {
        if (!disposables.isDisposed) disposables.dispose()
    }
}
