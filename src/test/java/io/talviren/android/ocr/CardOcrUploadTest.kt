/*
 * Runs CardRecognizerObject.processOCR against the CardOcrEndpoints of the shared StandInServer
 * and reads its outcome through a recording CardRecognizer. A transaction opened on the server
 * yields a CardOCRMessage and ends up holding a document. An unknown transaction id yields the
 * error text and creates no transaction.
 */
package io.talviren.android.ocr

import android.app.Activity
import android.os.Parcel
import io.talviren.android.commons.logger.LogHeader
import io.talviren.android.ocr.activities.CardRecognizer
import io.talviren.android.ocr.activities.CardRecognizerObject
import io.talviren.android.ocr.model.CardOCRMessage
import io.talviren.android.ocr.model.OCRAndDocumentLivenessResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.CardOcrEndpoints
import standin.server.StandInServer
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** The card scan's upload to the OCR vendor: both sides reach the scan's transaction, an unknown one is refused. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CardOcrUploadTest {

    private val server = StandInServer.shared()
    private val vendor = server.get(CardOcrEndpoints::class.java)

    /** What the scan screen hears back, in order. */
    private class Heard(private val settings: CardRecognizerCredentials) : CardRecognizer {
        // onResult and onFailure both land here in arrival order, so the first outcome can be
        // taken whether it is a message or an error text; the other callbacks record nothing.
        val events = LinkedBlockingQueue<Any>()
        override fun getCredentials() = settings
        override fun onResult(cardOCRMessage: CardOCRMessage) { events.add(cardOCRMessage) }
        override fun onFailure(message: String) { events.add(message) }
        override fun cardScanFinished() {}
        override fun frontSideImage(frontImgBase64: String) {}
        override fun backSideImage(backImgBase64: String) {}
        override fun onPhotoTaken() {}
        override fun didFinishOcrAndDocumentLivenessCheck(response: OCRAndDocumentLivenessResponse) {}
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {}
    }

    /**
     * Runs one upload for the given transaction id and returns the first thing heard: a
     * CardOCRMessage on success or the failure text.
     */
    private fun scan(transactionId: String): Any {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The scan screen opens the OCR log before it uploads.
        LogHeader.shared = LogHeader(LogHeader.Module.OCR)
        val heard = Heard(CardRecognizerCredentials.Builder().serverURL(server.baseUrl()).transactionID(transactionId).build())
        CardRecognizerObject(heard, activity, "ZnJvbnQ=", "YmFjaw==").processOCR()
        // Waits up to ten seconds; if nothing arrives, poll gives null and !! fails the test with
        // a NullPointerException.
        return heard.events.poll(10, TimeUnit.SECONDS)!!
    }

    @Test
    fun bothSidesReachTheTransactionAndAnUnknownTransactionIsRefused() {
        // The server is shared, so it is reset before a transaction is opened.
        server.reset()
        val tx = vendor.open()
        val heard = scan(tx)
        assertTrue(heard.toString(), heard is CardOCRMessage)
        assertTrue(vendor.transactions[tx]!!.hasDocument())

        assertEquals("ERR_TRANSACTION_NOT_FOUND", scan("no-such-transaction"))
        // The refused upload must not open a transaction under the unknown id.
        assertFalse(vendor.transactions.containsKey("no-such-transaction"))
    }
}
