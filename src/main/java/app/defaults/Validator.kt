package app.defaults

import strings.StringDecoder

object Validator {

    init {
        // The decoded value is not kept.
        StringDecoder.instance.decode(byteArrayOf(), byteArrayOf())
    }

    fun validate(value: String) {
        // Only requires a non-null value.
    }
}
