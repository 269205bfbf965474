/*
 * Exposes the views of the digital signature layout as final fields, plus a nested binding for the
 * included powered-by section. The views are a Lottie animation, a canvas container, clear and
 * confirm buttons, a message text and their linear layouts. The static inflate and bind overloads
 * all resolve to ViewDataBinding helpers keyed by R.layout.digital_signature_frag. The concrete
 * subclass decides what goes into each field.
 */
package com.meltenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.meltenia.R;
import ai.amani.base.widget.AmaniButton;
import com.meltenia.widget.AmaniTextView;

public abstract class DigitalSignatureFragBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationSignature;

  @NonNull
  public final LinearLayout canvasLL;

  @NonNull
  public final AmaniButton clearButton;

  @NonNull
  public final AmaniButton confirmButton;

  @NonNull
  public final LinearLayout linearButton;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final AmaniTextView messageTextView;

  /**
   * Holds a binding object rather than a view, so the included section's own views are reached
   * through it.
   */
  @NonNull
  public final PoweredByAmaniBinding poweredByAmani;

  /**
   * The view arguments follow the fields' alphabetical order, and poweredByAmani sorts last and
   * arrives already bound. A subclass must pass them in exactly this order.
   */
  public DigitalSignatureFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationSignature, LinearLayout canvasLL, AmaniButton clearButton,
      AmaniButton confirmButton, LinearLayout linearButton, LinearLayout linearLayout,
      AmaniTextView messageTextView, PoweredByAmaniBinding poweredByAmani) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationSignature = animationSignature;
    this.canvasLL = canvasLL;
    this.clearButton = clearButton;
    this.confirmButton = confirmButton;
    this.linearButton = linearButton;
    this.linearLayout = linearLayout;
    this.messageTextView = messageTextView;
    this.poweredByAmani = poweredByAmani;
  }

  @NonNull
  public static DigitalSignatureFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument form with the default component, so the returned
    // root has no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DigitalSignatureFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DigitalSignatureFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only lends layout parameters; with true, the tree is
    // also added to root.
    return ViewDataBinding.<DigitalSignatureFragBinding>inflateInternal(inflater, R.layout.digital_signature_frag, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DigitalSignatureFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DigitalSignatureFragBinding>inflateInternal(inflater, R.layout.digital_signature_frag, null, false, component);
  }

  @NonNull
  public static DigitalSignatureFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DigitalSignatureFragBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a tree already inflated from this layout instead of creating new views.
    return (DigitalSignatureFragBinding)bind(component, view, R.layout.digital_signature_frag);
  }
}
