/*
 * Declares the older history page's views as public final fields and holds its
 * WalletHistoryNewViewModel. The implementation supplies the views through the constructor and
 * provides the body of setViewModel. Every inflate and bind method builds through the default
 * component with the activity_wallet_history_new layout, so each instance comes from that layout.
 */
package binance.app.wallet.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binance.app.wallet.module.R;
import binance.app.wallet.module.newui.modle.WalletHistoryNewViewModel;

import com.google.android.material.tabs.TabLayout;
import com.x.library.widget.IsSlideViewPager;

/**
 * Base binding of the older history page (activity_wallet_history_new), written in the form of the module's other
 * bindings from its implementation ActivityWalletHistoryNewBindingImpl, which stood in the tree without it.
 */
public abstract class ActivityWalletHistoryNewBinding extends ViewDataBinding {
  /**
   * Each view field is set once by the constructor and never reassigned.
   */
  @NonNull
  public final IsSlideViewPager ivpContent;

  @NonNull
  public final LinearLayout llTopParent;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final ImageView toolbarNavIcon;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final LinearLayout toolbarTitleContainer;

  @NonNull
  public final View viewTop;

  @Bindable
  protected WalletHistoryNewViewModel mViewModel;

  /**
   * Takes the nine views in the order the implementation passes them from its mapped array.
   * _localFieldCount is the number of observed fields the implementation tracks.
   */
  protected ActivityWalletHistoryNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IsSlideViewPager ivpContent, LinearLayout llTopParent, View statusBar, TabLayout tabLayout,
      RelativeLayout toolbar, ImageView toolbarNavIcon, TextView toolbarTitle,
      LinearLayout toolbarTitleContainer, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivpContent = ivpContent;
    this.llTopParent = llTopParent;
    this.statusBar = statusBar;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarNavIcon = toolbarNavIcon;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTitleContainer = toolbarTitleContainer;
    this.viewTop = viewTop;
  }

  /**
   * Abstract so the implementation can record the model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable WalletHistoryNewViewModel viewModel);

  @Nullable
  public WalletHistoryNewViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * As with LayoutInflater, root supplies the layout parameters and attachToRoot decides whether
   * the inflated view is added to it.
   */
  @NonNull
  public static ActivityWalletHistoryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityWalletHistoryNewBinding>inflateInternal(inflater, R.layout.activity_wallet_history_new, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the same layout with no parent, so the root gets no layout parameters from a parent
   * and is not attached to anything.
   */
  @NonNull
  public static ActivityWalletHistoryNewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityWalletHistoryNewBinding>inflateInternal(inflater, R.layout.activity_wallet_history_new, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a root view of activity_wallet_history_new that is already inflated, instead of
   * inflating a new one.
   */
  public static ActivityWalletHistoryNewBinding bind(@NonNull View view) {
    return (ActivityWalletHistoryNewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_wallet_history_new);
  }
}
