/*
 * Exposes each view of the layout as a final field, set once by a subclass constructor. The
 * ViewDataBinding base keeps the root view, the binding component and the count of observed
 * fields.
 */
package ai.amani.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.signature_fragment: the pad's container that SignatureFragment fills.
 */
public abstract class SignatureFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout canvasLL;

  protected SignatureFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout canvasLL) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set before any rebind can run, so bindings never see a null canvasLL.
    this.canvasLL = canvasLL;
  }
}
