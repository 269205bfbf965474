/*
 * Abstract data-binding base for the activity_country_tel layout. It holds final references to the
 * search field, letter overlay, clean icon, LetterIndexView, empty-state row, list, root, cancel
 * and letter texts, and search bar, plus a CountryTelViewModel slot filled by the concrete
 * subclass. Every inflate and bind factory targets that layout, and the overloads without a
 * component use DataBindingUtil's default component.
 */
package com.binance.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.binance.mine.R;
import com.binance.mine.viewmodel.CountryTelViewModel;
import com.binance.mine.widget.LetterIndexView;
import com.x.library.widget.DrawableSizeEditText;

public abstract class ActivityCountryTelBinding extends ViewDataBinding {
  public final DrawableSizeEditText dsetSearch;

  public final FrameLayout flLetter;

  public final ImageView ivClean;

  public final LetterIndexView letterIndexView;

  public final LinearLayout llNoData;

  public final ListView lvCountryTel;

  public final RelativeLayout rlRootview;

  public final TextView tvCancel;

  public final TextView tvLetter;

  public final RelativeLayout xrlSearchbar;

  /**
   * Set only through the subclass's setViewModel, so it is null until then.
   */
  protected CountryTelViewModel mViewModel;

  /**
   * Views are stored in parameter order, so the subclass must pass each one from its matching
   * bindings slot.
   */
  public ActivityCountryTelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawableSizeEditText dsetSearch, FrameLayout flLetter, ImageView ivClean,
      LetterIndexView letterIndexView, LinearLayout llNoData, ListView lvCountryTel,
      RelativeLayout rlRootview, TextView tvCancel, TextView tvLetter,
      RelativeLayout xrlSearchbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dsetSearch = dsetSearch;
    this.flLetter = flLetter;
    this.ivClean = ivClean;
    this.letterIndexView = letterIndexView;
    this.llNoData = llNoData;
    this.lvCountryTel = lvCountryTel;
    this.rlRootview = rlRootview;
    this.tvCancel = tvCancel;
    this.tvLetter = tvLetter;
    this.xrlSearchbar = xrlSearchbar;
  }

  public abstract void setViewModel(CountryTelViewModel viewModel);

  public CountryTelViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityCountryTelBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCountryTelBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the tree is added to root; otherwise root only supplies layout
    // parameters and may be null.
    return ViewDataBinding.<ActivityCountryTelBinding>inflateInternal(inflater, R.layout.activity_country_tel, root, attachToRoot, component);
  }

  public static ActivityCountryTelBinding inflate(LayoutInflater inflater) {
    // Delegates with the default component, giving a detached view just as the overload it calls
    // does.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCountryTelBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so the returned root view is not attached to any hierarchy.
    return ViewDataBinding.<ActivityCountryTelBinding>inflateInternal(inflater, R.layout.activity_country_tel, null, false, component);
  }

  public static ActivityCountryTelBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCountryTelBinding bind(View view, Object component) {
    // The cast holds only if view was inflated from activity_country_tel.
    return (ActivityCountryTelBinding)bind(component, view, R.layout.activity_country_tel);
  }
}
