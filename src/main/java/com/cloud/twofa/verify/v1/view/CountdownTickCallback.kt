/*
 * Drives a resend button from a countdown ticker: while ticks remain it shows the count and stays
 * disabled, and on finish it shows the resend label and re-enables.
 */
package com.cloud.twofa.verify.v1.view

import android.widget.TextView
import com.cloud.lib.common.utils.countdown.Ticker
import com.cloud.twofa.R

class CountdownTickCallback(
    private val view: TextView,
    private val activity: TwoFaMultiActivity
) : Ticker.OnTickListener {
    override fun onTick(leftCount: Int, interval: Long, isFinish: Boolean) {
        if (isFinish) {
            view.setText(R.string.twofa_resend)
            view.isEnabled = true
        } else {
            view.text = String.format(activity.getString(R.string.twofa_resend_countdown), leftCount)
            view.isEnabled = false
        }
    }
}
