/*
 * Holds one relative request path, without a leading slash, for callers that build API requests.
 */
package com.cloud.lib.common.constant

object CommonUrls {
    const val GEETEST_REGISTER = "v1/validate/register"
}
