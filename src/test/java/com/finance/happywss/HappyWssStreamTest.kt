/*
 * Wires HappyWss to a local MockWebServer and checks a full stream life cycle through the server's
 * view of it. The dispatcher upgrades each connection to a websocket and fills two queues on
 * OkHttp's threads: server-side sockets as they open, and the text frames they receive. The test
 * configures HappyWss with an OkHttp socket factory, a URL fetcher that answers with the mock
 * server's address, and the convert interceptor, then reads those queues with 10 s timeouts.
 * startServer must run before the URL is taken, and stopServer drops the stream cached under KEY
 * before shutting the server down.
 */
package com.finance.happywss

import android.app.Application
import com.finance.happywss.core.base.IWebSocket
import com.finance.happywss.core.base.IWebSocketFactory
import com.finance.happywss.core.config.WssConfig
import com.finance.happywss.core.interfaces.IUrlFetcher
import com.finance.happywss.core.okhttpwebsoket.OKHttpWebSocket
import com.finance.happywss.dataengine.WssDataResponse
import com.finance.happywss.dataengine.interceptors.WssDataInterceptor
import com.finance.happywss.utils.SCHEDULER_IO
import com.finance.happywss.utils.subscriber
import com.google.gson.Gson
import com.google.gson.JsonParser
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A stream subscribed through HappyWss over OkHttp: the subscribe frame goes out, pushed data
 * reaches the callback typed by its subscription, a stream the server closes is reopened and
 * the subscription is sent again, and the last unsubscribe sends the unsubscribe frame.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HappyWssStreamTest {

    /**
     * Every parameter has a default, so the JVM class gets a no-argument constructor for Gson, and
     * data equality lets a received bean be compared with Trade("1.5").
     */
    data class Trade(val p: String = "")

    private val server = MockWebServer()
    /**
     * Holds one entry per accepted upgrade, so after a reconnect the next poll yields the new
     * connection's socket.
     */
    private val serverSockets = LinkedBlockingQueue<WebSocket>()
    /**
     * Keeps the sending socket with each frame so nextFrame can tell which connection a frame
     * arrived on.
     */
    private val frames = LinkedBlockingQueue<Pair<WebSocket, String>>()

    /** Plays the app's convert interceptors: a "stream" frame becomes that stream's typed bean. */
    private val convert = object : WssDataInterceptor {
        override fun intercept(chain: WssDataInterceptor.WssDataChain): WssDataResponse {
            val request = chain.request()
            val json = JsonParser.parseString(request.originTextData).asJsonObject
            val id = json.get("stream")?.asString ?: json.get("id").asString
            // The type is the one the subscription registered for this id, which is Trade for
            // STREAM.
            val type = request.iSubscription.getTypeById(id)
            // A frame without "data" yields a null body.
            val bean = json.get("data")?.let { Gson().fromJson<Any>(it, type) }
            return WssDataResponse.Builder().setId(id).setBody(bean).build()
        }
    }

    @Before
    fun startServer() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
                override fun onOpen(webSocket: WebSocket, response: Response) {
                    serverSockets.add(webSocket)
                }

                override fun onMessage(webSocket: WebSocket, text: String) {
                    frames.add(webSocket to text)
                }
            })
        }
        server.start()
    }

    @After
    fun stopServer() {
        // Removes the stream cached under KEY on the shared HappyWss.instance.
        HappyWss.instance.closeAndRemoveStreamCacheByUrl(KEY)
        // Its websocket threads may outlive the wait of shutdown.
        runCatching { server.shutdown() }
    }

    /**
     * Discards frames whose method differs or that came from another socket, then returns the
     * params as strings. After the reconnect, a SUBSCRIBE still queued from the first socket is
     * skipped when from is second. Each poll waits up to 10 s and fails with an AssertionError
     * when nothing arrives.
     */
    private fun nextFrame(method: String, from: WebSocket? = null): List<String> {
        while (true) {
            val (socket, text) = frames.poll(10, TimeUnit.SECONDS) ?: throw AssertionError("no $method frame")
            val json = JsonParser.parseString(text).asJsonObject
            if (json.get("method").asString == method && (from == null || socket == from)) {
                return json.getAsJsonArray("params").map { it.asString }
            }
        }
    }

    @Test
    fun subscribesReceivesAndResubscribesAfterTheServerClosesTheStream() {
        val url = server.url("/stream").toString().replaceFirst("http", "ws")
        HappyWss.newConfigBuilder()
            .webSocketFactory(object : IWebSocketFactory {
                override fun create(wssConfig: WssConfig): IWebSocket = OKHttpWebSocket(OkHttpClient())
                override fun createWithHeader(wssConfig: WssConfig, header: Map<String, String>) = create(wssConfig)
            })
            .urlFetcher(KEY, object : IUrlFetcher {
                override fun requestWsUrl(key: String, callback: IUrlFetcher.OnRequestWsUrlCallback?) {
                    callback?.onRequestSuccess(url)
                }
            })
            .send { _, param, subscription -> subscription.send(Gson().toJson(param)) }
            .addWssDataInterceptor(convert)
            .build()
        val received = LinkedBlockingQueue<Trade>()
        val owner = Any()
        val stream = HappyWss.instance.getWebSocket(KEY)!!

        // Registers Trade as the type for STREAM, and each delivered bean goes into received for
        // the test thread to poll.
        stream.subscriber<Trade>(owner, requestId = STREAM, scheduler = SCHEDULER_IO) { received.add(it) }

        assertEquals(listOf(STREAM), nextFrame("SUBSCRIBE"))
        val first = serverSockets.poll(10, TimeUnit.SECONDS)!!
        first.send("""{"stream":"$STREAM","data":{"p":"1.5"}}""")
        assertEquals(Trade("1.5"), received.poll(10, TimeUnit.SECONDS))

        // The second server socket can only come from HappyWss opening a new connection after this
        // close.
        first.close(1001, "going away")
        val second = serverSockets.poll(10, TimeUnit.SECONDS)
        assertNotNull("the stream did not reconnect", second)
        // Passing second requires the resubscription to arrive over the new connection.
        assertEquals(listOf(STREAM), nextFrame("SUBSCRIBE", second))
        second!!.send("""{"stream":"$STREAM","data":{"p":"2.0"}}""")
        assertEquals(Trade("2.0"), received.poll(10, TimeUnit.SECONDS))

        stream.unSubscribe(owner, STREAM)
        assertEquals(listOf(STREAM), nextFrame("UNSUBSCRIBE", second))
        // Null here holds whether the callback map is empty or absent.
        assertEquals(null, stream.getEvent2CallbackMap()?.keys?.firstOrNull())
    }

    private companion object {
        const val KEY = "spot"
        const val STREAM = "btcusdt@trade"
    }
}
