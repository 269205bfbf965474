/*
 * Holds the hosts and path entries for one cache policy type. For a URI on one of those hosts, it
 * finds the configured entry that shares the most segments with the URI's path, counted position
 * by position. longestPath returns that prefix, "/" when only a root entry matched, or empty text.
 */
package com.binance.hybrid.videochat

import android.net.Uri

abstract class WebViewCachePolicy {

    private val mDomains = ArrayList<String>()

    private val mPaths = ArrayList<String>()

    abstract fun type(): String

    /**
     * Both lists are replaced wholesale; with an empty domain list every lookup returns empty
     * text.
     */
    fun update(domains: List<String>, paths: List<String>) {
        mDomains.clear()
        mDomains.addAll(domains)
        mPaths.clear()
        mPaths.addAll(paths)
    }

    fun longestPath(uri: Uri): String {
        val host = uri.host
        if (host != null && mDomains.contains(host)) {
            val path = uri.path
            var match = 0
            val pathSegments = uri.pathSegments
            var rootMatched = false
            mPaths.forEach { p ->
                // 忽略不符合的路径
                if (!p.startsWith("/")) {
                    return@forEach
                }

                if (p == "/") {
                    rootMatched = true
                    return@forEach
                }

                // Without a path nothing but the root entry can match
                if (path.isNullOrBlank()) {
                    return@forEach
                }

                // Slashes are left as they are while other reserved characters are percent-encoded
                // before the substring check and the segment comparison.
                val encodedP = Uri.encode(p, "/")
                if (path.contains(encodedP)) {
                    var eIndex = 0
                    var segMatch = 0
                    // This counts entry segments equal to the URI's segment at the same index; for
                    // example, entry /a/b against path /a/b/c gives 2.
                    encodedP.substring(1).split("/").forEach { seg ->
                        if (pathSegments.getOrNull(eIndex) == seg) {
                            segMatch++
                        }
                        eIndex++
                    }
                    if (segMatch > match) {
                        match = segMatch
                    }
                }
            }

            // A root entry is used only when no other entry matched any segment.
            if (rootMatched && match == 0) {
                return "/"
            }

            // The prefix is rebuilt from the URI's own segments, and match never exceeds their
            // count; for example, match 2 on /a/b/c gives /a/b, and match 0 with no root entry
            // gives empty text.
            val sb = StringBuilder()
            var sIndex = 0
            while (sIndex < match) {
                sb.append("/").append(pathSegments[sIndex])
                sIndex++
            }
            return sb.toString()
        }
        return ""
    }
}
