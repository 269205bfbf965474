/*
 * URL fragments whose failures FirebaseUtil keeps out of Crashlytics reports.
 */
package com.cloud.lib.common.apm

object WhiteList {

    val URL_WHITE_LIST = arrayListOf(
        "maintenance/api/check.json",
        "api/v3/depth"
    )

}
