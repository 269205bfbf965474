/*
 * Gives activity subclasses shared helpers: hiding the action bar, transactions on the support
 * FragmentManager, keyboard hiding, alert dialogs, toasts and one reusable progress loader.
 * Subclasses supply the layout id, the layout setup and the toolbar setup. The progressDialog
 * field is created lazily by showProgressLoader, reused on later calls, and cancelled in onDestroy
 * if it is still on screen. Alert button clicks dismiss the dialog first and then call the
 * optional ActionCallback.
 */
package com.meltenia.base.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.didiglobal.booster.instrument.ShadowToast;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Null until the first showProgressLoader call; after that the one instance is reused for
     * every later loader in this activity.
     */
    public AmaniProgressDialog progressDialog;

    public abstract void initLayout(Bundle savedInstanceState);

    public abstract void initToolbar(Toolbar toolbar);

    public abstract int getContentView();

    public interface ActionCallback {
        void onPositiveBtnClick();

        void onNegativeBtnClick();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (progressDialog != null && progressDialog.isShowing()) {
            // Cancelling a dialog that is still showing when the activity is destroyed keeps its
            // window from outliving the activity.
            progressDialog.cancel();
        }
    }

    /*FRAGMENT UTILITIES*/
    public final void popBackStack() {
        // Pops synchronously, so the fragment change has already taken effect when this returns.
        getSupportFragmentManager().popBackStackImmediate();
    }

    public final void showFragment(DialogFragment fragment, String fragTag) {
        fragment.show(getSupportFragmentManager(), fragTag);
    }

    public void clearBackStack() {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry and leaves the back stack
        // empty.
        getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    public void clearBackStackTag(String tag) {
        // Pops entries down to and including the newest one named tag;
        // replaceFragmentWithBackStack names its entries by the fragment's class name, so that
        // name works here.
        getSupportFragmentManager().popBackStackImmediate(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    public void addFragment(int layoutId, Fragment fragment, String fragTag) {
        getSupportFragmentManager().beginTransaction().add(layoutId, fragment, fragTag).commit();
    }

    public void addFragmentWithBackStack(int layoutId, Fragment fragment) {
        // Adding a fragment that is already added would throw IllegalStateException, so the call
        // is skipped instead.
        if (!fragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().addToBackStack(null).add(layoutId, fragment).commit();
        }
    }

    public void replaceFragment(int layoutId, Fragment fragment) {
        // The tag is the fragment's class name, so getFragmentByTag(SomeFragment.class.getName())
        // finds it later.
        getSupportFragmentManager().beginTransaction().replace(layoutId, fragment, fragment.getClass().getName()).commit();
    }

    public void replaceFragmentWithBackStack(int layoutId, Fragment fragment) {
        // The class name serves as both the back stack entry name and the tag;
        // BaseFragment.popBackStackImmediate relies on this to find the fragment from the top
        // entry's name.
        getSupportFragmentManager().beginTransaction().addToBackStack(fragment.getClass().getName()).replace(layoutId, fragment, fragment.getClass().getName()).commit();
    }

    public Fragment getFragmentByTag(String fragTag) {
        return getSupportFragmentManager().findFragmentByTag(fragTag);
    }

    /**
     * Hide keyboard from screen
     */
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Find the currently focused view, so we can grab the correct window token from it.
        View view = getCurrentFocus();
        // If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(this);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Show custom alert dialog.
     *
     * @param title   Title of the dialog.
     * @param message body message of the dialog.
     * @param pBtnMsg positive button text message.
     * @param nBtnMsg negative button text message.
     */
    public final void showAlert(String title, String message, String pBtnMsg, String nBtnMsg, final ActionCallback
            actionCallback) {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(pBtnMsg, (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    if (actionCallback != null) {
                        actionCallback.onPositiveBtnClick();
                    }
                });
        // With a null negative text the alert has only the positive button.
        if (nBtnMsg != null) {
            mBuilder.setNegativeButton(nBtnMsg, new AlertDialog.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    if (actionCallback != null) {
                        actionCallback.onNegativeBtnClick();
                    }
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }
            });
        }

        AlertDialog mAlertDialog = mBuilder.show();
        // Outside touches do not close the alert, but the back key still can, because the builder
        // keeps its default cancelable setting.
        mAlertDialog.setCanceledOnTouchOutside(false);
        mAlertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor
                (ContextCompat.getColor(this, android.R.color.holo_blue_bright));
        mAlertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor
                (ContextCompat.getColor(this, android.R.color.darker_gray));
    }

    /**
     * show progress loader
     *
     * @param loadingText text to display on alert dialog and loading screen
     */
    public void showProgressLoader(String loadingText, boolean dismissible, AmaniProgressDialog.ORIENTATION orientation) {
        if (progressDialog == null) {
            progressDialog = new AmaniProgressDialog(this);
        }
        // Skipped when the loader is already up, so repeated calls do not stack, and when the
        // activity is finishing, where showing a window would fail.
        if (!progressDialog.isShowing() && !isFinishing()) {
            try {
                progressDialog.setCancelable(dismissible);
                progressDialog.setCanceledOnTouchOutside(dismissible);
                // show must come before setText and setDialogOrientation: the dialog looks up its
                // views in onCreate, which the first show triggers.
                progressDialog.show();
                progressDialog.setText(loadingText);
                progressDialog.setDialogOrientation(orientation);
            } catch (Exception e) {
                // A failure while showing is logged and the loader stays hidden instead of
                // crashing the caller.
                Log.e("TAG", "showProgressLoader: " + e);
            }
        }
    }

    /**
     * Dismiss progress bar
     */
    public void dismissProgressLoader() {
        if (progressDialog != null) {
            // Does nothing if no loader was ever created; the instance is kept for reuse.
            progressDialog.dismiss();
        }
    }

    /**
     * Basic common toast
     *
     * @param message message to be displayed
     */
    public void showToast(String message) {
        ShadowToast.show(Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT));
    }
}
