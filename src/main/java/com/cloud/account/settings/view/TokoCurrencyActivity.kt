/*
 * Shows a currency picker limited to USD and IDR, sorted by name, and switches the app-wide
 * current currency when a different one is tapped. initView fills the list before it wires the
 * listeners. The adapter field is shared by the list setup and the click handler, which reads the
 * tapped item back from it. Tapping the currency that is already active does nothing and leaves
 * the page open, while any other choice is stored in CurrencyManager and closes the page.
 */
package com.cloud.account.settings.view

import account.settings.CurrencyNewListAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.account.databinding.AccountSettingsListItemCurrencyNewBinding
import com.cloud.account.databinding.AccountTokoSettingsActivityCurrencyBinding
import com.cloud.lib.common.base.recyclerview.binding.OnItemClickListener
import com.cloud.lib.common.ext.setStatusBarColorWithPageBg
import com.cloud.lib.datacenter.currency.CurrencyManager
import com.cloud.lib.datacenter.currency.dto.CurrencyDto
import com.cloud.lib.middleware.base.BaseMidActivity

@Route(path = "/account2/tokoSettings/currency")
class TokoCurrencyActivity : BaseMidActivity<AccountTokoSettingsActivityCurrencyBinding>() {
    private val currencyList: MutableList<CurrencyDto> = mutableListOf()
    private val adapter: CurrencyNewListAdapter = CurrencyNewListAdapter()

    override fun initView() {
        setStatusBarColorWithPageBg()
        loadCurrencyList()
        initClickListeners()
    }

    private fun initClickListeners() {
        binding.titlebar.setLeftIconClick {
            finish()
        }
        adapter.setOnItemClickListener(object : OnItemClickListener<AccountSettingsListItemCurrencyNewBinding> {
            override fun onItemClick(
                binding: AccountSettingsListItemCurrencyNewBinding,
                position: Int
            ) {
                val item = adapter.getItem(position)
                // Currencies are matched by name, not by object identity, so an equal DTO from
                // another source still counts as the current one.
                if (item.name != CurrencyManager.getInstance().getCurrentCurrency().name) {
                    CurrencyManager.getInstance().setCurrentCurrency(item)
                    finish()
                }
            }
        })
    }

    private fun loadCurrencyList() {

        currencyList.clear()
        // Only USD and IDR are offered on this page
        currencyList.addAll(CurrencyManager.getInstance().getSupportCurrencyList().filter {
            it.name == "USD" || it.name == "IDR"
        })

        // Sorting only runs with two or more entries, so a list with one entry or none keeps its
        // order.
        if (currencyList.isNotEmpty() && currencyList.size > 1) {
            // For example, a filtered list of [USD, IDR] becomes [IDR, USD], because the names
            // compare as strings.
            currencyList.sortWith(CurrencyNameComparator())
        }
        binding.rvList.apply {
            layoutManager = LinearLayoutManager(this@TokoCurrencyActivity)
            setHasFixedSize(true)
            // With no item animator, list updates are drawn without change animations.
            itemAnimator = null
            adapter = this@TokoCurrencyActivity.adapter
        }
        adapter.setList(currencyList)
    }

    override fun initEvent() {

    }

    class CurrencyNameComparator : Comparator<CurrencyDto> {
        override fun compare(first: CurrencyDto, second: CurrencyDto): Int {
            // compareValues places a null before any non-null value, so a null name would sort
            // first instead of throwing.
            return compareValues(first.name, second.name)
        }
    }
}
