/*
 * Straightens a document photo before it is accepted. The image is cropped and run through text
 * recognition, and an optional MRZ check can reject it. The tilt of one recognized text line then
 * decides how much to rotate. Recognition comes from ProcessOCRRepo, MRZ parsing from
 * ParseMRZToSaveRepository and the rotation itself from ImageRotator, whose prepareCanvas must run
 * before rotate.
 */
package ocr

import android.graphics.Bitmap
import com.google.mlkit.vision.text.Text
import eq.CountryCodeNavigatorProvider.DocumentType
import eq.CountryCodeNavigatorProvider.DocumentType.IdCardDocumentType
import eq.CountryCodeNavigatorProvider.DocumentType.PassportDocumentType
import gq.rotate
import kotlin.math.abs
import mrz.ParseMRZToSaveRepository

class FixCroppedResultRotationUseCase(
    private val processOCRRepo: ProcessOCRRepo,
    private val imageRotator: ImageRotator,
    private val parseMRZToSaveRepository: ParseMRZToSaveRepository,
) {
    /**
     * @return null when bitmap shouldn't be accepted
     */
    suspend operator fun invoke(
        bitmap: Bitmap,
        documentType: DocumentType,
        enableMRZReader: Boolean,
    ): Bitmap? {
        // Any exception, such as too few text blocks for the index below or a null recognition
        // result reaching a !!, makes the method return the input bitmap unchanged rather than
        // null.
        return try {
            // Minimum line confidence is 0.5 for ID cards and 0.4 for every other type.
            val minConfidence = (if (documentType is IdCardDocumentType) 0.5 else 0.4)
            val ocrResult = processOCRRepo.cropAndRecognize(
                bitmap = bitmap,
                documentType = documentType
            )
            //check if it doesn't have MRZ data for card or passport
            if (enableMRZReader) {
                // True for any document other than an ID card front side, so the MRZ check runs
                // for passports and ID card backs.
                val document1 = (documentType as? IdCardDocumentType)?.isFrontSide() != true
                if ((documentType is PassportDocumentType || document1)) {
                    val hasMRZ = parseMRZToSaveRepository.parseMRZToSave(ocrResult?.text)
                    if (!hasMRZ)
                        return null
                }
            }

            val isSmallRotation = ocrResult.isRotationSmall()
            val imageBitmap =
                if (!isSmallRotation) bitmap.rotate(angle = 180f) else bitmap
            // ID cards use the first line of the second-to-last text block, and other types use
            // the last line of the last block; this line's confidence and angle drive the rest.
            val firstTextLine = when (documentType) {
                is IdCardDocumentType -> ocrResult?.textBlocks!![ocrResult!!.textBlocks.size-2]?.lines?.first()
                else -> ocrResult?.textBlocks!!.lastOrNull()?.lines?.lastOrNull()
            }!!
            if (firstTextLine.confidence < minConfidence) {
                return null
            }
            // With a small rotation, angle 12 gives -12. Otherwise angle 170 gives 180-170=10 and
            // angle -170 gives -180+170=-10, applied to the image already flipped 180 degrees.
            val rotationAngle = if (isSmallRotation) -firstTextLine.angle
            else (if (firstTextLine.angle < 0) -180 else 180) - firstTextLine.angle
            // Lines tilted between 30 and 150 degrees either way are rejected.
            if (abs(firstTextLine.angle) in 30.0f..150.0f) {
                return null
            }
            imageRotator.prepareCanvas(imageBitmap)
            val rotatedBitmap = imageRotator.rotate(rotationAngle)!!
            rotatedBitmap
        } catch (e: Exception) {
            bitmap
        }
    }

    companion object {
        /**
         * Judged from the first line of the first block, not the line picked in invoke. A null
         * result counts as not small, and an empty block list throws.
         */
        private fun Text?.isRotationSmall(): Boolean {
            if (this == null) return false
            val isSmallRotation = abs(textBlocks.first().lines.first().angle) <= 30
            return isSmallRotation
        }
    }

}
