/*
 * Stand-in: the KYC vendor's native feature-matching library (libfeaturematchac) that finds an ID card
 * in a camera frame is native-only and not served. This plain stand-in finds no card in any frame
 * (isCropped false), so the capture screen falls back to its manual capture button.
 */
package ai.amani.jniLibrary

/** What the matcher found in a frame. */
class FeatureMatchModel(val isCropped: Boolean, val isGlared: Boolean, val isBlurred: Boolean)

class FeatureMatchLib {

    /** Sets the document type and the template file that frames are matched against. */
    fun stringValues(docType: String?, filePath: String?) {}

    /** Matches the frame (an OpenCV Mat's native address) and writes the cut-out card to the output Mat. */
    fun processMethod(frameAddress: Long, threshold: Int, outputAddress: Long): FeatureMatchModel =
        FeatureMatchModel(isCropped = false, isGlared = false, isBlurred = false)
}
