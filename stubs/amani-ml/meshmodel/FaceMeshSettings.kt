/* Stand-in: the settings of the face mesh detector (see facemesh.FaceMeshDetector). */
package meshmodel

class FaceMeshSettings private constructor() {
    class Builder {
        fun build(): FaceMeshSettings = FaceMeshSettings()
    }
}
