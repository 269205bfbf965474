package com.cloud.lib.uikit.datepicker.data

import java.util.Calendar

/**
 * 日期筛选器
 *
 * @param title 显示的日期范围内容
 * @param start 实际日期筛选起始日期
 * @param end 实际日期筛选结束日期
 * @param isChecked 是否被选中
 */
data class DynamicPeriodOption(
    val title: String,
    val start: Calendar,
    val end: Calendar,
    val isChecked: Boolean = false
)
