/*
 * Declares the views and the item variable of withdraw-address row layout y, leaving setItem and
 * the text updates to a subclass. Every static bind and inflate overload ends in
 * ViewDataBinding.bind or inflateInternal with layout y. The non-deprecated overloads supply
 * DataBindingUtil's default component, while the deprecated ones take a component from the caller.
 * Each result is cast to this type, so a binding for layout y that is not a subtype fails with
 * ClassCastException.
 */
package com.binance.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.binance.mine.bean.WithdrawAddressDetailItem;

/**
 * com.binance.mine.databinding.ItemWithdrawAddressBinding databinding class.
 */
public abstract class ItemWithdrawAddressBinding extends ViewDataBinding {

     /**
      * Holds the last item passed to setItem, which may be null; the subclass reads it when it
      * rebinds.
      */
     protected WithdrawAddressDetailItem mItem;

     @NonNull
     public final  ConstraintLayout clRoot;

     @NonNull
     public final  ImageView ivCheck;

     @NonNull
     public final  ImageView ivCoinIcon;

     @NonNull
     public final  ImageView ivEdit;

     @NonNull
     public final  ImageView ivWhitelistFlag;

     @NonNull
     public final  TextView tvAsset;

     @NonNull
     public final  TextView tvCoinAddress;

     @NonNull
     public final  TextView tvLabel;

     @NonNull
     public final  TextView tvNetwork;

     @NonNull
     public final  View viewDivider;

     /** Returns the bound item variable. */
     @Nullable
     public com.binance.mine.bean.WithdrawAddressDetailItem getItem() {
          return mItem;
     }

     /** Sets the bound item variable. */
     public abstract  void setItem(@Nullable com.binance.mine.bean.WithdrawAddressDetailItem value);
     /**
      * Stores views the subclass has already located; nothing is looked up here, so the subclass's
      * argument order decides which view ends up in which field.
      */
     public ItemWithdrawAddressBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
          , @NonNull ConstraintLayout clRoot
          , @NonNull ImageView ivCheck
          , @NonNull ImageView ivCoinIcon
          , @NonNull ImageView ivEdit
          , @NonNull ImageView ivWhitelistFlag
          , @NonNull TextView tvAsset
          , @NonNull TextView tvCoinAddress
          , @NonNull TextView tvLabel
          , @NonNull TextView tvNetwork
          , @NonNull View viewDivider
          ) {
          // _localFieldCount tells the base class how many observable fields to track.
          super(_bindingComponent, _root, _localFieldCount);

          this.clRoot = clRoot;
          this.ivCheck = ivCheck;
          this.ivCoinIcon = ivCoinIcon;
          this.ivEdit = ivEdit;
          this.ivWhitelistFlag = ivWhitelistFlag;
          this.tvAsset = tvAsset;
          this.tvCoinAddress = tvCoinAddress;
          this.tvLabel = tvLabel;
          this.tvNetwork = tvNetwork;
          this.viewDivider = viewDivider;
     }

     @Deprecated
     @NonNull
     public static  ItemWithdrawAddressBinding bind(@NonNull View root
           , @Nullable Object bindingComponent)
      {
          // Binds a view that is already inflated instead of inflating a new one. The view must
          // come from layout y, or the cast fails.
          return (ItemWithdrawAddressBinding)bind(bindingComponent
                        , root
                        , com.binance.mine.R.layout.y
                           );
      }

     @NonNull
     public static  ItemWithdrawAddressBinding bind(@NonNull View root)
      {
          // Supplies the app-wide default component, which is null unless one has been set through
          // DataBindingUtil.
          return bind(root
                        , androidx.databinding.DataBindingUtil.getDefaultComponent()
                        );
      }

     @NonNull
     public static  ItemWithdrawAddressBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root
          , boolean attachToRoot)  {
          // Forwards to the deprecated overload with the default component; root still provides
          // layout parameters when attachToRoot is false.
          return inflate(layoutInflater, root
                        , attachToRoot
                        , androidx.databinding.DataBindingUtil.getDefaultComponent()
                        );
      }

     @Deprecated
     @NonNull
     public static  ItemWithdrawAddressBinding inflate(@NonNull LayoutInflater layoutInflater
           , @Nullable ViewGroup root , boolean attachToRoot , @Nullable Object bindingComponent
           )  {
          // inflateInternal inflates layout y into root according to attachToRoot and returns the
          // binding created for it.
          return (ItemWithdrawAddressBinding)inflateInternal(layoutInflater
                        , com.binance.mine.R.layout.y
                        , root, attachToRoot
                        , bindingComponent);
      }

     @NonNull
     public static  ItemWithdrawAddressBinding inflate(@NonNull LayoutInflater layoutInflater)
           {
          return inflate(layoutInflater
                        , androidx.databinding.DataBindingUtil.getDefaultComponent()
                        );
      }

     @Deprecated
     @NonNull
     public static  ItemWithdrawAddressBinding inflate(@NonNull LayoutInflater layoutInflater
           , @Nullable Object bindingComponent
           )  {
          // Uses no parent and no attach, so the row gets no parent layout parameters until the
          // caller adds it somewhere.
          return (ItemWithdrawAddressBinding)inflateInternal(layoutInflater
                        , com.binance.mine.R.layout.y
                        , null, false
                        , bindingComponent);
      }
}
