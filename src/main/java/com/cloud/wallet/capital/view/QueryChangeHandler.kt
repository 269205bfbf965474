package com.cloud.wallet.capital.view

import android.view.View
import com.cloud.wallet.internal.databinding.WalletCapitalActivitySelectBinding

/**
 * Shows the letter index only while the query is empty and passes the query to the view model.
 */
internal class QueryChangeHandler(
    private val binding: WalletCapitalActivitySelectBinding,
    private val activity: CapitalSelectorActivity,
) : (String) -> Unit {

    override fun invoke(query: String) {
        // letter index
        val isShowLetter = query.isEmpty()
        // Visibility is written only when it differs from the wanted state, so repeated empty or
        // non-empty queries leave the view untouched.
        if (isShowLetter != (binding.letterIndexView.visibility == View.VISIBLE)) {
            binding.letterIndexView.visibility = if (isShowLetter) View.VISIBLE else View.GONE
        }
        if (isShowLetter) {
            // Each time the query becomes or stays empty the index is reset to its top entry.
            binding.letterIndexView.moveToTop()
        }
        // set query
        activity.viewModel.filterByKeyword(query)
    }
}
