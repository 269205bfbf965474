package ai.amani.base.view;

import ai.amani.R;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Base Fragment class.
 */
public abstract class BaseFragment extends DialogFragment {
    /**
     * Created on the first showProgressLoader and reused afterwards; it stays bound to the
     * activity it was created with.
     */
    public AmaniProgressDialog progressDialog;

    public abstract void initLayout(View view);

    public abstract View getContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public void initToolbar(Toolbar toolbar) {
        // Casts the host to AppCompatActivity, so any other host type throws ClassCastException.
        if (toolbar != null)
            ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every subclass locks its host activity to portrait when created; nothing here undoes the
        // lock when the fragment goes.
        requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Subclasses supply the view; if they return null, onViewCreated is not called and
        // initLayout never runs.
        return getContentView(inflater, container, savedInstanceState);

    }

    /**
     * Final so that every subclass runs initLayout and then the tracking call; subclasses set up
     * their views in initLayout instead.
     */
    @Override
    @SensorsDataInstrumented
    public final void onViewCreated(@NonNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initLayout(view);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    /**
     * Add fragment to the container or placeholder view.
     *
     * @param container    Container view id to where to add the fragment.
     * @param fragment     Fragment to be add.
     * @param fragmentName Tag the fragment to identify it whenever need.
     */
    public final void addChildFragment(@IdRes int container, @NonNull Fragment fragment, String fragmentName) {
        // These child fragment methods do nothing while this fragment is not attached; such calls
        // are dropped without notice.
        if (isAdded())
            getChildFragmentManager().beginTransaction().add(container, fragment, fragmentName).commit();
    }

    /**
     * Add fragment with backstack.
     *
     * @param container Container view id to where to add the fragment.
     * @param fragment  Fragment to be add.
     */
    public final void addChildFragmentWithBackStack(@IdRes int container, @NonNull Fragment fragment) {
        if (isAdded())
            getChildFragmentManager().beginTransaction().addToBackStack(null).add(container, fragment).commit();
    }

    /**
     * Replace fragment for the given container.
     *
     * @param container Container view id to where to add the replace fragment.
     * @param fragment  Fragment to be add.
     */
    public final void replaceChildFragment(@IdRes int container, @NonNull Fragment fragment) {
        if (isAdded())
            getChildFragmentManager().beginTransaction().replace(container, fragment).commit();
    }

    /**
     * Replace fragment with back stack.
     *
     * @param container Container view id to where to add the fragment.
     * @param fragment  Fragment to be add.
     */
    public final void replaceChildFragmentWithBackStack(@IdRes int container, @NonNull Fragment fragment) {
        if (isAdded())
            getChildFragmentManager().beginTransaction().addToBackStack(null).replace(container, fragment).commit();
    }

    /**
     * Show fragment as a popup on screen.
     *
     * @param baseFragment DialogFragment to be show.
     */
    public final void showFragment(BaseFragment baseFragment, String tag) {
        if (isAdded()) {
            // A null or empty tag falls back to this fragment's own tag.
            if (TextUtils.isEmpty(tag)) {
                baseFragment.show(getActivity().getSupportFragmentManager(), getTag());
            } else {
                baseFragment.show(getActivity().getSupportFragmentManager(), tag);
            }
        }
    }

    /**
     * Pop fragment backStack
     */
    public final void popBackStack() {
        if (isAdded() && getActivity().getSupportFragmentManager().getBackStackEntryCount() > 0)
            getActivity().getSupportFragmentManager().popBackStack();
    }


    /**
     * Remove the fragment of the last back stack entry.
     */
    public final void popBackStackImmediate(FragmentManager fragmentManager) {

        if (isAdded()) {
            if (fragmentManager.getBackStackEntryCount() > 0) {
                int entryCout = fragmentManager.getBackStackEntryCount();
                FragmentManager.BackStackEntry backStackEntry = fragmentManager.getBackStackEntryAt(entryCout - 1);
                final Fragment fragment = fragmentManager.findFragmentByTag(backStackEntry.getName());
                if (fragment != null) {
                    fragmentManager.beginTransaction().remove(fragment).commit();
                }
            }

        }


    }

    /**
     * Show alert dialog message to user.
     *
     * @param titleMsg     Title in the alert dialog.
     * @param message      Message show in alert dialog to user.
     * @param positiveBtn  Positive button when click perform dismiss of alert dialog.
     * @param negativeBtn  Negative button when click perform dismiss of alert dialog.
     * @param callback     Result of which button click by user i.e. Positive or Negative button.
     */
    public final void showAlert(String titleMsg, String message, String positiveBtn, @Nullable String negativeBtn,
                                ActionCallback callback) {
        if (isAdded() && (getActivity() != null)) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity(), R.style.BaseAlertDialogTheme).setTitle(titleMsg).
                    setMessage(message).
                    setPositiveButton(positiveBtn, (dialogInterface, i) -> {
                        dialogInterface.dismiss();
                        if (callback != null) {
                            callback.onPositiveBtnClick();
                        }
                    });

            if (negativeBtn != null)
                builder.setNegativeButton(negativeBtn, new FragmentNegativeButtonListener(callback));
            // Not cancelable: neither the back key nor an outside touch closes it, so the user has
            // to press a button, unlike the activity version.
            final AlertDialog alertDialog = builder.setCancelable(false).show();
            // Colours are applied after show() because the buttons exist only then.
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimary));
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(android.R.color.darker_gray));
        }
    }

    /**
     * Interface to define user defined actions for positive or negative button of alert dialog.
     */
    public interface ActionCallback {
        void onPositiveBtnClick();

        void onNegativeBtnClick();
    }

    /**
     * Same as ActionCallback, but the positive click also passes a result string.
     */
    public interface ActionCallbackWithResult {
        void onPositiveBtnClick(String result);

        void onNegativeBtnClick();
    }

    /**
     * Show progressDialog with loader and message.
     *
     * @param message message to be show on progressDialog.
     */
    public void showProgressLoader(String message, boolean isCancelable, AmaniProgressDialog.ORIENTATION orientation) {
        // When a loader is already showing, the new message, cancelability and orientation are
        // ignored.
        try {
            if (isAdded()) {
                if (progressDialog == null) {
                    progressDialog = new AmaniProgressDialog(getActivity());
                }
                if (!progressDialog.isShowing()) {
                    progressDialog.setCancelable(isCancelable);
                    progressDialog.setCanceledOnTouchOutside(isCancelable);
                    // show() has to come before setText and setDialogOrientation, because the
                    // dialog binds its views in its onCreate, which show() triggers.
                    progressDialog.show();
                    progressDialog.setText(message);
                    progressDialog.setDialogOrientation(orientation);
                }

            }
        } catch (WindowManager.BadTokenException e) {
            // The activity is no longer able to show the loader; skip it.
        }


    }

    /**
     * Dismiss progress loader dialog.
     */
    public void dismissProgressLoader() {

        // Does nothing when no loader was ever created; the dialog object is kept so later calls
        // can reuse it.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Toast a message.
     *
     * @param message Message of type String.
     */
    public void showToast(String message) {
        if (isAdded())
            Toast.makeText(getActivity().getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }


    /**
     * Each of these overrides calls super first, then passes the event on to FragmentTrackHelper.
     */
    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public Dialog onCreateDialog(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The window may be null, so it is checked; requestFeature is called here because a window
        // feature must be requested before the dialog's content is set.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }

        return dialog;
    }

}
