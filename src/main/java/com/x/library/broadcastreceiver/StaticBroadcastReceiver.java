/*
 * A broadcast receiver with no logic of its own: on each broadcast it passes itself, the context
 * and the intent to the analytics SDK's push auto-track helper.
 */
package com.x.library.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class  StaticBroadcastReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
	}
}
