/*
 * Kinds of transaction stored in a TransactionRequest's registerAuthenticateOrLiveness field.
 */
package io.talviren.android.commons.model;

public enum TransactionRequestEnum {

    REGISTER,
    AUTHENTICATION,
    LIVENESS,
    AUTHENTICATION_LIVENESS,
    REGISTER_LIVENESS,
    OCR_PASSPORT_UPLOAD,
    OCR_ID_UPLOAD,
    OCR_DRIVER_LICENCE_UPLOAD,
    VIDEO_CALL

}
