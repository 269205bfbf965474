/*
 * Callback receiving the single date picked by a time selection.
 */
package app.wheelpicker

import java.util.Date

interface TimeSelectionListener{
    fun onTimeSelected(date:Date)
}
