/*
 * Base receiver that reports each broadcast to the analytics push helper, then passes notification
 * click and cancel actions to the matching abstract callback; any other action is ignored after it
 * is reported.
 */
package com.x.library.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public  abstract class BasePushBroadcastReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
		String action = intent.getAction();
		switch (action) {
		case "com.x.action.notice.click":
			onNoticeClick(context, intent);
			break;

		case "com.x.action.notice.cancel":
			onNoticeCancel(context, intent);
			break;
		}
	}

	public abstract void onNoticeCancel(Context context, Intent intent);

	public abstract void onNoticeClick(Context context, Intent intent);

}
