/*
 * Holds shared error values as companion fields: AmaniError instances, each pairing a numeric code
 * with a message, plus one AmaniException for certificate failures. All but
 * SSL_CERTIFICATE_EXCEPTION are var, so reassigning one changes the value every reader sees.
 */
package ai.amani.sdk.service.upload

import ai.amani.sdk.model.amani_events.error.AmaniError
import ai.amani.sdk.model.exception.AmaniException

class ErrorConstants {
    companion object {
        /**
         * Codes are not unique: 10404 is shared by the selfie, ID, NFC, document and signature
         * errors, so a caller that needs to tell these apart must compare the message or the
         * instance itself.
         */
        var MRZ_RESULT_ERROR = AmaniError(
            10904,
            "MRZ result is null/empty"
        )

        var SELFIE_NULL_ERROR = AmaniError(
            10404,
            "Selfie should be taken before upload called"
        )

        var ID_NULL_ERROR = AmaniError(
            10404,
            "ID Back Side && ID Front Side should be called before upload called"
        )

        var NFC_NULL_ERROR = AmaniError(
            10404,
            "NFC could not be read or its null somehow"
        )

        var DOCUMENT_NULL_ERROR = AmaniError(
            10404,
            "The current document that you try to upload is null/empty"
        )

        var DOCUMENT_VERSION_NULL_ERROR = AmaniError(
            10405,
            "Version of current document is empty/null"
        )

        var CONFIG_ERROR = AmaniError(
            10601,
            "Remote config missing or incorrect data"
        )

        var SIGNATURE_COUNT_ERROR =
            AmaniError(
                10404,
                "You cannot call the upload until the number of taken signatures is full"
            )

        /**
         * Uses code 10809, the same code as CUSTOMER_NOT_FOUND_ERROR.
         */
        var BACK_IMAGE_NOT_FOUND =
            AmaniError(10809, "Back image could not found")

        var BAD_RESPONSE_ERROR = AmaniError(
            10808,
            "Response data is null/empty"
        )

        var CUSTOMER_NOT_FOUND_ERROR = AmaniError(10809, "Customer ID not found")

        var SSL_HANDSHAKE_ERROR = AmaniError(10502, "SSL Pinning Error")

        /**
         * This is the only val here and the only AmaniException, so it is an exception instance
         * rather than an error value.
         */
        val SSL_CERTIFICATE_EXCEPTION = AmaniException(
            10604,
            "SSL Certificate Exception"
        )

        var NO_CONNECTIVITY_EXCEPTION = AmaniError(
            10500,
            "Please check your internet connection"
        )

        var GENERAL_EXCEPTION = AmaniError(
            10600,
            "General exception during upload"
        )
    }
}
