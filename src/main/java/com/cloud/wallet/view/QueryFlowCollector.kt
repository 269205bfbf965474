/*
 * Collects query strings from a flow and passes each one to the fragment's view model through
 * updateQuery.
 */
package com.cloud.wallet.view

import kotlinx.coroutines.flow.FlowCollector

class QueryFlowCollector(
    private val fragment: WalletContainerFragment
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        submitQuery(value)
    }

    suspend fun submitQuery(query: String) {
        fragment.viewModel.updateQuery(query)
    }
}
