/*
 * Callback contract receiving document absolute paths plus a success flag.
 */
package ai.amani.sdk.modules.document.interfaces

import java.util.ArrayList

interface IDocumentCallBack {
    fun cb(listOfDocumentAbsolutePath: ArrayList<String>, isSuccess: Boolean)
}
