/*
 * Runs the fiat deposit screen: it asks the view model to load data, then observes its live values
 * for page status, channels, the selected channel, limits and payment info, and writes each into
 * the bound views. Page status 2 or 3 hides the scrolling content and inflates a maintenance or
 * not-enough-level stub in its place. The channel picker is fed the current selection index
 * computed here, and a confirmed different channel is written back to the view model before
 * payment info is fetched again. Each finished render path calls lcpEnd, the method named in the
 * monitor config passed in onCreate.
 */
package com.binance.cloud.fiat.tr.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.LifecycleOwner
import com.binance.cloud.fiat.tr.R
import com.binance.cloud.fiat.tr.databinding.FiatActivityDepositBinding
import com.binance.cloud.fiat.tr.databinding.FiatIncludeNoEnoughLevelBinding
import com.binance.cloud.fiat.tr.databinding.FiatIncludeServiceMaintenanceBinding
import com.binance.cloud.fiat.tr.dialog.DepositChannelDialog
import com.binance.cloud.fiat.tr.viewmodel.FiatDepositViewModel
import com.binance.common.library.arouter.Router
import com.cloud.lib.common.base.mvvm.BaseBindingActivity
import com.cloud.lib.common.constant.Language
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.utils.LanguageUtils
import com.cloud.lib.common.utils.NumberUtils
import com.misanor.apm.lcp.AutoLcpMonitor
import com.misanor.apm.lcp.LcpMonitorFrameLayout
import com.velnenor.android.uikit.dialogs.KitOkDialog
import com.velnenor.android.uikit.dialogs.TIPSize
import com.velnenor.android.uikit.ext.showAllowStateLoss
import com.x.library.utils.Utils

/**
 * 法币入金
 */
class FiatDepositActivity : BaseBindingActivity<FiatActivityDepositBinding>() {
    override val viewModel: FiatDepositViewModel by viewModels()
    /**
     * Created lazily on first use and then reused, so every showChannelDialog call reconfigures
     * the same dialog instance.
     */
    private val channelDialog: DepositChannelDialog by lazy(FiatDepositActivityChannelDialogClosure2)
    /**
     * Stays null until the maintenance ViewStub is inflated; a ViewStub can be inflated only once,
     * so later calls reuse this binding.
     */
    private var mServiceMaintenanceBinding: FiatIncludeServiceMaintenanceBinding? = null
    /**
     * Same rule as the maintenance binding, for the not-enough-level stub.
     */
    private var mNoEnoughLevelBinding: FiatIncludeNoEnoughLevelBinding? = null

    /**
     * Listeners are attached before init; init receives the localized "other bank" strings, and
     * the English one is also matched against bank names in the selected-channel observer.
     */
    override fun initView() {
        addListener()
        viewModel.init(this, getString(R.string.kyc_other_bank), getString(R.string.kyc_other_bank_tr))
    }

    override fun initEvent() {
        // Status 1 leaves the content visible and changes nothing; null and any value other than
        // 1–3 are ignored. A repeated 2 or 3 reuses the existing binding and only shows its root
        // again.
        viewModel.pageStatus.observe(this as LifecycleOwner) { pageStatus ->
            if (pageStatus != null) {
                if (pageStatus == 1) {
                } else if (pageStatus == 2) {
                    binding.nsvContent.visibility = View.GONE
                    binding.titlebar.setCustomTitle(R.string.deposit_try)
                    inflateLayoutForServiceMaintenance()
                } else if (pageStatus == 3) {
                    binding.nsvContent.visibility = View.GONE
                    binding.titlebar.setCustomTitle(R.string.deposit_try)
                    inflateLayoutForNoEnoughLevel()
                }
            }
        }
        // The emitted value is not read: each emission opens the picker, which reads the list back
        // from the view model, and then marks the end of rendering.
        viewModel.channelList.observe(this as LifecycleOwner) { channelList ->
            showChannelDialog()
            lcpEnd()
        }
        // The Turkish bank name is shown only when the current language is Turkish, otherwise the
        // English one. Channel types other than 1 to 4 leave the previous note text in place.
        viewModel.selectedChannel.observe(this as LifecycleOwner) { channelBean ->
            binding.tvChannel.text =
                if (LanguageUtils.getCurLanguage() == Language.TURKISH) channelBean.bankNameTr else channelBean.bankNameEn
            if (channelBean.channelType == 1) {
                binding.tvNoteContent.text = getString(
                    R.string.kyc_fiatflow_deposit_confirm_info_vb
                )
            } else if (channelBean.channelType == 2) {
                // Type 2 splits on whether the English bank name contains the kyc_other_bank
                // string.
                if (channelBean.bankNameEn.contains(getString(R.string.kyc_other_bank))) {
                    binding.tvNoteContent.text = getString(
                        R.string.kyc_fiatflow_deposit_confirm_info_ob
                    )
                } else {
                    binding.tvNoteContent.text = getString(
                        R.string.kyc_fiatflow_deposit_confirm_info_zb
                    )
                }
            } else if (channelBean.channelType == 3) {
                binding.tvNoteContent.text = getString(
                    R.string.kyc_fiatflow_deposit_confirm_info_ak
                )
            } else if (channelBean.channelType == 4) {
                binding.tvNoteContent.text = getString(
                    R.string.kyc_fiatflow_deposit_confirm_info_fiba
                )
            }
        }
        // Remaining amounts are limit minus deposited at FIAT_PRECISION, e.g. a day limit of 10000
        // with 2500 deposited gives 7500, which is formatted into the day template.
        viewModel.limitInfo.observe(this as LifecycleOwner) { bean ->
            val dayHasCan = NumberUtils.minus(
                bean.limitAmount,
                bean.depositedAmount,
                viewModel.FIAT_PRECISION
            )
            val monthHasCan = NumberUtils.minus(
                bean.limitMonthAmount,
                bean.depositedMonthAmount,
                viewModel.FIAT_PRECISION
            )
            binding.tvLimitDay.text = String.format(
                getString(R.string.kyc_fiatflow_deposit_limit_day), NumberUtils.formatINT(
                    dayHasCan.toString(),
                    viewModel.FIAT_PRECISION,
                    viewModel.FIAT_PRECISION
                )
            )
            binding.tvLimitMonth.text = String.format(
                getString(R.string.kyc_fiatflow_deposit_limit_month), NumberUtils.formatINT(
                    monthHasCan.toString(),
                    viewModel.FIAT_PRECISION,
                    viewModel.FIAT_PRECISION
                )
            )
        }
        // A fiatDepositEnable of -1 shows a one-button notice; account name and IBAN are written
        // in every case, closed or not.
        viewModel.paymentInfo.observe(this as LifecycleOwner) { beanAlways -> // -1 关闭
            if (beanAlways.fiatDepositEnable == -1) {
                val dialog2 =
                    KitOkDialog(
                        this,
                        getString(R.string.kyc_fiat_deposit_vakif_close),
                        -1,
                        TIPSize.MEDIUM
                    )
                dialog2.hideCancelBtn(true)
                dialog2.setBtnTexts(getString(R.string.common_ok), "")
                // Both button handlers only dismiss, so the screen stays open behind the notice.
                dialog2.setDialogBtnClickListener(object : KitOkDialog.OnDialogBtnClickListener {
                    override fun onCancelClick(view: View) {
                        dialog2.dismiss()
                    }

                    override fun onOkClick(view: View) {
                        dialog2.dismiss()
                    }
                })
                dialog2.show()
            }
            binding.tvAccount.text = beanAlways.name
            binding.tvIban.text = beanAlways.bankAccountNo
        }
    }

    private fun addListener() {
        binding.titlebar.setLeftClick { view -> finish() }
        // Opens wallet history filtered by the fiat_deposit type.
        binding.titlebar.setRightIconClick { Router.build("/wallet/wallethistory").withString("type", "fiat_deposit").navigation(this) }
        binding.tvChannel.clickWithTrigger { view ->
            showChannelDialog()
        }
        binding.ivChannelSwitch.clickWithTrigger { view ->
            showChannelDialog()
        }
        // The text view and its icon both copy what the view currently shows, so the copied value
        // follows the latest payment info.
        binding.tvAccount.clickWithTrigger { view ->
            Utils.getInstance().copy(this, binding.tvAccount.text)
        }
        binding.ivAccountCopy.clickWithTrigger { view ->
            Utils.getInstance().copy(this, binding.tvAccount.text)
        }
        binding.tvIban.clickWithTrigger { view ->
            Utils.getInstance().copy(this, binding.tvIban.text)
        }
        binding.ivIbanCopy.clickWithTrigger { view ->
            Utils.getInstance().copy(this, binding.tvIban.text)
        }
    }

    /**
     * Finds the selected channel's index in the list by equality. With list [A, B, C] and B
     * selected, the loop gives 1. The index stays 0 when the list or the selection is null or the
     * selection is not found.
     */
    private fun showChannelDialog() { // 外层计算下选中的位置(弹窗只负责展示)
        var list = viewModel.channelList.value
        var i = 0
        if (list != null) {
            val result = viewModel.selectedChannel.value
            if (result != null) {
                val sel = list.iterator()
                var i2 = 0
                while (true) {
                    if (!sel.hasNext()) {
                        break
                    } else if (result == sel.next()) {
                        i = i2
                        break
                    } else {
                        i2++
                    }
                }
            }
        }
        val dialog = channelDialog
        dialog.setSelectedPosition(i) //记录当前的选中
        // A null list is passed on as an empty list.
        dialog.setChannelList(viewModel.channelList.value ?: arrayListOf())
        // Only a channel that differs from the current one is stored and triggers a new payment
        // info fetch, so confirming the same channel does not refetch.
        dialog.setConfirmClick { it -> // 判断选中的早 当前viewModel中选中的不一致, 通知viewModel去改变显示的内容
            if (viewModel.selectedChannel.value != it) {
                viewModel.selectedChannel.value = it
                // 重新获取accountInfo
                viewModel.getPaymentInfo_2()
            }
        }
        // The fragment manager shows it with the "ChannelDialog" tag even if state has already
        // been saved.
        dialog.showAllowStateLoss(supportFragmentManager, "ChannelDialog")
    }

    /**
     * The first call inflates and binds the stub and wires its back button to finish; later calls
     * only make the root visible again. lcpEnd runs on both paths.
     */
    private fun inflateLayoutForServiceMaintenance() {
        if (mServiceMaintenanceBinding == null) {
            mServiceMaintenanceBinding =
                FiatIncludeServiceMaintenanceBinding.bind(binding.vsMaintenance.inflate())
            mServiceMaintenanceBinding!!.tvMaintainTip.text = getString(R.string.kyc_deposit_service_maintain_tip)
            mServiceMaintenanceBinding!!.btnBack.clickWithTrigger {
                finish()
            }
        } else {
            mServiceMaintenanceBinding?.root?.visibility = View.VISIBLE
        }
        lcpEnd()
    }

    private fun inflateLayoutForNoEnoughLevel() {
        if (mNoEnoughLevelBinding == null) {
            mNoEnoughLevelBinding = FiatIncludeNoEnoughLevelBinding.bind(binding.vsNoEnoughLevel.inflate())
            // The tip is formatted with the deposit KYC level the view model reports.
            mNoEnoughLevelBinding!!.tvLevelTip.text = String.format(getString(R.string.fiat_deposit_tip_no_enough_level), viewModel.getDepositKycLevel())
            // The verify button navigates to the KYC home route.
            mNoEnoughLevelBinding!!.btnVerify.clickWithTrigger {
                // 跳转到KYC页面
                Router.build("/kyc/home").navigation(this@FiatDepositActivity)
            }
        } else {
            mNoEnoughLevelBinding?.root?.visibility = View.VISIBLE
        }
        lcpEnd()
    }

    /**
     * After the base handling, the monitor is told that the tracked view has updated, tagged
     * "lcpEnd".
     */
    override fun lcpEnd() {
        super.lcpEnd()
        AutoLcpMonitor.onUpdateLcpView(this, "lcpEnd")
    }

    /**
     * The monitor is configured before super.onCreate runs; the JSON names this class and lists
     * lcpEnd as the method that marks the end of rendering.
     */
    override fun onCreate(bundle: Bundle?) {
        AutoLcpMonitor.onCreate(
            this,
            "{\"enable\":true,\"name\":\"com.binance.cloud.fiat.tr.view.FiatDepositActivity\",\"lcpMethod\":[\"lcpEnd\"],\"desc\":\"FiatDeposit\"}"
        )
        super.onCreate(bundle)
    }

    /**
     * When the monitor returns a replacement LcpMonitorFrameLayout it is used as the view;
     * otherwise default creation runs.
     */
    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        val layout: LcpMonitorFrameLayout? = AutoLcpMonitor.replaceActivityContentLayout(this, name, context, attrs)
        if (layout != null) {
            return layout
        }
        return super.onCreateView(name, context, attrs)
    }

}
