/*
 * Shows the user's recurring plans in a paged, pull-to-refresh list, with totals for cumulative
 * amount and unrealized profit above it. initView sets up the list and asks the plan view model
 * for the first page. initEvent wires the refresh layout to loadMyPlan and observes its result
 * pair: the first part holds the totals and the page, and the second part tells an appended page
 * from a fresh one. Plan logos and coin lookups use the coins list of the activity-scoped
 * LorlaDexViewModel. Adapter callbacks open plan detail, open the plan editor or change a plan's
 * status, while bus events remove the last opened row or reload the list.
 */
package com.cloud.lorladex.lorlaDex.fragment

import android.view.Gravity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import viewext.gone
import com.velnenor.android.uikit.ext.visible
import com.cloud.lorladex.R
import com.cloud.lorladex.api.model.PlanInfo
import com.cloud.lorladex.api.model.PlanStatus
import com.cloud.lorladex.lorlaDex.LorlaDexViewModel
import com.cloud.lorladex.lorlaDex.adapter.LogoUrls
import com.cloud.lorladex.lorlaDex.viewmodel.LorlaDexPlanViewModel
import com.cloud.lorladex.createPlan.CreatePlanArgument
import com.cloud.lorladex.databinding.LorladexFragmentPlanBinding
import com.cloud.lorladex.model.request.SubscriptionCycleType
import com.cloud.lorladex.model.view.Coin
import com.cloud.lorladex.model.view.RecurringCycleItem
import com.cloud.lib.common.base.mvvm.BaseBindingFragment
import com.cloud.lib.common.eventbus.EventBus
import com.cloud.lib.common.ext.click
import com.cloud.lib.common.ext.improve
import com.cloud.lib.common.router.Router
import com.cloud.lib.datacenter.currency.dto.CurrencyDto
import com.cloud.lib.uikit.dialog.TipDialog
import kotlinx.coroutines.launch

class LorlaDexPlanFragment : BaseBindingFragment<LorladexFragmentPlanBinding>() {

    override val viewModel: LorlaDexPlanViewModel by viewModels()

    internal val adapter by lazy { LogoUrls() }

    /**
     * Built on first use by the DefaultCurrency initializer; only its name is shown, in the
     * currency label.
     */
    private val currency: CurrencyDto by lazy(DefaultCurrency)

    /**
     * Index of the row last opened in plan detail, -1 until a row is opened; the remove_plan
     * handler deletes the row at this index.
     */
    internal var selectedPosition = -1

    internal val lorlaDexViewModel by activityViewModels<LorlaDexViewModel>()

    override fun initView() {
        binding.rvContent.improve()
        binding.rvContent.layoutManager = LinearLayoutManager(requireContext()).apply {
            this.orientation = RecyclerView.VERTICAL
        }
        binding.rvContent.adapter = adapter
        binding.tvCurrency.text = getString(R.string.r, currency.name)
        // false asks for the first page, so the initial load replaces the list instead of
        // appending.
        viewModel.loadMyPlan(false)
    }

    override fun initEvent() {
        binding.refresh.enableRefresh(true)
        binding.refresh.enableLoadMore(true)
        // A refresh reloads from the first page and turns load-more back on, since it may have
        // been disabled when an earlier page came back short.
        binding.refresh.setOnRefreshListener {
            viewModel.loadMyPlan(false)
            binding.refresh.enableLoadMore(true)
        }
        binding.refresh.setOnLoadMoreListener {
            viewModel.loadMyPlan(true)
        }
        viewModel.getMyPlanResult().observe(this) { data ->
            binding.tvPlanValue.text = LogoUrls.formatAmount(data.first.totalCumulativeAmount.orEmpty(), false, false)
            binding.tvProfitValue.text = LogoUrls.formatAmount(data.first.totalUnrealizedProfitLoss.orEmpty(), true, false)
            LogoUrls.applyProfitColor(binding.tvProfitValue)
            binding.tvProfitChange.text = data.first.roiToPercent()
            LogoUrls.applyProfitColor(binding.tvProfitChange)
            // A null page is treated as empty, so a fresh load with no data shows the empty view.
            val planList: List<PlanInfo> = data.first.data ?: ArrayList()
            // Logos are filled in before the list reaches the adapter, matched by target asset
            // against the coins known to the activity view model.
            planList.forEach { plan ->
                plan.logoUrl = LogoUrls.findAssetLogo(plan.targetAsset.orEmpty(), lorlaDexViewModel.coins)
            }
            // second is true when this result is a further page
            if (data.second) {
                adapter.addData(planList)
                binding.refresh.finishLoadMore()
            } else {
                if (planList.isEmpty()) {
                    binding.lnlyEmpty.visible()
                    binding.rvContent.gone()
                } else {
                    binding.lnlyEmpty.gone()
                    binding.rvContent.visible()
                }
                adapter.setList(planList)
                binding.refresh.finishRefresh()
            }
            // A page shorter than 20 items means there is nothing more to load
            if (planList.size < 20) {
                // Example: a first page of 20 keeps load-more on; if the next page returns 0
                // items, load-more turns off until the next refresh.
                binding.refresh.enableLoadMore(false)
            }
        }
        adapter.onSwitchListener = { isChecked, id, position ->
            // Pausing a plan asks for confirmation first; resuming applies at once
            if (!isChecked) {
                val pauseTip = TipDialog(
                    requireContext(), getString(R.string.a0), R.drawable.g
                )
                // The dialog cannot be cancelled and its cancel button is hidden, so its confirm
                // button, labelled here, is the only way to close it.
                pauseTip.getContentView()?.gravity = Gravity.START
                pauseTip.setHeader(getString(R.string.Z))
                pauseTip.setCancelable(false)
                pauseTip.hideCancelBtn(true)
                pauseTip.getConfirmBtn()?.textSize = 14f
                pauseTip.setBtnTexts(getString(R.string.A0), "")
                // The listener gets isChecked, which is always false on this branch, and the plan
                // id, so it can apply the pause after confirmation.
                pauseTip.setDialogBtnClickListener(
                    ConfirmDialogListener(pauseTip, this@LorlaDexPlanFragment, isChecked, id)
                )
                pauseTip.show()
            } else {
                changePlanStatus(isChecked, id)
            }
        }
        adapter.onDetailClickListener = { position ->
            if (position >= 0 && position < adapter.data.size) {
                val plan = adapter.data[position]
                Router.path("/lorladex/plan/detail")
                    .withSerializable("plan", plan).navigation(requireActivity())
                // Recorded so that a later remove_plan event deletes this row.
                selectedPosition = position
            }
        }
        // Tapping a plan opens the create-plan screen in edit mode, prefilled with the plan's
        // assets, amount, cycle, reminder setting and id.
        adapter.onItemClickListener = { planInfo ->
            val targetAssetInfo = findCoin(planInfo.targetAsset.orEmpty())
            val investAssetInfo = findCoin(planInfo.investAsset.orEmpty())
            val subscriptionAmount = planInfo.subscriptionAmount.orEmpty()
            val subscriptionCycle = planInfo.subscriptionCycle.orEmpty()
            val cycleItem = RecurringCycleItem(
                toCycleOption(subscriptionCycle).first,
                toCycleOption(subscriptionCycle).second,
                true,
                planInfo.subscriptionStartWeekday.toString(),
                planInfo.subscriptionStartDay.toString(),
                planInfo.subscriptionStartTime.toString()
            )
            if (targetAssetInfo != null) {
                val createPlanArgument = CreatePlanArgument(
                    targetAssetInfo,
                    investAssetInfo,
                    subscriptionAmount,
                    cycleItem,
                    true,
                    planInfo.reminderSwitch,
                    planInfo.id.toString()
                )
                Router.path("/lorladex/createPlan")
                    .withBoolean("createOrEditPlan", true)
                    .withParcelable("createPlanArg", createPlanArgument).navigation(context)
            }
        }
        EventBus.with<Boolean>("remove_plan").observeInLifecycle(this) {
            // Removes the row in place without reloading, so the other rows keep their positions.
            adapter.data.removeAt(selectedPosition)
            adapter.notifyItemRemoved(selectedPosition)
        }
        EventBus.with<Boolean>("edit_plan").observeInLifecycle(this) {
            viewModel.loadMyPlan(false)
        }
        binding.btnCreate.click {
            lorlaDexViewModel.loading.value = true
        }
    }

    /**
     * Each value it receives triggers an automatic refresh of the list; the status value itself is
     * ignored.
     */
    class PlanStatusCollector(private val fragment: LorlaDexPlanFragment) : suspend (PlanStatus?) -> Unit {
        override suspend fun invoke(status: PlanStatus?) {
            fragment.binding.refresh.autoRefresh()
        }

    }

    internal fun changePlanStatus(isSelected: Boolean, id: Long) {
        // Runs ChangePlanStatus in the fragment's lifecycle scope, so the work is cancelled when
        // the fragment is destroyed.
        lifecycleScope.launch(block = ChangePlanStatus(isSelected, id, this))
    }

    /**
     * Matches case-insensitively on either asset name or asset code and returns a new Coin for the
     * first hit, for example "btc" matching code "BTC", or null when nothing matches.
     */
    internal fun findCoin(asset: String): Coin? {
        lorlaDexViewModel.coins.forEach { coin ->
            if (coin.assetName.uppercase() == asset.uppercase()
                || coin.assetCode.uppercase() == asset.uppercase()
            ) {
                return Coin(
                    coin.logoUrl,
                    coin.assetName,
                    coin.assetCode,
                    true)
            }
        }
        return null
    }

    /**
     * Maps a cycle value to its display label and index; a value that matches no
     * SubscriptionCycleType falls back to "--" and "-1".
     */
    internal fun toCycleOption(period: String): Pair<String, String> {
        return when (period) {
            SubscriptionCycleType.BI_WEEKLY.value -> Pair(getString(R.string.h0), SubscriptionCycleType.BI_WEEKLY.index)
            SubscriptionCycleType.DAILY.value -> Pair(getString(R.string.i0), SubscriptionCycleType.DAILY.index)
            SubscriptionCycleType.H1.value -> Pair(getString(R.string.e0), SubscriptionCycleType.H1.index)
            SubscriptionCycleType.H4.value -> Pair(getString(R.string.f0), SubscriptionCycleType.H4.index)
            SubscriptionCycleType.H8.value -> Pair(getString(R.string.g0), SubscriptionCycleType.H8.index)
            SubscriptionCycleType.H12.value -> Pair(getString(R.string.d0), SubscriptionCycleType.H12.index)
            SubscriptionCycleType.MONTHLY.value -> Pair(getString(R.string.j0), SubscriptionCycleType.MONTHLY.index)
            SubscriptionCycleType.WEEKLY.value -> Pair(getString(R.string.k0), SubscriptionCycleType.WEEKLY.index)
            else -> Pair("--", "-1")
        }
    }
}
