/*
 * Sends in-process broadcasts through LocalBroadcastManager, one action per certificate problem.
 * The JVM name makes these top-level functions callable from Java as static methods of
 * CertificateOfficerKt.
 */
@file:JvmName("CertificateOfficerKt")

package com.cloud.lib.http.ssl

import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * Only this notice carries a payload, under the "message" extra; the other two send a bare action.
 */
fun noticeCertAlert(context: Context, message: String) {
    val intent = Intent(CertVerifyBroadcast.CERTIFICATE_ALERT)
    intent.putExtra("message", message)
    LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
}

fun noticeCertOutDate(context: Context) {
    val intent = Intent(CertVerifyBroadcast.CERTIFICATE_OUT_DATE)
    LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
}

fun noticeCertVerificationFailed(context: Context) {
    val intent = Intent(CertVerifyBroadcast.VERIFICATION_FAILED)
    LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
}
