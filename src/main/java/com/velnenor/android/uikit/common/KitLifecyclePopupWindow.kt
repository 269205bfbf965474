package com.velnenor.android.uikit.common

/** The kit's popups are the lifecycle-aware popup window of this package. */
typealias KitLifecyclePopupWindow = LifecyclePopupWindow
