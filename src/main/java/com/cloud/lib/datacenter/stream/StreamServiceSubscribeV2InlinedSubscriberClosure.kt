/*
 * TypeToken subclass whose type argument is the class's own parameter T.
 */
package com.cloud.lib.datacenter.stream

import com.google.gson.reflect.TypeToken

class StreamServiceSubscribeV2InlinedSubscriberClosure<T> : TypeToken<T>()
