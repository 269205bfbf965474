/*
 * Value type for one entry; recommend defaults to false, while enabled and clickAction default to
 * null.
 */
package com.cloud.account.security.data

data class MainFunctionItem(val icon:Int, val name:Int, val recommend:Boolean = false, val enabled:Boolean? = null,
                            val clickAction:(()->Unit)?=null)
