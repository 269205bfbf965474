package app.lorladex

import kotlinx.coroutines.a1_2
import kotlinx.coroutines.g0

/***
 * 获取CoroutineDispatcher
 */

val getMainDispatcher: g0
    get() = a1_2.b()
