package com.binance.crashhunter.activity.view

import android.content.Context
import android.view.View

/** A crash trigger of the crash list (CrashListActivity): a view that fails when the window measures it. */
class ExceptionView(context: Context) : View(context) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        throw RuntimeException("This is an exception in View.onMeasure")
    }
}
