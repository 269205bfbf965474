/*
 * Declares the referral-list tab's binding: a view-model variable and the included pull-to-refresh
 * list. The list is exposed as its own PullableListviewBinding, so callers reach its views through
 * content. inflate and bind create the binding for fragment_my_referral through the default
 * component, and a subclass supplies the field values.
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

import com.binance.mine.R;
import com.binance.mine.viewmodel.MyFeferralViewModel;
import com.x.library.databinding.PullableListviewBinding;

/**
 * Binding of the referral-list tab (fragment_my_referral): the included pull-to-refresh list.
 */
public abstract class FragmentMyReferralBinding extends ViewDataBinding {
  /**
   * Null until setViewModel stores a value; getViewModel returns it as stored.
   */
  @Bindable
  protected MyFeferralViewModel mViewModel;

  @NonNull
  public final PullableListviewBinding content;

  /**
   * content arrives already bound to the root view of the included layout.
   */
  public FragmentMyReferralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullableListviewBinding content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  public abstract void setViewModel(@Nullable MyFeferralViewModel viewModel);

  @Nullable
  public MyFeferralViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyReferralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentMyReferralBinding>inflateInternal(inflater, R.layout.fragment_my_referral, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyReferralBinding bind(@NonNull View view) {
    return (FragmentMyReferralBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_my_referral);
  }
}
