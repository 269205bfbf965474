/*
 * Binds the main settings screen: a LinearLayout root with a title bar, five MenuSelection entries
 * and a SecondaryButton for logout. inflate creates account_settings_activity_main and optionally
 * attaches it, and bind resolves all seven children by ID in field order. A returned instance
 * holds a non-null, typed reference to every view, and getRoot returns the LinearLayout.
 */
package com.cloud.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cloud.account.R;
import com.cloud.lib.common.widget.button.SecondaryButton;
import com.cloud.lib.common.widget.selection.MenuSelection;
import com.cloud.lib.common.widget.titlebar.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AccountSettingsActivityMainBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout only after all seven lookups succeed.
   */
  private final LinearLayout rootView;

  public final SecondaryButton btnLogout;

  public final MenuSelection menuAboutUs;

  public final MenuSelection menuClearCache;

  public final MenuSelection menuCurrency;

  public final MenuSelection menuInboxNotification;

  public final MenuSelection menuLanguage;

  public final TitleBar titlebar;

  private AccountSettingsActivityMainBinding(LinearLayout rootView,
      SecondaryButton btnLogout, MenuSelection menuAboutUs,
      MenuSelection menuClearCache, MenuSelection menuCurrency,
      MenuSelection menuInboxNotification, MenuSelection menuLanguage,
      TitleBar titlebar) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.menuAboutUs = menuAboutUs;
    this.menuClearCache = menuClearCache;
    this.menuCurrency = menuCurrency;
    this.menuInboxNotification = menuInboxNotification;
    this.menuLanguage = menuLanguage;
    this.titlebar = titlebar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AccountSettingsActivityMainBinding inflate(LayoutInflater inflater) {
    // With no parent, nothing is attached and no parent-derived layout params are applied.
    return inflate(inflater, null, false);
  }

  public static AccountSettingsActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false so that attaching happens below; a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.account_settings_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AccountSettingsActivityMainBinding bind(View rootView) {
    int id;
    // btnLogout is checked first and titlebar last, so a layout lacking both reports btnLogout.
    missingId: {
      id = R.id.btnLogout;
      SecondaryButton btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.menuAboutUs;
      // Five lookups share the MenuSelection type; each ID must point at a MenuSelection, or the
      // implicit cast throws ClassCastException instead of reaching the throw below.
      MenuSelection menuAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (menuAboutUs == null) {
        break missingId;
      }

      id = R.id.menuClearCache;
      MenuSelection menuClearCache = ViewBindings.findChildViewById(rootView, id);
      if (menuClearCache == null) {
        break missingId;
      }

      id = R.id.menuCurrency;
      MenuSelection menuCurrency = ViewBindings.findChildViewById(rootView, id);
      if (menuCurrency == null) {
        break missingId;
      }

      id = R.id.menuInboxNotification;
      MenuSelection menuInboxNotification = ViewBindings.findChildViewById(rootView, id);
      if (menuInboxNotification == null) {
        break missingId;
      }

      id = R.id.menuLanguage;
      MenuSelection menuLanguage = ViewBindings.findChildViewById(rootView, id);
      if (menuLanguage == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so no field of the binding is null.
      return new AccountSettingsActivityMainBinding((LinearLayout) rootView, btnLogout, menuAboutUs,
          menuClearCache, menuCurrency, menuInboxNotification, menuLanguage, titlebar);
    }
    // Only reached through break, with id set to the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
