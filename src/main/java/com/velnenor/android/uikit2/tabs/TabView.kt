/*
 * Makes every tab view a TabLayoutPageListener, adding no members.
 */
package com.velnenor.android.uikit2.tabs

interface TabView: TabLayoutPageListener
