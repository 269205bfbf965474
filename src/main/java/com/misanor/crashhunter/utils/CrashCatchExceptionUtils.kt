/*
 * Decides whether a thrown exception fits a CatchException, passing when any one test holds: same
 * type name, exactly equal message, or a stack frame with the given class and, if set, method. The
 * stack test checks the exception's own trace and then each cause's trace in turn. Failures during
 * that walk are logged and count as no match.
 */
package com.misanor.crashhunter.utils

import com.misanor.crashhunter.hunter.CatchException
import com.misanor.crashhunter.hunter.IHunterInterceptor

object CrashCatchExceptionUtils {

    private fun matchStack(caughtException: CatchException, stes: Array<StackTraceElement>?): Boolean {
        if (stes == null || stes.size == 0) {
            return false
        }
        // With neither className nor methodName set, the entry describes no frame, so the stack
        // test fails at once.
        val argException =
            if (caughtException.className.isNullOrEmpty() && caughtException.methodName.isNullOrEmpty()) {
                null
            } else {
                caughtException
            } ?: return false
        var index = stes.size - 1
        while (index >= 0) {
            val stackTraceElement = stes[index]
            // Class names must be equal, and a null className never equals a frame's class, so
            // methodName alone cannot match.
            if (stackTraceElement.className == argException.className) {
                if (argException.methodName.isNullOrEmpty() || stackTraceElement.methodName == argException.methodName) {
                    return true
                }
            }
            if (index == 0) {
                return false
            }
            index--
        }
        return false
    }

    /**
     * @return 当前异常跟之前注册的异常是否吻合
     */
    fun checkCaughtException(
        hunterInterceptor: IHunterInterceptor,
        caughtException: CatchException,
        e: Throwable
    ): Boolean {
        val isThisTypeException =
            e.javaClass.getSimpleName() == caughtException.exceptionClassName || e.javaClass.name == caughtException.exceptionClassName
        // A null configured message makes this false, and otherwise the two messages must be
        // equal, so a null e.message is also false.
        val isThisMessage = caughtException.message?.equals(e.message) == true
        val isThisException = matchStacks(caughtException, e)

        if (isThisTypeException || isThisMessage || isThisException) {
            LogUtils.log("hunterInterceptor: $hunterInterceptor checkCaughtException success, isThisTypeException:$isThisTypeException, isThisMessage:$isThisMessage, isThisException:$isThisException")
        }
        return isThisTypeException || isThisMessage || isThisException
    }

    fun matchStacks(caughtException: CatchException, exception: Throwable): Boolean {
        try {
            var cause: Throwable? = exception
            var stesCause: Array<StackTraceElement>? = exception.stackTrace
            while (stesCause != null) {
                if (matchStack(caughtException, stesCause)) {
                    return true
                }
                cause = cause?.cause
                // The loop stops once a cause is null, so the last exception in the chain supplies
                // the last trace checked.
                stesCause = cause?.stackTrace ?: break
            }
        } catch (t: Throwable) {
            LogUtils.log("${CrashCatchExceptionUtils::class.java.getSimpleName()} matchStacks failed: " + t.message)
        }
        return false
    }

}
