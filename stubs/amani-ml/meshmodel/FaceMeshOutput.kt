/* Stand-in: the face mesh detector's result (see facemesh.FaceMeshDetector): 468 points a face. */
package meshmodel

class FaceMeshOutput(private val faces: List<FaceLandmarks>) {

    class Point(val x: Float, val y: Float, val z: Float)

    class FaceLandmarks(private val points: List<Point>) {
        fun landmarks(): List<Point> = points
    }

    fun faceLandmarks(): List<FaceLandmarks> = faces
}
