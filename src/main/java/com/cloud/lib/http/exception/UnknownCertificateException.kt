package com.cloud.lib.http.exception

/**
 * The peer's certificate is not among the trusted ones of its host.
 */
class UnknownCertificateException : CertificateUnVerifyException {
    constructor() : super()
    constructor(message: String?) : super(message)
    constructor(message: String?, cause: Throwable?) : super(message, cause)
    constructor(cause: Throwable?) : super(cause)
}
