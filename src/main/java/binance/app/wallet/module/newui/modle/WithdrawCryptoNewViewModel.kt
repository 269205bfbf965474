/*
 * Runs a crypto withdrawal form inside a fragment. It fills the binding from the chosen capital
 * and network, registers HttpClient callbacks for market price, limit info and free balance, and
 * checks the address, tag and amount as the user types. Two TextWatchers each set one readiness
 * flag (addressOk, amountOk) and turn the submit button on only when the other flag is already
 * true. Choosing a network through checkNetworkSetData resets maxIndex, the fee and the tag fields
 * before it reloads the balance, and canFree and maxIndex then drive every amount check.
 * Submitting checks the input against the network's regexes and passes a VerifyRequestParams to
 * the verification route.
 */
package binance.app.wallet.module.newui.modle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import android.graphics.Bitmap
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import binance.app.constants.data.Assets
import binance.app.constants.data.Capital
import binance.app.constants.data.Networks
import binance.app.constants.data.WalletData
import binance.app.wallet.module.R
import binance.app.wallet.module.databinding.ActivityWithdrawCryptoNewBinding
import com.binance.common.library.arouter.Router
import com.binance.common.library.base.BaseAppFragment
import com.binance.common.library.base.BaseAppViewModel
import com.binance.common.library.datas.VerifyRequestParams
import com.binance.common.library.dialog.AlertDialog
import com.binance.common.library.dialog.OnDialogListener
import com.binance.common.library.dialog.TwoFADialog
import com.binance.common.library.http_callback.AppGetDataCallback
import com.cloud.lib.common.auth.UserManager
import com.widget.stock.StockUtils
import com.x.library.base.BaseApplication
import com.x.library.dialog.BigIconPromptDialog
import com.x.library.dialog.XProgressDialog
import com.x.library.httputils.HttpClient
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.x.library.livebus.LiveBus
import com.x.library.utils.Parse
import com.cloud.lib.common.utils.PermissionsHelper
import com.x.library.utils.Utils
import com.x.library.widget.XSwitchView
import com.x.library.zxing.activity.ScanFragmentActivity
import java.io.Serializable
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference

/**
 * The fragment, its binding and a Handler are passed in at construction, so this model works on
 * one page's views directly rather than exposing observable state.
 */
class WithdrawCryptoNewViewModel(
    internal val view: BaseAppFragment<*>,
    val mBinding: ActivityWithdrawCryptoNewBinding,
    var handler: Handler,
) : BaseAppViewModel(), OnDialogListener {
    /**
     * Stays null until a network is picked or matched from the address book. Most methods return
     * early or take a fallback path while it is null.
     */
    var networkObj: Networks? = null
    var addressStr: String? = null
    var qrBitmap: Bitmap? = null
    /**
     * Mirrors the tag switch and is copied into VerifyRequestParams, so the verification step
     * knows whether the tag field applies.
     */
    var isAddressTag = false

    var label: String? = null
    private var limitInfoAppGetDataCallback: AppGetDataCallback? = null
    private var marketPriceAppGetDataCallback: AppGetDataCallback? = null
    var marketPrice: String? = null
    var dialogSuccess: AlertDialog? = null
    /**
     * Built from view.activity at construction time, so the fragment must already be attached when
     * this model is created.
     */
    var dilalog: XProgressDialog = XProgressDialog(view.activity)
    var capital: Capital? = null
    var walletData: WalletData? = null
    /**
     * Starts at "0" and is not read by any of the methods shown here.
     */
    var canLimtAmount: String? = "0"
    var inputType: String? = ""
    var addressOk: Boolean? = false
    var amountOk: Boolean? = false
    /**
     * Copied from the network's withdrawIsTag. Only the value 1 shows the tag row and turns on
     * memo validation in postWithdraw.
     */
    var withdrawIsTag: Int? = 0
    private var addressAppGetDataCallback: AppGetDataCallback? = null
    /**
     * Passed unchanged to the coin picker route as a Serializable.
     */
    var assetsLimit: List<Assets> = mutableListOf<Assets>()
    /**
     * Free balance as a string. getAccountSpot sets it, and checkNetworkSetData sets it to "0" for
     * a disabled network. It caps the amount watcher and feeds the max button.
     */
    var canFree: String? = ""
    private var addressTextWatcher: AddressTextWatcher? = null
    private var amountTextWatcher: AmountTextWatcher? = null
    /**
     * Number of decimal places allowed in the amount and in the net-amount display. It defaults to
     * 6 and is rederived from withdrawIntegerMultiple when a network is chosen.
     */
    var maxIndex = 6


    init {
        // The progress dialog cannot be dismissed by the user, so it stays up until a callback
        // such as the error handlers in getAccountSpot dismisses it.
        dilalog.setCancelable(false)
    }

    override fun handlerMessage(msg: Message) {
        super.handlerMessage(msg)
        val what = msg.what
    }

    /**
     * Must run once after the fragment is attached. It stores the launch arguments, attaches the
     * watchers and listeners, loads the first data and subscribes to the 36-hour withdrawal-block
     * event.
     */
    fun initView(
        inputType1: String?,
        capital1: Capital?,
        walletDatas: WalletData?,
        assetsLimit: List<Assets>
    ) {
        // If the fragment is detached, nothing is stored or attached, and the page stays inert.
        if (view.activity == null) return
        this@WithdrawCryptoNewViewModel.inputType = inputType1
        this@WithdrawCryptoNewViewModel.capital = capital1
        this@WithdrawCryptoNewViewModel.walletData = walletDatas
        this@WithdrawCryptoNewViewModel.assetsLimit = assetsLimit

        dialogSuccess = AlertDialog(view.requireActivity())
        dialogSuccess?.setOnDialogListener(this@WithdrawCryptoNewViewModel)

        addressTextWatcher = AddressTextWatcher()
        amountTextWatcher = AmountTextWatcher()
        // The same watcher instances are kept in fields so that onDestroy can detach exactly these
        // listeners.
        mBinding.etAddress.addTextChangedListener(addressTextWatcher)
        mBinding.etAmount.addTextChangedListener(amountTextWatcher)

        mBinding.etAddressTag.setOnFocusChangeListener(object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View, hasFocus: Boolean) {
                if (hasFocus) {
                    // The underline under the tag field switches between the focused and unfocused
                    // drawables as focus changes.
                    mBinding.vAddressTagLine.setBackground(view.resources.getDrawable(R.mipmap.wallet_check_line_bg))
                } else {
                    mBinding.vAddressTagLine.setBackground(view.resources.getDrawable(R.mipmap.wallet_check_line_false_bg))
                }
            }

        })

        // The switch only toggles visibility of the tag input and the isAddressTag flag. It does
        // not clear the tag text already typed.
        mBinding.switchTag.setOnCheckListener(object : XSwitchView.OnCheckListener {
            override fun onCheck(isCheck: Boolean) {
                if (isCheck) {//选中
                    isAddressTag = true
                    mBinding.rlAddressTag.setVisibility(View.VISIBLE)
                } else {
                    isAddressTag = false
                    mBinding.rlAddressTag.setVisibility(View.GONE)
                }
            }
        })

        mBinding.tvMax.setOnClickListener {
            if (checkClick()) {
                // An empty canFree means the balance has not loaded yet, so the max button does
                // nothing.
                if (canFree.isNullOrEmpty()) {
                    return@setOnClickListener
                }
                maxAmount()
            }
        }

        getData()

        // The observer is bound to the fragment's lifecycle, and each string posted under this key
        // is shown as a blocking dialog.
        LiveBus.get("lbkey_forbid_withdraw_in_36h", String::class.java).observe(view) {
            showNoTransferDialog(it)
        }
    }

    /**
     * Does nothing without a capital. With one, it starts the price and limit lookups first, then
     * returns early if the capital has no networks, so the title and notes only appear for assets
     * that have at least one network.
     */
    fun getData() {
        if (capital != null) {
            getMarketPrice_2()
            mBinding.tvWithdrawAssets.setText(String.format(view.getString(R.string.bn_withdraw_kyc_flow), capital?.asset))
            mBinding.tvAmountAsset.setText(capital?.asset)
            if (capital?.networks != null && capital?.networks!!.isNotEmpty()) {
                if (networkObj != null) {
                    // Derives the decimal count from the string form of the withdrawal multiple.
                    // For example, "0.001" has length 5, and 5 - 2 gives 3 decimals.
                    maxIndex =
                        Parse.getInstance().toString(networkObj?.withdrawIntegerMultiple).length - 2
                    // A disabled network stops here, before the progress dialog is shown and
                    // before the tag row is set up.
                    if (networkObj?.withdrawEnable == 0) {//禁止提现
                        return
                    }
                    dilalog.show()
                    withdrawIsTag = networkObj?.withdrawIsTag
                    // Any value other than 1, including null, hides and unchecks the tag row.
                    if (withdrawIsTag != 1) {
                        mBinding.llAddressTag.setVisibility(View.GONE)
                        isAddressTag = false
                        mBinding.rlAddressTag.setVisibility(View.GONE)
                        mBinding.switchTag.setCheck(false)
                    } else {
                        mBinding.llAddressTag.setVisibility(View.VISIBLE)
                        mBinding.rlAddressTag.setVisibility(View.VISIBLE)
                        isAddressTag = true
                        mBinding.switchTag.setCheck(true)
                        label = networkObj?.label
                    }

                }
            } else {
                return
            }
            mBinding.llWithdrawTitle.setVisibility(View.VISIBLE)

            mBinding.tvWithdrawImportant.setText(view.resources.getString(R.string.bn_withdraw_crypto_content1))
            mBinding.tvWithdrawImportant1.setText(view.resources.getString(R.string.bn_withdraw_crypto_content2))
            // The fee, minimum and asset labels are only filled when a network is already chosen.
            // Otherwise they stay as laid out until checkNetworkSetData runs.
            if (networkObj != null) {
                mBinding.tvMinimumWithdraw.setText(networkObj?.withdrawMin.toString() + networkObj?.asset)
                mBinding.tvAmountAsset.setText(networkObj?.asset)
                mBinding.tvFeeAsset.setText(networkObj?.asset)
                mBinding.tvWillGetAsset.setText(networkObj?.asset)
                mBinding.tvFeeAmount.setText(networkObj?.withdrawFee)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The QR bitmap is recycled only once and then cleared, so a second onDestroy does not
        // touch a recycled bitmap.
        if (qrBitmap != null) {
            if (!qrBitmap!!.isRecycled) {
                qrBitmap!!.recycle()
                qrBitmap = null
            }
        }
        // The watchers are detached here so that text changes after destruction no longer reach
        // this model's binding.
        mBinding.etAddress.removeTextChangedListener(addressTextWatcher)
        mBinding.etAmount.removeTextChangedListener(amountTextWatcher)
    }

    /**
     * 检查提币限制
     */
    fun getLimitInfo() {
        // The previous limit callback is passed to removeCallback before a new one is registered,
        // so each call replaces the earlier request instead of adding another.
        HttpClient.getInstance().removeCallback(limitInfoAppGetDataCallback)
        val limitInfoTypeToken = WithdrawCryptoNewViewModelGetLimitInfoClosure2()
        limitInfoAppGetDataCallback = WithdrawCryptoNewViewModelGetLimitInfoClosure(this@WithdrawCryptoNewViewModel, limitInfoTypeToken.getType())
        HttpClient.getInstance().addGetDataCallback(limitInfoAppGetDataCallback)
    }

    /**
     * 获取市场价格
     */
    fun getMarketPrice_2() {
        // Without a network there is no pair to price, so only the limit lookup runs.
        if (networkObj == null) {
            getLimitInfo()
            return
        }
        // When the displayed withdraw asset equals the network asset, the price is fixed at "1"
        // and no price request is made.
        if (mBinding.tvWithdrawAsset.text == networkObj?.asset) {
            marketPrice = "1"
            getLimitInfo()
            return
        }
        // The symbol is built as the displayed asset, an underscore, then the network asset, for
        // example symbol=ABC_XYZ.
        val url = AtomicReference<String?>("v1/market/price?symbol=" + mBinding.tvWithdrawAsset.getText() + '_' + networkObj?.asset)
        HttpClient.getInstance().removeCallback(marketPriceAppGetDataCallback)
        marketPriceAppGetDataCallback = WithdrawCryptoNewViewModelGetMarketPriceClosure(url, this@WithdrawCryptoNewViewModel)
        HttpClient.getInstance().addGetDataCallback(marketPriceAppGetDataCallback)
    }

    /**
     * 扫描二维码
     */
    fun onScan() {
        if (checkClick()) {
            Utils.getInstance().setKeyBoardGone(view.activity)
            // The scanner only starts once camera permission is granted. Request code 1 marks the
            // result as an address scan, as opposed to code 200 for a memo.
            PermissionsHelper.camera(view.activity!!) {
                ScanFragmentActivity.startScanActivity(view.activity, 1)
            }
        }
    }

    fun onMemoScan() {
        if (checkClick()) {
            Utils.getInstance().setKeyBoardGone(view.activity)
            PermissionsHelper.camera(view.activity!!) {
                ScanFragmentActivity.startScanActivity(view.activity, 200)
            }
        }
    }

    /**
     * 验证扫描到的地址标签
     */
    fun setMemoTag(memo: String) {
        // A memo scanned before any network is chosen is discarded, because there is no memoRegex
        // to check it against.
        if (networkObj == null)
            return

        // The whole scanned memo must match the network's pattern. A partial match is rejected
        // with a toast, and the tag field is left unchanged.
        val regex = Regex(networkObj!!.memoRegex)
        if (!regex.matches(memo)) {
            Utils.getInstance().showToast(BaseApplication.context, view.resources.getString(R.string.addressTag_error))
            return
        }
        mBinding.etAddressTag.setText(memo)
    }

    /**
     * 设置最大提币金额
     */
    fun maxAmount() {
        if (networkObj == null)
            return
        // Setting the amount text triggers AmountTextWatcher, which then checks the value against
        // the minimum and the fee. A zero or unparsable balance only produces a toast.
        if (Parse.getInstance().parseDouble(canFree) > 0.0) {
            mBinding.etAmount.setText(canFree)
        } else {
            Utils.getInstance().showToast(view.context, String.format(view.getString(R.string.withdraw_max_error_title), capital?.asset))
        }
    }

    /**
     * 检查地址簿
     */
    fun checkAddressClick() {
        if (checkClick()) {
            Utils.getInstance().setKeyBoardGone(view.activity)
            // With no network chosen, the address book is filtered by asset. Otherwise it is
            // filtered by network id. Both open with request code 2.
            if (networkObj == null) {
                var postcard = Router.buildUpDownAnimation("/wallet/addresslist")
                postcard.withString("asset", capital?.asset).navigation(view.activity, 2)
            } else {
                var postcard = Router.buildUpDownAnimation("/wallet/addresslist")
                postcard.withString("network", networkObj?.network).navigation(view.activity, 2)
            }
        }
    }
    /**
     * 选择币种
     */
    fun checkWithdrawOrDepositClick() {
        if (checkClick()) {
            Utils.getInstance().setKeyBoardGone(view.activity)
            val postcard = Router.build("/wallet/checkwallet")
            // Opens the coin picker in search mode with request code 3, passing the launch input
            // type and the asset limit list.
            postcard.withString("type", inputType).withSerializable("assetsLimit", assetsLimit as Serializable).withBoolean("isSearch", true)
                .navigation(view.activity, 3)
        }
    }
    /**
     * 提交提币
     */
    fun submitWithdraw() {
        if (checkClick()) {
            // The withdrawal proceeds if either Google or SMS authentication is enabled. If
            // neither is enabled, including when there is no user, the two-factor setup dialog is
            // shown instead.
            if (UserManager.getInstance().getUser()?.googleAuth != 0 || UserManager.getInstance().getUser()?.smsAuth != 0) {
                postWithdraw()
            } else {
                TwoFADialog().showIn(view.requireActivity())
            }
        }
    }

    /**
     * 提交提币
     */
    fun postWithdraw() {
        if (networkObj == null)
            return

        // An empty address skips the regex check. In practice the submit button is already
        // disabled while the address is empty.
        var address = Parse.getInstance().toString(mBinding.etAddress.text)
        if (!address.isNullOrEmpty()) {
            val regex = Regex(networkObj!!.addressRegex)
            if (!regex.matches(address)) {
                Utils.getInstance().showToast(BaseApplication.context, view.resources.getString(R.string.address_error))
                return
            }
        }

        var tag = Parse.getInstance().toString(mBinding.etAddressTag.text)
        // The tag is checked only when the network requires one, the switch is on, a label is
        // known and the network gives a non-empty memoRegex. In every other case the tag is sent
        // unchecked.
        if (withdrawIsTag == 1) {
            if (this@WithdrawCryptoNewViewModel.isAddressTag && label != null && !networkObj!!.memoRegex.isNullOrEmpty()) {
                val regex = Regex(networkObj!!.memoRegex)
                if (!regex.matches(tag)) {
                    Utils.getInstance().showToast(BaseApplication.context, view.resources.getString(R.string.addressTag_error))
                    return
                }
            }
        }

        // Repeats the authentication test from submitWithdraw, because postWithdraw can also be
        // called directly.
        if (UserManager.getInstance().getUser()?.smsAuth != 0 || UserManager.getInstance().getUser()?.googleAuth != 0) {
            // The verification screen gets everything it needs to submit on its own: asset, raw
            // amount text, network, address, both regexes, the tag flag and the tag.
            val verifyRequestParams = VerifyRequestParams(0, null, null, null,
                view.getString(R.string.wallet_withdraw_verification_2), networkObj!!.asset
                , Parse.getInstance().toString(mBinding.etAmount.text)
                , networkObj!!.network, address,
                networkObj!!.addressRegex, isAddressTag, tag, networkObj!!.memoRegex
            )
            Router.build("/wallet/verification")
                .withParcelable("verifyParams", verifyRequestParams)
                .navigation(view.activity)
        } else {
            TwoFADialog().showIn(view.requireActivity())
        }
    }

    /**
     * Clearing the amount runs the amount watcher, which sets amountOk to false and turns the
     * button off. The balance is then reloaded so that canFree reflects the withdrawal.
     */
    override fun onSendOk() {
        mBinding.etAmount.setText("")
        getAccountSpot()
    }

    override fun onSendFail() {
    }

    /**
     * 获取地址簿
     */
    fun getWithdrawAddress() {
        // Unlike the price and limit lookups, this registers a new callback on each call without
        // removing an earlier one.
        HttpClient.getInstance().addGetDataCallback(WithdrawCryptoNewViewModelGetWithdrawAddressClosure(
            this@WithdrawCryptoNewViewModel,
            WithdrawCryptoNewViewModelGetWithdrawAddressClosure2().getType()
        ))
    }

    inner class AddressTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // A detached fragment has no context for drawables, so the change is ignored.
            if (view.context==null) {
                return
            }
            // An empty address always turns the button off. A non-empty address only turns it on
            // when amountOk is already true, so both fields must be valid.
            if (TextUtils.isEmpty(s)) {
                addressOk = false
                mBinding.tvWithdrawSubmit.setEnabled(false)
                mBinding.tvWithdrawSubmit.setBackground(ContextCompat.getDrawable(view.context!!,
                    R.drawable.bg_b9bdc5_r2))
                mBinding.tvWithdrawSubmit.setTextColor(ContextCompat.getColor(view.context!!,
                    R.color.wallet_detail_withdraw_color))
            } else {
                addressOk = true
                if (amountOk!!) {
                    mBinding.tvWithdrawSubmit.setEnabled(true)
                    mBinding.tvWithdrawSubmit.setBackground(ContextCompat.getDrawable(view.context!!,
                        R.drawable.bg_f6d651_r2))
                    mBinding.tvWithdrawSubmit.setTextColor(ContextCompat.getColor(view.context!!,
                        R.color.wallet_detail_withdraw_color_true))
                }
            }
        }

        override fun afterTextChanged(s: Editable) {
        }

    }

    inner class AmountTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Without a network there is no minimum, fee or decimal limit, so the input is left as
            // typed and the flags do not change.
            if (networkObj == null) {
                return
            }

            if (TextUtils.isEmpty(s)) {
                amountOk = false
                mBinding.tvWithdrawError.setVisibility(View.GONE)
                mBinding.tvWithdrawSubmit.setEnabled(false)
                mBinding.tvWillGetAmount.setText("0")
                mBinding.tvWithdrawSubmit.setBackground(view.resources.getDrawable(R.drawable.bg_b9bdc5_r2))
            } else {

                if (s.toString().contains(".")) {
                    // Extra decimals are cut and the text is rewritten. For example, with maxIndex
                    // 6, "1.23456789" has 8 decimals and becomes "1.234567". The setText call runs
                    // this watcher again, so this pass returns.
                    if (s.length - 1 - s.toString().indexOf(".") > maxIndex) {
                        var truncated: CharSequence =
                            s.toString().subSequence(0, s.toString().indexOf(".") + maxIndex + 1)
                        mBinding.etAmount.setText(truncated)
                        mBinding.etAmount.setSelection(truncated.length)
                        return
                    }
                }
                var s3 = s.toString().trim().substring(0)
                // A lone "." is rewritten as "0." with the cursor placed after it.
                if (s3.equals(".")) {
                    s3 = "0$s"
                    mBinding.etAmount.setText(s3)
                    mBinding.etAmount.setSelection(2)
                }

                // A leading zero must be followed by a decimal point. For example, "05" or "00" is
                // reset to "0", while "0.5" is kept.
                if (s.toString().startsWith("0") && s.toString().trim().length > 1) {
                    s3 = s.toString().substring(1, 2)
                    if (!s3.equals(".")) {
                        mBinding.etAmount.setText(s.subSequence(0, 1))
                        mBinding.etAmount.setSelection(1)
                        return
                    }
                }

                val balance = s.toString().trim()
                if (Utils.getInstance().isNumeric(balance)) {
                    var parse = Parse.getInstance().parseDouble(balance)
                    // Amounts below the network minimum turn the button off and show the minimum
                    // with its asset.
                    if (parse < Parse.getInstance().parseDouble(networkObj?.withdrawMin)) {
                        amountOk = false
                        mBinding.tvWithdrawError.setVisibility(View.VISIBLE)
                        mBinding.tvWithdrawError.setText(view.getString(R.string.minimum_text_error)
                            .format(networkObj?.withdrawMin.toString() + networkObj?.asset))
                        mBinding.tvWillGetAmount.setText("0")
                        mBinding.tvWithdrawSubmit.setEnabled(false)
                        mBinding.tvWithdrawSubmit.setBackground(view.resources.getDrawable(R.drawable.bg_b9bdc5_r2))
                        mBinding.tvWithdrawSubmit.setTextColor(view.resources.getColor(R.color.wallet_detail_withdraw_color))
                    } else {
                        // Amounts above canFree are rejected. For a disabled network canFree is
                        // "0", so every positive amount fails here.
                        var parseDouble = Parse.getInstance().parseDouble(canFree)
                        if (parse > parseDouble) {
                            amountOk = false
                            mBinding.tvWithdrawError.setVisibility(View.VISIBLE)
                            mBinding.tvWithdrawError.setText(view.resources.getString(R.string.dont_max_amount))
                            mBinding.tvWillGetAmount.setText("0")
                            mBinding.tvWithdrawSubmit.setEnabled(false)
                            mBinding.tvWithdrawSubmit.setBackground(view.resources.getDrawable(R.drawable.bg_b9bdc5_r2))
                            mBinding.tvWithdrawSubmit.setTextColor(view.resources.getColor(R.color.wallet_detail_withdraw_color))
                        } else {
                            mBinding.tvWithdrawError.setVisibility(View.GONE)
                            amountOk = true
                            // The amount received is the amount minus the fee, formatted with
                            // maxIndex decimals in English locale so the separator is always a
                            // dot. For example, 1.5 with fee 0.0005 and maxIndex 6 gives
                            // "1.499500" before deleteEndZero.
                            var parse1: String = try {
                                String.format(
                                    Locale.ENGLISH,
                                    "%." + maxIndex + "f",
                                    parse - Parse.getInstance().parseDouble(networkObj?.withdrawFee)
                                )
                            } catch (e: Exception) {
                                Parse.getInstance().toString(parse - Parse.getInstance().parseDouble(networkObj?.withdrawFee))
                            }
                            parse1 = StockUtils.getInstance().deleteEndZero(parse1, 0)

                            mBinding.tvWillGetAmount.setText(parse1)
                            // The button turns on only if the address watcher has already marked
                            // the address as present.
                            if (addressOk!!) {
                                mBinding.tvWithdrawSubmit.setEnabled(true)
                                mBinding.tvWithdrawSubmit.setBackground(view.resources.getDrawable(R.drawable.bg_f6d651_r2))
                                mBinding.tvWithdrawSubmit.setTextColor(view.resources.getColor(R.color.wallet_detail_withdraw_color_true))
                            }
                        }
                    }
                }
            }
        }

        override fun afterTextChanged(s: Editable) {
        }

    }

    /**
     * Requires a non-null capital. It reads the "free" field from the spot asset response into the
     * hint text and into canFree, both limited by the current maxIndex, so maxIndex must be set
     * before this is called.
     */
    fun getAccountSpot() {
        HttpClient.getInstance().addGetDataCallback(object : AppGetDataCallback("v1/account/spot/asset?asset=${capital!!.asset}") {
            override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
                val map = obj as MutableMap<String, Any>
                if (map != null) {
                    var parse1 = Parse.getInstance().toString(map.get("free"))
                    parse1 = StockUtils.getInstance().deleteEndZero(parse1, maxIndex)

                    // canFree is formatted separately from the hint text, and this value is the
                    // one the max button and the amount cap use.
                    canFree = StockUtils.getInstance().parse2String(map.get("free"), maxIndex)
                    mBinding.etAmount.setHint(view.getString(R.string.amount_tag_hit) + parse1)
                }
            }

            override fun onError(errorCode: Int, resStr: Int) {
                // Both failure paths dismiss the progress dialog that checkNetworkSetData or
                // getData showed.
                dilalog.dismiss()
            }

            override fun onServerError(errorCode: Int, errorMsg: String) {
                dilalog.dismiss()
            }

        })
    }

    /**
     * 暂时不能转账提示
     */
    private fun showNoTransferDialog(cotent: String?) {
        Utils.getInstance().setKeyBoardGone(view.activity)
        val mContext = view.requireContext()
        BigIconPromptDialog.Builder(mContext)
            .setCancelable(false)
            .setIcon(R.mipmap.kyc_icon_failed)
            .setContent(cotent ?: "")
            .setSubmitBtnText(view.getString(R.string.ok))
            .setOnSubmitListener(WithdrawCryptoNewViewModelShowNoTransferDialogClosure())
            .show()
    }

    /**
     * 检查网络
     */
    fun checkNetwork() {
        if (checkClick()) {
            Utils.getInstance().setKeyBoardGone(view.activity)
            // Requires the capital and its network list to be non-null. The current network name,
            // or an empty string, is passed so the picker knows the current choice. It opens with
            // request code 100.
            var networkList = capital?.networks!!
            var checkNetwork = ""
            if (networkObj != null) {
                checkNetwork = networkObj!!.networkName
            }
            Router.buildUpDownAnimation("/wallet/check/network")
                .withSerializable("networkList", networkList as Serializable)
                .withString("checkNetwork", checkNetwork)
                .withString("inputType", inputType)
                .navigation(view.activity, 100)
        }
    }

    /**
     * checkNetwork 网络返回选中的数据
     */
    fun checkNetworkSetData(networks: Networks, isCleanAddress: Boolean) {
        Utils.getInstance().setKeyBoardGone(view.activity)
        networkObj = networks

        if (isCleanAddress) {
            mBinding.etAddress.text.clear()
            mBinding.etAddressTag.text.clear()
        }

        mBinding.tvSelectNetwork.setText(networkObj?.networkName)
        // Recomputed before getAccountSpot runs below, so the balance and the later amount checks
        // use this network's decimal count.
        maxIndex = Parse.getInstance().toString(networkObj?.withdrawIntegerMultiple).length - 2
        // The special-tip row is hidden first, so a tip from a previously chosen network does not
        // carry over.
        mBinding.llSpeciaTips.setVisibility(View.GONE)

        // A disabled network zeroes canFree, hides the withdraw area and shows a placeholder
        // minimum. No requests are made.
        if (networkObj?.withdrawEnable == 0) {//禁止提现
            mBinding.llAddressTag.setVisibility(View.GONE)
            mBinding.tvMinimumWithdraw.setText(view.getString(R.string.gg))
            canFree = "0"
            mBinding.etAmount.setHint(view.getString(R.string.amount_tag_hit) + "0")
            mBinding.rlShowWithdraw.setVisibility(View.GONE)
        } else {
            // The progress dialog is shown before the price, limit and balance requests start.
            dilalog.show()
            getMarketPrice_2()
            getAccountSpot()
            mBinding.rlShowWithdraw.setVisibility(View.VISIBLE)
            mBinding.llAddressTag.setVisibility(View.GONE)
            mBinding.tvMinimumWithdraw.setText(networkObj?.withdrawMin.toString() + networkObj?.asset)
            mBinding.tvAmountAsset.setText(networkObj?.asset)
            mBinding.tvFeeAsset.setText(networkObj?.asset)
            mBinding.tvWillGetAsset.setText(networkObj?.asset)
            mBinding.tvFeeAmount.setText(networkObj?.withdrawFee)
            withdrawIsTag = networkObj?.withdrawIsTag
            if (withdrawIsTag != 1) {
                mBinding.llAddressTag.setVisibility(View.GONE)
                mBinding.rlAddressTag.setVisibility(View.GONE)
                isAddressTag = false
                mBinding.switchTag.setCheck(false)
            } else {
                mBinding.llAddressTag.setVisibility(View.VISIBLE)
                isAddressTag = true
                mBinding.switchTag.setCheck(true)
                mBinding.rlAddressTag.setVisibility(View.VISIBLE)
                label = networkObj?.label
            }

            // Three exact, case-sensitive network names each show an extra warning line. Every
            // other name leaves the row hidden.
            if ("BNB Smart Chain (BEP20)".equals(networkObj?.networkName,false)) {
                mBinding.llSpeciaTips.setVisibility(View.VISIBLE)
                mBinding.tvSpeciaTips.setText(view.getString(R.string.bn_withdraw_crypto_bep20))
            } else if ("AVAX C-Chain".equals(networkObj?.networkName,false)) {
                mBinding.llSpeciaTips.setVisibility(View.VISIBLE)
                mBinding.tvSpeciaTips.setText(view.getString(R.string.bn_withdraw_crypto_busd))
            } else if ("Polygon".equals(networkObj?.networkName,false)) {
                mBinding.llSpeciaTips.setVisibility(View.VISIBLE)
                mBinding.tvSpeciaTips.setText(view.getString(R.string.bn_withdraw_crypto_busd))
            }
        }

        mBinding.tvWithdrawImportant.setText(view.resources.getString(R.string.bn_withdraw_crypto_content1))
        mBinding.tvWithdrawImportant1.setText(view.resources.getString(R.string.bn_withdraw_crypto_content2))
    }

    /**
     * 给地址地址簿数据
     */
    fun setCheckAddress(address: String?, addressTag: String?, network: String?) {
        // Only non-empty values overwrite the fields, so an entry without a tag keeps whatever tag
        // was already typed.
        if (!address.isNullOrEmpty()) {
            mBinding?.etAddress?.setText(address)
        }

        if (!addressTag.isNullOrEmpty()) {
            mBinding?.etAddressTag?.setText(addressTag)
        }

        // A network is looked up from the entry only while none is selected. Every entry with a
        // matching network id is applied, and the address is not cleared.
        if (!network.isNullOrEmpty() && networkObj == null) {
            var networkList = capital?.networks!!
            if (networkList.isNotEmpty() && networkList.size > 0) {
                for (i in networkList.indices) {
                    var networks = networkList[i]
                    if (networks.network == network) {
                        checkNetworkSetData(networks, false)
                    }
                }
            }
        }
    }
}

/** The factory that hands the page's own view model to its provider (in the form of the module's other factories). */
class WithdrawCryptoNewViewModelFactory(private val model: WithdrawCryptoNewViewModel) : ViewModelProvider.NewInstanceFactory() {
    /**
     * Ignores modelClass and always returns the single instance given at construction. Asking for
     * any other type would fail at the caller's use site with a cast error.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = model as T
}
