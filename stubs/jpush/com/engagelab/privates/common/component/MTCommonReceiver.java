package com.engagelab.privates.common.component;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.engagelab.privates.push.api.NotificationMessage;
import com.engagelab.privates.push.api.PlatformTokenMessage;

/**
 * Stand-in for the push SDK's callback receiver (com.engagelab.privates, not served by the
 * registry; the push service is not rebuilt): the app overrides the callbacks, which the push
 * service (here: nothing, or a test in its place) calls.
 */
public abstract class MTCommonReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void onNotificationStatus(Context context, boolean enable) {
    }

    public void onConnectStatus(Context context, boolean enable) {
    }

    public void onNotificationClicked(Context context, NotificationMessage message) {
    }

    public void onNotificationArrived(Context context, NotificationMessage message) {
    }

    public void onPlatformToken(Context context, PlatformTokenMessage message) {
    }

    public void onRegister(Context context, String registrationId) {
    }
}
