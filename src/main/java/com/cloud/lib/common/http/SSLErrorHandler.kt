/*
 * Turns local certificate broadcasts into SSL prompts or log lines. A page creates a receiver
 * bound to its coroutine scope and context, registers it with registerSSLErrorBroadcast, and must
 * unregister that same object when done.
 */
package com.cloud.lib.common.http

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.cloud.lib.common.prompter.PrompterCenter
import com.cloud.lib.common.utils.AppUtils
import com.cloud.lib.common.utils.LogUtils
import com.cloud.lib.http.ssl.CertVerifyBroadcast

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Turns the certificate broadcasts of the HTTP layer (CertVerifyBroadcast, sent by the certificate
 * officer and the verify interceptor) into the SSL error prompts of the page that listens.
 */
object SSLErrorHandler {

    @JvmStatic
    fun createSSLErrorReceiver(scope: CoroutineScope, context: Context): BroadcastReceiver =
        object : BroadcastReceiver() {
            // Dialogs use the context given at creation, not the ctx of the broadcast. They run on
            // the main dispatcher inside scope, so a cancelled scope shows none.
            override fun onReceive(ctx: Context?, intent: Intent?) {
                when (intent?.action) {
                    CertVerifyBroadcast.CERTIFICATE_OUT_DATE -> scope.launch(Dispatchers.Main) {
                        PrompterCenter.getSSLErrorPrompter().showCertOutOfDateDialog(context)
                    }

                    CertVerifyBroadcast.VERIFICATION_FAILED -> scope.launch(Dispatchers.Main) {
                        PrompterCenter.getSSLErrorPrompter().showCertVerifyFailedDialog(context)
                    }

                    // An alert only logs its "message" extra and shows nothing.
                    CertVerifyBroadcast.CERTIFICATE_ALERT ->
                        LogUtils.i("SSLErrorHandler", "certificate alert: ${intent.getStringExtra("message")}")
                }
            }
        }

    @JvmStatic
    fun registerSSLErrorBroadcast(receiver: BroadcastReceiver) {
        // These three actions match the receiver's branches; an action left out here never reaches
        // onReceive.
        val filter = IntentFilter().apply {
            addAction(CertVerifyBroadcast.CERTIFICATE_OUT_DATE)
            addAction(CertVerifyBroadcast.VERIFICATION_FAILED)
            addAction(CertVerifyBroadcast.CERTIFICATE_ALERT)
        }
        // Registered on the application's local broadcast manager, so only broadcasts sent inside
        // this process arrive.
        LocalBroadcastManager.getInstance(AppUtils.getContext()).registerReceiver(receiver, filter)
    }

    @JvmStatic
    fun unregisterSSLErrorBroadcast(receiver: BroadcastReceiver) {
        LocalBroadcastManager.getInstance(AppUtils.getContext()).unregisterReceiver(receiver)
    }
}
