/*
 * Shows the details of one convert order that arrives through routing in the `order` field.
 * initView sets the status bar, copies the order's values into the text views, then makes the
 * title bar's back icon close the screen. The status string chooses the status label, its text
 * colour and a tinted icon. Any status other than the three known ones is shown as in progress.
 */
package com.cloud.convert.history.view

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.convert.R
import com.cloud.convert.common.model.response.ConvertOrder
import com.cloud.convert.databinding.ConvertHistoryActivityDetailBinding
import com.cloud.lib.common.ext.getColorRes
import com.cloud.lib.common.ext.setStatusBarColorWithPageBg
import com.cloud.lib.common.utils.TimeUtils
import com.cloud.lib.middleware.base.BaseMidActivity
import com.cloud.lib.uikit.ext.setTintImage

/**
 * @description 闪兑详情
 */
@Route(path = "/convert/historyDetail")
class ConvertHistoryDetailActivity : BaseMidActivity<ConvertHistoryActivityDetailBinding>() {

    override fun initView() {
        setStatusBarColorWithPageBg()

        // When order is null, bindOrder does nothing and the views keep the texts from the layout.
        bindOrder()
        initBackButton()
    }

    /**
     * No events are registered beyond the back button set up in initView.
     */
    override fun initEvent() {
    }

    /**
     * The injector fills this from the intent extra with this key, and only bindOrder reads it.
     */
    @Autowired(name = "key_convert_order_detail")
    @JvmField
    var order: ConvertOrder? = null

    private fun bindOrder() {
        order?.also {
            // The amount gets a plus sign only when to has text, so "12.5" is shown as "+12.5";
            // otherwise tvAmount keeps its layout text.
            if (!it.to.isNullOrEmpty()) {
                binding.tvAmount.text = "+${it.to}"
            }
            // A null date is passed on as -1L, and TimeUtils.millisToStr decides what that shows.
            binding.tvDateValue.text = TimeUtils.millisToStr(it.date ?: -1L)
            binding.tvPairValue.text = it.pair
            binding.tvFromValue.text = it.from
            binding.tvToValue.text = it.to
            binding.tvPriceValue.text = it.price
            // The fee amount and asset are joined with one space, so "0.5" and "USDT" give "0.5
            // USDT".
            binding.tvFeeValue.text = "${it.totalCommissionAmount} ${it.commissionAsset}"
            binding.tvInversePriceValue.text = it.inversePrice
            // The match is on exact, case-sensitive strings, so a null or unknown status takes the
            // else branch.
            when (it.status) {
                "SUCCESS" -> {
                    // The text and the icon tint both use the buy colour.
                    binding.tvStatus.setTextColor(getColorRes(R.color.fbmark_content_buy))
                    binding.tvStatus.text = getString(R.string.convert_history_status_success)
                    binding.ivStatus.setTintImage(
                        R.drawable.convert_history_ic_status_success,
                        R.color.fbmark_content_buy
                    )
                }

                "FAIL" -> {
                    binding.tvStatus.setTextColor(getColorRes(R.color.fbmark_content_sell))
                    binding.tvStatus.text = getString(R.string.convert_history_status_fail)
                    binding.ivStatus.setTintImage(
                        R.drawable.convert_history_ic_status_fail,
                        R.color.fbmark_content_sell
                    )
                }

                "PROCESS" -> {
                    // The text and the icon use two different process colours.
                    binding.tvStatus.setTextColor(getColorRes(R.color.fbmark_history_order_process))
                    binding.tvStatus.text = getString(R.string.convert_history_status_process)
                    binding.ivStatus.setTintImage(
                        R.drawable.convert_history_ic_status_process,
                        R.color.fbmark_history_order_process_icon
                    )
                }

                else -> {
                    binding.tvStatus.setTextColor(getColorRes(R.color.fbmark_history_order_process))
                    binding.tvStatus.text = getString(R.string.convert_history_status_process)
                    binding.ivStatus.setTintImage(
                        R.drawable.convert_history_ic_status_process,
                        R.color.fbmark_history_order_process_icon
                    )
                }
            }
        }
    }

    private fun initBackButton() {
        // The back icon only finishes this activity.
        binding.titleBar.setLeftIconClick {
            finish()
        }
    }
}
