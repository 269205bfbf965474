/*
 * Hands out one shared Gson, built with default settings on the first getGson call and reused
 * afterwards, and keeps a single LenientStringAdapter instance for string fields whose JSON may
 * hold other token types.
 */
package app.json

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

object GsonProvider {
    private var gson: Gson? = null

    fun getGson(): Gson {
        if (gson == null) {
            gson = GsonBuilder().create()
        }
        return gson!!
    }

    // Reads JSON null as an empty string and booleans as their text form
    class LenientStringAdapter : TypeAdapter<String>() {
        override fun write(out: JsonWriter?, value: String?) {
            out?.value(value)
        }

        override fun read(inout: JsonReader?): String {
            val token = inout?.peek()
            if (token == JsonToken.NULL) {
                inout!!.nextNull()
                return ""
            } else if (token == JsonToken.BOOLEAN) {
                return inout!!.nextBoolean().toString()
            }
            // Any other token goes to nextString, so a JSON number such as 12 comes back as "12",
            // while an object or array start makes it throw.
            return inout?.nextString()!!
        }
    }

    val lenientStringAdapter = LenientStringAdapter()
}
