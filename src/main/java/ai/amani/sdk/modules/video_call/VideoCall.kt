/*
 * Builds an Intent that opens a video call web page in Chrome, passing the session token, the
 * network client's base URL and the builder settings as query parameters. The setters change one
 * shared instance and return it for chaining, so settings persist between start() calls until
 * changed again.
 */
package ai.amani.sdk.modules.video_call

import ai.amani.base.util.SessionManager
import android.content.Intent
import android.net.Uri
import networkmanager.common.network.NetworkManagerClient
import java.util.Locale

/**
 * class VideoCall
 * @see IVideoCall
 */
class VideoCall : IVideoCall {

    /**
     * Defaults used when the matching setter is never called.
     */
    private var returnURL: String = "https://sdk.example"
    private var language: String = "tr"
    private var geoLocation: Boolean = true

    companion object {
        @Volatile
        private var mVideoCall: VideoCall? = null

        @Synchronized
        @JvmStatic
        fun sharedInstance(): VideoCall {
            // Creates the instance once; later calls return the same object with any earlier
            // settings.
            if (mVideoCall == null) {
                synchronized(this) { mVideoCall = VideoCall() }
            }

            return mVideoCall!!
        }
    }

    override fun returnURL(returnURL: String): VideoCall {
        this.returnURL = returnURL
        return this
    }

    override fun language(language: String): VideoCall {
        this.language = language
        return this
    }

    override fun geoLocation(geoLocation: Boolean): VideoCall {
        this.geoLocation = geoLocation
        return this
    }

    override fun start(): Intent {
        return generateIntent()
    }

    // Opens the video call page in Chrome as a new task
    private fun generateIntent(): Intent {
        // Token and base URL are read on each start() rather than stored.
        val token = SessionManager.getToken()
        val baseUrl = NetworkManagerClient.getInstance().baseUrl
        val url = Uri.parse(generateUrl(token, baseUrl))
        return Intent(Intent.ACTION_VIEW, url).apply {
            this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            this.setPackage("com.android.chrome")
        }
    }

    /**
     * Example: token "a b" becomes "a%20b", and geoLocation false gives gl=false.
     */
    private fun generateUrl(returnToken: String, baseUrl: String): String {
        // String values are percent-encoded; the Boolean renders as true or false.
        return String.format(Locale.US, "https://videocall.example/call/?tk=%s&rl=%s&bu=%s&ln=%s&gl=%s",
                Uri.encode(returnToken),
                Uri.encode(returnURL),
                Uri.encode(baseUrl),
                Uri.encode(language),
                geoLocation)
    }
}
