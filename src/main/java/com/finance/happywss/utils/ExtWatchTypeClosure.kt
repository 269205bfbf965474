/*
 * Gson TypeToken subclass whose captured type argument is simply Any.
 */
package com.finance.happywss.utils

import com.google.gson.reflect.TypeToken

class ExtWatchTypeClosure : TypeToken<Any>()
