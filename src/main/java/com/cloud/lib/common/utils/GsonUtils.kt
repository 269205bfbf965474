/*
 * Routes JSON conversion through the Gson that GsonParser supplies, so all callers share its
 * settings; getListType builds List<T> types for the Type overload of fromJson.
 */
package com.cloud.lib.common.utils

import com.cloud.lib.http.gson.GsonParser
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

object GsonUtils {

    @JvmStatic
    fun getGson(): Gson = GsonParser.getGson()

    @JvmStatic
    fun toJson(obj: Any?): String = getGson().toJson(obj)

    @JvmStatic
    fun <T> fromJson(json: String?, cls: Class<T>): T = getGson().fromJson(json, cls)

    @JvmStatic
    fun <T> fromJson(json: String?, type: Type): T = getGson().fromJson(json, type)

    @JvmStatic
    fun getListType(cls: Type): Type = TypeToken.getParameterized(List::class.java, cls).type
}
