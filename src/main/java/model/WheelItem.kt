package model

/**
 * A row of the auto-invest wheel picker (written from its callers: the plan page's day-of-week and
 * day-of-month items): the text the row shows.
 */
interface WheelItem {
    val pickerViewText: String
}
