/*
 * Callback receiving the index chosen in a wheel selection.
 */
package app.wheelpicker

interface WheelSelectionListener{
    fun onIndexSelected(index: Int)
}
