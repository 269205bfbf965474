/*
 * A drawing's mutable state. The @Expose fields are meant for Gson, while path and the tool
 * settings stay runtime-only. toMap exports the style and state, and updateFromMap reads back only
 * the adjustable style fields.
 */
package drawing

import android.graphics.Color
import android.graphics.Path
import app.touch.Position
import com.finance.skylinef.plugin.plugins.DrawingType
import com.google.gson.annotations.Expose

class DrawingData {
    @Expose
    var type: DrawingType? = null
    @Expose
    var startPoint: Position? = null
    @Expose
    var endPoint: Position? = null
    var path: Path? = null
    @Expose
    var selected: Boolean = false
    @Expose
    var locked: Boolean = false
    @Expose
    var dashGap: Double = 0.0
    @Expose
    val points: MutableList<DrawingPoint> = mutableListOf()

    @Expose
    var color: Int = Color.parseColor("#ED3333")
    /**
     * Uses the same RGB as color with alpha 0x26.
     */
    @Expose
    var fillColor: Int = Color.parseColor("#26ED3333")


    @Expose
    var width = 2F

    @Expose
    var dashWidth = 5f

    /** The draw tools' stroke width, snapping, opacity and index of the line (set and read by DrawLineViewModel). */
    var strokeWidth = 1f
    var isSnapEnabled = false
    var opacity = 1.0
    var index = 0


    /// 将 DrawingData 转换为 Map
    fun toMap(): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        // A null type is written as an empty string.
        map["type"] = type?.name ?: ""
        // Copies the list of DrawingPoint objects, but the points themselves are shared.
        map["points"] = points.map { it }
        map["color"] = color
        map["fillColor"] = fillColor
        map["width"] = width
        map["dashGap"] = dashGap
        map["dashWidth"] = dashWidth
        map["isSelected"] = selected
        map["isLocked"] = locked
        return map
    }

    /// 从 Map 中加载 DrawingData 的可调节属性
    fun updateFromMap(jsonData: Map<String, Any>) {
        // Each cast throws if the key is missing or holds another boxed type, for example a Double
        // where Float is expected. The type, points and isSelected keys are not read.
        color = jsonData["color"] as Int
        fillColor = jsonData["fillColor"] as Int
        width = jsonData["width"] as Float
        dashGap = jsonData["dashGap"] as Double
        dashWidth = jsonData["dashWidth"] as Float
        locked = jsonData["isLocked"] as Boolean
    }
}
