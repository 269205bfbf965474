package com.data.telbenor

/**
 * Tag set used by TelbeNor to find and clear groups of blocks.
 */
interface DataBlockTagOperator {

    /**
     * Returns false when the tag is already present.
     */
    fun addTag(tag: String):Boolean

    fun containsTag(tag: String): Boolean

    fun getTags(): Collection<String>

    fun removeTag(tag: String): Boolean
}
