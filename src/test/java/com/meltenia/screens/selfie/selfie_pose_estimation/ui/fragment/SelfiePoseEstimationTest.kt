package com.meltenia.screens.selfie.selfie_pose_estimation.ui.fragment

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.View
import ai.amani.sdk.modules.selfie.pose_estimation.ui.components.OvalCameraView
import androidx.camera.core.DeviceCamera
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInRunner
import com.meltenia.R
import com.meltenia.ShadowCameraPreview
import com.meltenia.ShadowYuvImage
import com.meltenia.screens.document_capture.view.PreviewFragment
import com.meltenia.screens.kyc.view.KYCStepsActivity
import com.meltenia.screens.kyc.view.KYCStepsActivityTest
import com.meltenia.screens.kyc.view.KYCStepsFragment
import com.meltenia.screens.selfie.selfie_instructions.PoseEstimationInstruction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowSensor
import standin.server.KycEndpoints
import standin.server.KycSdkEndpoints
import standin.server.StandInServer

/**
 * The pose selfie (a company whose selfie version asks for two head poses): past its guide, the screen on
 * the front camera, the phone held upright, waits for the face held straight, then asks for each pose in
 * turn; the face before the camera turns, and the face mesh's landmarks of each frame decide the pose.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class, ShadowYuvImage::class, ShadowCameraPreview.Display::class, ShadowCameraPreview.Copy::class],
    qualifiers = "w411dp-h891dp")
class SelfiePoseEstimationTest {

    private val capture = KYCStepsActivityTest()
    private val driver = capture.driver
    private val vendor = StandInServer.sharedTls().get(KycSdkEndpoints::class.java)
    private var session = ""

    @After
    fun end() = capture.end()

    /** The app's LEFT brings the face's cheek at the picture's right (landmark 352) nearer: the face turns to the picture's left. */
    private val turns = mapOf(R.drawable.arrow_left to face(right = -0.6f), R.drawable.arrow_right to face(right = 0.6f),
        R.drawable.arrow_up to face(up = 0.6f), R.drawable.arrow_down to face(up = -0.6f))
    private val opposite = mapOf(R.drawable.arrow_left to R.drawable.arrow_right, R.drawable.arrow_right to R.drawable.arrow_left,
        R.drawable.arrow_up to R.drawable.arrow_down, R.drawable.arrow_down to R.drawable.arrow_up)

    /**
     * Each asked pose, turned to, passes; once both have, the guide hides and the completion shows, whose end opens the
     * preview of the selfie (the camera preview's picture, taken at the first pose); confirmed, it is uploaded and the
     * step waits for review.
     */
    @Test
    fun theTurnedFacePassesEachAskedPose() {
        val screen = openPoses()
        val asked = ArrayList<Int>()
        repeat(2) {
            asked.add(straightUntilAsked(screen))
            // the asked pose's face and its arrow beside it, over the camera's picture
            assertTrue(AppDriver.apart(screen.binding.animationCurrentOrder, screen.binding.animationCurrentOrderArrow))
            driver.until {
                DeviceCamera.show(turns.getValue(asked.last()))
                screen.binding.animationCurrentOrderArrow.visibility != View.VISIBLE
            }
        }
        assertNotEquals(asked[0], asked[1])
        AppDriver.check(screen.requireActivity())
        assertEquals(View.VISIBLE, screen.binding.animationCompleted.visibility)
        assertEquals(View.GONE, screen.binding.messageText.visibility)
        val steps = screen.requireActivity() as KYCStepsActivity
        driver.until { steps.currentFragment() is PreviewFragment }
        confirmUntilPending(steps)
    }

    /** The auto selfie (selfie type 0) opens without the guide and asks no pose: the face held straight is the selfie. */
    @Test
    fun theStraightFaceTakesTheAutoSelfie() {
        val steps = openPoses(selfieType = 0).requireActivity() as KYCStepsActivity
        driver.until {
            DeviceCamera.show(face())
            steps.currentFragment() is PreviewFragment
        }
        confirmUntilPending(steps)
    }

    /** The preview's confirm uploads the selfie and the step waits for review. */
    private fun confirmUntilPending(steps: KYCStepsActivity) {
        steps.currentFragment()!!.requireView().findViewById<View>(R.id.confirm_button).performClick()
        driver.until { (steps.currentFragment() as? KYCStepsFragment)?.binding6?.recyclerView?.findViewHolderForAdapterPosition(1)
            ?.itemView?.findViewById<android.widget.TextView>(R.id.btn_document)?.text?.toString() == "Selfie: in review" }
        assertEquals(mapOf("XXX_SE_0" to 1), vendor.customers[StandInServer.shared().get(KycEndpoints::class.java).transaction(session)]!!.uploads)
    }

    /** A face turned the other way fails the pose: the oval turns to the version's error colour and its alert shows. */
    @Test
    fun theOppositeTurnFailsThePose() {
        val screen = openPoses()
        val asked = straightUntilAsked(screen)
        driver.until {
            DeviceCamera.show(turns.getValue(opposite.getValue(asked)))
            ShadowAlertDialog.getLatestAlertDialog() != null
        }
        val alert = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Turn as the arrow shows",
            alert.findViewById<android.widget.TextView>(alert.context.resources.getIdentifier("alertTitle", "id", "android")).text.toString())
        assertEquals(Color.RED, OvalCameraView.borderPaint!!.color)
    }

    /** The capture's selfie step, past its guide's two pages (none for the auto selfie), on the pose screen; the phone held upright. */
    private fun openPoses(selfieType: Int = 2): SelfiePoseEstimationFrag {
        DeviceCamera.install(RuntimeEnvironment.getApplication())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val (home, opened) = capture.openAmaniIdentityStep()
        session = opened
        vendor.setVersion("XXX_SE_0", mapOf("selfieType" to selfieType,
            "selfieAlertTitle" to "Turn as the arrow shows", "ovalViewErrorColor" to "#ff0000"))
        val steps = capture.next(home)
        // the completion animation plays, and ends, only in a shown window (as in DigitalSignatureTest)
        (steps.window.decorView.parent as android.view.ViewRootImpl).dispatchAppVisibility(true)
        val phone = steps.getSystemService(SensorManager::class.java)
        for (type in listOf(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD)) shadowOf(phone).addSensor(ShadowSensor.newInstance(type))
        KYCStepsActivityTest.tapStep(capture.driver, steps, 1)
        // the guide's two pages, a finger on its confirm on each
        if (selfieType != 0) {
            driver.until { steps.currentFragment() is PoseEstimationInstruction }
            val guide = steps.currentFragment()!!.requireView()
            val confirm = guide.findViewById<View>(R.id.confirm_button)
            driver.until { AppDriver.onScreen(confirm) }
            AppDriver.check(steps)
            driver.tap(confirm)
            driver.until { guide.findViewById<View>(R.id.instruction_first_animation).visibility == View.GONE }
            driver.tap(confirm)
        }
        driver.until { steps.currentFragment() is SelfiePoseEstimationFrag }
        // gravity along the phone's length, a little towards its back
        repeat(20) {
            for ((type, values) in mapOf(Sensor.TYPE_ACCELEROMETER to floatArrayOf(0f, 9.5f, 2.4f), Sensor.TYPE_MAGNETIC_FIELD to floatArrayOf(0f, 20f, -40f))) {
                shadowOf(phone).sendSensorEventToListeners(SensorEventBuilder.newBuilder(phone.getDefaultSensor(type), values).setTimestamp(1).build())
            }
        }
        return steps.currentFragment() as SelfiePoseEstimationFrag
    }

    /** The face held straight until the screen shows the next pose's arrow, which it returns. */
    private fun straightUntilAsked(screen: SelfiePoseEstimationFrag): Int {
        driver.until {
            DeviceCamera.show(face())
            screen.binding.animationCurrentOrderArrow.visibility == View.VISIBLE
        }
        return shadowOf(screen.binding.animationCurrentOrderArrow.drawable).createdFromResId
    }

    /**
     * A face before the front camera: a skin-toned oval with eyes, nose and mouth, turned to the picture's right and up by
     * the sines given (the features of a round head move by their depth, 0.6 of its half-size, times the sine).
     */
    private fun face(right: Float = 0f, up: Float = 0f): Bitmap {
        val cx = 120f + right * 0.6f * 65f
        val cy = 190f - up * 0.6f * 85f
        val ellipse = { x: Int, y: Int, ex: Float, ey: Float, a: Float, b: Float -> (x - ex) * (x - ex) / (a * a) + (y - ey) * (y - ey) / (b * b) < 1 }
        val pixels = IntArray(240 * 320) { i ->
            val x = i % 240
            val y = i / 240
            when {
                ellipse(x, y, cx - 22f, cy - 21f, 7f, 5f) || ellipse(x, y, cx + 22f, cy - 21f, 7f, 5f) -> Color.rgb(30, 30, 30)
                ellipse(x, y, cx, cy + 38f, 16f, 5f) -> Color.rgb(160, 30, 40)
                ellipse(x, y, cx, cy + 5f, 5f, 12f) -> Color.rgb(190, 130, 100)
                ellipse(x, y, 120f, 190f, 65f, 85f) -> Color.rgb(224, 172, 140)
                else -> Color.rgb(70, 110, 160)
            }
        }
        return Bitmap.createBitmap(pixels, 240, 320, Bitmap.Config.ARGB_8888)
    }
}
