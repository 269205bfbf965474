package com.finance.skylinef.plugin.plugins

import com.finance.skylinef.plugin.BollDescription
import com.finance.skylinef.plugin.KdjDescription
import com.finance.skylinef.plugin.MaDescription
import com.finance.skylinef.plugin.MacdDescription

import io.flutter.plugin.common.MethodChannel

/**
 * Sends indicator commands to the Dart side of the chart over the delegate channel; every call is
 * a no-op while delegate returns null, and no reply is awaited.
 */
class IndicatorPlugin : BasePlugin() {

    /**
     * These strings are the method names the Dart side matches on, so renaming one breaks that
     * call silently.
     */
    private val methodShowAvg = "showAvg"
    private val methodAddSma = "addSma"
    private val methodAddEma = "addEma"
    private val methodShowBoll = "showBoll"
    private val methodClearMainIndicators = "clearMainIndicators"

    private val methodShowVol = "showVol"

    private val methodShowMacd = "showMacd"
    private val methodShowKdj = "showKdj"

    private val methodAddRsi = "addRsi"
    private val methodAddWilliamR = "addWr"

    private val methodClearSubIndicatorsAndVol = "clearSubIndicatorsAndVol"
    private val methodClearSubIndicators = "clearSubIndicators"

    private val methodSetIndicatorDecimalSize = "setIndicatorDecimalSize"

    /**
     * 显示平均价格线
     * @param cycle 周期
     * @param lineColor 线颜色
     * @param lineWidth 线条宽度
     * @param name 显示的名称
     */
    fun showAvg(
        cycle: Int,
        lineColor: Int,
        lineWidth: Double,
        name: String,
    ) {
        // Average, SMA, EMA, RSI and WR all reuse MaDescription, so they send the same payload
        // shape and differ only by method name.
        delegate?.invokeMethod(
            methodShowAvg,
            MaDescription(cycle, lineColor, lineWidth, name).toJsonObject()
        )

    }

    /**
     * 添加简单移动平均线
     * @param cycle 周期
     * @param lineColor 线颜色
     * @param lineWidth 线条宽度
     * @param name 显示的名称
     */
    fun addSma(
        cycle: Int,
        lineColor: Int,
        lineWidth: Double,
        name: String,
    ) {
        delegate?.invokeMethod(
            methodAddSma,
            MaDescription(cycle, lineColor, lineWidth, name).toJsonObject()
        )

    }

    /**
     * 添加指数移动平均线
     * @param cycle 周期
     * @param lineColor 线颜色
     * @param lineWidth 线条宽度
     * @param name 显示的名称
     */
    fun addEma(
        cycle: Int,
        lineColor: Int,
        lineWidth: Double,
        name: String,
    ) {
        delegate?.invokeMethod(
            methodAddEma,
            MaDescription(cycle, lineColor, lineWidth, name).toJsonObject()
        )

    }

    /**
     * 显示布林带
     * @param uppColor 上轨的颜色
     * @param uppWidth 上轨的宽度
     * @param uppName 上轨显示名称
     * @param midColor 中轨的颜色
     * @param midWidth 中轨的宽度
     * @param midName 中轨显示名称
     * @param lowColor 下轨的颜色
     * @param lowWidth 下轨的宽度
     * @param lowName 下轨显示名称
     * @param cycle 计算时使用的数量
     * @param k 标准差的倍数
     */
    fun showBoll(
        uppColor: Int,
        uppWidth: Double,
        uppName: String,
        midColor: Int,
        midWidth: Double,
        midName: String,
        lowColor: Int,
        lowWidth: Double,
        lowName: String,
        cycle: Int,
        k: Int,
    ) {
        // Arguments are passed by name because many share a type; a positional swap of two colors
        // or widths would still compile.
        delegate?.invokeMethod(
            methodShowBoll, BollDescription(
                uppColor = uppColor,
                midColor = midColor,
                lowColor = lowColor,
                uppWidth = uppWidth,
                midWidth = midWidth,
                lowWidth = lowWidth,
                uppName = uppName,
                midName = midName,
                lowName = lowName,
                cycle = cycle,
                k = k,
            ).toJsonObject()
        )
    }

    /**
     * 清除主指标
     */
    fun clearMainIndicators() {
        // Carries no arguments, so null is sent as the payload.
        delegate?.invokeMethod(methodClearMainIndicators, null)
    }

    /**
     * 显示交易量副图
     */
    fun showVol() {
        delegate?.invokeMethod(methodShowVol, null)
    }

    /**
     * 显示MACD副图
     * @param difColor DIF颜色
     * @param demColor DEM颜色
     * @param macdColor MACD颜色
     * @param difWidth DIF宽度
     * @param demWidth DEM宽度
     * @param difName DIF名称
     * @param demName DEM名称
     * @param macdName MACD名称
     * @param x 快线周期
     * @param y 慢速周期
     * @param z DEA数量
     */
    fun showMacd(
        difColor: Int,
        demColor: Int,
        macdColor: Int,
        difWidth: Double,
        demWidth: Double,
        difName: String,
        demName: String,
        macdName: String,
        x: Int,
        y: Int,
        z: Int,
    ) {
        // x, y and z are passed through unchecked; any ordering between the fast and slow periods
        // is left to the receiver.
        delegate?.invokeMethod(
            methodShowMacd, MacdDescription(
                difColor = difColor,
                demColor = demColor,
                macdColor = macdColor,
                difWidth = difWidth,
                demWidth = demWidth,
                difName = difName,
                demName = demName,
                macdName = macdName,
                x = x,
                y = y,
                z = z,
            ).toJsonObject()
        )
    }

    /**
     * 显示KDJ副图
     * @param kColor K颜色
     * @param dColor D颜色
     * @param jColor J颜色
     * @param kWidth K宽度
     * @param dWidth D宽度
     * @param jWidth J宽度
     * @param kName K名称
     * @param dName D名称
     * @param jName J名称
     * @param cycle 周期
     * @param period1 第一个参数
     * @param period2 第二个参数
     */
    fun showKdj(
        kColor: Int,
        dColor: Int,
        jColor: Int,
        kWidth: Double,
        dWidth: Double,
        jWidth: Double,
        kName: String,
        dName: String,
        jName: String,
        cycle: Int,
        period1: Int,
        period2: Int,
    ) {
        delegate?.invokeMethod(
            methodShowKdj, KdjDescription(
                kColor = kColor,
                dColor = dColor,
                jColor = jColor,
                kWidth = kWidth,
                dWidth = dWidth,
                jWidth = jWidth,
                kName = kName,
                dName = dName,
                jName = jName,
                cycle = cycle,
                period1 = period1,
                period2 = period2,
            ).toJsonObject()
        )
    }

    /**
     * 添加RSI相对强弱数值线
     * @param cycle 周期
     * @param lineColor 线条颜色
     * @param lineWidth 线条宽度
     * @param name 显示名称
     */
    fun addRsi(
        cycle: Int,
        lineColor: Int,
        lineWidth: Double,
        name: String,
    ) {
        // RSI reuses the moving-average description, so its cycle travels in the same field as an
        // MA cycle.
        delegate?.invokeMethod(
            methodAddRsi,
            MaDescription(cycle, lineColor, lineWidth, name).toJsonObject()
        )

    }

    /**
     * 添加威廉指数数值线
     * @param cycle 周期
     * @param lineColor 线条颜色
     * @param lineWidth 线条宽度
     * @param name 显示名称
     */
    fun addWr(
        cycle: Int,
        lineColor: Int,
        lineWidth: Double,
        name: String,
    ) {
        delegate?.invokeMethod(
            methodAddWilliamR,
            MaDescription(cycle, lineColor, lineWidth, name).toJsonObject()
        )

    }

    /**
     * 清除副图和交易量
     */
    fun clearSubIndicatorsAndVol() {
        delegate?.invokeMethod(methodClearSubIndicatorsAndVol, null)
    }

    /**
     * 清除副图
     */
    fun clearSubIndicators() {
        delegate?.invokeMethod(methodClearSubIndicators, null)
    }

    /**
     * 设置指标精度大小
     * @param size 精度大小
     */
    fun setIndicatorDecimalSize(
        size: Int,
    ) {
        // The size goes out as a bare Int rather than a JSON object, unlike the other setters.
        delegate?.invokeMethod(
            methodSetIndicatorDecimalSize, size,
        )
    }
}
