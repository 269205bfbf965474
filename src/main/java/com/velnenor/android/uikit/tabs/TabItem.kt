/*
 * A TabComponent that declares no further members.
 */
package com.velnenor.android.uikit.tabs

interface TabItem : TabComponent
