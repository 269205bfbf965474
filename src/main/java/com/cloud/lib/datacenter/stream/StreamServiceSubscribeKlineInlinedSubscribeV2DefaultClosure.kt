/*
 * Gson TypeToken subclass that fixes the full type StreamDto<KlineStreamDto>, which TypeToken
 * reads from the generic superclass.
 */
package com.cloud.lib.datacenter.stream

import com.cloud.lib.datacenter.stream.dto.KlineStreamDto
import com.cloud.lib.datacenter.stream.dto.StreamDto
import com.google.gson.reflect.TypeToken

class StreamServiceSubscribeKlineInlinedSubscribeV2DefaultClosure : TypeToken<StreamDto<KlineStreamDto>>()
