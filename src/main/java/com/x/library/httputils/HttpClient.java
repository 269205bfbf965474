/*
 * Process-wide singleton that runs HTTP GET, POST, download and upload requests on background
 * executors and reports the results back through handlers. Each add method puts a callback in one
 * of three lists, each guarded by its own lock, then submits a worker thread built from that
 * callback and the matching handler. Workers answer with Message objects. HttpHandler,
 * DownloadHandler or UploadHandler then take the callback out of its list and turn msg.what and
 * msg.arg1 into onRequestOk, onError or onCancel. init must run before any add method, because the
 * handlers and executors stay null until then.
 */
package com.x.library.httputils;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;

import com.cloud.lib.common.prompter.PrompterCenter;
import com.x.library.base.BaseContextHandler;
import com.x.library.httputils.callback.base.BaseCallback;
import com.x.library.httputils.callback.base.BaseHttpCallback;
import com.x.library.httputils.callback.base.BaseHttpCallback.HttpErrorType;
import com.x.library.httputils.callback.download.DownloadCallback;
import com.x.library.httputils.callback.get.GetDataCallback;
import com.x.library.httputils.callback.post.PostFormCallback;
import com.x.library.httputils.callback.post.PostJSONObjectCallback;
import com.x.library.httputils.callback.post.PostStringCallback;
import com.x.library.httputils.callback.upload.UploadCallback;
import com.x.library.httputils.download.thread.DownloadThread;
import com.x.library.httputils.get.thread.GetDataThread;
import com.x.library.httputils.post.HttpPostUtils;
import com.x.library.httputils.post.thread.PostFormThread;
import com.x.library.httputils.post.thread.PostJSONObjectThread;
import com.x.library.httputils.post.thread.PostStringThread;
import com.x.library.httputils.upload.thread.UploadThread;
import com.app.library.utils.ChannelHelper;
import com.app.library.utils.ThreadPoolManager;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Final class with a private constructor, so getInstance is the only way to get an instance.
 */
public final class HttpClient {
	/**
	 * Shared by all three handlers as msg.what: arg1 holds a DataType value on MSG_OK and an
	 * HttpErrorType value on MSG_ERROR.
	 */
	public static final int MSG_OK = 0x200;
	public static final int MSG_ERROR = 0x500;
	public static final int MSG_CANCEL = 0x501;
	
	/**
	 * msg.what values that only DownloadHandler handles; they do not take the callback out of its
	 * list.
	 */
	public static final int MSG_START_DOWNLOAD = 0x600;
	public static final int MSG_DOWNLOAD_PROGRESS = 0x601;
	
	/**
	 * msg.what values that only UploadHandler handles, for start and progress reports.
	 */
	public static final int MSG_START_UPLOAD = 0x602;
	public static final int MSG_UPLOAD_PROGRESS = 0x603;

	private static HttpClient instance;

	/**
	 * Connect and read timeouts are both HttpPostUtils.TIME_OUT seconds; the write timeout is not
	 * set here.
	 */
	private HttpClient() {
		OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient().newBuilder();
		final OkHttpClient okHttpClient = 	okHttpClientBuilder
				.connectTimeout(HttpPostUtils.TIME_OUT, TimeUnit.SECONDS)
				.readTimeout(HttpPostUtils.TIME_OUT, TimeUnit.SECONDS).build();

		this.okHttpClient = okHttpClient;
	}

	/**
	 * Synchronized, so the lazy creation runs once even when several threads make the first call
	 * together.
	 */
	public static synchronized HttpClient getInstance() {
		if (instance == null) {
			instance = new HttpClient();
		}
		return instance;
	}

	/**
	 * Ordinary GET and POST callbacks in flight, guarded by obj; the duplicate checks use indexOf,
	 * which compares with equals.
	 */
	private List<BaseCallback> callbackList = new ArrayList<BaseCallback>();
	// 下载回调缓存
	private List<DownloadCallback> downloadCallbackList = new ArrayList<DownloadCallback>();
	// 上传回调缓存
	private List<UploadCallback> uploadCallbackList = new ArrayList<UploadCallback>();
	/**
	 * All three executors are assigned only in init.
	 */
	private ExecutorService executor;
	private ExecutorService downloadExecutor;
	private ExecutorService uploadExecutor;
	
	/**
	 * One lock per list, so download, upload and ordinary requests never wait on each other's
	 * lists.
	 */
	private Object obj = new Object();
	private Object downloadObj = new Object();
	private Object uploadObj = new Object();
	
	private OkHttpClient okHttpClient;
	
	/**
	 * Static, so updateIp and init change the address for every user of the class.
	 */
	public static String ip;

	private Context context;

	public Context getContext() {
		return context;
	}

	private HttpHandler handler;
	private DownloadHandler downloadHandler;
	private UploadHandler uploadHandler;

	/**
	 * Must be called before any add method; every later call replaces the handlers and builds
	 * another download pool.
	 */
	public void init(Context context, String ip) {
		this.context = context;
		HttpClient.ip = ip;

		handler = this.new HttpHandler(context);
		downloadHandler = this.new DownloadHandler(context);
		uploadHandler = this.new UploadHandler(context);

		executor = ThreadPoolManager.getInstance().getExecutor();
		// At most five downloads run at once; further DownloadThreads wait in the pool's queue.
		downloadExecutor = Executors.newFixedThreadPool(5);
		// Uploads share the ordinary pool, so they compete with GET and POST requests for its
		// threads.
		uploadExecutor = executor;	// 上传与普通请求共用同一个线程池
	}
	
	public OkHttpClient getOkHttpClient(){
		return okHttpClient;
	}

	/**
	 * Returns false for null or for a callback already in flight. Otherwise it clears isRemove, so
	 * a callback removed earlier can be reused, records the callback and submits a GetDataThread.
	 * The check, the add and the submit all run under obj, so two threads cannot both pass the
	 * duplicate check for the same callback.
	 */
	public boolean addGetDataCallback(GetDataCallback callback) {
		if (callback == null) {
			return false;
		}
		
		synchronized (obj) {
			if (callbackList.indexOf(callback) >= 0) {
				return false;
			}
			callback.isRemove = false;
			callbackList.add(callback);
			
			GetDataThread thread = new GetDataThread(handler, callback);
			executor.execute(thread);
			
			return true;
		}
	}

	/**
	 * Same check, record and submit sequence as addGetDataCallback, with a PostJSONObjectThread as
	 * the worker.
	 */
	public boolean addPostJSONObjectCallback(PostJSONObjectCallback callback) {
		if (callback == null) {
			return false;
		}
		
		synchronized (obj) {
			if (callbackList.indexOf(callback) >= 0) {
				return false;
			}
			callback.isRemove = false;
			callbackList.add(callback);
			
			PostJSONObjectThread thread = new PostJSONObjectThread(handler, callback);
			executor.execute(thread);
			
			return true;
		}
	}

	/**
	 * Same sequence as addGetDataCallback, with a PostFormThread as the worker.
	 */
	public boolean addPostFormCallback(PostFormCallback callback) {
		if (callback == null) {
			return false;
		}
		synchronized (this.obj) {
			if (callbackList.indexOf(callback) >= 0) {
				return false;
			}
			callback.isRemove = false;
			callbackList.add(callback);
			PostFormThread thread = new PostFormThread(handler, callback);
			executor.execute(thread);
			return true;
		}
	}

	/**
	 * Same sequence as addGetDataCallback, with a PostStringThread as the worker.
	 */
	public boolean addPostStringCallback(PostStringCallback callback) {
		if (callback == null) {
			return false;
		}
		
		synchronized (obj) {
			if (callbackList.indexOf(callback) >= 0) {
				return false;
			}
			callback.isRemove = false;
			callbackList.add(callback);
			
			PostStringThread thread = new PostStringThread(handler, callback);
			executor.execute(thread);
			
			return true;
		}
	}

	/**
	 * Uses the download list and lock and the five-thread pool; DownloadHandler's retry path also
	 * calls this to run a failed download again.
	 */
	public boolean addDownloadCallback(DownloadCallback callback) {
		if (callback == null) {
			return false;
		}
		
		synchronized (downloadObj) {
			if (downloadCallbackList.indexOf(callback) >= 0) {
				return false;
			}
			callback.isRemove = false;
			downloadCallbackList.add(callback);
			DownloadThread thread = new DownloadThread(
					downloadHandler, callback);
			downloadExecutor.execute(thread);
		}
		
		return true;
	}
	
	/**
	 * Uses the upload list and lock, but submits to the same executor as ordinary requests.
	 */
	public boolean addUploadCallback(UploadCallback callback) {
		if (callback == null) {
			return false;
		}
		
		synchronized (uploadObj) {
			if (uploadCallbackList.indexOf(callback) >= 0) {
				return false;
			}
			callback.isRemove = false;
			uploadCallbackList.add(callback);
			UploadThread thread = new UploadThread(
					uploadHandler, callback);
			uploadExecutor.execute(thread);
		}
		
		return true;
	}

	/**
	 * Marks each ordinary callback as removed, then empties only that list; the download and
	 * upload lists are left as they are.
	 */
	public boolean removeAllCallback() {
		synchronized (obj) {
			for (BaseCallback tempCallback : callbackList) {
				if (tempCallback != null) {
					tempCallback.isRemove = true;
				}
			}
			callbackList.clear();
			return true;
		}
	}
	
	/**
	 * Same as removeAllCallback, for the download list under downloadObj only.
	 */
	public boolean removeAllDownloadCallback() {
		synchronized (downloadObj) {
			for (DownloadCallback tempCallback : downloadCallbackList) {
				if (tempCallback != null) {
					tempCallback.isRemove = true;
				}
			}
			downloadCallbackList.clear();
			return true;
		}
	}
	
	/**
	 * Same as removeAllCallback, for the upload list under uploadObj only.
	 */
	public boolean removeAllUploadCallback() {
		synchronized (uploadObj) {
			for (UploadCallback tempCallback : uploadCallbackList) {
				if (tempCallback != null) {
					tempCallback.isRemove = true;
				}
			}
			uploadCallbackList.clear();
			return true;
		}
	}

	/**
	 * Picks the list from the callback's runtime type: DownloadCallback, then UploadCallback,
	 * otherwise the ordinary list. It returns true and sets isRemove only when the callback was
	 * found, so a second removal of the same callback returns false. Any exception is printed and
	 * also yields false.
	 */
	public boolean removeCallback(BaseCallback callback) {
		if (callback == null) {
			return false;
		}
		try {
			if (callback instanceof DownloadCallback) { // 下载回调
				synchronized (downloadObj) {
					if (downloadCallbackList.indexOf(callback) > -1) {
						callback.isRemove = true;
						downloadCallbackList.remove(callback);
						return true;
					}
				}
			} else if (callback instanceof UploadCallback){	// 上传回调
				synchronized (uploadObj) {
					if (uploadCallbackList.indexOf(callback) > -1) {
						callback.isRemove = true;
						uploadCallbackList.remove(callback);
						return true;
					}
				}
			} else {	// 其他回调
				synchronized (obj) {
					if (callbackList.indexOf(callback) > -1) {
						callback.isRemove = true;
						callbackList.remove(callback);
						return true;
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	public class HttpHandler extends BaseContextHandler {

		public HttpHandler(Context context) {
			super(context);
		}

		@Override
		public void handleMessage(Context context, Message msg) {
			// msg.obj must be a BaseCallback; a message carrying another type fails at this cast.
			BaseCallback callback = (BaseCallback) msg.obj;
			if (callback == null) {
				return;
			}
			// 一次请求完成: 成功/失败, 将Callback从缓存删除
			if (callback instanceof GetDataCallback) { // 只有GET请求, 才有缓存
				GetDataCallback dataCallback = (GetDataCallback) callback;
				if (dataCallback.isFirstCache()) { // 设置了会走缓存
					if (dataCallback.getIndex() == 0) {
						HttpClient.this.removeCallback(callback);
					} else {
						dataCallback.setIndex(0);
					}
				} else {
					HttpClient.this.removeCallback(callback);
				}
			} else {
				HttpClient.this.removeCallback(callback);
			}

			// Removal happens before dispatch, so a callback can add itself again from inside
			// onRequestOk or onError without being rejected as a duplicate.
			switch (msg.what) {
			case MSG_OK: // 只有这个, 表示成功
				Bundle data = msg.getData();
				Serializable info = data
						.getSerializable("data");

				// arg1 chooses the DataType passed along with the payload; an arg1 that matches no
				// type becomes DataTypeError with code 200.
				if (msg.arg1 == BaseHttpCallback.DataType.STRING.getValue()) {
					callback.onRequestOk(info,
							BaseHttpCallback.DataType.STRING);
				} else if (msg.arg1 == BaseHttpCallback.DataType.XML.getValue()) {
					callback.onRequestOk(info,
							BaseHttpCallback.DataType.XML);
				} else if (msg.arg1 == BaseHttpCallback.DataType.JsonObject
						.getValue()) {
					callback.onRequestOk(
							info,
							BaseHttpCallback.DataType.JsonObject);
				} else if (msg.arg1 == BaseHttpCallback.DataType.JsonArray
						.getValue()) {
					callback.onRequestOk(
							info,
							BaseHttpCallback.DataType.JsonArray);
				} else if (msg.arg1 == BaseHttpCallback.DataType.MODEL.getValue()) {
					callback.onRequestOk(info,
							BaseHttpCallback.DataType.MODEL);
				} else {
					callback.onError(HttpErrorType.DataTypeError, 200);
				}

				break;
			// A Network error also posts the network prompter before the callback runs; an
			// unmatched arg1 is passed on as Unknown with its raw value.
			case MSG_ERROR: // 错误
				if (msg.arg1 == HttpErrorType.Data.getValue()) {
					callback.onError(HttpErrorType.Data, msg.arg1);
				} else if (msg.arg1 == HttpErrorType.Network.getValue()) {
					PrompterCenter.getNetworkExceptionPrompter().post();
					callback.onError(HttpErrorType.Network, msg.arg1);
				} else if (msg.arg1 == HttpErrorType.Unauthorized.getValue()) {
					callback.onError(HttpErrorType.Unauthorized, msg.arg1);
				}else if (msg.arg1 == HttpErrorType.ServerError.getValue()) {
					callback.onError(HttpErrorType.ServerError, msg.arg1);
				}else if (msg.arg1 == HttpErrorType.NotFound.getValue()) {
					callback.onError(HttpErrorType.NotFound, msg.arg1);
				} else {
					callback.onError(HttpErrorType.Unknown, msg.arg1);
				}
				break;
			case MSG_CANCEL: // 取消
				callback.onCancel();
				break;
			}
		}
	}

	/**
	 * Does nothing when the address is unchanged; otherwise it stores newIp, even if newIp is
	 * null.
	 */
	public void updateIp(String newIp) {
		if(ip != null && ip.equals(newIp)){
			return;
		}else{
			ip = newIp;
		}
	}
	
	/**
	 * Start and progress messages keep the callback registered; only MSG_OK, MSG_ERROR and
	 * MSG_CANCEL take it out of the download list.
	 */
	public class DownloadHandler extends BaseContextHandler {

		public DownloadHandler(Context context) {
			super(context);
		}
		
		@Override
		public void handleMessage(Context context, Message msg) {
			DownloadCallback callback = (DownloadCallback) msg.obj;
			if (callback == null) {
				return;
			}
			
			switch (msg.what) {
			case MSG_START_DOWNLOAD:
				callback.onStartDownload();
				break;
			case MSG_DOWNLOAD_PROGRESS:
				// Progress reads the keys maxLength, progress and downloadSpeed from the Bundle; a
				// missing key reads as 0.
				Bundle data = msg.getData();
				callback.download(data
						.getLong("maxLength"),
						data.getLong("progress"),
						data.getLong("downloadSpeed"));
				break;
			case MSG_OK:			
				HttpClient.this.removeCallback(callback);
				
				Bundle data2 = msg.getData();
				Serializable info2 = data2.getSerializable("data");
				
				// The payload is cast to File and stored on the callback; a null file is reported
				// as DownloadFail with code 200 instead of success.
				if(msg.arg1 == BaseHttpCallback.DataType.FILE.getValue()){
					callback.setDownloadFile((File)info2);
					if (callback.getDownloadFile() == null) {
						callback.onError(HttpErrorType.DownloadFail, 200);
					} else {
						callback.onRequestOk(info2, BaseHttpCallback.DataType.FILE);
					}
				} else {
					callback.onError(HttpErrorType.DataTypeError, 200);	
				}
				break;
			case MSG_ERROR:
				// While the callback has not been removed and retryCount is above 0, the count is
				// decremented and the download is queued again without calling onError. Remove
				// must come before add, because add rejects a callback still in the list. For
				// example, with retryCount 2 the second and third failures trigger reruns, and
				// only the third failure reaches onError.
				do {
					// 未被移除且还有重试次数时, 重新加入下载队列
					if (!callback.isRemove) {
						int retryCount = callback.getRetryCount();
						if (retryCount > 0) {
							retryCount--;
							callback.setRetryCount(retryCount);
							HttpClient.this.removeCallback(callback);
							HttpClient.this.addDownloadCallback(callback);
							return;
						}
					}					
	
					HttpClient.this.removeCallback(callback);
					
					if (msg.arg1 == HttpErrorType.DownloadFail.getValue()) {
						callback.onError(HttpErrorType.DownloadFail, msg.arg1);
					} else if (msg.arg1 == HttpErrorType.Unauthorized.getValue()) {
						callback.onError(HttpErrorType.Unauthorized, msg.arg1);
					} else if (msg.arg1 == HttpErrorType.ServerError.getValue()) {
						callback.onError(HttpErrorType.ServerError, msg.arg1);
					} else if (msg.arg1 == HttpErrorType.NotFound.getValue()) {
						callback.onError(HttpErrorType.NotFound, msg.arg1);
					}else {
						callback.onError(HttpErrorType.Unknown, msg.arg1);
					}
				} while(false);

				break;
			// Last case, so no break is needed; the callback leaves the list before onCancel runs.
			case MSG_CANCEL:
				HttpClient.this.removeCallback(callback);
				callback.onCancel();
			}			
		}
		
	}
	
	public class UploadHandler extends BaseContextHandler {
		
		public UploadHandler(Context context) {
			super(context);
		}

		@Override
		public void handleMessage(Context context, Message msg) {
			UploadCallback callback = (UploadCallback) msg.obj;
			if (callback == null) {
				return;
			}
			switch (msg.what) {
			case MSG_START_UPLOAD:
				callback.onStartUpload();
				break;
			case MSG_UPLOAD_PROGRESS:
				// Each progress message gives two reports: overall totals from maxLength and
				// progress, then the current item from maxSingleLength, singleLength and position.
				Bundle data = msg.getData();
				callback.onProgress(data.getLong("maxLength"),
						data.getLong("progress"));
				callback.onProgress(data.getLong("maxSingleLength"), 
						data.getLong("singleLength"), 
						data.getInt("position"));
				break;
			case MSG_OK:
				HttpClient.this.removeCallback(callback);
				
				Bundle bundle = msg.getData();
				Serializable info = bundle.getSerializable("data");
				
				if (msg.arg1 == BaseHttpCallback.DataType.STRING.getValue()) {
					callback.onRequestOk(info,
							BaseHttpCallback.DataType.STRING);
				} else if (msg.arg1 == BaseHttpCallback.DataType.XML.getValue()) {
					callback.onRequestOk(info,
							BaseHttpCallback.DataType.XML);
				} else if (msg.arg1 == BaseHttpCallback.DataType.JsonObject
						.getValue()) {
					callback.onRequestOk(
							info,
							BaseHttpCallback.DataType.JsonObject);
				} else if (msg.arg1 == BaseHttpCallback.DataType.JsonArray
						.getValue()) {
					callback.onRequestOk(
							info,
							BaseHttpCallback.DataType.JsonArray);
				} else if (msg.arg1 == BaseHttpCallback.DataType.MODEL.getValue()) {
					callback.onRequestOk(info,
							BaseHttpCallback.DataType.MODEL);
				} else {
					callback.onError(HttpErrorType.DataTypeError, 200);
				}				
				
				break;
			// Both certificate codes go through one branch, and the ternary picks whichever of the
			// two types arg1 matched.
			case MSG_ERROR:
				HttpClient.this.removeCallback(callback);
				if (msg.arg1 == HttpErrorType.UploadFail.getValue()) {
					callback.onError(HttpErrorType.UploadFail, msg.arg1);
				} else if (msg.arg1 == HttpErrorType.Data.getValue()) {
					callback.onError(HttpErrorType.Data, msg.arg1);
				} else if(msg.arg1 == HttpErrorType.Network.getValue()) {
					PrompterCenter.getNetworkExceptionPrompter().post();
					callback.onError(HttpErrorType.Network, msg.arg1);
				} else if(msg.arg1 == HttpErrorType.CertificateUnVerified.getValue() 
						|| msg.arg1 == HttpErrorType.CertificateOutDate.getValue()){
					callback.onError(msg.arg1 == HttpErrorType.CertificateUnVerified.getValue()
							? HttpErrorType.CertificateUnVerified : HttpErrorType.CertificateOutDate, msg.arg1);
				} else {
					callback.onError(HttpErrorType.Unknown, msg.arg1);
				}
				break;
			case MSG_CANCEL:
				HttpClient.this.removeCallback(callback);
				callback.onCancel();
				break;
			}
		}

	}
	
	/**
	 * Builds a comma-separated key=value summary, for example "device=Android, dns=, ip=…,
	 * network=…, operators=…, version=…". dns is always empty, and the other values come from
	 * ChannelHelper using the context set by init.
	 */
	public String getEventValue() {
		StringBuffer sb = new StringBuffer();
		sb.append("device").append("=").append("Android").append(", ");
		sb.append("dns").append("=").append("").append(", ");
		sb.append("ip").append("=").append(ChannelHelper.getInstance().getIpAddress(context))
				.append(", ");
		sb.append("network").append("=")
				.append(ChannelHelper.getInstance().getNetworkType(context)).append(", ");
		sb.append("operators").append("=")
				.append(ChannelHelper.getInstance().getOperatorName(context)).append(", ");
		sb.append("version").append("=")
				.append(ChannelHelper.getInstance().getVersionName(context));
		return sb.toString();
	}
}
