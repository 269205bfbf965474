/*
 * Holds one flat target list plus source lists grouped by string key.
 */
package com.cloud.lorladex.model.data

data class LorlaDexAllTargetSourceCrypto(
    val targetCrypto: List<LorlaDexCrypto>,
    val sourceCrypto: Map<String, List<LorlaDexCrypto>>
)
