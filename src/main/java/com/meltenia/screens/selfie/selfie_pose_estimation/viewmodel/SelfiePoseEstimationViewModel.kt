/*
 * Turns per-frame face landmarks and device pitch into LiveData events for two selfie flows: an
 * auto selfie that fires once the face is held straight, and a pose check that asks for a random
 * series of head turns. The screen calls processImage for each frame, which stores the landmarks
 * and runs on the main dispatcher. processImage calls processAutoSelfie or orderCheck. Both first
 * call checkFacePosition, and then use the checkStraight frame window. deviceOrientationCheck
 * feeds deviceOrientationState, which processImage reads to decide whether to handle a frame at
 * all. Order state (currentOrders, currentOrderNumber, currentOrderName) is filled by
 * setRandomOrders and advanced by setOrderNameAndIncrease.
 */
package com.meltenia.screens.selfie.selfie_pose_estimation.viewmodel

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.meltenia.base.util.SingleLiveEvent
import com.meltenia.screens.document_capture.camera.BitmapUtils
import com.meltenia.screens.selfie.selfie_pose_estimation.model.CurrentAnimation
import com.meltenia.screens.selfie.selfie_pose_estimation.model.CurrentOrder
import com.meltenia.screens.selfie.selfie_pose_estimation.model.DeviceOrientation
import com.meltenia.screens.selfie.selfie_pose_estimation.model.DeviceOrientationState
import com.meltenia.screens.selfie.selfie_pose_estimation.model.HeadPose
import com.meltenia.screens.selfie.selfie_pose_estimation.model.LandmarkPoint
import com.meltenia.screens.selfie.selfie_pose_estimation.util.isDown
import com.meltenia.screens.selfie.selfie_pose_estimation.util.isFaceInside
import com.meltenia.screens.selfie.selfie_pose_estimation.util.isFaceTooClose
import com.meltenia.screens.selfie.selfie_pose_estimation.util.isFaceTooFar
import com.meltenia.screens.selfie.selfie_pose_estimation.util.isLeft
import com.meltenia.screens.selfie.selfie_pose_estimation.util.isRight
import com.meltenia.screens.selfie.selfie_pose_estimation.util.isUp
import java.io.File
import java.util.Collections
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class SelfiePoseEstimationViewModel constructor(
    application: Application
) : AndroidViewModel(application) {

    /**
     * A SupervisorJob means one failed launch does not cancel the scope. Dispatchers.Main keeps
     * every launched block on the main thread, where LiveData.value may be set.
     */
    private val job: CompletableJob = SupervisorJob()
    private val scope = CoroutineScope(job + Dispatchers.Main)

    /**
     * Cancelling the job stops any processImage block still queued on the scope once the ViewModel
     * is discarded.
     */
    override fun onCleared() {
        job.cancel()
        super.onCleared()
    }

    /**
     * selfieType values passed through processImage and the checks. Any other value makes
     * processImage skip the frame.
     */
    companion object {
        const val AUTO_SELFIE = 0
        const val POSE_ESTIMATION = 10000
    }

    /**
     * Limit used by isCurrentAttemptOutOfMaxAttempt. It keeps its default of 0 until set from
     * outside.
     */
    var maxAttempt: Int = 0
    private var currentAttempt: Int = 0

    val headPoseEvent by lazy { MutableLiveData<HeadPose>() }
    val deviceOrientationState by lazy { MutableLiveData<DeviceOrientationState>() }
    val toPreviewScreen by lazy { MutableLiveData<Boolean>() }
    val isReadyForAutoSelfieCapture by lazy { SingleLiveEvent<Boolean>() }
    val currentAnimation by lazy { MutableLiveData<CurrentAnimation>() }
    val currentOrder by lazy { MutableLiveData<CurrentOrder>() }
    val isAllOrdersSuccess by lazy { SingleLiveEvent<Boolean>() }
    /**
     * Gates processImage: frames are ignored while this is false. It starts true and is set back
     * to true by resumeImageProcessing and setDefaultValues.
     */
    private val processingEnabled = MutableLiveData<Boolean>(true)

    var currentOrderName = MutableLiveData<String>("")
    var currentOrderAvailable = MutableLiveData<Boolean>(false)
    /**
     * Index into currentOrders of the next order to show. It starts at 1 because setRandomOrders
     * already shows entry 0. It is also reported in CurrentOrder as the order's number.
     */
    var currentOrderNumber = 1
    private var straightCount = 0
    private val straightChecks = ArrayList<Boolean>()

    /**
     * Pool of direction names that setRandomOrders draws from.
     */
    private val poseOrders = arrayListOf(
        HeadPose.LEFT.name,
        HeadPose.RIGHT.name,
        HeadPose.DOWN.name,
        HeadPose.UP.name
    )
    private val currentOrders = ArrayList<String>()

    /**
     * Set by checkStraight in POSE_ESTIMATION mode. While it is true, orderCheck compares the head
     * pose with the requested direction. Only resetStraightChecker and setDefaultValues set it
     * back to false.
     */
    private var orderPassed = false
    /**
     * Assigned by processImage before any check runs. The checks must not be reached before the
     * first frame.
     */
    private lateinit var landmarkPoints: LandmarkPoint

    var isStraightForAutoSelfieCapture = false

    /**
     * Rolling window of pitch results for deviceOrientationCheck, with true meaning the pitch was
     * in range.
     */
    private val orientationChecks = ArrayList<Boolean>()

    fun resumeImageProcessing() {
        processingEnabled.value = true
    }

    fun stopImageProcessing() {
        processingEnabled.value = false
    }

    /**
     * Averages (r + g + b) / 3 over every pixel using integer division, so the result stays in
     * 0..255. For example, one white and one black pixel give 765 / 6 = 127.
     */
    fun calculateBrightness(bitmap: Bitmap): Int{
        var brightness = 0
        var r: Int
        var g: Int
        var b: Int
        val w = bitmap.width
        val h = bitmap.height
        val pixelCount = w * h
        val pixels = IntArray(pixelCount)
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h)

        var i = 0
        for (pixel in pixels) {
            r = Color.red(pixel)
            g = Color.green(pixel)
            b = Color.blue(pixel)
            brightness += r + g + b

            i++
        }
        brightness /= (i * 3)
        return brightness
    }
    /**
     * Fills a window of frames, counts how many showed a straight face, and stores the verdict in
     * orderPassed or isStraightForAutoSelfieCapture, depending on selfieType.
     */
    private fun checkStraight(selfieType: Int, someShit: Int){
        // Every frame is appended, straight or not, so the list length counts all frames seen
        // since the last reset.
        if (straightChecks.size <= someShit) {
            // A face counts as straight only when none of the four direction checks match.
            if (!isLeft(landmarkPoints) && !isRight(landmarkPoints) && !isUp(landmarkPoints) && !isDown(
                    landmarkPoints
                )
            ) {  //face straight
                Log.d("TAG", "straightChecker: Face is straight")
                straightChecks.add(true)
            }else {
                // Only the auto selfie flow is told about a turned face here. In pose estimation,
                // turning is expected once an order starts.
                if (selfieType == AUTO_SELFIE) {
                 headPoseEvent.value = HeadPose.FACE_NOT_STRAIGHT
                }
                Log.d("TAG", "straightChecker: Face is not straight")
                straightChecks.add(false)
            }
        }
        Log.d("TAG", "straightChecker:straightListAtCurrentOrder.size:  ${straightChecks.size}")
        // Frames are only added while the list holds at most someShit entries, so it fills to
        // exactly someShit+1 and is then judged and cleared. With someShit = 15 that is 16
        // frames, and the pass mark is straightCount >= 14.
        if (straightChecks.size == someShit+1) {
            for(i in 0 until someShit+1) { //gezek ty gezek true gyshynyarys
                if (straightChecks[i]) {
                    straightCount++
                }
            }

            when(selfieType){
                POSE_ESTIMATION -> {

                    orderPassed = straightCount >= someShit-1
                }

                AUTO_SELFIE -> {
                    isStraightForAutoSelfieCapture = straightCount >= someShit-1
                }
            }
            straightChecks.clear()

        }
    }

    /**
     * Returns true only when the face is inside the frame and is neither too close nor too far.
     * The matching HeadPose is posted in every case, so the screen always gets guidance.
     */
    private fun checkFacePosition(selfieType: Int): Boolean{
        if (!isFaceInside(landmarkPoints)) {
            // A face that is outside the frame and also too close skips this branch and is
            // reported below as FACE_TOO_CLOSE rather than FACE_NOT_INSIDE.
            if (!isFaceTooClose(landmarkPoints)) {
                headPoseEvent.value = HeadPose.FACE_NOT_INSIDE
                Log.d("TAG", "Face position: FACE_NOT_INSIDE")
                return false
            }
        }

        if (isFaceTooClose(landmarkPoints)) {
            headPoseEvent.value = HeadPose.FACE_TOO_CLOSE
            Log.d("TAG", "Face position: FACE_TOO_CLOSE")
            return false
        } else if (!isFaceTooFar(landmarkPoints)) {

            when(selfieType){
                AUTO_SELFIE -> {
                    headPoseEvent.value = HeadPose.FACE_AVAILABLE_FOR_AUTO_SELFIE
                }

                else -> {
                    headPoseEvent.value = HeadPose.FACE_AVAILABLE_FOR_POSE_ESTIMATION
                }
            }

            Log.d("TAG", "Face position: FACE_AVAILABLE")
            return true
        } else  {
            headPoseEvent.value = HeadPose.FACE_TOO_FAR
            Log.d("TAG", "Face position: FACE_TOO_FAR")
            return false
        }

    }

    /**
     * Collects up to listLimit pitch results, then clears the window on the next call without
     * recording that reading. For example, with listLimit 20 and threshold 10, AVAILABLE is posted
     * as soon as 10 in-range readings are in the window.
     */
    fun deviceOrientationCheck(pitch: Float, threshold: Int, listLimit: Int){
        if (orientationChecks.size < listLimit) {
            // A reading counts as in range only when pitch is strictly between -1.58 and -1.25.
            // For example, -1.4 counts and -1.6 does not.
            if(pitch < -1.25 && pitch > -1.58) {
                orientationChecks.add(true)
                if(Collections.frequency(orientationChecks,true) >= threshold) {
                    deviceOrientationState.value = DeviceOrientationState(DeviceOrientation.AVAILABLE)
                }
            } else {
                // The count of failures is taken before the new false is added. The current
                // reading therefore only counts toward NOT_AVAILABLE from the next call onward.
                if(Collections.frequency(orientationChecks,false) >= threshold) {
                    deviceOrientationState.value = DeviceOrientationState(DeviceOrientation.NOT_AVAILABLE)
                }
                orientationChecks.add(false)
                Log.d("TAG","deviceOrientationCheck: false")
            }
        } else {
            orientationChecks.clear()
        }
    }

    /**
     * Pose estimation step for one frame. A misplaced face resets the straight window. Otherwise
     * the frame goes into checkStraight with a window of 16 frames. Once orderPassed is true, the
     * head direction is judged against currentOrderName.
     */
    private fun orderCheck(currentOrderNumber: Int, selfieType: Int){

        if (checkFacePosition(selfieType)) {
            checkStraight(selfieType, 15)
        }else {
            resetStraightChecker()
        }

        // The animation is first posted as active. It is replaced by an inactive one only if the
        // face matches one of the four directions. If none match, only the active animation
        // remains.
        if (orderPassed) {
            headPoseEvent.value = HeadPose.FACE_AVAILABLE_FOR_POSE_ESTIMATION
            currentAnimation.value = CurrentAnimation(true, currentOrderName.value!!)

            Log.d("CURRENT ORDER", "Current order is ready!")

            // The direction checks run in the order up, down, right, left, and the first match
            // decides the result. CurrentOrder is true only when that match equals the requested
            // direction. The number reported is the parameter passed in by processImage.
            when(currentOrderName.value!!) {

                HeadPose.UP.name -> {
                    if (isUp(landmarkPoints)) {

                        currentOrder.value = CurrentOrder(true, currentOrderNumber)
                        currentAnimation.value = CurrentAnimation(false, currentOrderName.value!!)
                    } else if (isDown(landmarkPoints)) {
                        currentOrder.value = CurrentOrder(false, currentOrderNumber)
                        currentAnimation.value = CurrentAnimation(false, currentOrderName.value!!)
                    } else if (isRight(landmarkPoints)) {
                        currentOrder.value = CurrentOrder(false, currentOrderNumber)
                        currentAnimation.value = CurrentAnimation(false, currentOrderName.value!!)
                    } else if (isLeft(landmarkPoints)) {
                        currentOrder.value = CurrentOrder(false, currentOrderNumber)
                        currentAnimation.value = CurrentAnimation(false, currentOrderName.value!!)
                    }
                }

                HeadPose.DOWN.name -> {
                    if (isUp(landmarkPoints)) {
                        currentOrder.value = CurrentOrder(false, currentOrderNumber)
                        currentAnimation.value = CurrentAnimation(false, currentOrderName.value!!)
                    } else if (isDown(landmarkPoints)) {
                        currentOrder.value = CurrentOrder(true, currentOrderNumber)
                        currentAnimation.value = CurrentAnimation(false, currentOrderName.value!!)
                    } else if (isRight(landmarkPoints)) {
                        currentOrder.value = CurrentOrder(false, currentOrderNumber)
                        currentAnimation.value = CurrentAnimation(false, currentOrderName.value!!)
                    } else if (isLeft(landmarkPoints)) {
                        currentOrder.value = CurrentOrder(false, currentOrderNumber)
                        currentAnimation.value = CurrentAnimation(false, currentOrderName.value!!)
                    }
                }

                HeadPose.RIGHT.name -> {
                    if (isUp(landmarkPoints)) {
                        currentOrder.value = CurrentOrder(false, currentOrderNumber)
                        currentAnimation.value = CurrentAnimation(false, currentOrderName.value!!)
                    } else if (isDown(landmarkPoints)) {
                        currentOrder.value = CurrentOrder(false, currentOrderNumber)
                        currentAnimation.value = CurrentAnimation(false, currentOrderName.value!!)
                    } else if (isRight(landmarkPoints)) {
                        currentOrder.value = CurrentOrder(true, currentOrderNumber)
                        currentAnimation.value = CurrentAnimation(false, currentOrderName.value!!)
                    } else if (isLeft(landmarkPoints)) {
                        currentOrder.value = CurrentOrder(false, currentOrderNumber)
                        currentAnimation.value = CurrentAnimation(false, currentOrderName.value!!)
                    }
                }

                HeadPose.LEFT.name -> {
                    if (isUp(landmarkPoints)) {
                        currentOrder.value = CurrentOrder(false, currentOrderNumber)
                        currentAnimation.value = CurrentAnimation(false, currentOrderName.value!!)
                    } else if (isDown(landmarkPoints)) {
                        currentOrder.value = CurrentOrder(false, currentOrderNumber)
                        currentAnimation.value = CurrentAnimation(false, currentOrderName.value!!)
                    } else if (isRight(landmarkPoints)) {
                        currentOrder.value = CurrentOrder(false, currentOrderNumber)
                        currentAnimation.value = CurrentAnimation(false, currentOrderName.value!!)
                    } else if (isLeft(landmarkPoints)) {
                        currentOrder.value = CurrentOrder(true, currentOrderNumber)
                        currentAnimation.value = CurrentAnimation(false, currentOrderName.value!!)
                    }
                }
            }
        }
    }

    /**
     * Counts one attempt per call and reports whether the limit has been reached.
     */
    fun isCurrentAttemptOutOfMaxAttempt(): Boolean {
        Log.d("TAG", "isCurrentAttemptOutOfMaxAttempt: current attempt$currentAttempt")
        Log.d("TAG", "isCurrentAttemptOutOfMaxAttempt: max attempt$maxAttempt")
        // The counter is increased before the comparison. With maxAttempt 3, the first two calls
        // return false and the third returns true.
        currentAttempt++
        // 0 means no attempt limit
        return maxAttempt != 0 && currentAttempt >= maxAttempt
    }

    /**
     * Resets the flow flags and the order position to the start. The straight window,
     * straightCount and currentAttempt are left as they are; resetStraightChecker clears the first
     * two.
     */
    fun setDefaultValues() {
        isReadyForAutoSelfieCapture.value = false
        isAllOrdersSuccess.value = false
        processingEnabled.value = true
        isStraightForAutoSelfieCapture = false
        orderPassed = false
        currentOrderNumber = 1
        currentOrder.value = null
    }

    fun resetOrderNumber(number: Int) {
        currentOrderNumber = number
    }

    /**
     * Called whenever a frame fails checkFacePosition, so a straight run must be unbroken by
     * misplaced faces.
     */
    fun resetStraightChecker() {
        straightCount = 0
        straightChecks.clear()
        orderPassed = false
    }

    fun setCurrentOrderAvailable() {
        currentOrderAvailable.value = true
    }

    /**
     * Only POSE_ESTIMATION builds orders; other types leave currentOrders and currentOrderName
     * unchanged. orderAmount must be at least 1, because entry 0 is read afterwards.
     */
    fun setRandomOrders(orderAmount: Int, selfieType: Int) {
        when(selfieType) {
            POSE_ESTIMATION -> {

                if (currentOrders.isNotEmpty()) currentOrders.clear()

                for (i in 0 until orderAmount) {

                    val indexForOrders = poseOrders.indices.random()

                    currentOrders.add(poseOrders[indexForOrders])

                    // Adjacent repeats are replaced by a pick from the other three directions. For
                    // example, LEFT then LEFT becomes LEFT followed by RIGHT, DOWN or UP. Repeats
                    // further apart can still happen.
                    if (currentOrders.size != 1 && currentOrders[i] == currentOrders[i-1]) {
                        val list = (poseOrders.indices - indexForOrders).random()
                        currentOrders[i] = poseOrders[list]
                    }
                }

                // Shows the first order. This is why currentOrderNumber starts at 1 for
                // setOrderNameAndIncrease.
                currentOrderName.value = currentOrders[0]
            }
        }
    }

    /**
     * Shows the order at currentOrderNumber and then advances it. The first call after
     * setRandomOrders shows entry 1 and moves the number to 2.
     */
    fun setOrderNameAndIncrease() {
        currentOrderName.value = currentOrders[currentOrderNumber]
        currentOrderNumber++
    }

    /**
     * Delegates to BitmapUtils with the fixed label "Selfie".
     */
    fun saveBitmapAsFile(bitmap: Bitmap,mContext: Context): File {
        return BitmapUtils.saveBitmapAsFile(bitmap,"Selfie", mContext)
    }

    /**
     * Once a window has passed, isStraightForAutoSelfieCapture stays true. Each later call posts
     * ready again until setDefaultValues clears it; resetStraightChecker does not.
     */
    fun processAutoSelfie(
        threshold: Int,
        selfieType: Int
    ) {
        if (checkFacePosition(selfieType)) {
            checkStraight(selfieType,threshold)
        }else {
            resetStraightChecker()
        }

        Log.d("TAG", "processAutoSelfie: started ")

        Log.d("TAG", "isStraightForAutoSelfieCapture: $isStraightForAutoSelfieCapture")
        if(isStraightForAutoSelfieCapture) {
            isReadyForAutoSelfieCapture.value = true
        }

    }

    fun processImage(
        selfieType: Int,
        landmarkPoints: LandmarkPoint
    ) {
        // Stored synchronously, so the launched block and the checks it calls read this frame's
        // points.
        this.landmarkPoints = landmarkPoints


        scope.launch {
            // deviceOrientationState must already hold a value, since the non-null assertion
            // throws otherwise. Only AVAILABLE and INITIAL let the frame through.
            val state = deviceOrientationState.value!!.deviceOrientation
            if(state == DeviceOrientation.AVAILABLE || state == DeviceOrientation.INITIAL){
                // processingEnabled is read when the block runs, not when processImage is called.
                // A stopImageProcessing call made in between still drops the frame.
                if (processingEnabled.value == true) {

                    when(selfieType) {

                        AUTO_SELFIE -> {
                            processAutoSelfie(
                                threshold = 15,
                                selfieType = AUTO_SELFIE
                            )
                        }

                        POSE_ESTIMATION -> {
                            orderCheck(currentOrderNumber, selfieType)
                        }
                    }
                }
            }
        }
    }
}
