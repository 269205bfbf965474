/*
 * Shows the staking history screen, switching between a flexible and a locked history fragment
 * based on the view model's selected tab. Filters picked here go into the shared view model: a
 * date range of at most 90 days from a picker, and an asset chosen from a search dialog. The asset
 * list for that dialog comes from two requests run in parallel, is cached in `assets` and is
 * rebuilt on each fetch. Fragments are looked up by tag before being created, so instances the
 * FragmentManager restores after recreation are reused.
 */
package com.cloud.staking.history

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.wheelpicker.DateRangeListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.lib.common.ext.showToast
import com.cloud.lib.common.widget.datepicker.DatePickerBuilder
import com.cloud.lib.http.response.ResponseHolder
import com.cloud.lib.middleware.base.BaseMidActivity
import com.cloud.staking.R
import com.cloud.staking.databinding.StakingActivityHistoryBinding
import com.cloud.staking.dto.Asset
import com.cloud.staking.dto.AssetList
import com.cloud.staking.dto.TimeRange
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Route(path = "/staking/history")
class StakingHistoryActivity : BaseMidActivity<StakingActivityHistoryBinding>() {

    override val viewModel: StakingHistoryViewModel by viewModels()

    /**
     * Reuses a fragment the FragmentManager has restored under this tag, or creates one. The same
     * instance is used for every add, show and remove below.
     */
    private val flexibleFragment by lazy {
        supportFragmentManager.findFragmentByTag("flexibleHistoryFragment") as? StakingFlexibleHistoryFragment
            ?: StakingFlexibleHistoryFragment()
    }
    private val lockedFragment by lazy {
        supportFragmentManager.findFragmentByTag("lockedHistoryFragment") as? StakingLockedHistoryFragment
            ?: StakingLockedHistoryFragment()
    }
    private val repository = StakingHistoryRequest()
    private val assets = mutableListOf<Asset>()

    override fun initEvent() {
        // Starts the asset fetch right away so the search dialog usually opens without waiting.
        fetchAssetList()
        binding.backIcon.setOnClickListener {
            finish()
        }
        binding.title.setOnClickListener { onTitleClick(it) }
        binding.calendarIcon.setOnClickListener { onCalendarClick(it) }
        binding.searchIcon.setOnClickListener { onSearchClick(it) }

        // Value 1 shows the locked fragment and any other value shows the flexible one. The
        // fragment not shown is removed rather than hidden, so its state is dropped.
        viewModel.selectedTabIndex.observe(this) {
            if (it == 1) {
                binding.title.text = getString(R.string.A0)
                val transaction = supportFragmentManager.beginTransaction()
                supportFragmentManager.findFragmentByTag("flexibleHistoryFragment")?.let {
                    transaction.remove(flexibleFragment)
                }
                // If the fragment is already added it is shown; otherwise it is added to container
                // `R.id.p` under its tag so later lookups find it.
                supportFragmentManager.findFragmentByTag("lockedHistoryFragment")?.let {
                    transaction.show(lockedFragment)
                } ?: let {
                    transaction.add(R.id.p, lockedFragment, "lockedHistoryFragment")
                }
                transaction.commit()
            } else {
                binding.title.text = getString(R.string.z0)
                val transaction = supportFragmentManager.beginTransaction()
                supportFragmentManager.findFragmentByTag("lockedHistoryFragment")?.let {
                    transaction.remove(lockedFragment)
                }
                supportFragmentManager.findFragmentByTag("flexibleHistoryFragment")?.let {
                    transaction.show(flexibleFragment)
                } ?: let {
                    transaction.add(R.id.p, flexibleFragment, "flexibleHistoryFragment")
                }
                transaction.commit()
            }
        }
    }

    /**
     * Adds the flexible fragment only when neither tag exists, meaning a first start. After
     * recreation the restored fragment stays as it was.
     */
    override fun initView() {
        val transaction = supportFragmentManager.beginTransaction()
        if (supportFragmentManager.findFragmentByTag("flexibleHistoryFragment") == null &&
            supportFragmentManager.findFragmentByTag("lockedHistoryFragment") == null
        ) {
            transaction.add(R.id.p, flexibleFragment, "flexibleHistoryFragment")
        }
        transaction.commit()
    }

    private fun onTitleClick(view: View) {
        val dialog = StakingHistoryProductsSheetDialog.newInstance()
        dialog.show(supportFragmentManager, "StakingHistoryProductsSheetDialog")
    }

    private fun onCalendarClick(view: View) {
        val builder = DatePickerBuilder(this)
        builder.isPeriodMode(true)
        builder.isCyclic(false)
        builder.setTimePeriodSelectedListener(object : DateRangeListener {
            override fun onRangeSelected(from: Date, to: Date) {
                // Moves the end to the last second of its day so the whole final day is included.
                to.hours = 23
                to.minutes = 59
                to.seconds = 59
                // The selectable period is limited to 90 days
                if (to.time - from.time > 90 * 24 * 3600 * 1000L) {
                    // The span limit is 7,776,000,000 ms. Day 1 00:00 to day 90 23:59:59 is 89
                    // days 23:59:59 and passes; ending on day 91 goes over.
                    showToast(this@StakingHistoryActivity, R.string.b)
                } else {
                    viewModel.timeRange.value = TimeRange(from.time, to.time)
                }
            }

        })
        // Preselects the last accepted range. If none is stored, the picker keeps its own default.
        viewModel.timeRange.value?.let {
            builder.setPeriodRange(
                Calendar.getInstance().also { calendar ->
                    calendar.timeInMillis = it.startTime
                }, Calendar.getInstance().also { calendar ->
                    calendar.timeInMillis = it.endTime
                })
        }
        builder.build().show()
    }

    private fun onSearchClick(view: View) {
        // After any fetch finishes, the cache holds at least its leading entry. It is only empty
        // before the first fetch completes.
        if (assets.isEmpty()) {
            fetchAssetList {
                showAssetListDialog()
            }
        } else {
            showAssetListDialog()
        }
    }

    private fun showAssetListDialog() {
        // Passes a copy, so a later refetch that clears the cache does not change the list the
        // dialog shows.
        val dialog = StakingHistoryAssetListDialog.Factory.newInstance(ArrayList(assets))
        dialog.setResultCallback { asset ->
            viewModel.keyword.value = asset
        }
        dialog.show(supportFragmentManager, "StakingHistoryAssetListDialog")
    }

    /**
     * Both requests run at once in `lifecycleScope` and are cancelled with the activity. The
     * result is used only when both succeed; otherwise it is an empty list. Details are kept only
     * if their `assetCode` is in the code list: codes [A, B] with details [A, C] gives [A].
     */
    private fun fetchAssetList(onFinished: (() -> Unit)? = null) {
        lifecycleScope.launch {
            val assetListJob = async {
                repository.getAssetList()
            }
            val assetDetailJob = async {
                repository.getAllAssets()
            }
            val assetListResult = assetListJob.await()
            val detailResult = assetDetailJob.await()

            val result = if (assetListResult.isSuccess && detailResult.isSuccess) {
                val codes =
                    (assetListResult as? ResponseHolder.Success<AssetList>)?.data?.assets
                        ?: emptyList()
                val details = (detailResult as? ResponseHolder.Success<List<Asset>>)?.data
                    ?: emptyList()

                details.filter { codes.contains(it.assetCode) }.toList()
            } else {
                emptyList()
            }
            assets.clear()
            // The leading entry from `R.string.d0` is added even when the fetch fails. A failed
            // fetch therefore still leaves the cache non-empty, so search will not refetch.
            assets.add(Asset(assetCode = getString(R.string.d0)))
            assets.addAll(result)
            // The callback runs on the main thread, since it opens a dialog.
            withContext(Dispatchers.Main) {
                onFinished?.invoke()
            }
        }
    }
}
