/*
 * Lets the user enter a withdrawal address: the asset and network come from selector screens via
 * onActivityResult, and the address is typed or filled from a QR scan. bindCapital and bindNetwork
 * keep the current choice in capitalDetail and selectedNetwork, which updateSaveButton and
 * onSaveAddress both read. A shared text watcher on the asset, network, label, address and memo
 * views re-checks the save button after every text change. Saving either runs combination
 * verification and submits the returned codes through the view model, or shows a warning dialog
 * when 2FA is off. A successful result from the view model posts a refresh event and closes the
 * screen.
 */
package com.cloud.account.security.view

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.ViewModelLazy
import app.navigation2.NavigatorLocator
import auth.twofa.TwoFaNavigatorLocator
import viewext.gone
import com.velnenor.android.uikit.ext.visible
import com.binance.cloud.twofa.api.type.EmailType
import sms.SmsType
import callback.VerifyCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.account.R
import com.cloud.account.api.dto.CapitalDetail
import com.cloud.account.api.dto.CapitalDetailNetwork
import com.cloud.account.api.dto.CapitalDetailNetworks
import com.cloud.account.databinding.AccountSecurityActivityAddWithdrawAddressBinding
import com.cloud.account.security.viewmodel.AddWithdrawAddressViewModel
import com.cloud.lib.common.base.dialog.BaseDialogFragment
import com.cloud.lib.common.base.dialog.BasePageDialogFragment
import com.cloud.lib.common.eventbus.EventBus
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.getColorRes
import com.cloud.lib.common.ext.isContentEmpty
import com.cloud.lib.common.ext.showToast
import com.cloud.lib.common.qrcode.activity.ScanQrCodeActivity
import com.cloud.lib.common.utils.GlideUtils
import com.cloud.lib.middleware.base.BaseMidActivity
import com.cloud.lib.uikit.dialog.ButtonOrientation
import com.cloud.lib.uikit.dialog.TipDialog
import com.cloud.twofa.api.model.data.CombinationVerificationParams
import com.cloud.twofa.api.model.data.PkAnd2FAUnionOptions
import com.cloud.twofa.api.model.data.PkAnd2FAUnionParams

/**
 * 添加提币地址页：选择资产/网络、扫码填地址、可选加入白名单，保存前按需走 2FA 组合验证。
 */
@Route(path = "/account2/withdraw/addressdetail", extras = 2)
class AddWithdrawAddressActivity : BaseMidActivity<AccountSecurityActivityAddWithdrawAddressBinding>() {

    /**
     * Injected by ARouter from the "capital" extra, and may be null. It is replaced by each
     * successful REQ_CAPITAL result.
     */
    @JvmField @Autowired(name = "capital")
    var capitalDetail: CapitalDetail? = null

    /**
     * ViewModelLazy builds the instance on first access from the three producers.
     */
    override val viewModel: AddWithdrawAddressViewModel by ViewModelLazy(
        AddWithdrawAddressViewModel::class,
        WithdrawViewModelStoreProducer(this),
        WithdrawViewModelFactoryProducer(this),
        WithdrawCreationExtrasProducer(null, this),
    )

    /**
     * Stays null until bindNetwork gets a non-null network. While it is null, updateSaveButton
     * returns early and the network code sent on save is an empty string.
     */
    private var selectedNetwork: CapitalDetailNetwork? = null
    /**
     * Holds the verification dialog passed to onVerified, so the success observer and onDestroy
     * can dismiss it.
     */
    private var dialogFragment: BaseDialogFragment<*>? = null

    override fun initView() {
        // If the injected capital has any networks, the first one becomes the selected network.
        bindCapital(capitalDetail)
    }

    override fun initEvent() {
        binding.titleBar.setLeftClick { finish() }
        binding.assetContainer.clickWithTrigger { selectCapital() }
        binding.networkContainer.clickWithTrigger { selectNetwork() }
        binding.scanAddress.clickWithTrigger { startScan() }
        binding.joinWhitelistCheck.clickWithTrigger { toggleWhitelist() }
        binding.joinWhitelistTip.clickWithTrigger { addToWhitelistTip() }
        binding.saveButton.clickWithTrigger { onSaveAddress() }

        // These are display views, not inputs. Watching them means each text set by bindCapital or
        // bindNetwork also re-checks the save button.
        binding.tvAssetName.addTextChangedListener(addressWatcher)
        binding.tvNetwork.addTextChangedListener(addressWatcher)

        binding.inputWalletLabel.addTextChangedListener(addressWatcher)
        binding.inputAddress.addTextChangedListener(addressWatcher)
        binding.inputMemo.addTextChangedListener(addressWatcher)

        /** 相机权限通过后直接打开扫码页（不再重复申请权限）。 */
        viewModel.viewState.flag.observe(this, AddWithdrawFunctionObserver { granted ->
            if (granted == true) startScan(false)
        })

        /** 添加成功：关闭验证弹窗，通知外部后关闭页面。 */
        viewModel.viewState.result.observe(this, AddWithdrawFunctionObserver { success ->
            if (success == true) {
                // dismissAllowingStateLoss does not throw if the activity state has already been
                // saved.
                dialogFragment?.dismissAllowingStateLoss()
                notifySuccessAndFinish()
            }
        })
    }

    override fun onDestroy() {
        dialogFragment?.dismissAllowingStateLoss()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed result is ignored, so the current asset, network or address stays
        // as it was.
        if (RESULT_OK == resultCode) {
            when (requestCode) {
                REQ_CAPITAL -> {
                    // If the extra is missing, capitalDetail becomes null. bindCapital then only
                    // hides the icon, and updateSaveButton returns early from then on.
                    val capital: CapitalDetail? = data?.getParcelableExtra(RESULT_CAPITAL)
                    capitalDetail = capital
                    bindCapital(capital)
                }
                REQ_NETWORK -> {
                    // If the network extra is missing, bindNetwork shows a toast and keeps the
                    // previous selection.
                    bindNetwork(data?.getParcelableExtra<CapitalDetailNetwork>(RESULT_NETWORK))
                }
                REQ_SCAN -> {
                    // If there is no "result" extra, the address field is cleared. The watcher
                    // then disables the save button when an asset and a network are selected.
                    val scanResult = data?.getStringExtra("result") ?: ""
                    binding.inputAddress.setText(scanResult)
                }
            }
        }
    }

    /** 权限回调统一交给 ViewModel 处理。 */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The view model handles the permission outcome and reports a grant back through
        // viewState.flag, which opens the scanner.
        viewModel.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /** 保存地址：已开 2FA 时先做组合验证，验证通过后提交。 */
    private fun onSaveAddress() {
        // Only an explicit 0 blocks saving. With no capital at all, null == 0 is false, so saving
        // goes on with an empty asset.
        if (capitalDetail?.withdrawEnable == 0) {
            showToast(R.string.withdraw_not_enabled_toast)
            return
        }
        // All fields are read here, before verification starts. The callback therefore submits the
        // values from the moment save was pressed, even if the user edits them while the dialog is
        // open.
        val address = binding.inputAddress.text.toString()
        val networkCode = selectedNetwork?.network.orEmpty()
        val asset = capitalDetail?.asset.orEmpty()
        val addressName = binding.inputWalletLabel.text.toString()
        val whitelist = binding.joinWhitelistCheck.isSelected
        // The memo is sent only when the network requires a tag. Otherwise addressTag is null,
        // even if a memo was typed earlier.
        val addressTag = if (selectedNetwork?.withdrawIsTag == 1) binding.inputMemo.text.toString() else null

        if (viewModel.isOpen2FA()) {
            // If no navigator is found, the safe call makes the save press do nothing.
            TwoFaNavigatorLocator.findNavigator(this)?.startCombinationVerification(
                fragmentManager = supportFragmentManager,
                params = PkAnd2FAUnionParams(
                    combinationVerificationParams = CombinationVerificationParams(
                        false,
                        false,
                        EmailType.ADD_WITHDRAW_ADDRESS,
                        SmsType.ADD_WITHDRAW_ADDRESS,
                    ),
                ),
                listener = object : VerifyCallback {
                    override fun onVerified(dialog: BasePageDialogFragment<*>, options: PkAnd2FAUnionOptions) {
                        // The dialog is stored before the request is sent, so the result observer
                        // can dismiss it on success.
                        this@AddWithdrawAddressActivity.dialogFragment = dialog
                        // If the options carry no combination result, no request is made and the
                        // dialog stays open.
                        options.combinationVerificationOptions?.let { verification ->
                            viewModel.addAddress(
                                address = address,
                                network = networkCode,
                                asset = asset,
                                label = addressName,
                                whiteStatus = whitelist,
                                addressTag = addressTag,
                                emailCode = verification.emailCode,
                                smsCode = verification.smsCode,
                                googleCode = verification.googleCode,
                            )
                        }
                    }
                },
            )
        } else {
            /** 未开启 2FA 时弹出提示弹窗 */
            TipDialog(this, getString(R.string.no_2fa_warning_content), R.drawable.ic_dialog_tip).apply {
                setHeader(getString(R.string.no_2fa_warning_header))
                // The user cannot dismiss this warning by tapping outside it or pressing back.
                // Only its buttons, handled by WithdrawConfirmDialogListener, close it.
                setCancelable(false)
                hideTipIcon(false)
                hideCancelBtn(false)
                setButtonOrientation(ButtonOrientation.VERTICAL)
                setBtnTexts(getString(R.string.no_2fa_warning_primary_btn), getString(R.string.dialog_secondary_btn))
                setDialogBtnClickListener(WithdrawConfirmDialogListener(this, this@AddWithdrawAddressActivity))
            }.show()
        }
    }

    private fun bindCapital(capitalDetail: CapitalDetail?) {
        // A null capital only hides the icon. The asset name text and selectedNetwork are left
        // unchanged.
        if (capitalDetail == null) {
            binding.ivAsset.gone()
            return
        }
        binding.ivAsset.visible()
        GlideUtils.loadImage(this, binding.ivAsset, capitalDetail.logoUrl, R.drawable.ic_asset_placeholder)
        binding.tvAssetName.text = capitalDetail.asset

        // The first network is chosen by default. If the list is empty, the previous
        // selectedNetwork stays.
        if (capitalDetail.networks.size > 0) {
            bindNetwork(capitalDetail.networks[0])
        }
    }

    private fun bindNetwork(network: CapitalDetailNetwork?) {
        if (network == null) {
            showToast(R.string.network_not_found_toast)
            return
        }
        selectedNetwork = network
        binding.tvNetwork.text = network.networkName
        // A withdrawIsTag value of 1 shows the memo field; any other value hides it.
        // updateSaveButton and onSaveAddress use the same test, so a hidden memo is neither
        // required nor sent.
        if (network.withdrawIsTag == 1) {
            binding.memoContainer.visible()
        } else {
            binding.memoContainer.gone()
        }
    }

    /** requestPermission=true 时先申请相机权限，否则直接打开扫码页。 */
    private fun startScan(requestPermission: Boolean = true) {
        // With the default true, the camera permission is requested first. The view model's grant
        // callback then calls startScan(false) to open the scanner.
        if (requestPermission) {
            viewModel.requestCameraPermission(this)
        } else {
            ScanQrCodeActivity.startScanPage(this, REQ_SCAN)
        }
    }

    private fun selectCapital() {
        // The chosen asset comes back through onActivityResult with REQ_CAPITAL.
        NavigatorLocator.findNavigator(this)?.navigateToCapitalSelector(this, REQ_CAPITAL)
    }

    private fun selectNetwork() {
        // Without a capital there is no network list to choose from, so the tap does nothing.
        val capital = capitalDetail ?: return
        // The current selection is passed along with the capital's networks, and the choice
        // returns under REQ_NETWORK.
        val networks = CapitalDetailNetworks(capital.networks)
        NavigatorLocator.findNavigator(this)
            ?.navigateToCapitalNetworkSelector(this, REQ_NETWORK, networks, selectedNetwork)
    }

    /** 切换「加入白名单」的勾选状态（仅 UI，提交时读取）。 */
    private fun toggleWhitelist() {
        // The checkbox state lives only in isSelected, and onSaveAddress reads it as
        // whiteStatus.
        binding.joinWhitelistCheck.isSelected = !binding.joinWhitelistCheck.isSelected
    }

    /** 白名单说明弹窗。 */
    private fun addToWhitelistTip() {
        TipDialog(this, getString(R.string.whitelist_tip_content), R.drawable.ic_dialog_tip).apply {
            setCancelable(false)
            hideTipIcon(false)
            // Unlike the 2FA warning, this dialog hides its cancel button.
            hideCancelBtn(true)
            setHeader(getString(R.string.whitelist_tip_header))
            setButtonOrientation(ButtonOrientation.VERTICAL)
            setBtnTexts(getString(R.string.whitelist_tip_primary_btn), getString(R.string.dialog_secondary_btn))
            setDialogBtnClickListener(WithdrawDismissDialogListener(this))
        }.show()
    }

    private fun notifySuccessAndFinish() {
        // Listeners keyed on EVENT_ADD_ADDRESS_REFRESH get an empty string before this screen
        // closes.
        EventBus.with<String>(EVENT_ADD_ADDRESS_REFRESH).post(value = "")
        finish()
    }

    /** 输入变化时刷新保存按钮状态。 */
    private val addressWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            // Every edit to any watched view runs the whole button check again.
            updateSaveButton()
        }
    }

    private fun updateSaveButton() {
        // With no asset or network yet, the button keeps whatever enabled state it already had.
        if (capitalDetail == null || selectedNetwork == null) {
            return
        }
        val isWithdrawEnable =
            if (selectedNetwork?.withdrawIsTag == 1) {
                !binding.tvAssetName.isContentEmpty() && !binding.tvNetwork.isContentEmpty() &&
                        !binding.inputWalletLabel.isContentEmpty() && !binding.inputAddress.isContentEmpty() &&
                        !binding.inputMemo.isContentEmpty()
            } else {
                !binding.tvAssetName.isContentEmpty() && !binding.tvNetwork.isContentEmpty() &&
                        !binding.inputWalletLabel.isContentEmpty() && !binding.inputAddress.isContentEmpty()
            }
        binding.saveButton.isEnabled = isWithdrawEnable
        // The text colour follows the enabled state just set, so the two always match.
        val colorRes = if (binding.saveButton.isEnabled) R.color.buttonTextEnabled else R.color.buttonTextDisabled
        binding.saveButton.setTextColor(getColorRes(colorRes))
    }

    companion object {
        /**
         * Request codes used to route results in onActivityResult; RESULT_CAPITAL and
         * RESULT_NETWORK are the extra keys the selectors return.
         */
        private const val REQ_CAPITAL = 1
        private const val REQ_NETWORK = 2
        private const val REQ_SCAN = 3
        private const val RESULT_CAPITAL = "capital"
        private const val RESULT_NETWORK = "network"
        private const val EVENT_ADD_ADDRESS_REFRESH = "account_key_success_from_add_withdraw_address"
    }
}
