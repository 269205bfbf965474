/*
 * Callback receiving the start and end dates of a selected range.
 */
package app.wheelpicker

import java.util.Date

interface DateRangeListener{
    fun onRangeSelected(from:Date,to:Date)
}
