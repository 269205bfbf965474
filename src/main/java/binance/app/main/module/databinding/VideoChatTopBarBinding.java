/*
 * Declares the data-binding view of the video chat top bar: six view fields, the isPreview and
 * viewModel variables, and static inflate and bind factories for R.layout.video_chat_top_bar. The
 * setters are abstract, so the concrete subclass decides how a new value schedules a rebind, while
 * the getters return the stored fields. Every factory funnels into ViewDataBinding, using the
 * default binding component unless a component is passed in.
 */
package binance.app.main.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binance.app.main.module.R;
import binance.app.main.module.videochat.viewModel.VideoViewModel;

public abstract class VideoChatTopBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cameraIcon;

  @NonNull
  public final ImageView chatIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView smallIcon;

  @NonNull
  public final ImageView soundIcon;

  @NonNull
  public final TextView title;

  /**
   * Written by the subclass's setIsPreview. null is allowed, and getIsPreview returns the value as
   * stored.
   */
  protected Boolean mIsPreview;

  protected VideoViewModel mViewModel;

  /**
   * _localFieldCount sizes the slots ViewDataBinding keeps for the observables the layout listens
   * to.
   */
  public VideoChatTopBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cameraIcon, ImageView chatIcon, ImageView closeIcon, ImageView smallIcon,
      ImageView soundIcon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraIcon = cameraIcon;
    this.chatIcon = chatIcon;
    this.closeIcon = closeIcon;
    this.smallIcon = smallIcon;
    this.soundIcon = soundIcon;
    this.title = title;
  }

  public abstract void setIsPreview(@Nullable Boolean isPreview);

  @Nullable
  public Boolean getIsPreview() {
    return mIsPreview;
  }

  public abstract void setViewModel(@Nullable VideoViewModel viewModel);

  @Nullable
  public VideoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VideoChatTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoChatTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoChatTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<VideoChatTopBarBinding>inflateInternal(inflater, R.layout.video_chat_top_bar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VideoChatTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoChatTopBarBinding>inflateInternal(inflater, R.layout.video_chat_top_bar, null, false, component);
  }

  public static VideoChatTopBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoChatTopBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from video_chat_top_bar. The layout id passed in lets
    // ViewDataBinding choose the matching binding for that view.
    return (VideoChatTopBarBinding)bind(component, view, R.layout.video_chat_top_bar);
  }
}
