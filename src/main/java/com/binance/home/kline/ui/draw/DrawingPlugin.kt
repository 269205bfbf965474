package com.binance.home.kline.ui.draw

import drawing.DrawingData
import com.finance.skylinef.plugin.plugins.DrawingType

/**
 * Contract for chart drawing tools. hideAllDrawing and enableDrawingMode take nullable flags, so
 * each implementation decides what null means.
 */
interface DrawingPlugin {

    /**
     * 获取默认画笔设置
     */
    fun getDefaultDrawingConfig()

    /**
     * 开始绘制
     *
     * @param type 线段类型
     */
    fun startDrawing(type: DrawingType)

    /**
     * 删除所有绘制
     */
    fun deleteAllDrawing()

    /**
     * 删除当前选择的线段[DrawingType]
     */
    fun deleteCurrentSelectedDrawing()

    /**
     * 启用连续绘制
     */
    fun enableContinuousDrawing(enable: Boolean)

    /**
     * [隐藏/显示]所有绘制
     *
     * @param hidden 是否隐藏
     */
    fun hideAllDrawing(hidden: Boolean?)

    /**
     * 更新已选中线段配置[DrawingData]
     */
    fun updateSelectedConfig(drawingData: DrawingData)

    /**
     * 启用绘制模式
     *
     * @param enabled 是否启用绘制模式
     */
    fun enableDrawingMode(enabled: Boolean?)
}
