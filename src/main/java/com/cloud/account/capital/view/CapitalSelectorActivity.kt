/*
 * Screen for choosing a capital entry from a list loaded by the view model, with a text filter and
 * a row of recently chosen entries. initView asks the view model for the configs and the history.
 * initEvent wires the views and observes three LiveData streams: capitals replaces the list and
 * the cached fullList, searchResults only redraws the list, and history fills the label row.
 * Typing filters fullList through the view model, so a search does nothing until the first
 * capitals result arrives. Choosing an entry records it in the history, then either returns it as
 * an activity result or forwards it to the routed path.
 */
package com.cloud.account.capital.view

import app.capital.CapitalDetailAdapter as CapitalAdapter
import app.capital.CapitalAssetLabelAdapter as SearchHistoryAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.Adapter
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.account.api.dto.CapitalDetail
import com.cloud.account.capital.viewmodel.CapitalSelectorViewModel
import com.cloud.account.databinding.AccountActivityCapitalSelectorBinding
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.router.Router
import com.cloud.lib.common.utils.KeyboardHelper
import com.cloud.lib.common.widget.labelsview.OnLabelItemClickListener
import com.cloud.lib.middleware.base.BaseMidActivity
import com.misanor.apm.lcp.AutoLcpMonitor
import app.ui.ext.hide
import app.ui.ext.show

@Route(path = "/account2/capital_selector")
class CapitalSelectorActivity : BaseMidActivity<AccountActivityCapitalSelectorBinding>() {

    /**
     * Router argument. When it is null, the chosen entry goes back to the caller as a result.
     * Otherwise the entry is sent on to this route.
     */
    @JvmField
    @Autowired(name = "path")
    var path: String? = null

    /**
     * Last list delivered through capitals. Both search filtering and the reset on empty input
     * read from it.
     */
    private var fullList: List<CapitalDetail>? = null

    override val viewModel: CapitalSelectorViewModel by viewModels()
    private val captialAdapter: CapitalAdapter by lazy {
        CapitalAdapter()
    }
    private val searchHistoryAdapter: SearchHistoryAdapter by lazy {
        SearchHistoryAdapter()
    }

    override fun initView() {
        viewModel.getCapitalConfigs()
        viewModel.getCapitalHistory()
    }

    override fun initEvent() {
        binding.selectorCancel.clickWithTrigger {
            finish()
        }
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // Runs on every edit, including setText("") from the clear button. That empty text
            // brings back the full list.
            override fun afterTextChanged(s: Editable?) {
                onSearchInputChanged(s.toString())
            }
        })
        binding.searchInputClean.clickWithTrigger {
            binding.searchInput.setText("")
        }
        captialAdapter.listener = object : CapitalAdapter.OnCapitalClickListener {
            override fun onCapitalClicked(capital: CapitalDetail) {
                selectCapital(capital)
            }
        }
        binding.capitalListView.layoutManager = LinearLayoutManager(this)
        binding.capitalListView.adapter = captialAdapter
        binding.searchHistoryView.setOnLabelClickListener(object : OnLabelItemClickListener<CapitalDetail> {
            override fun onItemClick(
                adapter: Adapter,
                view: View,
                list: List<CapitalDetail>,
                position: Int
            ) {
                selectCapital(list[position])
            }
        })
        binding.searchHistoryView.setAdapter(searchHistoryAdapter)
        binding.clearSearchHistory.clickWithTrigger {
            viewModel.clearCapitalHistory()
        }
        // Each capitals emission also reports the LCP end point, so the first delivery marks the
        // screen as loaded.
        viewModel.state.capitals.observe(this) { data ->
            showCapitals(data)
            lcpEnd()
        }
        viewModel.state.searchResults.observe(this) { data ->
            showCapitals(data, true)
        }
        viewModel.state.history.observe(this) { data ->
            showSearchHistory(data)
        }
    }

    // Search results are shown without replacing the full list kept for later searches.
    private fun showCapitals(capital: List<CapitalDetail>, isSearch: Boolean = false) {
        // An empty list, from loading or from a search with no match, swaps the list for the
        // no-records view.
        if (capital.isNotEmpty()) {
            binding.capitalListView.show()
            binding.noRecordsContainer.hide()
        } else {
            binding.capitalListView.hide()
            binding.noRecordsContainer.show()
        }
        captialAdapter.setList(capital)
        if (!isSearch) {
            fullList = capital
        }
    }

    private fun showSearchHistory(history: List<CapitalDetail>) {
        if (history.isNotEmpty()) {
            binding.searchHistoryContainer.show()
        } else {
            binding.searchHistoryContainer.hide()
        }
        // The adapter gets a new mutable copy rather than the observed list itself.
        searchHistoryAdapter.setData(history.toMutableList())
    }

    private fun onSearchInputChanged(input: String) {
        if (input.isEmpty()) {
            binding.searchInputClean.hide()
            // Passing isSearch as true keeps fullList unchanged. Before the first load fullList is
            // null, so nothing is redrawn.
            fullList?.let {
                showCapitals(it, true)
            }
        } else {
            binding.searchInputClean.show()
            searchCapitals(input)
        }
    }

    private fun selectCapital(capital: CapitalDetail) {
        KeyboardHelper.hideKeyboard(binding.searchInput)
        // The history is updated before the screen finishes or navigates away.
        viewModel.addCapitalHistory(capital)
        if (path == null) {
            val intentData = Intent()
            intentData.putExtra("capital", capital)
            setResult(RESULT_OK, intentData)
            finish()
        } else {
            // This activity stays open after navigating. The non-null assertion relies on the null
            // check just above.
            Router.path(path!!).withParcelable("capital", capital)
                .navigation(this)
        }
    }

    private fun searchCapitals(input: String) {
        // With no list loaded yet, the input is ignored and no search request is made.
        fullList?.let {
            viewModel.searchCapital(input, it)
        }
    }

    override fun lcpEnd() {
        super.lcpEnd()
        // Tells the monitor that the LCP end point was reached, under the lcpEnd method name set
        // in onCreate.
        AutoLcpMonitor.onUpdateLcpView(this, "lcpEnd")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registered before super.onCreate, so it is in place before the content layout is
        // inflated through onCreateView below.
        AutoLcpMonitor.onCreate(
            this,
            "{\"enable\":true,\"name\":\"com.cloud.account.capital.view.CapitalSelectorActivity\",\"lcpMethod\":[\"lcpEnd\"],\"desc\":\"AccountCapitalSelector\"}"
        )
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        // A non-null layout from the monitor is used in place of normal inflation. Otherwise the
        // default inflation runs.
        val layout = AutoLcpMonitor.replaceActivityContentLayout(this, name, context, attrs)
        if (layout != null) {
            return layout
        }
        return super.onCreateView(name, context, attrs)
    }
}
