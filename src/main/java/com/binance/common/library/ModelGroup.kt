package com.binance.common.library

/**
 * The view model and factory pair that a screen's createModelGroup registers; the base screens
 * and their subclasses share this one holder type.
 */
typealias ModelGroup = ui.image.ViewModelHolder
