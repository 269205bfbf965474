/*
 * Names the local broadcast actions that announce certificate check problems.
 */
package com.cloud.lib.http.ssl

object CertVerifyBroadcast {
    const val VERIFICATION_FAILED = "ssl_verification_failed"
    const val CERTIFICATE_OUT_DATE = "ssl_certificate_out_date"

    const val CERTIFICATE_ALERT = "ssl_certificate_alert"
}
