/*
 * Declares the eight fields of the congratulation layout, whose root is a ConstraintLayout,
 * together with the static factories that produce a filled binding. Overloads without a component
 * supply DataBindingUtil's default and forward to the deprecated ones. Those either inflate
 * R.layout.fragment_congratulation via inflateInternal or wrap an existing view by the same layout
 * id. The library then builds the concrete subclass, which passes each located view into the
 * constructor.
 */
package com.meltenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltenia.R;
import ai.amani.base.widget.AmaniButton;
import com.meltenia.widget.AmaniTextView;

public abstract class FragmentCongratulationBinding extends ViewDataBinding {
    @NonNull
    public final AmaniTextView checkDocTv;
    @NonNull
    public final ImageView circle;
    @NonNull
    public final AmaniTextView completedStepsTv;
    @NonNull
    public final AmaniTextView congratulationTv;
    @NonNull
    public final AmaniButton continueBtn;
    /**
     * Typed as ConstraintLayout because it is the layout's root view.
     */
    @NonNull
    public final ConstraintLayout parentLayout;
    /**
     * Holds the included layout's binding rather than a view.
     */
    @NonNull
    public final PoweredByAmaniBinding poweredByAmani;
    @NonNull
    public final RelativeLayout relativeLayout;

    /**
     * The concrete subclass must pass views in exactly this parameter order; same-typed text views
     * next to each other would swap silently if reordered.
     */
    public FragmentCongratulationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AmaniTextView checkDocTv, ImageView circle,
        AmaniTextView completedStepsTv, AmaniTextView congratulationTv, AmaniButton continueBtn,
        ConstraintLayout parentLayout, PoweredByAmaniBinding poweredByAmani,
        RelativeLayout relativeLayout) {
      super(_bindingComponent, _root, _localFieldCount);
      this.checkDocTv = checkDocTv;
      this.circle = circle;
      this.completedStepsTv = completedStepsTv;
      this.congratulationTv = congratulationTv;
      this.continueBtn = continueBtn;
      this.parentLayout = parentLayout;
      this.poweredByAmani = poweredByAmani;
      this.relativeLayout = relativeLayout;
    }

    @NonNull
    public static FragmentCongratulationBinding inflate(@NonNull LayoutInflater inflater) {
      // Delegates with the default component, so the inflated view gets no parent and is not
      // attached.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCongratulationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      // Leaves root and attachToRoot to the four-argument overload, which passes them to
      // inflateInternal.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCongratulationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // inflateInternal inflates the layout and returns the binding the library maps to it.
      return ViewDataBinding.<FragmentCongratulationBinding>inflateInternal(inflater, R.layout.fragment_congratulation, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentCongratulationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
      // Same result as the four-argument form with a null parent and attachToRoot false.
      return ViewDataBinding.<FragmentCongratulationBinding>inflateInternal(inflater, R.layout.fragment_congratulation, null, false, component);
    }

    public static FragmentCongratulationBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCongratulationBinding bind(@NonNull View view,
        @Nullable Object component) {
      // Valid only for a view inflated from fragment_congratulation; the cast depends on the
      // library matching that layout id.
      return (FragmentCongratulationBinding)bind(component, view, R.layout.fragment_congratulation);
    }
  }
