/*
 * Shows an editor dialog for one chart indicator, whose type is set by showForIndicator before the
 * dialog appears. When the view is created, the type decides which period rows and line rows are
 * loaded from IndicatorConfigManager into two adapters. Edits made in the rows, or through the
 * width and color popups, go into the adapters' data. Confirm builds a KLineSetModelConfig from
 * both adapters, replaces out-of-range periods with fixed defaults, saves it, posts it on the
 * "indicator_change" EventBus channel and dismisses. Reset reloads the default configuration
 * without saving.
 */
package com.binance.home.dialog

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import ba.IndicatorConfigManager
import app.ui.ext.ViewVisibility
import com.binance.home.R
import com.binance.home.databinding.KlineDialogIndicatorEditBinding
import com.binance.home.kline.adapter.IndicatorSettingAdapter
import com.binance.home.kline.adapter.PeriodAdapter
import com.binance.home.kline.model.PeriodInfo
import com.binance.home.widget.ColorPopup
import com.binance.home.widget.SizePopup
import com.cloud.android.kline.data.KLineSetModel
import com.cloud.android.kline.data.KLineSetModelConfig
import com.cloud.lib.common.eventbus.EventBus
import com.cloud.lib.common.ext.getStringRes
import com.cloud.lib.uikit.dialog.NuiBaseDialogFragment2
import com.cloud.lib.common.ext.click

/**
 * 编辑指标弹窗
 *
 */
class EditIndicatorDialog : NuiBaseDialogFragment2() {
    /**
     * Assigned in onCreateCustomView; every use comes later, from onViewCreated onward or from
     * click handlers.
     */
    private lateinit var binding: KlineDialogIndicatorEditBinding
    /**
     * Readable from outside but set only by showForIndicator; when it is null or empty, Confirm
     * skips clamping, saving and posting.
     */
    var indicatorType: String? = null
        private set
    /**
     * Holds the editable period rows (label plus value); Confirm reads their values in list order
     * as period1, period2 and period3.
     */
    private val periodAdapter by lazy(LazyThreadSafetyMode.NONE) { PeriodAdapter() }
    /**
     * The type is read once, on first access, so it must be set before initView touches this
     * adapter; a null type becomes an empty string.
     */
    internal val lineAdapter by lazy(LazyThreadSafetyMode.NONE) {
        IndicatorSettingAdapter(indicatorType.orEmpty())
    }

    /**
     * The type is stored before showDialog so that it is in place when the view and the lazy line
     * adapter are created.
     */
    fun showForIndicator(manager: FragmentManager, indicatorType: String) {
        this.indicatorType = indicatorType
        this.showDialog(manager, "EditIndicatorDialog")
    }

    /**
     * Inflated with attachToRoot false; the root is returned for the base class to place in the
     * container.
     */
    override fun onCreateCustomView(container: FrameLayout): View {
        binding = KlineDialogIndicatorEditBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    /**
     * initView runs first because initEvent assigns callbacks on the adapters it has attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initEvent()
    }

    private fun initView() {
        binding.tvIndicator.text = indicatorType.orEmpty()
        binding.rvPeriod.layoutManager = LinearLayoutManager(context).apply { orientation = LinearLayoutManager.VERTICAL }
        binding.rvPeriod.adapter = periodAdapter
        binding.rvLine.layoutManager = LinearLayoutManager(context).apply { orientation = LinearLayoutManager.VERTICAL }
        // The title_line view in the header is shown only for BOLL, KDJ and MACD, the three types
        // that load period rows.
        if (indicatorType == "BOLL" || indicatorType == "KDJ" || indicatorType == "MACD") {
            ViewVisibility.show(binding.header.root.findViewById(R.id.title_line))

        } else {
            ViewVisibility.hide(binding.header.root.findViewById(R.id.title_line))
        }
        // populateIndicatorData fills both adapters, so it runs after both are attached to their
        // lists.
        binding.rvLine.adapter = lineAdapter
        populateIndicatorData()
    }

    private fun initEvent() {
        // The row view is cast to RelativeLayout and used as the popup anchor; the B6 image is the
        // view rotated while the width popup is open.
        lineAdapter.onPrimaryClick = { position, view ->
            val layout = view as RelativeLayout
            val image = view.findViewById<ImageView>(R.id.B6)
            showLineWidthPicker(layout, image, lineAdapter.data[position], position)
        }
        // Same pattern as the width row, but the A6 image rotates and the color popup opens.
        lineAdapter.onSecondaryClick = { position, view ->
            val layout = view as RelativeLayout
            val imageView = view.findViewById<ImageView>(R.id.A6)
            showLineColorPicker(layout, imageView, lineAdapter.data[position], position)
        }
        // The value is stored in the KLineSetModel held in lineAdapter.data, the same list Confirm
        // hands to KLineSetModelConfig.
        lineAdapter.onValueChanged = { position, value ->
            lineAdapter.data[position].indicatorNum = value
        }

        // Nothing is range-checked here; out-of-range periods are replaced only on Confirm.
        periodAdapter.onValueChanged = { position, value ->
            periodAdapter.data[position].value = value
        }

        // Reloads with isDefault set to true, replacing both lists; nothing is stored until
        // Confirm.
        binding.tvReset.click {
            populateIndicatorData(true)
        }

        binding.tvConfirm.click {
            val data = periodAdapter
                .data
                .map {
                    it.value
                }

            // Periods are assigned by position. With two rows, as for BOLL, only period1 and
            // period2 are set from data[0] and data[1]. With no rows, no period field is set.
            val indicatorConfig = KLineSetModelConfig(indicatorType.orEmpty(), lineAdapter.data).apply {
                if (data.isNotEmpty()) {
                    period1 = data[0]
                }

                if (data.size > 1) {
                    period2 = data[1]
                }

                if (data.size > 2) {
                    period3 = data[2]
                }
            }

            // With a null or empty type nothing is clamped, saved or posted, but the dialog still
            // closes.
            if (!indicatorType.isNullOrEmpty()) {
                // Clamping runs before saving, so the stored and posted config match; for example,
                // a MACD period1 of 0 is saved as 12.
                clampDefaultPeriods(indicatorConfig, indicatorType!!)
                IndicatorConfigManager.save(indicatorConfig, indicatorType!!)
                EventBus.with<KLineSetModelConfig>("indicator_change").post(value = indicatorConfig)
            }

            // dismissAllowingStateLoss lets the click close the dialog even after the fragment's
            // state has been saved.
            dismissAllowingStateLoss()
        }
    }

    /**
     * isDefault is passed straight to IndicatorConfigManager.load: false for the first fill, true
     * from Reset.
     */
    private fun populateIndicatorData(isDefault: Boolean = false) {
        // A type other than the six listed loads no rows into either adapter.
        when (indicatorType) {
            "MA" -> {
                // For MA, EMA and RSI only the line list is filled and periodAdapter is left as it
                // was, so a fresh dialog's Confirm sets no period fields for them.
                ViewVisibility.show(binding.groupPeriod)
                val config = IndicatorConfigManager.load("MA", isDefault)
                lineAdapter.setList(config.models)
            }

            "EMA" -> {
                ViewVisibility.show(binding.groupPeriod)
                val config = IndicatorConfigManager.load("EMA", isDefault)
                lineAdapter.setList(config.models)
            }

            "KDJ" -> {
                ViewVisibility.hide(binding.groupPeriod)
                val config = IndicatorConfigManager.load("KDJ", isDefault)
                val listOf = mutableListOf<PeriodInfo>()
                // The three rows map to period1, period2 and period3 in this order, matching how
                // Confirm reads them back.
                listOf.add(PeriodInfo(requireContext().getStringRes(R.string.period_label), config.period1))
                listOf.add(PeriodInfo(requireContext().getStringRes(R.string.kdj_period2_label), config.period2))
                listOf.add(PeriodInfo(requireContext().getStringRes(R.string.kdj_period3_label), config.period3))
                periodAdapter.setList(listOf)
                lineAdapter.setList(config.models)
            }

            "RSI" -> {
                ViewVisibility.show(binding.groupPeriod)
                val config = IndicatorConfigManager.load("RSI", isDefault)
                lineAdapter.setList(config.models)
            }


            "BOLL" -> {
                ViewVisibility.hide(binding.groupPeriod)
                val config = IndicatorConfigManager.load("BOLL", isDefault)
                // BOLL has two period rows, so Confirm sets only period1 and period2.
                val listOf = mutableListOf<PeriodInfo>()
                listOf.add(PeriodInfo(requireContext().getStringRes(R.string.period_label), config.period1))
                listOf.add(PeriodInfo(requireContext().getStringRes(R.string.boll_period2_label), config.period2))

                periodAdapter.setList(listOf)
                lineAdapter.setList(config.models)

            }

            "MACD" -> {
                ViewVisibility.hide(binding.groupPeriod)
                val config = IndicatorConfigManager.load("MACD", isDefault)
                val listOf = mutableListOf<PeriodInfo>()
                listOf.add(PeriodInfo(requireContext().getStringRes(R.string.macd_period1_label), config.period1))
                listOf.add(PeriodInfo(requireContext().getStringRes(R.string.macd_period2_label), config.period2))
                listOf.add(PeriodInfo(requireContext().getStringRes(R.string.macd_period3_label), config.period3))

                periodAdapter.setList(listOf)
                lineAdapter.setList(config.models)

            }
        }
    }

    /**
     * The arrow turns from 0° to -180° as the popup opens and returns on dismiss. A picked width
     * is handled by LineWidthPickCallback, which receives the row model, this dialog and the row
     * position.
     */
    private fun showLineWidthPicker(
        selectedLineWidthLayout: RelativeLayout,
        selectedLineWidthIndicator: ImageView,
        item: KLineSetModel,
        position: Int
    ) {
        animateArrowCollapse(selectedLineWidthIndicator)

        // The popup starts from the item's current width and color.
        val sizePop = SizePopup(
            requireContext(),
            item.lineWidth,
            item.lineColor,
            LineWidthPickCallback(item, this@EditIndicatorDialog, position)
        )

        sizePop.setOnDismissListener {
            animateArrowExpand(selectedLineWidthIndicator)
        }
        sizePop.showAtAnchor(selectedLineWidthLayout)
    }

    private fun showLineColorPicker(
        selectedLineColorLayout: RelativeLayout,
        selectedLineColorIndicator: ImageView,
        item: KLineSetModel,
        position: Int
    ) {
        // Animate arrow collapse when showing picker
        animateArrowCollapse(selectedLineColorIndicator)

        // Only the current color is passed in, unlike the width popup, which also gets the width.
        val colorPop = ColorPopup(
            requireContext(),
            item.lineColor,
            LineColorPickCallback(item, this@EditIndicatorDialog, position)
        )

        // Animate arrow expand when hiding picker (using dismiss listener)
        colorPop.setOnDismissListener {
            animateArrowExpand(selectedLineColorIndicator)
        }
        colorPop.showAtAnchor(selectedLineColorLayout)
    }

    /**
     * Replaces period values that are out of [1, 999] with the indicator's default values.
     */
    private fun clampDefaultPeriods(config: KLineSetModelConfig, indicatorName: String) {

        // Line models beyond the indices listed for a type, and period fields a type does not
        // list, are left unchanged.
        when (indicatorType) {
            "MA" -> {
                // MA checks only the first two line models: index 0 falls back to 7 and index 1 to
                // 30, so a row 1 value of 1000 becomes 30.
                for ((index, model) in config.models.withIndex()) {
                    if (index == 0 && !isValidPeriod(model.indicatorNum)) {
                        model.indicatorNum = 7
                    }
                    if (index == 1 && !isValidPeriod(model.indicatorNum)) {
                        model.indicatorNum = 30
                    }
                }
            }

            "EMA" -> {
                // EMA checks three line models, with fallbacks 7, 25 and 99 by index; a fourth
                // model, if present, is not checked.
                for ((index, model) in config.models.withIndex()) {
                    if (index == 0 && !isValidPeriod(model.indicatorNum)) {
                        model.indicatorNum = 7
                    }
                    if (index == 1 && !isValidPeriod(model.indicatorNum)) {
                        model.indicatorNum = 25
                    }
                    if (index == 2 && !isValidPeriod(model.indicatorNum)) {
                        model.indicatorNum = 99
                    }
                }
            }

            "RSI" -> {
                // RSI checks indices 0 to 2, with fallbacks 6, 12 and 24; for example, a 0 at
                // index 2 becomes 24.
                for ((index, model) in config.models.withIndex()) {
                    if (index == 0 && !isValidPeriod(model.indicatorNum)) {
                        model.indicatorNum = 6
                    }
                    if (index == 1 && !isValidPeriod(model.indicatorNum)) {
                        model.indicatorNum = 12
                    }
                    if (index == 2 && !isValidPeriod(model.indicatorNum)) {
                        model.indicatorNum = 24
                    }
                }
            }


            "BOLL" -> {
                // BOLL checks period fields rather than line models; a period1 of 1200 becomes 21,
                // and an invalid period2 becomes 2.
                if (!isValidPeriod(config.period1)) {
                    config.period1 = 21
                }
                if (!isValidPeriod(config.period2)) {
                    config.period2 = 2
                }
            }

            "MACD" -> {
                // MACD falls back to 12, 26 and 9 for period1 to period3.
                if (!isValidPeriod(config.period1)) {
                    config.period1 = 12
                }
                if (!isValidPeriod(config.period2)) {
                    config.period2 = 26
                }
                if (!isValidPeriod(config.period3)) {
                    config.period3 = 9
                }
            }

            "KDJ" -> {
                // KDJ falls back to 9, 3 and 3 for period1 to period3.
                if (!isValidPeriod(config.period1)) {
                    config.period1 = 9
                }
                if (!isValidPeriod(config.period2)) {
                    config.period2 = 3
                }
                if (!isValidPeriod(config.period3)) {
                    config.period3 = 3
                }
            }

        }
    }

    /**
     * Inclusive at both ends: 1 and 999 pass, while 0, negatives and 1000 fail.
     */
    private fun isValidPeriod(value: Int): Boolean {
        return value in 1..999
    }


    /**
     * Animate arrow from -180° back to 0°
     */
    private fun animateArrowExpand(img: View) {
        // Runs when a popup is dismissed, turning the arrow from -180° back to 0° over 300 ms.
        val animator = ValueAnimator.ofFloat(-180f, 0f)
        animator.addUpdateListener { animation ->
            updateArrowExpandRotation(img, animation)
        }
        animator.duration = 300
        animator.start()
    }

    private fun updateArrowExpandRotation(img: View, animation: ValueAnimator) {
        try {
            // animatedValue is a Float because the animator was built with ofFloat.
            val animatedValue = animation.animatedValue as Float
            img.rotation = animatedValue
        } catch (exception: Exception) {
        }
    }

    /**
     * Animate arrow from 0° to -180°
     */
    private fun animateArrowCollapse(img: View) {
        // Started when a popup opens; that popup's dismiss listener runs animateArrowExpand, which
        // brings the arrow back to 0°.
        val animator = ValueAnimator.ofFloat(0f, -180f)
        animator.addUpdateListener { animation ->
            updateArrowCollapseRotation(img, animation)
        }
        animator.duration = 300
        animator.start()
    }

    private fun updateArrowCollapseRotation(img: View, animation: ValueAnimator) {
        try {
            // Same update as in the expand case, applied to the 0° to -180° animator.
            val animatedValue = animation.animatedValue as Float
            img.rotation = animatedValue
        } catch (exception: Exception) {
        }
    }
}
