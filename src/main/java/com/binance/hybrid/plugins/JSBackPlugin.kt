/*
 * Handles a JS bridge request that closes the hosting page and passes a decremented count to
 * BackManager. It reads the integer "amount". A positive value finishes the activity and reports
 * success, while zero, a negative value or unparsable JSON reports failure.
 */
package com.binance.hybrid.plugins

import android.app.Activity
import android.content.MutableContextWrapper
import com.renleria.android.bridge.BaseJSPlugin
import com.binance.base.activity.BaseActivity
import com.binance.hybrid.videochat.BackManager
import org.json.JSONException
import org.json.JSONObject

class JSBackPlugin : BaseJSPlugin() {
    override fun jsCallNative(callbackId: String?, requestParams: String?) {
        try {
            val jsonObject = JSONObject(requestParams)
            var amount = jsonObject.getInt("amount")
            // Example: amount 3 stores 2 in BackManager and finishes this activity.
            if (amount > 0) {
                val contextWrapper = context
                val mutableContextWrapper = contextWrapper as? MutableContextWrapper
                val baseContext = mutableContextWrapper?.baseContext
                // If the context is not a MutableContextWrapper over a BaseActivity, activity is
                // null: nothing finishes, yet the count is still stored and success is reported.
                val activity: Activity? = baseContext as? BaseActivity
                val manager = BackManager.instance
                amount -= 1
                manager.setAmount(amount)
                activity?.finish()
                reportSuccess(callbackId)
            } else {
                reportFail(callbackId)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            reportFail(callbackId)
        }
    }
}
