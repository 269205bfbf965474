/*
 * Gson type token for a nullable ArrayList of nullable strings, subclassed so the element type
 * survives erasure.
 */
package binance.app.main.module.viewmodel

import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class MainViewModelOnResumeOnRequestBinanceWssListClosure1x1 internal constructor() :
    TypeToken<ArrayList<String?>?>() {}
