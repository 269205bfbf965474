/*
 * Layout callback that ignores the ConstraintLayout it receives.
 */
package com.cloud.auth.register.view

import androidx.constraintlayout.widget.ConstraintLayout

object NoOpLayoutListener : (ConstraintLayout) -> Unit {
    override fun invoke(it: ConstraintLayout) {
    }
}
