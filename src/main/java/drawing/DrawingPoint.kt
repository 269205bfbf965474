/*
 * A drawing anchor given as a time and a price, with optional coordinates.
 */
package drawing

import com.google.gson.annotations.Expose

data class DrawingPoint(
    @Expose
    var timeStamp: Long,
    @Expose
    var price: Double,
    @Expose
    var realX: Double? = null,
    @Expose
    var realY: Double? = null
)
