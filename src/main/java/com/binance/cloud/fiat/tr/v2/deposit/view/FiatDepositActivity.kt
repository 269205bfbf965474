/*
 * Shows the fiat deposit screen. The user picks a bank channel, and the screen fills in the
 * deposit account name, the IBAN, the remaining daily and monthly limits, and notes for that
 * channel. Data flows from the LiveData in FiatDepositViewModel's uiState into observers
 * registered in initEvent, which call bindChannel, showLimits or showPaymentInfo, or open the
 * channel picker. The user's picks go back to the same uiState through ChannelSelectHandler.
 * Binding a channel requests payment info, so the account and IBAN shown follow the current
 * channel.
 */
package com.binance.cloud.fiat.tr.v2.deposit.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import app.navigation.RegisterNavigatorResolver
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.binance.cloud.fiat.api.dto.FiatDepositChannelDto
import com.binance.cloud.fiat.api.dto.FiatDepositLimitDto
import com.binance.cloud.fiat.api.dto.FiatDepositPaymentDto
import com.binance.cloud.fiat.tr.R
import com.binance.cloud.fiat.tr.databinding.FiatV2DepositActivityBinding
import com.binance.cloud.fiat.tr.v2.deposit.view.dialog.DepositChannelDialogFragment
import com.binance.cloud.fiat.tr.v2.deposit.view.dialog.DepositIBANCopyDialogFragment
import com.binance.cloud.fiat.tr.v2.deposit.viewmodel.FiatDepositViewModel
import com.cloud.lib.common.constant.Language
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.monitor.sensors.SensorsDataMonitor
import com.cloud.lib.common.monitor.sensors.event.BaseSensorsEvent
import com.cloud.lib.common.monitor.sensors.event.PageEvent
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrFiatDepositTracker
import com.cloud.lib.common.utils.CopyUtils
import com.cloud.lib.common.utils.LanguageUtils
import com.cloud.lib.common.utils.LocalStore
import com.cloud.lib.common.utils.NumberUtils
import com.cloud.lib.middleware.base.BaseMidActivity
import com.cloud.lib.uikit.dialog.TipDialog
import com.cloud.wallet.api.WalletApiLocator
import com.misanor.apm.lcp.AutoLcpMonitor
import com.misanor.apm.lcp.LcpMonitorFrameLayout
import fiat.channel.FiatDepositChannelHelper
import model.NotificationLevel

@Route(path = "/fiat/deposit/channel")
class FiatDepositActivity : BaseMidActivity<FiatV2DepositActivityBinding>() {

    /**
     * Scoped to this activity's ViewModelStore and built by the default factory, so the same
     * instance outlives configuration changes of the activity.
     */
    override val viewModel: FiatDepositViewModel by ViewModelLazy(
        FiatDepositViewModel::class,
        ViewModelStoreProvider(this),
        DefaultFactoryProvider(this),
        CreationExtrasProvider(null, this)
    )
    /**
     * Number of decimal places used both when subtracting and when formatting limit amounts in
     * showLimits.
     */
    private val scale = 2
    private val noteAdapter = NoteListAdapter()

    /**
     * Set by the router's injection from the "initChannelType" extra. The channel list observer
     * preselects the first channel whose channelType equals it, and it stays UNSELECT when no
     * value is injected.
     */
    @JvmField
    @Autowired(name = "initChannelType")
    var initChannelType: Int? = UNSELECT

    /**
     * When true, finish goes to home through the register navigator instead of just closing the
     * screen.
     */
    @JvmField
    @Autowired(name = "isFromRegister")
    var isFromRegister: Boolean? = false

    /**
     * Views and click handlers are set up before viewModel.init starts loading, so the note
     * adapter and picker triggers exist by the time results arrive.
     */
    override fun initView() {
        setupViews()
        setupClickListeners()

        viewModel.init(this)
    }

    override fun initEvent() {
        TrFiatDepositTracker.trackFiatDepositPageView()

        // Page-enter analytics event that carries whether the home screen was last in lite mode,
        // read from local storage with false as the default.
        val sensorsEvent: BaseSensorsEvent = PageEvent("enter_fiat_deposit_mobile_page", "enter_fiat_deposit_mobile_page")
        sensorsEvent.properties
            .put(
                "isLite",
                LocalStore.getInstance().getBoolean("store_cloud_last_home_mode_is_lite", false)
            )
        SensorsDataMonitor.trackEvent(sensorsEvent)

        viewModel.uiState.let { fiatDepositUiState ->

            binding.apply {

                // Only a true value switches to the maintenance layout, and false leaves the
                // current views as they are. A null value would throw at the !! unwrap.
                fiatDepositUiState.showingLive.observe(
                    this@FiatDepositActivity,
                    FunctionObserver { isMaintenance ->
                        if (isMaintenance!!) {
                            nsvContent.isVisible = false
                            layoutMaintenance.root.isVisible = true
                        }
                    }
                )

                fiatDepositUiState.channelLive.observe(
                    this@FiatDepositActivity,
                    FunctionObserver { channel ->
                        bindChannel(channel!!)
                    }
                )

                // On each list update, looks for the channel that matches initChannelType. For
                // example, with initChannelType 2 and list types [1, 2], index is 1, so that
                // channel becomes current and the picker opens with it preselected. With no match
                // or a null list, index is -1 and the picker preselects whatever channelLive
                // already holds. lcpEnd runs in both cases.
                fiatDepositUiState.channelListLive.observe(
                    this@FiatDepositActivity,
                    FunctionObserver { channels ->

                        val index = channels?.indexOfFirst { item ->
                            item.channelType == initChannelType
                        } ?: -1

                        if (index != -1) {
                            hideLoadingDialog()
                            fiatDepositUiState.setChannel(channels!![index])
                            showChannelPicker(channels[index])
                        } else {
                            showChannelPicker()
                        }
                        lcpEnd()
                    }
                )

                fiatDepositUiState.limitLive.observe(
                    this@FiatDepositActivity,
                    FunctionObserver { limitInfo ->
                        showLimits(limitInfo!!)
                    }
                )

                fiatDepositUiState.paymentLive.observe(
                    this@FiatDepositActivity,
                    FunctionObserver { paymentInfo ->
                        showPaymentInfo(paymentInfo!!)
                    }
                )
            }
        }
    }

    /**
     * When opened from registration, super.finish runs only inside navigateToHome's callback,
     * after the navigation to home.
     */
    override fun finish() {
        if (isFromRegister == true) {
            RegisterNavigatorResolver.resolve(this)?.apply {
                navigateToHome(this@FiatDepositActivity) {
                    super.finish()
                }
            }
        } else {
            super.finish()
        }
    }

    private fun setupViews() {
        binding.apply {
            inputChannel.showIcon = false
            notification.applyLevelStyle(NotificationLevel.LEVEL2)
            rvNote.layoutManager = LinearLayoutManager(this@FiatDepositActivity)
            // No item animator, so the full replacement of the notes on each channel change
            // redraws without animation.
            rvNote.itemAnimator = null
            rvNote.adapter = noteAdapter
        }
    }

    private fun setupClickListeners() {
        binding.apply {
            // Goes through the overridden finish, so the registration path applies to the back
            // icon too.
            titleBar.setLeftIconClick { finish() }

            titleBar.setRightIconClick {
                // Opens wallet history, passing 1 as given. Nothing happens if loadWalletApi
                // returns null.
                WalletApiLocator.loadWalletApi(this@FiatDepositActivity)?.navigateToHistory(this@FiatDepositActivity, 1)
            }

            inputChannel.setClick {
                TrFiatDepositTracker.trackFiatDepositBankClick()
                showChannelPicker()
            }

            ivCopyAccount.clickWithTrigger {
                // Copies whatever account name is currently shown, which is the last value set by
                // showPaymentInfo.
                CopyUtils.copy(this@FiatDepositActivity, binding.tvAccount.text)
                TrFiatDepositTracker.trackFiatDepositCopyAccountNameClick()
            }

            ivCopyIban.clickWithTrigger {
                CopyUtils.copy(this@FiatDepositActivity, binding.tvIban.text)
                TrFiatDepositTracker.trackFiatDepositCopyIBANClick()
            }
        }
    }

    /**
     * Creates the channel dialog once and reuses it afterwards. Each call refreshes its list,
     * using an empty list if none has loaded yet, and its preselected channel, preferring the
     * argument over the current channelLive value.
     */
    private fun showChannelPicker(initChannel: FiatDepositChannelDto? = null) {
        val fiatDepositUiState = viewModel.uiState

        if (channelDialogFragment == null) {
            channelDialogFragment = DepositChannelDialogFragment.Factory
                .newInstance(ChannelSelectHandler(fiatDepositUiState))
        }

        channelDialogFragment?.apply {
            setChannels(
                fiatDepositUiState.channelListLive.value ?: ArrayList(),
                initChannel ?: fiatDepositUiState.channelLive.value
            )
        }
            ?.showDialog(this@FiatDepositActivity.supportFragmentManager)

        TrFiatDepositTracker.trackFiatDepositChannelPopupExposure()
    }

    /**
     * Channel 弹窗缓存变量
     */
    private var channelDialogFragment: DepositChannelDialogFragment? = null

    @SuppressLint("SetTextI18n")
    private fun bindChannel(channel: FiatDepositChannelDto) {
        binding.apply {
            inputChannel.text = (
                when (LanguageUtils.curLanguage) {
                    Language.TURKISH -> {
                        channel.bankNameTr
                    }
                    else -> {
                        channel.bankNameEn
                    }
                }
            )

            ivChannel.setImageResource(FiatDepositChannelHelper.getChannelIconRes(channel, this@FiatDepositActivity))
            // The excluded bank, matched by either its English or its Turkish name, gets an empty
            // link, which hides the link row below.
            val hasBankApplink = if (channel.bankNameEn == getString(R.string.fiat_deposit_excluded_bank_name_en) || channel.bankNameTr == getString(R.string.fiat_deposit_excluded_bank_name_tr)) {
                ""
            } else {
                FiatDepositChannelHelper.getChannelStoreUrl(channel)
            }

            // Channel Link
            if (hasBankApplink.isNotEmpty()) {
                llChannelLink.isVisible = true
                llChannelLink.clickWithTrigger {
                    TrFiatDepositTracker.trackFiatDepositViaMobilAppClick()
                    showRedirectDialog()
                }
            } else {
                llChannelLink.isVisible = false
                // Replaces any earlier click handler with a no-op, so a row hidden after a
                // previous channel cannot still open the redirect dialog.
                llChannelLink.clickWithTrigger(block = NoOpLayoutConsumer)
            }

            // note
            if (channel.channelType == CHANNEL_TYPE_EFT && channel.bankNameTr.contains(getString(R.string.fiat_deposit_excluded_bank_name_tr))) {
                // An EFT channel whose Turkish name contains the excluded bank's name uses the EFT
                // notes text. Every other channel uses the generic notes with the bank name filled
                // into both placeholders.
                val notes = getString(R.string.fiat_deposit_eft_notes)

                viewModel.uiState.limitLive.value?.let {
                    // Each "\n"-separated line becomes one list item. The literal "50000" in the
                    // text is replaced by the loaded EFT limit, and it stays as written if limits
                    // have not arrived yet.
                    noteAdapter.setList(notes.replace("50000", it.EFTMoneyLimit).split("\n"))
                } ?: kotlin.run {
                    noteAdapter.setList(notes.split("\n"))
                }

                viewModel.getPaymentInfo(this@FiatDepositActivity)
            } else {
                val bankName = FiatDepositChannelHelper.getChannelBankName(channel)
                // The same bank name fills both format placeholders of the notes string.
                val notes = String.format(getString(R.string.fiat_deposit_channel_notes), bankName, bankName)

                viewModel.uiState.limitLive.value?.let {
                    noteAdapter.setList(notes.replace("50000", it.EFTMoneyLimit).split("\n"))
                } ?: kotlin.run {
                    noteAdapter.setList(notes.split("\n"))
                }

                viewModel.getPaymentInfo(this@FiatDepositActivity)
            }
        }
    }

    /**
     * Uses copyOnly rather than copy, then opens the redirect dialog for the current channel. Only
     * the copy happens if no channel is set or the channel's link is empty.
     */
    private fun showRedirectDialog() {
        // 复制IBAN
        CopyUtils.copyOnly(this, binding.tvIban.text)

        // 显示重定向弹窗
        viewModel.uiState.channelLive.value?.also { channel ->
            val bankName = FiatDepositChannelHelper.getChannelBankLabel(channel)
            // Same exclusion rule as in bindChannel. The two must agree, or the link row could be
            // visible while its click shows no dialog.
            val bankAppLink = if (channel.bankNameEn == getString(R.string.fiat_deposit_excluded_bank_name_en) || channel.bankNameTr == getString(R.string.fiat_deposit_excluded_bank_name_tr)) {
                ""
            } else {
                FiatDepositChannelHelper.getChannelStoreUrl(channel)
            }

            if (bankAppLink.isNotEmpty()) {
                // On confirm, opens the bank's installed app when one is found, and otherwise
                // opens the store URL with a VIEW intent. The dialog is not cancelable, so back
                // presses and outside touches do not close it.
                DepositIBANCopyDialogFragment.Factory.newInstance(bankName) {
                    if (!launchChannelApp(channel)) {
                        val intent = Intent("android.intent.action.VIEW", Uri.parse(bankAppLink))
                        startActivity(intent)
                    }
                }.apply {
                    isCancelable = false
                }.showDialog(supportFragmentManager)

                TrFiatDepositTracker.trackFiatDepositRedirectPopupExposure()
            }
        }
    }

    /**
     * Returns true only when the package manager has a launch intent for the channel's package and
     * it was started. NEW_TASK starts the bank app in its own task.
     */
    private fun launchChannelApp(channel: FiatDepositChannelDto) : Boolean {
        val packageName = FiatDepositChannelHelper.getChannelPackageName(channel)
        val intent = packageManager.getLaunchIntentForPackage(packageName)
        if (intent != null) {
            // We found the activity now start the activity
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            this.startActivity(intent)
            return true
        }
        return false
    }

    @SuppressLint("SetTextI18n")
    private fun showLimits(limitInfo: FiatDepositLimitDto) {
        // The remaining amount is the limit minus the amount already deposited, at 2 decimals. For
        // example, limitAmount 1000 and depositedAmount 250.25 give 749.75, which is then shown
        // through fiat_deposit_limit_format. The monthly value follows the same rule.
        val usableDayAmount = NumberUtils.minus(limitInfo.limitAmount, limitInfo.depositedAmount, scale)
        val usableMonthAmount = NumberUtils.minus(limitInfo.limitMonthAmount, limitInfo.depositedMonthAmount, scale)
        binding.tvLimitDay.text =
            String.format(getString(R.string.fiat_deposit_limit_format), NumberUtils.formatINT(usableDayAmount.toString(), scale, scale))
        binding.tvLimitMonth.text =
            String.format(getString(R.string.fiat_deposit_limit_format), NumberUtils.formatINT(usableMonthAmount.toString(), scale, scale))
    }

    @SuppressLint("SetTextI18n")
    private fun showPaymentInfo(paymentInfo: FiatDepositPaymentDto) {
        // 充值未维护
        if (paymentInfo.fiatDepositEnable == -1) {
            // A fiatDepositEnable of -1 shows a tip dialog with only a confirm button, which just
            // dismisses it. The account name and IBAN below are filled in either way.
            val dialog = TipDialog(this,
                getString(R.string.fiat_deposit_disabled_tip),
                null).apply {
                hideTipIcon(true)
                hideCancelBtn(true)
                setBtnTexts(getString(R.string.fiat_deposit_dialog_confirm), "")
                setDialogBtnClickListener(DismissClickListener(this))
            }
            dialog.show()
        }

        binding.apply {
            // The copy icons and the redirect dialog read these views, so they always reflect the
            // last loaded payment info.
            tvAccount.text = paymentInfo.name
            tvIban.text = paymentInfo.bankAccountNo
        }
    }

    companion object {
        /**
         * The channelType value that bindChannel checks when choosing the EFT notes text.
         */
        private const val CHANNEL_TYPE_EFT = 2
        /**
         * Default for initChannelType. The list observer preselects only a channel whose type
         * equals the injected value.
         */
        private const val UNSELECT = -999
    }

    // #AutoLcp start
    override fun onCreate(savedInstanceState: Bundle?) {
        // Registers this activity with the monitor before super.onCreate runs, and names lcpEnd as
        // the method that marks the page as loaded.
        AutoLcpMonitor.onCreate(this, "{\"enable\":true,\"name\":\"com.binance.cloud.fiat.tr.v2.deposit.view.FiatDepositActivity\",\"lcpMethod\":[\"lcpEnd\"],\"desc\":\"FiatDeposit\"}")
        super.onCreate(savedInstanceState)
    }

    override fun lcpEnd() {
        // Called from the channel list observer once the list has been handled, whether or not a
        // channel matched.
        super.lcpEnd()
        // [AutoLcp] Trigger the final rendering after all data is loaded.
        AutoLcpMonitor.onUpdateLcpView(this, "lcpEnd")
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        // If the monitor returns a replacement view for this name, that view is used in place of
        // the normal inflation. Otherwise the default handling applies.
        AutoLcpMonitor.replaceActivityContentLayout(this, name, context, attrs)?.also {
            return it
        }
        return super.onCreateView(name, context, attrs)
    }
    // #AutoLcp end
}
