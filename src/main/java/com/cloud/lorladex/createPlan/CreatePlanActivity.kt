/*
 * Runs a three-step plan screen that moves through create, summary and success modes, all driven
 * by a CreatePlanArgument delivered through the route. onCreate passes the argument's coins,
 * reminder flag, edit flag and plan id to the view model and binds the wallet API, finishing when
 * either the argument or the wallet is missing. initView builds three delegates and draws the view
 * model's current mode. Next asks the view model whether it may advance, then calls goNext and
 * redraws; Back returns from summary to create or closes the screen. Each redraw switches sections
 * and progress, then checkKYCStatus sets the Next label and tip, fetching KYC state only in
 * summary mode.
 */
package com.cloud.lorladex.createPlan

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.lorladex.R
import com.cloud.lorladex.api.model.LorlaDexArgument
import com.cloud.lorladex.api.model.LorlaDexTab
import com.cloud.lorladex.createPlan.CreatePlanViewModel.CreateMode
import com.cloud.lorladex.createPlan.delegate.CreatePlanDelegate
import com.cloud.lorladex.createPlan.delegate.CreatePlanTextDelegate
import com.cloud.lorladex.createPlan.delegate.CreatePlanViewDelegate
import com.cloud.lorladex.databinding.LorladexActivityCreatePlanBinding
import com.cloud.lib.common.eventbus.EventBus
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.utils.KeyboardHelper
import com.cloud.lib.common.utils.LogUtils
import com.cloud.lib.datacenter.kyc.KycService
import com.cloud.lib.datacenter.kyc.dto.KycStep
import com.cloud.lib.middleware.base.BaseMidActivity
import com.cloud.wallet.api.WalletApiLocator
import kyc.AccountAuthHelper
import lorladex.ApiProvider
import kotlinx.coroutines.launch

@Route(path = "/lorladex/createPlan")
class CreatePlanActivity : BaseMidActivity<LorladexActivityCreatePlanBinding>() {

    /**
     * ARouter fills this from the "createPlanArg" extra; it stays null when the extra is absent.
     */
    @JvmField
    @Autowired(name = "createPlanArg")
    var createPlanArgument: CreatePlanArgument? = null

    override var pageName: String = "auto_invest_create_plan"

    /**
     * These are assigned only in initDelegates, which runs only with a non-null argument, and
     * updateModeViews reads them, so no mode may be drawn before initDelegates.
     */
    private lateinit var createViewDelegate: CreatePlanDelegate
    private lateinit var summaryViewDelegate: CreatePlanViewDelegate
    private lateinit var successViewDelegate: CreatePlanTextDelegate

    override val viewModel: CreatePlanViewModel by viewModels()

    override val layoutId: Int
        get() = R.layout.lorladex_activity_create_plan

    override fun initEvent() {
        // Next stays disabled until the view model's LiveData emits true, and after that it
        // follows each emitted value.
        viewModel.nextButtonEnabled().observe(this) { button ->
            binding.btnNext.isEnabled = button
        }
        // The switch is stored as 1 for on and 0 for off, the same encoding initView compares
        // against 1.
        binding.switchview.setOnCheckListener { z ->
            viewModel.updateReminderSwitch(if (z) 1 else 0)
        }

    }

    override fun initView() {
        val argument = createPlanArgument
        // With no argument, no delegates are built and neither button gets a listener.
        if (argument !=  null) {
            LogUtils.d(TAG, argument.toString())

            if (argument.isEditPlan) {
                binding.titleBar.setCustomTitle(getString(R.string.lorladex_edit_plan_title))
                // Only edit mode pre-sets the switch, and only a reminderSwitch of exactly 1 turns
                // it on; create mode keeps the layout's default.
                binding.switchview.setCheck(argument.reminderSwitch == 1)
            } else {
                binding.titleBar.setCustomTitle(getString(R.string.lorladex_create_plan_title))
            }

            initDelegates(argument)
            // Must follow initDelegates, because every mode branch calls a method on one of the
            // lateinit delegates.
            updateModeViews(viewModel.currentMode())

            // SUCCESS mode later rebinds both buttons to its own navigation handlers.
            binding.btnNext.clickWithTrigger {
                changeMode()
                KeyboardHelper.hideKeyboard(binding.btnNext)
            }
            binding.btnBack.clickWithTrigger {
                handleBackPressed()
                KeyboardHelper.hideKeyboard(binding.btnBack)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (createPlanArgument == null) {
            finish()
        }

        val wallet = WalletApiLocator.loadWalletApi(this)
        if (wallet != null) {
            viewModel.bindWalletApi(wallet)
        } else {
            finish()
        }

        createPlanArgument?.let { argument ->
            viewModel.initCoins(argument.targetCoin, argument.sourceCoin)
            viewModel.updateReminderSwitch(argument.reminderSwitch)
            viewModel.updateEditMode(argument.isEditPlan)
            // A missing plan id is sent as the string "-1".
            viewModel.updatePlanId(argument.planId ?: "-1")
        }
    }

    private fun changeMode() {
        // The check and the step run in lifecycleScope, so they are cancelled with the activity,
        // and views redraw only when checkCanGoNext returns true.
        lifecycleScope.launch {
            if (viewModel.checkCanGoNext()) {
                viewModel.goNext(this@CreatePlanActivity)
                updateModeViews(viewModel.currentMode())
            }
        }
    }

    private fun handleBackPressed() {
        // Back ends the screen from CREATE, steps back from SUMMARY and does nothing in SUCCESS
        // here.
        when (viewModel.currentMode()) {
            CreateMode.CREATE -> finish()
            CreateMode.SUMMARY -> {
                viewModel.goBack()
                updateModeViews(viewModel.currentMode())
            }
            else -> {
            }
        }
    }

    private fun updateModeViews(mode: CreateMode) {
        when (mode) {
            CreateMode.CREATE -> {
                binding.svCreatePlanStep1.visibility = android.view.View.VISIBLE
                binding.svCreatePlanStep2.visibility = android.view.View.GONE
                binding.svCreatePlanSuccess.visibility = android.view.View.GONE
                // Progress is 50 with "1/2" in CREATE and 100 with "2/2" in SUMMARY.
                binding.pbCreateProgress.progress = 50
                binding.tvProgressText.text = "1/2"
                createViewDelegate.initialize()
            }

            CreateMode.SUMMARY -> {
                binding.svCreatePlanStep1.visibility = android.view.View.GONE
                binding.svCreatePlanStep2.visibility = android.view.View.VISIBLE
                binding.svCreatePlanSuccess.visibility = android.view.View.GONE
                binding.pbCreateProgress.progress = 100
                binding.tvProgressText.text = "2/2"
                summaryViewDelegate.bindViews()
            }

            CreateMode.SUCCESS -> {
                binding.svCreatePlanStep1.visibility = android.view.View.GONE
                binding.svCreatePlanStep2.visibility = android.view.View.GONE
                binding.svCreatePlanSuccess.visibility = android.view.View.VISIBLE
                // Only SUCCESS hides the progress bar and its text; the other branches change
                // their values and never make them visible again.
                binding.pbCreateProgress.visibility = android.view.View.GONE
                binding.tvProgressText.visibility = android.view.View.GONE

                successViewDelegate.updateTexts()

                binding.btnNext.setText(R.string.lorladex_view_my_plans)
                // Finishes first, then opens the plan list tab when ApiProvider returns an API; if
                // it returns null, only finish and the event post happen.
                binding.btnNext.clickWithTrigger {
                    finish()

                    val api = ApiProvider.get(applicationContext)
                    if (api != null) {
                        api.navigateToLorlaDex(
                            applicationContext,
                            LorlaDexArgument(LorlaDexTab.MY_PLAN)
                        )
                    }

                    // Only this path posts true on "edit_plan"; the back-to-home handler does not.
                    EventBus.with<Boolean>("edit_plan").post(value = true)
                }

                binding.btnBack.setText(R.string.lorladex_back_to_home)
                binding.btnBack.clickWithTrigger {
                    finish()

                    val api = ApiProvider.get(applicationContext)
                    if (api != null) {
                        api.navigateToLorlaDex(
                            applicationContext,
                            LorlaDexArgument(LorlaDexTab.HOME)
                        )
                    }
                }
            }
        }

        // Runs after every mode branch, so it decides the Next label that is finally shown.
        checkKYCStatus(mode)
    }

    private fun checkKYCStatus(mode: CreateMode) {
        // CREATE sets the label to "next" and SUCCESS to "view my plans", and both hide the tip.
        if (mode != CreateMode.SUMMARY) {
            var btnText = getString(R.string.lorladex_view_my_plans)
            if (mode == CreateMode.CREATE) {
                btnText = getString(R.string.lorladex_next)
            }
            showNotificationTip(null)
            binding.btnNext.text = btnText
            return
        }
        
        // 在SUMMARY模式下，需要动态获取KYC状态并显示相应文案
        lifecycleScope.launch {
            val result =
                KycService.getInstance().fetchNewUserKycFeaturesWithCache()
            result.onSuccess { it ->
                if (it == null || viewModel.currentMode() != CreateMode.SUMMARY) return@onSuccess
                
                // 根据当前步骤动态决定notification文案
                val notification = when (it.currentStep) {
                    KycStep.ID_VERIFY -> {
                        if (it.newKycFlow) {
                            getString(R.string.lorladex_kyc_tip_id_verify)
                        } else {
                            getString(R.string.lorladex_kyc_tip_default)
                        }
                    }

                    KycStep.ADDRESS_VERIFY -> {
                        if (it.newKycFlow) {
                            getString(R.string.lorladex_kyc_tip_address_verify)
                        } else {
                            getString(R.string.lorladex_kyc_tip_default)
                        }
                    }

                    KycStep.VIDEO_CALL -> {
                        if (it.newKycFlow) {
                            getString(R.string.lorladex_kyc_tip_video_call)
                        } else {
                            getString(R.string.lorladex_kyc_tip_default)
                        }
                    }

                    KycStep.ADD_FUND -> {
                        if (it.newKycFlow) {
                            getString(R.string.lorladex_kyc_tip_add_fund)
                        } else {
                            getString(R.string.lorladex_kyc_tip_default)
                        }
                    }

                    else -> null
                }
                
                // 动态获取按钮文本
                val buttonText = AccountAuthHelper.getApi(this@CreatePlanActivity)
                    ?.getKycVerifyBtnText(this@CreatePlanActivity, it)
                    ?.takeIf { it.isNotEmpty() } ?: getString(R.string.lorladex_next)
                
                showNotificationTip(notification)
                binding.btnNext.text = buttonText
            }
        }
    }

    private fun initDelegates(argument: CreatePlanArgument) {
        // All three delegates share this binding and view model, so changes one makes are seen by
        // the others.
        val fragmentManager = supportFragmentManager
        createViewDelegate =
            CreatePlanDelegate(binding, fragmentManager, argument, viewModel)
        summaryViewDelegate = CreatePlanViewDelegate(this, binding, viewModel)
        successViewDelegate = CreatePlanTextDelegate(binding, viewModel)
    }

    private fun showNotificationTip(content: String?) {
        // Both null and "" hide the tip, but the content is still assigned in every case.
        if (content.isNullOrEmpty()) {
            binding.notificationTip.visibility = android.view.View.GONE
        } else {
            binding.notificationTip.visibility = android.view.View.VISIBLE
        }
        binding.notificationTip.content = content
    }

    companion object {
        const val TAG = "CreatePlanActivity"
    }
}
