/*
 * Gives callers the container FrameLayout and the Lottie animation view of the front ID capture
 * layout. Every inflate and bind overload ends in ViewDataBinding with fragment_id_capture_front,
 * and the library returns the concrete subclass for that layout. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent(). No binding variables are declared, so
 * the type has only view fields.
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

public abstract class FragmentIdCaptureFrontBinding extends ViewDataBinding {
  public final FrameLayout childOfIdFront;

  public final LottieAnimationView idFrontAnimation;

  public FragmentIdCaptureFrontBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout childOfIdFront, LottieAnimationView idFrontAnimation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childOfIdFront = childOfIdFront;
    this.idFrontAnimation = idFrontAnimation;
  }

  public static FragmentIdCaptureFrontBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIdCaptureFrontBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent and false, so the returned root is not attached to anything.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_id_capture_front, null, false, component);
  }

  public static FragmentIdCaptureFrontBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIdCaptureFrontBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_id_capture_front, parent, attachToParent, component);
  }

  public static FragmentIdCaptureFrontBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIdCaptureFrontBinding bind(View view, Object component) {
    // The cast relies on the library mapping fragment_id_capture_front to a subclass of this type.
    return (FragmentIdCaptureFrontBinding)bind(component, view, R.layout.fragment_id_capture_front);
  }
}
