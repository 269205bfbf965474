/*
 * Converts between drag percents and saved chart heights for the main K-line chart and the
 * sub-indicator chart. Heights are saved in px through SettingsProvider. Reads fall back to the
 * default when the saved value is outside the min to max range, and getValue reports both heights
 * in dp. Each delta equals its default dp value, so a percent of 1.0 maps to the default height
 * and saving a percent then reading it back returns it within range.
 */
package com.binance.home.kline.model

import com.data.telbenor.SimpleDataBlock

import app.indicator.userMainIndicatorHeight
import app.indicator.userSubIndicatorHeight
import app.indicator.setUserMainIndicatorHeight
import app.indicator.setUserSubIndicatorHeight

import settings.SettingsProvider

import dimension.dpToPx
import dimension.pxToDp

/**
 * K线指标高度[主图&副图]
 */
class KlineIndicatorHeightChangeDataBlock : SimpleDataBlock<KlineIndicatorHeight>() {

    /**
     * All limits are converted from dp once at construction; with deltas of 300 and 80 dp, valid
     * percents run about 0.65 to 1.35 for both charts (195/300, 405/300, 52/80, 108/80).
     */
    private val klineHeightMin = KLINE_HEIGHT_MIN_DP.dpToPx()
    private val klineHeightMax = KLINE_HEIGHT_MAX_DP.dpToPx()
    private val klineHeightDelta = 300f.dpToPx()
    private val defaultKlineHeight = KLINE_HEIGHT_DEFAULT_DP.dpToPx()
    private val subIndicatorHeightMin = SUB_INDICATOR_HEIGHT_MIN_DP.dpToPx()
    private val subIndicatorHeightMax = SUB_INDICATOR_HEIGHT_MAX_DP.dpToPx()
    private val subIndicatorHeightDelta = 80f.dpToPx()
    private val subIndicatorDefaultHeight = SUB_INDICATOR_HEIGHT_DEFAULT_DP.dpToPx()

    /**
     * 获取当前拖拽的高度
     */
    fun calculateHeight(heightPercent: Float): Float {
        return klineHeightDelta * heightPercent
    }

    /**
     * 获取当前副图指标拖拽的高度
     */
    fun calculateSubIndicatorHeight(heightPercent: Float): Float {
        return subIndicatorHeightDelta * heightPercent
    }

    override fun refresh() {

    }

    override fun getValue(): KlineIndicatorHeight =
        KlineIndicatorHeight(
            pxToDp(getCurrentSavedHeight().toInt()),
            pxToDp(getCurrentSavedSubIndicatorHeight().toInt()),
        )

    /**
     * 保存当前的高度
     */
    private fun saveCurrentHeight(heightToSave: Float) {
        // Skips the write when the new height equals the height that is read back now.
        if (heightToSave != getCurrentSavedHeight()) {
            SettingsProvider.setUserMainIndicatorHeight(heightToSave)
        }
    }

    /**
     * 保存当前的副图指标高度
     */
    private fun saveCurrentSubIndicatorHeight(heightToSave: Float) {
        if (heightToSave != getCurrentSavedSubIndicatorHeight()) {
            SettingsProvider.setUserSubIndicatorHeight(heightToSave)
        }
    }

    fun getCurrentSavedHeight(): Float {
        // The value is truncated to Int before the range check, so the comparison and result use
        // whole pixels.
        val userDefineHeight = SettingsProvider.userMainIndicatorHeight.toInt()
        return (if (userDefineHeight > klineHeightMax || klineHeightMin > userDefineHeight) {
            defaultKlineHeight
        } else {
            userDefineHeight
        }).toFloat()
    }

    fun getCurrentSavedHeightPercent(): Float {
        // E.g. the default 300 dp height gives 1.0 here.
        return getCurrentSavedHeight() / klineHeightDelta
    }

    fun getCurrentSavedSubIndicatorHeight(): Float {
        val userDefineHeight = SettingsProvider.userSubIndicatorHeight.toInt()
        return (if (userDefineHeight > subIndicatorHeightMax || subIndicatorHeightMin > userDefineHeight) {
            subIndicatorDefaultHeight
        } else {
            userDefineHeight
        }).toFloat()
    }

    fun getCurrentSavedSubIndicatorHeightPercent(): Float {
        return getCurrentSavedSubIndicatorHeight() / subIndicatorHeightDelta
    }

    override fun isEmpty(): Boolean {
        return value == null
    }

    fun saveCurrentHeightPercent(heightPercent: Float) {
        // The percent is not clamped, so an out-of-range height is saved and then replaced by the
        // default on read.
        saveCurrentHeight(calculateHeight(heightPercent))
    }

    fun saveCurrentSubIndicatorHeightPercent(heightPercent: Float) {
        saveCurrentSubIndicatorHeight(calculateSubIndicatorHeight(heightPercent))
    }

}
