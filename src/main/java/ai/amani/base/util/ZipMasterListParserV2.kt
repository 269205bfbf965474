/*
 * Does the same parsing as ZipMasterListParser but closes the ZIP through use instead of
 * try/finally. Entries are read whole and parsed as CSCA master lists, and failed entries are
 * printed and skipped. The V2 fetch path in MasterListService uses it.
 */
package ai.amani.base.util

import io.reactivex.SingleSource
import io.reactivex.Single
import java.security.cert.Certificate
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import okhttp3.ResponseBody
import org.jmrtd.cert.CSCAMasterList

object ZipMasterListParserV2 : Function1<ResponseBody, SingleSource<out ArrayList<Certificate>>> {

    override fun invoke(result: ResponseBody): SingleSource<out ArrayList<Certificate>> {
        val certificates: ArrayList<Certificate> = arrayListOf()
        val inputStream = result.byteStream()
        // use closes the ZIP stream, and with it the response body stream, whether the loop ends
        // normally or throws.
        ZipInputStream(inputStream).use { zip ->
            // Loop through each item in the ZIP file
            var entry: ZipEntry?
            while ((zip.nextEntry.also { entry = it }) != null) {
                val entryName: String = entry!!.name
                // Check if file is a directory
                if (!entry!!.isDirectory) {
                    // It's a file
                    try {
                        // Each read ends at the current entry's end, so the next nextEntry call
                        // starts cleanly on the following entry.
                        val bytes: ByteArray = zip.readBytes()
                        val masterList = CSCAMasterList(bytes)
                        certificates.addAll(masterList.certificates)
                    } catch (throwable: Exception) {
                        throwable.printStackTrace()
                    }
                }
            }
        }
        // The list is complete by this point; the Single only hands it on.
        return Single.fromCallable { return@fromCallable certificates }
    }
}
