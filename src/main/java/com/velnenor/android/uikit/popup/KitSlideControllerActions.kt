package com.velnenor.android.uikit.popup

/**
 * Empty default handlers for three buttons, each receiving a position; subclasses override only
 * the ones they need.
 */
abstract class KitSlideControllerActions {
    open fun onFirstBtnClicked(position: Int) {}
    open fun onSecondBtnClicked(position: Int) {}
    open fun onThirdBtnClicked(position: Int) {}
}
