/*
 * Takes a redirect URI carrying "state" and "code" query parameters and forwards both to the
 * /loginv2/login route with FLAG_ACTIVITY_CLEAR_TOP, then finishes. If either parameter is missing
 * or empty, it shows a toast containing both values and finishes.
 */
package com.binance.cloud.login.ui

import android.content.Intent
import android.os.Bundle
import app.route.RouteNavigator
import com.cloud.lib.common.base.mvvm.BaseActivity
import com.cloud.lib.common.ext.showToast

class BinanceAuthLoginActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val intent = getIntent()
        // With no intent or no data URI, neither branch below runs.
        if (intent != null) {
            val uri = intent.data
            if (uri != null) {
                val state = uri.getQueryParameter("state")
                val code = uri.getQueryParameter("code")
                // Both values must be non-null and non-empty. For example, ?state=abc&code= has an
                // empty code and so takes the error branch.
                if(state != null && state.isNotEmpty() && code != null && code.isNotEmpty()) {
                    RouteNavigator
                        .build("/loginv2/login")
                        .withString("state", state)
                        .withString("code", code)
                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .navigation(this)
                    finish()
                }else{
                    showToast(this, "binance login error! state: ${state}, code: ${code}")
                    finish()
                }
            }
        }
    }
}
