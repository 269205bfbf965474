package com.velnenor.android.uikit.ext

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Shows the dialog now, also after the host saved its state (where show() throws): then the
 * transaction is committed allowing state loss. An added dialog is not shown twice.
 */
fun DialogFragment.showAllowStateLoss(manager: FragmentManager, tag: String?) {
    if (isAdded || manager.isDestroyed) return
    if (!manager.isStateSaved) {
        showNow(manager, tag)
    } else {
        manager.beginTransaction().add(this, tag).commitNowAllowingStateLoss()
    }
}

/** As showAllowStateLoss, but the transaction runs with the manager's next pending ones. */
fun DialogFragment.showAllowStateLossAsync(manager: FragmentManager, tag: String?) {
    if (isAdded || manager.isDestroyed) return
    if (!manager.isStateSaved) {
        show(manager, tag)
    } else {
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
    }
}
