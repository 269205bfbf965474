/*
 * Shows one deposit or withdrawal record on a detail screen, for crypto or bank-transfer (fiat)
 * funds. The router supplies the record and a numeric kind. isFiatType and isWithdrawType split
 * that kind into four cases that drive every branch: 0 is a crypto deposit, 1 a fiat deposit, 2 a
 * crypto withdrawal and 3 a fiat withdrawal. initView fills the header, status, method, address
 * and date from the record, and for fiat records it asks the view model for bank details, which
 * the observers registered in initEvent place into the bank rows. statusResources and
 * bindDeclaration turn the status code into a label, icon and color, and into an optional
 * declaration or support button, while a successful cancel broadcasts on the event bus and closes
 * the screen.
 */
package com.cloud.wallet.internal.view

import android.annotation.SuppressLint
import android.view.View
import androidx.activity.viewModels
import androidx.core.graphics.drawable.DrawableCompat as DrawableTintHelper
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.binance.hybrid.api.hybridApiService
import com.cloud.crypto.api.model.TransactionDeclarationArgument
import com.cloud.crypto.api.model.TransactionRefundArgument
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.eventbus.EventBus
import com.cloud.lib.common.ext.click
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.getColorRes
import com.cloud.lib.common.ext.getDimenPxRes
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrTravelRuleTracker
import com.cloud.lib.common.utils.CopyUtils
import com.cloud.lib.common.utils.HistoryStatusUtils
import com.cloud.lib.common.utils.NumberUtils
import com.cloud.lib.common.utils.TimeUtils
import com.cloud.lib.middleware.base.BaseMidActivity
import com.cloud.wallet.api.dto.History
import com.cloud.wallet.api.dto.TRDepositDetail
import com.cloud.wallet.api.dto.TRWithdrawsDetail
import com.cloud.wallet.api.dto.TokoDepositDetail
import com.cloud.wallet.api.dto.TokoWithdrawDetail
import com.cloud.wallet.internal.R
import com.cloud.wallet.internal.R.string as Rc
import com.cloud.wallet.internal.databinding.WalletActivityHistoryDetailBinding
import com.cloud.wallet.internal.viewmodel.HistoryDetailViewModel
import drawables.DrawableLoader
import crypto.DeclarationDialogLocator
import app.ui.ext.hide
import app.ui.ext.show

@Route(path = "/wallets/history/detail")
class HistoryDetailActivity : BaseMidActivity<WalletActivityHistoryDetailBinding>() {

    /**
     * The router fills this by the name "history"; when a caller omits it, the field stays null,
     * initView skips every record field, and a cancel sends an empty id.
     */
    @Autowired(name = "history")
    @JvmField
    var history: History? = null

    /**
     * Any value other than 0 to 3 counts as a crypto deposit in isFiatType and isWithdrawType, but
     * statusResources treats it unlike 0. For example, status 0 with kind 5 shows PENDING, not
     * FAILED_1.
     */
    @Autowired(name = "type")
    @JvmField
    var type: Int = 0

    override val viewModel: HistoryDetailViewModel by viewModels()

    @SuppressLint("SetTextI18n")
    override fun initEvent() {

        binding.titleBar.setLeftClick {
            finish()
        }

        // The virtual account number goes into the account-name row when it is present; a null or
        // empty one hides that row.
        viewModel.getTokoDepositDetail().observe(this) {
            binding.bankname.show()
            binding.tvBankname.text = it.bankName
            binding.bankcode.show()
            binding.tvBankcode.text = it.bankCode
            if (!it.virtualAccountNo.isNullOrEmpty()){
                binding.bankaccountname.show()
                binding.tvBankaccountname.text = it.virtualAccountNo
            } else {
                binding.bankaccountname.hide()
            }
        }
        // The fee is formatted by NumberUtils.formatINT and followed by a space and the asset
        // code.
        viewModel.getTokoWithdrawDetail().observe(this) {
            binding.bankname.show()
            binding.tvBankname.text = it.bankNameEn
            binding.bankcode.show()
            binding.tvBankcode.text = it.bankCode
            binding.bankaccountname.show()
            binding.tvBankaccountname.text = it.bankAccountName
            binding.fee.show()
            binding.tvFee.text = NumberUtils.formatINT(it.fee, 4, 0) + " " + it.asset

        }
        // This deposit uses the destination bank fields and puts the account number in the IBAN
        // row, not the account-name row; an empty number hides that row.
        viewModel.getTrDepositDetail().observe(this) {
            binding.bankname.show()
            binding.tvBankname.text = it.toBankNameEn
            binding.bankcode.show()
            binding.tvBankcode.text = it.toBankCode
            if (!it.toBankAccountNo.isNullOrEmpty()){
                binding.lnlyIban.show()
                binding.tvIban.text = it.toBankAccountNo
            } else {
                binding.lnlyIban.hide()
            }
        }
        // All four bank rows and the fee are shown with no emptiness checks, so a null account
        // number is set into the IBAN row as it is.
        viewModel.getTrWithdrawDetail().observe(this) {
            binding.bankname.show()
            binding.tvBankname.text = it.bankName
            binding.bankcode.show()
            binding.tvBankcode.text = it.bankCode
            binding.bankaccountname.show()
            binding.tvBankaccountname.text = it.bankAccountName
            binding.lnlyIban.show()
            binding.tvIban.text = it.bankAccountNo
            binding.fee.show()
            binding.tvFee.text = NumberUtils.formatINT(it.fee, 4, 0) + " " + it.asset
        }
        // Only a true result acts: listeners on the "cancel_withdraw" channel are told before the
        // screen closes. A false result leaves the screen open with no message from here.
        viewModel.getCancelResult().observe(this) {
            if (it){
                EventBus.with<Boolean>("cancel_withdraw")
                    .post(value = true)
                finish()
            }
        }
        // Each row copies whatever its value view shows at tap time, which is the text last
        // written by initView or an observer.
        binding.bankname.click {
            CopyUtils.copy(this@HistoryDetailActivity, binding.tvBankname.text.toString())
        }
        binding.bankaccountname.click {
            CopyUtils.copy(this@HistoryDetailActivity, binding.tvBankaccountname.text.toString())
        }
        binding.lnlyIban.click {
            CopyUtils.copy(this@HistoryDetailActivity, binding.tvIban.text.toString())
        }
        binding.bankcode.click {
            CopyUtils.copy(this@HistoryDetailActivity, binding.tvBankcode.text.toString())
        }
        binding.llAddress.clickWithTrigger {
            CopyUtils.copy(this@HistoryDetailActivity, binding.tvAddress.text.toString())
        }
        binding.llTxid.clickWithTrigger {
            CopyUtils.copy(this@HistoryDetailActivity, binding.tvTxid.text.toString())
        }
        binding.cancelBtn.click {
            // A null record sends an empty id, and the fiat flag is passed along with it.
            val id = history?.id?.toString() ?: ""
            viewModel.cancelWithdraw(id, isFiatType())
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // The cancel button appears only for withdrawals that pass canCancel; deposits always hide
        // it.
        if (isWithdrawType()) {
            binding.titleBar.setCustomTitle(getString(Rc.TRANSACTION_MANAGER))
            binding.cancelBtn.visibility = if (canCancel()) View.VISIBLE else View.GONE
        } else {
            binding.titleBar.setCustomTitle(getString(Rc.DEPOSIT_DETAIL))
            binding.cancelBtn.visibility = View.GONE
        }


        history?.let {
            binding.tvTopAmount.text = NumberUtils.formatINT(it.amount, 16, 0)
            binding.tvSybmol.text = it.asset
            // On the TR site, fiat records use statusResources, and crypto records use
            // HistoryStatusUtils split by direction. Every other site uses statusResources for all
            // kinds. A missing status becomes -99, which falls to the PENDING branch of
            // statusResources, and a missing refundStatus becomes -1, so the refund override is
            // skipped.
            try {
                val status = if (AppProfile.isTRSite()) {
                    if (isFiatType()) {
                        statusResources(
                            status = it.status ?: -99,
                            refundStatus = it.refundStatus ?: -1
                        )
                    } else {
                        if (isWithdrawType()) {
                            HistoryStatusUtils.trCryptoWithdrawStatus(it.status ?: -99)
                        } else {
                            HistoryStatusUtils.trCryptoDepositStatus(it.status ?: -99)
                        }
                    }
                } else {
                    statusResources(
                        status = it.status ?: -99,
                        refundStatus = it.refundStatus ?: -1
                    )
                }
                // The array is read as text, icon and color, the order in which statusResources
                // builds it.
                binding.tvStatus.text = getString(status[0])
                binding.tvStatus.setTextColor(getColorRes(status[2]))
                binding.ivStatus.setImageResource(
                    status[1]
                )
            } catch (e: Exception) {
                // Any exception from building or reading the array, such as a bad resource id or a
                // shorter array, is only logged, and the status views keep what they had.
                e.printStackTrace()
            }
            // bindDeclaration decides on its own whether the button shows.
            bindDeclaration(it)
            binding.tvOrderId.text = it.id.toString()
            binding.tvTxid.text = it.txId
            // Fiat records show a bank-transfer method and request bank details by record id; the
            // answer arrives later through the matching observer in initEvent.
            if (isFiatType()) {
                binding.tvMethod.text = getString(Rc.BANK_TRANSFER_3)
                if (isWithdrawType()) {
                    viewModel.getWithdrawDetail(it.id.toString())
                } else {
                    viewModel.getDepositDetail(it.id.toString())
                }
            } else {
                // A transferType of 1 shows internal transfer; any other value, null included,
                // shows on-chain.
                binding.tvMethod.text = if (it.transferType == 1) {
                    getString(Rc.INTERNAL_TRANSFER)
                } else {
                    getString(Rc.ON_CHAIN_TRANSFER)
                }
                binding.llAddress.show()
                binding.tvAddress.text = it.address

                // The crypto network fee is printed as the raw fee value plus the asset code,
                // without the NumberUtils formatting used for fiat fees.
                if (isWithdrawType()) {
                    binding.lnlyNetworkFee.show()
                    binding.tvNetworkFee.text = "${it.fee} ${it.asset}"
                }
            }

            // Withdrawals are dated by createTime and deposits by insertTime; a missing time
            // passes 0 to TimeUtils.
            if (isWithdrawType()) {
                binding.tvDate.text = TimeUtils.millisToStr(it.createTime ?: 0L)
            } else {
                binding.tvDate.text = TimeUtils.millisToStr(it.insertTime ?: 0L)
            }
        }
    }

    internal fun isFiatType():Boolean{
        return this.type == 1 || this.type == 3
    }

    internal fun isWithdrawType():Boolean{
        return this.type == 2 || this.type == 3
    }

    /**
     * A record is cancellable when its status is 0, or when its status is 4 and payStatus is 1.
     * For example, status 4 with payStatus 0 or null returns false. A null record or status always
     * returns false.
     */
    fun canCancel():Boolean{
        if (this.history?.status != null && this.history?.status == 0){
            return true
        }
        if (this.history?.status != null && this.history?.status == 4 && this.history?.payStatus != null && this.history?.payStatus == 1){
            return true
        }

       return false
    }

    /**
     * The button is hidden on the Toko site and for any withdrawal or fiat record, so only crypto
     * deposits on other sites reach the status checks. Statuses 18, 19 and 22 offer a declaration
     * action, 20 and 21 a support chat, and every other status hides the button.
     */
    fun bindDeclaration(history: History){
        if (AppProfile.isTokoSite() || isWithdrawType() || isFiatType()){
            binding.submitDeclaration.visibility = View.GONE
        } else {
            val d = binding.submitDeclarationText
            if (history.status == 18 || history.status == 19 || history.status == 22){
                TrTravelRuleTracker.trackDepositHistorySubmitDeclarationExposure()

                // Clears any icon the support branch may have set, since both branches reuse the
                // same text view.
                d.setCompoundDrawables(null, null, null, null)
                d.text = getString(Rc.SUBMIT_DECLARATION)
                binding.submitDeclaration.visibility = View.VISIBLE
                // On tap, status 19 opens the declaration page and 22 the refund page. Status 18
                // opens a dialog offering both when travelRuleStatus is not 0, and the declaration
                // page directly when it is 0. A null navigator makes the tap do nothing.
                binding.submitDeclaration.clickWithTrigger {
                    TrTravelRuleTracker.trackDepositHistorySubmitDeclarationClick()
                    val arg = TransactionDeclarationArgument(
                        transactionType = if (isWithdrawType()) {
                            2
                        } else {
                            1
                        },
                        transactionId = if (isWithdrawType()){
                            null
                        } else {
                            history.id.toString()
                        }
                        )
                    // The refund argument marks the record as a deposit or transfer and turns a
                    // missing transferType into 0.
                    val refundArg = TransactionRefundArgument(
                        depositOrTransfer = true,
                        id = history.id.toLong(),
                        transferType = history.transferType ?: 0
                    )
                    if (history.status == 19) {
                        DeclarationDialogLocator.loadNavigator(this@HistoryDetailActivity)
                            ?.navigateToTransactionDeclaration(this@HistoryDetailActivity, arg)
                    }
                    if (history.status == 22){
                        DeclarationDialogLocator.loadNavigator(this@HistoryDetailActivity)
                            ?.navigateToTransactionRefund(this@HistoryDetailActivity, refundArg)
                    }
                    if (history.status == 18){
                        if (history.travelRuleStatus != 0){
                            DeclarationDialogLocator.loadNavigator(this@HistoryDetailActivity)
                                ?.showDeclarationTypeDialog(
                                    supportFragmentManager,
                                    this@HistoryDetailActivity,
                                    arg,
                                    refundArg
                                )
                        } else {
                            DeclarationDialogLocator.loadNavigator(this@HistoryDetailActivity)
                                ?.navigateToTransactionDeclaration(this@HistoryDetailActivity, arg)
                        }
                    }

                }
            } else  if (history.status == 20 || history.status == 21){
                TrTravelRuleTracker.trackDepositHistoryContactCSExposure()
                // setCompoundDrawables draws with the drawable's own bounds, so the icon is sized
                // to an ICON_SIZE square and tinted first. If loading fails, passing null leaves
                // only the text.
                val drawable = DrawableLoader.getDrawable(this, R.drawable.ic_customer_service)
                if (drawable != null) {
                    val size = getDimenPxRes(R.dimen.ICON_SIZE)
                    drawable.setBounds(0, 0, size, size)
                    DrawableTintHelper.setTint(drawable, getColor(R.color.TINT))
                }
                d.setCompoundDrawables(drawable, null, null, null)
                d.compoundDrawablePadding = getDimenPxRes(R.dimen.ICON_PADDING)
                d.text = getString(Rc.CONTACT_CUSTOMER_SERVICE)
                binding.submitDeclaration.visibility = View.VISIBLE
                binding.submitDeclaration.clickWithTrigger {
                    TrTravelRuleTracker.trackDepositHistoryContactCSClick()
                    // Opens the support chat page in the hybrid web container with an empty title;
                    // if the service is null, nothing opens.
                    val serviceProxy = this@HistoryDetailActivity.hybridApiService()
                    serviceProxy?.open(
                        context = this@HistoryDetailActivity,
                        url = "https://www.binance.tr/chat",
                        title = "",
                        loadingStyle = serviceProxy.bardActivity_PROGRESS
                    )

                }
            } else {
                binding.submitDeclaration.visibility = View.GONE
            }
        }
    }

    // 0 -> text id;
    // 1 -> icon id;
    // 2 -> color id;
    fun statusResources(status: Int, refundStatus:Int):Array<Int> {
        // A refundStatus of 1 wins over any status and gives REFUNDED. Otherwise the status is
        // matched, with several codes read differently by kind or site. For example, kind 3 with
        // status 2 gives CANCEL_FAILED, while kind 1 with status 2 off the TR site gives REFUNDED.
        if (refundStatus == 1){
            return arrayOf(Rc.REFUNDED,R.drawable.ic_status_success, R.color.SUCCESS)
        }
        return when(status){
            12 -> {
                arrayOf(Rc.FAILED_2,R.drawable.ic_status_failed, R.color.FAILED)
            }
            -2 -> {
                arrayOf(Rc.FAILED_1,R.drawable.ic_status_failed, R.color.FAILED)
            }
            // Status 0 on a crypto deposit (type 0) shows as failed. On a withdrawal (types 2 and 3)
            // it is a waiting one, which canCancel offers to cancel.
            0 -> {
                if (type == 0) {
                    arrayOf(Rc.FAILED_1,R.drawable.ic_status_failed, R.color.FAILED)
                } else {
                    arrayOf(Rc.PENDING,R.drawable.ic_status_pending, R.color.WARNING)
                }
            }
            -1 -> {
                arrayOf(Rc.UNDER_REVIEW,R.drawable.ic_status_pending, R.color.WARNING)
            }
            // The meaning of status 1 depends on type. It is completed for type 0, failed for type
            // 1, a canceled withdrawal for types 2 and 3, and pending for any other type.
            1 -> {
                when (type) {
                    0 -> {
                        arrayOf(Rc.COMPLETED,R.drawable.ic_status_success, R.color.SUCCESS)
                    }
                    1 -> {
                        arrayOf(Rc.FAILED_1,R.drawable.ic_status_failed, R.color.FAILED)
                    }
                    2,3 -> {
                        arrayOf(Rc.WITHDRAW_CANCELED,R.drawable.ic_status_failed, R.color.FAILED)
                    }
                    else -> {
                        arrayOf(Rc.PENDING,R.drawable.ic_status_pending, R.color.WARNING)
                    }
                }
            }
            // Kind 3 shows CANCEL_FAILED. Other kinds show WITHDRAWAL_API on the TR site, and
            // elsewhere status 2 shows REFUNDED and status 6 NEED_TRAVEL_RULE.
            2,6 -> {
                if (type == 3) {
                    arrayOf(Rc.CANCEL_FAILED,R.drawable.ic_status_pending, R.color.WARNING)
                } else {
                    if (AppProfile.isTRSite()){
                        arrayOf(Rc.WITHDRAWAL_API,R.drawable.ic_status_pending, R.color.WARNING)
                    } else {
                        if (status == 2) {
                            arrayOf(Rc.REFUNDED,R.drawable.ic_status_success, R.color.SUCCESS)
                        } else {
                            arrayOf(Rc.NEED_TRAVEL_RULE,R.drawable.ic_status_failed, R.color.FAILED)
                        }
                    }
                }
            }
            // Status 3 depends only on the site: ACCOUNT_REVIEW on TR and NEED_TRAVEL_RULE
            // elsewhere.
            3 -> {
                if (AppProfile.site == AppProfile.Site.TR) {
                    arrayOf(Rc.ACCOUNT_REVIEW,R.drawable.ic_status_pending, R.color.WARNING)
                } else {
                    arrayOf(Rc.NEED_TRAVEL_RULE,R.drawable.ic_status_failed, R.color.FAILED)
                }
            }
            4,7,8,9 -> {
                arrayOf(Rc.FAILED_1,R.drawable.ic_status_failed, R.color.FAILED)
            }
            5 -> {
                arrayOf(Rc.ACCOUNT_REVIEW,R.drawable.ic_status_pending, R.color.WARNING)
            }
            10 -> {
                arrayOf(Rc.COMPLETED,R.drawable.ic_status_success, R.color.SUCCESS)
            }
            // The declaration statuses 18 to 21 share one icon and the INFO color and differ only
            // in text.
            18,19 -> {
                arrayOf(Rc.DECLARATION,R.drawable.ic_status_declaration, R.color.INFO)
            }
            20 -> {
                arrayOf(Rc.DECLARATION_SUCCESS,R.drawable.ic_status_declaration, R.color.INFO)
            }
            21 -> {
                arrayOf(Rc.DECLARATION_FAIL,R.drawable.ic_status_declaration, R.color.INFO)
            }
            else -> {
                // Unlisted codes, including the -99 used for a missing status, show as pending.
                arrayOf(Rc.PENDING,R.drawable.ic_status_pending, R.color.WARNING)
            }
        }
    }

}
