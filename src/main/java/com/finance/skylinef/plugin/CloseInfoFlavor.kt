/*
 * Holds optional style values for the close-price text, label, line and triangle, and serializes
 * them with toJson into an org.json JSONObject. Each key is added only when its property is
 * non-null, so an instance built with no arguments produces an empty object rather than one
 * holding JSON nulls.
 */
package com.finance.skylinef.plugin

import org.json.JSONException
import org.json.JSONObject

data class CloseInfoFlavor(

    val closeTextSize: Double? = null,
    val closeTextColor: Int? = null,

    val closeLabelStrokeColor: Int? = null,
    val closeLabelSolidColor: Int? = null,
    val closeLabelPadding: Double? = null,

    val closeLineColor: Int? = null,
    val closeLineWidth: Int? = null,

    val closeTriangleColor: Int? = null,
    val closeContainerRadius: Double? = null,
    val triangleSpaceText: Double? = null,
    val closeTriangleVisible: Boolean? = null,

    ) {
    @Throws(JSONException::class)
    fun toJson(): JSONObject {
        // Each key is spelled exactly like its property, so renaming a property leaves the JSON
        // unchanged unless the matching string is edited too.
        return JSONObject().apply {
            closeTextSize?.let { put("closeTextSize", it) }
            closeTextColor?.let { put("closeTextColor", it) }
            closeLabelStrokeColor?.let { put("closeLabelStrokeColor", it) }
            closeLabelSolidColor?.let { put("closeLabelSolidColor", it) }
            closeLabelPadding?.let { put("closeLabelPadding", it) }
            closeLineColor?.let { put("closeLineColor", it) }
            closeLineWidth?.let { put("closeLineWidth", it) }
            closeTriangleColor?.let { put("closeTriangleColor", it) }
            closeContainerRadius?.let { put("closeContainerRadius", it) }
            triangleSpaceText?.let { put("triangleSpaceText", it) }
            closeTriangleVisible?.let { put("closeTriangleVisible", it) }
        }
    }
}
