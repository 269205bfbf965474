package ai.amani.base.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Base activity class to provide the base implementation for to build the MVVM architecture.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Tells id content view.
     *
     * @return content view id.
     */
    public abstract int getContentView();

    /**
     * Initialize ui on the base of data binding.
     */
    public abstract void initLayout(Bundle savedInstanceState);

    /**
     * Initialize toolbar. This method must be override in sub class(needed when yuu have toolbar in activity layout).
     *
     * @param toolbar Toolbar.
     */
    public abstract void initToolbar(Toolbar toolbar);

    /**
     * Called when the activity is starting. This is where most initialization should go: calling.
     *
     * @param savedInstanceState If the activity is being re-initialized after
     *                           previously being shut down then this Bundle contains the data it most
     *                           recently supplied in {@link #onSaveInstanceState(Bundle)}.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Hides the support action bar when the theme provides one, so no default title bar
        // appears above the layout.
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
    }

    /**
     * Hide soft keyboard.
     */
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(this);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Add fragment.
     *
     * @param container    Container view id to where to add the fragment.
     * @param fragment     Fragment to be add.
     * @param fragmentName Tag the fragment to identify it whenever need.
     */
    public void addFragment(@IdRes int container, @NonNull Fragment fragment, String fragmentName) {
        getSupportFragmentManager().beginTransaction().add(container, fragment, fragmentName).commit();
    }

    /**
     * Add fragment with backstack.
     *
     * @param container Container view id to where to add the fragment.
     * @param fragment  Fragment to be add.
     */
    public void addFragmentWithBackStack(@IdRes int container, @NonNull Fragment fragment) {
        getSupportFragmentManager().beginTransaction().addToBackStack(null).add(container, fragment).commit();
    }

    /**
     * Replace fragment for the given container.
     *
     * @param container Container view id to where to add the replace fragment.
     * @param fragment  Fragment to be add.
     */
    public void replaceFragment(@IdRes int container, @NonNull Fragment fragment) {
        // Passes the fragment's fully qualified class name as the tag, so getFragmentByTag with
        // that name can look it up.
        getSupportFragmentManager().beginTransaction().replace(container, fragment, fragment.getClass().getName()).commit();
    }

    /**
     * Replace fragment with back stack.
     *
     * @param container Container view id to where to add the fragment.
     * @param fragment  Fragment to be add.
     */
    public void replaceFragmentWithBackStack(@IdRes int container, @NonNull Fragment fragment) {
        // The class name is given both to h and as the tag, so clearBackStackTag can be called
        // with the same class name string.
        getSupportFragmentManager().beginTransaction().addToBackStack(fragment.getClass().getName()).replace(container, fragment, fragment.getClass().getName()).commit();
    }

    /**
     * Get fragment from the fragment manager using tag.
     *
     * @return Fragment of type Fragment.
     */
    public Fragment getFragmentByTag(String tag) {
        return getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Show fragment as a popup on screen.
     *
     * @param fragment DialogFragment to be show.
     */
    public final void showFragment(DialogFragment fragment, String tag) {
        // Shown on this activity's own fragment manager under the given tag.
        fragment.show(getSupportFragmentManager(), tag);
    }

    /**
     * Clear back stack.
     */
    public void clearBackStack() {
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    public void clearBackStackTag(String tag) {
        getSupportFragmentManager().popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * Pop fragment backStack
     */
    public final void popBackStack() {
        getSupportFragmentManager().popBackStack();
    }

    /**
     * Show alert dialog message to user.
     *
     * @param titleMsg         Title in the alert dialog.
     * @param message          Message show in alert dialog to user.
     * @param positiveBtnTxT   Positive button when click perform dismiss of alert dialog.
     * @param negativeBtnText  Negative button when click perform dismiss of alert dialog.
     * @param callback         Result of which button click by user i.e. Positive or Negative button.
     */
    public final void showAlert(String titleMsg, String message, String positiveBtnTxT, @Nullable String negativeBtnText,
                          ActionCallback callback) {
        // A null callback is allowed; either button then only dismisses the dialog.
        final AlertDialog.Builder builder = new AlertDialog.Builder(this).
                setTitle(titleMsg).
                setMessage(message).
                setPositiveButton(positiveBtnTxT, (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    if (callback != null) {
                        callback.onPositiveBtnClick();
                    }
                });

        if (negativeBtnText != null)
            builder.setNegativeButton(negativeBtnText, new NegativeButtonListener(callback));
        // The buttons exist only once the dialog is shown, so their colours are set after
        // builder.show().
        final AlertDialog alertDialog = builder.show();
        // Outside touches don't close the dialog, but the back key still cancels it, and neither
        // callback method runs then.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this, android.R.color.holo_blue_bright));
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(this, android.R.color.darker_gray));
    }

    /**
     * Interface to define user defined actions for positive or negative button of alert dialog.
     */
    public interface ActionCallback {
        void onPositiveBtnClick();

        void onNegativeBtnClick();
    }

    /**
     * Toast a message.
     *
     * @param message Message of type String.
     */
    public void showToast(String message) {
        // The application context is used, so the toast does not keep a reference to this
        // activity.
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

}
