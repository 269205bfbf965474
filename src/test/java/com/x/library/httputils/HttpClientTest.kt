/*
 * Runs the callback-based HttpClient against routes registered on StandInServer.shared() and
 * checks what its callbacks report. start() gives the app and the client the domain from
 * StandInApp.init and registers the test routes. get() and upload() each queue one callback with
 * the client, then alternate short sleeps with idling the main looper until the callback has
 * answered or ten seconds pass. Every callback appends what it hears to a list, so a test compares
 * the whole sequence, including error kinds and status codes.
 */
package com.x.library.httputils

import app.StandInApp
import com.google.gson.reflect.TypeToken
import com.x.library.base.AppRuntime
import com.x.library.httputils.callback.base.BaseHttpCallback.DataType
import com.x.library.httputils.callback.base.BaseHttpCallback.HttpErrorType
import com.x.library.httputils.callback.get.GetDataCallback
import com.x.library.httputils.callback.upload.UploadSingleCallback
import com.x.library.httputils.model.BaseModel
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper
import standin.server.StandInServer
import java.io.File

/** The callback HTTP client of the older screens: a GET's answer reaches its callback as data or as an error kind. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HttpClientTest {

    /**
     * A data class, so parsed answers compare by value; the defaults give it a no-argument
     * constructor.
     */
    data class Price(val symbol: String = "", val price: String = "")

    private val server = StandInServer.shared()

    private fun start() {
        val app = RuntimeEnvironment.getApplication()
        /**
         * Relative route paths such as "v1/test/xlib/price" are sent against the domain passed to
         * the client here.
         */
        val domain = StandInApp.init(app)
        AppRuntime.context = app
        HttpClient.getInstance().init(app, domain)
        /**
         * The price route echoes the symbol query parameter, so the parsed model shows the query
         * arrived intact.
         */
        server.route("GET", "v1/test/xlib/price") { call ->
            StandInServer.ok(mapOf("symbol" to call.query("symbol"), "price" to "1.5"))
        }
        /**
         * This route always answers 401, which tests the Unauthorized mapping.
         */
        server.route("GET", "v1/test/xlib/private") { MockResponse().setResponseCode(401) }
        /**
         * The regex pulls each multipart part's name, optional filename and first body token out
         * of the raw body, then joins the non-empty ones with colons. The form field becomes
         * "side:front" and the file becomes "file:id.txt:card".
         */
        server.route("POST", "v1/test/xlib/upload") { call ->
            val parts = Regex("name=\"([^\"]+)\"(?:; filename=\"([^\"]+)\")?\\S*\\s+(?:Content-[^\\n]+\\s+)*(\\S+)").findAll(call.body)
            StandInServer.ok(mapOf("parts" to parts.joinToString(",") { it.groupValues.drop(1).filter(String::isNotEmpty).joinToString(":") }))
        }
    }

    /** Sends a GET through the client and runs the main looper until its callback has heard back. */
    private fun get(url: String): List<Any?> {
        val heard = mutableListOf<Any?>()
        // The TypeToken makes the callback parse the answer's data as Price.
        val callback = object : GetDataCallback(url, object : TypeToken<Price>() {}.type) {
            override fun onError(errorType: HttpErrorType, statusCode: Int) {
                heard.addAll(listOf(errorType, statusCode))
            }

            override fun onRequestOk(obj: Any?, type: DataType) {
                // The answer arrives wrapped in BaseModel; the DataType is recorded first, then
                // only the model's data.
                heard.addAll(listOf(type, (obj as BaseModel<*>).data))
            }

            override fun onCancel() {
                heard.add("cancel")
            }
        }
        HttpClient.getInstance().addGetDataCallback(callback)
        // Callbacks reach the test only when the main looper is idled, so the loop keeps idling
        // it; the ten-second bound stops a request that never answers from hanging the test.
        val until = System.currentTimeMillis() + 10_000
        while (heard.isEmpty() && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return heard
    }

    /** Uploads a file with one form field through the client, running the main looper until the answer or an error. */
    private fun upload(file: File): List<Any?> {
        val heard = mutableListOf<Any?>()
        val callback = object : UploadSingleCallback("v1/test/xlib/upload", mapOf("side" to "front"), file) {
            override fun onStartUpload() { heard.add("start") }
            override fun onProgress(maxLength: Long, progress: Long) { heard.add(progress to maxLength) }
            // Upload answers arrive as a Map rather than a BaseModel, so the data entry is read by
            // key.
            override fun onRequestOk(obj: Any?, type: DataType) { heard.add((obj as Map<*, *>)["data"]) }
            override fun onError(errorType: HttpErrorType, statusCode: Int) { heard.add(errorType) }
            override fun onCancel() { heard.add("cancel") }
        }
        HttpClient.getInstance().addUploadCallback(callback)
        val until = System.currentTimeMillis() + 10_000
        // onStartUpload and onProgress also add entries, so a non-empty list is not enough. The
        // loop stops only once the last entry is the answer map or an error kind.
        while (heard.lastOrNull().let { it !is Map<*, *> && it !is HttpErrorType } && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return heard
    }

    @Test
    fun anUploadSendsItsFieldsAndFileReportsItsProgressAndAMissingFileFails() {
        start()
        val file = File(RuntimeEnvironment.getApplication().filesDir, "id.txt").apply { writeText("card") }
        // The four-byte file "card" reports progress 4 of 4 before the answer.
        assertEquals(listOf("start", 4L to 4L, mapOf("parts" to "side:front,file:id.txt:card")), upload(file))
        // A file that does not exist still gets onStartUpload, then UploadFail, with no progress
        // reported.
        assertEquals(listOf("start", HttpErrorType.UploadFail), upload(File(file.parent, "none.txt")))
    }

    @Test
    fun anAnswerReachesTheCallbackAsItsModel() {
        start()
        // The model's data holds the echoed symbol and the route's fixed price.
        assertEquals(listOf(DataType.MODEL, Price("BTCTRY", "1.5")), get("v1/test/xlib/price?symbol=BTCTRY"))
    }

    @Test
    fun refusalsMissingPagesAndUnreachableServersArriveAsTheirErrorKinds() {
        start()
        assertEquals(listOf(HttpErrorType.Unauthorized, 401), get("v1/test/xlib/private"))
        // An unregistered path comes back as 404 and maps to NotFound.
        assertEquals(listOf(HttpErrorType.NotFound, 404), get("v1/test/xlib/none"))
        // A full URL skips the domain. Port 1 on the loopback address is expected to refuse the
        // connection, and because no HTTP status exists, Network is reported with its own value as
        // the status code.
        assertEquals(listOf(HttpErrorType.Network, HttpErrorType.Network.value), get("http://127.0.0.1:1/v1/test/xlib/price"))
    }
}
