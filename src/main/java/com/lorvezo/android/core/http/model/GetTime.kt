package com.lorvezo.android.core.http.model

import androidx.annotation.Keep

/**
 * 服务端返回数据
 */
@Keep
data class GetTime(val timestamp: Long)
