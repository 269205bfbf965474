/*
 * Runs the block that matches AppProfile.site, TR or Toko; any other site, or a null block, runs
 * nothing.
 */
package com.cloud.lib.common.sitediff

import com.cloud.lib.common.AppProfile

interface IPageNavigator {
    fun processOn(tr: (() -> Unit)? = null, toko: (() -> Unit)? = null) {
        if (AppProfile.site == AppProfile.Site.TR) {
            tr?.invoke()
        } else if (AppProfile.site == AppProfile.Site.Toko) {
            toko?.invoke()
        }
    }
}
