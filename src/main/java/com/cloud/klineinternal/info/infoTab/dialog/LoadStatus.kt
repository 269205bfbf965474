package com.cloud.klineinternal.info.infoTab.dialog

/**
 * The state that SingleTypeAdapter's footer shows: a spinner while a page loads, or its text when
 * more can be asked for or the list has ended.
 */
internal enum class LoadStatus {
    LOADING,
    HAS_MORE,
    END
}
