/*
 * Contract for requesting a cropped image from a multipart file part, form fields, a language and
 * a token.
 */
package datamanager.repomanager.autocrop;

import datamanager.model.autocrop.ResAutocrop;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface IAutocrop {
    Observable<ResAutocrop> getCroppedImage(Map<String, RequestBody> data, MultipartBody.Part file, String language, String token);
}
