/*
 * Handles the response to the learn-create POST for one mission and sends the user to that
 * mission's target. On success it closes the view model's dialog. It then either opens the
 * mission's web page and starts or keeps the countdown, or routes by action type. The countdown
 * state (checkBaseMissionId, duration, timer, task) lives on the view model and is shared with the
 * mission list handler, which restarts the timer from the same fields after a refresh. Errors show
 * a toast and close the dialog.
 */
package com.binance.home.model

import com.binance.common.library.arouter.Router
import com.binance.common.library.http_callback.AppPostJSONObjectCallback
import com.binance.home.entity.MissionDto
import com.binance.home.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.x.library.dialog.BigIconPromptDialog
import com.x.library.httputils.HttpClient
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.x.library.utils.Parse
import com.x.library.utils.Utils
import com.x.library.web.WebActivity
import java.util.Timer
import java.util.concurrent.atomic.AtomicReference

/**
 * 学习任务创建回调
 *
 */
class DailymissionViewModelCreateLearnClosure(params: AtomicReference<out Map<String, kotlin.Any>?>, private val viewModel: DailymissionViewModel, private val missionDto: MissionDto?) : AppPostJSONObjectCallback("v1/mission/base/learn-create", params.get()) {
    override fun onRequest(obj: kotlin.Any?, type: BaseHttpCallback.DataType) {
        viewModel.dialog.dismiss()
        // Mission type 1 is the web view case; every other mission type is dispatched on
        // actionType below.
        if (missionDto?.missionType == 1) {//Web View
            val url = Parse.getInstance().toString(missionDto?.redirectUrl)
            if (!url.isNullOrEmpty()) {
                WebActivity.startWebActivity(viewModel.view, url, Parse.getInstance().toString(missionDto?.missionName))
                // Opening a different mission resets the countdown. With checkBaseMissionId 5 and
                // a new mission 7, duration drops to 0 and the old timer is cancelled, so the
                // block below starts a fresh timer. Reopening the same mission keeps the running
                // timer and its duration.
                if (viewModel.checkBaseMissionId > 0 && viewModel.checkBaseMissionId != Parse.getInstance().parseInt(missionDto?.baseMissionId)) {
                    viewModel.duration = 0
                    viewModel.timer!!.cancel()
                }
                viewModel.checkBaseMissionId = Parse.getInstance().parseInt(missionDto?.baseMissionId)
                viewModel.dailymissionAdapter!!.setDailyMissionId(viewModel.checkBaseMissionId)
                viewModel.dailymissionAdapter!!.setMissionConfig(Parse.getInstance().toString(viewModel.missionConfig!!.multiple), viewModel.missionConfig!!.asset)
                // A timer starts only when duration is zero, so a countdown already running for
                // this mission is not started twice. timeTask() is called before schedule(), which
                // uses viewModel.task. The task fires at once and then every 1000 ms on a daemon
                // timer.
                if (viewModel.duration == 0) {
                    viewModel.duration = Parse.getInstance().parseInt(missionDto?.duration)
                    viewModel.dailymissionAdapter!!.setDuration(viewModel.duration)
                    viewModel.timer = Timer(true)
                    viewModel.timeTask()
                    viewModel.timer!!.schedule(viewModel.task, 0, 1000)
                }
            } else {//没有跳转地址
                var bigIconPromptDialog = BigIconPromptDialog.Builder(viewModel.view)
                bigIconPromptDialog.setContent(viewModel.view.getString(R.string.dailymission_webview)).setSubmitBtnText(viewModel.view.getString(R.string.ok))
                        .setOnSubmitListener { dialog, which ->
                            bigIconPromptDialog.dismiss()
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which)
                        }
                bigIconPromptDialog.show()
            }
        } else {
            when (Parse.getInstance().parseInt(missionDto?.actionType)) {
                1 -> {//交易
                    val redirectUrl = missionDto?.redirectUrl ?: ""
                    // The symbol is the text after the first "trade" in the URL, with slashes
                    // removed, so ".../trade/ETH_TRY" gives "ETH_TRY". A URL without "trade"
                    // splits into one part, and the fixed BTC_TRY pair is used.
                    val strings = redirectUrl.split("trade")
                    if (strings.size > 1) {
                        val symbol = strings[1].replace("/", "")
                        Router.build("/home/trade").withString("symbol", symbol).withInt("type", 1).withInt("side", 0).navigation(viewModel.view)
                    } else {
                        Router.build("/home/trade").withString("symbol", "BTC_TRY").withInt("type", 1).withInt("side", 0).navigation(viewModel.view)
                    }
                }
                2 -> {//跳转至充币页
                    Router.build("/wallet/checkwallet").withString("type", "deposit").navigation(viewModel.view)
                }
                3 -> {//推荐
                    WebActivity.startWebActivity(viewModel.view, HttpClient.ip + viewModel.view.getString(R.string.referral_web_link), viewModel.view.getString(R.string.referral))
                }
                4 -> {
                    viewModel.checkTransferClick()
                }
                100 -> {
                    Router.build("/fiat/deposit/channel").navigation(viewModel.view)
                }
            }
        }
    }

    override fun onServerError(errorCode: Int, errorMsg: String) {
        Utils.getInstance().showToast(viewModel.view, errorMsg)
        viewModel.dialog.dismiss()
    }

    override fun onError(errorCode: Int, resStr: Int) {
        Utils.getInstance().showToast(viewModel.view, resStr)
        viewModel.dialog.dismiss()
    }
}
