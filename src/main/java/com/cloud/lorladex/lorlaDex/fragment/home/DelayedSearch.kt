/*
 * Waits one second, then passes the keyword in upper case to the view model as the list search
 * target.
 */
package com.cloud.lorladex.lorlaDex.fragment.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DelayedSearch(
    private val fragment: LorlaDexHomeFragment,
    private val keyword: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If the launching job is cancelled during this wait, the target is never set.
        delay(1000)
        fragment.viewModel.setLorlaDexListTarget(keyword.uppercase())
    }
}
