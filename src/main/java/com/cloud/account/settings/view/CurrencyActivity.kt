/*
 * Shows the supported currencies in a list sorted by name and lets the user pick one as the
 * current currency. initView loads the list from CurrencyManager into a local copy, then wires up
 * the title bar, search bar and item clicks. Search filters that copy into the adapter, and the
 * empty view follows whatever list the adapter currently holds. Picking a currency other than the
 * current one stores it and closes the screen.
 */
package com.cloud.account.settings.view

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.account.databinding.AccountSettingsActivityCurrencyBinding
import com.cloud.account.databinding.AccountSettingsListItemCurrencyBinding
import account.settings.CurrencyListAdapter
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.base.recyclerview.binding.OnItemClickListener
import com.cloud.lib.datacenter.currency.CurrencyManager
import com.cloud.lib.datacenter.currency.dto.CurrencyDto
import com.cloud.lib.middleware.base.BaseMidActivity

@Route(path = "/account2/settings/currency")
class CurrencyActivity : BaseMidActivity<AccountSettingsActivityCurrencyBinding>() {

    /**
     * Holds the full sorted list; the adapter may show a filtered subset, so search always filters
     * from this one.
     */
    private val currencyList = mutableListOf<CurrencyDto>()
    private val adapter = CurrencyListAdapter()

    override fun initView() {
        loadCurrencies()
        bindListeners()
    }

    override fun initEvent() {

    }

    private fun bindListeners() {
        binding.titlebar.run {
            setLeftClick { finish() }
        }
        binding.searchbar.apply {
            // Case-insensitive substring match on the name, e.g. input "us" keeps "USD"; empty
            // input restores the full list.
            setInputListener(listener = { newValue ->
                if (newValue.isEmpty()) {
                    adapter.setList(currencyList)
                } else {
                    val fLst = mutableListOf<CurrencyDto>()
                    currencyList.forEach {
                        if (it.name.uppercase().contains(newValue.uppercase())) {
                            fLst.add(it)
                        }
                    }
                    adapter.setList(fLst)
                }
                updateEmptyView()
            })
        }
        adapter.setOnItemClickListener(object :
            OnItemClickListener<AccountSettingsListItemCurrencyBinding> {
            override fun onItemClick(
                binding: AccountSettingsListItemCurrencyBinding,
                position: Int
            ) {
                adapter.getItem(position).apply {
                    // Tapping the currency that is already current does nothing and leaves the
                    // screen open.
                    if (name != CurrencyManager.getInstance().getCurrentCurrency().name) {
                        CurrencyManager.getInstance().setCurrentCurrency(this)
                        finish()
                    }
                }
            }
        })
    }

    private fun loadCurrencies() {
        currencyList.clear()
        currencyList.addAll(CurrencyManager.getInstance().getSupportCurrencyList())
        // Sorting is skipped for empty or single-item lists; return@run only exits this block.
        run {
            if (currencyList.isEmpty()) return@run
            if (currencyList.size > 1) {
                currencyList.sortWith(CurrencyNameComparator())
            }
        }
        binding.run {
            // The search bar is shown only on the Toko site.
            if (AppProfile.site == AppProfile.Site.Toko) {
                searchbar.visibility = View.VISIBLE
            } else searchbar.visibility = View.GONE
            rvList.layoutManager = LinearLayoutManager(this@CurrencyActivity)
            rvList.setHasFixedSize(true)
            rvList.itemAnimator = null
            rvList.adapter = adapter
        }
        // The empty view is synced after the list is set, because it reads adapter.dataList.
        adapter.setList(currencyList)
        updateEmptyView()
    }

    /**
     * Orders currencies by name using compareValues, so names sort in natural String order.
     */
    class CurrencyNameComparator : Comparator<CurrencyDto> {
        override fun compare(o1: CurrencyDto, o2: CurrencyDto): Int {
            return compareValues(o1.name, o2.name)
        }
    }

    private fun updateEmptyView() {
        binding.apply {
            val isEmpty = adapter.dataList.isEmpty()
            rvList.visibility = if (!isEmpty) View.VISIBLE else View.GONE
            layoutNoData.root.visibility = if (isEmpty) View.VISIBLE else View.GONE
        }
    }
}
