/*
 * These helpers launch a block in viewModelScope, so it is cancelled when the ViewModel is
 * cleared. They run it on the IO or Main dispatcher.
 */
package com.cloud.lib.common.ext

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun ViewModel.launchOnIO(block: suspend CoroutineScope.() -> Unit) = viewModelScope.launch(Dispatchers.IO) { block() }

fun ViewModel.launchOnUI(block: suspend CoroutineScope.() -> Unit) = viewModelScope.launch(Dispatchers.Main) { block() }
