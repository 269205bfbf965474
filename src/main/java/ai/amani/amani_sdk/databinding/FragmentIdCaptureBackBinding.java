/*
 * Exposes the two views of the back ID capture layout, a FrameLayout container and a Lottie
 * animation, to code that inflates or binds that layout. The overloads without a component
 * argument use DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads.
 * Those pass fragment_id_capture_back to ViewDataBinding, which builds the matching concrete
 * subclass. The type declares no binding variables, so it has no setters.
 */
package ai.amani.amani_sdk.databinding;

import ai.amani.amani_sdk.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class FragmentIdCaptureBackBinding extends ViewDataBinding {
  public final FrameLayout childOfIdBack;

  public final LottieAnimationView idBackAnimation;

  public FragmentIdCaptureBackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout childOfIdBack, LottieAnimationView idBackAnimation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childOfIdBack = childOfIdBack;
    this.idBackAnimation = idBackAnimation;
  }

  public static FragmentIdCaptureBackBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIdCaptureBackBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent and false leave the root unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_id_capture_back, null, false, component);
  }

  public static FragmentIdCaptureBackBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIdCaptureBackBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_id_capture_back, parent, attachToParent, component);
  }

  public static FragmentIdCaptureBackBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIdCaptureBackBinding bind(View view, Object component) {
    // The library picks the concrete class from the layout ID, and the cast assumes that class
    // extends this one.
    return (FragmentIdCaptureBackBinding)bind(component, view, R.layout.fragment_id_capture_back);
  }
}
