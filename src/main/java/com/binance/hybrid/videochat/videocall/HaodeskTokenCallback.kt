/*
 * Stores the token from a token response in a shared holder, or an empty string when the response
 * is null.
 */
package com.binance.hybrid.videochat.videocall

import com.binance.hybrid.videochat.videocall.repo.HaodeskToken
import kotlin.jvm.internal.Ref

internal class HaodeskTokenCallback(private val haodeskToken: Ref.ObjectRef<String>) : suspend (HaodeskToken?) -> Unit {
    override suspend fun invoke(t: HaodeskToken?) {
        haodeskToken.element = t?.token ?: ""
    }
}
