/*
 * Abstract data-binding holder for the activity_main layout. It exposes each view that has an id
 * as a final field and holds one bindable MainViewModel variable. All static inflate and bind
 * methods go through ViewDataBinding, which inflates or looks up the layout and returns the
 * concrete binding registered for it; that subclass implements setMainModel and connects clicks to
 * the model. The fields are set once in the constructor, so callers can read them directly after
 * inflate or bind.
 */
package binance.app.main.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binance.app.main.module.R;
import binance.app.main.module.viewmodel.MainViewModel;

import com.cloud.lib.common.widget.BottomNavBar;
import com.x.library.widget.CatalogView;
import com.x.library.widget.SidebarLayout;
import com.x.library.widget.XSwitchView;
import com.x.library.widget.autofit_textview.DrawableSizeAutofitTextView;

/**
 * Calling code holds this abstract type; the concrete binding behind it comes from the static
 * factories below.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final CatalogView about;

  @NonNull
  public final BottomNavBar bottomNavBar;

  @NonNull
  public final CatalogView chat;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final CatalogView identityAuthentication;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivSwitchIcon;

  @NonNull
  public final CatalogView limitFee;

  @NonNull
  public final LinearLayout llLeftParent;

  @NonNull
  public final LinearLayout llNick;

  @NonNull
  public final LinearLayout lnlyAuth;

  @NonNull
  public final View mask;

  @NonNull
  public final CatalogView referral;

  @NonNull
  public final RelativeLayout rlGoLogin;

  @NonNull
  public final RelativeLayout rlLogged;

  @NonNull
  public final CatalogView security;

  @NonNull
  public final CatalogView settings;

  @NonNull
  public final SidebarLayout sidebarLayout;

  @NonNull
  public final CatalogView support;

  @NonNull
  public final DrawableSizeAutofitTextView textView;

  @NonNull
  public final TextView tvKycStatus;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final DrawableSizeAutofitTextView tvNick;

  @NonNull
  public final TextView tvUid;

  @NonNull
  public final CatalogView voucher;

  @NonNull
  public final XSwitchView xSwitchView;

  /**
   * The concrete setter stores the model here and raises a change notification for the mainModel
   * property.
   */
  @Bindable
  protected MainViewModel mMainModel;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the other arguments
   * are views already found in the inflated layout, and each is stored as given.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CatalogView about, BottomNavBar bottomNavBar, CatalogView chat, FrameLayout frameLayout,
      CatalogView identityAuthentication, ImageView ivCopy, ImageView ivSwitchIcon,
      CatalogView limitFee, LinearLayout llLeftParent, LinearLayout llNick, LinearLayout lnlyAuth,
      View mask, CatalogView referral, RelativeLayout rlGoLogin, RelativeLayout rlLogged,
      CatalogView security, CatalogView settings, SidebarLayout sidebarLayout, CatalogView support,
      DrawableSizeAutofitTextView textView, TextView tvKycStatus, TextView tvLevel,
      DrawableSizeAutofitTextView tvNick, TextView tvUid, CatalogView voucher,
      XSwitchView xSwitchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.about = about;
    this.bottomNavBar = bottomNavBar;
    this.chat = chat;
    this.frameLayout = frameLayout;
    this.identityAuthentication = identityAuthentication;
    this.ivCopy = ivCopy;
    this.ivSwitchIcon = ivSwitchIcon;
    this.limitFee = limitFee;
    this.llLeftParent = llLeftParent;
    this.llNick = llNick;
    this.lnlyAuth = lnlyAuth;
    this.mask = mask;
    this.referral = referral;
    this.rlGoLogin = rlGoLogin;
    this.rlLogged = rlLogged;
    this.security = security;
    this.settings = settings;
    this.sidebarLayout = sidebarLayout;
    this.support = support;
    this.textView = textView;
    this.tvKycStatus = tvKycStatus;
    this.tvLevel = tvLevel;
    this.tvNick = tvNick;
    this.tvUid = tvUid;
    this.voucher = voucher;
    this.xSwitchView = xSwitchView;
  }

  /**
   * A null model is accepted; the concrete binding then ignores clicks until a model is set.
   */
  public abstract void setMainModel(@Nullable MainViewModel mainModel);

  @Nullable
  public MainViewModel getMainModel() {
    return mMainModel;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root during inflation.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed to binding adapters that need one; the overloads without it pass
   * DataBindingUtil's default.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout params on the root of activity_main are not applied
    // until the view is added to a parent.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Creates a binding for a view tree that was already inflated from activity_main.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding looked up for R.layout.activity_main extends this class.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
