/*
 * Holds final references to every view of the address document main form. These are four text
 * inputs, four text labels, camera and continue buttons, two linear layouts, the parent relative
 * layout, seven plain View fields and a nested binding for the included powered-by section. Screen
 * code reads and writes the form through these fields. The static factories either inflate
 * R.layout.fragment_address_document_main or wrap an existing tree, each path ending in a
 * ViewDataBinding helper, and a subclass fills the fields.
 */
package com.meltenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltenia.R;
import ai.amani.base.widget.AmaniButton;
import com.meltenia.widget.AmaniTextView;

public abstract class FragmentAddressDocumentMainBinding extends ViewDataBinding {
  @NonNull
  public final AmaniButton cameraBttn;

  @NonNull
  public final AmaniTextView cityTv;

  @NonNull
  public final AmaniButton continueBtn;

  @NonNull
  public final AmaniTextView countryTv;

  @NonNull
  public final AmaniTextView description;

  @NonNull
  public final EditText exteriorDoorText;

  @NonNull
  public final EditText interiorDoorText;

  @NonNull
  public final LinearLayout linearButton;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final EditText neighborhoodText;

  /**
   * This is a binding, not a view, so the included section's views are reached through it.
   */
  @NonNull
  public final PoweredByAmaniBinding poweredByAmani;

  @NonNull
  public final AmaniTextView provinceTv;

  @NonNull
  public final RelativeLayout relativeParent;

  @NonNull
  public final EditText streetText;

  /**
   * The seven whiteBottom fields are typed as plain View, so only View methods are available
   * without a cast.
   */
  @NonNull
  public final View whiteBottom2;

  @NonNull
  public final View whiteBottom3;

  @NonNull
  public final View whiteBottom4;

  @NonNull
  public final View whiteBottom5;

  @NonNull
  public final View whiteBottom6;

  @NonNull
  public final View whiteBottom7;

  @NonNull
  public final View whiteBottom8;

  /**
   * The twenty-one view arguments follow the fields' alphabetical order, with cameraBttn first and
   * whiteBottom8 last. Several share a type (four EditText, four AmaniTextView, seven View), so a
   * misordered call still compiles and silently swaps fields.
   */
  public FragmentAddressDocumentMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AmaniButton cameraBttn, AmaniTextView cityTv, AmaniButton continueBtn,
      AmaniTextView countryTv, AmaniTextView description, EditText exteriorDoorText,
      EditText interiorDoorText, LinearLayout linearButton, LinearLayout linearLayout,
      EditText neighborhoodText, PoweredByAmaniBinding poweredByAmani, AmaniTextView provinceTv,
      RelativeLayout relativeParent, EditText streetText, View whiteBottom2, View whiteBottom3,
      View whiteBottom4, View whiteBottom5, View whiteBottom6, View whiteBottom7,
      View whiteBottom8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraBttn = cameraBttn;
    this.cityTv = cityTv;
    this.continueBtn = continueBtn;
    this.countryTv = countryTv;
    this.description = description;
    this.exteriorDoorText = exteriorDoorText;
    this.interiorDoorText = interiorDoorText;
    this.linearButton = linearButton;
    this.linearLayout = linearLayout;
    this.neighborhoodText = neighborhoodText;
    this.poweredByAmani = poweredByAmani;
    this.provinceTv = provinceTv;
    this.relativeParent = relativeParent;
    this.streetText = streetText;
    this.whiteBottom2 = whiteBottom2;
    this.whiteBottom3 = whiteBottom3;
    this.whiteBottom4 = whiteBottom4;
    this.whiteBottom5 = whiteBottom5;
    this.whiteBottom6 = whiteBottom6;
    this.whiteBottom7 = whiteBottom7;
    this.whiteBottom8 = whiteBottom8;
  }

  @NonNull
  public static FragmentAddressDocumentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component, which is null unless one was set, and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddressDocumentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressDocumentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true receives the new tree; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentAddressDocumentMainBinding>inflateInternal(inflater, R.layout.fragment_address_document_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAddressDocumentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddressDocumentMainBinding>inflateInternal(inflater, R.layout.fragment_address_document_main, null, false, component);
  }

  @NonNull
  public static FragmentAddressDocumentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressDocumentMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a tree already inflated from this layout. The cast holds because the lookup uses this
    // class's layout id.
    return (FragmentAddressDocumentMainBinding)bind(component, view, R.layout.fragment_address_document_main);
  }
}
