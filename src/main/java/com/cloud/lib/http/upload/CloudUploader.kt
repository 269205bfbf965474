/*
 * Posts a multipart form to a fixed upload URL on the IO dispatcher and turns the outcome into a
 * ResponseHolder. Each upload call builds its own OkHttp client. It adds every body parameter as a
 * text part and every existing file as a part named "file", then sends the token as the
 * Authorization header. A 2xx reply is parsed by Gson with the caller's Type, and the body's own
 * code decides Success or Failure. Other HTTP statuses become Failure, and thrown exceptions
 * become Error.
 */
package com.cloud.lib.http.upload

import android.webkit.MimeTypeMap
import com.cloud.lib.http.response.HttpError
import com.cloud.lib.http.response.ResponseHolder
import com.google.gson.Gson
import java.io.File
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody

class CloudUploader(val uploadUrl: String) {

    companion object {
        /**
         * Seconds, shared by the connect, write and read timeouts.
         */
        private const val TIME_OUT = 15L
    }

    interface UploadListener {
        suspend fun onStart()
        suspend fun onFinish(result: String)
        suspend fun onError(errorMsg: String)
    }

    /**
     * type is handed to Gson as the type of the whole body, so it must describe UploadResponse<T>
     * and not T alone.
     */
    suspend fun<T> upload(
        token: String,
        filePathList: List<String>,
        bodyParams: Map<String, String>,
        type: Type
    ): ResponseHolder<T?> = withContext(Dispatchers.IO){
        val httpClient = OkHttpClient.Builder()
            .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
            .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
            .readTimeout(TIME_OUT, TimeUnit.SECONDS)
            .build()

        val multipartBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
        bodyParams.forEach { (key, value) ->
            multipartBody.addFormDataPart(key, value)
        }
        // Missing files are skipped silently, so a list of missing paths still posts a form with
        // only the text fields.
        filePathList.forEach {
            val file = File(it)
            if (file.exists()) {
                // The MIME type is looked up from the extension: a.jpg gives jpg, then image/jpeg.
                // An unknown or absent extension gives null and uses the fallback below.
                var mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(file.absolutePath))
                if (mimeType.isNullOrBlank()) {
                    mimeType = "file/*"
                }
                multipartBody.addFormDataPart("file", file.name, file.asRequestBody(mimeType.toMediaTypeOrNull()))
            }
        }
        val request = Request.Builder()
            .url(uploadUrl)
            .addHeader("Authorization", token)
            .post(multipartBody.build())
            .build()

        try {
            val response = httpClient.newCall(request).execute()
            if (response.isSuccessful) {
                val gson = Gson()
                val responseBody = response.body
                val responseBean = gson.fromJson<UploadResponse<T>>(responseBody?.string(), type)
                responseBody?.close()
                if (responseBean.isSuccessful()) {
                    return@withContext ResponseHolder.Success(responseBean.data)
                } else {
                    return@withContext ResponseHolder.Failure(responseBean.code, responseBean.message)
                }
            } else {
                response.body?.close()
                // These are the HTTP status and reason phrase, not fields from the body.
                return@withContext ResponseHolder.Failure(response.code, response.message)
            }
        } catch (e: Exception) {
            // Any exception thrown while sending, reading or parsing ends here with errorNo -1.
            return@withContext ResponseHolder.Error(HttpError(errorNo = -1, errorMsg = e.message.orEmpty(), exception = e))
        }
    }
}
