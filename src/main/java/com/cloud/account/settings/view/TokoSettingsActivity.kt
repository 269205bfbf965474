/*
 * Shows a settings screen whose rows reflect login state, current language, currency, app version,
 * a stored night-mode flag and the picture cache size, and sends taps to other screens or clears
 * that cache. initView fills the rows once and then wires the taps, while initEvent keeps the
 * currency row in step with a data-center event and registers a local broadcast receiver that
 * closes the page on a theme change. The receiver is kept in a field so onDestroy can unregister
 * that same instance.
 */
package com.cloud.account.settings.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.account.R
import com.cloud.account.databinding.AccountTokoSettingsActivityMainBinding
import com.cloud.account.settings.viewmodel.SettingsViewModel2
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.eventbus.Event
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.setStatusBarColorWithPageBg
import com.cloud.lib.common.ext.showToast
import com.cloud.lib.common.router.Router
import com.cloud.lib.common.utils.LanguageUtils
import com.cloud.lib.common.utils.LocalStore
import com.cloud.lib.common.utils.StorageFileUtils
import com.cloud.lib.datacenter.DataCenterEvent
import com.cloud.lib.datacenter.currency.CurrencyManager
import com.cloud.lib.middleware.base.BaseMidActivity
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import app.navigation2.NavigatorLocator

/**
 * Registered under this path so the router can open the screen by path string instead of by class.
 */
@Route(path = "/account2/tokoSettings/main")
class TokoSettingsActivity : BaseMidActivity<AccountTokoSettingsActivityMainBinding>() {

    override val viewModel: SettingsViewModel2 by viewModels()

    /**
     * Null until initEvent runs and again after onDestroy, which lets onDestroy skip unregistering
     * when nothing was registered.
     */
    private var themeReceiver: BroadcastReceiver? = null

    override fun initView() {
        setStatusBarColorWithPageBg()
        bindContent()
        setupClickListeners()
    }

    private fun bindContent() {
        // Both rows are shown only for a logged-in user, and this runs once, so a login change
        // while the page is open does not update them.
        binding.menuInboxNotification.isVisible = UserManager.getInstance().isLogin()
        binding.menuWithdrawalAddress.isVisible = UserManager.getInstance().isLogin()

        binding.languageContent.text = LanguageUtils.curLanguage.display
        binding.currencyContent.text = CurrencyManager.getInstance().getCurrentCurrency().name
        binding.aboutUsContent.text = "v ${AppProfile.properties.versionName}"

        // With no stored value the default is true, so the theme row shows the first label.
        val isDarkMode = LocalStore.getInstance().getBoolean("Is_Night_Mode", true)
        binding.themeContent.text = if (isDarkMode) getString(R.string.f1) else getString(R.string.g1)

        // Computed once when the view is built, so files added to the directory later are not
        // reflected until the screen is opened again.
        binding.clearCacheContent.text = StorageFileUtils.calculateFolderSizeUnit(StorageFileUtils.getPicturesCacheDir())
    }

    private fun setupClickListeners() {
        binding.titlebar.setLeftIconClick { finish() }

        binding.menuLanguage.clickWithTrigger {
            // findNavigator can return null, and then the safe call turns the tap into a no-op;
            // the rows below behave the same way.
            NavigatorLocator.findNavigator(this@TokoSettingsActivity)?.navigateToLanguage(this@TokoSettingsActivity)
        }

        binding.menuCurrency.clickWithTrigger {
            NavigatorLocator.findNavigator(this@TokoSettingsActivity)?.navigateToCurrency(this@TokoSettingsActivity)
        }

        binding.menuInboxNotification.clickWithTrigger {
            NavigatorLocator.findNavigator(this@TokoSettingsActivity)?.navigateToInboxSetting(this@TokoSettingsActivity)
        }

        binding.menuAboutUs.clickWithTrigger {
            NavigatorLocator.findNavigator(this@TokoSettingsActivity)?.navigateToAbout(this@TokoSettingsActivity)
        }

        binding.menuClearCache.clickWithTrigger {
            StorageFileUtils.deleteFilesInFolder(StorageFileUtils.getPicturesCacheDir())
            // Set to fixed text rather than measured again after the deletion.
            binding.clearCacheContent.text = "0 KB"
            val msg = getString(R.string.d)
            showToast(msg)
        }

        binding.menuTheme.clickWithTrigger {
            // Unlike the other rows, this opens its screen by router path instead of through the
            // navigator.
            Router.path("/app/theme").navigation(this@TokoSettingsActivity)
        }

        binding.menuWithdrawalAddress.clickWithTrigger {
            NavigatorLocator.findNavigator(this@TokoSettingsActivity)?.navigateToWithdrawAddressManagement(this@TokoSettingsActivity)
        }
    }

    override fun initEvent() {
        // Bound to this activity's lifecycle; a null event value leaves the currency label
        // unchanged.
        DataCenterEvent.getSwitchCurrencyEvent().observeInLifecycle(this) {
            it?.let {
                binding.currencyContent.text = it.name
            }
        }
        val filter = IntentFilter().apply {
            addAction("com.x.action.theme.change")
        }
        // Close this page when the theme changes
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // Reports the broadcast to the analytics helper before the page is closed.
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
                finish()
            }
        }
        themeReceiver = receiver
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter)
    }

    override fun onDestroy() {
        // Must use the same manager and instance that were used to register the receiver; this
        // runs before super.onDestroy.
        themeReceiver?.let { LocalBroadcastManager.getInstance(this).unregisterReceiver(it) }
        themeReceiver = null
        super.onDestroy()
    }
}
