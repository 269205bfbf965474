package mrz

/**
 *   Parsed  MRZ Info from extracting OCR Text
 */
data class MrzInfo(
    // get document number from MRZ extracted info
    val documentNumber: String?,
    // get expiry date from MRZ extracted info
    val expiryDate: String?,
    // get birth date from MRZ extracted info
    val birthDate: String?
)
