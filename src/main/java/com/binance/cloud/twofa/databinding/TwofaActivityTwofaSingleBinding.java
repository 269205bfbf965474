/*
 * Declares the typed view fields of the twofa_activity_twofa_single layout and the static entry
 * points that create them. Each inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout's id, and each bind overload ends in ViewDataBinding.bind with the same id. The binder
 * mapper then returns the concrete TwofaActivityTwofaSingleBindingImpl, whose constructor fills
 * these fields with views it has already found.
 */
package com.binance.cloud.twofa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.binance.cloud.twofa.R;
import com.cloud.lib.common.widget.TitleBar;

public abstract class TwofaActivityTwofaSingleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llGoogleAuth;

  @NonNull
  public final LinearLayout llNav;

  @NonNull
  public final LinearLayout llSmsAuth;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final AppCompatTextView tvGoogleAuth;

  @NonNull
  public final AppCompatTextView tvSmsAuth;

  @NonNull
  public final View viewGoogleAuthUnderline;

  @NonNull
  public final View viewNavLine;

  @NonNull
  public final View viewSmsAuthUnderline;

  @NonNull
  public final ViewPager2 vpAuth;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The concrete subclass
   * passes 0.
   */
  protected TwofaActivityTwofaSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llGoogleAuth, LinearLayout llNav, LinearLayout llSmsAuth, TitleBar titlebar,
      AppCompatTextView tvGoogleAuth, AppCompatTextView tvSmsAuth, View viewGoogleAuthUnderline,
      View viewNavLine, View viewSmsAuthUnderline, ViewPager2 vpAuth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llGoogleAuth = llGoogleAuth;
    this.llNav = llNav;
    this.llSmsAuth = llSmsAuth;
    this.titlebar = titlebar;
    this.tvGoogleAuth = tvGoogleAuth;
    this.tvSmsAuth = tvSmsAuth;
    this.viewGoogleAuthUnderline = viewGoogleAuthUnderline;
    this.viewNavLine = viewNavLine;
    this.viewSmsAuthUnderline = viewSmsAuthUnderline;
    this.vpAuth = vpAuth;
  }

  @NonNull
  public static TwofaActivityTwofaSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads supply DataBindingUtil.getDefaultComponent() and delegate to
    // the deprecated forms, which take the component as a plain Object and name the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TwofaActivityTwofaSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TwofaActivityTwofaSingleBinding>inflateInternal(inflater, R.layout.twofa_activity_twofa_single, root, attachToRoot, component);
  }

  @NonNull
  public static TwofaActivityTwofaSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TwofaActivityTwofaSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent to attach to, attachToRoot is fixed at false.
    return ViewDataBinding.<TwofaActivityTwofaSingleBinding>inflateInternal(inflater, R.layout.twofa_activity_twofa_single, null, false, component);
  }

  public static TwofaActivityTwofaSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwofaActivityTwofaSingleBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper builds this layout's binding only when the view's tag matches. An untagged or
    // mismatched view makes it throw before this cast.
    return (TwofaActivityTwofaSingleBinding)bind(component, view, R.layout.twofa_activity_twofa_single);
  }
}
