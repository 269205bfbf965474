package com.binance.crashhunter.activity.view

import android.content.Context
import android.widget.Toast

/**
 * A crash trigger of the crash list (CrashListActivity): a toast made with the constructor, not Toast.makeText, so
 * it has no view of its own for setText and show (which fail where the system does not draw text toasts).
 */
class ErrorToast(context: Context) : Toast(context)
