/*
 * Supplies CreationExtras for view-model creation: the producer's extras when a producer is given,
 * otherwise the activity's default extras.
 */
package com.cloud.staking.main.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * 优先使用 extrasProducer 提供的 CreationExtras，否则回退到 Activity 默认值
 */
class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
