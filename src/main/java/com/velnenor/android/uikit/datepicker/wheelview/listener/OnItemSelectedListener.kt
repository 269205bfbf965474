package com.velnenor.android.uikit.datepicker.wheelview.listener

/**
 * Receives the index of the item that ended up centered after scrolling.
 */
fun interface OnItemSelectedListener {
    /**
     * On item selected.
     * @param index the item index
     */
    fun onItemSelected(index: Int)
}
