/*
 * Binds the kline_view_main_indicator_text layout, whose root is itself a single TextView. The
 * root and the public tvMainIndicatorText field are therefore the same view instance. Both inflate
 * overloads end in bind, which only null-checks and casts, with no child lookups.
 */
package com.cloud.android.kline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cloud.android.kline.R;

import androidx.viewbinding.ViewBinding;

public final class KlineViewMainIndicatorTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvMainIndicatorText;

  private KlineViewMainIndicatorTextBinding(@NonNull TextView rootView,
      @NonNull TextView tvMainIndicatorText) {
    this.rootView = rootView;
    this.tvMainIndicatorText = tvMainIndicatorText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static KlineViewMainIndicatorTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KlineViewMainIndicatorTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached only by addView below. A true attachToParent
    // with a null parent throws there.
    View root = inflater.inflate(R.layout.kline_view_main_indicator_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KlineViewMainIndicatorTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root element is not a TextView.
    TextView tvMainIndicatorText = (TextView) rootView;

    return new KlineViewMainIndicatorTextBinding((TextView) rootView, tvMainIndicatorText);
  }
}
