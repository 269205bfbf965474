/*
 * Shows the user's declaration orders in a pull-to-refresh list, with an empty state and several
 * ways into a support chat. Each resume starts the refresh control, whose listener runs onRefresh.
 * That coroutine asks the repository for the list, fills the adapter and chooses which views are
 * visible. The empty view's link, the title bar's right icon and the contact button all call
 * openChat.
 */
package com.cloud.crypto.declaration.view

import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.binance.hybrid.api.hybridApiService
import com.cloud.crypto.R
import com.cloud.crypto.databinding.CryptoActivityDeclarationListBinding
import com.cloud.crypto.declaration.adapter.DeclarationOrderAdapter
import com.cloud.crypto.declaration.repository.DeclarationRepository
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.improve
import com.cloud.lib.common.ext.setStatusBarColorWithPageBg
import com.cloud.lib.common.ext.showToast
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrTravelRuleTracker
import com.cloud.lib.common.utils.TextSpanUtils
import com.cloud.lib.middleware.base.BaseMidActivity
import kotlinx.coroutines.launch

@Route(path = "/crypto/declarationList")
class TransactionDeclarationListActivity : BaseMidActivity<CryptoActivityDeclarationListBinding>() {

    private val adapter by lazy { DeclarationOrderAdapter(supportFragmentManager) }
    private val repository by lazy { DeclarationRepository() }

    override fun initEvent() {
        // The autoRefresh call in onResume loads data only through this listener, so it must be
        // set before the first resume.
        binding.refresh.setOnRefreshListener { onRefresh(binding) }
    }

    override fun initView() {
        TrTravelRuleTracker.trackDeclarationListExposure()
        setStatusBarColorWithPageBg()

        binding.titleBar.setLeftIconClick { finish() }

        binding.titleBar.setRightIconClick {
            TrTravelRuleTracker.trackDeclarationListContactCSIconClick()
            openChat()
        }

        binding.contactSupport.clickWithTrigger {
            TrTravelRuleTracker.trackDeclarationListContactCSButtonClick()
            openChat()
        }

        // The empty view's text gets a colored clickable span whose single callback opens the
        // chat.
        val tv = binding.emptyView.findViewById<TextView>(R.id.R0)
        TextSpanUtils.setColorSpanText(
            this,
            tv,
            getString(R.string.n),
            listOf({ openChat() }),
            R.color.d
        )

        binding.listView.apply {
            improve()
            layoutManager = LinearLayoutManager(this@TransactionDeclarationListActivity).apply {
                orientation = RecyclerView.VERTICAL
            }
            adapter = this@TransactionDeclarationListActivity.adapter
        }

        // Only pull-to-refresh is enabled because the whole list comes from one request with no
        // paging.
        binding.refresh.enableLoadMore(false)
    }

    // Loads the declaration list and switches between list and empty view
    private fun onRefresh(binding: CryptoActivityDeclarationListBinding) {
        lifecycleScope.launch {
            repository.getDeclarationList()
                .onSuccess { response ->
                    binding.refresh.finishRefresh()

                    // A null response counts as an empty list, so a successful call with no body
                    // shows the empty state.
                    val list = response?.list ?: emptyList()
                    adapter.setList(list.toMutableList())

                    // For example, zero items show the empty view and hide the list and contact
                    // button. Three items do the reverse. The empty view carries its own chat
                    // link.
                    binding.emptyView.visibility = if (list.isNotEmpty()) View.GONE else View.VISIBLE
                    binding.listView.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
                    binding.contactSupport.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
                }
                .onFailure { code, msg ->
                    binding.refresh.finishRefresh()
                    // Failure forces the empty state, even if the adapter still holds rows from an
                    // earlier load.
                    binding.emptyView.visibility = View.VISIBLE
                    binding.listView.visibility = View.GONE
                    binding.contactSupport.visibility = View.GONE

                    // A null message becomes an empty string before the toast is shown.
                    showToast(code, msg.orEmpty())
                }
        }
    }

    override fun onResume() {
        super.onResume()
        // The list reloads on every resume, so it is fresh after the user returns from another
        // screen.
        binding.refresh.autoRefresh()
    }

    private fun openChat() {
        // If the service is null, nothing opens and the user gets no feedback.
        hybridApiService()?.let {
            it.open(
                this,
                "https://www.exchange.example/chat",
                false,
                "",
                it.bardActivity_PROGRESS,
                true
            )
        }
    }
}
