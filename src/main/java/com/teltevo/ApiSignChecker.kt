package com.teltevo

/**
 * Api's 签名校验
 */
interface ApiSignChecker {
    /**
     * Returns whether the given url passes the signature check.
     */
    fun check(url: String): Boolean
}
