/*
 * Runs a request through the subclass's running method, then resolve turns the raw result into a
 * Handler Message for the callback. run calls running only when a callback exists and has not been
 * removed; otherwise it posts what 1281. resolve sends what 1280 with an error code in arg1 for a
 * null result, either certificate marker, or an Integer. A string result is sent as what 512:
 * parsed as XML or JSON, mapped through Gson into the callback's type, or left raw, with the data
 * type in arg1. sendMessage drops results whose URL no longer matches the callback's URL, puts the
 * callback in obj and the payload in the Bundle under DATA_KEY.
 */
package com.x.library.httputils;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.cloud.lib.common.apm.DevSensorUtil;
import com.cloud.lib.common.apm.FirebaseUtil;
import com.google.gson.Gson;
import com.x.library.httputils.callback.base.BaseCallback;
import com.x.library.httputils.callback.base.BaseHttpCallback;
import com.x.library.httputils.model.BaseModel;
import com.app.library.utils.DataParser;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParserException;

public abstract class BaseHttpClientThread implements Runnable {
  protected Handler handler;

  /**
   * Its isRemove flag, URL, isResolve and getType decide which message is sent and how the result
   * is parsed.
   */
  protected BaseCallback callback;
  public static final String DATA_KEY = "data";

  public BaseHttpClientThread(Handler handler, BaseCallback callback) {
    this.handler = handler;
    this.callback = callback;
  }

  /**
   * Returns false only when a result is dropped for a URL mismatch, otherwise true even if no
   * handler is set. A removed callback forces what to 1281 and skips the URL check; for example, a
   * callback URL of "/a" with requestUrl "/b" and what 512 sends nothing.
   */
  public boolean sendMessage(String requestUrl, int what, int arg1, Object obj,
      BaseCallback callback) {
    if (callback != null) {
      if (callback.isRemove) what = 1281;
      if (requestUrl != null
          && what != 1281
          && !requestUrl.equals(callback.getUrl())) {
        return false;
      }
    }
    if (handler != null) {
      Message msg = handler.obtainMessage();
      msg.what = what;
      msg.arg1 = arg1;
      msg.obj = callback;
      Bundle bundle = new Bundle();
      // A non-null payload that is not Serializable throws ClassCastException here.
      bundle.putSerializable(DATA_KEY, (Serializable) obj);
      msg.setData(bundle);
      if (handler != null) handler.sendMessage(msg);
    }
    return true;
  }

  @Override public void run() {
    // A null callback also takes the else branch, so the 1281 message is posted with a null obj.
    if (callback != null && !callback.isRemove) {
      running();
    } else {
      sendMessage(null, 1281, 0, null, callback);
    }
  }

  public boolean resolve(final String requestUrl, Object resultStr) {
    if (resultStr == null) {
      DevSensorUtil.INSTANCE.uploadApiException(requestUrl, "data is null");
      return sendMessage(requestUrl, 1280,
          BaseHttpCallback.HttpErrorType.Network.getValue(), null, callback);
    }
    // These tests use ==, so only the SSLPinner marker objects themselves match, not equal
    // strings.
    if (resultStr == SSLPinner.SSL_CERT_UNKNOWN) {
      DevSensorUtil.INSTANCE.uploadApiException(requestUrl, "Unknown certificate");
      return sendMessage(requestUrl, 1280,
          BaseHttpCallback.HttpErrorType.CertificateUnVerified.getValue(), null, callback);
    }
    if (resultStr == SSLPinner.SSL_CERT_OUT_OF_DATE) {
      DevSensorUtil.INSTANCE.uploadApiException(requestUrl, "Certificate out of date");
      return sendMessage(requestUrl, 1280,
          BaseHttpCallback.HttpErrorType.CertificateOutDate.getValue(), null, callback);
    }
    if (resultStr instanceof Integer) {
      return sendMessage(requestUrl, 1280, (Integer) resultStr, null,
          callback);
    } else {
      // Any other result type reaching this cast throws ClassCastException.
      String data = (String) resultStr;
      // Computed even when parsing is skipped, because the raw-string branch still sends it as
      // arg1.
      int dataType = DataParser.getInstance().detectJsonType(data);
      if (callback != null && callback.isResolve()) {
        // type 1 is parsed as XML
        if (dataType == 1) {
          InputStream inputStream = new ByteArrayInputStream(data.getBytes());
          try {
            Object object = DataParser.getInstance().parseXml(inputStream);
            return sendMessage(requestUrl, 512, dataType, object,
                callback);
          } catch (XmlPullParserException exception) {
            final HashMap<String, String> customKeys = new HashMap<>();
            customKeys.put("customRequestUrl", requestUrl);
            customKeys.put("customRawResponse", data);
            FirebaseUtil.INSTANCE.recordException(exception, customKeys);
            exception.printStackTrace();
            // When parsing fails, the raw string is sent with the STRING type, and the URL and raw
            // response are reported to Firebase.
            return sendMessage(requestUrl, 512,
                BaseHttpCallback.DataType.STRING.getValue(), resultStr, callback);
          } catch (IOException exception) {
            final HashMap<String, String> customKeys = new HashMap<>();
            customKeys.put("customRequestUrl", requestUrl);
            customKeys.put("customRawResponse", data);
            FirebaseUtil.INSTANCE.recordException(exception, customKeys);
            exception.printStackTrace();
            return sendMessage(requestUrl, 512,
                BaseHttpCallback.DataType.STRING.getValue(), resultStr, callback);
          } finally {
            try {
              // Runs after the return value has been computed, so the stream is closed on success
              // and on failure alike.
              inputStream.close();
            } catch (IOException e) {
              e.printStackTrace();
            }
          }
        } else {
          // Two passes: first the whole body into BaseModel, then its data field is serialized
          // back to JSON and parsed again with callback.getType(). For example,
          // {"code":0,"data":{"id":5}} ends with data as an object of the callback's type.
          if (callback.getType() != null) {
            try {
              Gson gson = new Gson();
              BaseModel model = gson.fromJson(data, BaseModel.class);
              if (model.getData() != null) {
                String dataJson = new Gson().toJson(model.getData());
                model.setData(gson.fromJson(dataJson, callback.getType()));
              }
              return sendMessage(requestUrl, 512,
                  BaseHttpCallback.DataType.MODEL.getValue(), model, callback);
            } catch (Exception exception) {
              final HashMap<String, String> customKeys = new HashMap<>();
              customKeys.put("customRequestUrl", requestUrl);
              customKeys.put("customRawResponse", data);
              FirebaseUtil.INSTANCE.recordException(exception, customKeys);
              exception.printStackTrace();
              return sendMessage(requestUrl, 512,
                  BaseHttpCallback.DataType.STRING.getValue(), resultStr, callback);
            }
          } else {
            // With no target type, the generic parser's result is sent, and arg1 keeps the
            // detected type.
            Object object = DataParser.getInstance().parseJson(data);
            return sendMessage(requestUrl, 512, dataType, object,
                callback);
          }
        }
      } else {
        // With no callback, or one that skips parsing, the unparsed string is passed on.
        return sendMessage(requestUrl, 512, dataType, resultStr,
            callback);
      }
    }
  }

  /**
   * Called from run only when the callback exists and has not been removed.
   */
  public abstract void running();
}
