/*
 * One ROI history point: a calculation date and an ROI.
 */
package com.cloud.lorladex.model.dto

/**
 * Both fields are nullable but default to zero, so the ROI default is the string "0.0".
 */
data class RoiHistoryBean(
    val calcDate: Long? = 0L,
    val simulateRoi: String? = 0.0.toString()
)
