/*
 * Gson TypeToken subclass whose generic supertype keeps KycIdInfo available at runtime.
 */
package binance.app.kyc.module.model

import binance.app.constants.data.KycIdInfo
import com.google.gson.reflect.TypeToken

class KycHomeViewModelGetKyc2InfoClosure2 : TypeToken<KycIdInfo>()
