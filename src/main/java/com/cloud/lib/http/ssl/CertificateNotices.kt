@file:JvmName("CertificateOfficerKt")

package com.cloud.lib.http.ssl

import android.content.Context
import android.content.Intent

import broadcast.LocalBroadcast

fun noticeCertAlert(context: Context, message: String) {
    val intent = Intent(CertVerifyBroadcast.CERTIFICATE_ALERT)
    intent.putExtra("message", message)
    LocalBroadcast.getInstance(context).sendBroadcast(intent)
}

fun noticeCertOutDate(context: Context) {
    val intent = Intent(CertVerifyBroadcast.CERTIFICATE_OUT_DATE)
    LocalBroadcast.getInstance(context).sendBroadcast(intent)
}

fun noticeCertVerificationFailed(context: Context) {
    val intent = Intent(CertVerifyBroadcast.VERIFICATION_FAILED)
    LocalBroadcast.getInstance(context).sendBroadcast(intent)
}
