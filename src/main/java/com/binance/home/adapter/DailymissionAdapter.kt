/*
 * Binds a list of daily missions into rows. Each row shows a name, a description, a reward scaled
 * by a multiplier with an asset label, and a status area: an undone icon, a claim button, a done
 * icon, or a countdown. The host sets the claimed mission id, the remaining duration and the
 * reward config through setters, and onChange reads these shared fields each time a row binds.
 * Tapping claim posts a message to the supplied handler, except while the claimed mission's
 * countdown is still running.
 */
package com.binance.home.adapter

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.View

import com.binance.common.library.base.BaseAppAdapter
import com.binance.common.library.utils.Util
import com.binance.home.entity.MissionDto
import com.binance.home.R
import com.binance.home.databinding.ItemDailymissionBinding
import com.widget.stock.StockUtils
import com.x.library.utils.Utils

class DailymissionAdapter(context: Context, private val handler: Handler?) :
    BaseAppAdapter<MissionDto, ItemDailymissionBinding>(context) {
    /**
     * Zero means no mission is marked as claimed, because the check in onChange requires a value
     * above zero.
     */
    private var baseMissionId = 0
    /**
     * Remaining countdown for the claimed mission, passed to timeConversion for display. Zero
     * means it can be claimed again.
     */
    private var duration = 0
    private var multiple: String? = null
    private var assets: String? = null
    private var mList: List<MissionDto> = ArrayList()
    override fun getLayout(): Int {
        return R.layout.item_dailymission
    }

    fun setDailyMissionId(baseMissionId: Int) {
        this.baseMissionId = baseMissionId
    }

    fun setDuration(duration: Int) {
        this.duration = duration
    }

    fun setMissionConfig(multiple: String, assets: String) {
        this.multiple = multiple
        this.assets = assets
    }

    override fun getVariableId(): Int {
        return 2
    }

    override fun init(mBinding: ItemDailymissionBinding) {
        // The listener is created once per row and kept in the tag, so onChange only has to update
        // its position on each bind.
        mBinding.prlParent.tag = AdapterOnClickListener<MissionDto>()
        mBinding.prlParent.setOnClickListener(mBinding.prlParent.tag as View.OnClickListener)
    }

    override fun onChange(mBinding: ItemDailymissionBinding, position: Int) {
        (mBinding.prlParent.tag as AdapterOnClickListener<*>).setPosition(position)
        mBinding.tvMissionname.text = list[position].missionName
        // Replaces the Unicode line separator with a space, so the description has no forced line
        // breaks.
        mBinding.tvDescription.text = list[position].description.replace("\u2028", " ")
        // Both strings go through doubleMul. The multiple!! assertion throws if setMissionConfig
        // has not been called before the first bind.
        val rewardAmount = Util.instance.doubleMul(multiple!!, list[position].rewardAmount)
        mBinding.tvRewardAmount.text =
            StockUtils.getInstance().deleteEndZero(rewardAmount) + " " + assets
        // Colors and backgrounds are reset to their defaults on every bind because rows are
        // reused. Otherwise the greyed styling from a status 10 row would carry over to other
        // rows.
        mBinding.tvRewardAmount.background =
            context.resources.getDrawable(R.drawable.bg_daily_default)
        mBinding.tvDescription.setTextColor(context.resources.getColor(R.color.dailymission_848e9c_848e9c))
        mBinding.tvRewardAmount.setTextColor(context.resources.getColor(R.color.dailymission_c99400_fcd535))
        mBinding.tvMissionname.setTextColor(context.resources.getColor(R.color.dailymission_202630_ffffff))

        // The claimed mission shows a countdown until it can be claimed again
        if (baseMissionId > 0 && baseMissionId == list[position].baseMissionId) {
            mBinding.imgUndo.visibility = View.GONE
            mBinding.tvClaim.visibility = View.VISIBLE
            mBinding.imgDo.visibility = View.GONE
            mBinding.tvCountdown.visibility = View.VISIBLE
            mBinding.tvClaim.setTextColor(context.resources.getColor(R.color.dailymission_b7bdc6_707a8a))
            mBinding.tvClaim.background =
                context.resources.getDrawable(R.drawable.bg_daily_claim_false)
            // A duration of zero means the countdown has finished, so the claim button gets its
            // active styling and the countdown is hidden.
            if (duration == 0) {
                mBinding.tvCountdown.visibility = View.GONE
                mBinding.tvClaim.setTextColor(context.resources.getColor(R.color.dailymission_181e25_181e25))
                mBinding.tvClaim.background =
                    context.resources.getDrawable(R.drawable.bg_daily_claim_true)
            } else {
                mBinding.tvCountdown.text = Utils.getInstance().timeConversion(duration.toLong())
            }
        } else {
            mBinding.tvCountdown.visibility = View.GONE
            mBinding.tvClaim.setTextColor(context.resources.getColor(R.color.dailymission_181e25_181e25))
            mBinding.tvClaim.background =
                context.resources.getDrawable(R.drawable.bg_daily_claim_true)
            // Status 0 shows the undone icon, 5 shows the claim button, and 10 shows the done icon
            // with greyed text and reward.
            if (list[position].status == 0) {
                mBinding.imgUndo.visibility = View.VISIBLE
                mBinding.tvClaim.visibility = View.GONE
                mBinding.imgDo.visibility = View.GONE
            } else if (list[position].status == 5) {
                mBinding.imgUndo.visibility = View.GONE
                mBinding.tvClaim.visibility = View.VISIBLE
                mBinding.imgDo.visibility = View.GONE
            } else if (list[position].status == 10) {
                mBinding.imgUndo.visibility = View.GONE
                mBinding.tvClaim.visibility = View.GONE
                mBinding.imgDo.visibility = View.VISIBLE
                mBinding.tvMissionname.setTextColor(context.resources.getColor(R.color.dailymission_d8dce1_707a8a))
                mBinding.tvDescription.setTextColor(context.resources.getColor(R.color.dailymission_d8dce1_707a8a))
                mBinding.tvRewardAmount.setTextColor(context.resources.getColor(R.color.dailymission_d8dce1_707a8a))
                mBinding.tvRewardAmount.background =
                    context.resources.getDrawable(R.drawable.bg_daily_false)
            }
        }
        // The listener is replaced on every bind so that it captures the current position. A tap
        // is ignored only when this row is the claimed mission and its duration is still above
        // zero.
        mBinding.tvClaim.setOnClickListener { v ->
            //Claim
            if (!(baseMissionId == list[position].baseMissionId && duration > 0)) {
                val msg = handler!!.obtainMessage()
                val bundle = Bundle()
                bundle.putInt("baseMissionId", list[position].baseMissionId)
                bundle.putInt("position", position)
                bundle.putString("rewardAmount", list[position].rewardAmount)
                msg.data = bundle
                // The handler uses what = 1 to tell a claim apart; the bundle carries the mission
                // id, the row position and the unscaled reward amount.
                msg.what = 1
                handler?.sendMessage(msg)
            }
        }
    }
}
