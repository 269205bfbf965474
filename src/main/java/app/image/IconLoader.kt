/*
 * Contract with one method, loadIcon, which takes an icon URL string and returns nothing.
 */
package app.image

/**
 *  定义一个接口，表示具有获取图标的能力
 */
interface IconLoader {
    fun loadIcon(iconUrl: String)
}
