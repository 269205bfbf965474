/*
 * Sends this device's push registration to a push-center endpoint. registerJPush gathers a device
 * id, OS and hardware details, the network type, the caller's action and a channel object holding
 * the JPush registration id. It then queues a POST through HttpClient with a bearer token header.
 * The singleton keeps one PostJSONObjectCallback: the first call creates it, and later calls only
 * swap its URL and body, so its success and error handlers keep the Context captured on that first
 * call. A successful response fires a local broadcast, and an error shows a toast.
 */
package com.binance.common.library.jpush;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.binance.hydrogen.push.jpush.JPushHelper;
import com.cloud.lib.common.AppProfile;
import com.cloud.lib.common.auth.UserManager;
import com.cloud.lib.common.utils.LocalStore;
import com.x.library.httputils.HttpClient;
import com.x.library.httputils.callback.base.BaseHttpCallback;
import com.x.library.httputils.callback.post.PostJSONObjectCallback;
import com.x.library.utils.Utils;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

public class JpushRegisterUtils {

    /**
     * Reused for every request after the first; only its URL, content and header are replaced on
     * each call.
     */
    private PostJSONObjectCallback callback;
    private static JpushRegisterUtils instance;

    private JpushRegisterUtils(){

    }
    /**
     * Synchronized so that two threads calling at once on first use still get one shared instance.
     */
    public static synchronized JpushRegisterUtils getInstance(){
        if(instance==null){
            instance=new JpushRegisterUtils();
        }
        return instance;
    }

    /**
     * Returns without sending anything when the context is null or JPush has no registration id
     * yet, so callers can simply call again later.
     */
    public void registerJPush(final Context context, final String action){
        if(context==null){
            return ;
        }
        String registrationID = JPushHelper.INSTANCE.getRegistrationID(context);
        if(TextUtils.isEmpty(registrationID)){
            return ;
        }

        Map<String, Object> cont = new HashMap<String, Object>();
        // Falls back from the profile's id to the stored "deviceId". Only when both are empty does
        // it generate a random UUID with its dashes removed (36 characters become 32), storing it
        // so later calls send the same id.
        String dv=AppProfile.getProperties().getDeviceId();
        if(dv.isEmpty()){
            dv= LocalStore.getInstance().getString("deviceId","");
            if(!dv.isEmpty()){
                cont.put("deviceId",dv);
            }else{
                dv=UUID.randomUUID().toString().replace("-","");
                LocalStore.getInstance().put("deviceId",dv);
                cont.put("deviceId",dv);
            }
        }else{
            cont.put("deviceId",dv);
        }
        cont.put("osVersion", "" + android.os.Build.VERSION.SDK_INT);
        cont.put("model",android.os.Build.MODEL);
        cont.put("brand", android.os.Build.BRAND);
        cont.put("sysNtSwitch", true);
        String networkType = Utils.getInstance().getNetworkState(context);
        cont.put("networkType", networkType);
        cont.put("action", action);
        // JSONObject.put throws a checked JSONException, which is swallowed here, so on failure
        // the body goes out without channels or extra.
        try {
            JSONObject channels=new JSONObject();
            JSONObject jiguang=new JSONObject();
            jiguang.put("order",0);
            jiguang.put("deviceToken",registrationID);
            jiguang.put("sdkVersion","3.7.1");
            channels.put("jiguang",jiguang);
            cont.put("channels",channels);
            JSONObject extra=new JSONObject();
            extra.put("isGooglePlayApp",true);
            extra.put("iosBundleId","");
            cont.put("extra",extra);
        }catch (Exception e){

        }
        if(callback==null){
            callback=new PostJSONObjectCallback("bapi/composite/v1/friendly/push-center/device/update",cont) {

                @Override
                public void onRequestOk(Object data, BaseHttpCallback.DataType dataType) {
                    // Only receivers registered with LocalBroadcastManager for this action, in the
                    // same process, learn that registration succeeded.
                    Intent intent=new Intent("com.x.action.push.alert");
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                }

                @Override
                public void onError(BaseHttpCallback.HttpErrorType httpErrorType, int errorCode) {
                    Utils.getInstance().showToast(context,"onError");
                }

                @Override
                public void onCancel() {

                }
            };
        }else{
            callback.setUrl("bapi/composite/v1/friendly/push-center/device/update");
            callback.setContent(cont);
        }
        // The header map is rebuilt on each call so the latest user token is sent.
        Map<String, String> head=new HashMap<>();
        String token = UserManager.getInstance().getToken();
        head.put("Authorization","Bearer "+token);
        callback.setHeader(head);
        HttpClient.getInstance().addPostJSONObjectCallback(callback);
    }
}
