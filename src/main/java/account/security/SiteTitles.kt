/*
 * Builds site-specific texts from string resources; each method formats its template with the
 * current site's name, except getTitle on the TR site, which returns its template unformatted.
 */
package account.security

import android.content.Context
import com.cloud.account.R
import com.cloud.lib.common.AppProfile

object SiteTitles {
  @JvmStatic
  fun getTitle(context: Context): String {
    return if (AppProfile.isTRSite()) {
      context.getString(R.string.H)
    } else {
      val siteTitle = context.getString(R.string.H)
      String.format(siteTitle, AppProfile.site.siteName)
    }
  }

  @JvmStatic
  fun getSiteMessage(context: Context): String {
    val siteMsg = context.getString(R.string.I)
    return String.format(siteMsg, AppProfile.site.siteName)
  }

  @JvmStatic
  fun getSiteNotice(context: Context): String {
    val siteNotice = context.getString(R.string.J)
    return String.format(siteNotice, AppProfile.site.siteName)
  }
}
