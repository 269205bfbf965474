/*
 * Contract for sending a ReqBioLogin with an authorization value and a language, and getting a
 * ResBioLogin back.
 */
package datamanager.repomanager.upload_bio_login;

import datamanager.model.upload.bio_login.request.ReqBioLogin;
import datamanager.model.upload.bio_login.response.ResBioLogin;

import io.reactivex.Observable;

public interface IUploadRepoBio {
    Observable<ResBioLogin> uploadImage(ReqBioLogin login, String authorization, String language);
}
