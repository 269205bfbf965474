/*
 * Lazily builds and caches two Gson instances. The first uses default settings. The second
 * serializes only @Expose fields and reads and writes String through the STRING adapter. Each
 * getter creates its instance on the first call and returns that same instance afterwards.
 */
package com.binance.util.factory

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

/**
 * GsonFactory
 */
object GsonFactory {
    private var gson: Gson? = null
    private var gsonExposed: Gson? = null

    fun get(): Gson {
        if (gson == null) {
            gson = GsonBuilder().create()
        }
        return gson!!
    }

    /**
     * get the [Gson] which exposed field ,will use myself TypeAdapter
     */
    fun getExposed(): Gson {
        // Registering the adapter for String::class.java applies it to every String field of
        // exposed models.
        if (gsonExposed == null) {
            gsonExposed = GsonBuilder()
                .registerTypeAdapter(String::class.java, STRING)
                .excludeFieldsWithoutExposeAnnotation()
                .create()
        }
        return gsonExposed!!
    }

    /**
     * Reads JSON null as an empty string and booleans as their string form
     */
    private val STRING: TypeAdapter<String> = object : TypeAdapter<String>() {
        @Throws(IOException::class)
        override fun write(reader: JsonWriter?, value: String?) {
            // A null value goes through JsonWriter.value, which writes JSON null.
            reader?.value(value)
        }

        @Throws(IOException::class)
        override fun read(reader: JsonReader?): String {
            // For example, null reads as "" and true reads as "true". Any other token goes to
            // nextString, which also accepts numbers, so 1.5 reads as "1.5".
            val tokenType = reader?.peek()
            if (tokenType == JsonToken.NULL) {
                reader!!.nextNull()
                return ""
            }
            return if (tokenType == JsonToken.BOOLEAN) {
                reader!!.nextBoolean().toString()
            } else reader?.nextString()!!
        }
    }
}
