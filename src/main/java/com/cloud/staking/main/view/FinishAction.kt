/*
 * Closes the given subscribe activity each time it is invoked.
 */
package com.cloud.staking.main.view

/**
 * 关闭订阅页面的回调
 */
class FinishAction(
    private val activity: StakingSubscribeActivity
) : () -> Unit {

    override fun invoke() {
        activity.finish()
    }
}
