/*
 * Binds the ConstraintLayout settings screen of R.layout.k0 to twenty-four typed child references.
 * These are seven ConstraintLayout menu rows, an arrow ImageView and content TextView for five of
 * those rows, three subtitle TextViews, two plain Views, a title TextView and an NuiTitleBar.
 * inflate creates the tree and delegates to bind, and bind can also be used on an existing tree.
 * bind checks every child in a fixed order and constructs the binding only when all twenty-four
 * are present, so a returned binding never holds a null field. Rows are exposed as whole
 * ConstraintLayouts, separate from their arrow and content views.
 */
package com.cloud.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.account.R;
import com.cloud.lib.uikit.titlebar.NuiTitleBar;

public final class AccountTokoSettingsActivityMainBinding implements ViewBinding {
  /**
   * The root of R.layout.k0, typed as ConstraintLayout through the cast in bind and returned by
   * getRoot.
   */
  private final ConstraintLayout rootView;

  public final ImageView aboutUsArrow;

  public final TextView aboutUsContent;

  public final ImageView clearCacheArrow;

  public final TextView clearCacheContent;

  public final ImageView currencyArrow;

  public final TextView currencyContent;

  public final ImageView languageArrow;

  public final TextView languageContent;

  /**
   * Typed as plain View, so only View methods are available without a cast; the same goes for
   * lineGeneral.
   */
  public final View lineAppearance;

  public final View lineGeneral;

  public final ConstraintLayout menuAboutUs;

  public final ConstraintLayout menuClearCache;

  public final ConstraintLayout menuCurrency;

  /**
   * Unlike the other five rows, this one and menuWithdrawalAddress have no arrow or content field
   * in this binding.
   */
  public final ConstraintLayout menuInboxNotification;

  public final ConstraintLayout menuLanguage;

  public final ConstraintLayout menuTheme;

  public final ConstraintLayout menuWithdrawalAddress;

  public final TextView subtitleAppearance;

  public final TextView subtitleGeneral;

  public final TextView subtitleOthers;

  public final ImageView themeArrow;

  public final TextView themeContent;

  /**
   * title is a TextView under R.id.H2, separate from titlebar, the NuiTitleBar under R.id.K2.
   */
  public final TextView title;

  public final NuiTitleBar titlebar;

  /**
   * Private, so every instance comes from bind after all twenty-four lookups returned non-null
   * views.
   */
  private AccountTokoSettingsActivityMainBinding(ConstraintLayout rootView,
      ImageView aboutUsArrow, TextView aboutUsContent,
      ImageView clearCacheArrow, TextView clearCacheContent,
      ImageView currencyArrow, TextView currencyContent,
      ImageView languageArrow, TextView languageContent,
      View lineAppearance, View lineGeneral, ConstraintLayout menuAboutUs,
      ConstraintLayout menuClearCache, ConstraintLayout menuCurrency,
      ConstraintLayout menuInboxNotification, ConstraintLayout menuLanguage,
      ConstraintLayout menuTheme, ConstraintLayout menuWithdrawalAddress,
      TextView subtitleAppearance, TextView subtitleGeneral,
      TextView subtitleOthers, ImageView themeArrow,
      TextView themeContent, TextView title, NuiTitleBar titlebar) {
    this.rootView = rootView;
    this.aboutUsArrow = aboutUsArrow;
    this.aboutUsContent = aboutUsContent;
    this.clearCacheArrow = clearCacheArrow;
    this.clearCacheContent = clearCacheContent;
    this.currencyArrow = currencyArrow;
    this.currencyContent = currencyContent;
    this.languageArrow = languageArrow;
    this.languageContent = languageContent;
    this.lineAppearance = lineAppearance;
    this.lineGeneral = lineGeneral;
    this.menuAboutUs = menuAboutUs;
    this.menuClearCache = menuClearCache;
    this.menuCurrency = menuCurrency;
    this.menuInboxNotification = menuInboxNotification;
    this.menuLanguage = menuLanguage;
    this.menuTheme = menuTheme;
    this.menuWithdrawalAddress = menuWithdrawalAddress;
    this.subtitleAppearance = subtitleAppearance;
    this.subtitleGeneral = subtitleGeneral;
    this.subtitleOthers = subtitleOthers;
    this.themeArrow = themeArrow;
    this.themeContent = themeContent;
    this.title = title;
    this.titlebar = titlebar;
  }

  @Override
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, typed as ConstraintLayout instead of View.
    return rootView;
  }

  public static AccountTokoSettingsActivityMainBinding inflate(
      LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not applied and the view is
    // left unattached.
    return inflate(inflater, null, false);
  }

  public static AccountTokoSettingsActivityMainBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent with false takes its layout params but returns the inflated root itself, so
    // bind receives the screen and not the parent; a true attachToParent with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.k0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field declaration order, from R.id.a through R.id.K2, and stop at the first
   * null; with R.id.b and R.id.H2 both missing, the error names R.id.b only.
   */
  public static AccountTokoSettingsActivityMainBinding bind(View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.a;
      ImageView aboutUsArrow = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsArrow == null) {
        break missingId;
      }

      id = R.id.b;
      TextView aboutUsContent = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsContent == null) {
        break missingId;
      }

      id = R.id.r0;
      ImageView clearCacheArrow = ViewBindings.findChildViewById(rootView, id);
      if (clearCacheArrow == null) {
        break missingId;
      }

      id = R.id.s0;
      TextView clearCacheContent = ViewBindings.findChildViewById(rootView, id);
      if (clearCacheContent == null) {
        break missingId;
      }

      id = R.id.x0;
      ImageView currencyArrow = ViewBindings.findChildViewById(rootView, id);
      if (currencyArrow == null) {
        break missingId;
      }

      id = R.id.y0;
      TextView currencyContent = ViewBindings.findChildViewById(rootView, id);
      if (currencyContent == null) {
        break missingId;
      }

      id = R.id.D1;
      ImageView languageArrow = ViewBindings.findChildViewById(rootView, id);
      if (languageArrow == null) {
        break missingId;
      }

      id = R.id.E1;
      TextView languageContent = ViewBindings.findChildViewById(rootView, id);
      if (languageContent == null) {
        break missingId;
      }

      id = R.id.I1;
      // This plain View lookup accepts any view type under R.id.I1. The typed lookups assign to
      // ImageView, TextView or ConstraintLayout and throw ClassCastException when the found view
      // has another type.
      View lineAppearance = ViewBindings.findChildViewById(rootView, id);
      if (lineAppearance == null) {
        break missingId;
      }

      id = R.id.J1;
      View lineGeneral = ViewBindings.findChildViewById(rootView, id);
      if (lineGeneral == null) {
        break missingId;
      }

      id = R.id.P1;
      ConstraintLayout menuAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (menuAboutUs == null) {
        break missingId;
      }

      id = R.id.Q1;
      ConstraintLayout menuClearCache = ViewBindings.findChildViewById(rootView, id);
      if (menuClearCache == null) {
        break missingId;
      }

      id = R.id.R1;
      ConstraintLayout menuCurrency = ViewBindings.findChildViewById(rootView, id);
      if (menuCurrency == null) {
        break missingId;
      }

      id = R.id.S1;
      ConstraintLayout menuInboxNotification = ViewBindings.findChildViewById(rootView, id);
      if (menuInboxNotification == null) {
        break missingId;
      }

      id = R.id.T1;
      ConstraintLayout menuLanguage = ViewBindings.findChildViewById(rootView, id);
      if (menuLanguage == null) {
        break missingId;
      }

      id = R.id.U1;
      ConstraintLayout menuTheme = ViewBindings.findChildViewById(rootView, id);
      if (menuTheme == null) {
        break missingId;
      }

      id = R.id.V1;
      ConstraintLayout menuWithdrawalAddress = ViewBindings.findChildViewById(rootView, id);
      if (menuWithdrawalAddress == null) {
        break missingId;
      }

      id = R.id.A2;
      TextView subtitleAppearance = ViewBindings.findChildViewById(rootView, id);
      if (subtitleAppearance == null) {
        break missingId;
      }

      id = R.id.B2;
      TextView subtitleGeneral = ViewBindings.findChildViewById(rootView, id);
      if (subtitleGeneral == null) {
        break missingId;
      }

      id = R.id.C2;
      TextView subtitleOthers = ViewBindings.findChildViewById(rootView, id);
      if (subtitleOthers == null) {
        break missingId;
      }

      id = R.id.F2;
      ImageView themeArrow = ViewBindings.findChildViewById(rootView, id);
      if (themeArrow == null) {
        break missingId;
      }

      id = R.id.G2;
      TextView themeContent = ViewBindings.findChildViewById(rootView, id);
      if (themeContent == null) {
        break missingId;
      }

      id = R.id.H2;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // R.id.K2 is the same title bar id used by the inbox, currency and language screen bindings.
      id = R.id.K2;
      NuiTitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      // Arguments are passed by position in field order, and many share a type, so a misordered
      // pair would compile yet bind the wrong views.
      return new AccountTokoSettingsActivityMainBinding((ConstraintLayout) rootView, aboutUsArrow,
          aboutUsContent, clearCacheArrow, clearCacheContent, currencyArrow, currencyContent,
          languageArrow, languageContent, lineAppearance, lineGeneral, menuAboutUs, menuClearCache,
          menuCurrency, menuInboxNotification, menuLanguage, menuTheme, menuWithdrawalAddress,
          subtitleAppearance, subtitleGeneral, subtitleOthers, themeArrow, themeContent, title,
          titlebar);
    }
    // id still holds the failing lookup's resource, so the message names the exact missing child;
    // the cast at the return is never reached on this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
