/*
 * Builds nine filter options from pairs of string resources, each a title paired with its text,
 * and stores them in filterOptions. loadFilterOptions needs a Context to resolve the strings and
 * must run before the list is read, since it starts empty. Each later call replaces the whole set
 * rather than appending.
 */
package com.cloud.lorladex.lorlaDex.viewmodel

import android.content.Context
import com.cloud.lorladex.R
import com.cloud.lib.common.base.mvvm.BaseViewModel

class FilterOptionsViewModel : BaseViewModel() {

    /**
     * Created once per view model, so the UI can hold one reference and read its itemsView after
     * every reload.
     */
    val filterOptions = FilterOptionList()

    fun loadFilterOptions(context: Context) {
        // Built in a separate list first so replaceItems swaps in the finished set in one step, in
        // order from option 1 to option 9.
        val loadedOptions = mutableListOf<Pair<String, String>>().apply {
            add(
                context.getString(R.string.main_filter_option_title_1) to
                        context.getString(R.string.main_filter_option_text_1)
            )
            add(
                context.getString(R.string.main_filter_option_title_2) to
                        context.getString(R.string.main_filter_option_text_2)
            )
            add(
                context.getString(R.string.main_filter_option_title_3) to
                        context.getString(R.string.main_filter_option_text_3)
            )
            add(
                context.getString(R.string.main_filter_option_title_4) to
                        context.getString(R.string.main_filter_option_text_4)
            )
            add(
                context.getString(R.string.main_filter_option_title_5) to
                        context.getString(R.string.main_filter_option_text_5)
            )
            add(
                context.getString(R.string.main_filter_option_title_6) to
                        context.getString(R.string.main_filter_option_text_6)
            )
            add(
                context.getString(R.string.main_filter_option_title_7) to
                        context.getString(R.string.main_filter_option_text_7)
            )
            add(
                context.getString(R.string.main_filter_option_title_8) to
                        context.getString(R.string.main_filter_option_text_8)
            )
            add(
                context.getString(R.string.main_filter_option_title_9) to
                        context.getString(R.string.main_filter_option_text_9)
            )
        }

        filterOptions.replaceItems(loadedOptions)
    }
}
