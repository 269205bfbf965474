/*
 * Fetches gray-scale settings with a suspend GET to v1/gray-scales with names=HAODESK, and Gson
 * decodes the body as InfoResponse of HaoDeskScaleDto through the private TypeToken subclass.
 */
package app.navigation2

import com.cloud.account.api.model.HaoDeskScaleDto
import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.http.response.InfoResponse
import com.cloud.lib.http.response.ResponseHolder
import com.google.gson.reflect.TypeToken

class HaoDeskScaleApi {

    val path = "v1/gray-scales"

    private class HaoDeskScaleTypeToken : TypeToken<InfoResponse<HaoDeskScaleDto>>()

    suspend fun fetchScale(): ResponseHolder<HaoDeskScaleDto> {
        return CloudHttp.instance.get(
            path,
            params = mapOf("names" to "HAODESK"),
            type = HaoDeskScaleTypeToken().type
        )
    }
}
