/*
 * Callback that fills a mutable list of view model holders.
 */
package com.binance.common.library.listener

import ui.image.ViewModelHolder

interface OnCreateModelGroup {
    fun createModelGroup(viewModels: MutableList<ViewModelHolder>)
}
