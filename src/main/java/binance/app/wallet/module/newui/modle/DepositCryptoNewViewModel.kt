/*
 * Drives a crypto deposit page that shows a coin's deposit address, its optional tag and a QR
 * image of the address. A coin comes in through initView or checkSybmol. Both go to getData, which
 * fills the coin labels and opens the network list with request code 100. checkNetworkSetData
 * takes a chosen network and calls getAddress, whose callback fills the address views and builds
 * qrBitmap. The state shared by these steps is capital, networkObj, addressStr and qrBitmap, and
 * qrBitmap is recycled whenever it is replaced or the page is destroyed. Saving the QR runs on a
 * background executor and reports back through messages 1 and 2, which handlerMessage turns into
 * toasts.
 */
package binance.app.wallet.module.newui.modle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import android.graphics.Bitmap
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import binance.app.constants.data.Capital
import binance.app.constants.data.Networks
import binance.app.constants.data.WalletData
import binance.app.wallet.module.R
import binance.app.wallet.module.activity.Address
import binance.app.wallet.module.databinding.ActivityDepositCryptoNewBinding
import binance.app.wallet.module.newui.fragment.DepositCryptoNewFragment
import binance.app.wallet.module.utils.QRcodeUtils
import com.binance.common.library.arouter.Router
import com.binance.common.library.base.BaseAppFragment
import com.binance.common.library.base.BaseAppViewModel
import com.binance.common.library.http_callback.AppGetDataCallback
import viewext.gone
import com.velnenor.android.uikit.ext.visible
import com.google.gson.reflect.TypeToken
import com.x.library.dialog.BigIconPromptDialog
import com.x.library.dialog.PromptDialog
import com.x.library.dialog.XProgressDialog
import com.x.library.httputils.HttpClient
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.x.library.livebus.LiveBus
import com.x.library.utils.ExecutorServiceUtils
import com.x.library.utils.HandlerUtils
import com.x.library.utils.Parse
import com.cloud.lib.common.utils.PermissionsHelper
import com.x.library.utils.Utils
import java.io.File
import java.io.Serializable
import java.lang.reflect.Type

/**
 * Holds the fragment, its binding and the handler that save results are posted to, and updates the
 * binding's views directly.
 */
class DepositCryptoNewViewModel(
    private val view: BaseAppFragment<*>,
    val mBinding: ActivityDepositCryptoNewBinding,
    var handler: Handler,
) : BaseAppViewModel() {
    var walletData: WalletData? = null
    /**
     * Only the latest address request callback is kept here; it is removed before a new one is
     * added and in onDestroy.
     */
    private var addressAppGetDataCallback: AppGetDataCallback? = null
    /**
     * Owned by this class: it is recycled before a new QR image replaces it and again in
     * onDestroy.
     */
    var qrBitmap: Bitmap? = null
    var addressStr: String? = null
    var capital: Capital? = null
    var networkObj: Networks? = null
    /**
     * Not cancelable, so the page stays blocked during an address request; every outcome of that
     * request dismisses it.
     */
    var dilalog = XProgressDialog(view.activity).also { it.setCancelable(false) }
    /**
     * Starts at 6 and is reset for each network as the text length of withdrawIntegerMultiple
     * minus 2. For example, if that text is "0.0001", its length is 6, which gives 4.
     */
    var maxIndex = 6

    init {
        // The observer is tied to the fragment's lifecycle; each string posted under this key
        // opens the blocking dialog.
        LiveBus.get("lbkey_forbid_withdraw_in_36h", String::class.java).observe(view) {
            showNoTransferDialog(it)
        }
        // Opens the coin picker with request code 3 in deposit and search mode, but only when
        // checkClick allows it.
        mBinding.llCheckSybmol.setOnClickListener {
            if (checkClick()) {
                Router.build("/wallet/checkwallet")
                    .withString("type", "deposit")
                    .withBoolean("isSearch", true)
                    .navigation(view.activity, 3)
            }
        }
    }

    /**
     * Message 1 carries the file path from the pre-API-29 save, and message 2 carries the result
     * of the API 29+ save, for which only null is checked.
     */
    override fun handlerMessage(msg: Message) {
        super.handlerMessage(msg)
        when (msg.what) {
            1 -> {
                // The safe cast also treats a non-String payload as a failed save.
                val saveAddress = msg.obj as? String
                if (saveAddress == null) {
                    Utils.getInstance().showToast(view.activity, view.getString(R.string.save_fail))
                    return
                }
                Utils.getInstance().showToast(
                    view.activity,
                    String.format(view.getString(R.string.qr_code_save_to_s), saveAddress)
                )
                //刷新相册
                view.context!!.sendBroadcast(
                    Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.fromFile(File(saveAddress))
                    )
                )
            }
            2 -> if (msg.obj == null) {
                Utils.getInstance().showToast(view.activity, view.getString(R.string.save_fail))
            } else {
                Utils.getInstance().showToast(view.activity, view.getString(R.string.save_ok))
            }

            else -> {}
        }
    }

    /**
     * Returns without storing anything when the fragment has no activity.
     */
    fun initView(capital: Capital?, walletData: WalletData?) {
        if (view.activity == null) {
            return
        }
        this.capital = capital
        this.walletData = walletData
        getData()
    }

    /**
     * Does nothing while capital is null. Otherwise it opens the network list on every call, so a
     * new coin leads straight to choosing a network.
     */
    fun getData() {
        if (capital != null) {
            mBinding.tvDepositAsset.text = String.format(
                view.getString(R.string.bn_deposit_kyc_flow),
                capital?.asset
            )
            mBinding.tvAddressTitle.text = String.format(
                view.getString(R.string.bn_despoit_address),
                capital?.asset
            )
            mBinding.tvImportant.text =
                String.format(view.getString(R.string.important_text), capital?.asset)
            mBinding.tvMemoTitle.text =
                String.format(view.getString(R.string.address_tag), capital?.asset)
            //返回网络列表
            val networkList = capital?.networks!!
            Router.buildUpDownAnimation("/wallet/check/network")
                .withSerializable("networkList", networkList as Serializable)
                .withString("checkNetwork", if (networkObj != null) networkObj!!.networkName else "")
                .withString("inputType", "deposit").navigation(
                    view.activity, 100
                )
            (view as? DepositCryptoNewFragment)?.lcpEnd()
        }
    }

    /**
     * Removing the callback keeps a late response from updating views. Clearing the image view
     * before recycling means it no longer holds the bitmap that is freed.
     */
    override fun onDestroy() {
        super.onDestroy()
        HttpClient.getInstance().removeCallback(addressAppGetDataCallback)
        mBinding.ivQrCode.setImageDrawable(null)
        if (qrBitmap != null && !qrBitmap!!.isRecycled) {
            qrBitmap!!.recycle()
            qrBitmap = null
        }
    }

    /**
     * The query is built by plain string concatenation, so a null asset or network is written into
     * it as the text "null".
     */
    fun getAddress(asset: String?, network: String?) {
        dilalog.show()
        val url = "v1/deposits/address?asset=" + asset + "&network=" + network
        // Drops the previous callback before a new one is created, so the field only ever refers
        // to the current request.
        HttpClient.getInstance().removeCallback(addressAppGetDataCallback)
        val type: Type = object : TypeToken<Address?>() {}.type
        addressAppGetDataCallback = object : AppGetDataCallback(url, false, type) {
            override fun onRequest(data: Any?, dataType: BaseHttpCallback.DataType) {
                // The cast throws if the response data is not an Address.
                val address = data as Address
                // The tag row is shown only when the address has a non-empty tag.
                if (!TextUtils.isEmpty(address.addressTag)) {
                    mBinding.rlMemoParent.visible()
                    mBinding.tvMemo.text = address.addressTag
                } else {
                    mBinding.rlMemoParent.gone()
                }
                addressStr = address.address
                mBinding.tvAddress.text = addressStr
                mBinding.rlAddress.visibility = View.VISIBLE
                mBinding.ivQrCode.visibility = View.VISIBLE
                mBinding.tvSave.visibility = View.VISIBLE
                // The QR image is square, with both sides set by this dimension.
                val qr_size = view.resources.getDimensionPixelSize(R.dimen.x518)
                if (mBinding.ivQrCode != null) {
                    mBinding.ivQrCode.setImageDrawable(null)
                }
                // The previous bitmap is freed before it is replaced, so only one QR bitmap is
                // held at a time.
                if (qrBitmap != null && !qrBitmap!!.isRecycled) {
                    qrBitmap!!.recycle()
                    qrBitmap = null
                }
                qrBitmap =
                    QRcodeUtils.getInstance()
                        .decodeQrCoce(view.context, qr_size, qr_size, addressStr)
                mBinding.ivQrCode.setImageBitmap(qrBitmap)
                dilalog.dismiss()
            }

            // On either error the dialog is dismissed and the address views keep whatever they
            // showed before.
            override fun onServerError(errorCode: Int, errorMessage: String) {
                Utils.getInstance().showToast(view.context, errorMessage)
                dilalog.dismiss()
            }

            override fun onError(responseCode: Int, errorCode: Int) {
                Utils.getInstance().showToast(view.context, responseCode, errorCode)
                dilalog.dismiss()
            }
        }
        HttpClient.getInstance().addGetDataCallback(addressAppGetDataCallback)
    }

    /**
     * Runs only after the storage permission helper calls back. With no mounted storage it shows a
     * prompt; otherwise it picks a save method by API level.
     */
    fun saveQrBitmap() {
        PermissionsHelper.readAndWriteNew(view.activity!!) {
            //判断是否有SD卡
            if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) {
                val builder = PromptDialog.Builder(view.activity)
                builder
                    .setTitle(view.getString(R.string.prompt))
                    .setMsg(view.getString(R.string.no_sdcard))
                    .setRightText(view.getString(R.string.determine)) { dialog, _ -> dialog.dismiss() }
                builder.setCancelable(false)
                builder.show()
            } else if (Build.VERSION.SDK_INT < 29) {
                ExecutorServiceUtils.getInstance().getExecutorService().execute {
                    val file = File(
                        Environment.getExternalStorageDirectory().absolutePath +
                                "/Binance_TR/File/QrCode"
                    )
                    val saveAddres =
                        Utils.getInstance().saveBitmap(view.context, qrBitmap, file, false)
                    // A null path is reported as a failed save in handlerMessage, as message 2
                    // does.
                    HandlerUtils.getInstance().sendMessage(handler, 1, saveAddres)
                }
            } else {
                //android10以上
                ExecutorServiceUtils.getInstance().getExecutorService().execute {
                    // On API 29 and later the file is named from the current time in milliseconds
                    // plus ".jpeg", and the result is sent as message 2.
                    val uri = Utils.getInstance().saveBitmap(
                        view.context,
                        System.currentTimeMillis().toString() + ".jpeg",
                        qrBitmap
                    )
                    HandlerUtils.getInstance().sendMessage(handler, 2, uri)
                }
            }
        }
    }

    /**
     * Copies the text currently shown, which after a reset is the R.string.gg placeholder.
     */
    fun copyAddress() {
        Utils.getInstance().copy(view.activity!!, mBinding.tvAddress.text)
    }

    fun copyMemo() {
        Utils.getInstance().copy(view.activity!!, mBinding.tvMemo.text)
    }

    /**
     * The dialog cannot be dismissed by cancel, and null content is shown as empty text.
     */
    private fun showNoTransferDialog(cotent: String?) {
            BigIconPromptDialog.Builder(view.requireContext())
                .setCancelable(false)
                .setIcon(R.mipmap.kyc_icon_failed)
                .setContent(cotent ?: "")
                .setSubmitBtnText(view.getString(R.string.ok))
                .setOnSubmitListener(DepositCryptoNewViewModelShowNoTransferDialogClosure())
                .show()
    }

    /**
     * Opens the same network list as getData but is gated by checkClick and leaves the labels
     * alone. It throws if capital or its networks are null.
     */
    fun checkNetwork() {
        if (checkClick()) {
            //返回网络列表
            val networkList = capital?.networks!!
            Router.buildUpDownAnimation("/wallet/check/network")
                .withSerializable("networkList", networkList as Serializable)
                .withString("checkNetwork", if (networkObj != null) networkObj!!.networkName else "")
                .withString("inputType", "deposit").navigation(
                    view.activity, 100
                )
        }
    }

    /**
     * Clears the previous network's special tips first. A network with depositEnable 0 hides every
     * address view and returns without a request.
     */
    fun checkNetworkSetData(networks: Networks) {
        this.networkObj = networks
        mBinding.llSpeciaTips.visibility = View.GONE
        mBinding.tvSelectNetwork.text = this.networkObj?.networkName
        if (this.networkObj != null && this.networkObj!!.depositEnable == 0) {
            mBinding.ivQrCode.visibility = View.GONE
            mBinding.tvAddress.text = view.getString(R.string.gg)
            mBinding.llSpeciaTips.visibility = View.GONE
            mBinding.tvSave.visibility = View.GONE
            mBinding.rlAddress.visibility = View.GONE
            mBinding.rlMemoParent.visibility = View.GONE
            return
        }
        // Runs only for networks that allow deposits.
        maxIndex = Parse.getInstance().toString(this.networkObj?.withdrawIntegerMultiple).length - 2
        if (!TextUtils.isEmpty(this.networkObj?.specialTips)) {
            mBinding.llSpeciaTips.visibility = View.VISIBLE
            mBinding.tvSpeciaTips.text = this.networkObj?.specialTips
        } else {
            mBinding.llSpeciaTips.visibility = View.GONE
        }
        // Fetching the address is the last step, so the tips above are already set when the
        // request starts.
        getAddress(this.networkObj?.asset, this.networkObj?.network)
    }

    /**
     * Clears the chosen network and resets every network-dependent view to the gg placeholder
     * before getData opens the network list for the new coin.
     */
    fun checkSybmol(capital: Capital?) {
        this.capital = capital
        this.networkObj = null
        mBinding.tvSelectNetwork.text = view.getString(R.string.gg)
        mBinding.ivQrCode.visibility = View.GONE
        mBinding.tvAddress.text = view.getString(R.string.gg)
        mBinding.llSpeciaTips.visibility = View.GONE
        mBinding.tvSave.visibility = View.GONE
        mBinding.rlAddress.visibility = View.GONE
        mBinding.tvMemo.text = view.getString(R.string.gg)
        mBinding.rlMemoParent.visibility = View.GONE
        getData()
    }


}

/** The factory that hands the page's own view model to its provider (in the form of the module's other factories). */
class DepositCryptoNewViewModelFactory(private val model: DepositCryptoNewViewModel) : ViewModelProvider.NewInstanceFactory() {
    /**
     * Returns the same instance for any requested class, so the cast is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = model as T
}
