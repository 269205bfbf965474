/*
 * Builds a chip access key from document details saved in the session and starts an NFC read of an
 * identity document with it. handleNfcTag uses the separately stored document number, birth date
 * and expiry date, or falls back to the stored MRZ scan. It tries to build an MRZInfo in two
 * layouts, loads any CSCA certificates into a trust store, and hands the tag, key and store to
 * NFCDocumentTag. Results reach the caller's PassportCallback, and each started read's Disposable
 * goes into one shared CompositeDisposable that nfcDispose cancels.
 */
package com.meltenia.screens.nfc.view

import android.content.Context
import android.content.Intent
import android.nfc.Tag
import android.os.Bundle
import android.os.Environment
import android.util.Log

import com.meltenia.base.util.SessionManager
import ai.amani.base.util.KeyStoreUtils
import ai.amani.sdk.modules.nfc.util.NFCDocumentTag

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import net.sf.scuba.data.Gender

import org.jmrtd.MRTDTrustStore
import org.jmrtd.lds.icao.MRZInfo

class HandleNFC {
    private var mrzInfo: MRZInfo? = null
    /**
     * Once disposed, an RxJava CompositeDisposable disposes anything added to it straight away, so
     * a read started after nfcDispose is cancelled at once.
     */
    private val disposables = CompositeDisposable()
    private val logTag = "HandleNFCClass"

    fun handleNfcTag(
        tag: Tag,
        context: Context,
        callback: NFCDocumentTag.PassportCallback
    ) {
        // All three stored values must be non-empty to be used; a single empty one sends the
        // lookup to the saved MRZ scan instead.
        if (SessionManager.getDocumentNo(context).isEmpty() ||
            SessionManager.getBirthDate(context).isEmpty() ||
            SessionManager.getExpireDate(context).isEmpty()
        ) {
            // If no MRZ is stored or any of its values is null, mrzInfo keeps its earlier value,
            // which is null on the first call, and the read below ends as a general exception.
            if (SessionManager.getMrzValue(context)?.mrzDocumentNumber != null &&
                SessionManager.getMrzValue(context)?.mrzExpiryDate != null &&
                SessionManager.getMrzValue(context)?.mrzBirthDate != null){

                // The first build uses the 11-argument layout with document code I, document
                // number third, birth date fifth and expiry seventh; any exception it throws is
                // only logged.
                try {
                    mrzInfo = MRZInfo(
                        "I",
                        "",
                        SessionManager.getMrzValue(context).mrzDocumentNumber,
                        "",
                        SessionManager.getMrzValue(context).mrzBirthDate,
                        Gender.UNKNOWN,
                        SessionManager.getMrzValue(context).mrzExpiryDate,
                        "", "", "", ""
                    )
                } catch (e: Exception) {
                    Log.d( "TAG", "handleNfcTag: documentCode doesn't contain I, checking for Passport NFC.")
                }

                // The second build uses the 10-argument layout with an empty document code and the
                // document number fifth. If it succeeds it replaces whatever the first build set,
                // so the first result is kept only when this one throws.
                try {
                    mrzInfo = MRZInfo(
                        "",
                        "",
                        "",
                        "",
                        SessionManager.getMrzValue(context).mrzDocumentNumber,
                        "",
                        SessionManager.getMrzValue(context).mrzBirthDate,
                        Gender.UNKNOWN,
                        SessionManager.getMrzValue(context).mrzExpiryDate,
                        ""
                    )
                } catch (e: Exception) {
                    Log.d( "TAG", "handleNfcTag: documentCode doesn't contain P, checking for ID Card NFC.")
                }
            }
        } else {
            try {
                mrzInfo = MRZInfo(
                    "I",
                    "",
                    SessionManager.getDocumentNo(context),
                    "",
                    SessionManager.getBirthDate(context),
                    Gender.UNKNOWN,
                    SessionManager.getExpireDate(context),
                    "", "", "", ""
                )
            } catch (e: Exception) {
                Log.d( logTag, "handleNfcTag: documentCode doesn't contain I, checking for Passport NFC.")
            }

            try {
                mrzInfo = MRZInfo(
                    "",
                    "",
                    "",
                    "",
                    SessionManager.getDocumentNo(context),
                    "",
                    SessionManager.getBirthDate(context),
                    Gender.UNKNOWN,
                    SessionManager.getExpireDate(context),
                    ""
                )
            } catch (e: Exception) {
                Log.d( logTag, "handleNfcTag: documentCode doesn't contain P, checking for ID Card NFC.")
            }
        }

        // getExternalFilesDir returns null when shared storage is unavailable; the !! then throws
        // out of this method before the callback is ever called.
        val keyStore = KeyStoreUtils().readKeystoreFromFile(
            context.getExternalFilesDir(
                Environment.DIRECTORY_DOWNLOADS
            )!!
        )

        val trustStore = MRTDTrustStore()
        // With no keystore the trust store stays empty, and the read still starts.
        if (keyStore != null) {
            trustStore.addAsCSCACertStore(KeyStoreUtils().toCertStore(keyStore = keyStore))
        }
        // Without an access key the chip cannot be read: the read fails as the chip's own errors do.
        val accessKey = mrzInfo
            ?: return callback.onGeneralException(IllegalStateException("No MRZ to read the chip with"))
        Log.d(logTag, "NFCDocumentTag().handleTag called")
        val disposable: Disposable = NFCDocumentTag().handleTag(
            context, tag, accessKey, trustStore, callback
        )
        // Kept so that nfcDispose can cancel this read along with any others started earlier.
        disposables.add(disposable)
    }

    fun nfcDispose() {
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    /**
     * Declared as a member extension, so it can be called only where a HandleNFC is in scope. It
     * returns null when the intent has no extras or nothing is stored under the key as a Bundle.
     */
    fun Intent.getData(key: String): Bundle? {
        return extras?.getBundle(key)
    }
}
