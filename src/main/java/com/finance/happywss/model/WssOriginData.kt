/*
 * Holds one received frame as either text or raw bytes; being sealed, a when over it can be
 * exhaustive without an else branch.
 */
package com.finance.happywss.model

sealed class WssOriginData {
    class TextData(val text: String) : WssOriginData()
    class BinaryData(val byteArray: ByteArray) : WssOriginData()
}
