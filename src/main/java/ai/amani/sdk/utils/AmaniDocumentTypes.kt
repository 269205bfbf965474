/*
 * Two-letter codes for each document kind, plus a constant holding the string "type".
 */
package ai.amani.sdk.utils

object AmaniDocumentTypes {
    const val SELFIE = "SE"
    const val PASSPORT = "PA"
    const val VISA = "VA"
    const val IDENTIFICATION = "ID"
    const val DRIVING_LICENSE = "DL"
    const val SIGNATURE = "SG"
    const val PHYSICAL_CONTRACT = "IB"
    const val NFC = "NF"

    const val type = "type"
}
