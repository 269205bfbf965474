package app.defaults

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import strings.StringDecoder

// Returns false and marks found when the message contains the decoded marker.
class MarkerFilter(val found: Ref.BooleanRef) : Lambda<Boolean>(1), Function1<String?, Boolean> {
    override fun invoke(msg: String?): Boolean {
        if (msg != null) {
            val matcher = StringDecoder.instance.decode(byteArrayOf(), byteArrayOf())
            if (msg.contains(matcher)) {
                found.element = true
                return false
            }
        }
        return true
    }
}
