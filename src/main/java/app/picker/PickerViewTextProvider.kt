/*
 * Implementers return the string a picker view displays for them.
 */
package app.picker

/**
 * PickerView的数据源 需要实现定义的这个方法
 */
interface PickerViewTextProvider {
    fun getPickerViewText(): String
}
