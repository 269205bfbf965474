/*
 * Shows the learn-and-earn action missions in one list, fed by the activity-scoped
 * LearnAndEarnViewModel. The list holds mission cards, then a placeholder row when there are no
 * missions, then a terms row. initView builds the list, initEvent observes the config, mission and
 * claim LiveData, and onResume asks the view model to refresh. Opening a mission needs a logged-in
 * user and a passed KYC check. A claim result marks the matching card complete, and a header count
 * and progress bar track completed missions.
 */
package com.cloud.account.learnearn.view

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.cloud.account.R
import com.cloud.account.databinding.AccountLaeFragmentMissionBinding
import com.cloud.account.learnearn.model.response.ActionMission
import com.cloud.account.learnearn.model.response.ClaimRewardResponse
import com.cloud.account.learnearn.utils.ActionDialogs
import com.cloud.account.learnearn.utils.ActionMissionHandler
import com.cloud.account.learnearn.view.adapter.ActionMissionAdapter
import com.cloud.account.learnearn.view.adapter.NoDataAdapter
import com.cloud.account.learnearn.view.adapter.TermsAdapter
import com.cloud.account.learnearn.viewmodel.LearnAndEarnViewModel
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.base.mvvm.BaseBindingFragment
import com.cloud.lib.common.ext.getColorRes
import com.cloud.lib.common.ext.getDimenRes
import com.cloud.lib.common.ext.improve
import com.cloud.lib.common.ext.showToast
import com.cloud.lib.common.utils.NumberUtils
import com.cloud.lib.common.widget.recyclerview.SimpleItemDecoration
import kotlinx.coroutines.launch
import kyc.AccountAuthHelper
import kyc.KycChannel

class ActionMissionFragment : BaseBindingFragment<AccountLaeFragmentMissionBinding>() {

    companion object {
        fun newInstance() = ActionMissionFragment()
    }

    /**
     * Set by the host through setLoginCallback and invoked just before a mission is opened; while
     * it is null the call is skipped.
     */
    private var loginCallback: (() -> Unit)? = null

    /**
     * activityViewModels shares one view model instance with the host activity and the other
     * fragments that use it.
     */
    override val viewModel: LearnAndEarnViewModel by activityViewModels()
    private val placeholderAdapter = NoDataAdapter()
    private val missionAdapter =
        ActionMissionAdapter(
            itemClick = { item ->
                if (UserManager.getInstance().isLogin()) {
                    lifecycleScope.launch {
                        showLoadingDialog(true)
                        // Stays false when AccountAuthHelper.get returns null, so in that case the
                        // mission opens with no check.
                        var kycTriggered = false
                        AccountAuthHelper.get(requireContext())?.apply {
                            // A false result means the check did not pass, so the mission is not opened
                            if (startKycCompletionCheck(
                                    fragmentManager = childFragmentManager,
                                    isNavToFiatDeposit = false,
                                    channel = KycChannel.LEARN_AND_EARN,
                                ) == false
                            ) {
                                kycTriggered = true
                            }
                        }

                        if (!kycTriggered) {
                            loginCallback?.invoke()
                            ActionMissionHandler.handleActionMission(requireActivity(), item)
                        }

                        // Runs in the same coroutine after the check and the handler call, so the
                        // loading dialog is hidden whether or not the mission opened.
                        hideLoadingDialog()
                    }
                } else {
                    // Without a login, both click types call navigateToLogin instead of acting.
                    navigateToLogin()
                }
            },
            claimClick = { item ->
                if (UserManager.getInstance().isLogin()) {
                    // The result comes back through missionState.claim and is handled in
                    // handleClaimResult.
                    viewModel.claimReward(item.baseMissionId, true)
                } else {
                    navigateToLogin()
                }
            }
        )

    override fun initView() {
        binding.run {
            rvList.layoutManager = LinearLayoutManager(
                requireContext(),
            )
            rvList.addItemDecoration(
                SimpleItemDecoration(
                    height = requireContext().getDimenRes(R.dimen.itemSpacing)
                        .toInt()
                )
            )
            rvList.improve(true)
            // Adapter order sets the screen order: missions, then the placeholder, then the terms
            // row at the bottom.
            rvList.adapter = ConcatAdapter(
                missionAdapter,
                placeholderAdapter,
                TermsAdapter(
                    fragmentManager = childFragmentManager
                ),
            )
        }
    }

    override fun initEvent() {
        viewModel.missionState.run {
            config.observe(this@ActionMissionFragment) {
                missionAdapter.setConfig(it)
            }
            actionMissions.observe(this@ActionMissionFragment) {
                showMissions(it)
            }
            claim.observe(this@ActionMissionFragment) {
                handleClaimResult(it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the missions reload each time the user returns to this screen.
        viewModel.refreshWithActionMission()
    }

    fun setLoginCallback(callback: () -> Unit) {
        this.loginCallback = callback
    }

    private fun showMissions(missions: List<ActionMission>) {
        // One empty-string item makes the placeholder adapter show a single no-data row, and an
        // empty list hides it.
        placeholderAdapter.setList(if (missions.isEmpty()) listOf("") else emptyList())
        missionAdapter.setList(missions)
        updateMissionCount(missions)
    }

    private fun handleClaimResult(result: Pair<String, ClaimRewardResponse>) {
        for ((index, item) in missionAdapter.dataList.withIndex()) {
            if (item.baseMissionId == result.first) {
                // 10 is the status that updateMissionCount counts as completed, so the header and
                // progress bar change at once without a reload.
                item.status = 10
                missionAdapter.setItem(position = index, item = item)
                updateMissionCount(missionAdapter.dataList)
                // Only the first mission with a matching id is changed. If no id matches, no card
                // changes, but the toast or dialog still shows.
                break
            }
        }

        if (result.second.hasReward) {
            context?.showToast(R.string.claim_reward_success)
        } else {
            ActionDialogs.showConfirmDialog(requireContext())
        }
    }

    private fun updateMissionCount(missions: List<ActionMission>) {
        val total = missions.size
        // For example, 2 of 5 missions with status 10 give the text "(2/5)".
        val completed = missions.filter { it.status == 10 }.size

        // 设置文本
        val textValue = "${getString(R.string.action_mission_title)} ($completed/$total)"
        try {
            val completedText = "$completed"
            // Searching with the trailing slash targets the count in the parentheses, for example
            // "2/" in "Title (2/5)". end adds the count's length, so only "2" is highlighted.
            val start = textValue.indexOf("$completed/")
            val end = start + completedText.length
            val spannableString = SpannableString(textValue).apply {
                setSpan(
                    ForegroundColorSpan(
                        requireContext().getColorRes(R.color.highlight)
                    ),
                    start,
                    end,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            binding.tvMissionCount.text = spannableString
        } catch (e: Exception) {
            binding.tvMissionCount.text = textValue
        }

        // Completed over total, times 100, truncated by toInt to a whole percentage; for 2 of 5
        // that is 0.40 times 100, giving 40.
        val percentage = (NumberUtils.divide(completed.toString(), total.toString(), 2) * 100.toBigDecimal())
            .toInt()
        binding.progressBarMission.progress = percentage
    }
}
