/*
 * Shows the settings menu with the current language, currency, app version and picture cache size,
 * and sends each tap to the matching navigator screen or action. initView fills the rows once,
 * then wires the clicks, while initEvent reacts to logout and currency switches. Only the currency
 * row is refreshed live from DataCenterEvent; the other rows keep the values read in initView
 * until the screen is recreated. Logout goes through the view model, and its logoutState emission
 * clears the local session and closes the screen.
 */
package com.cloud.account.settings.view

import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.account.R
import com.cloud.account.databinding.AccountSettingsActivityMainBinding
import com.cloud.account.settings.viewmodel.SettingsViewModel2
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.showToast
import com.cloud.lib.common.utils.ActivityUtils
import com.cloud.lib.common.utils.LanguageUtils
import com.cloud.lib.common.utils.StorageFileUtils
import com.cloud.lib.datacenter.DataCenterEvent
import com.cloud.lib.datacenter.currency.CurrencyManager
import com.cloud.lib.middleware.base.BaseMidActivity
import app.navigation2.NavigatorLocator

@Route(path = "/account2/settings/main")
class SettingsActivity : BaseMidActivity<AccountSettingsActivityMainBinding>() {

    override val viewModel: SettingsViewModel2 by viewModels()

    override fun initEvent() {

        // Any value from logoutState counts: the local session is dropped with logoutWithoutApi,
        // and the screen finishes without checking the result.
        viewModel.logoutState.observe(this) {
            UserManager.getInstance().logoutWithoutApi()
            finish()
        }

        // The observer is tied to this activity's lifecycle, and a null event leaves the currency
        // row unchanged.
        DataCenterEvent.getSwitchCurrencyEvent().observeInLifecycle(this) {
            it?.let {
                // 更改币种回调
                binding.menuCurrency.setContent(it.name)
            }
        }
    }

    override fun initView() {
        updateMenuContents()
        setupMenuClicks()
    }

    private fun setupMenuClicks() {
        binding.apply {

            titlebar.setLeftClick {
                ActivityUtils.instance.getTopActivity()
                finish()
            }

            menuLanguage.clickWithTrigger {
                // findNavigator may return null, and then the tap simply does nothing; the same
                // holds for the rows below.
                NavigatorLocator.findNavigator(this@SettingsActivity)?.navigateToLanguage(this@SettingsActivity)
            }

            menuCurrency.clickWithTrigger {
                NavigatorLocator.findNavigator(this@SettingsActivity)?.navigateToCurrency(this@SettingsActivity)
            }

            menuInboxNotification.clickWithTrigger {
                NavigatorLocator.findNavigator(this@SettingsActivity)?.navigateToInboxSetting(this@SettingsActivity)
            }

            menuAboutUs.clickWithTrigger {
                NavigatorLocator.findNavigator(this@SettingsActivity)?.navigateToAbout(this@SettingsActivity)
            }

            btnLogout.clickWithTrigger {
                viewModel.logout()
            }

            // The folder is emptied on the click itself, and the label is set to a fixed "0 KB"
            // instead of being measured again.
            menuClearCache.clickWithTrigger {
                StorageFileUtils.deleteFilesInFolder(StorageFileUtils.getPicturesCacheDir())
                binding.menuClearCache.setContent("0 KB")
                showToast(getString(R.string.account_settings_cache_cleared))
            }
        }
    }

    private fun updateMenuContents() {
        binding.apply {

            // Inbox notification and logout are shown only for a logged-in user, and this is
            // checked once when the view is built.
            if(UserManager.getInstance().isLogin()) {
                menuInboxNotification.visibility = View.VISIBLE
                btnLogout.visibility = View.VISIBLE
            } else {
                menuInboxNotification.visibility = View.GONE
                btnLogout.visibility = View.GONE
            }

            menuLanguage.setContent(LanguageUtils.curLanguage.display)
            // A currency without a name shows an empty row instead of null.
            menuCurrency.setContent(CurrencyManager.getInstance().getCurrentCurrency().name ?: "")
            menuAboutUs.setContent("V " + AppProfile.properties.versionName)
            // The size shown here, with its unit, comes from the same pictures cache folder that
            // the clear-cache row empties.
            menuClearCache.setContent(StorageFileUtils.calculateFolderSizeUnit(StorageFileUtils.getPicturesCacheDir()))
        }
    }
}
