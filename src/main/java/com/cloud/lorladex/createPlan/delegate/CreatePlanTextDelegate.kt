/*
 * Each call to updateTexts fills the plan summary views from the ViewModel: the formatted start
 * time, the current time as creation date, and the amount per period with the coin code.
 */
package com.cloud.lorladex.createPlan.delegate

import android.annotation.SuppressLint
import com.cloud.lorladex.R
import com.cloud.lorladex.createPlan.CreatePlanViewModel
import com.cloud.lorladex.databinding.LorladexActivityCreatePlanBinding
import com.cloud.lib.common.utils.TimeUtils

class CreatePlanTextDelegate(
    private val binding: LorladexActivityCreatePlanBinding,
    private val createPlanViewModel: CreatePlanViewModel,
) {
    private val datePattern = "yyyy-MM-dd HH:mm"

    @SuppressLint("SetTextI18n")
    fun updateTexts() {
        // 开始时间文本
        binding.tvCreatePlanStartTimeText.text = createPlanViewModel.startCalendar()?.let {
            binding.root.context.getString(R.string.n, TimeUtils.millisToStr(it.timeInMillis, datePattern))
        } ?: ""

        // 创建时间
        binding.tvCreatePlanCreateDateText.text = TimeUtils.millisToStr(System.currentTimeMillis(), datePattern)

        // 间隔投资金额文本
        createPlanViewModel.selectedCoin.value?.let { coin ->
            binding.tvCreatePlanAmountPerPeriodText.text = "${createPlanViewModel.investAmount()} ${coin.code}"
        }
    }

}
