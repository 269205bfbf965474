/*
 * Holds registry settings; tagCapacity sizes each new block's initial tag list.
 */
package com.data.telbenor

data class TelbeNorConfig(var tagCapacity:Int = 5) {
}
