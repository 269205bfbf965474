/*
 * Holds one read-only integer expiry value, named as counted in seconds.
 */
package com.calvemex.im.core.model

class ExpiredTime(val ExpireTimeSeconds: Int)
