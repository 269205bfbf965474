/*
 * Adds StorageManager extensions that store the colour and style choices as strings under two
 * fixed keys in mStorageHelper.
 */
package com.binance.base.storage

import com.binance.hydrogen.storage.shared.StorageManager

fun StorageManager.getColorKey() : String {
    return "colorPref"
}

fun StorageManager.getStyleKey() : String {
    return "styleKey"
}
fun StorageManager.setColorPref(value: String) {
    mStorageHelper.putString(getColorKey() ,value)
}

fun StorageManager.getColorPref(): String {
    // Passes greenIncreasing as the default to getString, and turns a null result into an empty
    // string, so the return type stays non-null.
    return mStorageHelper.getString(getColorKey(), ColorPreferenceHelper.greenIncreasing)?:""
}

fun StorageManager.setKStyle(value: String) {
    mStorageHelper.putString(getStyleKey() ,value)
}

fun StorageManager.getKStyle(): String {
    return mStorageHelper.getString(getStyleKey(), KStyleHelper.defaultStyle)?:""
}
