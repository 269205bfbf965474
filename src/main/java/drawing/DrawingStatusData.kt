/*
 * The progress of a drawing being placed.
 */
package drawing

data class DrawingStatusData(
    val type: DrawingType,        // 画线类型
    val needPoint: Int,           // 该画线需要的总点数
    val alreadyAddedPoint: Int    // 已添加的点数
)
