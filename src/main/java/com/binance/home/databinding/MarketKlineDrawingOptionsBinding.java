/*
 * Binds a ConstraintLayout-rooted toolbar layout and exposes its required children. These are ten
 * AppCompatImageViews, two Layer helpers and a plain View, plus the root itself again as root.
 * Both inflate overloads inflate R.layout.J1 and end in bind. bind resolves the children by id in
 * a fixed order and stops with a NullPointerException at the first absent one. Every field is
 * final and set only in the private constructor. Callers thus get either a complete set of
 * references or no binding at all.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.binance.home.R;

public final class MarketKlineDrawingOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageViewContinuous;

  @NonNull
  public final AppCompatImageView appCompatImageViewDrawCloseLine;

  @NonNull
  public final AppCompatImageView appCompatImageViewDrawFibonacci;

  @NonNull
  public final AppCompatImageView appCompatImageViewDrawSingleLine;

  @NonNull
  public final AppCompatImageView appCompatImageViewDrawSingleLineArrow;

  @NonNull
  public final AppCompatImageView appCompatImageViewDrawWave;

  @NonNull
  public final AppCompatImageView appCompatImageViewDrawWaveArrow;

  @NonNull
  public final AppCompatImageView appCompatImageViewErase;

  @NonNull
  public final AppCompatImageView appCompatImageViewExit;

  @NonNull
  public final AppCompatImageView appCompatImageViewHide;

  /**
   * Typed as Layer, so the view under R.id.N3 must be a Layer or the generic lookup fails with
   * ClassCastException at the assignment.
   */
  @NonNull
  public final Layer layerDrawSingleLine;

  @NonNull
  public final Layer layerDrawWave;

  /**
   * Same object as rootView: bind casts the root rather than searching for it, so this is never a
   * separate child.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Declared as plain View, so any view type with R.id.ob satisfies the lookup.
   */
  @NonNull
  public final View view;

  /**
   * Ten arguments share the AppCompatImageView type and are passed positionally. The order here
   * must match the call in bind, or icons end up bound to the wrong fields without any compile
   * error.
   */
  private MarketKlineDrawingOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageViewContinuous,
      @NonNull AppCompatImageView appCompatImageViewDrawCloseLine,
      @NonNull AppCompatImageView appCompatImageViewDrawFibonacci,
      @NonNull AppCompatImageView appCompatImageViewDrawSingleLine,
      @NonNull AppCompatImageView appCompatImageViewDrawSingleLineArrow,
      @NonNull AppCompatImageView appCompatImageViewDrawWave,
      @NonNull AppCompatImageView appCompatImageViewDrawWaveArrow,
      @NonNull AppCompatImageView appCompatImageViewErase,
      @NonNull AppCompatImageView appCompatImageViewExit,
      @NonNull AppCompatImageView appCompatImageViewHide, @NonNull Layer layerDrawSingleLine,
      @NonNull Layer layerDrawWave, @NonNull ConstraintLayout root, @NonNull View view) {
    this.rootView = rootView;
    this.appCompatImageViewContinuous = appCompatImageViewContinuous;
    this.appCompatImageViewDrawCloseLine = appCompatImageViewDrawCloseLine;
    this.appCompatImageViewDrawFibonacci = appCompatImageViewDrawFibonacci;
    this.appCompatImageViewDrawSingleLine = appCompatImageViewDrawSingleLine;
    this.appCompatImageViewDrawSingleLineArrow = appCompatImageViewDrawSingleLineArrow;
    this.appCompatImageViewDrawWave = appCompatImageViewDrawWave;
    this.appCompatImageViewDrawWaveArrow = appCompatImageViewDrawWaveArrow;
    this.appCompatImageViewErase = appCompatImageViewErase;
    this.appCompatImageViewExit = appCompatImageViewExit;
    this.appCompatImageViewHide = appCompatImageViewHide;
    this.layerDrawSingleLine = layerDrawSingleLine;
    this.layerDrawWave = layerDrawWave;
    this.root = root;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketKlineDrawingOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root carries no layout params from a container until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketKlineDrawingOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because inflating with true would return the parent, while bind
    // must receive the new root to find its children.
    View root = inflater.inflate(R.layout.J1, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketKlineDrawingOptionsBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; a missing one breaks out to the error below.
    int id;
    // Lookups run from R.id.b to R.id.ob, and each one reassigns id first. For example, if the ten
    // image views are found but R.id.N3 returns null, id is R.id.N3 when the block exits and the
    // message names it.
    missingId: {
      id = R.id.b;
      AppCompatImageView appCompatImageViewContinuous = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageViewContinuous == null) {
        break missingId;
      }

      id = R.id.f;
      AppCompatImageView appCompatImageViewDrawCloseLine = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageViewDrawCloseLine == null) {
        break missingId;
      }

      id = R.id.g;
      AppCompatImageView appCompatImageViewDrawFibonacci = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageViewDrawFibonacci == null) {
        break missingId;
      }

      id = R.id.h;
      AppCompatImageView appCompatImageViewDrawSingleLine = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageViewDrawSingleLine == null) {
        break missingId;
      }

      id = R.id.i;
      AppCompatImageView appCompatImageViewDrawSingleLineArrow = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageViewDrawSingleLineArrow == null) {
        break missingId;
      }

      id = R.id.j;
      AppCompatImageView appCompatImageViewDrawWave = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageViewDrawWave == null) {
        break missingId;
      }

      id = R.id.k;
      AppCompatImageView appCompatImageViewDrawWaveArrow = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageViewDrawWaveArrow == null) {
        break missingId;
      }

      id = R.id.l;
      AppCompatImageView appCompatImageViewErase = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageViewErase == null) {
        break missingId;
      }

      id = R.id.m;
      AppCompatImageView appCompatImageViewExit = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageViewExit == null) {
        break missingId;
      }

      id = R.id.n;
      AppCompatImageView appCompatImageViewHide = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageViewHide == null) {
        break missingId;
      }

      // The two Layer lookups are required like the image views; either one missing aborts the
      // whole binding.
      id = R.id.N3;
      Layer layerDrawSingleLine = ViewBindings.findChildViewById(rootView, id);
      if (layerDrawSingleLine == null) {
        break missingId;
      }

      id = R.id.O3;
      Layer layerDrawWave = ViewBindings.findChildViewById(rootView, id);
      if (layerDrawWave == null) {
        break missingId;
      }

      // The root doubles as root with no id check, so this step cannot break out. A root that is
      // not a ConstraintLayout throws ClassCastException here, before R.id.ob is searched.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.ob;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // This cast repeats the one that already succeeded above, so it cannot fail; rootView and
      // root become the same instance.
      return new MarketKlineDrawingOptionsBinding((ConstraintLayout) rootView,
          appCompatImageViewContinuous, appCompatImageViewDrawCloseLine,
          appCompatImageViewDrawFibonacci, appCompatImageViewDrawSingleLine,
          appCompatImageViewDrawSingleLineArrow, appCompatImageViewDrawWave,
          appCompatImageViewDrawWaveArrow, appCompatImageViewErase, appCompatImageViewExit,
          appCompatImageViewHide, layerDrawSingleLine, layerDrawWave, root, view);
    }
    // Only reached through a break, so id is the unresolved lookup; getResourceName expands it
    // into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
