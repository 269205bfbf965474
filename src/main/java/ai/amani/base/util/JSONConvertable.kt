/*
 * Its default toJSON serializes the implementing object with a fresh Gson instance.
 */
package ai.amani.base.util

import com.google.gson.Gson

interface JSONConvertable {
    fun toJSON(): String
    {
        return Gson().toJson(this)
    }
}
