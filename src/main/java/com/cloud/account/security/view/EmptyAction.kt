/*
 * No-op callback for places that need a function returning Unit.
 */
package com.cloud.account.security.view

object EmptyAction: () -> Unit {
    override fun invoke() { }
}
