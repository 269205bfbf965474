/*
 * Declares an empty generic interface with no members.
 */
package com.cloud.klineinternal.info.infoTab.dialog

interface ItemMarker<T>
