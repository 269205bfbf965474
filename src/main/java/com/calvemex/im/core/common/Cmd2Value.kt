/*
 * Pairs a command string with an optional payload of any type.
 */
package com.calvemex.im.core.common

data class Cmd2Value(val cmd:String,val value:Any? = null)
