/*
 * Receives JPush events through AbBinanceJpushReceiver and turns tapped notifications into in-app
 * navigation. Most callbacks only log. Registration binds the push alias to the logged-in user's
 * uid. When a notification is opened, its extras are parsed as JSON: action 1 maps substrings of
 * internalPage to Router destinations, and action 2 opens a web page. Every destination is opened
 * from the current top activity.
 */
package com.binance.common.library.jpush

import android.app.Activity
import android.content.Context
import android.net.Uri
import app.navigation2.NavigatorLocator
import cn.jiguang.privates.push.api.CustomMessage
import cn.jiguang.privates.push.api.NotificationMessage
import com.binance.common.library.arouter.Router
import com.binance.hydrogen.push.PushLog
import com.binance.hydrogen.push.jpush.AbBinanceJpushReceiver
import com.binance.hydrogen.push.jpush.JPushHelper
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.eventbus.EventBus
import com.cloud.lib.common.utils.ActivityUtils
import com.x.library.utils.Parse
import com.x.library.web.WebActivity
import org.json.JSONException
import org.json.JSONObject

class CusterJPushReceiver : AbBinanceJpushReceiver(){
    private val TAG:String="CusterJPushReceiver"


    override fun onRegister(context: Context, registrationId: String) {
        PushLog.d(TAG, "[onRegister] $registrationId")
        // The alias is set only for a logged-in user; a null user or uid falls back to an empty
        // string.
        if (UserManager.getInstance().isLogin()){
            JPushHelper.setAlias(context!!,UserManager.getInstance().getUser()?.uid?: "")
        }

    }


    override fun onConnected(context: Context, isConnected: Boolean) {
        PushLog.d(TAG, "[onConnected] $isConnected")
    }

    override fun onMessage(context: Context, customMessage: CustomMessage) {
        PushLog.d(TAG, "[onMessage] $customMessage")
    }

    override fun onNotifyMessageOpened(context: Context, message: NotificationMessage) {
        PushLog.d(TAG, "[onNotifyMessageOpened] $message")
        //1.打开内链​​, 2.打开webview
        val data: String = message.notificationExtras
        // If there is no top activity, or it is not an Activity, the tap is ignored entirely,
        // including the main-screen fallback below.
        val topActivity: Activity = ActivityUtils.instance.getTopActivity() as? Activity ?: return
        // Extras of three characters or fewer, such as "{}" (length 2), are not parsed and lead to
        // the main screen.
        if (data.isNotEmpty() && data.length > 3) {
            // Malformed JSON ends handling without any navigation.
            val mainObject = try { JSONObject(data) } catch (e: JSONException) { return }
            val action: Int
            // optInt yields 0 when "action" is absent, and 0 falls into the empty else branch, so
            // nothing opens.
            action = mainObject.optInt("action")
            when (action) {
                1 -> {
                    // A missing internalPage becomes "", which matches none of the checks below
                    // and ends at the main screen.
                    val asset = mainObject.optString("internalPage")
                    //internalPage 可带 ?asset=<币种>
                    val arraysUrl = asset.split("?asset=")
                    // For example, "binance-transfer?asset=BTC" splits into two parts and gives
                    // "BTC". Without the marker, or with it twice, the part count is not 2 and
                    // symbol stays "".
                    val symbol = if (arraysUrl.size==2)arraysUrl[1] else  ""
                    // The checks are ordered substring tests, so the first match wins. Each wallet
                    // destination requires login, and a logged-out user is sent to the main screen
                    // instead.
                    if ((asset.contains("crypto-withdraw"))) { //数字资产提现跳转
                        if (UserManager.getInstance().isLogin()) {
                            Router.build("/wallet/wallethistory")
                                .withString("type", "digital_withdraw").navigation(
                                    topActivity
                                )
                        } else {
                            Router.build("/app/main" ).navigation(
                                topActivity
                            )
                        }
                    } else if ((asset.contains("crypto-deposit"))) { //数字资产充值跳转
                        if (UserManager.getInstance().isLogin()) {
                            Router.build("/wallet/wallethistory")
                                .withString("type", "digital_deposit").navigation(
                                    topActivity
                                )
                        } else {
                            Router.build("/app/main" ).navigation(
                                topActivity
                            )
                        }
                    } else if ((asset.contains("binance-transfer"))) { //币币现货与合约划转
                        if (UserManager.getInstance().isLogin()) {
                            // Only the transfer history receives the symbol taken from "?asset=".
                            Router.build("/wallet/transfer/history").withString("asset", symbol)
                                .navigation(
                                    topActivity
                                )
                        } else {
                            Router.build("/app/main" ).navigation(
                                topActivity
                            )
                        }
                    } else if ((asset.contains("fiat-withdraw"))) { //法币提现
                        if (UserManager.getInstance().isLogin()) {
                            Router.build("/wallet/wallethistory").withString("type", "fiat_withdraw")
                                .navigation(
                                    topActivity
                                )
                        } else {
                            Router.build("/app/main" ).navigation(
                                topActivity
                            )
                        }
                    } else if ((asset.contains("fiat-deposit"))) { //法币充值
                        if (UserManager.getInstance().isLogin()) {
                            Router.build("/wallet/wallethistory").withString("type", "fiat_deposit")
                                .navigation(
                                    topActivity
                                )
                        } else {
                            Router.build("/app/main" ).navigation(
                                topActivity
                            )
                        }
                    } else if ((asset.contains("chat"))) { //在线客服
                        // Support chat opens without any login check.
                        Router.build("/app/support" ).withString("type", "open_chat")
                            .navigation(topActivity)
                    }else if (asset.contains("/markets/marketsDetail")){
                        val uri: Uri? = Uri.parse(asset)
                        // For "/markets/marketsDetail?symbol=BNBBTC" the query parameter gives
                        // "BNBBTC". This local symbol shadows the one split from "?asset=".
                        val symbol = Parse.getInstance().toString(uri?.getQueryParameter("symbol")) ?: ""
                        Router.build("/app/main")
                            .withBoolean("fromPush", true)
                            .withString("symbol", symbol)
                            .withBoolean("toMarketDetail", true).navigation(topActivity)
                    }else if(asset.contains("/inbox/push/history")){
                        var pushMessageId = ""
                        // For "/inbox/push/history?msgId=42" the id is "42". Without exactly one
                        // msgId marker the id stays empty and nothing opens, not even the main
                        // screen.
                        val inboxPush = asset.split("?msgId=")
                        if (inboxPush.size==2)pushMessageId = inboxPush[1]
                        if (pushMessageId.isNotEmpty()){
                            // The id is posted as a sticky event before navigating, so a screen
                            // that subscribes later still receives it. The navigator is looked up
                            // from the receiver's context, not the top activity.
                            EventBus.withSticky<String>("event_inbox_message_id").post(value = pushMessageId)
                            NavigatorLocator.findNavigator(context)?.navigateToInboxDetail(context, messageId = pushMessageId)
                        }
                    }else {
                        Router.build("/app/main" ).navigation(
                            topActivity
                        )
                    }
                }
                2 -> {
                    // An empty or missing "web" value ends handling without opening anything.
                    val webUrl = mainObject.optString("web").ifEmpty { return }
                    WebActivity.startWebActivity(topActivity, webUrl, webUrl)
                }
                else -> {
                }
            }
        } else {
            Router.build("/app/main" ).navigation(
                topActivity
            )
        }
    }

    override fun onNotifyMessageArrived(context: Context, message: NotificationMessage) {
        PushLog.d(TAG, "[onNotifyMessageArrived] $message")
    }
}
