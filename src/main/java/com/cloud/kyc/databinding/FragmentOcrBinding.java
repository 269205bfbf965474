/*
 * Binds the fragment_ocr layout, exposing its two buttons and its container as typed fields after
 * bind confirms that all three exist.
 */
package com.cloud.kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.kyc.R$id;
import com.cloud.kyc.R$layout;

public final class FragmentOcrBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnFile;

  public final Button btnOcr1;

  public final FrameLayout container;

  private FragmentOcrBinding(LinearLayout rootView, Button btnFile,
      Button btnOcr1, FrameLayout container) {
    this.rootView = rootView;
    this.btnFile = btnFile;
    this.btnOcr1 = btnOcr1;
    this.container = container;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, leaving the caller to add getRoot() to a container.
   */
  public static FragmentOcrBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentOcrBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after an unattached inflate, so the method always returns
    // the layout's own root, not the parent that an attached inflate would return.
    View root = inflater.inflate(R$layout.fragment_ocr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentOcrBinding bind(View rootView) {
    int id;
    // Lookups run btn_file, btn_ocr1, container; findChildViewById searches the descendants of
    // rootView, and the first view absent decides the reported id.
    missingId: {
      id = R$id.btn_file;
      Button btnFile = ViewBindings.findChildViewById(rootView, id);
      if (btnFile == null) {
        break missingId;
      }

      id = R$id.btn_ocr1;
      Button btnOcr1 = ViewBindings.findChildViewById(rootView, id);
      if (btnOcr1 == null) {
        break missingId;
      }

      id = R$id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentOcrBinding((LinearLayout) rootView, btnFile, btnOcr1, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
