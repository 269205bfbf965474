/*
 * Zero-argument function object that builds a new MissionViewModel on each call.
 */
package com.cloud.account.learnearn.viewmodel

object ComputedValueFactory : () -> MissionViewModel {
    override fun invoke(): MissionViewModel {
        return MissionViewModel()
    }
}
