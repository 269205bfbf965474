/*
 * Drives the screen for depositing or withdrawing one asset. It takes the asset's data, fills the
 * layout for the chosen network, and validates the withdraw form as the user types. initView must
 * run first: it stores inputType, capital and the asset limits, wires the listeners, and then
 * calls getData. checkNetworkSetData sets networkObj, which most other methods need; they return
 * early while it is null. The text watchers, the max button and the account request share canFree,
 * maxIndex, addressOk and amountOk, and the submit button is enabled only when both flags are
 * true.
 */
package binance.app.wallet.module.modle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import binance.app.constants.data.Assets
import binance.app.constants.data.Capital
import binance.app.constants.data.Networks
import binance.app.constants.data.WalletData
import binance.app.wallet.module.R
import binance.app.wallet.module.databinding.ActivityWalletDetailsBinding
import com.binance.common.library.arouter.Router
import com.binance.common.library.base.BaseAppFragment
import com.binance.common.library.base.BaseAppViewModel
import com.binance.common.library.datas.VerifyRequestParams
import com.binance.common.library.dialog.AlertDialog
import com.binance.common.library.dialog.OnDialogListener
import com.binance.common.library.dialog.TwoFADialog
import com.binance.common.library.http_callback.AppGetDataCallback
import com.cloud.lib.common.auth.UserManager
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.widget.stock.StockUtils
import com.x.library.base.BaseApplication
import com.x.library.dialog.BigIconPromptDialog
import com.x.library.dialog.PromptDialog
import com.x.library.dialog.XProgressDialog
import com.x.library.httputils.HttpClient
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.x.library.livebus.LiveBus
import com.x.library.utils.ExecutorServiceUtils
import com.x.library.utils.Parse
import com.cloud.lib.common.utils.PermissionsHelper
import com.x.library.utils.Utils
import com.x.library.utils.glide.GlideLoader
import com.x.library.zxing.activity.ScanFragmentActivity
import java.io.File
import java.io.Serializable
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference

class WalletDetailsViewModel(
    internal val view: BaseAppFragment<*>,
    val mBinding: ActivityWalletDetailsBinding,
    var handler: Handler
) : BaseAppViewModel(), OnDialogListener {

    /**
     * Rate between the chosen withdraw asset and the network asset; getMarketPrice_2 sets it to
     * "1" when the two assets are the same.
     */
    var marketPrice: String? = null
    /**
     * True while the address-tag field is open and must be checked. The memo checkbox toggles it,
     * and a network switch resets it from withdrawIsTag.
     */
    var isAddressTag: Boolean = false
    var label: String? = null
    var qrBitmap: Bitmap? = null
    var walletData: WalletData? = null
    var capital: Capital? = null
    var addressStr: String? = null
    var networkObj: Networks? = null
    var dialogSuccess: AlertDialog? = null
    /**
     * Progress dialog shown while deposit addresses or withdraw data load; init makes it
     * non-cancelable.
     */
    var dilalog: XProgressDialog = XProgressDialog(view.activity)
    private var amountTextWatcher: AmountTextWatcher? = null
    private var addressTextWatcher: AddressTextWatcher? = null
    /**
     * Kept so onDestroy can detach the same instances that initView attached to the two inputs.
     */
    public var canLimtAmount: String? = "0"
    public var inputType: String? = ""
    /**
     * Set by AddressTextWatcher and read by AmountTextWatcher before it enables submit.
     */
    public var addressOk: Boolean? = false
    /**
     * Set by AmountTextWatcher and read by AddressTextWatcher. Submit is enabled only when this
     * and addressOk are both true.
     */
    public var amountOk: Boolean? = false
    /**
     * Copied from the network; only the value 1 shows the tag field and turns on memo validation
     * in postWithdraw.
     */
    public var withdrawIsTag: Int? = 0
    public var assetsLimit: List<Assets> = ArrayList()
    /**
     * Free spot balance, formatted to maxIndex decimals by getAccountSpot. It stays empty until
     * that request answers, and the max button does nothing while it is empty.
     */
    public var canFree: String? = ""
    /**
     * Largest number of decimals the amount field accepts; it is recomputed from the network's
     * withdrawIntegerMultiple whenever a network is set.
     */
    var maxIndex = 6
    /**
     * Each pending callback is kept so it can be removed from HttpClient before a new one is
     * added, which leaves one callback per request kind registered.
     */
    private var marketPriceAppGetDataCallback :AppGetDataCallback?=null
    private var limitInfoAppGetDataCallback:AppGetDataCallback?=null
    private var addressAppGetDataCallback:AppGetDataCallback?=null

    init {
        // Non-cancelable so the user cannot dismiss the dialog while a request it covers is still
        // running.
        dilalog.setCancelable(false)
    }

    override fun handlerMessage(msg: Message) {
        super.handlerMessage(msg)
        // Case 1 expects the saved file path as a String in obj; a missing or non-String obj is
        // treated as a failed save.
        when (msg!!.what) {
            1 -> {
                val path = msg!!.obj as? String
                if (path == null) {
                    Utils.getInstance().showToast(view.activity, view.getString(R.string.save_fail))
                    return
                }
                Utils.getInstance().showToast(view.activity, String.format(view.getString(R.string.qr_code_save_to_s), path))

                // Asks the media scanner to index the saved image so it shows up in the device
                // gallery.
                view.context!!.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(File(path))))
            }
            2 -> {
                // Case 2 carries only success or failure: any non-null obj counts as success.
                if (msg.obj == null) {
                    Utils.getInstance().showToast(view.activity, view.getString(R.string.save_fail))
                    return
                } else {
                    Utils.getInstance().showToast(view.activity, view.getString(R.string.save_ok))
                }

            }
        }
    }

    fun initView(type: String?, capital: Capital?, walletData: WalletData?, assetsLimit: List<Assets>) {
        // Returns early when the fragment is detached, because the dialogs and resources below
        // need an activity.
        if (view.activity == null) {
            return
        }

        inputType = type
        this.capital = capital
        this.walletData = walletData
        this.assetsLimit = assetsLimit
        // The dialog reports back through this model's OnDialogListener methods, onSendOk and
        // onSendFail.
        dialogSuccess = AlertDialog(view.activity as Context).apply { setOnDialogListener(this@WalletDetailsViewModel) }

        // Any type other than "deposit" is handled as withdraw here; getData, however, treats only
        // "withdraw" specially when it loads account data.
        if (inputType == "deposit") {
            mBinding.tvSearviceContent.setText(view.getString(R.string.despoit_ui_content))


        } else {
            mBinding.tvSearviceContent.setText(view.getString(R.string.withdraw_ui_content))

        }
        // The back control closes the whole activity, not just this fragment.
        mBinding.tvGoBackNetwork.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                view.activity!!.finish()
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        })
        addressTextWatcher= AddressTextWatcher()
        amountTextWatcher=AmountTextWatcher()
        mBinding.etAddress.addTextChangedListener(addressTextWatcher)
        mBinding.etAmount.addTextChangedListener(amountTextWatcher)
        // Each input's underline switches between the focused and unfocused drawable; the address,
        // amount and tag fields follow the same pattern.
        mBinding.etAddress.onFocusChangeListener =
            object : View.OnFocusChangeListener {
                override fun onFocusChange(v: View?, hasFocus: Boolean) {
                    if (hasFocus) {
                        mBinding.vAddressLine.background =
                            view.resources.getDrawable(R.mipmap.wallet_check_line_bg)
                    } else {
                        mBinding.vAddressLine.background =
                            view.resources.getDrawable(R.mipmap.wallet_check_line_false_bg)
                    }
                }

            }
        mBinding.etAmount.onFocusChangeListener =
            object : View.OnFocusChangeListener {
                override fun onFocusChange(v: View?, hasFocus: Boolean) {
                    if (hasFocus) {
                        mBinding.vAmountLine.background =
                            view.resources.getDrawable(R.mipmap.wallet_check_line_bg)
                    } else {
                        mBinding.vAmountLine.background =
                            view.resources.getDrawable(R.mipmap.wallet_check_line_false_bg)
                    }
                }

            }
        mBinding.etAddressTag.onFocusChangeListener =
            object : View.OnFocusChangeListener {
                override fun onFocusChange(v: View?, hasFocus: Boolean) {
                    if (hasFocus) {
                        mBinding.vAddressTagLine.background =
                            view.resources.getDrawable(R.mipmap.wallet_check_line_bg)
                    } else {
                        mBinding.vAddressTagLine.background =
                            view.resources.getDrawable(R.mipmap.wallet_check_line_false_bg)
                    }
                }

            }

        // Toggles the tag requirement. When isAddressTag goes to false, the memo_check_true icon
        // shows and the tag field hides; the opposite state shows memo_check_false and the field.
        mBinding.llCheckNoMemo.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (isAddressTag) {
                    isAddressTag = false
                    mBinding.ivCheckMemo.setImageDrawable(
                        view.resources.getDrawable(
                            R.mipmap.memo_check_true
                        )
                    )
                    mBinding.llAddressTag.visibility = View.GONE
                } else {
                    isAddressTag = true
                    mBinding.ivCheckMemo.setImageDrawable(
                        view.resources.getDrawable(
                            R.mipmap.memo_check_false
                        )
                    )
                    mBinding.llAddressTag.visibility = View.VISIBLE
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }


        })
        mBinding.tvMax.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Max works only after getAccountSpot has filled canFree; before that the click is
                // ignored.
                if (checkClick()) {
                    if (!canFree.isNullOrEmpty()) {
                        maxAmount()
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        })
        // Fills the page with the current capital and network. This must run after the fields
        // above are assigned.
        getData()

        // Shows a blocking dialog whenever a message is posted on this key, for as long as the
        // fragment's lifecycle is active.
        LiveBus.get("lbkey_forbid_withdraw_in_36h", String::class.java)
                .observe(view) { showNoTransferDialog(it) }
    }

    /**
     * Fills the page from capital and networkObj. haveNet stays true unless the asset has no
     * networks or the selected network disables the current direction. It decides between the form
     * panels and the "no network" panel.
     */
    fun getData() {
        var haveNet = true;
        if (capital != null) {
            // In withdraw mode, the free balance and the saved addresses are requested before any
            // network check.
            if (inputType == "withdraw") {
                getAccountSpot();
                getWithdrawAddress();
            }
            GlideLoader.loadImage(view.activity, mBinding.imgAsset, capital?.logoUrl)
            mBinding.tvName.text = capital?.asset
            // With networks but no networkObj chosen yet, none of the network-specific fields are
            // filled, while haveNet stays true.
            if (capital?.networks != null && capital?.networks!!.size > 0) {
                if (networkObj != null) {
                    // Decimals come from the length of the multiple's string minus 2, for the
                    // leading "0" and the dot. For example, "0.00000001" has length 10, which
                    // gives maxIndex 8.
                    maxIndex = Parse.getInstance().toString(networkObj?.withdrawIntegerMultiple).length - 2
                    if (inputType == "deposit") {
                        // A depositEnable of 0 replaces the service text with the network's own
                        // deposit description and hides the form.
                        if (networkObj?.depositEnable == 0) {
                            mBinding.tvSearviceContent.text = networkObj?.depositDesc
                            haveNet = false;
                        } else {
                            //充币 - 获取充币地址
                            if (!networkObj?.specialTips.isNullOrEmpty()) {
                                mBinding.llSpeciaTips.visibility = View.VISIBLE
                                mBinding.tvSpeciaTips.text = networkObj?.specialTips
                            } else {
                                mBinding.llSpeciaTips.visibility = View.GONE
                            }
                            getAddress(networkObj?.asset, networkObj?.network)
                        }
                    } else {
                        if (networkObj?.withdrawEnable == 0) {
                            mBinding.tvSearviceContent.text = networkObj?.withdrawDesc
                            haveNet = false;
                        } else {
                            //提币 -- 根据地址看是否需要地址tag和选择网络
                            dilalog.show();
                            withdrawIsTag = networkObj?.withdrawIsTag
                            // Any value other than 1, including null, hides both the memo checkbox
                            // and the tag field.
                            if (withdrawIsTag != 1) {
                                mBinding.llCheckNoMemo.visibility = View.GONE
                                mBinding.llAddressTag.visibility = View.GONE
                                isAddressTag = false
                            } else {
                                mBinding.llCheckNoMemo.visibility = View.VISIBLE
                                mBinding.llAddressTag.visibility = View.VISIBLE
                                isAddressTag = true
                                mBinding.ivCheckMemo.setImageDrawable(
                                    view.resources.getDrawable(
                                        R.mipmap.memo_check_false
                                    )
                                )
                                label = networkObj?.label

                                // "MEMO" and "TAG" get localized titles that include the asset.
                                // Any other label is shown as it comes from the network.
                                if (label == "MEMO") {
                                    mBinding.tvAddressTagTitle.text = String.format(view.getString(R.string.address_tag), capital!!.asset)
                                    mBinding.etAddressTag.setHint(view.getString(R.string.address_tag))
                                } else if (label == "TAG") {
                                    mBinding.tvAddressTagTitle.text = String.format(view.getString(R.string.address_tag_tag), capital!!.asset)
                                    mBinding.etAddressTag.setHint(view.getString(R.string.address_tag_tag))
                                } else {
                                    mBinding.tvAddressTagTitle.text = label
                                    mBinding.etAddressTag.setHint(label)
                                }
                            }
                        }
                    }
                }
            } else {
                haveNet = false;
            }


            // In the haveNet case, deposit hides all the form panels here and shows only the
            // important text; checkNetworkSetData shows the deposit panel once a network is
            // chosen.
            if (haveNet) {
                if (inputType == "deposit") {
                    mBinding.llDeposit.visibility = View.GONE
                    mBinding.llWithdraw.visibility = View.GONE
                    mBinding.llWithdrawTitle.visibility = View.GONE
                    mBinding.rlWithdrawCard.visibility = View.GONE
                    mBinding.llNetworkNoWithdraw.visibility = View.GONE
                    mBinding.tvImportant.text =
                        String.format(view.resources.getString(R.string.important_text), capital?.asset)
                } else {
                    mBinding.llDeposit.visibility = View.GONE
                    mBinding.llWithdraw.visibility = View.VISIBLE
                    mBinding.llWithdrawTitle.visibility = View.VISIBLE
                    mBinding.rlWithdrawCard.visibility = View.VISIBLE
                    mBinding.llNetworkNoWithdraw.visibility = View.GONE
                    mBinding.tvWithdrawImportant.text =
                        String.format(view.resources.getString(R.string.important_text), capital?.asset)

                    // Network-specific limits and fees are written only once a network has been
                    // chosen.
                    if (networkObj != null) {
                        mBinding.tvMinimumWithdraw.text = "${networkObj?.withdrawMin}${networkObj?.asset}"
                        mBinding.tvAmountAsset.text = networkObj?.asset
                        mBinding.tvFeeAsset.text = networkObj?.asset
                        mBinding.tvWillGetAsset.text = networkObj?.asset
                        mBinding.tvFeeAmount.text = networkObj?.withdrawFee
                    }
                }
            } else {
                // Shown when the asset has no networks or the chosen network is disabled for this
                // direction.
                mBinding.llDeposit.visibility = View.GONE
                mBinding.llWithdraw.visibility = View.GONE
                mBinding.rlWithdrawCard.visibility = View.GONE
                mBinding.llNetworkNoWithdraw.visibility = View.VISIBLE
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The image view is cleared before the bitmap is recycled, so the view no longer draws it.
        mBinding.ivQrCode.setImageDrawable(null)
        if (qrBitmap != null) {
            if (!qrBitmap!!.isRecycled) {
                qrBitmap!!.recycle()
                qrBitmap = null
            }
        }
        // Detaches the watchers that initView attached, using the instances kept in the fields.
        mBinding.etAddress.removeTextChangedListener(addressTextWatcher)
        mBinding.etAmount.removeTextChangedListener(amountTextWatcher)
    }

    /**
     * 充币地址
     */
    fun getAddress(asset: String?, network: String?) {
        dilalog.show()
        // Asset and network go into the query string as given.
        var url = "v1/deposits/address?asset=${asset}&network=${network}"
        // Any earlier address request's callback is removed first, so only the newest request's
        // answer updates the page.
        HttpClient.getInstance().removeCallback(addressAppGetDataCallback)
        var address = WalletDetailsViewModelGetAddressClosure2().type
        addressAppGetDataCallback = WalletDetailsViewModelGetAddressClosure(this, url, address)
        HttpClient.getInstance().addGetDataCallback(addressAppGetDataCallback)
    }

    /**
     * 保存地址二维码
     */
    fun saveQrBitmap() {
        // Saving runs only after the storage permission is granted. With no mounted external
        // storage, a prompt is shown and nothing is written.
        PermissionsHelper.readAndWriteNew(view.activity!!) {
            if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) {
                val builder = PromptDialog.Builder(view.activity)
                builder.setTitle(view.getString(R.string.prompt))
                    .setMsg(view.getString(R.string.no_sdcard))
                    .setRightText(
                        view.getString(R.string.determine)
                    ) { dialog, clickAction ->
                        dialog.dismiss()
                        SensorsDataAutoTrackHelper.trackDialog(dialog, clickAction)
                    }
                builder.setCancelable(false)
                builder.show()
                return@readAndWriteNew
            } else {
                // The save itself runs on a background executor thread, with this model passed to
                // the task.
                ExecutorServiceUtils.getInstance().getExecutorService()
                    .execute(WalletDetailsViewModelSaveQrBitmapClosure1x2(this))
                return@readAndWriteNew
            }
        }


    }

    /**
     *  获取限额信息
     */
    fun getLimitInfo() {
        // Drops any limit callback still registered before it adds a new one.
        HttpClient.getInstance().removeCallback(limitInfoAppGetDataCallback)
        var limitInfo = WalletDetailsViewModelGetLimitInfoClosure2().type
        var limitInfoCallback = WalletDetailsViewModelGetLimitInfoClosure(this, limitInfo)
        limitInfoAppGetDataCallback= limitInfoCallback
        HttpClient.getInstance().addGetDataCallback(limitInfoCallback)

    }


    /**
     * 货币兑换比例
     */
    fun getMarketPrice_2() {
        if (networkObj == null) {
            return
        }
        // When the withdraw asset shown equals the network asset, no rate request is needed: the
        // rate is 1 and the limit lookup follows directly.
        if (mBinding.tvWithdrawAsset.text == networkObj?.asset) {
            marketPrice = "1"
            getLimitInfo()
            return
        }
        //货币汇率
        val market = AtomicReference<String?>()
        // The symbol is "<withdraw asset>_<network asset>". The AtomicReference carries that URL
        // into the callback.
        market.set("v1/market/price?symbol=${mBinding.tvWithdrawAsset.text}_${networkObj?.asset}")
        HttpClient.getInstance().removeCallback(marketPriceAppGetDataCallback)
        var callback = WalletDetailsViewModelGetMarketPriceClosure(market, this)
        marketPriceAppGetDataCallback=callback
        HttpClient.getInstance().addGetDataCallback(callback)

    }

    /**
     * 复制地址
     */
    fun copyAddress() {
        Utils.getInstance().copy(view.activity!!, mBinding.tvAddress.text)
    }

    /**
     * 复制标签
     */
    fun copyMemo() {
        Utils.getInstance().copy(view.activity!!, mBinding.tvMemo.text)
    }

    /**
     *  包含权限列表跳扫描的act页面
     */
    fun onScan() {
        if (checkClick()) {
            PermissionsHelper.camera(view.activity!!) {
                // Each scan starts with a different request code, 1 for the address scan and 200
                // for the memo scan in onMemoScan, so the two results can be told apart.
                ScanFragmentActivity.startScanActivity(view.activity as Activity?, 1)
            }
        }
    }

    fun onMemoScan() {
        if (checkClick()) {
            PermissionsHelper.camera(view.activity!!) {
                ScanFragmentActivity.startScanActivity(view.activity as Activity?, 200)
            }
        }
    }

    /**
     *  设置输入tag内容
     */
    fun setMemoTag(memo: String) {
        if (networkObj == null) {
            return;
        }
        // Regex.matches requires the whole scanned text to match memoRegex; on a partial match the
        // field is left unchanged and an error toast is shown.
        if (Regex(networkObj!!.memoRegex).matches(memo)) {
            mBinding.etAddressTag.setText(memo)
        } else {
            Utils.getInstance().showToast(BaseApplication.context, view.resources.getString(R.string.addressTag_error))
        }
    }

    /**
     * 最大
     */
    fun maxAmount() {
        if (networkObj == null) {
            return;
        }
        // The field is filled with canFree only when the balance parses to more than zero;
        // otherwise an error toast names the asset.
        if (Parse.getInstance().parseDouble(canFree) > 0) {
            mBinding.etAmount.setText(canFree)
        } else {
            Utils.getInstance().showToast(view.context, String.format(view.getString(R.string.withdraw_max_error_title), capital?.asset))
        }
    }

    fun checkAddressClick() {
        if (checkClick()) {
            if (networkObj == null) {
                return
            }
            // Opens the saved-address list for this asset and network with request code 2.
            Router.buildUpDownAnimation("/wallet/addresslist")
                .withString("asset", networkObj?.asset)
                .withString("network", networkObj?.network)
                .navigation(view.activity as Activity, 2)
        }
    }

    fun checkWithdrawOrDepositClick() {
        if (checkClick()) {
            // Opens asset selection with request code 3, passing the asset limits as a
            // Serializable extra.
            Router.build("/wallet/checkwallet")
                .withString("type", inputType)
                .withSerializable("assetsLimit", assetsLimit as Serializable?)
                .withBoolean("isSearch", true)
                .navigation(view.activity as Activity, 3)
        }
    }

    /**
     * 提币
     */
    fun submitWithdraw() {
        if (checkClick()) {
            // A missing user gives null for both values, and null is not 0, so that case also goes
            // on to postWithdraw.
            var googleAuth = UserManager.getInstance().getUser()?.googleAuth
            var smsAuth = UserManager.getInstance().getUser()?.smsAuth

            // Withdrawal proceeds when either Google or SMS authentication is not 0. Otherwise the
            // two-factor setup dialog is shown.
            if (googleAuth != 0 || smsAuth != 0) {
                //有手机验证或谷歌验证
                postWithdraw()
            } else {
                //未绑定手机或谷歌认证
                TwoFADialog().showIn(view.requireActivity())
            }
        }
    }

    /**
     *  提币
     */
    fun postWithdraw() {
        if (networkObj == null) {
            return;
        }
        val withdrawAddress = Parse.getInstance().toString(mBinding.etAddress.text)
        // An empty address skips the address regex check; only a non-empty address must fully
        // match addressRegex.
        if (!withdrawAddress.isNullOrEmpty()) {
            if (!Regex(networkObj!!.addressRegex).matches(withdrawAddress)) {
                Utils.getInstance().showToast(BaseApplication.context, view.resources.getString(R.string.address_error))
                return
            }
        }

        val withdrawMemo = Parse.getInstance().toString(mBinding.etAddressTag.text)
        // The memo is checked only when the network needs a tag, the user has not opted out, a
        // label exists and memoRegex is not empty.
        if (withdrawIsTag == 1) {
            if (isAddressTag && label != null) {
                if (!networkObj!!.memoRegex.isNullOrEmpty()) {
                    val memo_regex = Regex(networkObj!!.memoRegex)
                    if (!memo_regex.matches(withdrawMemo)) {
                        Utils.getInstance().showToast(BaseApplication.context, view.resources.getString(R.string.addressTag_error))
                        return
                    }
                }
            }
        }


        var googleAuth = UserManager.getInstance().getUser()?.googleAuth
        var smsAuth = UserManager.getInstance().getUser()?.smsAuth

        // The authentication check is repeated here because postWithdraw can be called without
        // going through submitWithdraw.
        if (smsAuth != 0 || googleAuth != 0) {
            //有手机验证或谷歌验证
            var verify = VerifyRequestParams(
                0,
                title = view.getString(R.string.wallet_withdraw_verification_2),
                asset = networkObj!!.asset,
                amount = Parse.getInstance().toString(mBinding.etAmount.text),
                network = networkObj!!.network,
                address = withdrawAddress,
                addressRegex = networkObj!!.addressRegex,
                isOpenAddressTag = isAddressTag,
                addressTag = withdrawMemo,
                addressTagRegex = networkObj!!.memoRegex
            )
            Router.build("/wallet/verification")
                .withParcelable("verifyParams",verify)
                .navigation(view.activity as Context)

        } else {
            //未绑定手机或谷歌认证
            TwoFADialog().showIn(view.requireActivity())
        }
    }

    /**
     * 提币成功后回调
     */
    override fun onSendOk() {
        // After a successful send, the amount is cleared, which the watcher treats as empty input,
        // and the free balance is fetched again.
        mBinding.etAmount.setText("")
        getAccountSpot();
    }


    override fun onSendFail() {

    }

    fun getWithdrawAddress() {
        // Unlike the other requests, this one does not remove an earlier callback before it
        // registers.
        HttpClient.getInstance().addGetDataCallback(WalletDetailsViewModelGetWithdrawAddressClosure(this, WalletDetailsViewModelGetWithdrawAddressClosure2().type))
    }

    fun getAccountSpot() {
        // Requires capital to be set. The asset goes into the query string.
        HttpClient.getInstance().addGetDataCallback(object : AppGetDataCallback("v1/account/spot/asset?asset=${capital!!.asset}") {
            override fun onRequest(t: Any?, type: BaseHttpCallback.DataType) {
                var spotData = t as MutableMap<String, Any>
                if (spotData != null) {
                    // The hint uses the free balance trimmed of trailing zeros to maxIndex digits.
                    // canFree holds the same balance as parsed by parse2String.
                    val maxPirce = StockUtils.getInstance().deleteEndZero(Parse.getInstance().toString(spotData!!["free"]), maxIndex)
                    canFree = StockUtils.getInstance().parse2String(spotData!!["free"], maxIndex)
                    mBinding.etAmount.setHint(view.getString(R.string.amount_tag_hit) + maxPirce)
                }
            }

            override fun onServerError(errorCode: Int, errorMsg: String) {
                // Failures only close the progress dialog; canFree keeps its previous value.
                dilalog.dismiss()
            }

            override fun onError(errorCode: Int, resStr: Int) {
                dilalog.dismiss()
            }
        })
    }

    /**
     * 展示无法提币的弹框
     */
    private fun showNoTransferDialog(cotent:String?){
        BigIconPromptDialog.Builder(view.requireContext())
                .setCancelable(false)
                .setIcon(R.mipmap.kyc_icon_failed,)
                .setContent(cotent?:"")
                .setSubmitBtnText(view.getString(R.string.ok))
                .setOnSubmitListener(WalletDetailsViewModelShowNoTransferDialogClosure())
                .show()
    }


    /**
     * 选择网络
     */
    fun checkNetwork() {
        if (checkClick()) {
            // The list given to the picker is capital's networks, so capital must be set before
            // this is clicked.
            var networkList: List<Networks?> = ArrayList()
            networkList = capital?.networks!!

            var checkNetwork: String? = ""
            if (networkObj != null) {
                checkNetwork = networkObj!!.networkName
            }
            // Opens the network picker with request code 100. The current network name lets the
            // picker mark the active choice.
            Router.buildUpDownAnimation("/wallet/check/network")
                .withSerializable("networkList", networkList as Serializable)
                .withString("checkNetwork", checkNetwork)
                .withString("inputType", inputType)
                .navigation(view.activity, 100)
        }
    }

    /**
     * Applies the network picked in the selector. It clears the address inputs and recomputes
     * maxIndex the same way getData does, then rebuilds the visible panels for the current
     * direction.
     */
    fun checkNetworkSetData(networks: Networks) {
        networkObj = networks;
        //切换重置
        mBinding.etAddress.text.clear()
        mBinding.etAddressTag.text.clear()
        mBinding.tvSelectNetwork.text = networkObj?.networkName


        maxIndex = Parse.getInstance().toString(networkObj?.withdrawIntegerMultiple).length - 2
        if (inputType == "deposit") {
            //充币
            mBinding.llDeposit.visibility = View.VISIBLE
            if (networkObj?.depositEnable == 0) {
                mBinding.llDeposit.visibility = View.GONE
                mBinding.llWithdraw.visibility = View.GONE
                mBinding.rlWithdrawCard.visibility = View.GONE
                mBinding.llNetworkNoWithdraw.visibility = View.VISIBLE
            } else {
                mBinding.llDeposit.visibility = View.VISIBLE
                mBinding.llWithdraw.visibility = View.GONE
                mBinding.rlWithdrawCard.visibility = View.GONE
                mBinding.llNetworkNoWithdraw.visibility = View.GONE

                // The memo section is always hidden for deposits in this branch.
                mBinding.llMemoParent.visibility = View.GONE

                mBinding.llSpeciaTips.visibility = View.GONE
                if (!networkObj?.specialTips.isNullOrEmpty()) {
                    mBinding.llSpeciaTips.visibility = View.VISIBLE
                    mBinding.tvSpeciaTips.text = networkObj?.specialTips

                }
                //充币 - 获取充币地址
                getAddress(networkObj?.asset, networkObj?.network)
            }
        } else {
            if (networkObj?.withdrawEnable == 0) {
                mBinding.llDeposit.visibility = View.GONE
                mBinding.llWithdraw.visibility = View.GONE
                mBinding.rlWithdrawCard.visibility = View.GONE
                mBinding.llNetworkNoWithdraw.visibility = View.VISIBLE
            } else {
                //提币 -- 根据地址看是否需要地址tag和选择网络
                dilalog.show();
                // Saved addresses are loaded again for the new network.
                getWithdrawAddress();
                mBinding.llDeposit.visibility = View.GONE
                mBinding.llWithdraw.visibility = View.VISIBLE
                mBinding.rlWithdrawCard.visibility = View.VISIBLE
                mBinding.llNetworkNoWithdraw.visibility = View.GONE
                mBinding.llCheckNoMemo.visibility = View.GONE
                mBinding.llAddressTag.visibility = View.GONE
                mBinding.etAddress.setText("")
                // Clearing the amount also resets amountOk through the watcher, so submit stays
                // disabled until a new amount is entered.
                mBinding.etAmount.setText("")
                mBinding.tvMinimumWithdraw.text = "${networkObj?.withdrawMin}${networkObj?.asset}"
                mBinding.tvAmountAsset.text = networkObj?.asset
                mBinding.tvFeeAsset.text = networkObj?.asset
                mBinding.tvWillGetAsset.text = networkObj?.asset
                mBinding.tvFeeAmount.text = networkObj?.withdrawFee
                withdrawIsTag = networkObj?.withdrawIsTag
                if (withdrawIsTag != 1) {
                    mBinding.llCheckNoMemo.visibility = View.GONE
                    mBinding.llAddressTag.visibility = View.GONE
                    isAddressTag = false
                } else {
                    mBinding.llCheckNoMemo.visibility = View.VISIBLE
                    mBinding.llAddressTag.visibility = View.VISIBLE
                    isAddressTag = true
                    mBinding.ivCheckMemo.setImageDrawable(view.resources.getDrawable(R.mipmap.memo_check_false))
                    label = networkObj?.label

                    if (label == "MEMO") {
                        mBinding.tvAddressTagTitle.text = String.format(view.getString(R.string.address_tag), capital!!.asset)
                        mBinding.etAddressTag.setHint(view.getString(R.string.address_tag))
                    } else if (label == "TAG") {
                        mBinding.tvAddressTagTitle.text = String.format(view.getString(R.string.address_tag_tag), capital!!.asset)
                        mBinding.etAddressTag.setHint(view.getString(R.string.address_tag_tag))
                    } else {
                        mBinding.tvAddressTagTitle.text = label
                        mBinding.etAddressTag.setHint(label)
                    }
                }
            }
            mBinding.tvWithdrawImportant.text =
                String.format(view.resources.getString(R.string.important_text), capital?.asset)
        }
    }

    /**
     * Tracks whether an address has been typed. It enables submit only when amountOk is already
     * true, and disables it on empty text.
     */
    inner class AddressTextWatcher : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Skips the update after the fragment has lost its context, because drawables and
            // colors need it.
            if (view.context == null) {
                return
            }
            // On empty text, the button is disabled and greyed and addressOk becomes false,
            // whatever the amount.
            if (TextUtils.isEmpty(s)) {
                //未输入地址
                addressOk = false
                mBinding.tvWithdrawSubmit.setEnabled(false)
                mBinding.tvWithdrawSubmit.setBackground(
                    ContextCompat.getDrawable(
                        view.context!!,
                        R.drawable.bg_b9bdc5_r2
                    )
                )
                mBinding.tvWithdrawSubmit.setTextColor(
                    ContextCompat.getColor(
                        view.context!!,
                        R.color.wallet_detail_withdraw_color
                    )
                )
                return
            } else {
                //已输入地址
                addressOk = true
                if (amountOk!!) {
                    mBinding.tvWithdrawSubmit.setEnabled(true)
                    mBinding.tvWithdrawSubmit.setBackground(
                        ContextCompat.getDrawable(
                            view.context!!,
                            R.drawable.bg_f6d651_r2
                        )
                    )
                    mBinding.tvWithdrawSubmit.setTextColor(
                        ContextCompat.getColor(
                            view.context!!,
                            R.color.wallet_detail_withdraw_color_true
                        )
                    )
                }
            }
        }

        override fun afterTextChanged(s: Editable) {

        }
    }

    /**
     * Checks the amount on every keystroke. It trims excess decimals, fixes leading "." and "0",
     * checks the range from withdrawMin up to canFree, and shows the amount after the fee.
     */
    inner class AmountTextWatcher : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {


        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Without a selected network there is no minimum or fee to check against, so the input
            // is left as typed.
            if (networkObj == null) {
                return;
            }

            if (TextUtils.isEmpty(s)) {
                //未输入金额
                amountOk = false
                mBinding.tvWithdrawError.visibility = View.GONE
                mBinding.tvWithdrawSubmit.setEnabled(false)
                mBinding.tvWillGetAmount.text = "0"
                mBinding.tvWithdrawSubmit.setBackground(
                    view.resources.getDrawable(
                        R.drawable.bg_b9bdc5_r2
                    )
                )
                return
            } else {
                if (s.toString().contains(".")) {
                    // Too many decimals cuts the text to maxIndex digits after the dot. With
                    // maxIndex 8, "1.123456789" has 9 decimals and becomes "1.12345678". setText
                    // fires this watcher again with the shorter text.
                    if (s.length - 1 - s.toString().indexOf(".") > maxIndex) {
                        val s_1 = s
                            .toString()
                            .subSequence(
                                0,
                                s.toString().indexOf(".") + maxIndex + 1
                            )
                        mBinding.etAmount.setText(s_1)
                        mBinding.etAmount.setSelection(s_1.length)
                        return
                    }
                }
                // A lone "." becomes "0." with the cursor after it.
                if (s.toString().trim().substring(0) == ".") {
                    mBinding.etAmount.setText("0" + s)
                    mBinding.etAmount.setSelection(2)
                }

                // A leading 0 followed by anything other than a dot is reduced to "0". For
                // example, "05" becomes "0".
                if (s.toString().startsWith("0") && s.toString().trim().length > 1) {
                    if (s.toString().substring(1, 2) != ".") {
                        mBinding.etAmount.setText(s.subSequence(0, 1))
                        mBinding.etAmount.setSelection(1)
                        return
                    }
                }
            }

            val price = s.toString().trim()

            // Only numeric text is checked against the limits; any other text leaves the error and
            // button states as they were.
            if (Utils.getInstance().isNumeric(price)) {
                val priceDouble = Parse.getInstance().parseDouble(price)
                val withdrawMin = Parse.getInstance().parseDouble(networkObj?.withdrawMin)
                val withdrawFee = Parse.getInstance().parseDouble(networkObj?.withdrawFee)

                // Below the network minimum, the error shows the minimum with its asset, the
                // received amount shows 0 and submit is disabled.
                if (priceDouble < withdrawMin) {
                    //输入数字小于最小提币额
                    amountOk = false
                    mBinding.tvWithdrawError.visibility = View.VISIBLE
                    mBinding.tvWithdrawError.text =
                        String.format(
                            view.getString(R.string.minimum_text_error),
                            "${networkObj?.withdrawMin}${networkObj?.asset}"
                        )
                    mBinding.tvWillGetAmount.text = "0"
                    mBinding.tvWithdrawSubmit.setEnabled(false)
                    mBinding.tvWithdrawSubmit.setBackground(
                        view.resources.getDrawable(
                            R.drawable.bg_b9bdc5_r2
                        )
                    )
                    mBinding.tvWithdrawSubmit.setTextColor(view.resources.getColor(R.color.wallet_detail_withdraw_color))

                } else if (priceDouble > Parse.getInstance().parseDouble(canFree)) {
                    amountOk = false
                    mBinding.tvWithdrawError.visibility = View.VISIBLE
                    mBinding.tvWithdrawError.text = view.resources.getString(R.string.dont_max_amount)
                    mBinding.tvWillGetAmount.text = "0"
                    mBinding.tvWithdrawSubmit.setEnabled(false)
                    mBinding.tvWithdrawSubmit.setBackground(
                        view.resources.getDrawable(
                            R.drawable.bg_b9bdc5_r2
                        )
                    )
                    mBinding.tvWithdrawSubmit.setTextColor(view.resources.getColor(R.color.wallet_detail_withdraw_color))
                    return
                } else {
                    mBinding.tvWithdrawError.visibility = View.GONE
                    amountOk = true
                    //已输入金额
                    val price2 = try {
                        // Received amount is the input minus the fee, with maxIndex decimals;
                        // Locale.ENGLISH keeps the dot as the separator. For example, 1.5 with fee
                        // 0.0005 and maxIndex 8 gives "1.49950000" before trailing zeros are
                        // trimmed.
                        String.format(Locale.ENGLISH, "%." + maxIndex + "f", (priceDouble - withdrawFee))
                    } catch (e: Exception) {
                        Parse.getInstance().toString(priceDouble - withdrawFee)
                    }
                    mBinding.tvWillGetAmount.text = StockUtils.getInstance().deleteEndZero(price2, 0)

                    // Submit is enabled only when a valid amount and a non-empty address are both
                    // present.
                    if (addressOk!!) {
                        mBinding.tvWithdrawSubmit.setEnabled(true)
                        mBinding.tvWithdrawSubmit.setBackground(
                            view.resources.getDrawable(
                                R.drawable.bg_f6d651_r2
                            )
                        )
                        mBinding.tvWithdrawSubmit.setTextColor(view.resources.getColor(R.color.wallet_detail_withdraw_color_true))
                    }
                }
            }
        }

        override fun afterTextChanged(s: Editable) {
        }
    }
}

/** The factory that hands the page's own view model to its provider (in the form of the module's other factories). */
class WalletDetailsViewModelFactory(private val model: WalletDetailsViewModel) : ViewModelProvider.NewInstanceFactory() {
    /**
     * create returns the one instance this factory holds for every modelClass. The unchecked cast
     * is suppressed because T cannot be checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = model as T
}
