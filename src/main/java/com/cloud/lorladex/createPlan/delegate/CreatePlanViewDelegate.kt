/*
 * Sets up the plan confirmation views. It syncs the agreement checkbox with the ViewModel, links
 * the terms text to a web page, and fills in creation time, amount, first run time and fee. All
 * values are read once in bindViews, so later ViewModel changes do not reach these views unless it
 * runs again.
 */
package com.cloud.lorladex.createPlan.delegate

import android.annotation.SuppressLint
import android.content.Context
import androidx.core.content.ContextCompat
import com.cloud.lorladex.R
import com.cloud.lorladex.createPlan.CreatePlanViewModel
import com.cloud.lorladex.databinding.LorladexActivityCreatePlanBinding
import com.cloud.lib.common.constant.Language
import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.common.utils.LanguageUtils
import com.cloud.lib.common.utils.TimeUtils
import com.cloud.lib.middleware.base.BaseMidActivity
import span.setLink

class CreatePlanViewDelegate(
    private val activity: BaseMidActivity<LorladexActivityCreatePlanBinding>,
    private val binding: LorladexActivityCreatePlanBinding,
    val viewModel: CreatePlanViewModel,
) {
    private val datePattern = "yyyy-MM-dd HH:mm"

    @SuppressLint("SetTextI18n")
    fun bindViews() {
        val context = binding.root.context
        val color = ContextCompat.getColor(context, R.color.linkColor)
        val title = context.getString(R.string.d)
        val name = context.getString(R.string.m)
        // The checkbox is set before its listener is attached, so this initial value never reaches
        // the listener. The next line therefore writes it to the ViewModel directly.
        binding.cbAgree.isChecked = viewModel.isAgreed()
        viewModel.setAgreed(binding.cbAgree.isChecked)
        binding.cbAgree.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setAgreed(isChecked)
        }
        binding.tvAgree.setLink(name, title, color) {
            openTermsPage(context, name)
        }
        // 创建时间
        binding.tvCreateTimeText.text = TimeUtils.millisToStr(System.currentTimeMillis(), datePattern)

        // 投资金额
        binding.tvAmountPerPeriodText.text = "${viewModel.investAmount()} ${viewModel.selectedCoin.value?.code}"

        // 首次自动执行时间
        viewModel.startCalendar()?.also {
            binding.tvFirstLorlaDexDateText.text = TimeUtils.millisToStr(it.timeInMillis, datePattern)
        }

        // 手续费
        viewModel.selectedCoin.value?.also {
            binding.tvTransactionFeeText.text = "${viewModel.transactionFee()} ${it.code}"
        }

    }

    internal fun openTermsPage(context: Context, title: String) {
        // The Turkish terms page is opened only for Turkish; every other language gets the English
        // page on the same cloudDomain base.
        if (LanguageUtils.curLanguage == Language.TURKISH) {
            activity.startWebActivity(context, CloudHttp.getInstance().cloudDomain + "tr/terms-lorladex", title)
        } else {
            activity.startWebActivity(context, CloudHttp.getInstance().cloudDomain + "en/terms-lorladex", title)
        }
    }

}
