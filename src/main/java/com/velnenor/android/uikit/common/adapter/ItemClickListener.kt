/*
 * Declares a click callback type for items of T, with no members.
 */
package com.velnenor.android.uikit.common.adapter

interface ItemClickListener<in T> {
}
