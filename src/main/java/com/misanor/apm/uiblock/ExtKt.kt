/*
 * Derives page tags from the runtime class of an activity or fragment, short or fully qualified,
 * and checks for fragments that hold views.
 */
package com.misanor.apm.uiblock

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

internal fun FragmentActivity.getPageTag(): String {
    return javaClass.simpleName
}

internal fun FragmentActivity.getPageFullTag(): String {
    return javaClass.name
}

/**
 * False for a null activity or when no fragment has a view.
 */
internal fun FragmentActivity?.hasViewFragment(): Boolean {
    return this?.supportFragmentManager?.fragments?.findLast {
        it.view != null
    } != null
}

internal fun Fragment.getPageTag(): String {
    return javaClass.simpleName
}

internal fun Fragment.getPageFullTag(): String {
    return javaClass.name
}
