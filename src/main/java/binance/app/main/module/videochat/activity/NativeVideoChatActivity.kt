/*
 * Runs the waiting screen shown before a video or voice chat starts. It reads the route data,
 * binds a local preview surface to AgoraManager's engine, and checks camera and microphone
 * permissions each time the screen starts. Permission results are written into view-model fields
 * for mic availability, camera availability and video mute. The buttons and setupVideo read those
 * fields to decide whether the preview is visible and whether joining is allowed. A refused
 * permission is remembered in storage, so the next check opens a settings dialog instead of asking
 * again.
 */
package binance.app.main.module.videochat.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.SurfaceView
import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.lib.middleware.base.BaseMidActivity
import com.cloud.lib.uikit.dialog.TipDialog
import com.solririo.account.fire.activities.videochat.floatwindow.model.VideoChatRouteData
import binance.app.main.module.R
import binance.app.main.module.databinding.ActivityNativeVideoChatBinding
import binance.app.main.module.videochat.storge.isCameraPermissionDenied
import binance.app.main.module.videochat.storge.isMicrophonePermissionDenied
import binance.app.main.module.videochat.storge.setCameraPermissionDenied
import binance.app.main.module.videochat.storge.setMicrophonePermissionDenied
import binance.app.main.module.videochat.storge.setVideoSettingData
import binance.app.main.module.videochat.utils.AgoraManager
import binance.app.main.module.videochat.utils.PermissionUtils
import binance.app.main.module.videochat.viewModel.NativeVideoChatViewModel
import io.agora.rtc2.video.VideoCanvas
import androidx.core.view.isVisible
import com.permissionx.guolindev.PermissionX
import storage.StorageManager
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Chat type codes: 1 is video, which needs both camera and microphone; 2 is voice, which needs
 * only the microphone.
 */
const val VIDEO_CHAT_TYPE = 1
const val VOICE_CHAT_TYPE = 2

/**
 * @des 自建视频等待页
 */
@Route(path = "/native/videochat")
class NativeVideoChatActivity : BaseMidActivity<ActivityNativeVideoChatBinding>() {

    private val viewModelDelegate = viewModels<NativeVideoChatViewModel>()
    /**
     * A property named viewModel already compiles to a JVM getter called getViewModel, so this
     * function is given another JVM name to avoid a signature clash.
     */
    @JvmName("nativeVideoChatViewModel")
    fun getViewModel(): NativeVideoChatViewModel = viewModelDelegate.value
    override val viewModel: NativeVideoChatViewModel get() = getViewModel()
    /**
     * Created once in setupLocalVideo; after that, setupVideo only changes whether it is visible.
     */
    private var localSurfaceView: SurfaceView? = null

    /**
     * Set from the "bundle_data" intent extra when ARouter injects in onCreate.
     */
    @Autowired(name = "bundle_data")
    @JvmField
    var videoChatRouteData: VideoChatRouteData? = null

    companion object {
        private val TAG: String = NativeVideoChatActivity::class.java.simpleName
    }

    override fun initEvent() {
        // Registered before the route-data check, so the volume flag is mirrored even when no
        // route data arrived.
        AgoraManager.localHasVolumeLiveData.observe(this) {
            getViewModel().localHasVolumeFiled.set(it)
        }
        // With no route data the method stops here, and none of the button listeners below are
        // attached.
        videoChatRouteData ?: return
        binding.topBar.soundIcon.setOnClickListener {
            // Flips the stored speaker flag and then applies the new value to the engine; both
            // reads use !!, so the field must already hold a value.
            getViewModel().speakerObservableField.set(!getViewModel().speakerObservableField.get()!!)
            AgoraManager.agoraEngine?.setEnableSpeakerphone(getViewModel().speakerObservableField.get()!!)
        }
        binding.cameraButton.setOnClickListener {
            // Without camera permission, the tap only asks for it (code 22) and leaves the mute
            // state unchanged; a grant then goes through cameraPermissionGranted.
            if (!PermissionUtils.checkCameraPermission(this)) {
                ActivityCompat.requestPermissions(
                    this,
                    PermissionUtils.CAMERA_PERMISSION,
                    22
                )
            } else {
                getViewModel().muteVideoField.set(!getViewModel().muteVideoField.get()!!)
                setupVideo()
            }

        }
        binding.topBar.cameraIcon.setOnClickListener {
            // The camera is switched only while video is not muted.
            if (!getViewModel().muteVideoField.get()!!) {
                AgoraManager.agoraEngine?.switchCamera()
            }
        }
        binding.joinButton.setOnClickListener {
            // Accepting the rules is checked first, so a missing device never hides the rules
            // toast.
            if (getViewModel().ruleAcceptFiled.get() == true) {
                when (getViewModel().chatTypeFiled.get()) {
                    1 -> {
                        if (getViewModel().cameraAvailableField.get() == true && getViewModel().micAvailableFiled.get() == true) {
                            joinCall()
                        } else if (getViewModel().micAvailableFiled.get() != true) {
                            getViewModel().emitToastMessage(R.string.no_mic)
                        } else if (getViewModel().cameraAvailableField.get() != true) {
                            getViewModel().emitToastMessage(R.string.no_camera)
                        }
                    }
                    else -> {
                        // This branch handles type 2 and also any other or null type, and it
                        // requires only the microphone.
                        if (getViewModel().micAvailableFiled.get() == true) {
                            joinCall()
                        } else {
                            getViewModel().emitToastMessage(R.string.no_mic)
                        }

                    }
                }
            } else {
                getViewModel().emitToastMessage(R.string.rules_not_accept)
            }
        }
        binding.topBar.closeIcon.setOnClickListener {
            finish()
        }
        binding.grantAccessButton.setOnClickListener {
            PermissionUtils.navigateToPermissionSetting(this)
        }
    }

    override fun initView() {
        getViewModel().initEngine(videoChatRouteData)
        setupLocalVideo()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the route data is already set for any setup the
        // base class performs.
        ARouter.getInstance().inject(this)
        overridePendingTransition(R.anim.activity_enter, 0)
        super.onCreate(savedInstanceState)
        binding.viewModel = getViewModel()
        videoChatRouteData?.run {
            getViewModel().chatTypeFiled.set(type)
        }
        binding.ruleText.movementMethod = ScrollingMovementMethod()
    }

    private fun setupLocalVideo() {
        val container = binding.localVideoViewContainer
        localSurfaceView = SurfaceView(baseContext)
        // -1 is MATCH_PARENT, so the surface fills the container.
        container.addView(localSurfaceView, FrameLayout.LayoutParams(-1, -1))
        // Uses the route uid converted to Int as the local user id for this canvas.
        AgoraManager.agoraEngine?.setupLocalVideo(
            VideoCanvas(
                localSurfaceView,
                VideoCanvas.RENDER_MODE_HIDDEN,
                videoChatRouteData?.uid!!.toInt()
            )
        )
        // Stays hidden until setupVideo decides whether it should be visible.
        localSurfaceView?.visibility = View.INVISIBLE
    }

    private fun joinCall() {
        val data = getViewModel().generateVideoSettingData()
        // Saves the settings before starting the calling screen, which also receives them as an
        // extra.
        StorageManager.initialize().setVideoSettingData(data)
        val intent = Intent(this, NativeVideoCallingActivity::class.java)
        intent.apply {
            putExtra("bundle_setting_data", data)
            putExtra("bundle_data", videoChatRouteData)
        }
        startActivity(intent)
        // Finishing this activity means Back from the call does not return to the waiting screen.
        finish()
    }


    private fun setupVideo() {
        localSurfaceView?.run {
            // && binds tighter than ||. For example, type 2 with video unmuted and the mic
            // available gives visible, even when there is no camera permission.
            val isVisible = (getViewModel().chatTypeFiled.get() == 1
                    && getViewModel().cameraAvailableField.get() == true
                    && getViewModel().muteVideoField.get() == false
                    || getViewModel().chatTypeFiled.get() == 2
                    && getViewModel().muteVideoField.get() == false
                    && getViewModel().micAvailableFiled.get() == true)
            this.isVisible = isVisible
        }
        // Preview start or stop and the outgoing video stream both follow muteVideoField; the !!
        // below requires that field to be non-null.
        if (getViewModel().muteVideoField.get() == true) {
            AgoraManager.agoraEngine?.stopPreview()
        } else {
            AgoraManager.agoraEngine?.startPreview()
        }
        AgoraManager.agoraEngine?.muteLocalVideoStream(getViewModel().muteVideoField.get()!!)
    }

    private fun checkPermissions() {
        // The stored flags record an earlier refusal. They choose between the settings dialog and
        // a fresh system request.
        val isMicDenied = StorageManager.initialize().isMicrophonePermissionDenied()
        val isCameraDenied = StorageManager.initialize().isCameraPermissionDenied()
        val hasMicPermission = PermissionUtils.checkVoiceAllLivePermissions(this)
        val hasCameraPermission = PermissionUtils.checkCameraPermission(this)
        getViewModel().micAvailableFiled.set(hasMicPermission)
        getViewModel().cameraAvailableField.set(hasCameraPermission)
        videoChatRouteData?.run {
            if (type == 1) {
                if (hasCameraPermission && hasMicPermission) {
                    cameraPermissionGranted()
                } else {
                    noCameraPermission()
                    // Only the first matching branch runs. Stored mic refusal wins over stored
                    // camera refusal, and then a joint request comes before the single requests.
                    when {
                        isMicDenied && hasMicPermission.not() -> {
                            val title = getString(R.string.alert_native_mic_set)
                            val text = getString(R.string.me_need_your_mic_to_join_thecall)
                            showPermissionConfirmDialog(this@NativeVideoChatActivity, title, text)
                            binding.blockText.text = getString(R.string.no_mic)
                        }
                        isCameraDenied && hasCameraPermission.not() -> {
                            val title = getString(R.string.alert_native_camera_set)
                            val text = getString(R.string.me_need_your_camera_to_join_thecall)
                            showPermissionConfirmDialog(this@NativeVideoChatActivity, title, text)
                            binding.blockText.text = getString(R.string.no_camera)
                        }
                        // Both permissions are missing and neither was refused before, so one
                        // request (code 24) asks for both.
                        isMicDenied.not() && hasMicPermission.not()
                                && isCameraDenied.not() && hasCameraPermission.not() -> {
                            ActivityCompat.requestPermissions(
                                this@NativeVideoChatActivity,
                                PermissionUtils.REQUESTED_PERMISSIONS,
                                24
                            )
                        }
                        isMicDenied.not() && hasMicPermission.not() -> {
                            ActivityCompat.requestPermissions(
                                this@NativeVideoChatActivity,
                                PermissionUtils.RECORD_PERMISSION,
                                23
                            )
                        }
                        // Example: mic granted, camera missing, no stored refusals. The earlier
                        // branches fail, so only the camera is requested with code 22.
                        isCameraDenied.not() && hasCameraPermission.not() -> {
                            ActivityCompat.requestPermissions(
                                this@NativeVideoChatActivity,
                                PermissionUtils.CAMERA_PERMISSION,
                                22
                            )
                        }
                    }
                }
            } else if (type == 2) {
                // Voice chat never checks camera permission.
                if (!hasMicPermission) {
                    when {
                        !isMicDenied -> {
                            ActivityCompat.requestPermissions(
                                this@NativeVideoChatActivity,
                                PermissionUtils.RECORD_PERMISSION,
                                23
                            )
                        }
                        else -> {
                            val title = getString(R.string.alert_native_mic_set)
                            val text = getString(R.string.me_need_your_mic_to_join_thecall)
                            showPermissionConfirmDialog(this@NativeVideoChatActivity, title, text)
                        }
                    }
                }

            }
        }
    }


    private fun noCameraPermission() {
        getViewModel().cameraAvailableField.set(false)
        // Without the camera, video is forced to muted, and setupVideo will then hide the preview.
        getViewModel().muteVideoField.set(true)
    }

    private fun cameraPermissionGranted() {
        getViewModel().cameraAvailableField.set(true)
        getViewModel().muteVideoField.set(false)
        // setupVideo also starts the preview when video is unmuted; this call comes first, before
        // the visibility is updated.
        AgoraManager.agoraEngine?.startPreview()
        setupVideo()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The codes match the requests above: 22 is camera, 23 is mic, 24 is both.
        when (requestCode) {
            23 -> {
                // Reads only grantResults[0], because code 23 requests a single permission.
                getViewModel().micAvailableFiled.set(grantResults[0] == PackageManager.PERMISSION_GRANTED)
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    StorageManager.initialize().setMicrophonePermissionDenied(true)
                }
            }
            22 -> {
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    StorageManager.initialize().setCameraPermissionDenied(true)
                } else {
                    cameraPermissionGranted()
                }
            }
            24 -> {

                // The order of results follows the permissions array. If RECORD_AUDIO comes first,
                // the mic result is at 0 and the camera result at 1; otherwise camera is at 0 and
                // mic at 1.
                var cameraIndex = 0
                var micIndex = 1
                if (permissions[0] == Manifest.permission.RECORD_AUDIO) {
                    micIndex = 0
                    cameraIndex = 1
                }
                if (grantResults[micIndex] != PackageManager.PERMISSION_GRANTED) {
                    StorageManager.initialize().setMicrophonePermissionDenied(true)
                } else {
                    // A mic grant here also unmutes audio, which the single-mic path (code 23)
                    // does not do.
                    getViewModel().muteVolumeField.set(false)
                    getViewModel().micAvailableFiled.set(true)
                }
                if (grantResults[cameraIndex] != PackageManager.PERMISSION_GRANTED) {
                    StorageManager.initialize().setCameraPermissionDenied(true)
                } else {
                    cameraPermissionGranted()
                }

            }
        }
    }

    override fun onStart() {
        super.onStart()
        // On Android 12 and later, Bluetooth connect permission is requested first, and the camera
        // and mic check runs only if it is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PermissionX.init(this)
                .permissions(Manifest.permission.BLUETOOTH_CONNECT)
                .request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        checkPermissions()
                    }
                }
        } else {
            checkPermissions()
        }
    }

    /**
     * Kept so a second call does not open a dialog on top of one already showing.
     */
    private var dialog: TipDialog? = null

    private fun showPermissionConfirmDialog(context: Context, title: String, text: String) {
        if (dialog?.isShowing == true) {
            return
        }
        dialog = TipDialog(
            context, text, R.drawable.warning
        )
        dialog?.run {
            setTitle(title)
            hideTipIcon(false)
            setCancelable(false)
            hideCancelBtn(true)
            setBtnTexts(
                context.getString(R.string.setting),
                context.getString(R.string.cancel)
            )
            setDialogBtnClickListener(object : TipDialog.ButtonClickListener {
                override fun onCancelClick(view: View) {
                }

                override fun onConfirmClick(view: View) {
                    dismiss()
                    // Clearing both refusal flags makes the next checkPermissions, run when the
                    // screen starts again, ask through the system dialog.
                    resetPermissionDenialStatus()
                    PermissionUtils.navigateToPermissionSetting(this@NativeVideoChatActivity)
                }
            })
            show()
        }
    }

    private fun resetPermissionDenialStatus() {
        StorageManager.initialize().setMicrophonePermissionDenied(false)
        StorageManager.initialize().setCameraPermissionDenied(false)
    }
}
