/*
 * Contract for uploading several image parts together with form fields, an Authorization value and
 * a language.
 */
package datamanager.repomanager.upload;

import datamanager.model.upload.ResUploadSuccess;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface IUploadRepo {
    Observable<ResUploadSuccess> uploadImage(Map<String, RequestBody> data, List<MultipartBody.Part> images, String Authorization, String language);
}
