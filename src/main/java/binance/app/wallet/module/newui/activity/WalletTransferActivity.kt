/*
 * Runs the screen for transferring an amount of a chosen coin: it shows the linked account, opens
 * a search screen to pick the asset, takes an amount, and confirms the transfer after security
 * verification. The amount lives in viewModel.transferCoinAmount. Typing is formatted to the
 * coin's precision, and an observer checks each value against the max and min and shows an inline
 * error. Confirm runs the same checks again as toasts, then opens verification with request code 1
 * or shows a 2FA dialog. The codes that come back are passed to viewModel.transfer, and the screen
 * closes when the result is 1. An asset picked on the search screen arrives through LiveBus and
 * clears the amount.
 */
package binance.app.wallet.module.newui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import binance.app.wallet.module.R
import binance.app.wallet.module.TransferCoinInfo
import binance.app.wallet.module.databinding.WalletActivityTransferV2Binding
import binance.app.wallet.module.newui.modle.WalletTransferViewModel
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.binance.common.library.arouter.Router
import com.binance.common.library.base.simple.BaseSimpleActivity
import com.binance.common.library.datas.VerifyRequestParams
import com.binance.common.library.dialog.TwoFADialog
import com.cloud.lib.common.auth.UserManager
import com.velnenor.android.uikit.dialogs.KitOkDialog
import com.velnenor.android.uikit.dialogs.TIPSize
import com.x.library.extensions.observeNonNull
import com.x.library.extensions.singleClick
import com.x.library.livebus.LiveBus
import com.x.library.utils.DigitUtils
import com.x.library.utils.Utils

class WalletTransferActivity : BaseSimpleActivity<WalletActivityTransferV2Binding, WalletTransferViewModel>() {

    @Autowired(name = "email")
    @JvmField
    var binanceEmail: String? = null

    @Autowired(name = "areaCode")
    @JvmField
    var binanceAreaCode: String? = null

    @Autowired(name = "phoneNumber")
    @JvmField
    var binancePhoneNumber: String? = null

    override fun getLayoutId(): Int = R.layout.wallet_activity_transfer_v2

    override fun createViewModel(): WalletTransferViewModel = WalletTransferViewModel()

    override fun initData(savedInstanceState: Bundle?) {
        // Fills the three @Autowired fields from the intent extras. initUI reads these fields, so
        // injection must happen before it runs.
        ARouter.getInstance().inject(this)
    }

    override fun initContent() {
        getBinding()!!.viewModel = viewModel

        initUI()
        addListener()
        initObserver()
    }

    private fun initUI() {
        // Email wins over phone number when both are present. With neither present, the account
        // line is hidden.
        if (binanceEmail.isNullOrEmpty() && binancePhoneNumber.isNullOrEmpty()) {
            getBinding()!!.tvBinanceAccount.visibility = View.GONE
        } else if (!binanceEmail.isNullOrEmpty()) {
            getBinding()!!.tvBinanceAccount.visibility = View.VISIBLE
            getBinding()!!.tvBinanceAccount.text = binanceEmail
        } else if (!binancePhoneNumber.isNullOrEmpty()) {
            // Area code and number are joined with no separator, so "+1" and "555" display as
            // "+1555".
            getBinding()!!.tvBinanceAccount.visibility = View.VISIBLE
            // A missing area code is left out, so only the number is shown.
            getBinding()!!.tvBinanceAccount.text = "${binanceAreaCode.orEmpty()}$binancePhoneNumber"
        } else {
            getBinding()!!.tvBinanceAccount.visibility = View.GONE
        }
    }

    private fun addListener() {
        getBinding()!!.titlebar.setLeftClick { finish() }
        getBinding()!!.titlebar.setRightIconClick {
            Router.build("/wallet/transfer/history")
                .withString("asset", viewModel.transferCoinAsset.value)
                .navigation(this)
        }

        getBinding()!!.llAsset.singleClick {
            // The search screen opens either way, but the current search results are posted to it
            // only when there are some.
            if (viewModel.searchList.isNotEmpty()) {
                //检索时将搜索到的币种数据发送出去
                LiveBus.get("lbkey_wallet_transfer_coins")
                    .post(viewModel.searchList)
            }
            Router.build("/wallet/transfer/search").navigation(this)
        }

        getBinding()!!.tvMax.singleClick {
            // Copies the maximum into the amount, which also triggers the validation observer
            // below. The cursor is then moved to the end of the field's text.
            viewModel.transferCoinAmount.value = viewModel.transferCoinMaxAmount.value
            getBinding()!!.etAmount.setSelection(getBinding()!!.etAmount.text.length)
        }

        getBinding()!!.btnConfirm.singleClick {
            val mount = viewModel.transferCoinAmount.value
            val maxAmont = viewModel.transferCoinMaxAmount.value
            val minAmount = viewModel.transferCoinMinAmount
            // Checks the maximum first. Each failing check shows a toast and stops, so at most one
            // message appears and nothing is submitted.
            if (DigitUtils.imsub(mount, maxAmont).toDouble() > 0) {
                val errorText = String.format(
                    getString(R.string.wallet_transfer_max_limit),
                    maxAmont.toString(),
                    viewModel.transferCoinAsset.value
                )
                Utils.getInstance().showToast(this, errorText)
                return@singleClick
            }
            if (DigitUtils.imsub(mount, minAmount).toDouble() < 0) {
                val errorText = String.format(
                    getString(R.string.wallet_transfer_min_limit),
                    minAmount,
                    viewModel.transferCoinAsset.value
                )
                Utils.getInstance().showToast(this, errorText)
                return@singleClick
            }
            //已开启谷歌或短信验证时进入安全验证，否则弹出2FA提示
            if (UserManager.getInstance().getUser()?.googleAuth != 0 || UserManager.getInstance().getUser()?.smsAuth != 0) {
                Router.build("/wallet/verification")
                    .withParcelable(
                        "verifyParams", VerifyRequestParams(2, 53, 53)
                    )
                    .navigation(this, 1)
            } else {
                TwoFADialog().showIn(this)
            }
        }

        getBinding()!!.etAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reformats the field on every change using transferCoinPrecision. The precision
                // must already be set, or the !! throws.
                DigitUtils.formatInput(getBinding()!!.etAmount, true, viewModel.transferCoinPrecision.value!!)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun initObserver() {
        // When the view model signals lcpEnd, this calls the override below, which only delegates
        // to the base class.
        viewModel.lcpEndNotice.observeNonNull(this) {
            lcpEnd()
        }
        //接收选择的资产数据
        LiveBus.get<TransferCoinInfo>("lbkey_wallet_transfer_coins_transfer", TransferCoinInfo::class.java)
            .observerAlwaysBeActive(true)
            .observeSticky(this) { coinInfo ->
                viewModel.apply {
                    // A newly selected coin replaces the current one. The amount is reset to
                    // empty, which makes the observer below hide any leftover error.
                    setTransferCoinInfo(coinInfo)
                    transferCoinAmount.value = ""
                }
            }

        viewModel.transferCoinAmount.observeNonNull(this) {
            // An empty amount is not validated; the error line is just hidden.
            if (it.isEmpty()) {
                getBinding()!!.tvTransferError.visibility = View.GONE
                return@observeNonNull
            }
            val maxAmount = viewModel.transferCoinMaxAmount.value
            val minAmount = viewModel.transferCoinMinAmount
            if (DigitUtils.imsub(it, maxAmount).toDouble() > 0) {
                val errorText = String.format(
                    getString(R.string.wallet_transfer_max_limit),
                    maxAmount,
                    viewModel.transferCoinAsset.value
                )
                getBinding()!!.tvTransferError.text = errorText
                getBinding()!!.tvTransferError.visibility = View.VISIBLE
            } else {
                // The minimum error only shows when the minimum does not exceed the maximum. This
                // avoids flagging a minimum that the available maximum could never reach.
                if (DigitUtils.imsub(minAmount, maxAmount).toDouble() <= 0 && DigitUtils.imsub(it, minAmount).toDouble() < 0) {
                    val errorText = String.format(
                        getString(R.string.wallet_transfer_min_limit),
                        minAmount,
                        viewModel.transferCoinAsset.value
                    )
                    getBinding()!!.tvTransferError.text = errorText
                    getBinding()!!.tvTransferError.visibility = View.VISIBLE
                } else {
                    getBinding()!!.tvTransferError.visibility = View.GONE
                }
            }
        }

        //禁止划转时弹框提示
        viewModel.forbiddenIn36H.observeNonNull(this){
            // Any value posted to forbiddenIn36H opens a blocking dialog with that text.
            showNoTransferDialog(it)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if (resultCode == Activity.RESULT_OK) {
                // The email code is required and the !! throws if it is missing. The SMS and
                // Google codes may be null.
                val emailRequest = data!!.getStringExtra("VERIFY_EMAIL_CODE")
                val smsRequest = data.getStringExtra("VERIFY_SMS_CODE")
                val googleRequest = data.getStringExtra("VERIFY_GOOGLE_CODE")
                // Only a result of 1 shows the success toast and closes the screen. Any other
                // result leaves the user here.
                getBinding()?.viewModel?.transfer(emailRequest!!, smsRequest, googleRequest) { result ->
                    if (result == 1) {
                        showToast(getString(R.string.wallet_transfer_successful))
                        finish()
                    }
                }
            }
        }
    }

    private fun showNoTransferDialog(cotent: String?) {

        // A null message is shown as empty text. The dialog cannot be cancelled and its cancel
        // button is hidden, so only the OK button, handled by the closure, dismisses it.
        val dialog = KitOkDialog(this, cotent ?: "", R.mipmap.kyc_icon_failed, TIPSize.MEDIUM)
        dialog.setCancelable(false)
        dialog.hideCancelBtn(true)
        dialog.setBtnTexts(getString(R.string.common_ok), "")
        dialog.setDialogBtnClickListener(WalletTransferActivityShowNoTransferDialogClosure1x1(dialog))
        dialog.show()
    }

    override fun lcpEnd() {
        super.lcpEnd()
    }

    override fun onViewReady() {}
}
