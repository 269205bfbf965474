/*
 * Screen where the user tunes the main chart and sub-indicator heights with two sliders, each
 * resizing a preview image while it moves. setUpViews binds the layout. work then reads saved
 * percents and pixel heights from a lazily loaded KlineIndicatorHeightChangeDataBlock to set up
 * the sliders and previews. The seek listeners resize the previews while dragging and save the
 * fraction on release. On pause, the activity pushes the saved heights, passed through
 * DimensionUtils.convertHeight, back into the block as a KlineIndicatorHeight.
 */
package com.binance.home.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.binance.base.activity.BaseAppActivity
import com.binance.home.R
import com.binance.home.databinding.MarketDetailActivityChartHeightSettingBinding
import com.binance.home.kline.model.KlineIndicatorHeight
import com.binance.home.kline.model.KlineIndicatorHeightChangeDataBlock
import com.velnenor.android.uikit.slider.KitSlider
import app.telbenor.loadDataBlock
import com.cloud.lib.uikit.ext.DimensionUtils
import seekbar.OnSeekChangeListener
import app.slider.SeekParams

/**
 * Reached through this router path rather than a direct class reference.
 */
@Route(path = "/kline/height_setting")
class ChartHeightSettingActivity : BaseAppActivity() {
    override var tag: String = ChartHeightSettingActivity::class.java.simpleName
    override var hasToolbar = true
    override var layoutResId = R.layout.market_detail_activity_chart_height_setting

    var binding: MarketDetailActivityChartHeightSettingBinding? = null

    /**
     * Errors, progress dialogs, toasts and toolbar progress from the base class are all turned
     * into no-ops here.
     */
    override fun handleThrowable(e: Throwable) = Unit

    override fun getStatusBarColor() = R.color.statusBarBackground

    override fun showProgressDialog() = Unit
    override fun hideProgressDialog(force: Boolean) = Unit
    override fun showToast(message: String, durationLong: Boolean, leftIconResId: Int) = Unit
    override fun showToolbarProgress() = Unit

    /**
     * Looked up once, on first use by onPause or work; the result can be null, so every caller
     * checks it.
     */
    private val blockLazy = lazy { loadDataBlock(KlineIndicatorHeightChangeDataBlock::class.java) }
    private fun getDataBlock() = blockLazy.value

    override fun onPause() {
        super.onPause()
        // Runs on each pause, so leaving the screen republishes whatever the release handlers last
        // saved, not the in-drag preview.
        getDataBlock()?.let {
            it.setValue(
                KlineIndicatorHeight(
                    DimensionUtils.convertHeight(it.getCurrentSavedHeight().toInt()),
                    DimensionUtils.convertHeight(it.getCurrentSavedSubIndicatorHeight().toInt())
                )
            )
        }
    }

    override fun setUpViews(savedInstanceState: Bundle?) {
        val rootView = findViewById<View>(R.id.chart_height_setting_root)
        // A failed bind leaves the binding unset instead of crashing.
        binding = kotlin.runCatching {
            rootView?.let {
                MarketDetailActivityChartHeightSettingBinding.bind(
                    it.findViewById<View>(R.id.chart_height_setting_root)
                )
            }
        }.getOrNull()
        // The back icon closes the screen; with no binding, no handler is set.
        binding?.titleBar?.setLeftIconClick { finish() }
    }

    class MainChartSeekListener(
        private val binding: MarketDetailActivityChartHeightSettingBinding,
        private val block: KlineIndicatorHeightChangeDataBlock
    ) : OnSeekChangeListener {
        /**
         * Saving happens only on release; a drop at 120 stores 1.2 as the main chart fraction.
         */
        override fun onStopTrackingTouch(seekBar: KitSlider?) {
            if (seekBar != null) {
                val progress = seekBar.progress
                block.saveCurrentHeightPercent(progress.toFloat() / 100)
            }
        }

        override fun onSeeking(seekParams: SeekParams?) {
            if (seekParams != null) {
                // Assigning layoutParams back, not just changing the height, makes the view lay
                // itself out again.
                val layoutParams = binding.ivChartHeightMainChart.layoutParams
                val progress = seekParams.progressValue
                val calculatedHeight = block.calculateHeight(progress / 100)
                layoutParams.height = calculatedHeight.toInt()
                binding.ivChartHeightMainChart.layoutParams = layoutParams
            }
        }
    }


    /**
     * Same flow as MainChartSeekListener, but for the sub-indicator preview and its saved
     * fraction.
     */
    class SubChartSeekListener(
        private val binding: MarketDetailActivityChartHeightSettingBinding,
        private val block: KlineIndicatorHeightChangeDataBlock
    ) : OnSeekChangeListener {
        override fun onStopTrackingTouch(seekBar: KitSlider?) {
            if (seekBar != null) {
                val number = seekBar.progress
                block.saveCurrentSubIndicatorHeightPercent(number.toFloat() / 100)
            }
        }

        override fun onSeeking(seekParams: SeekParams?) {
            if (seekParams != null) {
                val layoutParams = binding.ivChartHeightSubChart.layoutParams
                val progress = seekParams.progressValue
                val subIndicatorHeight = block.calculateSubIndicatorHeight(progress / 100)
                layoutParams.height = subIndicatorHeight.toInt()
                binding.ivChartHeightSubChart.layoutParams = layoutParams
            }
        }
    }

    override fun work(savedInstanceState: Bundle?) {
        getDataBlock()?.let { block ->
            val binding = this.binding ?: return
            binding.apply {
                // Sliders show the saved height as a percentage.
                ksMainChartHeight.apply {
                    // A range of 65 to 135 keeps saved fractions between 0.65 and 1.35 after the
                    // divide by 100; a saved 1.0 starts the thumb at 100.
                    setMax(135f)
                    setMin(65f)
                    setProgress(block.getCurrentSavedHeightPercent() * 100)
                    setOnSeekChangeListener(
                        MainChartSeekListener(
                            binding, block
                        )
                    )
                }

                ivChartHeightMainChart.apply {
                    val layoutParams = layoutParams
                    // The preview starts at the saved pixel height, so it matches the slider
                    // before any drag.
                    layoutParams.height = block.getCurrentSavedHeight().toInt()
                    this.layoutParams = layoutParams
                }

                ksSubChartHeight.apply {
                    setMax(135f)
                    setMin(65f)
                    setProgress(block.getCurrentSavedSubIndicatorHeightPercent() * 100)
                    setOnSeekChangeListener(
                        SubChartSeekListener(
                            binding,
                            block
                        )
                    )
                }

                // Same starting sync for the sub-indicator preview.
                ivChartHeightSubChart.apply {
                    val layoutParams = layoutParams
                    layoutParams.height = block.getCurrentSavedSubIndicatorHeight().toInt()
                    this.layoutParams = layoutParams
                }
            }
        }
    }
}
