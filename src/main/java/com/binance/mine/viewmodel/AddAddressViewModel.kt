/*
 * Drives the add-withdrawal-address screen. It fills the asset and network views from a Capital,
 * keeps Save enabled only while the required fields hold text, and sends the new address after
 * two-factor checks. bindCapital must run first, because selectNetwork, submitAddress and
 * onSaveClick read capital with !!. Then onSaveClick leads through checkSecurityAndSubmit and the
 * two-factor screen to submitAddress, and SubmitAddressCallback reports the result. memoType is
 * shared state: it decides whether the memo field is shown, whether the watchers require it and
 * whether addressTag is sent. The whitelist choice lives in the view tag of ivWhitelistCheck as
 * the string "true" or "false".
 */
package com.binance.mine.viewmodel

import android.Manifest
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import app.route.RouteNavigator
import com.cloud.twofa.api.data.TwoFaMultiParams
import auth.twofa.TwoFaNavigatorLocator
import imageloader.ImageLoader
import binance.app.constants.data.Capital
import binance.app.constants.data.Networks
import com.alibaba.android.arouter.facade.Postcard
import com.x.library.base.AppRuntime
import com.app.library.utils.DisplayUtils
import com.binance.common.library.base.BaseAppViewModel
import com.binance.mine.R
import com.binance.mine.activity.AddAddressDetailActivity
import com.binance.mine.databinding.ActivityAddAddressDetailBinding
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.eventbus.EventBus
import com.cloud.lib.uikit.dialog.ButtonOrientation
import com.cloud.lib.uikit.dialog.TipDialog
import com.x.library.httputils.HttpClient
import com.x.library.zxing.activity.ScanFragmentActivity
import permission.request.PermissionBuilderHolder
import common.utils.InputValidator
import callback.CallbackState
import com.binance.cloud.twofa.api.type.EmailType
import sms.SmsType
import java.io.Serializable

/**
 * Keeps the activity and binding public so callbacks such as SubmitAddressCallback and the dialog
 * listeners can reach the screen. init wires the listeners during construction, so the binding
 * must already be inflated.
 */
class AddAddressViewModel(
    val activity: AddAddressDetailActivity,
    val binding: ActivityAddAddressDetailBinding
) : BaseAppViewModel() {

    /**
     * Stays null until bindCapital receives a non-null value. Any method that uses capital!!
     * before then throws NullPointerException.
     */
    private var capital : Capital? = null
    /**
     * A value of 1 shows the memo, requires it for Save and sends it as addressTag. It is copied
     * from withdrawIsTag of the first or chosen network.
     */
    private var memoType = 0
    /**
     * Used as the preselected entry when the network picker opens.
     */
    private var selectedNetwork: Networks? = null
    /**
     * Sent as "network" in submitAddress. It stays an empty string until a network is bound or
     * picked.
     */
    private var networkCode: String=""

    init {
        initEvent()
    }
    private fun initEvent() {
        // Posts the same event as a successful save, then opens the address list with CLEAR_TOP
        // plus SINGLE_TOP so the existing list is reused and the screens above it are cleared. The
        // two flags are distinct bits, so adding them equals combining them with or.
        // NavigateBackCallback then finishes this activity.
        binding.titleBar.setLeftClick {
            if (checkClick()) {
                    EventBus.with<String>("lbkey_addSuccess_from_addAddress").post(value = "")
                RouteNavigator
                    .build("/mine/withdraw/address")
                    .withFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
                                + Intent.FLAG_ACTIVITY_SINGLE_TOP
                    )
                    .navigation(activity, NavigateBackCallback(this))
            }
        }
        // With memoType 0, label and address must both hold text. Otherwise the memo must as well.
        // For example, with label "a", address "x", an empty memo and memoType 1, Save turns off.
        binding.etLabel.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                if (memoType == 0) {
                    if (
                        InputValidator.areAllFilled(
                            arrayOf<EditText>(binding.etLabel,
                            binding.etAddress)
                        )
                    ) {
                        binding.tvSave.setEnabled(true)
                    } else {
                        binding.tvSave.setEnabled(false)
                    }
                } else {
                    if (
                        InputValidator.areAllFilled(
                            arrayOf<EditText>(binding.etLabel,
                                binding.etAddress,
                                binding.etMemo)
                        )
                    ) {
                        binding.tvSave.setEnabled(true)
                    } else {
                        binding.tvSave.setEnabled(false)
                    }
                }
            }

        })
        // Applies the same rule as the label watcher. The rule is repeated here, in the label
        // watcher and in onNetworkSelected, so a change must be made in each place.
        binding.etAddress.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                if (memoType == 0) {
                    if (
                        InputValidator.areAllFilled(
                            arrayOf<EditText>(binding.etLabel,
                                binding.etAddress)
                        )
                    ) {
                        binding.tvSave.setEnabled(true)
                    } else {
                        binding.tvSave.setEnabled(false)
                    }
                } else {
                    if (
                        InputValidator.areAllFilled(
                            arrayOf<EditText>(binding.etLabel,
                                binding.etAddress,
                                binding.etMemo)
                        )
                    ) {
                        binding.tvSave.setEnabled(true)
                    } else {
                        binding.tvSave.setEnabled(false)
                    }
                }
            }
        })
        binding.etMemo.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Always requires all three fields and does not check memoType.
            override fun afterTextChanged(editable: Editable?) {
                if (
                    InputValidator.areAllFilled(
                        arrayOf<EditText>(binding.etLabel,
                            binding.etAddress,
                            binding.etMemo)
                    )
                ) {
                    binding.tvSave.setEnabled(true)
                } else {
                    binding.tvSave.setEnabled(false)
                }
            }

        })
    }

    fun onPermissionResult(
        requestCode: Int,
        allGranted: Boolean,
        grantedList: List<String?>,
        deniedList: List<String?>
    ) {
        // A partial grant or a denial does nothing and shows no message. requestCode is handed to
        // the scanner, so its result comes back under the code the caller chose.
        if (allGranted) {
            ScanFragmentActivity.startScanActivity(
                activity,
                requestCode
            )
        }
    }

    fun submitAddress(
        emailCode: String,
        smsCode: String?,
        googleCode: String?
    ) {
        // REQUEST_START tells the two-factor screen that the request is in flight, and
        // SubmitAddressCallback later reports success or failure to the navigator it finds the
        // same way. With no navigator, reporting is skipped but the request is still sent.
        val navigator = TwoFaNavigatorLocator.findNavigator(activity)
        if (navigator != null) {
            navigator.report(CallbackState.REQUEST_START)
        }
        val params = HashMap<String, Any>()
        params["emailCode"] = emailCode
        // The email code is always sent. The SMS and Google codes are added only when they are
        // non-null.
        if (smsCode != null) {
            params["smsCode"] = smsCode
        }
        if (googleCode != null) {
            params["googleCode"] = googleCode
        }
        params["asset"] = capital!!.asset
        params["network"] = networkCode
        params["address"] = binding.etAddress.text.toString()
        params["label"] = binding.etLabel.text.toString()
        // whiteStatus is 1 only when the tag is exactly "true". Any other tag gives 0.
        params["whiteStatus"] =
            if (binding.ivWhitelistCheck.tag.equals("true")) 1 else 0
        // A memo typed under a network that later switched memo off is not sent.
        if (memoType == 1) {
            params["addressTag"] = binding.etMemo.text.toString()
        }
        HttpClient.getInstance()
            .addPostJSONObjectCallback(SubmitAddressCallback(params, this))
    }

    /**
     * Opens the network picker with request code 100, passing all of the asset's networks and the
     * current network name.
     */
    fun selectNetwork() {
        if (checkClick()) {
            val networks: List<Networks> = capital!!.networks
            // No network is preselected when the asset has no networks, because selectedNetwork is then never set.
            val checkNetwork = selectedNetwork?.networkName
            val postcard: Postcard =
                RouteNavigator.buildPostcard("/wallet/check/network")
            postcard.withSerializable(
                "networkList",
                networks as Serializable
            )
                .withString("checkNetwork", checkNetwork).navigation(
                    activity,
                    100
                )

        }
    }

    /**
     * Updates the shown name, the code sent as "network" and memoType from the chosen network.
     */
    fun onNetworkSelected(networks: Networks) {
        selectedNetwork = networks
        binding.tvSelectNetwork.setText(networks.networkName)
        networkCode = networks.network
        // Changing networks can switch memo on or off, so Save is rechecked with the same rule as
        // the field watchers.
        memoType = networks.withdrawIsTag
        updateMemoVisibility()
        binding.tvSave.setEnabled(
            InputValidator.areAllFilled(
                if (memoType == 0) arrayOf<EditText>(binding.etLabel, binding.etAddress)
                else arrayOf<EditText>(binding.etLabel, binding.etAddress, binding.etMemo)
            )
        )
    }

    /**
     * Flips the tag between "false" and "true" and swaps the icon to match. Any tag other than
     * "false" becomes "false".
     */
    fun toggleWhitelist() {
        if (checkClick()) {
            if (binding.ivWhitelistCheck.tag.equals("false")) {
                binding.ivWhitelistCheck.setImageResource(R.drawable.ic_whitelist_checked)
                binding.ivWhitelistCheck.tag = "true"
            } else {
                binding.ivWhitelistCheck.setImageResource(R.drawable.ic_whitelist_unchecked)
                binding.ivWhitelistCheck.tag = "false"
            }
        }
    }

    /**
     * A memoType of 1 shows lnlyMemo. Any other value hides it.
     */
    fun updateMemoVisibility() {
        if (memoType == 1) {
            binding.lnlyMemo.setVisibility(View.VISIBLE)
        } else {
            binding.lnlyMemo.setVisibility(View.GONE)
        }
    }

    /**
     * Continues to two-factor entry when the user has SMS (smsAuth 1) or Google (googleAuth 1)
     * enabled. For example, smsAuth 0 with googleAuth 1 skips the dialog. Otherwise the dialog
     * offers the security settings through SecurityPromptDialogListener, and the return stops the
     * submit.
     */
    fun checkSecurityAndSubmit() {
        val user = UserManager.getInstance().getUser()
        if (user == null || user.smsAuth != 1) {
            val currentUser = UserManager.getInstance().getUser()
            // Neither SMS nor Google authentication is enabled: ask the user to set one up first
            if (currentUser == null || currentUser.googleAuth != 1) {
                val dialog = TipDialog(
                    activity, activity.getString(R.string.security_verification_required),
                    R.drawable.ic_dialog_tip)
                dialog.setCancelable(false)
                dialog.hideTipIcon(false)
                dialog.hideCancelBtn(false)
                dialog.setHeader(activity.getString(R.string.security_verification_title))
                dialog.setButtonOrientation(ButtonOrientation.VERTICAL)
                dialog.setBtnTexts(
                    activity.getString(R.string.go_to_security),
                    activity.getString(R.string.cancel)
                )
                dialog.setDialogBtnClickListener(SecurityPromptDialogListener(
                    dialog, this))
                dialog.show()
                return
            }
        }
        // With no navigator, nothing further happens and no request is sent. The lambda hands the
        // email, phone and Google codes it receives to submitAddress.
        val navigator = TwoFaNavigatorLocator.findNavigator(activity)
        navigator?.navigateToTwoFaMulti(
            activity,
            TwoFaMultiParams(EmailType.ADD_WITHDRAW_ADDRESS, SmsType.ADD_WITHDRAW_ADDRESS)
        ) { email, phone, google ->
            submitAddress(email, phone, google)
        }
    }

    /**
     * A null value is ignored and any earlier capital is kept. The first network is preselected
     * and its withdrawIsTag sets memoType. With an empty list, the network label, networkCode and
     * memo state keep their earlier values.
     */
    fun bindCapital(value : Capital?){
        if (value == null) return;
        this.capital = value
        ImageLoader.load(activity.baseContext,binding.ivAsset,this.capital?.logoUrl)
        binding.tvName.setText(this.capital?.asset)
        if (this.capital!!.networks.size > 0){
                this.selectedNetwork = this.capital!!.networks[0]
                    this.networkCode = this.selectedNetwork!!.network
                    binding.tvSelectNetwork.setText(this.selectedNetwork?.networkName)
                }
        if (this.capital!!.networks != null && this.capital!!.networks.isNotEmpty()) {
                            memoType = this.capital!!.networks[0].withdrawIsTag
                            updateMemoVisibility()
                        }
    }

    /**
     * withdrawEnable 0 stops with a toast before any security check. Any other value goes on to
     * checkSecurityAndSubmit.
     */
    fun onSaveClick() {
            if (checkClick()) {
                if(capital!!.withdrawEnable == 0){
                    DisplayUtils.getInstance().showToast(AppRuntime.getInitClass(), R.string.withdraw_disabled)
                    return
                }
                checkSecurityAndSubmit()
            }
        }

    /**
     * The result goes to onPermissionResult with the same requestCode, which opens the scanner
     * only when every permission is granted.
     */
    fun requestCameraPermission(requestCode: Int) {
            if (checkClick()) {
                PermissionBuilderHolder
                    .init(activity)
                    .permissions(
                        Manifest.permission.CAMERA
                    )
                    .request { all, granted, denied ->
                            onPermissionResult(
                                requestCode,
                                all,
                                granted,
                                denied
                            )
                        }
            }
    }

    /**
     * Opens the wallet picker with type "myAccount" and isSearch true under request code 2.
     */
    fun openAccountScan() {
                if (checkClick()) {
                    RouteNavigator
                        .build("/wallet/checkwallet")
                        .withString("type", "myAccount")
                        .withBoolean("isSearch", true)
                        .navigation(activity,
                            2)
                }
    }

    /**
     * Shows only the confirm button, because hideCancelBtn is true. CancelDialogListener dismisses
     * the dialog on confirm. Unlike the security prompt, it leads nowhere.
     */
    fun showSecuritySetupDialog() {
            val dialog = TipDialog(
                activity,activity.getString(R.string.tip_dialog_message),
                R.drawable.ic_dialog_tip)
            dialog.setCancelable(false)
            dialog.hideTipIcon(false)
            dialog.hideCancelBtn(true)
            dialog.setHeader(activity.getString(R.string.tip_dialog_title))
            dialog.setButtonOrientation(ButtonOrientation.VERTICAL)
            dialog.setBtnTexts(
                activity.getString(R.string.confirm),
                activity.getString(R.string.cancel)
            )
            dialog.setDialogBtnClickListener(CancelDialogListener(
                dialog))
            dialog.show()
    }
}
