/*
 * Gson TypeToken subclass whose generic supertype keeps KycInfo available at runtime.
 */
package binance.app.kyc.module.model

import binance.app.constants.data.KycInfo
import com.google.gson.reflect.TypeToken

class KycHomeViewModelGetKyc1InfoClosure2 : TypeToken<KycInfo>()
