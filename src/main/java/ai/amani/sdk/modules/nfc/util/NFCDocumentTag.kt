/*
 * Runs a blocking chip read on the io scheduler and reports through PassportCallback. The start
 * callback comes on subscribe; then either the Passport or one typed failure arrives on the main
 * thread; finish follows. The read opens the IsoDep card service, selects the passport
 * application, runs BAC with the key built from the MRZ, and reads DG1 and DG2. Once the card
 * service is open, it is closed whatever happens. The returned Disposable lets the caller drop the
 * read.
 */
package ai.amani.sdk.modules.nfc.util

import ai.amani.sdk.modules.nfc.data.Passport
import ai.amani.sdk.modules.nfc.data.PersonDetails
import android.content.Context
import android.graphics.BitmapFactory
import android.nfc.Tag
import android.nfc.tech.IsoDep
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import net.sf.scuba.smartcards.IsoDepCardService
import net.sf.scuba.smartcards.CardServiceException
import org.jmrtd.AccessDeniedException
import org.jmrtd.BACDeniedException
import org.jmrtd.BACKey
import org.jmrtd.MRTDTrustStore
import org.jmrtd.PACEException
import org.jmrtd.PassportService
import org.jmrtd.lds.icao.DG1File
import org.jmrtd.lds.icao.DG2File
import org.jmrtd.lds.icao.MRZInfo

/**
 * Reads an e-passport chip off the main thread: basic access control with the MRZ's document number,
 * birth and expiry dates, then DG1 (the chip's MRZ) and DG2 (the face image).
 */
class NFCDocumentTag {

    /**
     * Each read gets at most one of onPassportRead or an exception method. If the read is disposed
     * first, it gets neither, but finish still comes.
     */
    interface PassportCallback {
        fun onPassportReadStart()
        fun onPassportReadFinish()
        fun onPassportRead(passport: Passport?)
        fun onAccessDeniedException(exception: AccessDeniedException)
        fun onBACDeniedException(exception: BACDeniedException)
        fun onPACEException(exception: PACEException)
        fun onCardException(exception: CardServiceException)
        fun onGeneralException(exception: Exception?)
    }

    /**
     * Branches are tried from the top, so each error goes to the first type it matches, and the
     * CardServiceException branch gets only what the earlier branches leave. A Throwable that is
     * not an Exception is wrapped, so onGeneralException still receives an Exception.
     */
    fun handleTag(
        context: Context,
        tag: Tag,
        mrzInfo: MRZInfo,
        mrtdTrustStore: MRTDTrustStore,
        passportCallback: PassportCallback
    ): Disposable = Single.fromCallable { read(tag, mrzInfo) }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { passportCallback.onPassportReadStart() }
        .doFinally { passportCallback.onPassportReadFinish() }
        .subscribe({ passportCallback.onPassportRead(it) }) { error ->
            when (error) {
                is BACDeniedException -> passportCallback.onBACDeniedException(error)
                is AccessDeniedException -> passportCallback.onAccessDeniedException(error)
                is PACEException -> passportCallback.onPACEException(error)
                is CardServiceException -> passportCallback.onCardException(error)
                is Exception -> passportCallback.onGeneralException(error)
                else -> passportCallback.onGeneralException(Exception(error))
            }
        }

    /**
     * Blocks on chip I/O, so it runs only inside the Single on the io thread. Any failure is
     * thrown and sorted by type in handleTag.
     */
    private fun read(tag: Tag, mrzInfo: MRZInfo): Passport {
        val cardService = IsoDepCardService(IsoDep.get(tag))
        cardService.open()
        try {
            val service = PassportService(
                cardService, PassportService.NORMAL_MAX_TRANCEIVE_LENGTH,
                PassportService.DEFAULT_MAX_BLOCKSIZE, false, false
            )
            service.open()
            // Selects the passport application, which the authentication and file reads below work
            // on.
            service.sendSelectApplet(false)
            // If the chip rejects the key built from the document number and the birth and expiry
            // dates, this call throws and the file reads are never reached.
            service.doBAC(BACKey(mrzInfo.documentNumber, mrzInfo.dateOfBirth, mrzInfo.dateOfExpiry))
            val dg1 = DG1File(service.getInputStream(PassportService.EF_DG1))
            val dg2 = DG2File(service.getInputStream(PassportService.EF_DG2))
            // Takes the first image across all faces in order. If DG2 holds no image, face ends up
            // null, but a Passport is still returned.
            val faceImage = dg2.faceInfos.flatMap { it.faceImageInfos }.firstOrNull()
            // The stream is closed after decoding. decodeStream returns null for a format it can't
            // decode, which again leaves face null.
            val face = faceImage?.imageInputStream?.use { BitmapFactory.decodeStream(it) }
            // The MRZ string comes from the chip's DG1, not from the mrzInfo used for BAC.
            return Passport(face, PersonDetails(dg1.mrzInfo.toString()))
        } finally {
            // Runs when a step throws too, so the error still reaches handleTag after the chip
            // connection is released.
            cardService.close()
        }
    }
}
