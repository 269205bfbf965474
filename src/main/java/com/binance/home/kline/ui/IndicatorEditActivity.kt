/*
 * Screen for editing one chart indicator's settings: line entries (period number, width, color) in
 * lineAdapter and, for KDJ, BOLL and MACD, labelled period rows in periodAdapter. initView reads
 * the routed indicatorType and fills both adapters from IndicatorConfigManager. Adapter callbacks
 * and the width and color popups write edits straight into the adapters' model objects. Confirm
 * gathers those objects into a KLineSetModelConfig and replaces out-of-range periods with per-type
 * defaults. It then saves the config and posts it on the "indicator_change" channel before
 * closing.
 */
package com.binance.home.kline.ui

import android.animation.ValueAnimator
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.ext.hide
import app.ui.ext.show
import ba.IndicatorConfigManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.binance.home.R
import com.binance.home.databinding.ActivityIndicatorEditBinding
import com.binance.home.kline.adapter.IndicatorSettingAdapter
import com.binance.home.kline.adapter.PeriodAdapter
import com.binance.home.kline.model.PeriodInfo
import com.binance.home.widget.ColorPopup
import com.binance.home.widget.SizePopup
import com.cloud.android.kline.data.KLineSetModel
import com.cloud.android.kline.data.KLineSetModelConfig
import com.cloud.lib.common.eventbus.EventBus
import com.cloud.lib.common.ext.getStringRes
import com.cloud.lib.common.utils.KeyboardHelper
import com.cloud.lib.middleware.base.BaseMidActivity
import click.onClick

@Route(path = "/kline/indicators_edit")
class IndicatorEditActivity : BaseMidActivity<ActivityIndicatorEditBinding>() {
    /**
     * Filled by the ARouter injector from the intent extra. A null or unrecognised value matches
     * no branch in loadIndicatorConfig, so the adapters stay unfilled.
     */
    @JvmField
    @Autowired(name = "indicatorType")
    var indicatorType: String? = null
    private val periodAdapter by lazy(LazyThreadSafetyMode.NONE) { PeriodAdapter() }
    /**
     * Built on first access and reads indicatorType at that moment, passing an empty string when
     * it is null.
     */
    private val lineAdapter by lazy(LazyThreadSafetyMode.NONE) { IndicatorSettingAdapter(indicatorType ?: "") }

    override fun initView() {
        binding.titleBar.setCustomTitle(indicatorType ?: "")
        binding.rvPeriod.layoutManager = LinearLayoutManager(this).apply { orientation = RecyclerView.VERTICAL }
        binding.rvPeriod.adapter = periodAdapter
        binding.rvLine.layoutManager = LinearLayoutManager(this).apply { orientation = RecyclerView.VERTICAL }
        // The header view is shown only for the three types whose loadIndicatorConfig branch fills
        // periodAdapter.
        if (indicatorType == "BOLL" || indicatorType == "KDJ" || indicatorType == "MACD") {
            binding.header.root.findViewById<View>(R.id.Ya).show()
        } else {
            binding.header.root.findViewById<View>(R.id.Ya).hide()
        }
        binding.rvLine.adapter = lineAdapter
        // Loads the saved config (userDefault is false) rather than the defaults.
        loadIndicatorConfig()
    }

    override fun initEvent() {
        binding.titleBar.setLeftClick {
            finish()
        }
        // The row view must be a RelativeLayout that contains the arrow icon; the casts and !!
        // throw otherwise.
        lineAdapter.onPrimaryClick = { pos, v -> // 回撤动画
            showLineWidthPopup(v as RelativeLayout, v.findViewById<View>(R.id.B6)!! as ImageView, lineAdapter.data[pos]!!, pos)
        }
        lineAdapter.onSecondaryClick = { pos, v ->
            showLineColorPopup(v as RelativeLayout, v.findViewById<View>(R.id.A6)!! as ImageView, lineAdapter.data[pos]!!, pos)
        }
        // Edits change the model objects in place, and confirm reads them back from
        // lineAdapter.data, so the adapter list is the working copy until save.
        lineAdapter.onValueChanged = { position, value ->
            lineAdapter.data[position]!!.indicatorNum = value
        }
        periodAdapter.onValueChanged = { position, value ->
            periodAdapter.data[position]!!.value = value
        }

        binding.tvReset.onClick {
            // Passing true reloads the defaults and replaces both adapter lists, which drops edits
            // that were not confirmed.
            loadIndicatorConfig(true)
        }

        binding.tvConfirm.onClick {
            // Rows map by position: the first goes to period1, the second to period2 and the third
            // to period3. For example, BOLL has two rows, so only period1 and period2 are set.
            val periodValues = periodAdapter.data.map { it.value }
            val config = KLineSetModelConfig(indicatorType ?: "", lineAdapter.data)
            if (periodValues.isNotEmpty()) {
                config.period1 = periodValues[0]
            }
            if (periodValues.size > 1) {
                config.period2 = periodValues[1]
            }
            if (periodValues.size > 2) {
                config.period3 = periodValues[2]
            }
            // With a null or empty type nothing is saved or posted, but the screen still closes.
            if (indicatorType != null && indicatorType!!.isNotEmpty()) {
                // Defaults are applied before saving, so the stored config and the posted config
                // hold the same corrected values.
                applyIndicatorDefaults(config, indicatorType!!)
                IndicatorConfigManager.saveConfig(config, indicatorType!!)
                EventBus.with<KLineSetModelConfig>("indicator_change").post(value = config)
            }
            finish()
        }
    }

    /**
     * 应用指标默认参数
     * 根据指标类型为每个参数字段设置合理的默认值，作为兜底防护。
     *
     * @param config 从编辑页获取的配置模型
     * @param indicatorName 指标名称（如 "MA", "EMA", "KDJ", "RSI", "BOLL", "MACD"）
     */
    private fun applyIndicatorDefaults(config: KLineSetModelConfig, indicatorName: String) {
        // Branches on the activity's indicatorType. Each value in 1..999 is kept and any other
        // value is replaced by the default for its position. For example, MACD with period2 = 0
        // becomes 26 while period1 = 12 stays. For MA, line models past index 1 are left as they
        // are. KDJ, BOLL and MACD check only period1–3, and MA, EMA and RSI check only the line
        // models.
        when (indicatorType) {
            "MA" -> config.models.forEachIndexed { index, model ->
                if (index == 0 && !isValidPeriod(model.indicatorNum)) model.indicatorNum = 7
                if (index == 1 && !isValidPeriod(model.indicatorNum)) model.indicatorNum = 30
            }
            "EMA" -> config.models.forEachIndexed { index, model ->
                if (index == 0 && !isValidPeriod(model.indicatorNum)) model.indicatorNum = 7
                if (index == 1 && !isValidPeriod(model.indicatorNum)) model.indicatorNum = 25
                if (index == 2 && !isValidPeriod(model.indicatorNum)) model.indicatorNum = 99
            }
            "KDJ" -> {
                if (!isValidPeriod(config.period1)) config.period1 = 9
                if (!isValidPeriod(config.period2)) config.period2 = 3
                if (!isValidPeriod(config.period3)) config.period3 = 3
            }
            "RSI" -> config.models.forEachIndexed { index, model ->
                if (index == 0 && !isValidPeriod(model.indicatorNum)) model.indicatorNum = 6
                if (index == 1 && !isValidPeriod(model.indicatorNum)) model.indicatorNum = 12
                if (index == 2 && !isValidPeriod(model.indicatorNum)) model.indicatorNum = 24
            }
            "BOLL" -> {
                if (!isValidPeriod(config.period1)) config.period1 = 21
                if (!isValidPeriod(config.period2)) config.period2 = 2
            }
            "MACD" -> {
                if (!isValidPeriod(config.period1)) config.period1 = 12
                if (!isValidPeriod(config.period2)) config.period2 = 26
                if (!isValidPeriod(config.period3)) config.period3 = 9
            }
        }
    }

    /**
     * 判断指标周期参数是否有效（有效范围为 1-999）
     * @param value 待校验的周期参数值
     * @return true 表示参数有效，可直接使用；false 表示需要填充默认值
     */
    private fun isValidPeriod(value: Int): Boolean = value in 1..999

    /**
     * 展开指标
     */
    private fun expandIndicator(img: View) {
        // Rotates the icon from 0 to -180 degrees over 300 ms. collapseIndicator runs the reverse,
        // so the icon ends back at 0.
        val animator = ValueAnimator.ofFloat(0f, -180f)
        animator.addUpdateListener { anim: ValueAnimator ->
            try {
                val rotationValue = anim.animatedValue as Float
                img.rotation = rotationValue
            } catch (e: Exception) {

            }
        }
        animator.duration = 300
        animator.start()
    }

    /**
     * 收缩指标
     */
    private fun collapseIndicator(img: View) {
        val animator = ValueAnimator.ofFloat(-180f, 0f)
        animator.addUpdateListener { anim: ValueAnimator ->
            try {
                val rotationValue = anim.animatedValue as Float
                img.rotation = rotationValue
            } catch (e: Exception) {
            }
        }
        animator.duration = 300
        animator.start()
    }

    private fun showLineWidthPopup(klineSetLineWidthLayout: RelativeLayout, selectedLineWidthIndicator: ImageView, item: KLineSetModel, position: Int) {
        expandIndicator(selectedLineWidthIndicator)
        // The change is applied, the row redrawn and the popup closed only when the chosen size
        // differs from the current one. Picking the current size leaves the popup open.
        val pop = SizePopup(this, item.lineWidth, item.lineColor) { size, pop ->
            if (size != item.lineWidth) {
                item.lineWidth = size
                lineAdapter.notifyItemChanged(position)
                pop.dismiss()
            }
        }
        // The arrow rotates back whichever way the popup closes.
        pop.setOnDismissListener {
            collapseIndicator(selectedLineWidthIndicator)
        }
        pop.showAtAnchor(klineSetLineWidthLayout)
    }

    private fun showLineColorPopup(klineSetColorLayout: RelativeLayout, selectedLineColorIndicator: ImageView, item: KLineSetModel, position: Int) {
        expandIndicator(selectedLineColorIndicator)
        // As with the width popup, choosing the color that is already set changes nothing and
        // keeps the popup open.
        val pop = ColorPopup(this, item.lineColor) { color, pop ->
            if (color != item.lineColor) {
                item.lineColor = color
                lineAdapter.notifyItemChanged(position)
                pop.dismiss()
            }
        }
        pop.setOnDismissListener {
            collapseIndicator(selectedLineColorIndicator)
        }
        pop.showAtAnchor(klineSetColorLayout)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // On finger lift with a focused view, the keyboard is hidden when that view is an EditText
        // and the touch falls outside it. The event still goes to the superclass.
        if (event?.action == MotionEvent.ACTION_UP && currentFocus != null) {
            if (isTouchOutsideEditText(currentFocus!!, event)) {
                KeyboardHelper.hideKeyboard(currentFocus!!)
            }
        }
        return super.onTouchEvent(event)
    }

    private fun loadIndicatorConfig(userDefault: Boolean = false) {
        // MA, EMA and RSI show groupPeriod and fill only the line list. KDJ, BOLL and MACD hide it
        // and also build labelled period rows. An unknown type loads nothing and leaves the
        // adapters as they were.
        when (indicatorType) {
            "MA" -> {
                binding.groupPeriod.show()
                val klineConfig = IndicatorConfigManager.loadConfig("MA", userDefault)
                lineAdapter.setList(klineConfig.models)

            }
            "EMA" -> {
                binding.groupPeriod.show()
                val klineConfig = IndicatorConfigManager.loadConfig("EMA", userDefault)
                lineAdapter.setList(klineConfig.models)

            }
            "KDJ" -> {
                binding.groupPeriod.hide()
                val klineConfig = IndicatorConfigManager.loadConfig("KDJ", userDefault)
                val periodList = mutableListOf<PeriodInfo>()
                // The order of these rows decides which of period1..3 each value returns to when
                // confirmed.
                periodList.add(PeriodInfo(getStringRes(R.string.i), klineConfig.period1))
                periodList.add(PeriodInfo(getStringRes(R.string.q0), klineConfig.period2))
                periodList.add(PeriodInfo(getStringRes(R.string.r0), klineConfig.period3))
                periodAdapter.setList(periodList)
                lineAdapter.setList(klineConfig.models)

            }
            "RSI" -> {
                binding.groupPeriod.show()
                val klineConfig = IndicatorConfigManager.loadConfig("RSI", userDefault)
                lineAdapter.setList(klineConfig.models)
            }
            "BOLL" -> {
                binding.groupPeriod.hide()
                val klineConfig = IndicatorConfigManager.loadConfig("BOLL", userDefault)
                val periodList = mutableListOf<PeriodInfo>()
                periodList.add(PeriodInfo(getStringRes(R.string.i), klineConfig.period1))
                periodList.add(PeriodInfo(getStringRes(R.string.g), klineConfig.period2))
                periodAdapter.setList(periodList)
                lineAdapter.setList(klineConfig.models)
            }
            "MACD" -> {
                binding.groupPeriod.hide()
                val klineConfig = IndicatorConfigManager.loadConfig("MACD", userDefault)
                val periodList = mutableListOf<PeriodInfo>()
                periodList.add(PeriodInfo(getStringRes(R.string.l1), klineConfig.period1))
                periodList.add(PeriodInfo(getStringRes(R.string.m0), klineConfig.period2))
                periodList.add(PeriodInfo(getStringRes(R.string.s0), klineConfig.period3))
                periodAdapter.setList(periodList)
                lineAdapter.setList(klineConfig.models)
            }
        }
    }
    private fun isTouchOutsideEditText(view: View, motionEvent: MotionEvent): Boolean {
        if (view is EditText) {
            // getLocationInWindow yields the view's top-left corner in window coordinates, and the
            // touch point is compared against that box.
            val location = IntArray(2)
            view.getLocationInWindow(location) // 获取 EditText 在窗口中的坐标
            val x = location[0]
            val y = location[1]
            val w = view.width
            val h = view.height
            // The comparisons are strict, so a touch exactly on an edge counts as outside. For
            // example, a box at (40,200) sized 300x50 gives false for a touch at (100,220) and
            // true for one at (100,260).
            return !(motionEvent.x > x && motionEvent.x < x + w &&
                    motionEvent.y > y && motionEvent.y < y + h)
        }
        // Any focused view that is not an EditText reports false, so the keyboard stays up.
        return false
    }
}
