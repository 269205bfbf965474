/*
 * Screen for editing a history filter made of a start date, an end date and a coin. initView fills
 * the three text views from the incoming filter or from defaults, then builds the coin dialog.
 * initEvent wires the clicks and the coin list. Search rebuilds the filter from the text views,
 * posts it on the "filter_info" EventBus channel and closes. The lateinit coin dialog is used by
 * the coin click and the coin observer, so initView must have run before either fires.
 */
package com.cloud.lorladex.lorlaDex.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.lorladex.R
import com.cloud.lorladex.lorlaDex.fragment.home.coinSelectDialog.LorlaDexPickCoinDialog
import com.cloud.lorladex.lorlaDex.viewmodel.TargetCoinViewModel
import com.cloud.lorladex.databinding.LorladexActivityFilterBinding
import com.cloud.lib.common.eventbus.EventBus
import com.cloud.lib.common.ext.click
import com.cloud.lib.common.ext.getColorRes
import com.cloud.lib.common.utils.TimeUtils
import com.cloud.lib.common.widget.BNCDatePickerBuilder
import com.cloud.lib.middleware.base.BaseMidActivity
import com.velnenor.android.uikit.datepicker.wheelview.listener.OnTimeSelectedListener
import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The route is opened with an optional "filter" extra holding the FilterParams to start from.
 */
@Route(path = "/lorladex/history/filter")
class HistoryFilterActivity : BaseMidActivity<LorladexActivityFilterBinding>() {

    companion object

    @JvmField
    @Autowired(name = "filter")
    var filter : FilterParams? = null

    private lateinit var targetCoinSelectDialog: LorlaDexPickCoinDialog

    private val dateFormat = SimpleDateFormat("yyyy-MM-dd")
    override val viewModel: TargetCoinViewModel by viewModels()

    /**
     * A which of 0 edits the start date and any other value edits the end date. The picker starts
     * on the date shown in the matching text view; if that text fails to parse, parseDate falls
     * back to the current time.
     */
    private fun showDatePicker(which: Int) {
        val date = parseDate("yyyy-MM-dd", if (which==0) binding.tvStartDate.text.toString() else binding.tvEndDate.text.toString())
        val cal = Calendar.getInstance()
        cal.time = date
        BNCDatePickerBuilder(this).build()
        val builder = BNCDatePickerBuilder(this)
        builder.isPeriodMode(false)
        builder.setDate(cal)
        builder.setTimeSelectedListener(object : OnTimeSelectedListener {
            override fun onTimeSelected(date: Date?) {
                // A null selection changes nothing.
                val date2 = date ?: return
                val dataStr = dateFormat.format(date2)
                if (which == 0) {
                    binding.tvStartDate.setText(dataStr)
                    // A new filter gets only the picked field, so the other date stays -1 and the
                    // asset stays empty.
                    if (filter == null) {
                        filter = FilterParams(startDate = date2.time)
                    } else {
                        filter?.startDate = date2.time
                    }
                } else {
                    binding.tvEndDate.setText(dataStr)
                    if (filter == null) {
                        filter = FilterParams(endDate = date2.time)
                    } else {
                        filter?.endDate = date2.time
                    }
                }
            }
        })
        // Dismiss and cancel both reset the colour of both date texts.
        builder.setOnDismissListener {
            binding.tvStartDate.setTextColor(getColorRes(R.color.textNormal))
            binding.tvEndDate.setTextColor(getColorRes(R.color.textNormal))
        }
        builder.setCancelListener {
            binding.tvStartDate.setTextColor(getColorRes(R.color.textNormal))
            binding.tvEndDate.setTextColor(getColorRes(R.color.textNormal))
        }
        builder.build().show()
    }

    override fun initEvent() {

        // 左侧返回键
        binding.titleBar.setLeftClick {
            finish()
        }


        // 选择开始时间
        binding.rllyStart.click {
            showDatePicker(0)
        }
        // 选择结束时间
        binding.rllyEnd.click {
            showDatePicker(1)
        }
        // 选择币种按钮
        binding.rllyCoin.click {
            targetCoinSelectDialog.showDialog(this@HistoryFilterActivity.supportFragmentManager, "TargetCoinSelectDialog")
        }

        binding.btnReset.click {
            // Reset changes only the texts and leaves filter untouched; Search reads these texts
            // back, and the defaults match the ones in initView.
            binding.tvStartDate.setText(TimeUtils.addDays(-90))
            binding.tvEndDate.setText(TimeUtils.addDays(0))
            binding.tvCoin.setText(getString(R.string.all_coins))
        }

        // The text views decide the result: an empty date text becomes -1, and the "all coins"
        // label becomes an empty asset.
        binding.btnSearch.click {
            if (filter == null) {
                filter = FilterParams()
            }
            if (binding.tvStartDate.text.isNotEmpty()) {
                filter!!.startDate = TimeUtils.strToMillis(binding.tvStartDate.text.toString(), "yyyy-MM-dd")
            } else {
                filter!!.startDate = -1
            }

            if (binding.tvEndDate.text.isNotEmpty()) {
                filter!!.endDate = TimeUtils.strToMillis(binding.tvEndDate.text.toString(), "yyyy-MM-dd")
            } else {
                filter!!.endDate = -1
            }

            // The check compares against the localized label, so any other text is taken as a coin
            // name.
            if (binding.tvCoin.text.toString() == getString(R.string.all_coins)) {
                filter!!.asset = ""
            } else {
                filter!!.asset = binding.tvCoin.text.toString()
            }

            EventBus.with<FilterParams>("filter_info").post(value = filter)
            finish()
        }

        // The first coin's isSelected flag is cleared on every list update before the list goes to
        // the dialog.
        viewModel.getTargetCoins().observe(this) {
            it.firstOrNull()?.isSelected = false
            targetCoinSelectDialog.setCoins(it)
        }
    }

    override fun initView() {
        viewModel.loadTargetCoins()

        // Only a stored value above zero is shown. For example, a startDate of -1 or 0 displays
        // TimeUtils.addDays(-90) instead.
        binding.tvStartDate.text = if ((filter?.startDate ?: -1) > 0) TimeUtils.millisToStr(filter?.startDate ?:-1, "yyyy-MM-dd") else TimeUtils.addDays(-90)
        binding.tvEndDate.text = if ((filter?.endDate ?: -1) > 0) TimeUtils.millisToStr(filter?.endDate ?:-1, "yyyy-MM-dd") else TimeUtils.addDays(0)
        // A null or empty asset displays the "all coins" label.
        binding.tvCoin.text = if (!filter?.asset.isNullOrEmpty()) filter?.asset else getString(R.string.all_coins)

        targetCoinSelectDialog = LorlaDexPickCoinDialog().apply{
            setTitle(this@HistoryFilterActivity.getString(R.string.select_coin))
            setShowSearch(true)
            // Search matches names case-insensitively by substring, so the key "bt" keeps "BTC".
            setSearchFilter { key, list ->
                return@setSearchFilter list.filter {
                    return@filter it.name.contains(key, true)
                }
            }
            // Picking a coin updates only tvCoin; filter.asset is set when Search is pressed.
            setOnCoinSelected {
                targetCoinSelectDialog.dismiss()
                this@HistoryFilterActivity.binding.tvCoin.text = it.name
            }
        }
    }

    /**
     * 将字符串转成时间
     * @param format 时间的格式
     * @param date 需要转型的时间
     */
    fun parseDate(format: String, date: String) : Date{
        // The locale is fixed to Locale.CHINA whatever the device locale is. On a ParseException
        // the result stays at the current time.
        val sf = SimpleDateFormat(format, Locale.CHINA)
        var dateStr = Date()
        try {
            dateStr = sf.parse(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return dateStr
    }

    /**
     * 过滤条件
     */
    class FilterParams(
        var startDate: Long = -1,
        var endDate: Long = -1,
        var asset: String = "",
    ) : Serializable
}
