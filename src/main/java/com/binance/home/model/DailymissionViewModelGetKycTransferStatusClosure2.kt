package com.binance.home.model

import com.binance.home.entity.UserKycFeatureResponse
import com.google.gson.reflect.TypeToken

/**
 * KYC是否可以转账
 *
 */
class DailymissionViewModelGetKycTransferStatusClosure2 : TypeToken<UserKycFeatureResponse>()
