/*
 * Returns the TR block's result on site TR and Toko's otherwise; a null block or null result fails
 * the !! assertion.
 */
package com.cloud.lib.common.sitediff

import com.cloud.lib.common.AppProfile

interface ISiteDiffComparator {
    fun <T> processOn(tr: (() -> T)? = null, toko: (() -> T)? = null): T {
        return (if (AppProfile.site == AppProfile.Site.TR) {
            tr?.invoke()
        } else {
            toko?.invoke()
        })!!
    }
}
