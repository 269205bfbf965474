/*
 * Gson type token that keeps TransferStatus's generic type despite erasure.
 */
package com.binance.home.model

import com.binance.home.entity.TransferStatus
import com.google.gson.reflect.TypeToken

class DailymissionViewModelGetTransferStatusClosure2: TypeToken<TransferStatus>()
