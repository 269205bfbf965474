/*
 * Cuts out the part of a document image that holds the text to be read and sends only that strip
 * to recognition. The image is first shrunk, then the strip is chosen by document type: the bottom
 * of a passport, the top of an ID card front or the bottom of an ID card back.
 */
package ocr

import ai.amani.base.extentions.scaled
import android.graphics.Bitmap
import com.google.mlkit.vision.text.Text
import eq.CountryCodeNavigatorProvider.DocumentType
import eq.CountryCodeNavigatorProvider.DocumentType.IdCardDocumentType
import eq.CountryCodeNavigatorProvider.DocumentType.PassportDocumentType
import kotlin.math.max
import kotlin.math.min

class ProcessOCRRepo(
    private val dataSource: MLKitTextRecognitionDataSource,
) {
    suspend fun cropAndRecognize(
        bitmap: Bitmap,
        documentType: DocumentType,
    ): Text? {
        // The scale keeps the longer side at most 360 pixels and never enlarges: 1440x1080 becomes
        // 360x270, while 300x200 stays as is.
        val bitmap1 = bitmap.scaled(
            scale = min(1f, 360f / max(bitmap.width, bitmap.height)),
            filter = true,
        )
        val imageBitmap = when (documentType) {
            is PassportDocumentType -> {
                // Bottom 27% with integer truncation: a height of 270 gives 72 rows starting at
                // row 198.
                val croppedBitmapHeight = (bitmap1.height * 27) / 100
                Bitmap.createBitmap(
                    bitmap1,
                    0,
                    bitmap1.height - croppedBitmapHeight,
                    bitmap1.width,
                    croppedBitmapHeight
                )
            }
            is IdCardDocumentType -> {
                if (documentType.isFrontSide()) {
                    // Top quarter of the front side, which is 67 rows for a height of 270.
                    val bitmapHeight = (bitmap1.height) / 4
                    val bitmapWidth = bitmap1.width
                    Bitmap.createBitmap(bitmap1, 0, 0, bitmapWidth, bitmapHeight)
                } else {
                    // Bottom 40% of the back side, which is 108 rows for a height of 270.
                    val croppedBitmapHeight = (bitmap1.height * 40) / 100
                    Bitmap.createBitmap(
                        bitmap1,
                        0,
                        bitmap1.height - croppedBitmapHeight,
                        bitmap1.width,
                        croppedBitmapHeight
                    )
                }
            }
        }
        val ocrResult = dataSource.performOCR(imageBitmap)
        return ocrResult
    }

    companion object
}
