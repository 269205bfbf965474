package com.velnenor.android.uikit.dialogs

/** The kit's dialogs take the same tip-image sizes as the common widgets. */
typealias TIPSize = com.cloud.lib.common.widget.TIPSize
