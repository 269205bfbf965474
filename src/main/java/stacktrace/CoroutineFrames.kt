/*
 * Builds a synthetic stack frame named from a tag and a method name, taking the file and line from
 * the throwable's top frame.
 */
package stacktrace

object CoroutineFrames {
	const val COROUTINE_TAG = "_COROUTINE"  //程序内部标示

	@JvmStatic
	fun buildStackTraceElement(e: Throwable, methodName: String): StackTraceElement {
		val stackTrace = e.stackTrace
		// An empty stack trace makes this index throw.
		val trace = stackTrace[0]
		return StackTraceElement(
			COROUTINE_TAG + "." + methodName,  //类名，由标示和方法名组成
			"_",  //方法名的显示，原方法名被替换了
			trace.fileName,  //该方法所在文件
			trace.lineNumber //该方法的行号
		)
	}

	@JvmStatic
	fun createStackTraceElement(e: Throwable, methodName: String): StackTraceElement {
		return buildStackTraceElement(e, methodName)
	}
}
