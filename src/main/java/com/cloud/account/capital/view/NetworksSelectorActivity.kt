/*
 * Shows a list of capital networks and returns the one the user picks. The caller passes the full
 * list and the current network as extras injected into networks and network. initView marks the
 * entry matching the current network as selected and loads the list, while initEvent wires the
 * close, row-click and confirm handlers. Selection lives in each item's isSelect flag:
 * selectNetwork keeps at most one flag set, and returnSelectedNetwork reads it to return a
 * RESULT_OK intent with a "network" extra.
 */
package com.cloud.account.capital.view

import app.capital.CapitalNetworkAdapter
import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.account.R
import com.cloud.account.api.dto.CapitalDetailNetwork
import com.cloud.account.api.dto.CapitalDetailNetworks
import com.cloud.account.databinding.AccountActivityCapitalNetworksSelectorBinding
import com.cloud.account.databinding.AccountItemCapitalNetworkBinding
import com.cloud.lib.common.base.recyclerview.binding.OnItemClickListener
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.getColorRes
import com.cloud.lib.common.ext.getDrawableRes
import com.cloud.lib.common.ext.setStatusBarColor
import com.cloud.lib.common.ext.showToast
import com.cloud.lib.middleware.base.BaseMidActivity
import app.ui.ext.ViewVisibility

@Route(path = "/account2/capital_networks_selector")
class NetworksSelectorActivity : BaseMidActivity<AccountActivityCapitalNetworksSelectorBinding>() {
    /**
     * Full list to display, filled in from the "networks" extra before initView reads it.
     */
    @Autowired(name = "networks")
    @JvmField
    var networks: CapitalDetailNetworks? = null
    /**
     * Network the caller had chosen before, used to preselect a row and to decide whether the
     * change hint appears.
     */
    @Autowired(name = "network")
    @JvmField
    var network: CapitalDetailNetwork? = null
    private val adapter by lazy { CapitalNetworkAdapter() }

    override fun initEvent() {
        binding.closeButton.clickWithTrigger {
            finish()
        }
        // Rows report their adapter position, and selectNetwork uses it to move the single
        // selection.
        adapter.setOnItemClickListener(object : OnItemClickListener<AccountItemCapitalNetworkBinding> {
            override fun onItemClick(binding: AccountItemCapitalNetworkBinding, position: Int) {
                selectNetwork(position)
            }
        })
        binding.networkList.run {
            layoutManager = LinearLayoutManager(this@NetworksSelectorActivity)
            val divider = DividerItemDecoration(this@NetworksSelectorActivity, RecyclerView.VERTICAL)
            // If the drawable resolves to null, the divider keeps its default look.
            this@NetworksSelectorActivity.getDrawableRes(R.drawable.account_network_divider)?.let {
                divider.setDrawable(it)
            }
            addItemDecoration(divider)
            // The label is required because inside run a bare adapter would be the RecyclerView's
            // own property, not the activity's lazy adapter.
            adapter = this@NetworksSelectorActivity.adapter
        }
        // Confirm does nothing on its own; returnSelectedNetwork either finishes with a result or
        // shows a toast.
        binding.confirmButton.clickWithTrigger {
            returnSelectedNetwork()
        }
    }

    override fun initView() {
        setStatusBarColor(getColorRes(R.color.statusBar))
        // When no list was passed in, the adapter stays empty and the confirm button is not set up
        // here.
        networks?.let {
            // Preselect the entry matching the network passed in
            var oldNetwork: CapitalDetailNetwork? = null
            // Matching is by networkName, and the first match wins. When network is null, each
            // name is compared against null.
            for (item in it.networks) {
                if (item.networkName == network?.networkName) {
                    oldNetwork = item
                    break
                }
            }
            // If nothing matched, no row starts selected, and confirming shows the not-selected
            // toast until a row is tapped.
            oldNetwork?.run {
                isSelect = true
            }
            adapter.setList(it.networks)
            // The hint starts hidden because the preselected row is the caller's own network.
            ViewVisibility.hide(binding.networkConfirmHintContainer)
            binding.confirmButton.isEnabled = true
            // isEnabled was set just above, so this picks textEnabled.
            val color: Int = if (binding.confirmButton.isEnabled) {
                R.color.textEnabled
            } else {
                R.color.textDisabled
            }
            binding.confirmButton.setTextColor(getColorRes(color))
        }
    }

    private fun returnSelectedNetwork() {
        // Because selectNetwork clears every flag before setting one, the first flagged item is
        // the only one.
        adapter.dataList.firstOrNull { item ->
            item.isSelect
        }?.let { item ->
            val data = Intent().apply {
                putExtra("network", item)
            }
            setResult(Activity.RESULT_OK, data)
            finish()
        } ?: {
            showToast(R.string.account_network_not_selected)
        }.invoke()
    }

    /**
     * Example: with three rows and row 0 selected, tapping row 2 clears all three flags and sets
     * row 2. If network is null, the hint keeps whatever visibility it already had.
     */
    private fun selectNetwork(position: Int) {
        adapter.dataList.forEach { item ->
            item.isSelect = false
        }
        adapter.getItem(position).run {
            isSelect = true
            // Every row is refreshed because the row that was selected before could be anywhere in
            // the list.
            adapter.notifyItemRangeChanged(0, adapter.dataList.size)
            // The hint is shown only when the choice differs from the network passed in
            this@NetworksSelectorActivity.network?.let { selectNetwork ->
                if (selectNetwork.networkName != networkName) {
                    ViewVisibility.show(binding.networkConfirmHintContainer)
                } else {
                    ViewVisibility.hide(binding.networkConfirmHintContainer)
                }
            }
        }
    }
}
