package com.cloud.lib.common.widget.guide

import android.graphics.RectF
import com.cloud.lib.common.R
import com.cloud.lib.common.ext.getDimenRes
import com.cloud.lib.common.utils.AppUtils
import dimension.dpToPx

/**
 * 虚线框内边距
 */
val defaultDashMaskGap = RectF(dpToPx(5).toFloat(), dpToPx(5).toFloat(), dpToPx(5).toFloat(), dpToPx(5).toFloat())

/**
 * 高亮区偏移量
 */
val defaultHighLightAdjustRectF = RectF(
    AppUtils.context.getDimenRes(R.dimen.nd_15),
    AppUtils.context.getDimenRes(R.dimen.nd_12),
    AppUtils.context.getDimenRes(R.dimen.d_15),
    AppUtils.context.getDimenRes(R.dimen.d_12)
)
