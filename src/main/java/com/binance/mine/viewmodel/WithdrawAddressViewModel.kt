/*
 * Runs the withdrawal address screen. Construction shows a loading indicator and starts three GET
 * requests (whitelist status, address list, coin list), each with its own 0/1 flag, so
 * dismissLoadingIfIdle closes the indicator only when all three read 0. Coin logos are copied into
 * addresses before the list is bound to the adapter. In batch edit mode the user checks addresses
 * and then deletes them, removes them from the whitelist or adds them. Whitelist changes go
 * through confirmation dialogs and two-factor verification, and twoFaMode records which request a
 * verification result should submit.
 */
package com.binance.mine.viewmodel

import android.view.View
import app.route.RouteNavigator
import auth.twofa.TwoFaNavigatorLocator
import com.binance.common.library.base.BaseAppViewModel
import com.binance.common.library.dialog.TwoFADialog
import com.binance.mine.R
import com.binance.mine.activity.WithdrawAddressActivity
import com.binance.mine.adapter.WithdrawAddressAdapter
import com.binance.mine.bean.CoinDetailItem
import com.binance.mine.bean.WithdrawAddressDetailItem
import com.binance.mine.databinding.ActivityWithdrawAddressBinding
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.ext.getColorRes
import com.cloud.lib.common.ext.showToast
import com.cloud.lib.uikit.dialog.ButtonOrientation
import com.cloud.lib.uikit.dialog.TipDialog
import com.cloud.twofa.api.data.TwoFaMultiParams
import com.cloud.twofa.api.data.TwoFaSingleParams
import com.x.library.httputils.HttpClient
import com.cloud.lib.common.widget.ConfirmDialog
import org.json.JSONArray
import com.binance.cloud.twofa.api.type.AuthType
import callback.CallbackState
import com.binance.cloud.twofa.api.type.EmailType
import sms.SmsType
import app.ui.ext.hide
import app.ui.ext.show

class WithdrawAddressViewModel(
    internal val activity: WithdrawAddressActivity,
    internal val binding: ActivityWithdrawAddressBinding
) : BaseAppViewModel() {

    // 地址列表数据
    internal var withdrawAddresses: ArrayList<WithdrawAddressDetailItem>? = null
    // 币种列表数据
    internal var coinDetails: ArrayList<CoinDetailItem>? = null
    // 币种列表加载状态
    internal var coinLoading = 0
    // 地址列表加载状态
    internal var addressLoading = 0
    // 白名单状态加载状态
    internal var whitelistLoading = 0
    internal var dialog: ConfirmDialog? = null
    /**
     * Set by onMultiVerified; when null, the smsCode key is left out of the request body.
     */
    private var smsCode: String? = null
    /**
     * Set by onMultiVerified; when null, the googleCode key is left out of the request body.
     */
    private var googleCode: String? = null
    // 0-加入白名单，1-移出白名单，2-删除地址，3-开启白名单，4-关闭白名单
    internal var twoFaMode = 0
    /**
     * A value of -1 means act on every address whose checkStatus is 1; any other value indexes one
     * address in withdrawAddresses. It is read by submitJoinWhitelist, deleteAddresses and
     * deleteCheckedOrSingleAddresses.
     */
    internal var selectedIndex = -1
    /**
     * Filled by multi-factor verification and always sent under the emailCode key by the join and
     * close whitelist requests.
     */
    private var emailCode: String = ""
    /**
     * Created on first access; its click listener holds this view model so row clicks can call
     * back into it.
     */
    val adapter by lazy {
        WithdrawAddressAdapter(activity, AddressItemClickListener(this@WithdrawAddressViewModel))
    }

    /**
     * authType and authCode come from single-factor verification and are consumed by
     * submitTwoFaCode.
     */
    private var authType: String = ""
    private var authCode: String = ""

    /**
     * This one callback instance is reused by every loadCoins call.
     */
    private val addressCallback = CapitalConfigCallback(this, TotalCoinResponseType().type)

    init {
        // 初始化右侧文字颜色
        binding.titleBar.rightTextView.setTextColor(activity.getColorRes(R.color.h))
        // The requests start here, before initEvent wires the title bar, so the loading indicator
        // and flags are already set when the user can first interact.
        loadData2()
        initEvent()
    }

    fun dismissLoadingIfIdle() {
        // Example: once the address load is done, addressLoading is 0 but coinLoading is still 1,
        // so the indicator stays up until the coin load also reaches 0.
        if (addressLoading == 0 && coinLoading == 0 && whitelistLoading == 0) {
            activity.dismissLoading()
        }
    }

    fun loadCoins() {
        coinLoading = 1
        HttpClient.getInstance().addGetDataCallback(addressCallback)
    }

    private fun loadData2() {
        // The indicator is shown before any flag is set, so it is visible for the whole time any
        // of the three requests is pending.
        activity.showLoading()
        loadWhitelist()
        loadAddresses()
        loadCoins()
    }
    fun onJoinWhitelistClick() {
        // Every click handler first passes checkClick from the base class, and the click is
        // ignored when it returns false.
        if (checkClick()) {
            if (!hasSelectedAddresses()) {
                return
            }
            // Mode 0 makes onMultiVerified call submitJoinWhitelist after verification succeeds.
            twoFaMode = 0
            startTwoFaVerification()
        }
    }

    /**
     * 取选中的地址，如果没有选中地址提示并且返回false
     */
    private fun hasSelectedAddresses(): Boolean {
        // Assumes the address list has already been loaded into withdrawAddresses.
        val selectedIds = withdrawAddresses!!.filter { it.checkStatus == 1 }.map { it.id }
        if (selectedIds.isEmpty()) {
            activity.showToast(activity.getString(R.string.d0))
            return false
        }
        return true
    }
    private fun showConfirmDialog() {
        // This dialog confirms batch removal; BatchRemoveDialogListener receives both the dialog
        // and this view model.
        val dialog = TipDialog(activity, activity.getString(R.string.k0), R.drawable.h).apply {
            setHeader(activity.getString(R.string.l0))
            setUseTextCancel(true)
            setButtonOrientation(ButtonOrientation.VERTICAL)
            setBtnTexts(activity.getString(R.string.f), activity.getString(R.string.d))
            setDialogBtnClickListener(BatchRemoveDialogListener(this, this@WithdrawAddressViewModel))
        }
        dialog.show()
    }

    private fun showCancelDialog() {
        // Shown when the whitelist switch is on; its listener receives the dialog and this view
        // model.
        val dialog = TipDialog(activity, activity.getString(R.string.g0), R.drawable.h).apply {
            setUseTextCancel(true)
            setHeader(activity.getString(R.string.h0))
            setButtonOrientation(ButtonOrientation.VERTICAL)
            setBtnTexts(activity.getString(R.string.f), activity.getString(R.string.d))
            setDialogBtnClickListener(WhitelistCloseDialogListener(this, this@WithdrawAddressViewModel))
        }
        dialog.show()
    }

    private fun showPromptDialog() {
        // Shown when the whitelist switch is off; its listener receives the dialog and this view
        // model.
        val dialog = TipDialog(activity, activity.getString(R.string.i0), R.drawable.h).apply {
            setUseTextCancel(true)
            setHeader(activity.getString(R.string.j0))
            setButtonOrientation(ButtonOrientation.VERTICAL)
            setBtnTexts(activity.getString(R.string.f), activity.getString(R.string.d))
            setDialogBtnClickListener(WithdrawAddressDialogListener(this, this@WithdrawAddressViewModel))
        }
        dialog.show()
    }

    /**
     * 加入白名单
     */
    private fun submitJoinWhitelist() {
        // Tells the two-factor screen that the request has started; if no navigator is found,
        // nothing is notified.
        TwoFaNavigatorLocator.findNavigator(activity)?.notifyState(CallbackState.REQUEST_START)
        val postDataMap = HashMap<String, Any>()
        val selectedIds = ArrayList<Int>()
        // Example: ids [5, 8, 9] with checkStatus [1, 0, 1] give [5, 9] when selectedIndex is -1,
        // and give [8] when selectedIndex is 1.
        if (selectedIndex == -1) {
            withdrawAddresses!!.filter { it.checkStatus == 1 }.mapTo(selectedIds) { it.id }
        } else {
            selectedIds.add(withdrawAddresses!![selectedIndex].id)
        }
        postDataMap["emailCode"] = emailCode
        smsCode?.run { postDataMap["smsCode"] = this }
        googleCode?.run { postDataMap["googleCode"] = this }
        // The ids go into the body as a JSON array; the same list is also passed to the callback.
        postDataMap["ids"] = JSONArray(selectedIds)
        HttpClient.getInstance().addPostJSONObjectCallback(AddWhitelistCallback(postDataMap, this, selectedIds))
    }

    /**
     * 关闭白名单地址状态
     */
    fun submitCloseWhitelist() {
        TwoFaNavigatorLocator.findNavigator(activity)?.notifyState(CallbackState.REQUEST_START)
        // The body has no ids, only the verification codes.
        val postDataMap = HashMap<String, String>()
        postDataMap["emailCode"] = emailCode
        smsCode?.run { postDataMap["smsCode"] = this }
        googleCode?.run { postDataMap["googleCode"] = this }
        HttpClient.getInstance().addPostJSONObjectCallback(CloseWhitelistCallback(postDataMap, this))
    }

    /**
     * Called by ConfirmDeleteListener; the body carries only ids and no verification codes, and
     * progress is shown with the activity's loading indicator.
     */
    internal fun deleteAddresses() {
        activity.showLoading()
        val postDataMap = HashMap<String, Any>()
        val selectedIds = ArrayList<Int>()
        if (selectedIndex == -1) {
            withdrawAddresses!!.filter { it.checkStatus == 1 }.mapTo(selectedIds) { it.id }
        } else {
            selectedIds.add(withdrawAddresses!![selectedIndex].id)
        }
        val idsJsonObj = JSONArray(selectedIds)
        postDataMap["ids"] = idsJsonObj
        HttpClient.getInstance().addPostJSONObjectCallback(RemoveAddressCallback(postDataMap, this, selectedIds))
    }

    fun onDeleteClick() {
        if (checkClick()) {
            if (!hasSelectedAddresses()) {
                return
            }
            // Deletion always asks for confirmation before any request is sent.
            showConfirmDialog()
        }
    }

    fun onSwitchClick() {
        if (checkClick()) {
            // Switch on leads to the close dialog, and switch off leads to the open prompt.
            if (binding.xSwitchView.isOpened()) {
                showCancelDialog()
            } else {
                showPromptDialog()
            }
        }
    }

    fun startTwoFaVerification() {
        // This is false when no user is present or neither SMS nor Google authentication is
        // enabled, which routes to TwoFADialog instead.
        val isVip = UserManager.instance.user?.smsAuth == 1 || UserManager.instance.user?.googleAuth == 1
        if (isVip) {
            // Modes 0 and 4 use multi-factor verification with the join or close email/SMS types,
            // and mode 3 uses single-factor verification; any other mode does nothing here.
            when (twoFaMode) {
                0, 4 -> {
                    TwoFaNavigatorLocator.findNavigator(activity)?.navigateToTwoFaMulti(
                        activity,
                        TwoFaMultiParams(
                            if (twoFaMode == 0) EmailType.JOIN_WITHDRAW_WHITELIST else EmailType.CLOSE_WITHDRAW_WHITELIST,
                            if (twoFaMode == 0) SmsType.JOIN_WITHDRAW_WHITELIST else SmsType.CLOSE_WITHDRAW_WHITELIST
                        )
                    ) { emailCode, smsCode, googleCode -> onMultiVerified(emailCode, smsCode, googleCode) }
                }
                3 -> {
                    TwoFaNavigatorLocator.findNavigator(activity)?.navigateToTwoFaSingle(
                        activity,
                        TwoFaSingleParams(AuthType.AUTO, SmsType.OPEN_WITHDRAW_WHITELIST)
                    ) { authType, authCode ->
                        onSingleVerified(authType.value, authCode)
                    }
                }
            }
        } else {
            TwoFADialog().showIn(activity)
        }
    }

    /**
     * 单个验证回调
     */
    fun onSingleVerified(type: String, code: String) {
        this.authType = type
        this.authCode = code
        // In modes other than 3 the result is only stored.
        if (this.twoFaMode == 3) {
            submitTwoFaCode()
        }
    }

    /**
     * 多重验证回调
     */
    fun onMultiVerified(emailCode: String, smsCode: String?, googleCode: String?) {
        this.emailCode = emailCode
        this.smsCode = smsCode
        this.googleCode = googleCode
        // Mode 0 submits a join and mode 4 submits a close; in any other mode the codes are only
        // stored.
        if (this.twoFaMode == 0) {
            submitJoinWhitelist()
        } else if (this.twoFaMode == 4) {
            submitCloseWhitelist()
        }
    }

    fun submitTwoFaCode() {
        val postDataMap = HashMap<String, String>()
        postDataMap["authType"] = authType
        // Any type other than exactly "SMS" sends the code as googleCode. For example, type "SMS"
        // with code "123456" produces {authType: SMS, smsCode: 123456}.
        if (authType.equals("SMS")) {
            postDataMap["smsCode"] = authCode
        } else {
            postDataMap["googleCode"] = authCode
        }
        TwoFaNavigatorLocator.findNavigator(activity)?.notifyState(CallbackState.REQUEST_START)
        HttpClient.getInstance().addPostJSONObjectCallback(OpenWhitelistCallback(postDataMap, this))
    }

    fun loadWhitelist() {
        // Set to 1 so dismissLoadingIfIdle waits for the status response.
        whitelistLoading = 1
        HttpClient.getInstance().addGetDataCallback(
            WhitelistStatusCallback(this, WhitelistStatusResponseType().type)
        )
    }

    fun mergeCoinLogos() {
        // Nothing happens unless both lists are non-empty, so the empty view and adapter stay
        // unchanged.
        withdrawAddresses?.takeIf { it.isNotEmpty() }?.let {
            coinDetails?.takeIf { c -> c.isNotEmpty() }?.let { coins ->
                it.forEach { address ->
                    for (coin in coins) {
                        // The first coin with the same asset supplies the logo; an address with no
                        // matching coin keeps its current logoUrl.
                        if (address.asset == coin.asset) {
                            address.logoUrl = coin.logoUrl
                            break
                        }
                    }
                }
                binding.llNoData.visibility = View.GONE
                adapter.setDataList(it)
                // The adapter is attached again on every merge, after its data has been replaced.
                binding.contentView.adapter = adapter
            }
        }
    }
    /**
     * Uses the same id selection as deleteAddresses but sends it with RemoveWhitelistCallback.
     */
    private fun deleteCheckedOrSingleAddresses() {
        activity.showLoading()
        val selectedIds = ArrayList<Int>()
        if (selectedIndex == -1) {
            withdrawAddresses!!.filter { it.checkStatus == 1 }.mapTo(selectedIds) { it.id }
        } else {
            selectedIds.add(withdrawAddresses!![selectedIndex].id)
        }
        val postDataMap = HashMap<String, Any>()
        postDataMap["ids"] = JSONArray(selectedIds)
        HttpClient.getInstance().addPostJSONObjectCallback(RemoveWhitelistCallback(postDataMap, this, selectedIds))
    }

    fun onRemoveClick() {
        if (checkClick()) {
            if (!hasSelectedAddresses()) {
                return
            }
            // Resetting to -1 makes the removal use the checked set rather than a previously
            // chosen single index; no two-factor step is involved.
            selectedIndex = -1
            twoFaMode = 1
            deleteCheckedOrSingleAddresses()
        }
    }

    fun loadAddresses(isRefresh: Boolean = false) {
        // isRefresh is passed through to the callback unchanged.
        addressLoading = 1
        HttpClient.getInstance().addGetDataCallback(
            AddressListCallback(
                this,
                isRefresh,
                WithdrawAddressResponseType().type
            )
        )
    }

    fun setDoneMode(isDone: Boolean) {
        if (isDone) {
            // Done mode replaces the right icon with a text button whose click calls
            // cancelEditMode.
            binding.titleBar.setRightText(R.string.k)
            binding.titleBar.showRightText(true)
            binding.titleBar.showRightIcon(false)
        } else {
            binding.titleBar.showRightText(false)
            binding.titleBar.showRightIcon(true)
        }
    }

    fun onSelectAllClick() {
        if (checkClick()) {
            // The tag string tracks the select-all state: "0" checks every address, and any other
            // value clears every check.
            if (binding.ivSelectAll.tag == "0") {
                withdrawAddresses?.takeIf { it.isNotEmpty() }?.forEach { it.checkStatus = 1 }
                adapter.notifyDataSetChanged()
                binding.ivSelectAll.setImageResource(R.drawable.c)
                binding.ivSelectAll.tag = "1"
            } else {
                withdrawAddresses?.takeIf { it.isNotEmpty() }?.forEach { it.checkStatus = 0 }
                adapter.notifyDataSetChanged()
                binding.ivSelectAll.setImageResource(R.drawable.b)
                binding.ivSelectAll.tag = "0"
            }
            updateButtonStates()
        }
    }

    fun updateButtonStates() {
        // Reads the adapter's data rather than withdrawAddresses, so it reflects whatever list was
        // last bound.
        val wentSelectedList = adapter.data.filter { it.checkStatus == 1 }
        binding.ivDelete.isEnabled = wentSelectedList.isNotEmpty()
        // Both buttons start disabled and are enabled per item: whiteStatus 1 enables remove and 0
        // enables add. One checked item of each status enables both buttons.
        binding.ivRemove.isEnabled = false
        binding.ivAdd.isEnabled = false
        wentSelectedList.forEach { item ->
            if (item.whiteStatus == 1) {
                binding.ivRemove.isEnabled = true
            } else if (item.whiteStatus == 0) {
                binding.ivAdd.isEnabled = true
            }
        }
    }

    fun cancelEditMode() {
        // Clears every check so the next batch session starts empty; the list must already be
        // loaded.
        withdrawAddresses!!.forEach { it.checkStatus = 0 }
        adapter.setBatchMode(false)
        binding.xrlEditFunc.visibility = View.GONE
        binding.ivSelectAll.tag = "0"
        binding.ivSelectAll.setImageResource(R.drawable.b)
        binding.tvAddAddress.visibility = View.VISIBLE
        binding.titleBar.setCustomTitle(activity.getString(R.string.X))
        binding.lnlyWhitelist.show()
        setDoneMode(false)
    }

    fun initEvent() {
        binding.titleBar.setLeftClick { if (checkClick()) activity.finish() }
        binding.titleBar.setRightIconClick {
            // Batch mode opens only when there are addresses to select.
            if (!withdrawAddresses.isNullOrEmpty()) {
                adapter.setBatchMode(true)
                binding.lnlyWhitelist.hide()
                binding.xrlEditFunc.visibility = View.VISIBLE
                binding.tvAddAddress.visibility = View.GONE
                binding.titleBar.setCustomTitle(activity.getString(R.string.X))
                setDoneMode(true)
                updateButtonStates()
            }
        }
        // The right text button exists only in done mode and returns the screen to normal mode.
        binding.titleBar.setRightClick { cancelEditMode() }
    }

    fun openCheckWallet() {
        if (checkClick()) {
            // Opens the check-wallet route with type "myAccount" and isSearch false.
            RouteNavigator
                .build("/wallet/checkwallet")
                .withString("type", "myAccount")
                .withBoolean("isSearch", false)
                .navigation(activity)
        }
    }
}
