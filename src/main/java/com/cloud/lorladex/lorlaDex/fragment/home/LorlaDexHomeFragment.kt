/*
 * Drives a screen for setting up a recurring coin purchase (target coin, source coin, amount and
 * cycle), together with a searchable, paged asset list. onCreate builds the adapter and the three
 * picker dialogs once per fragment instance and routes dialog picks into the view model. initView
 * binds views, click handlers, search and paging. initEvent observes the view model's LiveData,
 * feeding coin lists into the dialogs, updating the views and rebuilding amount validation. The
 * lateinit fields are only assigned in onCreate, so initView and initEvent depend on it having run
 * first.
 */
package com.cloud.lorladex.lorlaDex.fragment.home

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.cloud.lorladex.R
import com.cloud.lorladex.lorlaDex.fragment.home.coinSelectDialog.LorlaDexPickCoinDialog
import com.cloud.lorladex.lorlaDex.fragment.home.coinSelectDialog.RoiHistoryDialog
import com.cloud.lorladex.lorlaDex.fragment.home.recurringCycleDialog.RecurringCyclePickDialog
import com.cloud.lorladex.createPlan.CreatePlanArgument
import com.cloud.lorladex.databinding.LorladexFragmentHomeBinding
import com.cloud.lorladex.model.view.Coin
import com.cloud.lib.common.apm.FirebaseUtil
import com.cloud.lib.common.base.mvvm.BaseBindingFragment
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.router.Router
import com.cloud.lib.common.utils.GlideUtils
import com.cloud.lib.common.utils.KeyboardHeightWatcher
import com.cloud.lib.common.utils.NumberUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.text.toDoubleOrNull

class LorlaDexHomeFragment : BaseBindingFragment<LorladexFragmentHomeBinding>() {
    override val viewModel: LorlaDexHomeViewModel by viewModels()
    private val keyboardHeightWatcher = KeyboardHeightWatcher()
    internal lateinit var lorlaDexHomeAdapter: AssetListAdapter
    internal lateinit var targetCoinSelectDialog: LorlaDexPickCoinDialog
    internal lateinit var sourceCoinSelectDialog: LorlaDexPickCoinDialog
    internal lateinit var recurringCyclePickDialog: RecurringCyclePickDialog
    /**
     * Starts as an empty Job so the first cancel in the search listener has something to cancel;
     * each new input replaces it.
     */
    internal var searchJob: Job = Job()
    /**
     * Stays null until the first invest-assets emission and is kept only so it can be detached
     * when the limits change.
     */
    private var amountTextWatcher: AmountTextWatcher? = null

    override fun getLayoutId(): Int = R.layout.lorladex_fragment_home

    override fun initEvent() {
        viewModel.getTargetCoinsLiveData().observe(viewLifecycleOwner) {
            targetCoinSelectDialog.setCoins(it)
        }
        viewModel.getSourceCoinsLiveData().observe(viewLifecycleOwner) {
            sourceCoinSelectDialog.setCoins(it)
        }
        viewModel.getSelectedTargetCoinLiveData().observe(viewLifecycleOwner) { coin ->
            applyTargetCoin(coin)
        }
        // Picking a source coin refreshes its views and then asks the view model for that coin's
        // invest assets, whose emission reaches the observer below.
        viewModel.getSelectedSourceCoinLiveData().observe(viewLifecycleOwner) { coin ->
            applyBuyCryptoCoin(coin)
            viewModel.updateInvestAssets()
        }
        viewModel.getInvestAssetsLiveData().observe(viewLifecycleOwner) { dto ->
            binding.aiiLorlaDexBuyCrypto.delegate.contentView().setHint(
                getString(
                    R.string.lorladex_amount_hint,
                    NumberUtils.removeInvalidZero(dto.limitMinInvestAmount.toString()),
                    dto.investAsset
                )
            )
            // A new watcher is added on every emission of investAssets, and the previous one is
            // removed first, so only the latest limits are checked.
            amountTextWatcher?.let { binding.aiiLorlaDexBuyCrypto.delegate.contentView().removeTextChangedListener(it) }
            amountTextWatcher = AmountTextWatcher(this, dto).also {
                binding.aiiLorlaDexBuyCrypto.delegate.contentView().addTextChangedListener(it)
            }
            // Validate an amount that was already entered against the new limits
            binding.aiiLorlaDexBuyCrypto.delegate.inputText().toDoubleOrNull()?.let { amount ->
                val coin = viewModel.getSelectedSourceCoinLiveData().value ?: return@observe
                when {
                    amount < dto.limitMinInvestAmount -> {
                        val hint = getString(
                            R.string.lorladex_amount_below_min,
                            NumberUtils.removeInvalidZero(dto.limitMinInvestAmount.toString()),
                            coin.code
                        )
                        showAmountError(hint)
                    }

                    amount > dto.limitMaxInvestAmount -> {
                        val hint = getString(
                            R.string.lorladex_amount_above_max,
                            NumberUtils.removeInvalidZero(dto.limitMaxInvestAmount.toString()),
                            coin.code
                        )
                        showAmountError(hint)
                    }

                    else -> {
                        viewModel.investAmount = amount.toString()
                        binding.aiiLorlaDexBuyCrypto.delegate.showError(false)
                    }
                }
            }
        }
        viewModel.getLorlaDexListLiveData().observe(viewLifecycleOwner) {
            lorlaDexHomeAdapter.items = it
        }
        // A tapped list item opens the create-plan screen with a Coin built from the item's logo
        // URL, its code passed twice, and true.
        lorlaDexHomeAdapter.onItemClick = {
            Router.path("/lorladex/createPlan")
                .withParcelable(
                    "createPlanArg", CreatePlanArgument(
                        Coin(
                            it.logoUrl,
                            it.code,
                            it.code,
                            true
                        )
                    )
                ).navigation(context)
        }
        // A long press opens the ROI history dialog for that item.
        lorlaDexHomeAdapter.onItemLongClick = {
            RoiHistoryDialog.newInstance(it).showDialog(parentFragmentManager, "RoiHistoryDialog")
        }
        // Show the keyboard spacer only while the search bar is focused and the keyboard is open
        keyboardHeightWatcher.registerListener(requireActivity()) { height ->
            val showKeyboard = binding.sbLorlaDexSearchBar.inputView.hasFocus() && height > 0
            binding.viewKeyboard.visibility = if (showKeyboard) View.VISIBLE else View.GONE
            if (showKeyboard) {
                // Posted so the scroll runs after the spacer's visibility change has been laid
                // out.
                binding.nsvLorlaDexHome.post {
                    scrollToTop(this)
                }
            }
        }
    }

    /**
     * Flings at velocity 900 and scrolls the page down by 900 pixels. The isAdded check covers a
     * posted call that runs after the fragment is detached. Failures are printed and reported to
     * Firebase rather than crashing.
     */
    private fun scrollToTop(fragment: LorlaDexHomeFragment) {
        try {
            if (fragment.isAdded) {
                binding.nsvLorlaDexHome.fling(900)
                binding.nsvLorlaDexHome.smoothScrollBy(0, 900)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseUtil.recordException(e)
        }
    }

    override fun initView() {
        viewModel.init()
        // Nested scrolling is off so the outer NestedScrollView scrolls the whole page, which the
        // bottom-reached check below depends on.
        binding.rvLorlaDexList.isNestedScrollingEnabled = false
        binding.root.isSmoothScrollingEnabled = true
        // Load the next page once the page can no longer scroll down
        binding.root.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, _, _, _ ->
            if (!binding.root.canScrollVertically(1)) {
                viewModel.fetchLorlaDexList()
            }
        })
        binding.rvLorlaDexList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvLorlaDexList.adapter = lorlaDexHomeAdapter
        // The target icon and the target name both open the same target-coin dialog.
        binding.ivLorlaDexBuyCryptoChooseTarget.clickWithTrigger {
            targetCoinSelectDialog.showDialog(parentFragmentManager, "TargetCoinSelectDialog")
        }
        binding.tvLorlaDexBuyCryptoTarget.clickWithTrigger {
            targetCoinSelectDialog.showDialog(parentFragmentManager, "TargetCoinSelectDialog")
        }
        binding.aiiLorlaDexRecurringCycle.delegate.setOnItemClick {
            recurringCyclePickDialog.showDialog(parentFragmentManager, "RecurringCyclePickDialog")
        }
        binding.aiiLorlaDexBuyCrypto.delegate.setOnItemClick {
            sourceCoinSelectDialog.showDialog(parentFragmentManager, "SourceCoinSelectDialog")
        }
        // Each text change asks the view model to refresh invest assets, and any emission re-runs
        // the amount validation in initEvent.
        binding.aiiLorlaDexBuyCrypto.delegate.setOnTextChanged {
            viewModel.updateInvestAssets()
        }
        binding.sbLorlaDexSearchBar.setInputListener {
            // The previous search job is cancelled first, so only the job for the latest input
            // stays running.
            searchJob.cancel()
            searchJob = lifecycleScope.launch(block = DelayedSearch(this, it))
        }
        recurringCyclePickDialog.onCycleSelected = {
            viewModel.selectedCycle = it
            binding.aiiLorlaDexRecurringCycle.delegate.contentView().setText(it.strRes)
        }

        binding.btnLorlaDexPreviewPlan.clickWithTrigger {
            // Previewing needs a target coin. The source coin may be null, and the amount is the
            // last value that passed validation.
            val targetCoin = viewModel.getSelectedTargetCoinLiveData().value ?: return@clickWithTrigger
            val sourceCoin = viewModel.getSelectedSourceCoinLiveData().value
            val recurringCycle = viewModel.selectedCycle
            val amount = viewModel.investAmount
            Router.path("/lorladex/createPlan")
                .withParcelable(
                    "createPlanArg",
                    CreatePlanArgument(
                        targetCoin,
                        sourceCoin,
                        amount,
                        recurringCycle
                    )
                )
                .navigation(context)
        }
        // Applies a cycle the dialog already has selected, so the view model and label match it
        // without a new pick.
        recurringCyclePickDialog.getSelectedItem()?.let {
            viewModel.selectedCycle = it
            binding.aiiLorlaDexRecurringCycle.delegate.contentView().setText(it.strRes)
        }
    }

    /**
     * Shows a source coin's name and logo in the buy-crypto row.
     */
    internal fun applyBuyCryptoCoin(coin: Coin) {
        binding.aiiLorlaDexBuyCrypto.delegate.titleView().text = coin.name
        loadCoinLogo(coin.logoUrl, binding.aiiLorlaDexBuyCrypto.delegate.iconView())
    }

    /**
     * Shows a target coin's logo and name in the target views.
     */
    internal fun applyTargetCoin(coin: Coin) {
        loadCoinLogo(coin.logoUrl, binding.ivLorlaDexBuyCryptoTarget)
        binding.tvLorlaDexBuyCryptoTarget.text = coin.name
    }

    /**
     * Sets the message before showing the error state, so the row shows the current text.
     */
    internal fun showAmountError(message: String) {
        binding.aiiLorlaDexBuyCrypto.delegate.setErrorText(message)
        binding.aiiLorlaDexBuyCrypto.delegate.showError(true)
    }

    /**
     * Skips loading when the fragment has no context, for example after it is detached.
     */
    private fun loadCoinLogo(url: String, imageView: ImageView) {
        context?.let {
            GlideUtils.loadImage(
                it, imageView, url
            )
        }
    }

    /**
     * Dialogs are created here, not per view, so their state and callbacks survive view
     * recreation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lorlaDexHomeAdapter = AssetListAdapter()
        // Only the target dialog runs in target mode and gets CoinFilter; the source dialog gets
        // neither.
        targetCoinSelectDialog = LorlaDexPickCoinDialog()
            .apply {
                setDialogTitle(this@LorlaDexHomeFragment.getString(R.string.lorladex_select_target_coin))
                setTargetMode(true)
                setCoinFilter(CoinFilter)
            }
        sourceCoinSelectDialog = LorlaDexPickCoinDialog()
            .apply {
                setDialogTitle(this@LorlaDexHomeFragment.getString(R.string.lorladex_select_source_coin))
                setTargetMode(false)
            }
        // Dialog picks go only to the view model, and the observers in initEvent update the views.
        targetCoinSelectDialog.setOnCoinSelected {
            viewModel.selectTargetCoin(it)
        }
        sourceCoinSelectDialog.setOnCoinSelected {
            viewModel.selectSourceCoin(it)
        }
        // Built with requireContext, which is valid here because onCreate runs while the fragment
        // is attached.
        recurringCyclePickDialog = RecurringCyclePickDialog(requireContext())
    }

    /**
     * Removes the keyboard listener registered in initEvent, so it no longer holds the activity.
     */
    override fun onRelease() {
        super.onRelease()
        keyboardHeightWatcher.unregisterListener(requireActivity())
    }
}
