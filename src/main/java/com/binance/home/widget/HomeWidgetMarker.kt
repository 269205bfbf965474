/*
 * Declares an empty marker interface that types can implement as a tag.
 */
package com.binance.home.widget

interface HomeWidgetMarker
