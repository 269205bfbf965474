/*
 * Runs a daily-mission screen, linking toolbar buttons, list item clicks, pull-to-refresh and
 * login/logout broadcasts to network requests, navigation and prompt dialogs. The constructor
 * wires the listeners, sizes the status bar, registers the broadcast receiver and then loads data,
 * so those steps must stay in that order. Each request is handed to HttpClient as a callback
 * object built from this instance, and the list and config callbacks are kept in fields so they
 * can be replaced or removed. One Handler carries two message codes: 1 asks to accept a mission,
 * and 256 is a countdown tick that lowers duration and passes it to the adapter. While duration is
 * above zero, a refresh only requests the reward; otherwise it reloads from offset 0.
 */
package com.binance.home.model

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.Adapter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.binance.common.library.arouter.Router
import com.binance.common.library.base.BaseAppActivity
import com.binance.common.library.base.BaseAppViewModel
import com.binance.home.entity.MissionConfig
import com.binance.home.entity.MissionDto
import com.binance.home.entity.MissionListDto
import com.binance.home.R
import com.binance.home.entity.TransferStatus
import com.binance.home.entity.UserKycFeatureResponse
import com.binance.home.adapter.DailymissionAdapter
import com.binance.home.databinding.ActivityDailymissionBinding
import com.cloud.lib.common.auth.UserManager
import com.google.android.material.appbar.AppBarLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.x.library.base.BaseFragmentActivity
import com.x.library.dialog.BigIconPromptDialog
import com.x.library.dialog.XProgressDialog
import com.x.library.httputils.HttpClient
import com.x.library.httputils.callback.get.GetDataCallback
import app.calendar.BaseRecyclerAdapter
import com.x.library.utils.HandlerUtils
import com.x.library.utils.Parse
import com.x.library.utils.Utils
import com.x.library.web.WebActivity
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicReference

/**
 * Also acts as the swipe layout's refresh listener: initEvent registers this instance, so
 * onRefresh below runs on each pull-down.
 */
class DailymissionViewModel : BaseAppViewModel, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Cancelled on the last countdown tick and in onDestroy; the 256 branch dereferences it with
     * !!, so it must be set before ticks arrive.
     */
    internal var timer: Timer? = null
    /**
     * Built by timeTask; each run posts message 256 to handler, which moves the countdown into
     * handlerMessage on the handler's thread.
     */
    internal var task: TimerTask? = null
    /**
     * Remaining countdown ticks. Each 256 message lowers it by one, and onRefresh uses it to pick
     * between a full reload and a reward request.
     */
    internal var duration = 0
    internal var missionConfig: MissionConfig? = null
    internal var missionListDto: MissionListDto? = null
    /**
     * Page size for learn-list requests. loadmore advances offset by this amount, so with limit 10
     * the pages start at 0, 10, 20 and so on.
     */
    private var limit = 10

    /**
     * Start index of the next learn-list page. onRefresh resets it to 0, and loadmore adds limit
     * before each request.
     */
    private var offset = 0
    /**
     * Mission id passed to the adapter; reset to 0 when the countdown reaches zero.
     */
    internal var checkBaseMissionId = 0
    /**
     * Set to true by loadmore before it requests the next page.
     */
    internal var isLoadmore = false
    /**
     * Set to true by onRefresh when it starts a full reload.
     */
    internal var isRefreshData = false
    /**
     * Progress dialog for list, reward and capital-config loads; several methods check isShowing
     * before showing or dismissing it.
     */
    internal var xpd: XProgressDialog
    /**
     * Made non-cancelable in setViewData and shown before mission accept and create requests, so
     * the user can't dismiss it while those run.
     */
    var dialog: XProgressDialog
    /**
     * Declared nullable, but the constructor always assigns it, which is why the methods use !! on
     * it.
     */
    internal val mBinding: ActivityDailymissionBinding?
    internal var dailymissionAdapter: DailymissionAdapter? = null

    /**
     * Host activity. It supplies context for dialogs, strings, navigation and
     * LocalBroadcastManager, and it is cast to BaseFragmentActivity for the status bar height.
     */
    internal val view: BaseAppActivity<*>
    /**
     * May be null. It is shared with the adapter and the timer task, and message codes 1 and 256
     * are removed from it on destroy.
     */
    private var handler: Handler? = null

    /** 奖励总金额  */
    internal var rewardAmount = "0"
    /**
     * Kept so that a new mission-config request first removes the previous callback, and so that
     * onPause can remove it.
     */
    private var getMissionConfigCallback: GetDataCallback? = null
    /**
     * Same role as getMissionConfigCallback, for the paged learn-list request.
     */
    private var getMissionListCallback: GetDataCallback? = null
    /**
     * Read on item clicks: only canAcceptMission == 1 lets the user open or start a mission, and a
     * null value leads to the ID verification dialog.
     */
    internal var userKycFeatureResponse: UserKycFeatureResponse? = null
    /**
     * Read by checkTransferClick. When it is null, every safe-call comparison there is false, so
     * the decision rests on canOapiTransfer alone.
     */
    var transferStatus: TransferStatus? = null
    /**
     * Only the value 1 lets checkTransferClick go on to the transfer route or the bind prompt; any
     * other value shows the verification dialog.
     */
    var canOapiTransfer = 0
    /**
     * Private-mode preferences file opened once in the constructor; edit below is a single editor
     * taken from it.
     */
    private var sharedPreferences: SharedPreferences?
    internal var edit: SharedPreferences.Editor?

    constructor(view: BaseAppActivity<*>, mBinding: ActivityDailymissionBinding, handler: Handler?) : super(
        view,
        mBinding
    ) {
        // The fields are assigned before initEvent, setViewData and getData run, because all three
        // read mBinding, view or handler.
        this.view = view
        this.mBinding = mBinding
        xpd = XProgressDialog(view)
        dialog = XProgressDialog(view)
        this.handler = handler
        // The preferences and the editor are created before the initial load, so both already
        // exist when getData starts the requests.
        sharedPreferences = view.getSharedPreferences("binanceLoginCodeVerifier", Context.MODE_PRIVATE)
        edit = sharedPreferences?.edit()
        initEvent()
        setViewData()
        getData()
    }

    /**
     * The base class handles the message first, then the code in msg.what picks the branch here.
     */
    override fun handlerMessage(msg: Message) {
        super.handlerMessage(msg)
        when (msg.what) {
            // Countdown tick. With duration 3, three ticks show 2, 1 and 0 in the adapter, and the
            // fourth tick resets the mission id to 0 and cancels the timer.
            256 -> if (dailymissionAdapter != null) {
                if (duration > 0) {
                    duration--
                    dailymissionAdapter!!.setDuration(duration)
                    dailymissionAdapter!!.notifyDataSetChanged()
                } else {
                    checkBaseMissionId = 0
                    dailymissionAdapter!!.setDailyMissionId(checkBaseMissionId)
                    timer!!.cancel()
                }
            } else {
                timer!!.cancel()
            }
            // Accept request. Its bundle carries baseMissionId, position and rewardAmount, and a
            // missing rewardAmount falls back to "0".
            1 -> {
                val bundle = msg.data
                val baseMissionId = bundle.getInt("baseMissionId")
                val position = bundle.getInt("position")
                val rewardAmount = bundle.getString("rewardAmount", "0")
                // A missing baseMissionId reads as 0 from the Bundle, so that message is dropped
                // without showing the dialog or making a request.
                if (baseMissionId > 0) {
                    dialog.show()
                    setMission(baseMissionId, position, rewardAmount)
                }
            }
            else -> {}
        }
    }

    /**
     * 初始化事件
     */
    private fun initEvent() {
        // The adapter is created here with the shared handler, so it exists before handlerMessage
        // checks it for null.
        mBinding!!.swipe.setOnRefreshListener(this)
        dailymissionAdapter = DailymissionAdapter(view, handler)
        mBinding!!.llvContent.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener2<MissionDto?> {
            override fun onItemClick(
                parent: Adapter?,
                view: View?,
                data: List<MissionDto?>?,
                position: Int
            ) {
                //登录判断
                if (!UserManager.getInstance().isLogin()) {
                    // Clicks from logged-out users go to the login route with CLEAR_TOP, and
                    // return stops any mission handling.
                    Router.build("/loginv2/login")
                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .navigation(this@DailymissionViewModel.view)
                    return
                }
                // Only canAcceptMission == 1 opens or starts a mission. A null response or any
                // other value shows the ID verification prompt instead.
                if (userKycFeatureResponse != null && userKycFeatureResponse!!.canAcceptMission == 1){
                    // Items with status 10 or 5 open their redirectUrl in the web view, and an
                    // empty URL does nothing. Items with any other status go to createLearn under
                    // the blocking dialog.
                    if ((data?.get(position) != null && data?.get(position)?.status == 10) || (data?.get(position) != null && data?.get(position)?.status == 5)){
                        val redirectUrl = Parse.getInstance().toString(data?.get(position)?.redirectUrl)
                        if (!redirectUrl.isNullOrEmpty()) {
                            WebActivity.startWebActivity(this@DailymissionViewModel.view, redirectUrl, Parse.getInstance().toString(data?.get(position)?.missionName))
                        }
                    } else {
                        dialog.show()
                        createLearn(data?.get(position))
                    }
                }else{
                    // The builder is held in an AtomicReference, and the same reference is passed
                    // to the submit listener object.
                    val refBuilder = AtomicReference<BigIconPromptDialog.Builder?>(BigIconPromptDialog.Builder(this@DailymissionViewModel.view))
                    refBuilder.get()!!.setIcon(R.mipmap.id_verification_required_img)
                        .setTitle(this@DailymissionViewModel.view?.getString(R.string.dailymission_id_verification_required))
                        .setContent(this@DailymissionViewModel.view?.getString(R.string.dailymission_id_verification_required_hint))
                        .setSubmitBtnText(this@DailymissionViewModel.view?.getString(R.string.dailymission_id_ok))
                        .setOnSubmitListener(DailymissionViewModelInitEventOnItemClickClosure1x1(refBuilder, this@DailymissionViewModel))
                    refBuilder.get()!!.show()

                }
            }
        })

        // Opens the history route for logged-in users and the login route for others, and reports
        // the click to the Sensors auto-tracker in both cases.
        mBinding!!.toolbarRightIcon.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                if (!UserManager.getInstance().isLogin()) {
                    Router.build("/loginv2/login")
                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .navigation(this@DailymissionViewModel.view)
                } else {
                    Router.build("/home/daily/history").navigation(this@DailymissionViewModel.view);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        })
        mBinding!!.toolbarNavIcon.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                view.finish()
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        })

        // Pull-to-refresh works only while the app bar is fully expanded, that is while
        // verticalOffset is 0. Any collapse disables it, so a pull-down on a scrolled header won't
        // start a reload.
        mBinding?.mainAblAppBar?.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener{
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                if(verticalOffset == 0){
                    mBinding?.swipe!!.setEnabled(true);
                }else{
                    mBinding?.swipe!!.setEnabled(false);
                }
            }
        })
    }

    /**
     * 设置页面数据
     */
    private fun setViewData() {
        // Sets the placeholder view's height to the activity's status bar height, so the content
        // starts below the system bar.
        val lp = mBinding!!.statusBar.layoutParams
        lp.height = (view as BaseFragmentActivity).statusBarHeight
        mBinding!!.statusBar.layoutParams = lp
        if (!UserManager.getInstance().isLogin()) {
            // Logged-out users see an empty rewards text.
            mBinding!!.tvRewards.setText("")
        }
        dialog.setCancelable(false)
        // Listens for the login and logout actions. onDestroy unregisters this receiver, so each
        // registration here needs that matching call.
        val filter = IntentFilter("com.x.action.user.login.ok")
        filter.addAction("com.x.action.user.logout.ok")
        LocalBroadcastManager.getInstance(view).registerReceiver(receiver, filter)
    }

    /**
     * 获取数据
     */
    internal fun getData() {
        // The view-state change runs only when logged in. The logged-out state is set by the
        // logout branch of the receiver.
        if (UserManager.getInstance().isLogin()) {
            mBinding!!.tvMissionTitleNoLogin.setVisibility(View.GONE)
            mBinding!!.rlMissionTitle.setVisibility(View.VISIBLE)
            mBinding!!.tvMissionTitle.setVisibility(View.VISIBLE)
            mBinding!!.mainIvPlaceholder.setBackground(view!!.getResources().getDrawable(R.mipmap.bg_dailymission))
        }
        // With no network, no request is made. onRefresh then stops the spinner itself.
        if (Utils.getInstance().isNetworkConnected(view)) {
            getMissionConfig()
            if (UserManager.getInstance().isLogin()) {
                getTransferStatus()
            }
        }
    }

    /**
     * 任务条款弹窗
     */
    fun termsClick() {
        // Shows three tip strings joined with newlines, in a dialog the user can't cancel, only
        // after checkClick passes.
        if (checkClick()) {
            BigIconPromptDialog.Builder(view).setIcon(0)
                .setTitle(view.getString(R.string.dailymission_terms))
                .setCancelable(false)
                .setSubmitBtnText(view.getString(R.string.ok))
                .setContent(listOf(R.string.daily_mission_tip1, R.string.daily_mission_tip2, R.string.daily_mission_tip3).joinToString("\n") { view.getString(it) })
                .show()
        }
    }

    /**
     * 获取任务列表
     */
    internal fun getMissionList() {
        // Any earlier list callback is removed before the new one is registered, so only the
        // latest page request stays attached.
        xpd.show()
        if (getMissionListCallback != null) {
            HttpClient.getInstance().removeCallback(getMissionListCallback)
        }
        // For example, the second page after one loadmore gives
        // "v1/mission/base/learn-list?limit=10&offset=10".
        val param = "v1/mission/base/learn-list?limit=$limit&offset=$offset"
        // The response type comes from a separate helper object's type property and is passed to
        // the callback with the URL.
        val type = DailymissionViewModelGetMissionListClosure2().type
        getMissionListCallback = DailymissionViewModelGetMissionListClosure(this, param, type)
        HttpClient.getInstance()
            .addGetDataCallback(getMissionListCallback)
    }

    /**
     * 获取kyc验证类型
     */
    fun getKycTransferStatus() {
        HttpClient.getInstance()
            .addGetDataCallback(
                DailymissionViewModelGetKycTransferStatusClosure(
                    this,
                    DailymissionViewModelGetKycTransferStatusClosure2().type
                )
            )
    }

    /**
     * 获取任务配置
     */
    private fun getMissionConfig() {
        // Same replace-then-register pattern as getMissionList, so repeated refreshes leave only
        // one config callback registered.
        if (getMissionConfigCallback != null) {
            HttpClient.getInstance().removeCallback(getMissionConfigCallback)
        }
        val type = DailymissionViewModelGetMissionConfigClosure2().type
        getMissionConfigCallback = DailymissionViewModelGetMissionConfigClosure(this, type)
        HttpClient.getInstance()
            .addGetDataCallback(getMissionConfigCallback)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The adapter is cleared before it is destroyed, then pending 1 and 256 messages are
        // removed and the timer is cancelled, so no tick reaches a dead screen.
        if (dailymissionAdapter != null) {
            dailymissionAdapter!!.clear()
        }
        if (dailymissionAdapter != null) {
            dailymissionAdapter!!.onDestroy()
        }
        HandlerUtils.getInstance().removeMessages(handler, 1)
        timer?.cancel()
        HandlerUtils.getInstance().removeMessages(handler, 256)
        LocalBroadcastManager.getInstance(view).unregisterReceiver(receiver)
    }

    override fun onPause() {
        super.onPause()
        // Only the config and list callbacks are removed. Requests registered without a stored
        // callback are not touched here.
        if (getMissionConfigCallback != null) {
            HttpClient.getInstance().removeCallback(getMissionConfigCallback)
        }
        if (getMissionListCallback != null) {
            HttpClient.getInstance().removeCallback(getMissionListCallback)
        }
    }

    /**
     * 校验提币状态
     */
    fun getTransferStatus() {
        HttpClient.getInstance()
            .addGetDataCallback(DailymissionViewModelGetTransferStatusClosure(this, DailymissionViewModelGetTransferStatusClosure2().type))
    }

    /**
     * 点击校验提币状态跳转
     */
    fun checkTransferClick() {
        if(checkClick()){
            // Status 0 together with isOauthUser 0 goes straight to the goBindBinance prompt,
            // whatever canOapiTransfer holds.
            if(transferStatus?.status == 0 && transferStatus?.isOauthUser == 0){
                goBindBinance()
            }else{
                // With canOapiTransfer 1, status 1 opens the transfer route with email, area code
                // and mobile, and any other status shows the bind prompt. With any other
                // canOapiTransfer, the verification dialog is shown.
                if(canOapiTransfer == 1){
                    if(transferStatus?.status == 1){
                        Router.build("/wallet_v2/transfer").withString("email", transferStatus?.email)
                            .withString("areaCode", transferStatus?.areaCode)
                            .withString("phoneNumber", transferStatus?.mobile)
                            .navigation(view)
                    }else{
                        goBindBinance()
                    }
                }else{
                    val refBuilder = AtomicReference<BigIconPromptDialog.Builder?>(BigIconPromptDialog.Builder(view))
                    refBuilder.get()!!.setIcon(R.mipmap.id_verification_required_img)
                        .setTitle(view?.getString(R.string.wallet_id_verification_required))
                        .setContent(view?.getString(R.string.wallet_id_verification_required_hint))
                        .setSubmitBtnText(view?.getString(R.string.wallet_id_ok))
                        .setOnSubmitListener(DailymissionViewModelCheckTransferClickClosure(refBuilder, this))
                    refBuilder.get()!!.show()
                }
            }
        }
    }

    /**
     * Prompt dialog whose submit action is handled by a listener object that holds the same
     * builder reference.
     */
    private fun goBindBinance(){
        val refBuilder = AtomicReference<BigIconPromptDialog.Builder?>(BigIconPromptDialog.Builder(view))
        refBuilder.get()!!.setIcon(R.mipmap.remind_img)
            .setTitle(view?.getString(R.string.wallet_id_transfer_prompt))
            .setContent(view?.getString(R.string.wallet_id_transfer_prompt_hint))
            .setSubmitBtnText(view?.getString(R.string.wallet_id_login_via_binance))
            .setOnSubmitListener(DailymissionViewModelGoBindBinanceClosure(refBuilder, this))
        refBuilder.get()!!.show()
    }

    /**
     * 获取下拉代币类型
     */
    internal fun getCapitalConfigs() {
        // Shows the progress dialog only if it isn't already up, so a call made during another
        // load doesn't show it twice.
        if (!xpd.isShowing) {
            xpd.show()
        }
        HttpClient.getInstance()
            .addGetDataCallback(
                DailymissionViewModelGetCapitalConfigsClosure(
                    this,
                    DailymissionViewModelGetCapitalConfigsClosure2().type
                )
            )
    }

    /**
     * 初始化时间字段
     */
    internal fun timeTask() {
        // Only builds the task. It posts 256 on every run, and handlerMessage turns each post into
        // one countdown step.
        task = object : TimerTask() {
            override fun run() {
                handler?.sendEmptyMessage(256)
            }
        }
    }

    /**
     * Example: with duration 0, the refresh sets offset to 0 and calls getData. With duration 5,
     * it dismisses the progress dialog, stops the spinner and only calls getMissionReward.
     */
    override fun onRefresh() {
        if (duration <= 0) {
            isRefreshData = true
            offset = 0
            getData()
            if (!Utils.getInstance().isNetworkConnected(view)) {
                // Offline, getData makes no request, so the spinner is stopped here, posted to the
                // swipe view's queue.
                mBinding!!.swipe.post { mBinding!!.swipe.setRefreshing(false) }
            }
        } else {
            if (xpd.isShowing) {
                xpd.dismiss()
            }
            if (mBinding!!.swipe != null && mBinding!!.swipe.isRefreshing()) {
                mBinding!!.swipe.setRefreshing(false)
            }
            getMissionReward()
        }
    }

    private fun setMission(
        baseMissionId: Int,
        position: Int,
        rewardAmounts: String
    ) {
        // Request body with one field, baseMissionId, given to the post callback with the position
        // and reward amount.
        val requestParam = AtomicReference<MutableMap<String, Any>?>(HashMap<String, Any>())
        requestParam.get()!!["baseMissionId"] = baseMissionId
        HttpClient.getInstance()
            .addPostJSONObjectCallback(
                DailymissionViewModelSetMissionClosure(
                    requestParam,
                    this,
                    rewardAmounts,
                    position
                )
            )
    }

    private fun createLearn(missionDto: MissionDto?) {
        // A null item shows a data-error toast and sends no request.
        if (missionDto == null) {
            Utils.getInstance().showToast(view, view.getString(R.string.data_error))
            return
        }
        val requestParam = AtomicReference<MutableMap<String, Any>?>(HashMap<String, Any>())
        requestParam.get()!!["baseMissionId"] = missionDto.baseMissionId
        HttpClient.getInstance()
            .addPostJSONObjectCallback(
                DailymissionViewModelCreateLearnClosure(
                    requestParam,
                    this,
                    missionDto
                )
            )
    }

    /**
     * 上拉加载更多
     */
    fun loadmore() {
        // Passing checkClick moves offset forward by one page before the request, so a refresh has
        // to reset it to 0.
        if(checkClick()){
            xpd.show()
            isLoadmore = true
            offset += limit
            getMissionList()
        }
    }

    /**
     * 点击领取奖励
     */
    fun getMissionReward(){
        // Fetches the fixed reward endpoint; onRefresh calls it while the countdown is running.
        val url = AtomicReference<String?>("v1/mission/reward")
        HttpClient.getInstance().addGetDataCallback(DailymissionViewModelGetMissionRewardClosure(url, this));
    }

    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent != null) {
                // Login switches to the logged-in title and background, shows the spinner and
                // refreshes. Logout does the same with the logged-out views. Both go through
                // onRefresh, so a running countdown only requests the reward.
                if ("com.x.action.user.login.ok" == intent.action) {
                    mBinding!!.tvMissionTitleNoLogin.setVisibility(View.GONE);
                    mBinding!!.rlMissionTitle.setVisibility(View.VISIBLE)
                    mBinding!!.tvMissionTitle.setVisibility(View.VISIBLE)
                    mBinding!!.mainIvPlaceholder.setBackground(view!!.getResources()
                        .getDrawable(R.mipmap.bg_dailymission))
                    mBinding!!.swipe.post { mBinding!!.swipe.setRefreshing(true) }
                    onRefresh();
                } else if ("com.x.action.user.logout.ok" == intent.action) {
                    mBinding!!.tvMissionTitleNoLogin.setVisibility(View.VISIBLE)
                    mBinding!!.rlMissionTitle.setVisibility(View.GONE)
                    mBinding!!.tvMissionTitle.setVisibility(View.GONE)
                    mBinding!!.mainIvPlaceholder.setBackground(view!!.getResources()
                        .getDrawable(R.mipmap.bg_dailymission_login))
                    mBinding!!.swipe.post { mBinding!!.swipe.setRefreshing(true) }
                    onRefresh();
                }
            }
        }
    }
}
