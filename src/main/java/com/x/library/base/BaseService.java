/*
 * Base service that runs tasks on the shared thread pool and takes Handler messages through
 * ServiceHandler, which forwards them to the abstract handleMessage. The handler is created in
 * onCreate and cleared in onDestroy, so messages reach the service only between those two calls.
 */
package com.x.library.base;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.app.library.utils.DisplayUtils;
import com.app.library.utils.ThreadPoolManager;
import com.app.library.utils.ValueConverter;

import java.lang.ref.WeakReference;

public abstract class BaseService extends Service {

	protected ServiceHandler handler;
	protected DisplayUtils utils = DisplayUtils.getInstance();
	protected ValueConverter mParse = ValueConverter.getInstance();


	@Override
	public void onCreate() {
		super.onCreate();
		if (handler == null) {
			handler = new ServiceHandler(this);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		handler.removeCallbacksAndMessages(null);
		handler = null;
	}

	@SuppressLint("WrongConstant")
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId);
		// START_STICKY is passed as the flags argument, and the value returned is whatever
		// Service's default implementation returns.
		return super.onStartCommand(intent, Service.START_STICKY, startId);
	}

	/**
	 * 线程池运行任务
	 * 
	 * @param task
	 *            主动传递runnable任务需要自行在代码中处理runOnUiThread，否则处理结果UI变更操作报错
	 */
	public void startRunnable(Runnable task) {
		if (task == null) {
			utils.showErrorToast(getApplicationContext());
			return;
		}
		ThreadPoolManager.getInstance().getExecutor().execute(task);
	}

	public abstract void handleMessage(Message msg);

	/**
	 * Built without a Looper argument, so it is bound to the thread that runs onCreate. Messages
	 * are forwarded only while serviceRef still yields a service.
	 */
	public class ServiceHandler extends Handler {
		public WeakReference<BaseService> serviceRef;

		@SuppressLint("HandlerLeak")
		public ServiceHandler(BaseService context) {
			serviceRef = new WeakReference<>(context);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (serviceRef != null && serviceRef.get() != null) {
				serviceRef.get().handleMessage(msg);
			}
		}

	}

}
