/*
 * Callback for item taps and long presses, giving the view, which may be null, and its position.
 */
package com.binance.crashhunter.activity.adapter

import android.view.View

interface OnItemClickListener {
    fun onItemClick(view: View?, position: Int)
    fun onLongClick(view: View?, position: Int)
}
