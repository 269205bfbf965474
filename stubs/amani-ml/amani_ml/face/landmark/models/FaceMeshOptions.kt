/* Stand-in: the options of the face mesh detection (see amani_ml.face.landmark.FaceMeshDetection). */
package amani_ml.face.landmark.models

class FaceMeshOptions private constructor() {
    class Builder {
        fun build(): FaceMeshOptions = FaceMeshOptions()
    }
}
