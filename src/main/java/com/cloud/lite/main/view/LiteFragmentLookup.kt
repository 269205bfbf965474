package com.cloud.lite.main.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class LiteFragmentLookup(private val view: HomeFunctionView) : () -> Fragment? {
    override fun invoke(): Fragment? {
        // Throws if the context is not a FragmentActivity; returns null when no fragment is tagged
        // "lite".
        return (view.context as FragmentActivity).supportFragmentManager.findFragmentByTag("lite")
    }
}
