package com.cloud.market.api.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 此数据类跨module调用，必须实现序列化接口
 */
@Parcelize
data class RankingArgument(
    var page : String? = null,
    var selectMarket : String? = null,
) : Parcelable
