/*
 * Keeps exchange-rate state in one lazily created singleton: the default and selected price
 * currency, a language-change flag, and a cached TRY rate with its fetch time, persisted in one
 * private SharedPreferences file. Callers ask for the rate through addExrateCallback; when the
 * cache is at least five minutes old the callback is queued and one shared HTTP callback is
 * registered for the currency-rates endpoint. That callback parses the reply, updates and persists
 * the cache, answers queued callbacks not marked removed, then empties the queue. Changing the
 * selected currency is broadcast locally.
 */
package com.cydatia;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cloud.lib.common.auth.UserManager;
import com.cloud.lib.common.monitor.sensors.SensorsMonitor;
import com.cloud.lib.common.monitor.sensors.event.HttpEvent;
import com.drarilia.Action;
import com.x.library.base.BaseApplication;
import com.x.library.httputils.HttpClient;
import com.x.library.httputils.callback.base.BaseHttpCallback;
import com.x.library.httputils.callback.get.GetDataCallback;
import com.x.library.utils.Parse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExrateUtils {

	/**
	 * Created on the first getInstance call; the constructor reads preferences through the
	 * application context, so that context must already exist.
	 */
	private static ExrateUtils instance;
	/**
	 * Callbacks waiting on the request in flight; emptied after each response or error, and a
	 * callback added while the cache is fresh never enters it.
	 */
	private List<ExrateCallback> list = new ArrayList<ExrateCallback>();
	/**
	 * One shared request object is registered with HttpClient however many callbacks are waiting.
	 */
	private MyGetDataCallback myGetDataCallback = new MyGetDataCallback();
	private SharedPreferences sharedPreferences;
	private SharedPreferences.Editor editor;
	/**
	 * Cache lifetime in milliseconds: 5 * 60 * 1000 = 300000, five minutes.
	 */
	private static final int SPACE_TIME = 5 * 60 * 1000;
	private ExrateType defaultExrateType;
	/**
	 * Null until getExrateType or saveExrateType first sets it, then kept in memory.
	 */
	private ExrateType exrateType;
	private boolean isLanguageChange;// 默认为false
	
	private Exrate exrate;
	
	/**
	 * USDTTRY, BUSDTRY and isFirstApp live only in memory; they are not written to preferences and
	 * return to these starting values whenever the singleton is recreated.
	 */
	private double USDTTRY = 8.941;
	private double BUSDTRY = 8.939;
	
	private boolean isFirstApp = true;//第一次进入app
	
	
	/**
	 * Resolves the default currency: no stored value means TRY is chosen and written back; an
	 * unrecognised stored value also falls back to TRY but is left unchanged in preferences.
	 */
	private ExrateUtils() {
		sharedPreferences = BaseApplication.Companion.getContext().getSharedPreferences(Action.SWITCH_PRICE_TYPE,
				 Context.MODE_PRIVATE);
		editor = sharedPreferences.edit();
		isLanguageChange = sharedPreferences.getBoolean("isLanguageChange", false);

		String exrateTypeString = sharedPreferences.getString(Action.DEFAULT_EXRATE_TYPE, null);
		if (exrateTypeString == null) {
			exrateTypeString = ExrateType.TRY.getValue();
			defaultExrateType = ExrateType.TRY;
			editor.putString(Action.DEFAULT_EXRATE_TYPE, exrateTypeString);
			editor.commit();
		} else if (exrateTypeString.equals(ExrateType.TRY.getValue())) {
			defaultExrateType = ExrateType.TRY;
		} else if (exrateTypeString.equals(ExrateType.USD.getValue())) {
			defaultExrateType = ExrateType.USD;
		} else {
			defaultExrateType = ExrateType.TRY;
		}
		
		// The cache starts from preferences; with nothing stored, update time 0 makes it stale so
		// the first request fetches, and TRY keeps the Exrate field's starting value.
		exrate = new Exrate();
		exrate.setUpdateTime(sharedPreferences.getLong("updateTime", 0));
		exrate.setTRY(sharedPreferences.getFloat(ExrateType.TRY.getValue(), (float) exrate.getTRY()));
	}

	/**
	 * Synchronized so two threads calling at once can't build two instances.
	 */
	public final synchronized static ExrateUtils getInstance() {
		if (instance == null) {
			instance = new ExrateUtils();
		}
		return instance;
	}

	public ExrateType getDefaultExrateType() {
		return defaultExrateType;
	}

	/**
	 * Does nothing for null or the current default; otherwise persists the new default and also
	 * makes it the selected type, which sends the broadcast.
	 */
	public void saveDefaultExrateType(ExrateType _exrateType) {
		if (_exrateType == null || _exrateType == defaultExrateType) {
			return;
		}
		defaultExrateType = _exrateType;
		editor.putString(Action.DEFAULT_EXRATE_TYPE, defaultExrateType.getValue());
		editor.commit();
		saveExrateType(_exrateType);
	}

	/**
	 * The first call reads the stored selection, falling back to the default type's value; any
	 * stored string other than the TRY value maps to USD.
	 */
	public ExrateType getExrateType() {
		if(exrateType != null){
			return exrateType;
		}
		
		String exrateTypeString = sharedPreferences.getString(Action.SWITCH_PRICE_TYPE, defaultExrateType.getValue());
		if(exrateTypeString.equals(ExrateType.TRY.getValue())){
			exrateType = ExrateType.TRY;
		}else{
			exrateType = ExrateType.USD;
		}
		return exrateType;
	}

	/**
	 * The preference write happens only on a change, but the local broadcast is sent for any
	 * non-null argument, carrying the enum as a Serializable extra.
	 */
	public void saveExrateType(ExrateType _exrateType) {
		if (_exrateType != null) {
		    if(_exrateType != exrateType) {
                exrateType = _exrateType;
				editor.putString(Action.SWITCH_PRICE_TYPE, exrateType.getValue());
				editor.commit();
		    }
			Intent intent = new Intent(Action.SWITCH_PRICE_TYPE);
			intent.putExtra(Action.SWITCH_PRICE_TYPE, exrateType);
			LocalBroadcastManager.getInstance(BaseApplication.Companion.getContext()).sendBroadcast(intent);
		}
	}
	
	public boolean isLanguageChange() {
		return isLanguageChange;
	}
	
	public void setLanguageChange(boolean _isLanguageChange) {
		if (isLanguageChange != _isLanguageChange) {
			isLanguageChange = _isLanguageChange;
			editor.putBoolean("isLanguageChange", isLanguageChange);
			editor.commit();
		}
	}

	/**
	 * Returns the cached rate at once, even when stale; if older than five minutes it queues the
	 * internal no-op callback so a refresh starts. This check is strictly greater while
	 * addExrateCallback uses greater-or-equal, so at exactly 300000 ms this path queues nothing.
	 */
	public Exrate getExrate() {
		if(exrate == null){
			exrate = new Exrate();
			exrate.setTRY(sharedPreferences.getFloat(ExrateType.TRY.getValue(), (float) exrate.getTRY()));
			exrate.setUpdateTime(sharedPreferences.getLong("updateTime", 0));
		}
		if (System.currentTimeMillis() - exrate.getUpdateTime() > SPACE_TIME) {
			addExrateCallback(exrateCallback);
		}
		return exrate;
	}
	
	/**
	 * Fresh cache (younger than SPACE_TIME): the callback is answered synchronously with the
	 * cached rate and not queued. Stale cache: it is queued once, its removed flag reset, and the
	 * shared request registered with HttpClient.
	 */
	public void addExrateCallback(ExrateCallback callback) {
		if (callback == null) {
			return;
		}

		long oldTime = System.currentTimeMillis();

		if (exrate == null || oldTime - exrate.getUpdateTime() >= SPACE_TIME) {
			if (!list.contains(callback)) {
				list.add(callback);
				callback.isRemove = false;
			}
			if (list.size() > 0) {
				// A bearer token header is set on the shared request only for logged-in users.
				if (UserManager.getInstance().isLogin()) {
					Map<String, String> map = new HashMap<String, String>();
					map.put("Authorization", "Bearer " + Parse.getInstance().toString(UserManager.getInstance().getToken()));
					myGetDataCallback.setHeader(map);
				}
				HttpClient.getInstance().addGetDataCallback(myGetDataCallback);
			}
		} else {
			callback.onExrate(exrate);
		}
	}

	/**
	 * Marks the callback removed, since dispatch loops check that flag, drops it and reports
	 * cancel; the HTTP request is unregistered only once no callbacks remain.
	 */
	public void removeExrateCallback(ExrateCallback callback) {
		if (callback == null) {
			return;
		}
		if (list.contains(callback)) {
			callback.isRemove = true;
			list.remove(callback);
			callback.onExrateCancel();
			if (list.size() < 1) {
				HttpClient.getInstance().removeCallback(myGetDataCallback);
			}
		}
	}
      
	/**
	 * Used by getExrate just to start a refresh; it ignores every result.
	 */
	private ExrateCallback exrateCallback = new ExrateCallback() {

		@Override
		public void onExrate(Exrate exrate) {
			
		}

		@Override
		public void onExrateError(int httpCode, int errorId) {

		}

		@Override
		public void onExrateServerError(int code, String msg) {

		}

		@Override
		public void onExrateCancel() {

		}
	};

	/**
	 * isRemove is package-private and managed by ExrateUtils: false when queued, true when
	 * removed.
	 */
	public abstract static class ExrateCallback {
		boolean isRemove;

		public abstract void onExrate(Exrate exrate);

		public abstract void onExrateError(int httpCode, int errorId);
		
		public abstract void onExrateServerError(int code, String msg);
		
		public abstract void onExrateCancel();
	}

	class MyGetDataCallback extends GetDataCallback {

		public MyGetDataCallback() {
			super("v1/market/currency-rates", true);
		}

		@Override
		public void onRequestOk(Object object, BaseHttpCallback.DataType type) {
			// Only a JSON object carrying a "code" field is handled here; anything else is
			// reported through onError as a data error with HTTP 200.
			if (type == BaseHttpCallback.DataType.JsonObject) {
				
				Map<String, Object> map = Parse.getInstance().parseMap(object);
				if (map.get("code") != null) {
					int code = Parse.getInstance().parseInt(map.get("code"));
					String msg = Parse.getInstance().toString(map.get("message"));
					if (code == 0) {
						{
							HttpEvent event = HttpEvent.getSuccessEvent();
							event.setUrl(getUrl(), null);
							event.setStartTime(getStartTime());
							event.setDuration(getStartTime(), System.currentTimeMillis());
							SensorsMonitor.trackHttpEvent(event);
						}
						// Each "data" entry is a map with "pair" and "rate"; only the entry whose
						// pair equals "TRY_USD" is used.
						List list = Parse.getInstance().parseList(map.get("data"));

						if (exrate == null) {
							exrate = new Exrate();
						}

						// The timestamp is refreshed even if no TRY_USD entry appears; the old TRY
						// rate then stays and counts as fresh for five more minutes.
						exrate.setUpdateTime(System.currentTimeMillis());
						
						int count = 0;
						Map m;
						for (int i = 0; i < list.size(); i++) {
							m = (Map) list.get(i);
							String str = Parse.getInstance().toString(m.get("pair"));
							if(ExrateType.TRY.getKey().equals(str)){
								count++;
								exrate.setTRY(Parse.getInstance().parseDouble(m.get("rate")));
							}
							// With Exrate.COUNT at 1 the loop stops right after the first TRY_USD
							// match.
							if(count == Exrate.COUNT){
								break;
							}
						}
						ExrateCallback callback;
						for (int i = 0; i < ExrateUtils.this.list.size(); i++) {
							callback = ExrateUtils.this.list.get(i);
							if (!callback.isRemove) {
								callback.onExrate(exrate);
							}
						}

						// Cleared after notifying, so the next stale request starts with an empty
						// queue.
						ExrateUtils.this.list.clear();

						// The rate is persisted as a float, so a reload gives the float-rounded
						// value rather than the exact double.
						editor.putFloat(ExrateType.TRY.getValue(), (float) exrate.getTRY());
						editor.putLong("updateTime", exrate.getUpdateTime());
						editor.commit();

					} else {
						{
							HttpEvent event = HttpEvent.getFailureEvent();
							event.setUrl(getUrl(), null);
							event.setResponseCode(code);
							event.setErrorMsg(msg);
							event.setStartTime(getStartTime());
							event.setDuration(getStartTime(), System.currentTimeMillis());
							SensorsMonitor.trackHttpEvent(event);
						}
						// A non-zero server code still answers waiters with the cached rate when
						// one exists; only without a cache do they get onExrateServerError.
						if(exrate != null){
							for (int i = 0; i < ExrateUtils.this.list.size(); i++) {
								ExrateCallback callback = ExrateUtils.this.list.get(i);
								if (!callback.isRemove) {
									callback.onExrate(exrate);
								}
							}
							ExrateUtils.this.list.clear();
						}else{
							for (int i = 0; i < ExrateUtils.this.list.size(); i++) {
								ExrateCallback callback = ExrateUtils.this.list.get(i);
								if (!callback.isRemove) {
									callback.onExrateServerError(code, msg);
								}
							}
							ExrateUtils.this.list.clear();
						}
					}
					return;
				}
			}
			// Reached when the body isn't a JSON object or has no "code" field.
			onError(BaseHttpCallback.HttpErrorType.Data, 200);
		}

		@Override
		public void onError(BaseHttpCallback.HttpErrorType type, int httpCode) {
			{
				HttpEvent event = new HttpEvent();
				event.setUrl(getUrl(), null);
				event.setHttpCode(httpCode);
				event.setResponseCode(type != null ? type.getValue() : -1);
				event.setErrorMsg(BaseApplication.Companion.getContext().getString(type.getResString()));
				event.setStartTime(getStartTime());
				event.setDuration(getStartTime(), System.currentTimeMillis());
				SensorsMonitor.trackHttpEvent(event);
			}
			// As with server errors, a cached rate is delivered instead of an error; waiters see
			// onExrateError, with the error type's string resource id as errorId, only when
			// nothing is cached.
			if(exrate != null){
				for (int i = 0; i < ExrateUtils.this.list.size(); i++) {
					ExrateCallback callback = ExrateUtils.this.list.get(i);
					if (!callback.isRemove) {
						callback.onExrate(exrate);
					}
				}
			}else{
				for (int i = 0; i < ExrateUtils.this.list.size(); i++) {
					ExrateCallback callback = ExrateUtils.this.list.get(i);
					if (!callback.isRemove) {
						callback.onExrateError(httpCode,type.getResString());
					}
				}
			}
			
			// The queue is emptied on both branches, so each waiter gets at most one answer per
			// request.
			ExrateUtils.this.list.clear();
		}

		@Override
		public void onCancel() {
		}
	}
	public double getUSDTTRY() {
		return USDTTRY;
	}
	public void setUSDTTRY(double nUSDTTRY) {
		this.USDTTRY = nUSDTTRY;
	}
	public double getBUSDTRY() {
		return BUSDTRY;
	}
	public void setBUSDTRY(double nBUSDTTRY) {
		this.BUSDTRY = nBUSDTTRY;
	}
	public boolean getISFirstApp() {
		return isFirstApp;
	}
	public void setISFirstApp(boolean nISFirstApp) {
		this.isFirstApp = nISFirstApp;
	}
}
