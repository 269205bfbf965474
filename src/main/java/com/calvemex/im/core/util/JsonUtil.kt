package com.calvemex.im.core.util

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken

object JsonUtil {

    private val gson = Gson()

    /**
     * Object to json string
     * String to json string
     * any to json string
     */
    fun <T> toString(obj: T?): String {
        return obj?.let {
            gson.toJson(obj)
        } ?: ""
    }


    /**
     * Json String to Object
     * Json string to Bean
     */
    fun <T> toObj(gsonString: String?, cls: Class<T>?): T? {
        return gsonString?.let {
            gson.fromJson(it, cls)
        }
    }

    /**
     * Json string to Array
     * Json string to List
     */
    fun <T> toArray(json: String?, cls: Class<T>?): List<T>? {
        // Stays null when json is null; a non-null json always yields a list, empty for an empty
        // array.
        var mList: ArrayList<T>? = null
        json?.let {
            mList = ArrayList()
            // Throws if the text is not a JSON array.
            val array = JsonParser.parseString(it).asJsonArray
            for (elem in array) {
                mList?.add(gson.fromJson(elem, cls))
            }
        }
        return mList
    }

    /**
     * Json String to HashMaps
     * Json string to List<Map<String, T>>
     */
    fun<T> toListMaps(gsonString: String?): List<Map<String, T>>? {
        return gsonString?.let {
            // T is erased at runtime, so values are built from Gson's default mapping rather than
            // T.
            gson.fromJson(
                it,
                object: TypeToken<List<Map<String, T>>>(){}.type
            )
        }
    }

    /**
     * Json string to Maps
     * Json string to Map<String, T>
     */
    fun<T> toMaps(gsonString: String?): Map<String, T>? {
        return gsonString?.let {
            gson.fromJson(
                it,
                object : TypeToken<Map<String, T>>(){}.type)
        }
    }
}
