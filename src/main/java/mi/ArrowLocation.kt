package mi

/**
 * Where a tooltip's arrow sits; [location] is the integer of the tooltip's arrow attribute
 * (0 to 5 as in KitMenuPopupWindow.ArrowLocation, then the two side arrows).
 */
enum class ArrowLocation(val location: Int) {
    UP_LEFT(0),
    UP_CENTER(1),
    UP_RIGHT(2),
    DOWN_LEFT(3),
    DOWN_CENTER(4),
    DOWN_RIGHT(5),
    LEFT_CENTER(6),
    RIGHT_CENTER(7)
}
