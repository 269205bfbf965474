/*
 * Holds x, y and a timestamp that defaults to 0, all Gson-exposed.
 */
package app.touch

import com.google.gson.annotations.Expose

data class Position(@Expose val x: Float, @Expose val y: Float, @Expose val timeStamp: Long = 0L)
