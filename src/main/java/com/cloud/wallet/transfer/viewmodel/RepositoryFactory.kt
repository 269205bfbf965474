/*
 * Builds a new TransferRepository per invoke; TransferSearchViewModel passes it to lazy, creating
 * the repository on first access.
 */
package com.cloud.wallet.transfer.viewmodel

import com.cloud.wallet.transfer.repository.TransferRepository
import kotlin.jvm.internal.Lambda

internal object RepositoryFactory : Lambda<TransferRepository>(0), Function0<TransferRepository> {
    override fun invoke(): TransferRepository {
        return TransferRepository()
    }
}
