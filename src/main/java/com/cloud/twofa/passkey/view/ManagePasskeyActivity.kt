/*
 * Lists the user's passkey devices and lets the user add or delete one, with a switch that mirrors
 * whether passkey is enabled. initView builds the list and requests the devices. initEvent
 * observes the view model's state holder, showing the list or an empty layout, and removes a
 * device when a message arrives. Deletion always passes through an email-code dialog, which
 * non-Toko sites precede with a confirmation tip. Adding goes through the two-factor navigator,
 * and the list reloads when that returns RESULT_OK.
 */
package com.cloud.twofa.passkey.view

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import auth.twofa.TwoFaManager
import auth.twofa.TwoFaNavigatorLocator
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.base.dialog.BasePageDialogFragment
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.getDimenPxRes
import com.cloud.lib.common.ext.improve
import com.cloud.lib.common.ext.showToast
import com.cloud.lib.common.utils.SystemConfigCenter
import com.cloud.lib.middleware.base.BaseMidActivity
import com.cloud.lib.uikit.dialog.TipDialog
import com.cloud.twofa.R
import com.cloud.twofa.api.model.data.EmailVerificationParams
import com.cloud.twofa.api.model.verify.request.SendEmailRequest
import com.cloud.twofa.databinding.TwofaPasskeyActivityManageBinding
import com.cloud.twofa.passkey.model.response.PasskeyDeviceResponse
import com.cloud.twofa.passkey.viewmodel.PasskeyManagementViewModel
import com.cloud.twofa.verify.view.EmailVerificationDialogFragment
import ui.decoration.DividerItemDecoration
import com.binance.cloud.twofa.api.type.EmailType

@Route(path = "/twofa/passkey/management")
class ManagePasskeyActivity : BaseMidActivity<TwofaPasskeyActivityManageBinding>() {
    private val passkeyViewModel: PasskeyManagementViewModel by viewModels()
    /**
     * Created on first use in setupViews; a row's delete tap goes through the same confirmDelete
     * path as the switch.
     */
    private val adapter by lazy { PasskeyDeviceAdapter{confirmDelete(it)} }

    /**
     * Used to launch registration, and checked again in onActivityResult to decide whether to
     * reload the list.
     */
    private val addPasskeyRequestCode = 1000

    /**
     * Holds the email dialog from its callback so the message observer can dismiss it; it stays
     * null until a code has been submitted.
     */
    private var dialogFragment: BasePageDialogFragment<*>? = null

    override val viewModel: BaseViewModel get() = passkeyViewModel

    override fun initView() {
        setupViews()
        bindListeners()
        // The list loads once here; after that, only onActivityResult reloads it, following a
        // successful registration.
        passkeyViewModel.getPasskeyDeviceList()
    }

    override fun initEvent() {
        passkeyViewModel.stateHolder.apply {
            // A change in selection re-syncs the switch with the manager's enabled flag, not with
            // the selected value itself.
            getSelectedDevice().observe(this@ManagePasskeyActivity) {
                syncPasskeySwitch()
            }
            devices.observe(this@ManagePasskeyActivity) { list ->
                if (list.isEmpty()) {
                    binding.rvList.visibility = View.GONE
                    binding.layoutNoData.root.visibility = View.VISIBLE
                } else {
                    binding.rvList.visibility = View.VISIBLE
                    binding.layoutNoData.root.visibility = View.GONE
                    adapter.setList(list)
                }
            }

            // The message value is matched against credentialId to find the deleted row. When no
            // row matches, only the toast and the dialog dismissal happen.
            message.observe(this@ManagePasskeyActivity) {
                showToast(R.string.w)
                val dev =
                    adapter.dataList.find { device -> device.credentialId == it }

                dev?.let { removed ->
                    adapter.remove(removed)
                    // A list left empty by the removal switches to the no-data layout, the same as
                    // the devices observer does.
                    if (adapter.dataList.size <= 0) {
                        binding.rvList.visibility = View.GONE
                        binding.layoutNoData.root.visibility = View.VISIBLE
                    }
                }
                dialogFragment?.dismissAllowingStateLoss()
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the result code and the request code must match; any other result leaves the list
        // unchanged.
        if (resultCode == RESULT_OK && requestCode == addPasskeyRequestCode) {
            passkeyViewModel.getPasskeyDeviceList()
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-reads the manager's flag on each resume, including after returning from registration.
        syncPasskeySwitch()

    }

    private fun setupViews() {
        // On the TR site the right icon is shown, and bindListeners makes it open the security
        // FAQ.
        if (AppProfile.isTRSite()) {
            binding.titleBar.showRightIcon(true)
            binding.titleBar.setRightIcon(R.drawable.a)
        } else binding.titleBar.showRightIcon(false)
        // The tip is only shown on the TR site
        binding.llPasskeyTip.visibility = if (AppProfile.isTRSite()) View.VISIBLE else View.GONE

        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.addItemDecoration(DividerItemDecoration(getDimenPxRes(R.dimen.div2)))
        binding.rvList.adapter = adapter

        binding.rvList.improve()
    }

    private fun bindListeners() {
        binding.titleBar.setLeftClick { finish() }
        binding.titleBar.setRightIconClick { openSecurityFaq() }

        // The switch's checked state decides the action: delete the selected device, which does
        // nothing when none is selected, or start adding one.
        binding.passkeySwitchMask.clickWithTrigger {
            if (binding.passkeySwitch.isCheck()) {
                passkeyViewModel.stateHolder.getSelectedDevice().value?.apply { confirmDelete(this) }
            } else
                showAddPasskeyDialog()
        }
    }

    private fun confirmDelete(data: PasskeyDeviceResponse) {
        // On the Toko site the confirmation tip is skipped and email verification starts at once.
        if (AppProfile.isTokoSite()) {
            requestEmailVerification(data)
            return
        }
        // The placeholder takes the configured reset interval, or "24" when the config or the
        // field is missing.
        val deleteTip: String = String.format(
            getString(R.string.n),
            SystemConfigCenter.getSystemConfig()?.withdrawInterval?.resetPasskey ?: "24"
        )
        val tipDialog = TipDialog(this, deleteTip, R.drawable.c)
        tipDialog.setHeader(getString(R.string.o))
        tipDialog.setBtnTexts(
            getString(R.string.m),
            getString(R.string.a)
        )

        tipDialog.setDialogBtnClickListener(object : TipDialog.ButtonClickListener {
            override fun onCancelClick(view: View) {
                tipDialog.dismiss()
            }

            override fun onConfirmClick(view: View) {
                // Resetting requires verifying the email address first.
                tipDialog.dismiss()
                requestEmailVerification(data)
            }

        })
        tipDialog.show()
    }


    private fun syncPasskeySwitch() {

        // setCheck is called only when the switch differs from the manager's flag, so a matching
        // state causes no update.
        if (TwoFaManager.getInstance().isPasskeyEnabled2()) {
            if (!binding.passkeySwitch.isCheck())
                binding.passkeySwitch.setCheck(true)
        } else {
            if (binding.passkeySwitch.isCheck())
                binding.passkeySwitch.setCheck(false)

        }
    }

    /**
     * The callback stores the dialog before deleting so the message observer can close it later;
     * credentialId and clientId come from the device the user picked.
     */
    private fun requestEmailVerification(data: PasskeyDeviceResponse) {
        //触发邮箱验证弹框
        EmailVerificationDialogFragment.newInstance(
            EmailVerificationParams(
                SendEmailRequest(EmailType.DELETE_PASSKEY)
            )
        ) { fragment, emailCode ->
            dialogFragment = fragment
            passkeyViewModel.deletePasskey(
                emailCode = emailCode,
                credentialId = data.credentialId,
                clientId = data.clientId
            )
        }.showDialog(supportFragmentManager)

    }

    private fun openSecurityFaq() {
        // Opens a support page on the production domain, passing an empty second argument.
        startWebActivity(AppProfile.prodEnv.domainWithoutEndSep + "/tr/support/faq/security/27cef439d694406a8e15de351b6ae71f", "")
    }

    private fun showAddPasskeyDialog() {
        // With any 2FA method enabled, registration opens for a result under
        // addPasskeyRequestCode; otherwise a 2FA guide dialog is shown. If no navigator is found,
        // nothing happens.
        if (TwoFaManager.getInstance().isAnyAuthEnabled())
            TwoFaNavigatorLocator.findNavigator(this)?.navigateToRegisterPasskey(this, requestCode = addPasskeyRequestCode)
        else {
            TwoFaNavigatorLocator.findNavigator(this)?.createTwoFaGuideDialog()?.showDialog(supportFragmentManager)
        }
    }
}
