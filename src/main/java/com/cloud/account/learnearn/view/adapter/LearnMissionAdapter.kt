/*
 * Binds learn missions like the action list but adds a pending state. One mission, named by
 * pendingMissionId, shows a disabled claim button and a countdown while it waits. A caller sets
 * pendingMissionId, then feeds countdown text through setCountdown. An empty countdown makes that
 * mission claimable, while clearPendingMission drops the wait without changing its status.
 */
package com.cloud.account.learnearn.view.adapter

import androidx.core.view.isVisible

import com.cloud.account.databinding.AccountLaeListItemLearnMissionBinding
import com.cloud.account.learnearn.model.response.LearnMission
import com.cloud.account.learnearn.model.response.MissionConfigResponse
import com.cloud.lib.common.base.recyclerview.binding.BaseQuickVBAdapter
import com.cloud.lib.common.base.recyclerview.binding.BaseVBViewHolder
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.utils.NumberUtils

class LearnMissionAdapter(private val itemClick: (mission: LearnMission) -> Unit,
                          private val claimClick: (mission: LearnMission) -> Unit) : BaseQuickVBAdapter<LearnMission, AccountLaeListItemLearnMissionBinding>() {

    private var config: MissionConfigResponse? = null

    private var countdownText = ""
    /**
     * Empty means no mission is waiting; it is matched against baseMissionId both when binding and
     * when searching dataList.
     */
    var pendingMissionId: String = "" // 待验证的任务ID

    override fun convert(holder: BaseVBViewHolder<AccountLaeListItemLearnMissionBinding>, position: Int, item: LearnMission) {
        holder.binding.apply {
            tvTitle.text = item.missionName
            tvContent.text = item.description

            // 设置奖励金额
            config?.apply {
                val reward = NumberUtils.multiply(item.rewardAmount, multiple).toPlainString()
                tvReward.text = "${NumberUtils.removeInvalidZero(reward)} $asset"
            }

            when (item.status) {
                0 -> {
                    // 判断是不是验证中状态的任务
                    if (pendingMissionId == item.baseMissionId) {
                        ivArrow.isVisible = false
                        btnClaim.isVisible = true
                        btnClaim.isEnabled = false
                        tvCountdown.isVisible = true
                        tvCountdown.text = countdownText
                    }else{
                        ivArrow.isVisible = true
                        btnClaim.isVisible = false
                        btnClaim.isEnabled = false
                        tvCountdown.isVisible = false
                    }
                    ivSuccess.isVisible = false
                    tvTitle.isEnabled = true
                    tvContent.isEnabled = true
                    tvReward.isEnabled = true
                }
                5 -> {
                    ivArrow.isVisible = false
                    btnClaim.isVisible = true
                    btnClaim.isEnabled = true
                    tvCountdown.isVisible = false
                    ivSuccess.isVisible = false
                    tvTitle.isEnabled = true
                    tvContent.isEnabled = true
                    tvReward.isEnabled = true
                }
                10 -> {
                    ivArrow.isVisible = false
                    btnClaim.isVisible = false
                    tvCountdown.isVisible = false
                    ivSuccess.isVisible = true
                    tvTitle.isEnabled = false
                    tvContent.isEnabled = false
                    tvReward.isEnabled = false
                }
            }

            // 注册点击事件
            root.clickWithTrigger {
                itemClick(item)
            }
            btnClaim.clickWithTrigger {
                claimClick(item)
            }
        }
    }

    /**
     * Stores the text for the pending row and rebinds just that row. For example,
     * setCountdown("00:05") redraws it with a disabled button and shows 00:05. setCountdown("")
     * clears the pending id and sets status 5, so the rebind shows an enabled claim button and
     * hides the countdown. Without a pending id, the text is only stored and nothing is redrawn.
     */
    fun setCountdown(cd: String) {
        countdownText = cd
        // 修改被操作的任务的状态
        if (pendingMissionId.isNotEmpty()) {
            dataList.forEachIndexed { index, mission ->
                if (mission.baseMissionId == pendingMissionId) {
                    // 判断倒计时是不是空的，为空则状态修改为可以领取取消等待
                    if(countdownText.isEmpty()){
                        pendingMissionId = ""
                        mission.status = 5
                    }
                    setItem(index, mission)
                    // Because forEachIndexed is inline, this return leaves setCountdown itself, so
                    // the search stops at the first matching mission.
                    return
                }
            }
        }
    }

    // 移除任务的等待
    fun clearPendingMission() {
        // Status is left as it was, so a status-0 mission goes back to the arrow layout on rebind.
        if (pendingMissionId.isNotEmpty()) {
            dataList.forEachIndexed { index, mission ->
                if (mission.baseMissionId == pendingMissionId) {
                    pendingMissionId = ""
                    setItem(index, mission)
                    return
                }
            }
        }
    }

    fun setConfig(config: MissionConfigResponse) {
        this.config = config
        // Redraws all rows so rewards use the new multiple and asset; this is skipped on an empty
        // list.
        if (itemCount > 0) {
            notifyDataSetChanged()
        }
    }

}
