/*
 * Runs a Geetest captcha and passes its validation result to a listener. The constructor builds
 * the SDK and its config on a background thread and builds the message handler on the calling
 * thread. When the user taps the captcha button, requestRegister posts to the register endpoint. A
 * reply with code 0 supplies challenge and gt, which go into the config before getGeetest starts
 * the captcha. onDialogResult parses the SDK's answer and posts it to the handler, which dismisses
 * the dialog and either hands a challenge/validate/seccode map to the listener 1500 ms later or
 * shows an error toast.
 */
package com.binance.common.library.utils;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;

import com.binance.common.library.R;
import com.binance.common.library.http_callback.UserHeaderUtils;
import com.cloud.lib.common.monitor.sensors.SensorsDataMonitor;
import com.cloud.lib.common.monitor.sensors.event.HttpEvent;
import com.cloud.lib.common.utils.AppUtils;
import com.cloud.lib.common.utils.LanguageUtils;
import com.geetest.sdk.GT3ConfigBean;
import com.geetest.sdk.GT3ErrorBean;
import com.geetest.sdk.GT3GeetestUtils;
import com.geetest.sdk.GT3Listener;
import com.x.library.base.BaseContextHandler;
import com.x.library.httputils.HttpClient;
import com.x.library.httputils.callback.base.BaseHttpCallback;
import com.x.library.httputils.callback.post.PostJSONObjectCallback;
import com.app.library.utils.DisplayUtils;
import com.app.library.utils.MessageSender;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class GeetestHelper {
    /**
     * Stays null until initGeetest finishes on its background thread, so each caller checks it
     * before use.
     */
    public GT3GeetestUtils geetestUtils;
    /**
     * Shared by initGeetest, which creates it, and requestRegister, which writes the server's api1
     * JSON into it before the captcha starts.
     */
    public GT3ConfigBean configBean;
    public BaseContextHandler handler;
    /**
     * Held weakly so the helper does not keep the context alive; get() may return null once it is
     * collected, hence the repeated checks before toasts.
     */
    public WeakReference<Context> contextRef;
    public GeetestResultListener listener;

    public GeetestHelper(Context context) {
        super();
        contextRef = new WeakReference<>(context);
        // SDK setup runs off the calling thread, so the constructor returns before geetestUtils
        // and configBean exist.
        new Thread(new Runnable() {
            @Override
            public void run() {
                initGeetest();
            }
        }).start();
        initHandler();
    }

    /**
     * Maps the app language to a Geetest language code; anything unlisted falls back to "en"
     * unless the display language is Chinese in Hong Kong ("zh-hk") or starts with "ar".
     */
    public static String getLanguageCode() {
        String code;
        switch (LanguageUtils.INSTANCE.getCurLanguage()) {
            case CHINA:
                code = "zh";
                break;
            case CHINA_TW:
                code = "zh-tw";
                break;
            case KOREA:
                code = "ko";
                break;
            case JAPAN:
                code = "ja";
                break;
            case RUSSIAN:
                code = "ru";
                break;
            case SPANISH:
                code = "es";
                break;
            case INDONESIAN:
                code = "id";
                break;
            case PORTUGUESE:
                code = "pt-pt";
                break;
            case FRENCH:
                code = "fr";
                break;
            case TURKISH:
                code = "tr";
                break;
            case GERMAN:
                code = "de";
                break;
            default:
                code = "en";
                // Reached for any language without its own case, including Chinese and Arabic
                // variants that only the display language and locale can tell apart.
                String language = DisplayUtils.getInstance().getLanguage();
                if ("zh".equals(language) && "HK".equals(Locale.getDefault().getCountry())) {
                    code = "zh-hk";
                } else if (language != null && language.startsWith("ar")) {
                    code = "ar";
                }
                break;
        }
        return code;
    }

    /**
     * Fetches the challenge and gt for the captcha; it is triggered by the SDK's onButtonClick and
     * does nothing once the context has been collected.
     */
    public final void requestRegister() {
        if (contextRef != null && contextRef.get() != null) {
            Map<String, String> headers = UserHeaderUtils.getUserHeader(null);
            Map<String, Object> bodies = new HashMap<>();
            // clientType=native is sent both in the query string and in the JSON body.
            bodies.put("clientType", "native");
            PostJSONObjectCallback callback = new PostJSONObjectCallback("v1/validate/register?clientType=native", headers, bodies) {

                @Override
                public void onError(BaseHttpCallback.HttpErrorType type, int httpCode) {
                    HttpEvent event = new HttpEvent();
                    event.setUrl(getUrl(), null);
                    event.setHttpCode(httpCode);
                    event.setErrorMsg(AppUtils.getContext().getString(type.getResString()));
                    event.setStartTime(getStartTime());
                    // Duration runs from the request's start time to the moment this callback
                    // fires.
                    event.setDuration(getStartTime(), System.currentTimeMillis());
                    SensorsDataMonitor.trackHttpEvent(event);
                    if (contextRef != null && contextRef.get() != null) {
                        DisplayUtils.getInstance().showErrorToast(contextRef.get(), httpCode, contextRef.get().getString(R.string.network_error));
                    }
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onRequestOk(Object o, BaseHttpCallback.DataType dataType) {
                    // Only JSON object replies are handled; any other data type is ignored without
                    // tracking or a toast.
                    if (dataType == BaseHttpCallback.DataType.JsonObject) {
                        Map<String, Object> resultMap = (Map<String, Object>) o;
                        // The code is read through its string form, so both 0 and "0" parse to 0
                        // and select the success branch.
                        int code = Integer.parseInt(resultMap.get("code").toString());
                        if (code == 0) {
                            HttpEvent event = HttpEvent.getSuccessEvent();
                            event.setUrl(getUrl(), null);
                            event.setStartTime(getStartTime());
                            event.setDuration(getStartTime(), System.currentTimeMillis());
                            SensorsDataMonitor.trackHttpEvent(event);
                            Map<String, Object> dataMap = (Map<String, Object>) resultMap.get("data");
                            try {
                                JSONObject typeJson = new JSONObject();
                                // success=1 plus challenge and gt form the api1 JSON that must be
                                // in the config before getGeetest is called.
                                typeJson.put("success", 1);
                                typeJson.put("challenge", dataMap.get("challenge").toString());
                                typeJson.put("gt", dataMap.get("gt").toString());
                                configBean.setApi1Json(typeJson);
                                if (geetestUtils != null) {
                                    geetestUtils.getGeetest();// 调用 GT3GeetestUtils 的 getGeetest 方法初始化极验业务逻辑
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // A non-zero business code is tracked as a failure with the server's
                            // msg, and that msg is also shown to the user.
                            String msg = resultMap.get("msg").toString();
                            HttpEvent event = HttpEvent.getFailureEvent();
                            event.setUrl(getUrl(), null);
                            event.setResponseCode(code);
                            event.setErrorMsg(msg);
                            event.setStartTime(getStartTime());
                            event.setDuration(getStartTime(), System.currentTimeMillis());
                            SensorsDataMonitor.trackHttpEvent(event);
                            if (contextRef != null && contextRef.get() != null) {
                                DisplayUtils.getInstance().showToast(contextRef.get(), resultMap.get("msg").toString());
                            }
                        }
                    }
                }
            };
            // Queues the request; the result arrives later through one of the callbacks above.
            HttpClient.getInstance().addPostJSONObjectCallback(callback);
        }
    }

    public final void initHandler() {
        // Messages from the SDK listener are routed through this handler so that dialog and toast
        // work is done by the handler rather than inside the SDK callback.
        handler = new BaseContextHandler(contextRef.get()) {
            @Override
            public void handleMessage(Context context, Message msg) {
                // what 1 carries the result map to the listener; nothing happens if no listener
                // has been set.
                switch (msg.what) {
                    case 1:
                        if (listener != null) {
                            listener.onGeeTestListener((Map<String, Object>) msg.obj);
                        }
                        break;
                    // what 2 reports the dialog outcome, with arg1 choosing success (1), a string
                    // resource error (2) or a ready-made text (3).
                    case 2:
                        switch (msg.arg1) {
                            case 1:
                                if (geetestUtils != null) {
                                    geetestUtils.dismissGeetestDialog();
                                }
                                // The same map comes back as what 1 after 1500 ms, so the listener
                                // gets the result 1.5 s after the dialog is dismissed.
                                MessageSender.getInstance().sendMessageDelayed(handler, 1, msg.obj, 1500L);
                                break;
                            case 2:
                                if (geetestUtils != null) {
                                    geetestUtils.dismissGeetestDialog();
                                }
                                if (contextRef != null && contextRef.get() != null) {
                                    // obj holds a string resource id here, and the text is tagged
                                    // with " [Geetest]".
                                    DisplayUtils.getInstance().showToast(contextRef.get(), contextRef.get().getString((int) msg.obj) + " [Geetest]");
                                }
                                break;
                            case 3:
                                if (geetestUtils != null) {
                                    geetestUtils.dismissGeetestDialog();
                                }
                                // obj is plain text here and is shown only when it is not null.
                                if (contextRef != null && contextRef.get() != null && msg.obj != null) {
                                    DisplayUtils.getInstance().showToast(contextRef.get(), msg.obj.toString());
                                }
                                break;
                        }
                        break;
                }
            }
        };
    }

    /**
     * Does nothing if called before background initialization has finished.
     */
    public void startCaptchaFlow() {
        if (geetestUtils != null) {
            geetestUtils.startCustomFlow();
        }
    }

    public final void initGeetest() {
        // The context is read on the background thread.
        GT3GeetestUtils utils = new GT3GeetestUtils(contextRef.get());
        configBean = new GT3ConfigBean();
        configBean.setPattern(1);// 设置验证模式
        configBean.setCanceledOnTouchOutside(false);// 点击浮窗边框不关闭
        configBean.setLang(getLanguageCode());// 设置语言类型
        configBean.setTimeout(15000);// 设置加载超时时间 单位：毫秒
        configBean.setWebviewTimeout(15000);// 设置WebView加载超时时间 单位：毫秒

        configBean.setListener(new GT3Listener() {
            @Override
            public void onStatistics(String result) {
            }

            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onButtonClick() {
                requestRegister();
            }

            @Override
            public void onClosed(int i) {
            }

            @Override
            public void onFailed(GT3ErrorBean errorBean) {
            }

            @Override
            public void onDialogResult(String s) {
                if (!TextUtils.isEmpty(s)) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        Map<String, Object> map = new HashMap<>();
                        map.put("challenge", jsonObject.getString("geetest_challenge"));
                        map.put("validate", jsonObject.getString("geetest_validate"));
                        map.put("seccode", jsonObject.getString("geetest_seccode"));
                        // The 2 and 1 match the handler's what 2 and arg1 1 branch, so the map is
                        // delivered on the success path.
                        MessageSender.getInstance().sendMessage(handler, 2, 1, map);
                    } catch (JSONException jsone) {
                        jsone.printStackTrace();
                        MessageSender.getInstance().sendMessage(handler, 2, 2, R.string.geetest_data_error);
                    }
                } else {
                    MessageSender.getInstance().sendMessage(handler, 2, 2,
                            R.string.geetest_result_empty);
                }
            }

            @Override
            public void onDialogReady(String s) {
            }

            @Override
            public void onReceiveCaptchaCode(int i) {
            }
        });
        utils.init(configBean);
        // Published only with its config, so startCaptchaFlow never reaches an SDK without one
        geetestUtils = utils;
    }

    public void setOnGeeTestListener(GeetestResultListener listener) {
        this.listener = listener;
    }

    /**
     * Releases the SDK instance if it has been created; it is safe to call before initialization
     * completes.
     */
    public void destroy() {
        if (geetestUtils != null) {
            geetestUtils.destory();
        }
    }

    /**
     * Receives a map with challenge, validate and seccode strings taken from the captcha dialog's
     * result.
     */
    public interface GeetestResultListener {
        public void onGeeTestListener(Map<String, Object> resultMap);
    }
}
