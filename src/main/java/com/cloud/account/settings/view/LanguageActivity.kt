/*
 * Lists the configured languages and lets the user switch the app language. Tapping a row other
 * than the current language sets it globally, redraws the list and asks the view model to apply
 * the new language code. When the view model then emits languageUpdated, the settings screen and
 * this one are closed, and a local broadcast asks for the home screen to restart.
 */
package com.cloud.account.settings.view

import android.content.Intent
import androidx.activity.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.account.databinding.AccountSettingsActivityLanguageBinding
import com.cloud.account.databinding.AccountSettingsListItemLanguageBinding
import com.cloud.account.settings.viewmodel.LanguageViewModel2
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.base.recyclerview.binding.OnItemClickListener
import com.cloud.lib.common.utils.ActivityUtils
import com.cloud.lib.common.utils.LanguageUtils
import com.cloud.lib.middleware.base.BaseMidActivity
import account.settings.LanguageListAdapter

@Route(path = "/account2/settings/language")
class LanguageActivity: BaseMidActivity<AccountSettingsActivityLanguageBinding>() {

    override val viewModel:LanguageViewModel2 by viewModels()

    private val adapter=LanguageListAdapter()

    override fun initEvent() {

        // Any emission triggers the teardown: SettingsActivity is closed by its class name, then
        // this screen, and only then is the restart action broadcast, which reaches just receivers
        // registered with LocalBroadcastManager in this process.
        viewModel.languageUpdated.observe(this){
            ActivityUtils.instance.finishWithName(SettingsActivity::class.java.name)
            finish()
            LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("com.x.action.user.restart_home"))
        }

    }

    override fun initView() {

        binding.rvList.apply {
            layoutManager=LinearLayoutManager(this@LanguageActivity)
            // The language rows never change the list's own size, so RecyclerView can skip
            // re-measuring when items change.
            setHasFixedSize(true)
            adapter=this@LanguageActivity.adapter
        }

        // Rows come straight from the app properties, so the list matches whatever languages the
        // profile declares.
        adapter.setList(AppProfile.properties.languages)

        setupClickListeners()

    }

    private fun setupClickListeners() {

        binding.titlebar.setLeftClick {
            finish()
        }

        adapter.setOnItemClickListener(object :OnItemClickListener<AccountSettingsListItemLanguageBinding>{
            override fun onItemClick(
                binding: AccountSettingsListItemLanguageBinding,
                position: Int
            ) {
                val newLanguage=adapter.getItem(position)
                // This is an identity check: tapping the same instance that is already current
                // does nothing, but an equal-looking copy would still go through.
                if (newLanguage===LanguageUtils.curLanguage){
                    return
                }
                // The global language is switched and every row redrawn before the view model is
                // called, so the list shows the choice without waiting for languageUpdated.
                LanguageUtils.curLanguage=newLanguage
                adapter.notifyDataSetChanged()

                viewModel.updateLanguageSetting(
                    this@LanguageActivity,
                    newLanguage.language
                )
            }
        })

    }
}
