package app.defaults

import device.probe.DeviceEnvironment
import fennozo.HookDetector
import strings.StringDecoder

object EnvironmentChecker2 {
    fun getLog(): String {
        val getMethod = DeviceEnvironment.propertyGetMethod
        val callers = HookDetector.getInstance().findHookCallers() as HashMap<String, List<String>>
        val entries = StringBuilder()
        if (callers.isNotEmpty()) {
            for (className in callers.keys) {
                val hitList = callers[className] as ArrayList<String>
                if (hitList.size > 0) {
                    for (msg in hitList) {
                        entries.append("$msg\n\n")
                    }
                }
            }
        }
        return entries.toString()
    }

    fun isHooked(): Boolean {
        val getMethod = DeviceEnvironment.propertyGetMethod
        return try {
            val className = StringDecoder.instance.decode(byteArrayOf(), byteArrayOf())
            val objClass = Class.forName(className)
            val methodName = StringDecoder.instance.decode(byteArrayOf(), byteArrayOf())
            val method = objClass.getDeclaredMethod(methodName, String::class.java)
            method.isAccessible = true
            val key = StringDecoder.instance.decode(byteArrayOf(), byteArrayOf())
            val value = method.invoke(null, key)
            value != null
        } catch (ignored: Exception) {
            false
        }
    }

    fun hasMarker(): Boolean {
        val log = getLog()
        return log.contains(StringDecoder.instance.decode(byteArrayOf(), byteArrayOf())) ||
            log.contains(StringDecoder.instance.decode(byteArrayOf(), byteArrayOf())) ||
            log.contains(StringDecoder.instance.decode(byteArrayOf(), byteArrayOf())) ||
            log.contains(StringDecoder.instance.decode(byteArrayOf(), byteArrayOf()))
    }
}
