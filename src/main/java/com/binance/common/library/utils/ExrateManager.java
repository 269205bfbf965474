/*
 * Process-wide singleton that caches the TRY exchange rate and stores the user's base and quote
 * currency choices in SharedPreferences. requestExrate answers straight from the cache while it is
 * under five minutes old; otherwise it queues the listener and hands the one shared ExrateCallback
 * to HttpClient. That callback parses the response, updates and saves the rate, notifies every
 * queued listener not flagged as removed, and then empties the queue. On server or transport
 * failure, listeners still receive the last cached rate if one exists. setBaseCurrency also sets
 * the quote currency, and setQuoteCurrency broadcasts the choice locally.
 */
package com.binance.common.library.utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.binance.common.library.utils.exrate.Exrate;
import com.binance.common.library.utils.exrate.ExrateType;
import com.cloud.lib.common.AppProfile;
import com.cloud.lib.common.auth.UserManager;
import com.cloud.lib.common.constant.Currency;
import com.cloud.lib.common.monitor.sensors.SensorsDataMonitor;
import com.cloud.lib.common.monitor.sensors.event.HttpEvent;
import com.x.library.base.AppRuntime;
import com.x.library.httputils.HttpClient;
import com.x.library.httputils.callback.base.BaseHttpCallback;
import com.x.library.httputils.callback.get.GetDataCallback;
import com.app.library.utils.ValueConverter;
import prefs.PreferenceKeys;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 汇率管理器
 */
public class ExrateManager {

    public ExrateCallback         callback;//汇率接口回调（用于请求汇率数据）
    public List<ExrateListener>   listeners;//持有多个汇率监听器
    public Exrate                 exrate;//汇率实体
    public double                 rateHigh = 8.941d;
    public double                 rateLow  = 8.939d;
    /**
     * Created lazily by getInstance; the field is public, so code outside the class can read or
     * replace it.
     */
    public static ExrateManager   instance;//实例化自己
    public boolean                enabled  = true;
    public ExrateType             baseCurrency;//ui基准币种（USD/TRY）
    public ExrateType             quoteCurrency;//ui报价币种（USD/TRY）
    public SharedPreferences      preferences;//偏好设置存储机制
    public SharedPreferences.Editor editor;//偏好设置存储机制(编辑器)
    public boolean                languageChanged;//语言是否改变

    public ExrateManager() {
        listeners = new ArrayList<ExrateListener> ();
        callback = new ExrateCallback();
        // PreferenceKeys.QUOTE_RATE does three jobs: it names this preferences file, it is a key
        // inside the file, and it is the action of the local broadcast.
        preferences = AppRuntime.Companion.getInstance ().getSharedPreferences(PreferenceKeys.QUOTE_RATE, Context.MODE_PRIVATE);
        editor = preferences.edit();
        // Read only once, at construction; later changes to the stored flag are not seen by this
        // field.
        languageChanged = preferences.getBoolean("isLanguageChange", false);
        String ui = preferences.getString(PreferenceKeys.BASE_RATE, null);
        // First run: the base currency is TRY when the app profile's default currency is TRY, and
        // USD otherwise. The choice is committed at once, so every later construction takes the
        // else branch.
        if (ui == null) {
            ui = AppProfile.getProperties().getDefaultCurrency() == Currency.TRY ? ExrateType.TRY.getValue() : ExrateType.USD.getValue();
            baseCurrency = AppProfile.getProperties().getDefaultCurrency() == Currency.TRY ? ExrateType.TRY : ExrateType.USD;
            editor.putString(PreferenceKeys.BASE_RATE, ui);
            editor.commit();
        }

        else {
            // Any stored value other than USD's is read as TRY.
            if (ui.equals(ExrateType.USD.getValue())) {
                baseCurrency = ExrateType.USD;
            }

            else {
                baseCurrency = ExrateType.TRY;
            }
        }

        exrate = new Exrate();
        // A missing update time defaults to 0, so the first request after a fresh install always
        // goes to the network. The TRY rate falls back to whatever a new Exrate holds.
        exrate.setUpdateTime(preferences.getLong("updateTime", 0));
        exrate.setTRY(preferences.getFloat(ExrateType.TRY.getValue(), (float)exrate.getTRY()));
    }

    /**
     * Synchronized on the class, so two threads calling this at the same time for the first time
     * create only one manager.
     */
    public static final synchronized ExrateManager getInstance() {
        if (instance == null) {
            instance = new ExrateManager();
        }

        return instance;
    }

    //请求汇率
    public void requestExrate(ExrateListener listener) {
        if (listener == null) {
            return;
        }

        long currTime = System.currentTimeMillis();
        // The cache lasts 5*60*1000 = 300000 ms. Example: a rate updated at time t is returned
        // directly at t+299999, while a request at t+300000 goes to the network. A cache hit calls
        // the listener synchronously and does not queue it.
        if (exrate != null && currTime - exrate.getUpdateTime() < 5 * 60 * 1000){
            listener.onExrate(exrate);
        }

        else {
            // A listener already in the queue is not added twice. Resetting isRemove means a
            // listener added again after being flagged as removed will be notified.
            if (!listeners.contains(listener)) {
                listeners.add(listener);
                listener.isRemove = false;
            }

            if (listeners.size() > 0) {
                // The Authorization header is set on the shared callback only while a user is
                // logged in; the token is turned into text and prefixed with "Bearer ".
                if (UserManager.getInstance().isLogin()){
                    Map<String, String> header = new HashMap<>();
                    header.put("Authorization","Bearer " + ValueConverter.getInstance().toText(UserManager.getInstance().getToken()));
                    callback.setHeader(header);
                }
                // The shared callback is handed to HttpClient on every stale request, even while
                // earlier listeners are still waiting in the queue.
                HttpClient.getInstance().addGetDataCallback(callback);
            }
        }
    }



    public ExrateType getBaseCurrency() {
        return this.baseCurrency;
    }

    /**
     * UI报价币种
     */
    public ExrateType getQuoteCurrency() {
        // Loaded lazily on first call. With nothing stored, the base currency's value is used as
        // the default. Any stored value other than TRY's is read as USD, the reverse of the
        // base-currency rule in the constructor.
        if (null != quoteCurrency) {
            return quoteCurrency;
        }

        else {
            String quote = preferences.getString(PreferenceKeys.QUOTE_RATE, baseCurrency.getValue());
            if (quote.equals(ExrateType.TRY.getValue())) {
                quoteCurrency = ExrateType.TRY;
            }

            else {
                quoteCurrency = ExrateType.USD;
            }

            return quoteCurrency;
        }
    }

    public void setBaseCurrency(ExrateType currency) {
        // null or the current base currency does nothing. A real change is saved and then also
        // becomes the quote currency, which triggers the broadcast.
        if (currency != null && currency != baseCurrency) {
            baseCurrency = currency;
            editor.putString(PreferenceKeys.BASE_RATE, currency.getValue());
            editor.commit();
            setQuoteCurrency(currency);
        }
    }

    public void setQuoteCurrency(ExrateType currency) {
        if (currency != null) {
            // The value is saved only when it changes, but the broadcast below goes out on every
            // non-null call, even if the currency is the same.
            if (currency != quoteCurrency) {
                quoteCurrency = currency;
                editor.putString(PreferenceKeys.QUOTE_RATE, currency.getValue());
                editor.commit();
            }

            Intent intent = new Intent(PreferenceKeys.QUOTE_RATE);
            // The receiver gets the chosen currency under the same QUOTE_RATE key that is used as
            // the action.
            intent.putExtra(PreferenceKeys.QUOTE_RATE, currency);
            LocalBroadcastManager.getInstance (AppRuntime.Companion.getInstance ()).sendBroadcast(intent);
        }
    }

    public void setRateHigh(double rateHigh) {
        this.rateHigh = rateHigh;
    }

    public void setRateLow(double rateLow) {
        this.rateLow = rateLow;
    }

    /**
     * Base class for callers waiting on a rate. isRemove is package-private: it is cleared when
     * the listener is queued, and the callbacks skip any listener whose flag is true. Skipped
     * listeners are still dropped when the queue is cleared.
     */
    public static abstract class ExrateListener {

        boolean isRemove;

        public abstract void onExrate(Exrate exrate);

        /**
         * From onError, type receives the HTTP error code and errorCode receives the string
         * resource ID of the error type.
         */
        public abstract void onExrateError(int type, int errorCode);

        public abstract void onExrateServerError(int code, String errorMsg);

        public abstract void onExrateCancel();
    }

    public class ExrateCallback extends GetDataCallback {

        public ExrateCallback() {
            super("v1/market/currency-rates", true);
        }

        @Override
        public void onRequestOk(Object result, DataType type) {
            // Only a JSON-object response with a non-null code field is handled here; every other
            // result falls through to onError with the Data type and 200.
            if (type == DataType.JsonObject) {
                Map<String, Object> map = ValueConverter.getInstance().toMap(result);
                if (map.get("code") != null) {
                    int code = ValueConverter.getInstance().toInt(map.get("code"));
                    String errMsg = ValueConverter.getInstance().toText(map.get("message"));
                    //成功
                    if (code == 0) {
                        HttpEvent event = HttpEvent.getSuccessEvent();
                        event.setUrl (getUrl(),null);
                        event.setStartTime(getStartTime());
                        event.setDuration(getStartTime(),System.currentTimeMillis());
                        SensorsDataMonitor.trackHttpEvent(event);
                        //取币种详情列表
                        List<?> datas = ValueConverter.getInstance().toList(map.get("data"));
                        // Rebuilds the cache object if the field was set to null since
                        // construction.
                        if (exrate == null) {
                            exrate = new Exrate();
                        }
                        // The timestamp is set before parsing, so even if no TRY pair is found the
                        // cache counts as fresh for five minutes and keeps its previous rate.
                        exrate.setUpdateTime(System.currentTimeMillis());
                        int count = 0;
                        // Scans the data entries for the one whose pair equals the TRY key and
                        // stops as soon as Exrate.COUNT matches have been found.
                        for (int i = 0; i < datas.size(); i++) {
                            Map<String, Object> data = (Map<String, Object>) datas.get(i);
                            String id = ValueConverter.getInstance().toText(data.get("pair"));
                            if (ExrateType.TRY.getKey().equals(id)) {
                                count++;
                                exrate.setTRY(ValueConverter.getInstance().toDouble(data.get("rate")));
                            }

                            if (count == Exrate.COUNT) {
                                break;
                            }
                        }
                        // Each queued listener that is not flagged as removed gets the new rate.
                        // The queue is then emptied, so a later call must queue the listener
                        // again.
                        for (int i = 0; i < listeners.size(); i++) {
                            ExrateListener listener = listeners.get(i);
                            if (!listener.isRemove) {
                                listener.onExrate(exrate);
                            }
                        }
                        listeners.clear();
                        // The rate is saved as a float, so reading it back in the constructor
                        // keeps only about seven significant digits of the double.
                        editor.putFloat(ExrateType.TRY.getValue(), (float) exrate.getTRY());
                        editor.putLong("updateTime", exrate.getUpdateTime ());
                        editor.commit();
                        return;
                    }
                    // A non-zero code is reported as a failure event carrying the server's code
                    // and message before listeners are notified.
                    HttpEvent event = HttpEvent.getFailureEvent();
                    event.setUrl (getUrl(),null);
                    event.setResponseCode(code);
                    event.setErrorMsg(errMsg);
                    event.setStartTime(getStartTime());
                    event.setDuration(getStartTime(),System.currentTimeMillis());
                    SensorsDataMonitor.trackHttpEvent(event);

                    //失败
                    if (exrate != null) {
                        for (int i = 0; i < listeners.size(); i++) {
                            ExrateListener listener = listeners.get(i);
                            if (!listener.isRemove) {
                                listener.onExrate(exrate);
                            }
                        }
                        listeners.clear();
                    }

                    else {
                        for (int i = 0; i < listeners.size(); i++) {
                            ExrateListener listener = listeners.get(i);
                            if (!listener.isRemove) {
                                listener.onExrateServerError(code, errMsg);
                            }
                        }
                        listeners.clear();
                    }
                    return;
                }
            }
            onError(HttpErrorType.Data, 200);
        }

        @Override
        public void onError(HttpErrorType errstatr, int errCode) {
            HttpEvent event = new HttpEvent();
            event.setUrl (getUrl(),null);
            event.setHttpCode (errCode);
            event.setResponseCode(null != errstatr ? errstatr.getValue() : -1);
            event.setErrorMsg(AppRuntime.Companion.getInstance ().getString(errstatr.getResString ()));
            event.setStartTime(getStartTime());
            event.setDuration(getStartTime(),System.currentTimeMillis());
            SensorsDataMonitor.trackHttpEvent(event);
            // As with server errors, a transport error delivers the cached rate when one exists,
            // and onExrateError is used only when there is none.
            if (exrate != null) {
                for (int i = 0; i < listeners.size(); i++) {
                    ExrateListener listener = listeners.get(i);
                    if (!listener.isRemove) {
                        listener.onExrate(exrate);
                    }
                }
            }

            else {
                for (int i = 0; i < listeners.size(); i++) {
                    ExrateListener listener = listeners.get(i);
                    if (!listener.isRemove) {
                        listener.onExrateError(errCode, errstatr.getResString ());
                    }
                }
            }

            // The queue is emptied whether the listeners got a rate or an error.
            listeners.clear();
        }

        @Override
        public void onCancel() {
        }
    }
}
