/*
 * Supplies a new ZenroDorState on each call, as a singleton function object.
 */
package com.cloud.market.ranking.viewmodel

object LiveDataFactory : () -> ZenroDorState {
    override fun invoke(): ZenroDorState = ZenroDorState()
}
