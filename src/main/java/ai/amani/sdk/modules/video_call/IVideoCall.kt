package ai.amani.sdk.modules.video_call

import android.content.Intent

/**
 * Setters return the same VideoCall, so calls can be chained and finished with start(). Values set
 * here stay on that instance and are read each time start() builds an intent.
 */
interface IVideoCall {
    /**
     * Defines the return URL which will be called on VideoCall completion
     *
     * @param returnURL link address to be passed to the video call page
     *
     * @return current builder
     */
    fun returnURL(returnURL: String): VideoCall

    /**
     * Defines the ISO 639-1 standard language code passed to the video call page (ex: `tr`)
     *
     * @param language  language code (ex: tr for Turkish and en for English)
     *
     * @return current builder
     */
    fun language(language: String): VideoCall

    /**
     * Defines whether geolocation is requested during the video call
     *
     * @param geoLocation true or false
     *
     * @return current builder
     */
    fun geoLocation(geoLocation: Boolean): VideoCall

    /**
     * Builds the intent that opens the video call page
     */
    fun start(): Intent
}
