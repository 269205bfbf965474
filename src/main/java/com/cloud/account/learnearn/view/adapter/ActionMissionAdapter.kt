/*
 * Binds action missions into list rows with name, description, a reward scaled by the mission
 * config, and a layout chosen by status. Clicks on the row and on the claim button go to the two
 * constructor callbacks. setConfig may arrive before or after the data and rebinds rows when it
 * does.
 */
package com.cloud.account.learnearn.view.adapter

import androidx.core.view.isVisible

import com.cloud.account.databinding.AccountLaeListItemAcionMissionBinding
import com.cloud.account.learnearn.model.response.ActionMission
import com.cloud.account.learnearn.model.response.MissionConfigResponse
import com.cloud.lib.common.base.recyclerview.binding.BaseQuickVBAdapter
import com.cloud.lib.common.base.recyclerview.binding.BaseVBViewHolder
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.utils.NumberUtils

class ActionMissionAdapter(private val itemClick: (mission: ActionMission) -> Unit,
                           private val claimClick: (mission: ActionMission) -> Unit) : BaseQuickVBAdapter<ActionMission, AccountLaeListItemAcionMissionBinding>() {

    /**
     * Null until setConfig runs; while null, convert leaves tvReward untouched.
     */
    private var config: MissionConfigResponse? = null

    override fun convert(holder: BaseVBViewHolder<AccountLaeListItemAcionMissionBinding>, position: Int, item: ActionMission) {
        holder.binding.apply {
            tvTitle.text = item.missionName
            tvContent.text = item.description

            // 设置奖励金额
            config?.apply {
                // Reward is rewardAmount times the config multiple, for example 2 times 10 gives
                // 20. It is written as plain text and passed through removeInvalidZero before the
                // config asset is appended.
                val reward = NumberUtils.multiply(item.rewardAmount, multiple).toPlainString()
                tvReward.text = "${NumberUtils.removeInvalidZero(reward)} $asset"
            }

            // Status 0 shows only the arrow, 5 shows an enabled claim button, and 10 shows the
            // success icon with the texts disabled.
            when (item.status) {
                0 -> {
                    ivArrow.isVisible = true
                    btnClaim.isVisible = false
                    btnClaim.isEnabled = false
                    ivSuccess.isVisible = false
                    tvTitle.isEnabled = true
                    tvContent.isEnabled = true
                    tvReward.isEnabled = true
                }
                5 -> {
                    ivArrow.isVisible = false
                    btnClaim.isVisible = true
                    btnClaim.isEnabled = true
                    ivSuccess.isVisible = false
                    tvTitle.isEnabled = true
                    tvContent.isEnabled = true
                    tvReward.isEnabled = true
                }
                10 -> {
                    ivArrow.isVisible = false
                    btnClaim.isVisible = false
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

    fun setConfig(config: MissionConfigResponse) {
        this.config = config
        // Every row's reward depends on config, so all rows are redrawn; this is skipped when the
        // list is empty.
        if (itemCount > 0) {
            notifyDataSetChanged()
        }
    }
}
