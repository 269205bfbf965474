/*
 * Gson type token for a nullable KycStatusInfo, written as an anonymous subclass so the generic
 * type is kept at runtime.
 */
package binance.app.main.module.viewmodel

import binance.app.constants.data.KycStatusInfo
import com.google.gson.reflect.TypeToken

class MainViewModelGetKycStatusInfoClosure2 internal constructor() : TypeToken<KycStatusInfo?>() {}
