/*
 * Produces a short "Class_method_lLine" label for the first stack frame that is outside the
 * excluded packages. Frames whose text contains "StackUtils" are skipped as well, so the helper
 * does not label itself. It returns an empty string when there is no frame.
 */
package com.misanor.thread.elasticexecutor

object StackUtils {
    private const val ELASTIC_EXECUTOR_PKG_NAME = "com.misanor.thread.elasticexecutor"
    private const val TAG = "StackUtils"

    private fun getStackClassMethodName(element: StackTraceElement?): String {
        return element?.let {
            //取类名的最后一段
            val className = it.className.split(".").last()
            return "${className}_${it.methodName}_l${it.lineNumber}"
        }?:""
    }

    /**
     * excludePkgList:排除包名，返回栈中第一个不在排除包名内的栈；
     * 都被排除时返回栈底
     */
    fun getAvailableStackClassAndMethodName(excludePkgList: List<String> = mutableListOf(
        ELASTIC_EXECUTOR_PKG_NAME)): String {
        Throwable().stackTrace.run {
            if(isEmpty()){
                return ""
            }
            forEach {
                if(excludePkgList.isEmpty()) {
                    // With an empty exclude list, the first frame is returned, and that frame is
                    // this method's own.
                    return getStackClassMethodName(it)
                }
                val pkgExculation = excludePkgList.any { pkg -> it.toString().contains(pkg) } || it.toString().contains(TAG)
                if(!pkgExculation){
                    return getStackClassMethodName(it)
                }
            }
            // When every frame is excluded, the bottom frame of the stack is labelled instead.
            val defaultIndex = size - 1
            return getStackClassMethodName(this[defaultIndex])
        }
    }


}
