/*
 * Wraps a layout whose only bound view is its LinearLayout root, so the binding just inflates that
 * layout and returns the root through getRoot.
 */
package binance.app.kyc.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binance.app.kyc.module.R;

import androidx.viewbinding.ViewBinding;

public final class ItemBarcodeExampleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemBarcodeExampleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBarcodeExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBarcodeExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the new root, not parent, reaches bind; attaching, if asked for,
    // follows by addView.
    View root = inflater.inflate(R.layout.x, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBarcodeExampleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemBarcodeExampleBinding((LinearLayout) rootView);
  }
}
