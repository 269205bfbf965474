/*
 * Marks one frame of a stack trace by appending (CustomException) to its method name, for the
 * throwable, its cause and that cause's cause. trimStackTrace replaces each stack trace in place
 * with the tagged copy, and classNameFilters decides which frame is tagged.
 */
package com.binance.crashlytics

object StackTraceFilter {
    /**
     * 异常上报失败筛选
     */
    var classNameFilters: List<String>? = null

    fun trimStackTrace(throwable: Throwable) {
        // This guard matters: with filters set, tagCustomExceptionFrame reads frame 0, so an empty
        // trace would throw.
        if (throwable.stackTrace.isNotEmpty()) {
            throwable.stackTrace = tagCustomExceptionFrame(throwable).toTypedArray()
        }

        val cause = throwable.cause

        if (cause != null) {
            if (cause.stackTrace.isNotEmpty()) {
                cause.stackTrace = tagCustomExceptionFrame(cause).toTypedArray()
                // The cause's cause is reached only when the cause itself has frames.
                val causeOfCause = cause.cause
                if (causeOfCause != null) {
                    if (causeOfCause.stackTrace.isNotEmpty()) {
                        causeOfCause.stackTrace = tagCustomExceptionFrame(causeOfCause).toTypedArray()
                    }
                }
            }
        }
    }

    /**
     * 给自定义的错误消息加一个标签
     */
    fun tagCustomExceptionFrame(throwable: Throwable): ArrayList<StackTraceElement> {
        val frame = ArrayList(throwable.stackTrace.toList())

        classNameFilters?.let { filtersList ->
            val size = frame.size

            // falls back to the first frame when every frame matches a filter
            var indexOfCustomException = 0

            // Picks the first frame whose class name contains none of the filters. With filters
            // ["java.lang"] and frames java.lang.Thread then com.app.Foo.run, index 1 becomes
            // run(CustomException). An empty filter list picks index 0.
            for (i in 0 until size) {
                var hasMatchFilter = 0

                for (filter in filtersList) {
                    val className = frame[i].className

                    if (!className.contains(filter)) {
                        hasMatchFilter++
                    } else {
                        break
                    }
                }

                if (hasMatchFilter == filtersList.size) {
                    indexOfCustomException = i

                    break
                }
            }

            val classNameOfCustomException: String = frame[indexOfCustomException].className
            val methodName: String = frame[indexOfCustomException].methodName
            val fileName: String? = frame[indexOfCustomException].fileName
            val lineNumber: Int = frame[indexOfCustomException].lineNumber
            frame[indexOfCustomException] =
                StackTraceElement(
                    classNameOfCustomException,
                    "$methodName(CustomException)",
                    fileName,
                    lineNumber
                )
        }
        return frame
    }
}
