/*
 * Holds background and oval colours as hex strings for Gson, and both default to white.
 */
package ai.amani.sdk.modules.selfie.manual_capture.model

import com.google.gson.annotations.SerializedName

data class OvalViewConfig(
    @SerializedName("appBackgroundColor")
    var appBackgroundColor: String = "#ffffff",
    @SerializedName("ovalViewColor")
    var ovalViewColor: String = "#ffffff",
)
