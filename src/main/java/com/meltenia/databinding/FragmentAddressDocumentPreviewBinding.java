/*
 * Declares the typed view fields of the preview layout and the static entry points that either
 * inflate that layout or wrap a view already inflated from it. Every inflate overload funnels into
 * inflateInternal with R.layout.fragment_address_document_preview, and bind passes the same layout
 * id to the library's bind. The library then builds the concrete subclass, which fills these final
 * fields through the constructor. Overloads without a component argument substitute
 * DataBindingUtil's default component.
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
import ai.amani.lib_image_cropper.CropImageView;

public abstract class FragmentAddressDocumentPreviewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView addressImage;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final AmaniTextView messageTextView;
    @NonNull
    public final RelativeLayout parentLayout;
    @NonNull
    public final CropImageView polygonView;
    /**
     * Holds the included layout's binding object rather than a view, so the included views are
     * reached through its own fields.
     */
    @NonNull
    public final PoweredByAmaniBinding poweredByAmani;
    @NonNull
    public final AmaniButton uploadBtn;

    /**
     * Called by the concrete binding with views it has already located. _localFieldCount tells the
     * library how many observable fields to track.
     */
    public FragmentAddressDocumentPreviewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView addressImage, LinearLayout bottomLayout,
        AmaniTextView messageTextView, RelativeLayout parentLayout, CropImageView polygonView,
        PoweredByAmaniBinding poweredByAmani, AmaniButton uploadBtn) {
      super(_bindingComponent, _root, _localFieldCount);
      this.addressImage = addressImage;
      this.bottomLayout = bottomLayout;
      this.messageTextView = messageTextView;
      this.parentLayout = parentLayout;
      this.polygonView = polygonView;
      this.poweredByAmani = poweredByAmani;
      this.uploadBtn = uploadBtn;
    }

    @NonNull
    public static FragmentAddressDocumentPreviewBinding inflate(
        @NonNull LayoutInflater inflater) {
      // Chains to the deprecated two-argument overload with the default component, which inflates
      // with no parent and no attach.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAddressDocumentPreviewBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // Passes the parent and attach choice through unchanged, only adding the default component.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddressDocumentPreviewBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
      // As with LayoutInflater, root supplies layout params and is attached to only when
      // attachToRoot is true.
      return ViewDataBinding.<FragmentAddressDocumentPreviewBinding>inflateInternal(inflater, R.layout.fragment_address_document_preview, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentAddressDocumentPreviewBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
      return ViewDataBinding.<FragmentAddressDocumentPreviewBinding>inflateInternal(inflater, R.layout.fragment_address_document_preview, null, false, component);
    }

    public static FragmentAddressDocumentPreviewBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddressDocumentPreviewBinding bind(@NonNull View view,
        @Nullable Object component) {
      // The cast only holds when view was inflated from this layout, since the library chooses the
      // binding by the layout id given here.
      return (FragmentAddressDocumentPreviewBinding)bind(component, view, R.layout.fragment_address_document_preview);
    }
  }
