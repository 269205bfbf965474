/*
 * Receives Firebase Cloud Messaging callbacks and passes them on to AbBAndroidJPushReceiver, with
 * the service as the context. Incoming messages go to receiveMessage and refreshed tokens go to
 * receivePayload. onCreate makes sure a default FirebaseApp exists before those callbacks run.
 */
package com.cloud.jpush.service

import com.cloud.jpush.receiver.AbBAndroidJPushReceiver
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

/**
 * 接收Google FCM消息的服务类
 */
class PushGoogleCallback : FirebaseMessagingService() {

    companion object

    override fun onCreate() {
        super.onCreate()
        // Initialize FirebaseApp if no instance exists yet
        if (FirebaseApp.getApps(this).isEmpty()) {
            FirebaseApp.initializeApp(this)
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        AbBAndroidJPushReceiver.receiveMessage(this , message)
    }

    override fun onNewToken(token: String) {
        AbBAndroidJPushReceiver.receivePayload(this , token)
    }

}
