package com.velnenor.android.uikit.tabs

/**
 * A piece of a tab row: the row itself (its host) or one of its tabs.
 */
interface TabComponent

/** The tab row that a [TabScrollHelper] works for. */
typealias TabLayoutHost = TabComponent

/** A listener that a tab row keeps for its tabs and drops when the tabs are rebuilt. */
interface TabListener
