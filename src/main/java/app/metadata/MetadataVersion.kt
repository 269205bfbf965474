package app.metadata

import version.BaseVersion
import java.io.DataInputStream
import java.io.InputStream

/**
 * Version header of a metadata stream. The payload that follows is only parsed
 * when this version is compatible with [LATEST].
 */
class MetadataVersion(vararg numbers: Int) : BaseVersion(*numbers) {
    fun isCompatibleWithLatest() = isCompatible(LATEST)

    companion object {
        @JvmField
        val LATEST = MetadataVersion(1, 0, 7)

        @JvmField
        val EMPTY = MetadataVersion()

        // Reads a count followed by that many version components.
        fun readFrom(stream: InputStream): MetadataVersion {
            val data = DataInputStream(stream)
            val version = ArrayList<Int>()
            // Runs the loop body readInt() times, so a count of zero or less adds nothing and
            // gives the same result as EMPTY.
            for (i in 1..data.readInt()) {
                version.add(data.readInt())
            }
            // A stream that ends before the count or a component is read throws EOFException.
            return MetadataVersion(*version.toIntArray())
        }
    }
}
