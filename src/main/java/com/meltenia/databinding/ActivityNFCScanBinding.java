/*
 * Abstract data binding for the activity_n_f_c_scan layout. It holds references to two Lottie
 * animation views, five text views, two buttons, several containers, the included toolbar binding
 * and one optional included binding. Every inflate and bind overload resolves through
 * ViewDataBinding with this layout's id, and uses DataBindingUtil.getDefaultComponent() when no
 * component is passed. The concrete subclass locates the views and passes them to the constructor.
 */
package com.meltenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.meltenia.R;
import ai.amani.base.widget.AmaniButton;
import com.meltenia.widget.AmaniTextView;

public abstract class ActivityNFCScanBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationDone;

  @NonNull
  public final LinearLayout animationLayout;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final FrameLayout containerNfc;

  @NonNull
  public final AmaniButton continueBtn;

  @NonNull
  public final AmaniButton exitBtn;

  @NonNull
  public final AmaniTextView holdIdTv;

  @NonNull
  public final AmaniTextView keepStillTv;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout parentLayout;

  @Nullable
  public final PoweredByAmaniBinding poweredByAmani;

  @NonNull
  public final AmaniTextView readNfcTv;

  @NonNull
  public final AmaniTextView readingCompleteTv;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final AmaniTextView textNfc;

  @NonNull
  public final ToolBarBinding toolbar;

  /**
   * All arguments are positional, and several share a type: two Lottie views, two buttons, five
   * text views, two LinearLayouts and two RelativeLayouts. Reordering them would still compile but
   * bind the wrong views, so the order must match the subclass's call.
   */
  public ActivityNFCScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationDone, LinearLayout animationLayout,
      LottieAnimationView animationView, FrameLayout containerNfc, AmaniButton continueBtn,
      AmaniButton exitBtn, AmaniTextView holdIdTv, AmaniTextView keepStillTv,
      LinearLayout linearLayout, RelativeLayout parentLayout, PoweredByAmaniBinding poweredByAmani,
      AmaniTextView readNfcTv, AmaniTextView readingCompleteTv, RelativeLayout relativeLayout,
      AmaniTextView textNfc, ToolBarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationDone = animationDone;
    this.animationLayout = animationLayout;
    this.animationView = animationView;
    this.containerNfc = containerNfc;
    this.continueBtn = continueBtn;
    this.exitBtn = exitBtn;
    this.holdIdTv = holdIdTv;
    this.keepStillTv = keepStillTv;
    this.linearLayout = linearLayout;
    this.parentLayout = parentLayout;
    this.poweredByAmani = poweredByAmani;
    this.readNfcTv = readNfcTv;
    this.readingCompleteTv = readingCompleteTv;
    this.relativeLayout = relativeLayout;
    this.textNfc = textNfc;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityNFCScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, not attached, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNFCScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNFCScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This follows LayoutInflater rules: when attachToRoot is true the layout is added to root, so
    // root must be non-null.
    return ViewDataBinding.<ActivityNFCScanBinding>inflateInternal(inflater, R.layout.activity_n_f_c_scan, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNFCScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNFCScanBinding>inflateInternal(inflater, R.layout.activity_n_f_c_scan, null, false, component);
  }

  /**
   * Binds a view of this layout that is already inflated, using the default component, instead of
   * inflating a new one.
   */
  public static ActivityNFCScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNFCScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding; the cast narrows it to this layout's type.
    return (ActivityNFCScanBinding)bind(component, view, R.layout.activity_n_f_c_scan);
  }
}
