package com.cloud.lib.common.widget.guide

import androidx.annotation.IntDef

/**
 * The outline drawn round a guide step's highlighted view (NewbieBubbleMaskView): -1 none,
 * 1 dashed, 2 solid line.
 */
@IntDef(-1, 1, 2)
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY, AnnotationTarget.FIELD)
annotation class OptHighlightStyle
