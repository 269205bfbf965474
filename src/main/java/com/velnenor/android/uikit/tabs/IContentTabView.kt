/*
 * Tab view that also exposes its content bounds as four integer edges.
 */
package com.velnenor.android.uikit.tabs

/**
 * 内容视图
 */
interface IContentTabView : ITabView {
    val contentLeft: Int
    val contentTop: Int
    val contentRight: Int
    val contentBottom: Int
}
