package com.data.telbenor

/**
 * Entry registered in TelbeNor, one instance per concrete class.
 */
interface DataBlock {
    // observer implements
    fun hasActiveWatchers(): Boolean

    // observer implements
    fun hasWatchers(): Boolean

    /**
     * Used by refreshIfEmpty to decide whether a refresh is needed.
     */
    fun isEmpty():Boolean
}
