package app.lorladex

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/***
 * 获取CoroutineDispatcher
 */

fun getMainDispatcher(): CoroutineDispatcher = Dispatchers.IO
