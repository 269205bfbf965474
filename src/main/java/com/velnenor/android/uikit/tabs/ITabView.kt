/*
 * Tab view type that adds nothing beyond OnTabScrollListener.
 */
package com.velnenor.android.uikit.tabs

interface ITabView : OnTabScrollListener {
}
