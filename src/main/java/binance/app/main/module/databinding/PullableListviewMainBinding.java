/*
 * Declares the typed binding for the pullable list layout: a PullToRefreshLayout root, exposed as
 * refreshView, wrapping a PullableListView exposed as contentView. Every static inflate and bind
 * overload funnels into ViewDataBinding's inflateInternal or bind with the pullable_listview_main
 * layout id. When no component is given, they use DataBindingUtil's default component. The object
 * returned is a subclass that fills these fields.
 */
package binance.app.main.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.x.library.pullableview.PullToRefreshLayout;
import com.x.library.pullableview.PullableListView;

public abstract class PullableListviewMainBinding extends ViewDataBinding {
  @NonNull
  public final PullableListView contentView;

  @NonNull
  public final PullToRefreshLayout refreshView;

  /**
   * Called by subclasses with the views already found; _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  public PullableListviewMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullableListView contentView, PullToRefreshLayout refreshView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.refreshView = refreshView;
  }

  @NonNull
  public static PullableListviewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PullableListviewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PullableListviewMainBinding>inflateInternal(inflater, binance.app.main.module.R.layout.pullable_listview_main, root, attachToRoot, component);
  }

  @NonNull
  public static PullableListviewMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PullableListviewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PullableListviewMainBinding>inflateInternal(inflater, binance.app.main.module.R.layout.pullable_listview_main, null, false, component);
  }

  public static PullableListviewMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PullableListviewMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the binding for the view tied to this layout id; the cast
    // assumes the view was inflated from pullable_listview_main.
    return (PullableListviewMainBinding)bind(component, view, binance.app.main.module.R.layout.pullable_listview_main);
  }
}
