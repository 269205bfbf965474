/*
 * Exposes the views of the inbox message page: the title bar, message title, time, content and a
 * check-more link. It also creates the binding for mine_activity_inbox_detail. It declares no
 * bindable variables, so the binding is only a typed lookup of those views. A subclass assigns
 * each field once, at construction.
 */
package com.binance.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.cloud.lib.common.widget.titlebar.TitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.binance.mine.R;

/**
 * Binding of mine_activity_inbox_detail (the older inbox message page InboxDetailActivity): the views it looks up, no variables.
 */
public abstract class MineActivityInboxDetailBinding extends ViewDataBinding {
  public final TitleBar titlebar;

  public final TextView tvCheckMore;

  public final TextView tvContent;

  public final TextView tvMessageTitle;

  public final TextView tvTime;

  /**
   * Views arrive in this order from the subclass's slots 1 to 5; changing the order here needs the
   * same change there.
   */
  protected MineActivityInboxDetailBinding(Object bindingComponent, View root, int localFieldCount, TitleBar titlebar, TextView tvCheckMore, TextView tvContent, TextView tvMessageTitle, TextView tvTime) {
    super(bindingComponent, root, localFieldCount);
    this.titlebar = titlebar;
    this.tvCheckMore = tvCheckMore;
    this.tvContent = tvContent;
    this.tvMessageTitle = tvMessageTitle;
    this.tvTime = tvTime;
  }

  public static MineActivityInboxDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MineActivityInboxDetailBinding>inflateInternal(inflater, R.layout.mine_activity_inbox_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, the same as the three-argument form with null
   * and false.
   */
  public static MineActivityInboxDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<MineActivityInboxDetailBinding>inflateInternal(inflater, R.layout.mine_activity_inbox_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding found for a view inflated from mine_activity_inbox_detail.
   */
  public static MineActivityInboxDetailBinding bind(@NonNull View view) {
    return (MineActivityInboxDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mine_activity_inbox_detail);
  }
}
