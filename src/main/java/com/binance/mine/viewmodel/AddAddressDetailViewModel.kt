/*
 * Drives the add-withdrawal-address screen by writing straight into the activity's binding: it
 * shows the chosen coin and network, shows or hides the memo row, keeps Save enabled only while
 * MineUtils.checkSubmitable accepts the required fields, and posts the new address. onReceiveCoin
 * must run with a non-null coin before saveClick, checkNetwork or addAddress, because those
 * dereference coinDetail with !!. withdrawIsTag is the shared switch: it controls memo visibility,
 * which fields are checked, and whether addressTag is sent. Saving runs saveClick, then
 * jumpToAuth, which opens verification or a security prompt; addAddress then takes the email code
 * plus optional SMS and Google codes.
 */
package com.binance.mine.viewmodel

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import binance.app.constants.data.Capital
import binance.app.constants.data.Networks
import com.binance.common.library.arouter.Router
import com.binance.common.library.base.BaseAppViewModel
import com.binance.common.library.datas.VerifyRequestParams
import com.binance.common.library.http_callback.AppPostJSONObjectCallback
import com.binance.mine.R
import com.binance.mine.activity.AddAddressDetailActivity
import com.binance.mine.databinding.ActivityAddAddressDetailBinding
import com.binance.mine.utils.MineUtils
import com.binance.mine.utils.PermissionUtils
import com.cloud.lib.common.auth.UserManager
import com.velnenor.android.uikit.dialogs.BtnOrientation
import com.velnenor.android.uikit.dialogs.KitOkDialog
import com.velnenor.android.uikit.dialogs.TIPSize
import com.x.library.base.BaseApplication
import com.x.library.httputils.HttpClient
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.x.library.livebus.LiveBus
import com.x.library.utils.Utils
import com.x.library.utils.glide.GlideLoader
import com.x.library.zxing.activity.ScanFragmentActivity
import java.io.Serializable

class AddAddressDetailViewModel(internal val view: AddAddressDetailActivity, private val mBinding: ActivityAddAddressDetailBinding) : BaseAppViewModel() {
    /**
     * Null until onReceiveCoin receives a non-null Capital, and never reset after that.
     */
    private var coinDetail: Capital? = null
    var networkObj: Networks? = null
    /**
     * Holds the network identifier sent in the request, while networkObj.networkName is only
     * displayed. Both are set together in onReceiveCoin and checkNetworkSetData.
     */
    private var currentNetwork: String = ""
    //1的时候显示，
    private var withdrawIsTag: Int = 0

    /**
     * The memo row is visible only for withdrawIsTag 1. Any other value hides it.
     */
    private fun judgeShowMemo() {
        if (withdrawIsTag == 1) {
            mBinding.lnlyMemo.visibility = View.VISIBLE
        } else {
            mBinding.lnlyMemo.visibility = View.GONE
        }
    }

    init {
        initEvent()
    }

    private fun initEvent() {
        // Back is gated by checkClick() from the base class before the activity is finished.
        mBinding.titleBar.setLeftClick { if (checkClick()) view.finish() }
        mBinding.etLabel.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            // Recomputes Save after each label edit. With withdrawIsTag 0 only label and address
            // are passed. Any other value adds the memo field.
            override fun afterTextChanged(s: Editable?) {
                if (withdrawIsTag == 0) {
                    if (MineUtils.checkSubmitable(mBinding.etLabel ,mBinding.etAddress)) mBinding.tvSave.isEnabled = true
                    else mBinding.tvSave.isEnabled = false
                } else {
                    if (MineUtils.checkSubmitable(mBinding.etLabel ,mBinding.etAddress, mBinding.etMemo)) mBinding.tvSave.isEnabled = true
                    else mBinding.tvSave.isEnabled = false
                }
            }
        })
        mBinding.etAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            // Same rule as the label watcher, so editing either field alone re-evaluates Save.
            override fun afterTextChanged(s: Editable?) {
                if (withdrawIsTag == 0) {
                    if (MineUtils.checkSubmitable(mBinding.etLabel ,mBinding.etAddress)) mBinding.tvSave.isEnabled = true
                    else mBinding.tvSave.isEnabled = false
                } else {
                    if (MineUtils.checkSubmitable(mBinding.etLabel ,mBinding.etAddress, mBinding.etMemo)) mBinding.tvSave.isEnabled = true
                    else mBinding.tvSave.isEnabled = false
                }
            }
        })
        mBinding.etMemo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            // The memo watcher always passes all three fields, whatever withdrawIsTag is.
            override fun afterTextChanged(s: Editable?) {
                if (MineUtils.checkSubmitable(mBinding.etLabel ,mBinding.etAddress, mBinding.etMemo)) mBinding.tvSave.isEnabled = true
                else mBinding.tvSave.isEnabled = false
            }
        })
    }

    /**
     * 显示coin信息
     * @param value bean
     */
    fun onReceiveCoin(value: Capital?) {
        // A null coin is ignored, so the previously shown coin and network stay in place.
        if (value == null)
            return
        coinDetail = value
        GlideLoader.loadImage(view.baseContext, mBinding.ivAsset, coinDetail?.logoUrl)
        mBinding.tvName.text = coinDetail?.asset
        // Defaults to the first network. For example, networks [A, B] selects A, and A's
        // identifier becomes currentNetwork.
        coinDetail!!.networks.size.let {
            if (coinDetail!!.networks.size > 0) {
                networkObj = coinDetail!!.networks[0]
                currentNetwork = networkObj!!.network
                mBinding.tvSelectNetwork.text = networkObj?.networkName
            }
        }
        // The memo rule also comes from the first network. With an empty list, withdrawIsTag and
        // the network text keep their earlier values.
        if (!coinDetail!!.networks.isNullOrEmpty()) {
            withdrawIsTag = coinDetail!!.networks[0].withdrawIsTag
            judgeShowMemo()
        }
    }

    /**
     * 选择币种
     */
    fun selectCoinClick() {
        if (checkClick()) {
            // Opens the coin picker with request code 2. Network selection uses 100 and
            // verification uses 3.
            Router.build("/wallet/checkwallet").withString("type", "myAccount").withBoolean("isSearch", true).navigation(view, 2)
        }
    }

    /**
     * 扫描二维码
     */
    fun scanClick(requestCode: Int) {
        if (checkClick()) {
            // The scanner starts only from the camera permission callback. The caller chooses the
            // request code.
            PermissionUtils.camera(view) {
                ScanFragmentActivity.startScanActivity(view, requestCode)
            }
        }
    }

    /**
     * 加入白名单
     */
    fun joinWhitelistClick() {
        if (checkClick()) {
            // The checkbox state lives only in the view tag as the strings "true" or "false". A
            // tag of "false" turns it on, and any other tag turns it off.
            if (mBinding.ivWhitelistCheck.tag.equals("false")) {
                mBinding.ivWhitelistCheck.setImageResource(R.drawable.ic_common_check_true)
                mBinding.ivWhitelistCheck.tag = "true"
            } else {
                mBinding.ivWhitelistCheck.setImageResource(R.drawable.ic_common_check_false)
                mBinding.ivWhitelistCheck.tag = "false"
            }
        }
    }

    /**
     * 显示加入白名单提示框
     */
    fun showJoinWhitelistTipClick() {
        // Informational dialog only: the cancel button is hidden, and OK just dismisses it.
        val dialog = KitOkDialog(view, view.getString(R.string.mine_add_address_whitelist_dlg_content), R.mipmap.ic_dialog_icon_warn,
            TIPSize.MEDIUM)
        dialog.setCancelable(false)
        dialog.hideTipIcon(false)
        dialog.hideCancelBtn(true)
        dialog.setHeader(view.getString(R.string.mine_add_address_whitelist_dlg_title))
        dialog.setButtonOrientation(BtnOrientation.VERTICAL)
        dialog.confirmButton.visibility = View.VISIBLE
        dialog.cancelButton.setTextSize(14f)
        dialog.setBtnTexts(view.getString(R.string.common_confirm), view.getString(R.string.common_cancel))
        dialog.setDialogBtnClickListener(object : KitOkDialog.OnDialogBtnClickListener {
            override fun onOkClick(v: View) {
                dialog.dismiss()
            }
            override fun onCancelClick(v: View) {
            }
        })
        dialog.show()
    }

    fun saveClick() {
        if (checkClick()) {
            // A coin with withdrawEnable 0 is blocked with a toast. Any other value goes on to
            // jumpToAuth.
            if (coinDetail!!.withdrawEnable == 0) {
                Utils.getInstance().showToast(BaseApplication.getContext(), R.string.mine_add_address_limit)
            } else {
                jumpToAuth()
            }
        }
    }

    /**
     * 添加地址
     * @param emailCode code
     */
    fun addAddress(emailCode: String, smsCode:String? = null, googleCode:String? = null) {
        // The progress dialog opened here is hidden in each of the three callbacks below.
        view.showProgressDialog()
        val paramsMap = HashMap<String, Any>()
        paramsMap["emailCode"] = emailCode
        // The SMS and Google codes are sent only when non-null, so the request carries just the
        // factors that were supplied.
        smsCode?.let {
            paramsMap["smsCode"] = smsCode
        }
        googleCode?.let {
            paramsMap["googleCode"] = googleCode
        }
        paramsMap["asset"] = coinDetail!!.asset
        paramsMap["network"] = currentNetwork
        paramsMap["address"] = mBinding.etAddress.text.toString()
        paramsMap["label"] = mBinding.etLabel.text.toString()
        // whiteStatus is 1 only when the tag is exactly "true", and 0 otherwise.
        paramsMap["whiteStatus"] = if (mBinding.ivWhitelistCheck.tag.equals("true")) 1 else 0
        // The memo is sent only when withdrawIsTag is 1. Text left in the hidden memo field after
        // switching networks is not sent.
        if (withdrawIsTag == 1) {
            paramsMap["addressTag"] = mBinding.etMemo.text.toString()
        }
        // Posts the JSON body to v1/withdraws/addresses. Success and both failure paths are
        // handled in the overrides.
        HttpClient.getInstance().addPostJSONObjectCallback(object : AppPostJSONObjectCallback("v1/withdraws/addresses", paramsMap) {
            override fun onRequest(o: Any?, dataType: BaseHttpCallback.DataType) {
                Utils.getInstance().showToast(view, view.getString(R.string.save_ok))
                view.hideProgressDialog()
                // On success it posts the addSuccess event, finishes this screen, and opens the
                // address list with NEW_TASK and CLEAR_TASK, which clears the back stack.
                LiveBus.get("lbkey_addSuccess_from_addAddress").post("")
                view.finish()
                Router.build("/mine/withdraw/address").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation(view)
            }
            // Failures only dismiss the progress dialog and show a toast, so the user stays on the
            // form with their input intact.
            override fun onServerError(errorCode: Int, errorDesc: String) {
                view.hideProgressDialog()
                Utils.getInstance().showToast(view, errorCode, errorDesc)
            }
            override fun onError(errorCode: Int, errorRedId: Int) {
                view.hideProgressDialog()
                Utils.getInstance().showToast(view, errorCode, errorRedId)
            }
        })
    }

    /**
     * 双重验证
     */
    fun jumpToAuth() {
        // Verification opens when SMS or Google auth equals 1. A null user, or neither equal to 1,
        // falls through to the prompt.
        if (UserManager.getInstance().user?.smsAuth == 1 || UserManager.getInstance().user?.googleAuth == 1) {
            // Request code 3 keeps the verification result apart from the coin picker (2) and the
            // network picker (100).
            val verifyModel = VerifyRequestParams(2, 16, 16)
            Router.build("/wallet/verification").withParcelable("verifyParams", verifyModel).navigation(view, 3)
        } else {
            val dialog = KitOkDialog(view, view.getString(R.string.mine_not_open_auth_hint), R.mipmap.ic_dialog_icon_warn,
                TIPSize.MEDIUM)
            dialog.setCancelable(false)
            dialog.hideTipIcon(false)
            dialog.hideCancelBtn(false)
            dialog.setHeader(view.getString(R.string.prompt))
            dialog.setButtonOrientation(BtnOrientation.VERTICAL)
            dialog.confirmButton.visibility = View.VISIBLE
            dialog.cancelButton.setTextSize(14f)
            dialog.setBtnTexts(view.getString(R.string.mine_to_open_auth), view.getString(R.string.common_cancel))
            dialog.setDialogBtnClickListener(object : KitOkDialog.OnDialogBtnClickListener {
                override fun onCancelClick(v: View) {
                    dialog.dismiss()
                }
                // The confirm button leads to the security settings route. Cancel only dismisses,
                // so no address is saved.
                override fun onOkClick(v: View) {
                    dialog.dismiss()
                    Router.build("/mine/security").navigation(view)
                }
            })
            dialog.show()
        }
    }

    /**
     * 发送验证码公用接口
     */
    private fun sendEmail(type: Int) {
        Router.build("/mine/sendconfirmemail").withInt("emailType", type).navigation(view)
    }

    /**
     * 网络
     */
    fun checkNetwork() {
        if (checkClick()) {
            // The coin's network list is cast to Serializable for the picker. The current name is
            // passed so the picker receives the current choice.
            val networks = coinDetail!!.networks
            val checkedNetwork = networkObj?.networkName
            Router.buildUpDownAnimation("/wallet/check/network")
                .withSerializable("networkList", networks as Serializable).withString("checkNetwork", checkedNetwork)
                .navigation(view, 100)
        }
    }

    /**
     * 选择网络
     * @param networks 网络bean
     */
    fun checkNetworkSetData(networks: Networks) {
        // Applies a picked network: it updates the shown name, the request identifier and the memo
        // rule.
        networkObj = networks
        mBinding.tvSelectNetwork.text = networkObj?.networkName
        currentNetwork = networks.network
        withdrawIsTag = networks.withdrawIsTag
        judgeShowMemo()
        // Save is re-evaluated here because changing network edits no text field, so the watchers
        // would not fire. For example, switching to a network with withdrawIsTag 1 while the memo
        // is empty hands the memo field to the check as well.
        if (withdrawIsTag == 0) mBinding.tvSave.isEnabled = MineUtils.checkSubmitable(mBinding.etLabel ,mBinding.etAddress)
        else mBinding.tvSave.isEnabled = MineUtils.checkSubmitable(mBinding.etLabel ,mBinding.etAddress, mBinding.etMemo)
    }

}
