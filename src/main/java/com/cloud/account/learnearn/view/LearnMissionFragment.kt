/*
 * Shows the learn-and-earn mission list, lets a signed-in user start a timed mission or claim its
 * reward, and tracks progress in a header bar. State from viewModel.missionState flows through
 * LiveData observers into the adapters. Clicks go back to the view model, and a posted createParam
 * comes back through startMission. startMission opens the mission link and runs one countdown
 * under countdownKey. The countdown and missionAdapter.pendingMissionId are shared state that
 * handleMissionClick, startMission and cancelCountdown read and reset together.
 */
package com.cloud.account.learnearn.view

import kyc.AccountAuthHelper
import kyc.KycChannel
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cloud.account.R
import com.cloud.account.databinding.AccountLaeFragmentMissionBinding
import com.cloud.account.learnearn.model.data.CreateMissionParam
import com.cloud.account.learnearn.model.response.ClaimRewardResponse
import com.cloud.account.learnearn.model.response.LearnMission
import com.cloud.account.learnearn.utils.ActionDialogs
import com.cloud.account.learnearn.view.adapter.LearnMissionAdapter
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
import com.cloud.lib.common.utils.TimeUtils
import com.cloud.lib.common.utils.countdown.CountdownUtils
import com.cloud.lib.common.utils.countdown.Ticker
import com.cloud.lib.common.widget.recyclerview.SimpleItemDecoration
import java.math.BigDecimal
import kotlinx.coroutines.launch

class LearnMissionFragment : BaseBindingFragment<AccountLaeFragmentMissionBinding>() {

    companion object {
        fun newInstance(): LearnMissionFragment {
            return LearnMissionFragment()
        }

        /**
         * Single key for CountdownUtils.instance, so only one mission countdown can run at a time;
         * start, resume, isFinish and cancel all use it.
         */
        val countdownKey: String = "countdown_key_learn_mission"

    }

    /**
     * Scoped to the host activity, so this fragment shares mission state with anything else in
     * that activity using the same view model.
     */
    override val viewModel: LearnAndEarnViewModel by activityViewModels()

    private val placeholderAdapter = NoDataAdapter()
    /**
     * Item clicks need a login, then a KYC completion check. takeIf turns a false result into
     * null, so only a true check reaches handleMissionClick. A missing KYC service also gives null
     * and does nothing. The loading dialog is hidden in both cases.
     */
    private val missionAdapter: LearnMissionAdapter = LearnMissionAdapter(
        itemClick = {
            if (UserManager.getInstance().isLogin()) {
                lifecycleScope.launch {
                    showLoadingDialog(true)
                    val result = AccountAuthHelper.getKycService(requireContext())
                        ?.startKycCompletionCheck(
                            childFragmentManager,
                            false,
                            channel = KycChannel.LEARN_AND_EARN
                        )?.takeIf { it }
                    if (result != null) {
                        handleMissionClick(it)
                    }
                    hideLoadingDialog()
                }
            } else {
                navigateToLogin()
            }
        },
        claimClick = {
            if (UserManager.getInstance().isLogin()) {
                viewModel.claimReward(it.baseMissionId, false)
            } else {
                navigateToLogin()
            }
        },
    )

    override fun initView() {
        binding.rvList.layoutManager =
            LinearLayoutManager(requireContext())
        binding.rvList.addItemDecoration(SimpleItemDecoration(requireContext().getDimenRes(R.dimen.itemSpacing).toInt()
        ))
        binding.rvList.improve(false)
        // Rows are ordered as missions, then the no-data placeholder, then the terms footer.
        binding.rvList.adapter = ConcatAdapter(missionAdapter, placeholderAdapter, TermsAdapter(childFragmentManager))
    }

    override fun initEvent() {
        with(viewModel.missionState) {
            config.observe(this@LearnMissionFragment) {
                missionAdapter.setConfig(it)
            }
            learnMissions.observe(this@LearnMissionFragment) {
                // A one-item list of an empty string shows a single no-data row; an empty list
                // removes it.
                if (it.isEmpty()) {
                    placeholderAdapter.setList(mutableListOf(""))
                } else {
                    placeholderAdapter.setList(emptyList())
                }

                // Cancels the running countdown when the new list is no longer than the shown one,
                // for example 3 items replaced by 3. An initial empty list against an empty
                // adapter also cancels.
                if (it.size <= missionAdapter.dataList.size) {
                    cancelCountdown()
                }

                missionAdapter.setList(it)
            }
            progress.observe(this@LearnMissionFragment) {
                updateMissionProgress(it.first, it.second)
            }
            createParam.observe(this@LearnMissionFragment) {
                startMission(it)
            }
            otherClaim.observe(this@LearnMissionFragment) {
                applyClaimResult(it)
            }
        }

        // Called after all observers are registered, so the first emitted values reach them.
        viewModel.refreshWithLearnMission()
    }

    private fun applyClaimResult(claimResult: Pair<String, ClaimRewardResponse>) {
        // The loop@ label lets return@loop end forEachIndexed at the first matching id; later
        // items with the same id stay untouched.
        run loop@{
            missionAdapter.dataList.forEachIndexed { index, item ->
                if (item.baseMissionId == claimResult.first) {
                    // 10: finished and reward claimed
                    item.status = 10
                    missionAdapter.setItem(index, item)
                    // Raises the completed count by one and keeps the total. Nothing happens if no
                    // progress value has been set yet.
                    viewModel.missionState.progress.value?.let {
                        viewModel.missionState.setProgress(it.first + 1, it.second)
                    }
                    return@loop
                }
            }
        }

        // A reward shows a success toast; otherwise a confirm dialog opens.
        if (claimResult.second.hasReward) {
            context?.showToast(R.string.account_lae_claim_success)
        } else {
            ActionDialogs.showConfirmDialog(requireContext())
        }
    }

    private fun updateMissionProgress(
        progress: Int,
        totalCount: Int,
    ) {
        // For progress 3 and total 10 this gives the label followed by " (3/10)", and the span
        // below colours just the "3".
        val countText = getString(R.string.account_lae_mission_count) + " " + "(${progress}/${totalCount})"
        try {
            // indexOf finds the first "3/", which could fall inside the label text. If it is not
            // found, start is -1 and setSpan throws; the catch then falls back to uncoloured text.
            val start = countText.indexOf("${progress}/")
            val end = start + progress.toString().length

            val builder = SpannableString(countText)
            builder.setSpan(
                ForegroundColorSpan(requireContext().getColorRes(R.color.highlight)),
                start,
                end,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            binding.tvMissionCount.text = builder
        } catch (e: Exception) {
            binding.tvMissionCount.text = countText
        }

        // Divides at scale 2, then multiplies by 100: 1 of 3 gives 0.33, then 33.
        val totalProgress = NumberUtils.divide(
            progress.toString(),
            totalCount.toString(),
            2
        ).multiply(BigDecimal("100")).toInt()

        binding.progressBarMission.progress = totalProgress
    }

    private fun handleMissionClick(mission: LearnMission) {
        // Status 5 or 10 counts as done, so the link opens without creating a new mission or
        // countdown.
        if (mission.status == 5 || mission.status == 10) {
            // 任务已完成，直接跳转任务链接
            if (!mission.redirectUrl.isNullOrEmpty()) {
                startWebActivity(mission.redirectUrl, mission.missionName)
            }
            return
        }

        // Same mission as the pending one with its countdown still active: reopen the link and
        // resume the existing countdown instead of creating another.
        if (mission.baseMissionId == missionAdapter.pendingMissionId && !CountdownUtils.instance.isFinish(
                countdownKey
            )
        ) {
            // 上一个发起的是相同任务
            if (!mission.redirectUrl.isNullOrEmpty()) {
                startWebActivity(mission.redirectUrl, mission.missionName)
                CountdownUtils.instance.resume(countdownKey)
            } else {
                ActionDialogs.showCancelDialog(requireContext())
            }
        } else {
            // 上一个发起的是不同任务或者倒计时已完成，发起新的任务/重新领取同一个任务
            viewModel.createLearnMission(
                CreateMissionParam(
                    missionId = mission.baseMissionId,
                    missionName = mission.missionName,
                    redirectUrl = mission.redirectUrl ?: "",
                    duration = mission.duration,
                )
            )
        }

    }

    private fun startMission(createMissionParam: CreateMissionParam) {
        // Must run before pendingMissionId is set, because cancelCountdown clears the pending
        // mission while a countdown is active and would otherwise wipe the new id.
        cancelCountdown()
        missionAdapter.pendingMissionId = createMissionParam.missionId

        if (createMissionParam.redirectUrl.isNotEmpty()) {
            startWebActivity(createMissionParam.redirectUrl, createMissionParam.missionName)
            // Ticks every 1000 ms for duration seconds, so a duration of 30 runs 30000 ms.
            // leftCount is treated as seconds (×1000) for the H:M:S label, and the finishing tick
            // clears it.
            CountdownUtils.instance.start(
                countdownKey,
                1000L,
                1000L * createMissionParam.duration,
                object : Ticker.OnTickListener {
                    override fun onTick(leftCount: Int, interval: Long, isFinish: Boolean) {
                        if (isFinish) {
                            missionAdapter.setCountdown("")
                        } else {
                            val dhms = TimeUtils.millisToHMS(leftCount * 1000L)
                            val result = TimeUtils.formatDHMSToStr(dhms)
                            missionAdapter.setCountdown(result)
                        }
                    }
                }
            )
        } else {
            // With no link, no countdown starts, though the pending id above stays set.
            ActionDialogs.showCancelDialog(requireContext())
        }
    }

    override fun onDestroyView() {
        // Cancelled with the view so tick callbacks stop updating the adapter after the view is
        // gone.
        CountdownUtils.instance.cancel(countdownKey)
        super.onDestroyView()
    }

    /**
     * Clears the adapter's pending mission only while a countdown is still running, then always
     * cancels the countdown.
     */
    fun cancelCountdown() {
        if (!CountdownUtils.instance.isFinish(countdownKey)) {
            missionAdapter.clearPendingMission()
        }
        CountdownUtils.instance.cancel(countdownKey)
    }


}
