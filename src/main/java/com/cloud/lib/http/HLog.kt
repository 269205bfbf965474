/*
 * Logging facade with a mutable default tag and a debug switch. The single-message methods v, w,
 * d, e and i forward to their overloads that take a tag.
 */
package com.cloud.lib.http

/**
 * 日志打印
 */
object HLog {

    @JvmField
    var tag = "Northwind-App"

   /**
    * Gates printStackTrace and the other debug-only methods; it defaults to true.
    */
   @JvmField
   var isDebug = true

     @JvmStatic
     fun v(message: String) {
         v(tag, message)
    }

     @JvmStatic
     fun v(tag: String,message: String) {

    }


    @JvmStatic
    fun w(message: String) {
        w(tag, message)
    }

     @JvmStatic
     fun w(tag: String,message: String) {

    }

    @JvmStatic
    fun d(message: String) {
        d(tag, message)
    }

     @JvmStatic
     fun d(tag: String,message: String) {


    }

    @JvmStatic
    fun e(message: String) {
        e(tag, message)
    }

     @JvmStatic
     fun e(tag: String,message: String) {

    }

    @JvmStatic
    fun i(message: String) {
        i(tag, message)
    }

     @JvmStatic
     fun i(tag: String,message: String) {



    }

     @JvmStatic
     fun printStackTrace(throwable: Throwable) {
        // Prints the throwable's stack trace to standard error only while isDebug is true.
        if (isDebug) {
            throwable.printStackTrace()
        }
    }


    @JvmStatic
    fun printStackTrace(tag: String) {
        if (!isDebug) return
        val stackTrace = Thread.currentThread().stackTrace
        for (aStackTrace in stackTrace) {
            aStackTrace.toString()

        }
    }


    @JvmStatic
    fun e(className: String, methodName: String, message: String?) {
        if (isDebug) {
            val sb = StringBuilder()
            sb.append(className).append("#").append(methodName).append("()")

        }
    }


}
