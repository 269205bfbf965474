/*
 * Parses OCR text and, only when document number, expiry and birth date are all non-empty, stores
 * them in MrzResultHolder and returns true.
 */
package mrz

import ai.amani.sdk.model.mrz.MRZResult

class ParseMRZToSaveRepository(
    private val mrzParser: MrzParser
) {
    /**
     * Parses the OCR text and stores the result when all fields are present
     */
    fun processMrz(ocrResult: String?): Boolean {
        if (ocrResult == null) return false
        return try {
            // Destructuring follows MrzInfo's declaration order. Parse or index exceptions are
            // printed and become false.
            val (docNumber, expiryDate, birthDate) = mrzParser.parseOcrText(ocrResult)
            if (!birthDate.isNullOrEmpty() &&
                !expiryDate.isNullOrEmpty() &&
                !docNumber.isNullOrEmpty()
            ) {
                // Arguments go in birth date, document number, expiry date order.
                MrzResultHolder.setResult(
                    MRZResult(
                        birthDate,
                        docNumber,
                        expiryDate
                    )
                )
            } else {
                return false
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
