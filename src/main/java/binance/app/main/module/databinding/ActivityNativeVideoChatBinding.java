/*
 * Abstract data-binding class for the native video chat layout. It exposes fourteen views and one
 * nested binding as final fields, plus a NativeVideoChatViewModel reference. The topBar field is
 * the binding of an included layout rather than a view. Every inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with layout R.layout.e, and the result
 * is cast to this type. The overloads without a component argument pass DataBindingUtil's default,
 * and the view model is set only through the abstract setViewModel.
 */
package binance.app.main.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binance.app.main.module.R;
import binance.app.main.module.videochat.viewModel.NativeVideoChatViewModel;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ActivityNativeVideoChatBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout audioAnimation;

  @NonNull
  public final TextView blockText;

  @NonNull
  public final LottieAnimationView callingAnimation;

  @NonNull
  public final ImageView cameraButton;

  @NonNull
  public final Button grantAccessButton;

  @NonNull
  public final LinearLayout grantAccessLayout;

  /**
   * A ConstraintLayout Guideline only positions other views and draws nothing; it is exposed here
   * like any other view that has an id.
   */
  @NonNull
  public final Guideline guidelineHorizontal70;

  @NonNull
  public final Button joinButton;

  @NonNull
  public final FrameLayout localVideoViewContainer;

  @NonNull
  public final FrameLayout micAnimationLayout;

  @NonNull
  public final ImageView muteButton;

  @NonNull
  public final ImageView ruleCheckButton;

  @NonNull
  public final TextView ruleText;

  /**
   * Binding of an included layout, not a View. Reach the views inside that include through its own
   * fields.
   */
  @NonNull
  public final VideoChatTopBarBinding topBar;

  @NonNull
  public final TextView usernameText;

  /**
   * Set by the subclass's setViewModel and returned as-is by getViewModel; it is null until a
   * model is set.
   */
  protected NativeVideoChatViewModel mViewModel;

  public ActivityNativeVideoChatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout audioAnimation, TextView blockText,
      LottieAnimationView callingAnimation, ImageView cameraButton, Button grantAccessButton,
      LinearLayout grantAccessLayout, Guideline guidelineHorizontal70, Button joinButton,
      FrameLayout localVideoViewContainer, FrameLayout micAnimationLayout, ImageView muteButton,
      ImageView ruleCheckButton, TextView ruleText, VideoChatTopBarBinding topBar,
      TextView usernameText) {
    // _localFieldCount tells the base class how many observable fields the subclass watches; this
    // class only forwards it.
    super(_bindingComponent, _root, _localFieldCount);
    this.audioAnimation = audioAnimation;
    this.blockText = blockText;
    this.callingAnimation = callingAnimation;
    this.cameraButton = cameraButton;
    this.grantAccessButton = grantAccessButton;
    this.grantAccessLayout = grantAccessLayout;
    this.guidelineHorizontal70 = guidelineHorizontal70;
    this.joinButton = joinButton;
    this.localVideoViewContainer = localVideoViewContainer;
    this.micAnimationLayout = micAnimationLayout;
    this.muteButton = muteButton;
    this.ruleCheckButton = ruleCheckButton;
    this.ruleText = ruleText;
    this.topBar = topBar;
    // Each field is assigned exactly once here. The @NonNull annotations depend on the subclass
    // passing views it actually found.
    this.usernameText = usernameText;
  }

  /**
   * The concrete subclass decides whether a new model also marks bindings dirty.
   */
  public abstract void setViewModel(@Nullable NativeVideoChatViewModel viewModel);

  @Nullable
  public NativeVideoChatViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNativeVideoChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNativeVideoChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNativeVideoChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The concrete class comes from whatever the library maps R.layout.e to, and the cast holds
    // only if that class extends this one.
    return (ActivityNativeVideoChatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.e, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNativeVideoChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityNativeVideoChatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.e, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one; it uses the
   * default component.
   */
  public static ActivityNativeVideoChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNativeVideoChatBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of an R.layout.e inflation for the cast to hold.
    return (ActivityNativeVideoChatBinding) ViewDataBinding.bind(component, view, R.layout.e);
  }
}
