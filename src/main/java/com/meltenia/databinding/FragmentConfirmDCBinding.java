/*
 * Declares the fields for the confirm layout (a check box, a button, a web view, two layouts and
 * the included layout's binding) and the factory methods for it. inflate overloads without a
 * component add DataBindingUtil's default component and delegate to the deprecated ones. Those
 * load R.layout.fragment_confirm_d_c through inflateInternal, and bind wraps an existing view
 * using the same layout id.
 */
package com.meltenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltenia.R;
import ai.amani.base.widget.AmaniButton;

public abstract class FragmentConfirmDCBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final AmaniButton continueBtn;
    @NonNull
    public final LinearLayout linearLayout;
    /**
     * A binding object for the included layout, not a view; its own fields expose the included
     * views.
     */
    @NonNull
    public final PoweredByAmaniBinding poweredByAmani;
    @NonNull
    public final RelativeLayout relativeParent;
    @NonNull
    public final WebView webView;

    /**
     * Stores the views the concrete subclass has located; the library uses _localFieldCount to
     * size its observer tracking.
     */
    public FragmentConfirmDCBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox checkBox, AmaniButton continueBtn, LinearLayout linearLayout,
        PoweredByAmaniBinding poweredByAmani, RelativeLayout relativeParent, WebView webView) {
      super(_bindingComponent, _root, _localFieldCount);
      this.checkBox = checkBox;
      this.continueBtn = continueBtn;
      this.linearLayout = linearLayout;
      this.poweredByAmani = poweredByAmani;
      this.relativeParent = relativeParent;
      this.webView = webView;
    }

    @NonNull
    public static FragmentConfirmDCBinding inflate(@NonNull LayoutInflater inflater) {
      // Routes through the deprecated two-argument overload, giving a null parent and no attach.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentConfirmDCBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentConfirmDCBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // The component reaches the library as a plain Object; only the default one is supplied by
      // the non-deprecated overloads.
      return ViewDataBinding.<FragmentConfirmDCBinding>inflateInternal(inflater, R.layout.fragment_confirm_d_c, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentConfirmDCBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
      // Same as the four-argument form with root null and attachToRoot false.
      return ViewDataBinding.<FragmentConfirmDCBinding>inflateInternal(inflater, R.layout.fragment_confirm_d_c, null, false, component);
    }

    public static FragmentConfirmDCBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentConfirmDCBinding bind(@NonNull View view, @Nullable Object component) {
      // The cast is valid only for a view inflated from fragment_confirm_d_c.
      return (FragmentConfirmDCBinding)bind(component, view, R.layout.fragment_confirm_d_c);
    }
  }
