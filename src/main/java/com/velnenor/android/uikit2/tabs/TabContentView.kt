/*
 * A tab view that also reports its drawn content's edges.
 */
package com.velnenor.android.uikit2.tabs

interface TabContentView: TabView {
    val contentTop: Int
    val contentBottom: Int
    val contentLeft: Int
    val contentRight: Int
}
