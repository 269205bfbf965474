package com.cloud.lib.common.ext

import android.content.Context
import android.content.Intent
import com.x.library.web.WebActivity

/**
 * Opens the app's web page (WebActivity) on the url, with the title in its bar, as
 * BaseDialogFragment.navigateToWeb does from a dialog.
 */
fun Context.navigateToWeb(url: String, title: String) {
    val webIntent = Intent(this, WebActivity::class.java)
    webIntent.putExtra("webUrl", url)
    webIntent.putExtra("title", title)
    startActivity(webIntent)
}
