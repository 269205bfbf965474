/*
 * Declares the twelve view fields of the check-id layout and the ways to obtain a filled instance:
 * inflating R.layout.fragment_check_id, or binding a view already inflated from it. The two
 * non-deprecated inflate overloads and the one-argument bind pick up DataBindingUtil's default
 * component and hand off to the deprecated overloads. Those overloads call the library, which
 * creates the concrete subclass, and its constructor stores each located view in a final field.
 */
package com.meltenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltenia.R;
import ai.amani.base.widget.AmaniButton;
import com.meltenia.widget.AmaniTextView;

/**
 * Abstract because the library supplies the subclass that actually locates the views; callers only
 * use the static factories and the fields.
 */
public abstract class FragmentCheckIdBinding extends ViewDataBinding {
    @NonNull
    public final AmaniButton confirmButton;
    @NonNull
    public final AmaniTextView frontSideTv;
    @NonNull
    public final ImageView imagePreview;
    @NonNull
    public final AmaniTextView imgDesc;
    @NonNull
    public final ImageView imgSelfie;
    @NonNull
    public final LinearLayout linearButton;
    @NonNull
    public final LinearLayout linearSelfie;
    @NonNull
    public final RelativeLayout parentLayout;
    /**
     * Unlike the other fields, this is the included layout's binding, so its views sit one level
     * down.
     */
    @NonNull
    public final PoweredByAmaniBinding poweredByAmani;
    @NonNull
    public final AmaniTextView readableTv;
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final AmaniButton tryAgainButton;

    /**
     * The parameter order here fixes the order in which the subclass must pass its cast slots;
     * swapping two same-typed views would compile but wire the wrong widgets.
     */
    public FragmentCheckIdBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AmaniButton confirmButton, AmaniTextView frontSideTv, ImageView imagePreview,
        AmaniTextView imgDesc, ImageView imgSelfie, LinearLayout linearButton,
        LinearLayout linearSelfie, RelativeLayout parentLayout, PoweredByAmaniBinding poweredByAmani,
        AmaniTextView readableTv, LinearLayout topLayout, AmaniButton tryAgainButton) {
      super(_bindingComponent, _root, _localFieldCount);
      this.confirmButton = confirmButton;
      this.frontSideTv = frontSideTv;
      this.imagePreview = imagePreview;
      this.imgDesc = imgDesc;
      this.imgSelfie = imgSelfie;
      this.linearButton = linearButton;
      this.linearSelfie = linearSelfie;
      this.parentLayout = parentLayout;
      this.poweredByAmani = poweredByAmani;
      this.readableTv = readableTv;
      this.topLayout = topLayout;
      this.tryAgainButton = tryAgainButton;
    }

    @NonNull
    public static FragmentCheckIdBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent, the inflated root gets no parent layout params and stays detached.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCheckIdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      // Only adds the default component; root and attachToRoot keep their LayoutInflater meaning.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCheckIdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // inflateInternal inflates the layout id and returns the binding the library associates with
      // it.
      return ViewDataBinding.<FragmentCheckIdBinding>inflateInternal(inflater, R.layout.fragment_check_id, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentCheckIdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
      // Equivalent to the four-argument form with a null parent and attachToRoot false.
      return ViewDataBinding.<FragmentCheckIdBinding>inflateInternal(inflater, R.layout.fragment_check_id, null, false, component);
    }

    public static FragmentCheckIdBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCheckIdBinding bind(@NonNull View view, @Nullable Object component) {
      // view must be the root of a fragment_check_id inflation for the returned binding to match
      // this type.
      return (FragmentCheckIdBinding)bind(component, view, R.layout.fragment_check_id);
    }
  }
