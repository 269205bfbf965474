/*
 * Contract for uploading a ReqNfcOnly for a customer, with an integer type and a language.
 */
package datamanager.repomanager.uploadnfconly;

import datamanager.model.upload.ReqNfcOnly;
import datamanager.model.upload.ResUploadSuccess;

import io.reactivex.Observable;

public interface IUploadNfcOnlyRepo {
    Observable<ResUploadSuccess> uploadNfcOnly(ReqNfcOnly data, String customer_id, int type, String language);
}
