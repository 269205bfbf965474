/*
 * Checks how the shared DataParser classifies JSON, turns it into maps, lists and strings, and
 * reads XML attributes; the tests only parse and compare.
 */
package com.app.library.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DataParserTest {
    private val parser = DataParser.getInstance()

    @Test
    fun detectsObjectsArraysAndText() {
        // Asserted codes: 2 for an object, 3 for an array, 1 for anything else, null included.
        assertEquals(2, parser.detectJsonType("{\"a\":1}"))
        assertEquals(3, parser.detectJsonType("[1,2]"))
        assertEquals(1, parser.detectJsonType("plain"))
        assertEquals(1, parser.detectJsonType(null))
    }

    @Test
    fun nestedObjectsBecomeMapsAndScalarsText() {
        val result = parser.parseJson("{\"code\":0,\"data\":{\"list\":[{\"symbol\":\"BTC\"}]}}") as Map<*, *>
        // Numbers come back as text, so 0 becomes "0".
        assertEquals("0", result["code"])
        val data = result["data"] as Map<*, *>
        val list = data["list"] as List<*>
        assertEquals("BTC", (list[0] as Map<*, *>)["symbol"])
    }

    @Test
    fun anArrayWithAScalarStaysText() {
        // One scalar element keeps the whole array as its source text, not a list.
        assertEquals("[1,{\"a\":2}]", parser.parseJson("[1,{\"a\":2}]"))
    }

    @Test
    fun xmlTagsGiveTheirAttributesAndText() {
        val xml = "<root><item id=\"7\">hello</item></root>"
        val keys = parser.parseXml(xml.byteInputStream())
        // Only item has an id attribute; root has none.
        val item = keys.values.first { it["id"] != null }
        assertEquals("7", item["id"])
    }
}
