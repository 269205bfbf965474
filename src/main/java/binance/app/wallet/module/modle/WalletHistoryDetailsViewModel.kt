/*
 * Fills a wallet history detail screen for one History record and handles its buttons. Two integer
 * flags pick the layout. When checkDigitalOrFiat is 0, the address rows are shown; any other value
 * shows the bank rows. When checkDepositOrWithdraw is 0, the screen uses title R.string.w and
 * insertTime; any other value uses R.string.y and createTime. Building the model runs initView,
 * which wires the cancel and back buttons and then calls getData. getData sets visibility, text
 * and the status look, then requests the asset logo. Fiat records also fetch a detail record, and
 * cancel posts to one of two paths, each through an HttpClient closure that is handed this view
 * model.
 */
package binance.app.wallet.module.modle

import android.view.View
import binance.app.wallet.module.R
import binance.app.wallet.module.databinding.ActivityWalletHistoryDetailBinding
import binance.app.wallet.module.entity.CoinDetailItem
import binance.app.wallet.module.entity.History
import com.binance.common.library.base.BaseAppViewModel
import com.binance.hybrid.api.hybridApiService
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.getDimenPxRes
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrTravelRuleTracker
import com.cloud.lib.common.utils.HistoryStatusUtils
import com.cloud.lib.common.utils.NumberUtils
import com.x.library.base.BaseFragmentActivity
import com.x.library.httputils.HttpClient
import com.app.library.utils.DisplayUtils
import com.app.library.utils.ValueConverter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.atomic.AtomicReference
import ui.LoadingDialog

/**
 * The activity, its binding and the record are held for the model's lifetime, and every method
 * writes straight into mBinding. The two flags are vars, but they are read at construction time,
 * so changing them later has no effect until getData or setStatus runs again.
 */
class WalletHistoryDetailsViewModel(
    internal val view: BaseFragmentActivity,
    val mBinding: ActivityWalletHistoryDetailBinding,
    val history: History,
    var checkDigitalOrFiat: Int,
    var checkDepositOrWithdraw: Int
) :
    BaseAppViewModel() {
    private var coinList: ArrayList<CoinDetailItem>? = null
    /**
     * Shared by every date shown: a four-digit year, dashes, then a 24-hour clock with seconds,
     * formatted in the device's default time zone.
     */
    var pattern = "yyyy-MM-dd HH:mm:ss"
    /**
     * Built from the activity when the model is constructed. Because Kotlin runs property
     * initializers and init blocks in declaration order, this line must stay above init: getData
     * may call dilalog.show() during construction.
     */
    var dilalog = LoadingDialog(view)
    /**
     * Runs the whole screen setup during construction, so mBinding must already be inflated when
     * the model is created.
     */
    init {
        initView()
    }

    fun addressCopy() {
        // Copies only when checkClick() allows it, and returns silently when the address text is
        // null or empty, so nothing blank reaches the clipboard.
        if (checkClick()) {
            var text = mBinding.tvAddress.text
            if (text.isNullOrEmpty()) {
                return
            }
            DisplayUtils.getInstance().copyToClipboard(view, mBinding.tvAddress.text.toString())
        }
    }

    fun getAssetLogo() {
        // The query takes the record's asset as it is, and the closure receives both the URL
        // holder and this model to apply the response.
        val vary = AtomicReference<String?>("v1/capital/config?asset=" + history.asset)
        HttpClient.getInstance().addGetDataCallback(WalletHistoryDetailsViewModelGetAssetLogoClosure(vary, this))
    }

    fun getData() {
        // For checkDigitalOrFiat 0, the three bank rows and the received-amount row are hidden,
        // and the method label depends only on transferType: 1 gives R.string.v, anything else
        // gives R.string.t.
        if (checkDigitalOrFiat == 0) {
            mBinding.bankname.visibility = View.GONE
            mBinding.bankaccountname.visibility = View.GONE
            mBinding.bankcode.visibility = View.GONE
            mBinding.rechargedAmount.visibility = View.GONE//到账金额
            if (1 == history.transferType) {
                mBinding.tvMethod.text = view.getString(R.string.v)
            } else {
                mBinding.tvMethod.text = view.getString(R.string.t)
            }

            if (checkDepositOrWithdraw == 0) {
                mBinding.toolbarTitle.text = view.getString(R.string.w)
                mBinding.tvDate.text = getDateToString(history.insertTime, pattern)
                mBinding.fee.visibility = View.GONE
            } else {
                mBinding.toolbarTitle.text = view.getString(R.string.y)
                mBinding.tvDate.text = getDateToString(history.createTime, pattern)
                // The cancel row starts hidden unless the layout says otherwise, and it is shown
                // only for status 0, or for status 4 combined with payStatus 1. Status 4 with
                // payStatus 0, for example, keeps it hidden.
                if (history.status == 0) {
                    mBinding.xllCancel.visibility = View.VISIBLE
                } else if (history.status == 4) {
                    if (history.payStatus == 1) {
                        mBinding.xllCancel.visibility = View.VISIBLE
                    }
                }
                // The fee goes through formatPrecision with arguments 8 and 2, then gets a space
                // and the asset code appended.
                mBinding.tvFee.text =
                    NumberUtils.formatPrecision(history.fee, 8, 2) + " " + history.asset
            }
            mBinding.tvAddress.text = history.address
        } else {
            // For any other checkDigitalOrFiat value, the address row is hidden, the bank rows are
            // shown, and the matching fiat detail request is started before the rest of the fields
            // are filled.
            mBinding.llAddress.visibility = View.GONE
            mBinding.bankname.visibility = View.VISIBLE
            mBinding.bankaccountname.visibility = View.GONE
            mBinding.bankcode.visibility = View.VISIBLE
            mBinding.tvMethod.text = view.getString(R.string.i)
            if (checkDepositOrWithdraw == 0) {
                getDepositsDetail()
                mBinding.toolbarTitle.text = view.getString(R.string.w)
                mBinding.fee.visibility = View.GONE
                mBinding.rechargedAmount.visibility = View.GONE//到账金额
                mBinding.tvDate.text = getDateToString(history.insertTime, pattern)
                mBinding.bankaccountname.visibility = View.GONE
            } else {
                getWithdrawDetail()
                mBinding.toolbarTitle.text = view.getString(R.string.y)
                mBinding.fee.visibility = View.VISIBLE
                mBinding.rechargedAmount.visibility = View.GONE//到账金额
                mBinding.tvDate.text = getDateToString(history.createTime, pattern)
                mBinding.bankaccountname.visibility = View.VISIBLE
                if (history.status == 0) {
                    mBinding.xllCancel.visibility = View.VISIBLE
                } else if (history.status == 4) {
                    if (history.payStatus == 1) {
                        mBinding.xllCancel.visibility = View.VISIBLE
                    }
                }
            }
        }

        // From here down the code runs for both layouts. showSubmitDeclarationIfNeeded decides on
        // its own whether its block appears.
        mBinding.tvSybmol.text = ValueConverter.getInstance().toText(history.asset)
        showSubmitDeclarationIfNeeded(history)
        // A checkDigitalOrFiat value of 1 uses setStatus. Every other value takes an array from
        // HistoryStatusUtils, which is read as [0] string, [1] drawable, [2] colour resource.
        if (checkDigitalOrFiat == 1) {
            setStatus(history.status, history.refundStatus)
        } else {
            val statusDetail = if (checkDepositOrWithdraw == 0) {
                HistoryStatusUtils.trCryptoDepositStatus(history.status)
            } else {
                HistoryStatusUtils.trCryptoWithdrawStatus(history.status)
            }
            mBinding.tvStatus.setTextColor(view.resources.getColor(statusDetail[2]))
            mBinding.ivStatus.setImageDrawable(view.resources.getDrawable(statusDetail[1]))
            mBinding.tvStatus.text = view.resources.getString(statusDetail[0])
        }
        mBinding.tvOrderId.text = ValueConverter.getInstance().toText(history.id)
        // The transaction row appears only when txId has text, so a null or empty id hides the
        // whole row instead of showing a blank value.
        if (history.txId.isNullOrEmpty()) {
            mBinding.llTxid.visibility = View.GONE
        } else {
            mBinding.llTxid.visibility = View.VISIBLE
            mBinding.tvTxid.text = history.txId
        }
        mBinding.tvTopAmount.text = NumberUtils.formatPrecision(history.amount, 8, 2)
        mBinding.tvAddress.text = history.address


        // Called last, so every text field is already filled before the logo request goes out.
        getAssetLogo()

    }

    /**
     * Builds a new SimpleDateFormat on every call, from the given pattern and the default locale,
     * and treats milSecond as epoch milliseconds. A value of 0 gives the epoch start in local
     * time.
     */
    fun getDateToString(milSecond: Long, pattern: String): String {
        var date = Date(milSecond)
        var format = SimpleDateFormat(pattern)
        return format.format(date)
    }

    /**
     * Shows the loading dialog and requests the fiat deposit detail, keyed by the record id. The
     * type object from a new ...Closure2 instance travels with the URL and this model into the
     * callback.
     */
    fun getDepositsDetail() {
        dilalog.show()
        val url = AtomicReference<String?>("v1/fiat/deposits/detail?depositId=" + history.id)
        HttpClient.getInstance()
            .addGetDataCallback(
                WalletHistoryDetailsViewModelGetDepositsDetailClosure(
                    url,
                    this,
                    WalletHistoryDetailsViewModelGetDepositsDetailClosure2().type
                )
            )
    }

    /**
     * The withdraw counterpart of getDepositsDetail, with the same dialog, closure shape and type
     * object, keyed by withdrawId.
     */
    fun getWithdrawDetail() {
        dilalog.show()
        val url = AtomicReference<String?>("v1/fiat/withdraws/detail?withdrawId=" + history.id)
        HttpClient.getInstance()
            .addGetDataCallback(
                WalletHistoryDetailsViewModelGetWithdrawDetailClosure(
                    url,
                    this,
                    WalletHistoryDetailsViewModelGetWithdrawDetailClosure2().type
                )
            )
    }

    fun ibanCopy() {
        // Same guard as addressCopy, applied to the bank code text.
        if (checkClick()) {
            var text = mBinding.tvBankcode.text
            if (text.isNullOrEmpty()) {
                return
            }
            DisplayUtils.getInstance().copyToClipboard(view, mBinding.tvBankcode.text.toString())
        }
    }

    fun initView() {
        // Listeners are attached before getData fills the screen. Cancel shows the dialog first,
        // then sends the record id as a string.
        mBinding.xllCancel.setOnClickListener {
            if (checkClick()) {
                dilalog.show()
                withdrawCancel(history.id.toString())
            }
        }
        mBinding.toolbarNavIcon.setOnClickListener {
            if (checkClick()) {
                view.finish()
            }
        }
        // getData must run after the listeners exist because it only toggles visibility. It never
        // attaches the cancel handler itself.
        getData()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * A refundStatus of 1 wins over any status: it shows R.string.Q with colour g and icon d, then
     * returns at once. Any status not listed below keeps the R.string.x0 text, and the colour and
     * icon are left as they were.
     */
    fun setStatus(statu: Int, refundStatus: Int) {
        var statusValue = view.resources.getString(R.string.x0)
        if (1 == refundStatus) {
            val refunded = view.resources.getString(R.string.Q)
            mBinding.tvStatus.setTextColor(view.resources.getColor(R.color.g))
            mBinding.ivStatus.setImageDrawable(view.resources.getDrawable(R.mipmap.d))
            mBinding.tvStatus.text = refunded
            return
        }
        // Each case depends on both flags. For example, status 1 with checkDigitalOrFiat 1 and
        // checkDepositOrWithdraw 0 gives R.string.S, colour i and icon c, while the same status
        // with checkDepositOrWithdraw 1 falls to the last branch and gives R.string.N, colour k
        // and icon a.
        when (statu) {
            -2 -> {
                statusValue = view.resources.getString(R.string.S)
                mBinding.tvStatus.setTextColor(view.resources.getColor(R.color.i))
                mBinding.ivStatus.setImageDrawable(view.resources.getDrawable(R.mipmap.c))
            }
            -1 -> {
                statusValue = view.resources.getString(R.string.N)
                mBinding.tvStatus.setTextColor(view.resources.getColor(R.color.k))
                mBinding.ivStatus.setImageDrawable(view.resources.getDrawable(R.mipmap.a))
            }
            0 -> {
                // From getData this method is reached only when checkDigitalOrFiat is 1. On that
                // path, status 0 always ends in the final branch: R.string.T, colour g, icon d.
                if (checkDigitalOrFiat == 0
                    && this.checkDepositOrWithdraw == 0
                ) {
                     statusValue = view.resources.getString(R.string.S)
                    mBinding.tvStatus.setTextColor(view.resources.getColor(R.color.i))
                    mBinding.ivStatus.setImageDrawable(view.resources.getDrawable(R.mipmap.c))
                } else if (checkDigitalOrFiat == 0
                    && this.checkDepositOrWithdraw == 1
                ) {
                     statusValue = view.resources.getString(R.string.T)
                    mBinding.tvStatus.setTextColor(view.resources.getColor(R.color.g))
                    mBinding.ivStatus.setImageDrawable(view.resources.getDrawable(R.mipmap.d))
                } else {
                     statusValue = view.resources.getString(R.string.T)
                    mBinding.tvStatus.setTextColor(view.resources.getColor(R.color.g))
                    mBinding.ivStatus.setImageDrawable(view.resources.getDrawable(R.mipmap.d))
                }
            }
            1 -> {
                if ( checkDigitalOrFiat == 0
                    && this.checkDepositOrWithdraw == 0
                ) {
                     statusValue = view.resources.getString(R.string.P)
                    mBinding.tvStatus.setTextColor(view.resources.getColor(R.color.g))
                    mBinding.ivStatus.setImageDrawable(view.resources.getDrawable(R.mipmap.d))
                } else if (checkDigitalOrFiat == 1
                    && this.checkDepositOrWithdraw == 0
                ) {
                     statusValue = view.resources.getString(R.string.S)
                    mBinding.tvStatus.setTextColor(view.resources.getColor(R.color.i))
                    mBinding.ivStatus.setImageDrawable(view.resources.getDrawable(R.mipmap.c))
                } else if ( checkDigitalOrFiat == 0
                    && this.checkDepositOrWithdraw == 1
                ) {
                     statusValue = view.resources.getString(R.string.N)
                    mBinding.tvStatus.setTextColor(view.resources.getColor(R.color.k))
                    mBinding.ivStatus.setImageDrawable(view.resources.getDrawable(R.mipmap.a))
                } else {
                     statusValue = view.resources.getString(R.string.N)
                    mBinding.tvStatus.setTextColor(view.resources.getColor(R.color.k))
                    mBinding.ivStatus.setImageDrawable(view.resources.getDrawable(R.mipmap.a))
                }
            }
            // For statuses 2, 3 and 6, only the text depends on the flags. The colour and icon are
            // set once after the if chain, so they are the same for every flag combination.
            2 -> {
                if ( checkDigitalOrFiat == 1
                    && this.checkDepositOrWithdraw == 0
                ) {
                     statusValue = view.resources.getString(R.string.h0)
                } else if ( checkDigitalOrFiat == 0
                    && this.checkDepositOrWithdraw == 1
                ) {
                     statusValue = view.resources.getString(R.string.U)
                } else {
                     statusValue = view.resources.getString(R.string.U)
                }
                mBinding.tvStatus.setTextColor(view.resources.getColor(R.color.k))
                mBinding.ivStatus.setImageDrawable(view.resources.getDrawable(R.mipmap.a))
            }
            3 -> {
                if ( checkDigitalOrFiat == 1
                    && this.checkDepositOrWithdraw == 0
                ) {
                     statusValue = view.resources.getString(R.string.W)
                } else if ( checkDigitalOrFiat == 0
                    && this.checkDepositOrWithdraw == 1
                ) {
                     statusValue = view.resources.getString(R.string.V)
                } else {
                     statusValue = view.resources.getString(R.string.V)
                }
                mBinding.tvStatus.setTextColor(view.resources.getColor(R.color.l))
                mBinding.ivStatus.setImageDrawable(view.resources.getDrawable(R.mipmap.b))
            }
            4 -> {
                if ( checkDigitalOrFiat == 0
                    && this.checkDepositOrWithdraw == 1
                ) {
                     statusValue = view.resources.getString(R.string.S)
                } else {
                     statusValue = view.resources.getString(R.string.S)
                }
                mBinding.tvStatus.setTextColor(view.resources.getColor(R.color.i))
                mBinding.ivStatus.setImageDrawable(view.resources.getDrawable(R.mipmap.c))
            }
            5 -> {
                if ( checkDigitalOrFiat == 0
                    && this.checkDepositOrWithdraw == 1
                ) {
                     statusValue = view.resources.getString(R.string.O)
                } else {
                     statusValue =view.resources.getString(R.string.O)
                }
                mBinding.tvStatus.setTextColor(view.resources.getColor(R.color.l))
                mBinding.ivStatus.setImageDrawable(view.resources.getDrawable(R.mipmap.b))
            }
            6 -> {
                if ( checkDigitalOrFiat == 1
                    && this.checkDepositOrWithdraw == 0
                ) {
                     statusValue = view.resources.getString(R.string.h0)
                } else if ( checkDigitalOrFiat == 0
                    && this.checkDepositOrWithdraw == 1
                ) {
                     statusValue = view.resources.getString(R.string.U)
                } else {
                     statusValue = view.resources.getString(R.string.U)
                }
                mBinding.tvStatus.setTextColor(view.resources.getColor(R.color.k))
                mBinding.ivStatus.setImageDrawable(view.resources.getDrawable(R.mipmap.a))
            }
            // Status 10 ignores both flags and always shows R.string.P with colour g and icon d.
            10 -> {
                statusValue = view.resources.getString(R.string.P)
                mBinding.tvStatus.setTextColor(view.resources.getColor(R.color.g))
                mBinding.ivStatus.setImageDrawable(view.resources.getDrawable(R.mipmap.d))
            }
        }
        // The text is written last, so the early refund return and unlisted statuses are the only
        // ways the text is set outside this line.
        mBinding.tvStatus.text = statusValue
    }

    fun txidCopy() {
        // Same guard as addressCopy, applied to the transaction id text.
        if (checkClick()) {
            var text = mBinding.tvTxid.text
            if (text.isNullOrEmpty()) {
                return
            }
            DisplayUtils.getInstance().copyToClipboard(view, mBinding.tvTxid.text.toString())
        }
    }

    fun withdrawCancel(withdrawId: String) {
        // The default path is the fiat cancel. Only the combination checkDigitalOrFiat 0 with
        // checkDepositOrWithdraw 1 switches to v1/withdraws/cancel, and the switch happens before
        // the closure is built.
        val path = AtomicReference<String?>("v1/fiat/withdraws/cancel")
        if (checkDigitalOrFiat == 0 && checkDepositOrWithdraw == 1) {
            path.set("v1/withdraws/cancel")
        }
        // The body holds exactly one key, withdrawId. The map is created right here, so the
        // non-null assertion on the next line cannot fail.
        val params = AtomicReference<HashMap<String, String>?>(HashMap())
        params.get()!!["withdrawId"] = withdrawId
        // Sent as a JSON-object POST. The closure gets the path, params and this model, and is
        // flagged with setCheckToken(true).
        HttpClient.getInstance().addPostJSONObjectCallback(
            WalletHistoryDetailsViewModelWithdrawCancelClosure(path, params, this).setCheckToken(true)
        )
    }

    /**
     * Returns early, hiding the block, whenever either flag is 1. Only records with neither flag
     * set to 1 go on to the status check.
     */
    private fun showSubmitDeclarationIfNeeded(history: History) {
        if (checkDigitalOrFiat == 1 ||
            checkDepositOrWithdraw == 1
        ) {
            mBinding.submitDeclaration.visibility = View.GONE
            return
        }
        when (history.status) {
            // Statuses 18, 19 and 22 show the declaration text with every compound drawable
            // cleared, so no icon is drawn. The click handler is a closure given this record and
            // this model.
            18, 19, 22 -> {
                TrTravelRuleTracker.trackDepositHistorySubmitDeclarationExposure()
                mBinding.submitDeclarationText.setCompoundDrawables(null, null, null, null)
                mBinding.submitDeclarationText.text =
                    view.getString(R.string.d)
                mBinding.submitDeclaration.visibility = View.VISIBLE
                mBinding.submitDeclaration.clickWithTrigger(
                    block = WalletHistoryDetailsViewModelShowSubmitDeclarationIfNeededClosure1x1x1(history, this)
                )
            }

            // Statuses 20 and 21 show the contact text with a tinted start icon. If the drawable
            // cannot be loaded, the text appears without an icon.
            20, 21 -> {
                TrTravelRuleTracker.trackDepositHistoryContactCSExposure()
                val drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(view, R.drawable.g)?.apply {
                    val sizePx = view.getDimenPxRes(R.dimen.b)
                    // setCompoundDrawables draws nothing without bounds, so a square of R.dimen.b
                    // pixels is set here first.
                    setBounds(0, 0, sizePx, sizePx)
                    androidx.core.graphics.drawable.DrawableCompat.setTint(this, view.getColor(R.color.c))
                }
                mBinding.submitDeclarationText.setCompoundDrawables(drawable, null, null, null)
                mBinding.submitDeclarationText.compoundDrawablePadding =
                    view.getDimenPxRes(R.dimen.d)
                mBinding.submitDeclarationText.text = view.getString(R.string.c)
                mBinding.submitDeclaration.visibility = View.VISIBLE
                mBinding.submitDeclaration.clickWithTrigger {
                    TrTravelRuleTracker.trackDepositHistoryContactCSClick()
                    // When hybridApiService() returns null the safe call skips open, so the click
                    // only records the tracking event.
                    val service = view.hybridApiService()
                    service
                        ?.open(
                            view,
                            "https://www.exchange-support.example/chat",
                            false,
                            "",
                            service.bardActivity_PROGRESS,
                            true,
                        )
                }
            }

            else -> {
                // Any other status hides the block, so a record with no declaration state shows
                // nothing here.
                mBinding.submitDeclaration.visibility = View.GONE
            }
        }
    }
}

/** Hands the details' one view model back to the activity's ViewModelProvider (as BalancesNewViewModelFactory). */
class WalletHistoryDetailsViewModelFactory(private val model: WalletHistoryDetailsViewModel) :
    androidx.lifecycle.ViewModelProvider.NewInstanceFactory() {
    /**
     * Every request gets the same instance whatever modelClass asks for. The cast is unchecked
     * because of erasure, so a mismatched class would fail where the caller uses the result, not
     * here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T = model as T
}
