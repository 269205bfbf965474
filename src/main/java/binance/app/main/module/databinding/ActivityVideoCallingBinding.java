/*
 * Declares the typed view handles and the view-model slot for the activity_video_calling layout,
 * and the static factories that inflate or bind it. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_video_calling and casts the
 * result to this type. A subclass fills the final fields through the constructor and implements
 * setViewModel. The overloads without a component pass DataBindingUtil.getDefaultComponent(),
 * while those taking the component as an Object are deprecated.
 */
package binance.app.main.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binance.app.main.module.R;
import binance.app.main.module.videochat.viewModel.NativeVideoCallingViewModel;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ActivityVideoCallingBinding extends ViewDataBinding {
    /**
     * Null until a view model is set; getViewModel returns it unchanged.
     */
    protected NativeVideoCallingViewModel mViewModel;
    public final FrameLayout audioAnimation;
    public final LottieAnimationView callingAnimation;
    public final ImageView cameraButton;
    public final FrameLayout containerRemoteVideoView;
    public final Guideline guideline40Percent;
    public final Guideline guideline60Percent;
    public final Guideline guidelineHorizontal85;
    public final ImageView hangUpButton;
    public final ImageView ivMicRemote;
    public final ImageView ivRemoteVideoOff;
    public final ConstraintLayout layoutRemoteVideo;
    public final FrameLayout localVideoViewContainer;
    public final FrameLayout micAnimationLayout;
    public final ImageView muteButton;
    /**
     * A binding for the included top-bar layout rather than a View; the subclass passes the view
     * model, lifecycle owner and invalidation on to it.
     */
    public final VideoChatTopBarBinding topBar;
    public final TextView tvCsName;
    public final TextView tvTimer;
    public final TextView tvUserName;
    public final TextView usernameText;

    /**
     * The subclass also marks the binding dirty and requests a rebind here, so views update on the
     * next binding pass rather than at once.
     */
    public abstract void setViewModel(NativeVideoCallingViewModel viewModel);

    /**
     * _localFieldCount is the number of observable slots the subclass tracks, nine in
     * ActivityVideoCallingBindingImpl; every view argument must already be resolved from the
     * inflated root.
     */
    public ActivityVideoCallingBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout audioAnimation,
            LottieAnimationView callingAnimation, ImageView cameraButton, FrameLayout containerRemoteVideoView,
            Guideline guideline40Percent, Guideline guideline60Percent, Guideline guidelineHorizontal85, ImageView hangUpButton,
            ImageView ivMicRemote, ImageView ivRemoteVideoOff, ConstraintLayout layoutRemoteVideo,
            FrameLayout localVideoViewContainer, FrameLayout micAnimationLayout, ImageView muteButton,
            VideoChatTopBarBinding topBar, TextView tvCsName, TextView tvTimer, TextView tvUserName, TextView usernameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioAnimation = audioAnimation;
        this.callingAnimation = callingAnimation;
        this.cameraButton = cameraButton;
        this.containerRemoteVideoView = containerRemoteVideoView;
        this.guideline40Percent = guideline40Percent;
        this.guideline60Percent = guideline60Percent;
        this.guidelineHorizontal85 = guidelineHorizontal85;
        this.hangUpButton = hangUpButton;
        this.ivMicRemote = ivMicRemote;
        this.ivRemoteVideoOff = ivRemoteVideoOff;
        this.layoutRemoteVideo = layoutRemoteVideo;
        this.localVideoViewContainer = localVideoViewContainer;
        this.micAnimationLayout = micAnimationLayout;
        this.muteButton = muteButton;
        this.topBar = topBar;
        this.tvCsName = tvCsName;
        this.tvTimer = tvTimer;
        this.tvUserName = tvUserName;
        this.usernameText = usernameText;
    }

    public NativeVideoCallingViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
     * inflated tree, as with LayoutInflater.
     */
    public static ActivityVideoCallingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVideoCallingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityVideoCallingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_calling, root, attachToRoot, component);
    }

    public static ActivityVideoCallingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVideoCallingBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the new root gets no layout parameters
        // from a container.
        return (ActivityVideoCallingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_calling, null, false, component);
    }

    /**
     * Expects a view that was inflated from activity_video_calling; it binds the existing tree
     * instead of inflating a new one.
     */
    public static ActivityVideoCallingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVideoCallingBinding bind(View view, Object component) {
        return (ActivityVideoCallingBinding) bind(component, view, R.layout.activity_video_calling);
    }
}
