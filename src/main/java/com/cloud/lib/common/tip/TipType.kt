package com.cloud.lib.common.tip

/**
 * Marks an Int that is a tip position of the server's common tips.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER)
annotation class TipType
