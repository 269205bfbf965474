/*
 * Shared string constants covering the default loading style, the theme key and its values, and
 * result statuses.
 */
package com.binance.hybrid.api

/**
 * 第一次请求js打开客户端页面时的样式
 */
const val HYBRID_PROGRESS = "PROGRESS"

const val HYBRID_THEME_KEY = "key"
const val HYBRID_THEME_LIGHT = "light"
const val HYBRID_THEME_DARK = "dark"


const val FAILED = "FAILED"
val SUCCESS = "SUCCESS"
const val USER_CANCEL = "USER_CANCEL" // 用户取消
