package datamanager.repomanager.xmldownload

import em.n

import okhttp3.ResponseBody

/**
 * Returns an n stream; nothing runs here until the caller subscribes.
 */
interface IXmlDownloadRepo {
    /** xml files download REQUEST **/
    fun createXmlDownloadRequest(url: String?, token: String?): n<ResponseBody>
}
