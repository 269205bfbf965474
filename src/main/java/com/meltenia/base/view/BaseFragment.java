/*
 * Base for screens built as DialogFragments, which can be embedded through a FragmentManager or
 * shown as a full-screen dialog. It forwards visibility lifecycle callbacks to the SensorsData
 * FragmentTrackHelper, hands view creation to the abstract getContentView and initLayout pair, and
 * offers child-fragment transactions, alerts, toasts and a lazily created progress loader. Many
 * helpers check isAdded first, because a detached fragment has no activity or child
 * FragmentManager to work with. The host activity must be a BaseActivity, since onDestroyView
 * casts to it to hide the keyboard.
 */
package com.meltenia.base.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.meltenia.R;
import com.didiglobal.booster.instrument.ShadowToast;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public abstract class BaseFragment extends DialogFragment {
    public abstract View getContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract void initLayout(View contentView);

    /**
     * Created lazily by showProgressLoader against the host activity, reused on later calls and
     * dismissed when the view is destroyed.
     */
    public AmaniProgressDialog progressDialog;

    public interface ActionCallback {
        void onPositiveBtnClick();

        void onNegativeBtnClick();
    }

    public interface ActionCallbackWithResult {
        void onPositiveBtnClick(String res);

        void onNegativeBtnClick();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the fragment add items to the host's options menu.
        setHasOptionsMenu(true);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog mDialog = super.onCreateDialog(savedInstanceState);
        if (mDialog.getWindow() != null) {
            // Makes the dialog cover the whole screen with no title bar when the fragment is shown
            // as a dialog rather than embedded.
            mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            mDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        return mDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return getContentView(inflater, container, savedInstanceState);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initLayout(view);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes any loader tied to this screen and hides the keyboard when the view goes away;
        // the cast throws ClassCastException if the host is not a BaseActivity.
        dismissProgressLoader();
        ((BaseActivity) getActivity()).hideKeyboard();
    }

    /* To check for an existing, visible progress loader
     * @return boolean
     */
    public boolean isProgressLoaderVisible() {
        return progressDialog != null && progressDialog.isShowing();
    }

    /* To check whether the given fragment's dialog is showing
     * @return boolean
     */
    public boolean isShowing(BaseFragment fragment) {
        // An embedded fragment has no dialog, so this returns false for it.
        return fragment != null && fragment.getDialog() != null && fragment.getDialog().isShowing();
    }

    /* To replace Child fragment
     * @params layoutId and fragment
     */
    public final void replaceChildFragment(int layoutId, Fragment fragment) {
        if (isAdded()) {
            // getChildFragmentManager throws IllegalStateException when the fragment is not
            // attached, so calls made while detached are ignored.
            getChildFragmentManager().beginTransaction().replace(layoutId, fragment).commit();
        }
    }

    /* To add Child fragment with back stack
     * @params layoutId and fragment
     * */
    public final void addChildFragmentWithBackStack(int layoutId, Fragment fragment) {
        if (isAdded()) {
            // With a null back stack name, the back key undoes this add, but the entry cannot be
            // popped by name.
            getChildFragmentManager().beginTransaction().addToBackStack(null).add(layoutId, fragment).commit();
        }
    }

    /* To replace Child fragment with back stack
     * @params layoutId and fragment
     * */
    public final void replaceChildFragmentWithBackStack(int layoutId, Fragment fragment) {
        if (isAdded()) {
            getChildFragmentManager().beginTransaction().addToBackStack(null).replace(layoutId, fragment).commit();
        }
    }

    /* To add Child fragment
     * @params layoutId and fragment tag*/
    public final void addChildFragment(int layoutId, Fragment frag, String tag) {
        if (isAdded()) {
            getChildFragmentManager().beginTransaction().add(layoutId, frag, tag).commit();
        }
    }

    /* To show fragment as DialogFragment
     * @param - fragment to be shown and tag string for same fragment*/
    public final void showFragment(BaseFragment fragment, String fragTag) {
        if (isAdded()) {
            if (TextUtils.isEmpty(fragTag)) {
                // A null or empty tag falls back to this fragment's own tag.
                fragment.show(getActivity().getSupportFragmentManager(), getTag());
            } else {
                fragment.show(getActivity().getSupportFragmentManager(), fragTag);
            }
        }
    }

    /* To set up toolbar
     * @param - toolbar object*/
    public void initToolbar(Toolbar toolbar) {
        if (toolbar != null) {
            ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        }
    }

    /* To pop back-stack immediately*/
    public final void popBackStack() {
        // Pops on the activity's manager, not the child manager, and only when it has at least one
        // entry.
        if (isAdded() && getActivity().getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getActivity().getSupportFragmentManager().popBackStackImmediate();
        }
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
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(pBtnMsg, (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    if (actionCallback != null) {
                        actionCallback.onPositiveBtnClick();
                    }
                });
        if (nBtnMsg != null) {
            mBuilder.setNegativeButton(nBtnMsg, new DialogInterface.OnClickListener() {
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

        // setCancelable(false) means only the buttons close the alert; the back key and outside
        // touches are ignored.
        AlertDialog mAlertDialog = mBuilder.setCancelable(false).show();
        mAlertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor
                (getResources().getColor(R.color.colorPrimary));
        mAlertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor
                (getResources().getColor(android.R.color.darker_gray));
    }

    /**
     * Dismiss progress bar
     */
    public void dismissProgressLoader() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * @param loadingText text to display on alert dialog and loading screen
     * show progress loader
     */
    public void showProgressLoader(String loadingText, boolean dismissible, AmaniProgressDialog.ORIENTATION orientation) {
        try {
            // A detached fragment has no activity to attach a window to, so nothing is shown.
            if (isAdded()) {
                if (progressDialog == null) {
                    progressDialog = new AmaniProgressDialog(getActivity());
                }
                if (!progressDialog.isShowing()) {
                    progressDialog.setCancelable(dismissible);
                    progressDialog.setCanceledOnTouchOutside(dismissible);
                    // As in BaseActivity, show comes first so the dialog's onCreate finds its
                    // views before setText and setDialogOrientation use them.
                    progressDialog.show();
                    progressDialog.setText(loadingText);
                    progressDialog.setDialogOrientation(orientation);
                }
            }
        } catch (WindowManager.BadTokenException e) {
            // Window is no longer valid; the loader is simply not shown
        }
    }

    /*To show basic toast
     * @params toast message*/
    public void showToast(String message) {
        if (isAdded()) {
            // The application context lets the toast outlive this fragment.
            ShadowToast.show(Toast.makeText(getActivity().getApplicationContext(), message, Toast.LENGTH_SHORT));
        }
    }

    /** To remove the fragment named by the top back stack entry of the given fragment manager*/
    public final void popBackStackImmediate(FragmentManager fragmentManager) {

        if (isAdded() && fragmentManager.getBackStackEntryCount() > 0) {
            int count = fragmentManager.getBackStackEntryCount();
            // Looks up the fragment whose tag equals the top entry's name, as
            // BaseActivity.replaceFragmentWithBackStack sets it; an entry added with a null name
            // matches nothing, so nothing is removed.
            Fragment fragment = fragmentManager.findFragmentByTag(fragmentManager.getBackStackEntryAt(count - 1).getName());
            if (fragment != null) {
                // Only the fragment is removed; the back stack entry itself stays, so the entry
                // count is unchanged.
                fragmentManager.beginTransaction().remove(fragment).commit();
            }
        }
    }
}
