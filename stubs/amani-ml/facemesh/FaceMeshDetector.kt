/*
 * Stand-in: the face mesh detector of the pose-estimation selfie (an on-device model with a native
 * runtime) is not served. This plain detector finds a face in the frame and estimates its turn: the
 * face is the skin-toned region (its bounds, an oval), its features the other parts inside that oval
 * (the two upper ones the eyes, the lowest the mouth). Where the features sit in the oval gives the
 * head's turn (they lie DEPTH of the half-size in front of the head's axes, so they move by that times
 * the sine of the turn; a face held straight has them at EYES and MOUTH of its half-height and in the
 * middle), and a small model of the mesh, turned so,
 * gives the landmarks. Only the landmarks the pose selfie reads are estimated (MODEL); they are
 * normalized as the model's are: x by the frame's width, y by its height, z (towards the camera
 * negative) by the width. A frame without such a face has none.
 */
package facemesh

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import meshmodel.FaceMeshOutput
import meshmodel.FaceMeshSettings
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin

class FaceMeshDetector(context: Context, settings: FaceMeshSettings) {

    private var resultListener: ((FaceMeshOutput?) -> Unit)? = null
    private var errorListener: ((Exception) -> Unit)? = null

    fun setResultListener(listener: (FaceMeshOutput?) -> Unit) {
        resultListener = listener
    }

    fun setErrorListener(listener: (Exception) -> Unit) {
        errorListener = listener
    }

    fun send(frame: Bitmap) {
        resultListener?.invoke(find(frame))
    }

    fun close() {
        resultListener = null
        errorListener = null
    }

    companion object {
        /** A straight face's eyes and mouth, in its half-height from the oval's middle (down positive). */
        const val EYES = -0.25f
        const val MOUTH = 0.45f
        const val DEPTH = 0.6f

        /**
         * The mesh's points that the pose selfie reads, straight ahead: x in the face's half-width, y in its
         * half-height, z in its half-width from the mesh's middle depth (forehead 10, chin 152, between the
         * eyes 168, under the nose 164, the cheeks 352 and 123 at the frame's right and left).
         */
        private val MODEL = mapOf(
            10 to floatArrayOf(0f, -0.95f, 0.1f), 152 to floatArrayOf(0f, 0.95f, 0f),
            168 to floatArrayOf(0f, -0.3f, -0.1f), 164 to floatArrayOf(0f, 0.3f, -0.3f),
            352 to floatArrayOf(0.75f, 0.05f, 0.1f), 123 to floatArrayOf(-0.75f, 0.05f, 0.1f)
        )

        private fun skin(p: Int): Boolean {
            val r = Color.red(p); val g = Color.green(p); val b = Color.blue(p)
            return r > 95 && g > 40 && b > 20 && r > g && r > b && r - min(g, b) > 15
        }

        /** The face in the frame, as the mesh's points (none where no face with two eyes and a mouth is found). */
        fun find(frame: Bitmap): FaceMeshOutput {
            val w = frame.width
            val h = frame.height
            val px = IntArray(w * h)
            frame.getPixels(px, 0, w, 0, 0, w, h)
            var l = w; var t = h; var r = -1; var b = -1; var n = 0
            for (y in 0 until h) for (x in 0 until w) if (skin(px[y * w + x])) {
                l = min(l, x); r = max(r, x); t = min(t, y); b = max(b, y); n++
            }
            if (n < w * h / 50) return FaceMeshOutput(emptyList())
            val cx = (l + r) / 2f; val cy = (t + b) / 2f; val a = (r - l) / 2f; val c = (b - t) / 2f
            // the features: the connected parts of the other pixels inside the oval (centre x, y and size of each)
            val seen = BooleanArray(w * h)
            val parts = ArrayList<FloatArray>()
            for (start in px.indices) {
                if (seen[start] || !feature(px, start, w, cx, cy, a, c)) continue
                var sx = 0f; var sy = 0f; var size = 0
                val stack = ArrayDeque<Int>().apply { add(start) }
                seen[start] = true
                while (stack.isNotEmpty()) {
                    val i = stack.removeLast()
                    sx += i % w; sy += i / w; size++
                    for (j in intArrayOf(i - 1, i + 1, i - w, i + w)) {
                        if (j < 0 || j >= px.size || seen[j] || (j % w - i % w) * (j % w - i % w) > 1) continue
                        if (feature(px, j, w, cx, cy, a, c)) { seen[j] = true; stack.add(j) }
                    }
                }
                if (size >= n / 400) parts.add(floatArrayOf(sx / size, sy / size, size.toFloat()))
            }
            if (parts.size < 3) return FaceMeshOutput(emptyList())
            parts.sortBy { it[1] }
            val fx = ((parts[0][0] + parts[1][0]) / 2 + parts.last()[0]) / 2
            val fy = ((parts[0][1] + parts[1][1]) / 2 + parts.last()[1]) / 2
            val yaw = asin(((fx - cx) / a / DEPTH).coerceIn(-1f, 1f))
            val pitch = asin((-(fy - cy - (EYES + MOUTH) / 2 * c) / c / DEPTH).coerceIn(-1f, 1f))
            val points = MODEL.mapValues { (_, p) ->
                // turned up by the pitch (about the x axis), then to the frame's right by the yaw (about the y axis)
                val y1 = p[1] * cos(pitch) + p[2] * sin(pitch)
                val z1 = -p[1] * sin(pitch) + p[2] * cos(pitch)
                val x2 = p[0] * cos(yaw) - z1 * sin(yaw)
                val z2 = p[0] * sin(yaw) + z1 * cos(yaw)
                FaceMeshOutput.Point((cx + x2 * a) / w, (cy + y1 * c) / h, z2 * a / w)
            }
            return FaceMeshOutput(listOf(FaceMeshOutput.FaceLandmarks(Mesh(points))))
        }

        private fun feature(px: IntArray, i: Int, w: Int, cx: Float, cy: Float, a: Float, c: Float): Boolean {
            val dx = (i % w - cx) / a; val dy = (i / w - cy) / c
            return dx * dx + dy * dy < 0.9f && !skin(px[i])
        }
    }

    /** The mesh's 468 points, of which only the estimated ones can be read. */
    private class Mesh(private val points: Map<Int, FaceMeshOutput.Point>) : AbstractList<FaceMeshOutput.Point>() {
        override val size = 468
        override fun get(index: Int) = points[index] ?: throw UnsupportedOperationException("landmark $index is not estimated")
    }
}
