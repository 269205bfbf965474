package com.cloud.lite.main.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class LiteFragmentLookup(private val view: HomeFunctionView) : () -> Fragment? {
    override fun invoke(): Fragment? {
        // Throws if the context is not a FragmentActivity. The lite home whose views are being made: the lite
        // container adds it under the tag "lite", the main screen's pager (its buy/sell tab) under its page's tag.
        return (view.context as FragmentActivity).supportFragmentManager.fragments.lastOrNull { it is LiteMainFragment && it.view == null }
    }
}
