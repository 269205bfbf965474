/*
 * Runs a GET for a GetDataCallback on this thread through the shared HttpGetUtils and passes the
 * result, with its url, to resolve.
 */
package com.x.library.httputils.get.thread;

import android.os.Handler;

import com.x.library.httputils.BaseHttpClientThread;
import com.x.library.httputils.callback.get.GetDataCallback;
import com.x.library.httputils.get.HttpGetUtils;

import java.util.HashMap;

/**
 * Get请求
 */
public final class GetDataThread extends BaseHttpClientThread {

	private GetDataCallback mCallback;
	//工具类
	private HttpGetUtils httpGetUtils = HttpGetUtils.getInstance();
	/**
	 * Stamps the request start time and, for the first cache parse, sets the index to 1 before the
	 * thread runs; httpHandler must not be null.
	 */
	public GetDataThread(Handler handler, GetDataCallback httpHandler) {
		super(handler, httpHandler);
		mCallback = httpHandler;

		// 设置网络请求发送时间
		mCallback.setStartTime(System.currentTimeMillis());

		// 如果当前解析数据是缓存，并且是第一个解析
		if (mCallback.isFirstCache()) {
			mCallback.setIndex(1);
		}
	}



	@Override
	public void running() {
		get();
	}

	/**
	 * 发起Get请求并解析结果
	 */
	private void get() {
		mCallback.getContent().booleanValue();
		//获取数据的url
		String url = mCallback.getUrl();
		if (mCallback.getHeader() == null) {
			//请求头
			new HashMap<String, String>();
		}
		// getData accepts a null header map, so a callback without headers still gets the default
		// headers for the HttpClient.ip host.
		Object result = httpGetUtils.getData(url, mCallback.getHeader());
		// resolve runs only when the callback's url still equals the one fetched, so a result is
		// dropped if the url changed while the request was running.
		if (url.equals(mCallback.getUrl())) {
			resolve(url, result);
		}
	}

}
