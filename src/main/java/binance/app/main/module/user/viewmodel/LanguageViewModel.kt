/*
 * Runs the language picker screen. At construction it fills the recycler view with one row per
 * entry of the languages string array, wires the back button and the row click handler, and sets
 * the collapsing toolbar's title colors. A tap on a row maps the tapped title to a Language and
 * stores it. It then tells the inbox service when a user is logged in, closes the activity,
 * broadcasts a home restart request and re-registers push in viewModelScope.
 */
package binance.app.main.module.user.viewmodel

import binance.app.main.module.user.adapter.LanguageAdapter
import android.content.Intent
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import binance.app.main.module.R
import binance.app.main.module.databinding.ActivityLanguageBinding
import binance.app.main.module.databinding.ItemLanguageBinding
import binance.app.main.module.user.activity.LanguageActivity
import adapter.BaseBinder
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.binance.common.library.base.BaseAppViewModel
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.constant.Language
import com.cloud.lib.common.utils.LanguageUtils
import com.cloud.lib.datacenter.inbox.InboxService
import kotlinx.coroutines.launch
import push.JPushClientFactory
import ui.LoadingDialog

class LanguageViewModel(
    val view: LanguageActivity,
    private val mBinding: ActivityLanguageBinding
) : BaseAppViewModel() {

    /**
     * Built lazily, but setViewData touches it during init, so it exists from construction on.
     */
    private val adapter: LanguageAdapter by lazy { LanguageAdapter() }

    private var progressDialog: LoadingDialog? = null

    init {
        setViewData()
        initEvent()
        mBinding.collapsing.setExpandedTitleColor(view.resources.getColor(R.color.toolbar_title));
        mBinding.collapsing.setCollapsedTitleTextColor(view.resources.getColor(R.color.toolbar_title));
    }

    private fun initEvent() {
        mBinding.titleBar.setNavigationOnClickListener {
            if (checkClick()) {
                view.finish()
            }
        }
        adapter.setOnBindItemClickListener(object :
            BaseBinder.ItemClickListener<ItemLanguageBinding, LanguageBean> {
            override fun onItemClick(
                binding: ItemLanguageBinding,
                item: LanguageBean,
                position: Int
            ) {
                item.let {
                    // Tapping the language already in use returns early, so nothing is stored,
                    // broadcast or re-registered. The match is on display text, so array entries
                    // must equal getDisplay() exactly for this to hit.
                    if (it.title == LanguageUtils.getCurLanguage().getDisplay()) {
                        return
                    }
                    // Only the Turkish display text selects Turkish; every other title falls back
                    // to English. For example, tapping an English row while Turkish is current
                    // stores ENGLISH.
                    val language = if (it.title == Language.TURKISH.display) {
                        Language.TURKISH
                    } else {
                        Language.ENGLISH
                    }
                    LanguageUtils.setCurLanguage(language)
                    // The inbox is told the new language code only for logged-in users.
                    if (UserManager.getInstance().isLogin) {
                        InboxService.getInstance().changeLanguage(language.language)
                    }
                    // The activity finishes first, yet it is still used as the context for the
                    // broadcast and the push call below.
                    view.finish()

                    // Ask the home screen to restart
                    LocalBroadcastManager.getInstance(view)
                        .sendBroadcast(Intent("com.x.action.user.restart_home"));
                    viewModelScope.launch {
                        // get can return null, in which case no registration runs; the tag string
                        // is passed as is.
                        JPushClientFactory.get(view)?.registerJPush(view, "change_lang")
                    }

                }
            }
        })
    }

    private fun setViewData() {
        // One LanguageBean per string, in array order; an empty array leaves the list empty.
        val titles = view.resources.getStringArray(R.array.languages)
        val datas = arrayListOf<LanguageBean>().apply {
            titles.forEach {
                add(LanguageBean(it))
            }
        }
        mBinding.rvContent.layoutManager = LinearLayoutManager(view)
        mBinding.rvContent.adapter = adapter
        adapter.setItems(datas)
    }

    override fun onDestroy() {
        super.onDestroy()
        progressDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
            progressDialog = null
        }
    }
}
