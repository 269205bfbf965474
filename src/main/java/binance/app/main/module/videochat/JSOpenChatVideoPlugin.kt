/*
 * Handles a web page's request to open or enlarge a native video chat. jsCallNative parses the
 * JSON parameters. With no size, it validates token and deviceId and passes them to
 * getVideoChatData. That method drops calls that come too soon after the previous one, fetches
 * channel credentials through AgoraManager, saves them via StorageManager, opens
 * NativeVideoChatActivity and reports success. With size "fullscreen", it marks the saved data and
 * sends a local broadcast. The callbackId field is shared by these steps, so the page that gets
 * the answer is the one from the most recent jsCallNative.
 */
package binance.app.main.module.videochat

import android.annotation.SuppressLint
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import binance.app.main.module.videochat.activity.NativeVideoChatActivity
import binance.app.main.module.videochat.storge.getVideoChatData
import binance.app.main.module.videochat.storge.setVideoChatData
import binance.app.main.module.videochat.utils.AgoraManager
import binance.app.order.module.R
import com.teltevo.data.Response
import com.teltevo.data.ResponseWrapper
import com.renleria.android.bridge.BaseJSPlugin
import com.binance.hybrid.api.plugins.OpenChatVideoPlugin
import com.binance.hybrid.videochat.network.BncHttpClient
import com.google.gson.reflect.TypeToken
import com.solririo.account.fire.activities.videochat.floatwindow.model.VideoChatRouteData
import com.solririo.account.fire.activities.videochat.floatwindow.model.VideoChatToken
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.app.library.utils.ValueConverter
import common.AppContextProvider
import io.reactivex.Observable
import kotlin.concurrent.thread
import app.log.Logger2
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import storage.StorageManager
import app.text.TextValidator

class JSOpenChatVideoPlugin : BaseJSPlugin(), OpenChatVideoPlugin {

    private var tagCache: String? = null
    /**
     * Set by every jsCallNative and read later inside the asynchronous token callback, which may
     * run after a newer call has replaced it.
     */
    private var callbackId: String? = null
    /**
     * Time in milliseconds of the last getVideoChatData attempt, whether it was accepted or
     * dropped. Its starting value of zero lets the first call through.
     */
    private var lastTimeStamp: Long = 0
    private val tag = "JSOpenChatVideo"

    private fun clearTagCache() {
        tagCache = null
    }

    @SuppressLint("CheckResult")
    private fun getVideoChatData(
        deviceId: String,
        token: String,
        senderName: String,
        userName: String,
        videoType: Int
    ) { //点击频率n s
        val curTimeStamp = System.currentTimeMillis()
        // Dropped calls also move lastTimeStamp, so the window restarts with each tap. For
        // example, calls at 0, 2000, 4500 and 8000 ms: the call at 0 runs, 2000 is dropped, 4500
        // is dropped (only 2500 after 2000), and 8000 runs.
        if (curTimeStamp - lastTimeStamp <= CLICK_GAP) {
            lastTimeStamp = curTimeStamp
            // A dropped call sends neither success nor failure back to the page.
            return
        }
        lastTimeStamp = curTimeStamp
        AgoraManager.getAgoraToken(deviceId = deviceId, token = token, callback = object : AgoraManager.AgoraTokenCallback {
            override fun onRequest(data: Any?, type: BaseHttpCallback.DataType) {
                // When data is null or the type is not JsonObject, nothing is stored, opened or
                // reported.
                if (data != null && type == BaseHttpCallback.DataType.JsonObject) {
                    data as MutableMap<*, *>
                    "native端请求data-->$data"
                    // The reply map's keys appId, channel, token, uid and initiatorUid fill the
                    // route data. requestToken keeps the token the page sent, and type keeps the
                    // page's video type.
                    val data1 = VideoChatRouteData().apply {
                        this.senderName = senderName
                        this.deviceId = deviceId
                        appId = ValueConverter.getInstance().toText(data["appId"])
                        channelId = ValueConverter.getInstance().toText(data["channel"])
                        this.token = ValueConverter.getInstance().toText(data["token"])
                        uid = ValueConverter.getInstance().toText(data["uid"])
                        callSenderId = ValueConverter.getInstance().toText(data["initiatorUid"])
                        requestToken = token
                        this.userName = userName
                        this.type = videoType
                        trTitleContent = "Examplecoin Dukungan hidup"
                        trContent = context.getString(R.string.G)
                    }

                    // Saved so that a later "fullscreen" request can find this call's data through
                    // getVideoChatData.
                    StorageManager.FACTORY.initialize().setVideoChatData(data1)

                    context.apply {
                        // The same data1 object also goes to the activity under the "bundle_data"
                        // extra.
                        startActivity(
                            Intent(context, NativeVideoChatActivity::class.java)
                                .putExtra("bundle_data", data1)
                        )
                    }
                    // the page's call is answered once the call's waiting screen opens
                    callbackId?.let { reportSuccess(it) }
                }
            }
        })
    }

    /**
     * Builds an Observable that posts deviceId and token to the given url through BncHttpClient,
     * parsing the reply as Response<VideoChatToken>; the request depends on how the Observable is
     * consumed.
     */
    private fun requestVideoChat(
        deviceId: String,
        token: String,
        urls: String
    ): Observable<ResponseWrapper<VideoChatToken>> {
        return BncHttpClient().postJson<VideoChatToken>(urls,
            params = mapOf(
                "deviceId" to deviceId,
                "token" to token,
            ),
            type = object : TypeToken<Response<VideoChatToken>>() {}.type
        )
    }

     /**
      * Posts token and deviceId as a JSON body and parses the reply text into a JSONObject. The
      * result is not returned, and callers get nothing back about success or failure.
      */
     fun UserLogin(deviceId: String,
                             token: String,
                             senderName: String,
                             userName: String,
                             videoType: Int) {
        val url = "bapi/haodesk/v3/friendly/haodesk/std/video/token"

        val jsonObject = JSONObject()
        jsonObject.put("token", token)
        jsonObject.put("deviceId", deviceId)


        "token => $token"
        "deviceId => $deviceId"

        val mediaType = "application/json".toMediaType()
        val requestBody = jsonObject.toString().toRequestBody(mediaType)

        val finalBody: RequestBody = when {
            requestBody != null -> requestBody
            else -> {
                FormBody.Builder().build()
            }
        }



        // execute() blocks until the reply arrives, so the request runs on a new thread. Any
        // exception there, from the call or from parsing, is caught inside that thread.
        thread {
            try {
                val response = OkHttpClient().newCall(
                    Request.Builder()
                        .url(url)
                        .post(finalBody)
                        .build()
                ).execute()

                val responseBodyString = response.body?.string()

                responseBodyString?.let {
                    val jsonResponse = JSONObject(it)
                    "native http=>${jsonResponse}"




                }
            } catch (e: Exception) {
                "native http error=>$e"
            }

        }
    }

    /**
     * Overwrites the stored callbackId on every call, including fullscreen calls, before any
     * parsing happens.
     */
    override fun jsCallNative(callbackId: String?, requestParams: String?) {
        this.callbackId = callbackId
        try {
            // the token value is masked before logging
            Logger2.logErrorWithTag(
                tag, "jsCallNative--requestParams--->${requestParams?.replace(Regex("\"token\"\\s*:\\s*\"[^\"]*\""), "\"token\":\"***\"")}"
            )

            // A null or malformed requestParams throws here; the catch below logs it and tells the
            // page that the call failed.
            val data = JSONObject(requestParams)
            val token = data.optString("token", "")
            val senderName = data.optString("senderName", "")
            val deviceId = data.optString("deviceId", "")
            val userName = data.optString("userName", "")
            // type falls back to 1 when absent and is passed on as the video type.
            val type = data.optInt("type", 1)
            val size = data.optString("size", "")

            // An empty size means start a call, and only when both token and deviceId pass
            // validation (else the page is told it failed). Any size other than "fullscreen" is
            // ignored.
            if (size.isNullOrEmpty()) {
                if (TextValidator.isValid(token) && TextValidator.isValid(deviceId)) {
                    getVideoChatData(deviceId, token, senderName, userName, type)
                } else {
                    reportFail(callbackId)
                }
            } else {
                if (size == "fullscreen") {
                    // Sets size on the object that getVideoChatData returns, without calling
                    // setVideoChatData afterward. The broadcast below is sent even when no data
                    // was saved. This branch reports neither success nor failure.
                    val videoChatData = StorageManager.FACTORY.initialize().getVideoChatData()
                    if (videoChatData != null) {
                        videoChatData.size = size
                    }
                    LocalBroadcastManager.getInstance(AppContextProvider.appCtx)
                        .sendBroadcast(Intent("video_chat_change_full_from_h5"))
                }
            }


        } catch (e: Exception) {
            Logger2.logErrorWithTag(tag, "jsCallNative--Exception--->$e")
            e.printStackTrace()
            reportFail(callbackId)
        }
    }

    /**
     * Returns the plugin itself, since it already is a BaseJSPlugin.
     */
    override fun toBasePlugin(): BaseJSPlugin {
        return this
    }

    companion object {
        /**
         * Minimum gap in milliseconds between accepted getVideoChatData calls, compared with
         * differences of System.currentTimeMillis.
         */
        private const val CLICK_GAP = 3000
    }
}
