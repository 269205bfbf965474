/*
 * Fetches a block directly, without DataBlockViewModel's refresh on empty blocks.
 */
package app.telbenor

import com.data.telbenor.DataBlock
import com.data.telbenor.TelbeNor

fun <T : DataBlock> loadDataBlock(clazz: Class<T>): T? {
    return TelbeNor.accessor().getDataBlock(clazz)
}
