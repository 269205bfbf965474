/*
 * Binds referral history rows with a one-based row number, a trade status label, a reward status
 * label and an amount text that ends with unit. Colours and label strings are read once from
 * resources at construction and shared by every row. setUnit stores a non-null unit and redraws
 * all rows, because both amount branches append it.
 */
package com.binance.mine.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import com.binance.common.library.base.BaseAppAdapter
import com.binance.mine.BR
import com.binance.mine.R
import com.binance.mine.bean.ReferralHistoryBean
import com.binance.mine.databinding.ItemReferralHistoryBinding
import com.widget.stock.StockUtils

class ReferralHistoryAdapter(context: Context) :
    BaseAppAdapter<ReferralHistoryBean, ItemReferralHistoryBinding>(context) {
    /**
     * Both status views use main_color with DONE and mine_not_yet_text_color with NOT_YET.
     */
    private val DONE_TEXT_COLOR = ContextCompat.getColor(context, R.color.main_color);
    private val NOT_YET_TEXT_COLOR = ContextCompat.getColor(context, R.color.mine_not_yet_text_color);

    private val DONE = context.getString(R.string.done);
    private val NOT_YET = context.getString(R.string.not_yet);

    /**
     * Empty until setUnit is called, so rows bound earlier show no unit.
     */
    private var unit: String = "";
    private val PLUS = context.getString(R.string.plus);
    private val GG = context.getString(R.string.gg);

    override fun getLayout(): Int = R.layout.item_referral_history

    override fun getVariableId(): Int = BR.dataBean

    override fun onChange(mBinding: ItemReferralHistoryBinding, position: Int) {
        // The row number is the one-based adapter position, so the first row shows 1.
        mBinding.tvNumber.text = (position + 1).toString()
        val dataBean = list[position]
        // tradeStatus 1 shows DONE; any other value shows NOT_YET.
        if (dataBean.tradeStatus == 1) {
            mBinding.tvVerification.setTextColor(DONE_TEXT_COLOR)
            mBinding.tvVerification.text = DONE
        } else {
            mBinding.tvVerification.setTextColor(NOT_YET_TEXT_COLOR)
            mBinding.tvVerification.text = NOT_YET
        }
        // Only status 10 shows DONE with a formatted reward amount; every other status takes the
        // else branch.
        if (dataBean.status == 10) {
            mBinding.tvStatus.setTextColor(DONE_TEXT_COLOR)
            mBinding.tvStatus.text = DONE
            // The length of the part after the first dot becomes the third argument to
            // parse2USString: "12.3400" gives 4, while "12" or a null amount gives 0.
            val vols=dataBean?.inviteRewardAmount?.split(".")
            val vol:Int=if (vols!=null&&vols.size>1){
                vols[1].length
            }else{
                0
            }
            // The text is PLUS, then the formatted amount, a space and unit.
            mBinding.tvVolume.text =
                PLUS+ StockUtils.getInstance().parse2USString(dataBean.inviteRewardAmount, false,vol, null, null)+" "+ unit
        } else {
            mBinding.tvStatus.setTextColor(NOT_YET_TEXT_COLOR)
            mBinding.tvStatus.text = NOT_YET
            // Other statuses show the GG string and unit with no amount.
            mBinding.tvVolume.text = "$GG $unit";
        }
    }

    fun setUnit(unit: String?) {
        // A null unit keeps the current value and skips the redraw.
        if (unit == null) return;
        this.unit =  unit;
        notifyDataSetChanged();
    }

    override fun init(mBinding: ItemReferralHistoryBinding) {

    }
}
