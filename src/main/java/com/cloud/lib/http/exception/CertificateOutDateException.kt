/*
 * Signals a peer certificate outside its validity dates; check and verifyLocalHosts throw it when
 * the officer does not accept the failure.
 */
package com.cloud.lib.http.exception

class CertificateOutDateException : CertificateUnVerifyException {
    constructor() : super()
    constructor(message: String?) : super(message)
    constructor(message: String?, cause: Throwable?) : super(message, cause)
    constructor(cause: Throwable?) : super(cause)
}
