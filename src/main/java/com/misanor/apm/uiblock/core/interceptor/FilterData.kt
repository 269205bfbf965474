package com.misanor.apm.uiblock.core.interceptor

/**
 * 过滤数据
 */
data class FilterData(
    val pageName: String,
    val isFilter: Boolean,
    val filterReason: String
)
