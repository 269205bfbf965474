/*
 * Turns per-frame face landmark results and device pitch readings into LiveData state for a selfie
 * pose-estimation screen, then hands the captured selfie to an optional observer.
 * deviceOrientationCheck must post a DeviceOrientationState before processImage runs, because
 * processImage reads that value with a non-null assertion. setRandomOrders must fill the order
 * list before orderCheck or setOrderNameAndIncrease use it. Each frame passes a framing check,
 * then a 16-frame straightness batch, and only after a batch passes is the head direction compared
 * with the current order and posted as a CurrentOrder. All launched work runs on one main-thread
 * scope that is cancelled in onCleared.
 */
package ai.amani.sdk.modules.selfie.pose_estimation.viewmodel

import ai.amani.base.util.SessionManager
import com.meltenia.base.util.SingleLiveEvent
import ai.amani.sdk.modules.document_capture.camera.BitmapUtils
import ai.amani.sdk.modules.selfie.pose_estimation.model.CurrentAnimation
import ai.amani.sdk.modules.selfie.pose_estimation.model.CurrentOrder
import ai.amani.sdk.modules.selfie.pose_estimation.model.DeviceOrientation
import ai.amani.sdk.modules.selfie.pose_estimation.model.DeviceOrientationState
import ai.amani.sdk.modules.selfie.pose_estimation.model.HeadPose
import ai.amani.sdk.modules.selfie.pose_estimation.model.LandmarkPoint
import ai.amani.sdk.modules.selfie.pose_estimation.observable.PoseEstimationObserver
import ai.amani.sdk.modules.selfie.pose_estimation.util.isDown
import ai.amani.sdk.modules.selfie.pose_estimation.util.isFaceInside
import ai.amani.sdk.modules.selfie.pose_estimation.util.isFaceTooClose
import ai.amani.sdk.modules.selfie.pose_estimation.util.isFaceTooFar
import ai.amani.sdk.modules.selfie.pose_estimation.util.isLeft
import ai.amani.sdk.modules.selfie.pose_estimation.util.isRight
import ai.amani.sdk.modules.selfie.pose_estimation.util.isUp

import android.app.Application
import android.graphics.Bitmap

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import java.io.File
import java.util.Collections

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * When observer is null, handleProcessResult still saves the file, but the success result and the
 * error are dropped.
 */
internal class SelfiePoseEstimationViewModel(application: Application, internal val observer: PoseEstimationObserver?) :
    AndroidViewModel(application) {

    /**
     * Holds the last file written by handleProcessResult; it stays null when saving fails.
     */
    private var selfieFile: File? = null
    /**
     * Set by the caller before handleProcessResult, which recycles it and sets it back to null
     * once it has been handed on or has failed to save.
     */
    var selfieBitmap: Bitmap? = null
    /**
     * A value of 0 means no attempt limit, as isCurrentAttemptOutOfMaxAttempt shows.
     */
    var maxAttempt = 0
    var currentAttempt = 0
    /**
     * Accumulates across batches, because checkStraightness adds to it and never zeroes it. Only
     * resetStraightChecker sets it back to 0.
     */
    private var straightCount = 0
    private var straightForPoseEstimation = false
    private lateinit var landmarkPoints: LandmarkPoint
    var isStraightForAutoSelfieCapture = false
    /**
     * SupervisorJob keeps one failed child from cancelling the others. Dispatchers.Main lets the
     * launched blocks set LiveData values directly.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * With RECORD, handleProcessResult saves the file but does not call the observer. The result
     * then goes through videoRecordDone.
     */
    enum class VideoRecordAction{
        RECORD,
        NO_REQUIRED
    }
    var videoRecordAction=VideoRecordAction.NO_REQUIRED

    /**
     * Receives null from setDefaultValues, so observers must accept a null order.
     */
    val currentOrder: MutableLiveData<CurrentOrder> by lazy { MutableLiveData<CurrentOrder>() }
    val isAllOrdersSuccess: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent<Boolean>() }

    /**
     * processingEnabled señalarinin aktif oldugu durumlarda frame akışı devam eder. False oldugunda ise duraklar.
     */
    private val processingEnabled = MutableLiveData(true)

    /**
     * Set to true when order evaluation starts for a frame, and to false only once a CurrentOrder
     * has been posted for it.
     */
    val currentAnimation : MutableLiveData<CurrentAnimation> by lazy { MutableLiveData<CurrentAnimation>() }


    /**
     * Pozisyona uygun olup olmadığını tespit ettiğimiz durumları aktarmak için.
     */
    val headPoseEvent: MutableLiveData<HeadPose> by lazy { MutableLiveData<HeadPose>() }
    /**
     * Only deviceOrientationCheck sets this here. processImage throws if it is still unset when a
     * frame arrives.
     */
    val deviceOrientationState : MutableLiveData<DeviceOrientationState> by lazy { MutableLiveData<DeviceOrientationState>() }

    val toPreviewScreen: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    /**
     * Starts as an empty string. If it is still empty when orderCheck runs, the order match falls
     * into `else -> return` and nothing is posted.
     */
    var currentOrderName = MutableLiveData<String>("")
    var currentOrderAvailable= MutableLiveData(false)
    /**
     * Starts at 1 because setRandomOrders already shows index 0. It is used as an index into
     * randomOrders.
     */
    var currentOrderNumber = 1

    /**
     * Batch buffer of per-frame straightness flags. It fills to 16 entries and is then evaluated
     * and cleared.
     */
    private val straightListAtCurrentOrder =arrayListOf<Boolean>()

    /**
     * These strings must match the branches of the `when` in orderCheck exactly. The list holds no
     * duplicates, so excluding an index also excludes that name.
     */
    private val availableOrders = arrayListOf("LEFT", "RIGHT", "DOWN", "UP")

    private val randomOrders = arrayListOf<String>()

    /**
     * Rolling sample of pitch checks that is cleared once it reaches the caller's listLimit.
     */
    private val deviceOrientationList = arrayListOf<Boolean>()


    val isReadyForAutoSelfieCapture: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent<Boolean>() }

    /**
     * Does not clear the straightness batch, straightCount, randomOrders or the attempt counters.
     * Call resetStraightChecker and setRandomOrders for those.
     */
    fun setDefaultValues() {
        isReadyForAutoSelfieCapture.value = false
        isAllOrdersSuccess.value = false
        processingEnabled.value = true
        isStraightForAutoSelfieCapture = false
        straightForPoseEstimation = false
        currentOrderNumber = 1
        currentOrder.value=null
    }

    /**
     * Frontend tarafında emir tablosunun setlemesi için
     */
    fun setOrderNameAndIncrease(){
        // Shows the order at the current index, then advances. With orderAmount 3, the calls at
        // numbers 1 and 2 work, and a third call reads index 3 and throws.
        currentOrderName.value = randomOrders[currentOrderNumber]
        currentOrderNumber++
    }

    /**
     * Emirlerin random olarak belirlenmesi için
     */
    fun setRandomOrders(orderAmount: Int,selfieType: Int) {
        // Only POSE_ESTIMATION builds orders. Any other type leaves randomOrders and
        // currentOrderName unchanged.
        when (selfieType) {
           SelfieType.POSE_ESTIMATION->{
               if (randomOrders.isNotEmpty()){
                   randomOrders.clear()
               }
               /**
                * Art arda aynı emir gelirse, o emir listedeki başka bir emirle değiştirilir
                */
               for (i in 0 until orderAmount) {
                   val firstRandom = (availableOrders.indices).random()
                   randomOrders.add(availableOrders[firstRandom])
                   // A size other than 1 means i > 0. Because the list was cleared first,
                   // randomOrders[i] is the element just added.
                   if (randomOrders.size != 1 && randomOrders[i] == randomOrders[i - 1]) {
                       // Draws from the other three indices, so the replacement always differs
                       // from the previous order. For example, if the previous order was "UP"
                       // (index 3) and 3 is drawn again, the replacement comes from LEFT, RIGHT or
                       // DOWN.
                       val secondRandom = ((availableOrders.indices) - firstRandom).random()
                       randomOrders[i] = availableOrders[secondRandom]
                   }
               }
               // With orderAmount 0 the list is empty and this index throws.
               currentOrderName.value = randomOrders[0]
           }
        }
    }

    /**
     * Nothing shown here sets this back to false.
     */
    fun setCurrentOrderAvailable(){
        currentOrderAvailable.value = true
    }

    /**
     * Frame akışını devam ettirir.
     */
    fun resumeImageProcessing() {
        processingEnabled.value = true
    }

    /**
     * Frame akışını durdurur.
     */
    fun stopImageProcessing() {
        processingEnabled.value = false
    }

    /**
     * The number must be a valid index into randomOrders before the next setOrderNameAndIncrease
     * call.
     */
    fun resetOrderNumber(number: Int) {
        currentOrderNumber = number
    }

    /**
     * Kamerada tespit edilen yüzün düz olup olmadığını kontrol eder. 16 kontrol biriktiğinde, düz sayısı en az 14 ise sonuç true olur.
     * @param selfieType otomatik selfie veya poz için selfie çekilip çekilmeyeceğine belirlemek için. [SelfieType]
     */
    private fun checkStraightness(selfieType: Int) {
        // Every frame is added, straight or not, so a turned head counts against the batch. It
        // only posts FACE_NOT_STRAIGHT in AUTO mode.
        if (straightListAtCurrentOrder.size <= 15) {
            if (!landmarkPoints.isLeft && !landmarkPoints.isRight && !landmarkPoints.isUp && !landmarkPoints.isDown)
                straightListAtCurrentOrder.add(true)
            else {
                if (selfieType == SelfieType.AUTO) {
                    headPoseEvent.value = HeadPose.FACE_NOT_STRAIGHT
                }
                straightListAtCurrentOrder.add(false)
            }
        }
        // With 15 straight frames out of 16, straightCount grows by 15, which meets the limit of
        // 14, so the flag becomes true. Because the count carries over, a later batch compares the
        // running total, not just its own 16 frames.
        if (straightListAtCurrentOrder.size == 16) {
            for (i in 0..15) {
                if (straightListAtCurrentOrder[i]) straightCount++
            }
            when (selfieType) {
                SelfieType.AUTO -> isStraightForAutoSelfieCapture = straightCount >= 14
                SelfieType.POSE_ESTIMATION -> straightForPoseEstimation = straightCount >= 14
            }
            straightListAtCurrentOrder.clear()
        }
    }

    /**
     * Straightness kontrolünden reset atmak icin
     */
    fun resetStraightChecker() {
        // orderCheck calls this on every framing failure. That restarts the 16-frame batch and
        // turns off order evaluation until a new batch passes.
        straightCount = 0
        straightListAtCurrentOrder.clear()
        straightForPoseEstimation = false
    }

    /**
     * Landmark noktalarının işlenmesi için.
     * @param selfieType otomatik selfie veya poz için selfie çekilip çekilmeyeceğine belirlemek için. [SelfieType]
     * @param landmarkPoints açı kontrolleri için [LandmarkPoint]
     */
    fun processImage(

        selfieType: Int,
        landmarkPoints: LandmarkPoint
    ) {

        // Stored in the field because orderCheck and checkStraightness read landmarkPoints, not
        // the parameter. The coroutine reads whatever value the field holds when it runs.
        this.landmarkPoints = landmarkPoints
        coroutineScope.launch {

            // States other than AVAILABLE and UNSUPPORTED, such as NOT_AVAILABLE, skip the frame.
            when (deviceOrientationState.value!!.deviceOrientation) {

                DeviceOrientation.AVAILABLE, DeviceOrientation.UNSUPPORTED -> {
                    // Comparing with true also skips the frame when the value is null.
                    if (processingEnabled.value == true) {
                        when (selfieType) {
                            SelfieType.POSE_ESTIMATION -> {
                                orderCheck(currentOrderNumber, selfieType)
                            }
                        }
                    }
                }

                else -> Unit
            }
        }
    }

    /**
     * Yüzün konumunu ve o anki emre uyup uymadığını kontrol eder.
     */
    private fun orderCheck(currentOrderNumber: Int, selfieType: Int) {
        // `return@run` leaves only this block, so the check below still runs. After a framing
        // failure resetStraightChecker has already set straightForPoseEstimation to false, so
        // order evaluation is skipped.
        run {
            // The checks run in a fixed order: outside the frame, then too close, then too far. A
            // face that is both too close and outside the frame is reported as FACE_TOO_CLOSE.
            if (!landmarkPoints.isFaceInside() && !landmarkPoints.isFaceTooClose()) {
                headPoseEvent.value = HeadPose.FACE_NOT_INSIDE
                resetStraightChecker()
                return@run
            }
            if (landmarkPoints.isFaceTooClose()){
                headPoseEvent.value = HeadPose.FACE_TOO_CLOSE
                resetStraightChecker()
                return@run
            }
            if (landmarkPoints.isFaceTooFar()) {
                headPoseEvent.value = HeadPose.FACE_TOO_FAR
                resetStraightChecker()
                return@run
            }

            when (selfieType) {
                SelfieType.AUTO -> headPoseEvent.value =
                    HeadPose.FACE_AVAILABLE_FOR_AUTO_SELFIE
                else -> headPoseEvent.value =
                    HeadPose.FACE_AVAILABLE_FOR_POSE_ESTIMATION
            }

            checkStraightness(selfieType)
        }

        // The flag stays true between batches, so every frame after a passing batch is compared
        // with the order while the next batch fills.
        if (straightForPoseEstimation) {
            headPoseEvent.value = HeadPose.FACE_AVAILABLE_FOR_POSE_ESTIMATION
            currentAnimation.value = CurrentAnimation(true,currentOrderName.value!!)
            // Each branch tests up, down, right and left in that order, and the first flag that is
            // set decides the result. For "LEFT" with both isUp and isLeft set, the result is
            // false. If no flag is set, the method returns without posting an order and
            // currentAnimation stays true.
            val isCurrentOrderAvailable = when (currentOrderName.value!!) {
                "LEFT"->{
                    if (landmarkPoints.isUp){
                        false
                    } else if (landmarkPoints.isDown){
                        false
                    } else if (landmarkPoints.isRight){
                        false
                    } else if (landmarkPoints.isLeft){
                        true
                    }else return
                }
                "RIGHT"->{
                    if (landmarkPoints.isUp){
                        false
                    } else if (landmarkPoints.isDown){
                        false
                    } else if (landmarkPoints.isRight){
                        true
                    } else if (landmarkPoints.isLeft){
                        false
                    }else return
                }
                "UP"-> {
                    if (landmarkPoints.isUp){
                        true
                    } else if (landmarkPoints.isDown){
                        false
                    } else if (landmarkPoints.isRight){
                        false
                    } else if (landmarkPoints.isLeft){
                        false
                    }else return
                }
                "DOWN"->{
                    if (landmarkPoints.isUp){
                        false
                    } else if (landmarkPoints.isDown){
                        true
                    } else if (landmarkPoints.isRight){
                        false
                    } else if (landmarkPoints.isLeft){
                        false
                    }else return
                }

                else -> return
            }
            // Posts the currentOrderNumber parameter passed in by processImage.
            currentOrder.value = CurrentOrder(isCurrentOrderAvailable,currentOrderNumber)
            currentAnimation.value = CurrentAnimation(false,currentOrderName.value!!)
        }
    }

    /**
     * Selfie bitmapini dosyaya kaydeder ve sonucu observer'a iletir.
     */
    fun handleProcessResult(showAlert: () -> Unit) {
        if (selfieBitmap != null) {
            // Every call saves under the same "SELFIE_IMAGE" name.
            selfieFile = BitmapUtils.saveBitmapAsFile(
                selfieBitmap!!,
                "SELFIE_IMAGE",
                getApplication<Application>().applicationContext
            )
            // The path is stored in SessionManager only when the save produced a file.
            selfieFile?.absolutePath?.let { selfieFilePath ->
                SessionManager.saveSelfieImagePath(
                    "SELFIE_IMAGE",
                    selfieFilePath
                )
            }

                // In RECORD mode the bitmap is kept and no callback is made. deleteSelfie releases
                // it later.
                if (videoRecordAction==VideoRecordAction.NO_REQUIRED){
                    if (selfieFile != null) {
                        coroutineScope.launch {
                            // The result is taken from the bitmap before recycle, because a
                            // recycled Bitmap can no longer be read.
                            val result = BitmapUtils.copy(selfieBitmap)
                            selfieBitmap?.recycle()
                            selfieBitmap = null
                            observer?.onSuccess(result)
                        }
                    } else {
                        // When saving fails, the bitmap is released and only showAlert is called,
                        // so the observer is not told.
                        selfieBitmap?.recycle()
                        selfieBitmap = null
                        showAlert.invoke()
                    }
                }

        } else {
            observer?.onError(Error("NullPointerException: Selfie could not saved"))
        }
    }

    /**
     * Cihaz hareket kontrolünü yapar. True oldugunda cihazın uygun kordinatta oldugunu belirtir.
     * @param pitch pitch değeri
     * @param threshold frekans arama icin gerekli kontrol sınır sayısı
     * @param listLimit liste boyutu sınırı
     */

    fun deviceOrientationCheck(pitch : Float,threshold: Int, listLimit: Int) {
            if (deviceOrientationList.size < listLimit){
                // Only a pitch strictly between -1.58 and -1.25 counts as a good sample.
                if (pitch < -1.25 && pitch > -1.58){
                    deviceOrientationList.add(true)
                    // With threshold 5, the fifth good sample in the list posts AVAILABLE. Counts
                    // are taken over the whole list, not over consecutive samples.
                    if (Collections.frequency(deviceOrientationList, true) >= threshold){
                        deviceOrientationState.value = DeviceOrientationState(DeviceOrientation.AVAILABLE)
                    }
                }else{
                    // The count is taken before adding, so with threshold 5, NOT_AVAILABLE is
                    // posted on the sixth bad sample.
                    if (Collections.frequency(deviceOrientationList, false) >= threshold){
                        deviceOrientationState.value = DeviceOrientationState(DeviceOrientation.NOT_AVAILABLE)
                    }
                    deviceOrientationList.add(false)
                }
            }else {
                // When the list reaches listLimit, it is cleared and this pitch is discarded
                // without being checked. The last posted state stays until a threshold is met
                // again.
                deviceOrientationList.clear()
            }
        }

    /**
     * Deneme sayısını arttırır ve [maxAttempt] değerine ulaşılıp ulaşılmadığını döner. [maxAttempt] 0 ise sınır yoktur.
     */
    fun isCurrentAttemptOutOfMaxAttempt(): Boolean {
        // Every call counts as an attempt. With maxAttempt 3, the third call returns true.
        currentAttempt += 1
        return if (maxAttempt != 0) {
            currentAttempt >= maxAttempt
        } else {
            false
        }
    }

    /**
     * Passing false does not switch the action back to NO_REQUIRED.
     */
    fun isVideoRecordRequired(videoRecord: Boolean){
        if (videoRecord){
            videoRecordAction = VideoRecordAction.RECORD
        }
    }

    /**
     * Video işleminden dönen path için.
     */
    fun deleteSelfie() {
        // Releases only the bitmap. selfieFile and the path saved in SessionManager stay as they
        // are.
        selfieBitmap?.recycle()
        selfieBitmap = null
    }

    fun videoRecordDone(filePath: String){
        // Launched in the shared scope, so clearing the view model cancels this work too.
        coroutineScope.launch(block = VideoRecordDoneContinuation(filePath,this))

    }

    override fun onCleared() {
        super.onCleared()
        // Cancels pending observer callbacks and video work so that none of it runs after the view
        // model is cleared.
        coroutineScope.cancel()
    }

    companion object

}
