package datamanager.repomanager.xmldownload

import io.reactivex.Observable

import okhttp3.ResponseBody

/**
 * Returns an Observable stream; nothing runs here until the caller subscribes.
 */
interface IXmlDownloadRepo {
    /** xml files download REQUEST **/
    fun createXmlDownloadRequest(url: String?, token: String?): Observable<ResponseBody>
}
