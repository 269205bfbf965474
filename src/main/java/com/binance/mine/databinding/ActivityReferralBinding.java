/*
 * Declares the referral page's views and its one bindable variable, and creates the binding for
 * activity_referral. A subclass fills the view fields from the inflated layout and implements
 * setViewModel. Callers get an instance through inflate, which inflates the layout, or through
 * bind, which wraps a view already inflated from it. Both go through DataBindingUtil's default
 * binding component.
 */
package com.binance.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.binance.mine.R;
import com.binance.mine.viewmodel.ReferralViewModel;
import com.google.android.material.tabs.TabLayout;
import com.x.library.widget.TitleBar;

/**
 * Binding of the referral page (activity_referral): its title bar, the tabs and the pager of the link and
 * referral-list tabs.
 */
public abstract class ActivityReferralBinding extends ViewDataBinding {
  /**
   * Null until setViewModel stores a value; getViewModel returns it unchanged.
   */
  @Bindable
  protected ReferralViewModel mViewModel;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Takes the views already found in the layout. The subclass passes them in this parameter order,
   * so reordering the parameters here means changing the subclass's call too.
   */
  public ActivityReferralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, TitleBar titleBar, ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.vpContent = vpContent;
  }

  public abstract void setViewModel(@Nullable ReferralViewModel viewModel);

  @Nullable
  public ReferralViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityReferralBinding>inflateInternal(inflater, R.layout.activity_referral, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReferralBinding bind(@NonNull View view) {
    return (ActivityReferralBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_referral);
  }
}
