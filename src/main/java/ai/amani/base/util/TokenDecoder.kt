/*
 * Pulls customer identifiers out of a JWT by Base64url-decoding its second dot-separated segment
 * and reading it as JSON; neither method reads the other segments. Each method returns null
 * instead of throwing when the token has too few segments, the segment is not valid Base64 or
 * JSON, or a field is missing.
 */
package ai.amani.base.util

import android.util.Base64
import datamanager.model.login.CustomerInfoModel
import datamanager.v2.model.login.CustomerInfoV2
import java.nio.charset.Charset
import org.json.JSONObject

class TokenDecoder {
    fun decode(JWTEncoded: String): CustomerInfoModel? {
        val parts: Array<String>
        val customerInfoModel: CustomerInfoModel
        try {
            // Trailing empty pieces are dropped, so a token ending in a dot still has its payload
            // at index 1; a token with no dot leaves one piece, and parts[1] then throws, giving
            // null.
            parts = JWTEncoded.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()
            customerInfoModel = CustomerInfoModel()
        } catch (e: Exception) {
            return null
        }
        try {
            val body = parts[1]
            val bodyDecoded = Base64.decode(body, Base64.URL_SAFE)
            val rawJson = String(bodyDecoded, Charset.forName("UTF-8"))
            val jsonObject = JSONObject(rawJson)
            // getInt makes a missing or non-numeric company_id or customer_id fail the whole
            // decode rather than default.
            customerInfoModel.companyId = jsonObject.getInt("company_id")
            customerInfoModel.customerId = jsonObject.getInt("customer_id")

        } catch (e: Throwable) {
            return null
        }
        return customerInfoModel
    }

    fun decodeV2Token(JWTEncoded: String): CustomerInfoV2? {
        val parts: Array<String>
        val customerInfoModel: CustomerInfoV2
        try {
            parts = JWTEncoded.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()
            customerInfoModel = CustomerInfoV2()
        } catch (e: Exception) {
            return null
        }
        try {
            val body = parts[1]
            val bodyDecoded = Base64.decode(body, Base64.URL_SAFE)
            val rawJson = String(bodyDecoded, Charset.forName("UTF-8"))
            val jsonObject = JSONObject(rawJson)
            // The V2 payload carries the customer id as profile_id, and both ids are read as
            // strings.
            customerInfoModel.companyId = jsonObject.getString("company_id")
            customerInfoModel.customerId = jsonObject.getString("profile_id")

        } catch (e: Throwable) {
            return null
        }
        return customerInfoModel
    }
}
