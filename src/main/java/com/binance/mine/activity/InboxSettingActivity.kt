/*
 * Shows a list of inbox modules with on/off switches and sends a change to a module only after the
 * user passes two-factor verification. initialize sets up the list, the listeners and the
 * observers, then asks the view model for modules. A switch tap saves the module in selectedModule
 * and opens the two-factor screen with request code 1, or shows a dialog if the user has no
 * two-factor method. onActivityResult uses that saved module and the returned codes to call
 * setModuleStatus. A true status result then reloads the list.
 */
package com.binance.mine.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.binance.cloud.twofa.api.data.TwoFaParams
import com.binance.cloud.twofa.api.data.TwoFaResult
import com.binance.cloud.twofa.api.twoFaApiService
import com.binance.cloud.twofa.api.type.AuthType
import com.binance.cloud.twofa.api.type.SceneType
import com.binance.common.library.base.simple.BaseSimpleActivity
import com.binance.common.library.dialog.TwoFADialog
import com.binance.mine.R
import com.binance.mine.adapter.InboxTypeAdapter
import com.binance.mine.databinding.MineActivityInboxSettingBinding
import com.binance.mine.viewmodel.InboxSettingViewModel
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.datacenter.inbox.dto.InboxModuleDto
import com.velnenor.android.uikit.ext.showAllowStateLoss

class InboxSettingActivity : BaseSimpleActivity<MineActivityInboxSettingBinding, InboxSettingViewModel>() {

    /**
     * Carries the tapped module across the trip to the two-factor screen. It stays null until the
     * first switch tap, and while it is null a verification result changes nothing.
     */
    private var selectedModule: InboxModuleDto? = null
    private val adapter by lazy { InboxTypeAdapter() }
    private val twofaDialog by lazy { TwoFADialog() }

    override fun createViewModel(): InboxSettingViewModel {
        return InboxSettingViewModel()
    }

    override fun getLayout(): Int {
        return R.layout.mine_activity_inbox_setting
    }

    override fun init(savedInstanceState: Bundle?) {

    }

    override fun initialize() {
        mBinding!!.rvList.layoutManager = LinearLayoutManager(this)
        mBinding!!.rvList.adapter = adapter
        initUI()
        addListener()
        addObserver()
        // The list is requested only after addObserver has run, so its first result reaches the
        // adapter through the moduleList observer.
        viewModel.getModuleList(false)
    }

    private fun initUI() {
        mBinding!!.rvList.apply {
            adapter = this@InboxSettingActivity.adapter
            layoutManager = LinearLayoutManager(this@InboxSettingActivity)
        }
    }

    private fun addListener() {
        mBinding!!.titlebar.setLeftClick {
            finish()
        }

        adapter.setSwitchClick {
            selectedModule = it
            val user = UserManager.getInstance().user
            // Pick the verification method from the user's enabled two-factor options
            val authStype =
                if (user?.smsAuth == 1 && user.googleAuth == 1) {
                    AuthType.ALL
                } else if (user?.smsAuth == 1) {
                    AuthType.SMS
                } else if (user?.googleAuth == 1) {
                    AuthType.GOOGLE
                } else null

            // authStype is null when neither flag equals 1, and also when no user is signed in. In
            // that case the dialog is shown instead. For example, smsAuth 1 with googleAuth 0
            // gives SMS.
            if (authStype != null) {
                // Request code 1 must match the check in onActivityResult. Because of the safe
                // call, nothing opens if the service lookup returns null.
                twoFaApiService(this@InboxSettingActivity)?.navigateToTwoFaSingle(
                    this@InboxSettingActivity,
                    TwoFaParams(
                        SceneType.INBOX,
                        authStype
                    ), 1
                )
            } else {
                twofaDialog.showAllowStateLoss(supportFragmentManager, "TwoFaDialog")
            }

        }
    }

    private fun addObserver() {
        viewModel.moduleList.observe(this, Observer { adapter.setList(it) })
        viewModel.moduleStatusChangedResult.observe(this, Observer {
            // Only a true result reloads the list. A false result leaves the list as it is.
            if (it) {
                viewModel.getModuleList(false)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Ignores other request codes, cancelled results and a missing intent.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            val result = data.getParcelableExtra<TwoFaResult>("key_twofa_result")
            result?.let {
                selectedModule?.let {
                    viewModel.setModuleStatus(
                        it.moduleId,
                        if (selectedModule?.banned == true) 1 else 0,
                        result.smsCode,
                        result.googleCode
                    )
                }

            }
        }
    }
}
