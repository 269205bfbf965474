package com.calvemex.im.core.cache

/**
 * Class storing the user name and photo url
 *
 * @property nickname name
 * @property faceUrl  photo url
 */
data class UserInfo(val nickname:String,val faceUrl:String)
