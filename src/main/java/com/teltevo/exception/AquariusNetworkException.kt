package com.teltevo.exception

import java.io.IOException

/**
 * A failed request: the transport error (if any), and what the response said, when one came.
 */
open class AquariusNetworkException(cause: Throwable? = null, message: String? = cause?.message) :
    IOException(message, cause) {
    var httpCode: Int? = null
    var tip: String = ""
    var errorCode: String = ""
    var body: String? = null
}

/** The server answered, but with failure in its envelope. */
class RequestFailedException(message: String) : AquariusNetworkException(null, message) {
    var messageDetail: String? = null
    var data: Any? = null
}

/** The response's signature is missing or wrong. */
class SignErrorException(message: String) : AquariusNetworkException(null, message)

/** The body is no JSON of the expected envelope. */
class ResponseSyntaxException(cause: Throwable) : AquariusNetworkException(cause)

/** Handling the response failed otherwise. */
class HandleResponseException(cause: Throwable) : AquariusNetworkException(cause)

/** The server refused the session (400/401); token is the request's x-token. */
class UnauthorizedException(val token: String?, message: String) : AquariusNetworkException(null, message)

/** The peer's certificate fails the pinning check. */
open class CertificateUnVerifyException(message: String) : AquariusNetworkException(null, message)

class UnknownCertificateException(message: String) : CertificateUnVerifyException(message)

class PeerReplacedCertPublicKeyException(message: String) : CertificateUnVerifyException(message)

class CertificateOutDateException(message: String) : CertificateUnVerifyException(message)
