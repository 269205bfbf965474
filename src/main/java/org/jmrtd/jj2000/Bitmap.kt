/*
 * Holds decoded image pixels along with the image's width, height, depth, ppi, lossy flag and bit
 * rate, and can be serialized.
 */
package org.jmrtd.jj2000

import java.io.Serializable

class Bitmap(val pixels: IntArray,
		  val width: Int,
		  val height: Int,
		  val depth: Int,
		  val ppi: Int,
		  val isLossy: Boolean,
		  val bitRate: Double): Serializable {

    /**
     * For example: "Bitmap [640 x 480 x 24, ppi = 300, bitRate = 1.5, lossy = true]".
     */
    override fun toString(): String {
	return StringBuffer("Bitmap [").append(width).append(" x ").append(height).append(" x ").append(depth).append(", ppi = ").append(ppi).append(", bitRate = ").append(bitRate).append(", lossy = ").append(isLossy).append("]").toString()
    }

    companion object
}
