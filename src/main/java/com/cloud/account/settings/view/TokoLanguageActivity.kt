/*
 * Lists the app's configured languages and applies a new selection. initView fills the adapter
 * from AppProfile properties and then wires the clicks. Tapping a different language sets
 * LanguageUtils.curLanguage at once, redraws the list and asks LanguageViewModel2 to apply the
 * setting. initEvent observes the view model's languageUpdated signal, and when it fires it closes
 * the settings screens and sends a restart broadcast. Control therefore runs from click to view
 * model, to observer, to teardown.
 */
package com.cloud.account.settings.view

import account.settings.LanguageNewListAdapter
import android.content.Intent
import androidx.activity.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.account.databinding.AccountSettingsListItemLanguageNewBinding
import com.cloud.account.databinding.AccountTokoSettingsActivityLanguageBinding
import com.cloud.account.settings.viewmodel.LanguageViewModel2
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.base.recyclerview.binding.OnItemClickListener
import com.cloud.lib.common.ext.setStatusBarColorWithPageBg
import com.cloud.lib.common.utils.ActivityUtils
import com.cloud.lib.common.utils.LanguageUtils
import com.cloud.lib.middleware.base.BaseMidActivity

@Route(path = "/account2/tokoSettings/language")
class TokoLanguageActivity : BaseMidActivity<AccountTokoSettingsActivityLanguageBinding>() {

    override val viewModel: LanguageViewModel2 by viewModels()
    private val adapter: LanguageNewListAdapter = LanguageNewListAdapter()

    override fun initView() {
        setStatusBarColorWithPageBg()

        binding.rvList.apply {
            layoutManager = LinearLayoutManager(this@TokoLanguageActivity)
            setHasFixedSize(true)
            adapter = this@TokoLanguageActivity.adapter
        }
        adapter.setList(AppProfile.properties.languages)
        initClickListeners()
    }

    private fun initClickListeners() {
        binding.titlebar.setLeftIconClick {
            finish()
        }
        adapter.setOnItemClickListener(object: OnItemClickListener<AccountSettingsListItemLanguageNewBinding> {
            override fun onItemClick(
                binding: AccountSettingsListItemLanguageNewBinding,
                position: Int
            ) {
                val newLanguage = adapter.getItem(position)
                // Tapping the language that is already current returns early, with no redraw and
                // no update request.
                if (newLanguage == LanguageUtils.curLanguage) {
                    return
                }

                // The global language changes here, before the view model reports back, so it
                // stays switched even if languageUpdated never fires.
                LanguageUtils.curLanguage = newLanguage
                // The whole list is redrawn because both the previously selected row and the newly
                // selected row change.
                adapter.notifyDataSetChanged()
                // Only the item's language value is passed on, not the whole list item.
                viewModel.updateLanguageSetting(this@TokoLanguageActivity, newLanguage.language)
            }
        })
    }


    override fun initEvent() {
        // Once the language is switched, close the settings pages and ask home to restart
        viewModel.languageUpdated.observe(this) {
            // This closes the TokoSettingsActivity instance that ActivityUtils tracks by class
            // name, then this page finishes itself.
            ActivityUtils.instance
                .finishWithName(TokoSettingsActivity::class.java.name)
            finish()
            // The broadcast is local, so only receivers registered with LocalBroadcastManager in
            // this process receive it.
            LocalBroadcastManager.getInstance(this)
                .sendBroadcast(Intent("com.x.action.user.restart_home"))
        }
    }
}
