/*
 * Abstract data-binding holder for the fragment_select_o_c_p layout. Its final fields hold a
 * search row, a list and a nullable included-layout binding. The inflate and bind overloads all
 * route to ViewDataBinding with that layout id, using DataBindingUtil's default component unless
 * one is passed. The subclass created there supplies the views.
 */
package com.meltenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meltenia.R;

public abstract class FragmentSelectOCPBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView optionsList;

  /**
   * Nullable because the subclass passes null when the included view's slot is empty; check it
   * before use.
   */
  @Nullable
  public final PoweredByAmaniBinding poweredByAmani;

  @NonNull
  public final RelativeLayout relativeParent;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final RelativeLayout searchLayout;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View whiteBottom;

  /**
   * Each field is assigned once. The subclass must pass its views in this alphabetical parameter
   * order.
   */
  public FragmentSelectOCPBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView optionsList, PoweredByAmaniBinding poweredByAmani, RelativeLayout relativeParent,
      EditText searchEditText, ImageView searchIcon, RelativeLayout searchLayout,
      View whiteBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionsList = optionsList;
    this.poweredByAmani = poweredByAmani;
    this.relativeParent = relativeParent;
    this.searchEditText = searchEditText;
    this.searchIcon = searchIcon;
    this.searchLayout = searchLayout;
    this.whiteBottom = whiteBottom;
  }

  @NonNull
  public static FragmentSelectOCPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers without a custom one get the same binding as the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectOCPBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectOCPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete class that is built, and the generic parameter types the
    // result as this class.
    return ViewDataBinding.<FragmentSelectOCPBinding>inflateInternal(inflater, R.layout.fragment_select_o_c_p, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSelectOCPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is detached and parent layout params are not applied.
    return ViewDataBinding.<FragmentSelectOCPBinding>inflateInternal(inflater, R.layout.fragment_select_o_c_p, null, false, component);
  }

  public static FragmentSelectOCPBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectOCPBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding built for this layout id.
    return (FragmentSelectOCPBinding)bind(component, view, R.layout.fragment_select_o_c_p);
  }
}
