/*
 * Sign checker whose check answers false for every URL given.
 */
package com.teltevo

object NoApiSignChecker : ApiSignChecker {
    override fun check(url: String) = false
}
