/*
 * Creates its result state and repository lazily, on first use.
 */
package com.cloud.twofa.passkey.viewmodel

import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.twofa.passkey.repository.PasskeyRepository

class PasskeyViewModel : BaseViewModel() {
    private val stateHolder = lazy { PasskeyResultState() }
    private val repository = lazy { PasskeyRepository() }

    /**
     * The first read builds the PasskeyResultState, and later reads return that same instance.
     */
    val state get() = stateHolder.value
}
