/*
 * Shows a list of document versions for a KYC step and sends the user's pick on to the next
 * capture screen. getContentView inflates the binding and stores the host activity. initLayout
 * then reads session config to style the text, background and logo, and fills the RecyclerView
 * with the versions passed in the arguments. The adapter calls back onOnItemSelected, which picks
 * a path from the title argument and the version's NFC and manual-entry flags: a camera capture
 * fragment, an NFC scan activity, or an address capture or manual-entry fragment.
 * fireDocumentEvent reports the choice to a global event listener when one is registered.
 */
package com.meltenia.screens.select_document_type.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltenia.R;
import com.meltenia.base.callback.EventFire;
import com.meltenia.base.callback.EventParams;
import com.meltenia.base.callback.EventType;
import com.meltenia.base.util.SessionManager;
import com.meltenia.base.view.BaseFragment;
import com.meltenia.databinding.FragmentSelectDocumentTypeBinding;
import com.meltenia.screens.document_capture.view.DocumentCaptureFrag;
import com.meltenia.screens.kyc.view.KYCStepsActivity;
import com.meltenia.screens.nfc.view.NFCScanActivity;
import com.meltenia.screens.personal_address_document.view.AddressDocumentCaptureFrag;
import com.meltenia.screens.personal_address_document.view.AddressDocumentMainFrag;
import com.meltenia.screens.select_document_type.adapter.DocumentAdapter;

import datamanager.model.config.StepConfig;
import datamanager.model.config.Version;

import java.util.ArrayList;

public class SelectDocumentTypeFragment extends BaseFragment implements DocumentAdapter.IDocumentListener {

    /**
     * Assigned in getContentView; initLayout reads it, so it depends on getContentView having run
     * first.
     */
    public FragmentSelectDocumentTypeBinding binding;
    /**
     * Read from the arguments in initLayout and put into every bundle that onOnItemSelected
     * builds.
     */
    public int stepConfigId;
    public StepConfig stepConfig;
    /**
     * Cached in getContentView; the session lookups, the adapter and the NFC intent use it.
     */
    public Activity activity;
    /**
     * Chooses the branch in onOnItemSelected: "ID" (any case) leads to camera or NFC capture, "IB"
     * leads to the address screens, and any other value makes a tap do nothing.
     */
    public String title;
    public SelectDocumentTypeFragment() {

    }

    @Override
    public void initLayout(View view) {
        // Every setup step is inside this null check, so without arguments the list stays empty
        // and the header is not styled.
        Bundle getDoc = getArguments();
        Boolean hideLogo;
        if (getDoc != null) {
            // An unset hideLogo counts as false, so the logo is shown and tinted.
            if (SessionManager.getGeneralConfig(activity).getHideLogo() != null) {
                hideLogo = SessionManager.getGeneralConfig(activity).getHideLogo();
            } else {
                hideLogo = false;
            }
            stepConfigId = getDoc.getInt("step_config_id");
            title = getDoc.getString("title");
            // The list is stored under "versionb_list"; the same key later carries the single
            // chosen Version onward.
            ArrayList<Version> versions = getDoc.getParcelableArrayList("versionb_list");

            String fontColor;
            // Falls back to black "#000000" when the config leaves the font colour unset, because
            // Color.parseColor needs a valid colour string.
            if (SessionManager.getGeneralConfig(activity).getAppFontColor() != null) {
                fontColor = SessionManager.getGeneralConfig(activity).getAppFontColor();
            } else {
                fontColor = "#000000";
            }

            ImageView imageView = view.findViewById(R.id.image_view_powered);


            if (Boolean.TRUE.equals(hideLogo)) {
                imageView.setVisibility(View.GONE);
            } else {
                imageView.setColorFilter(Color.parseColor(fontColor));

            }


            // Must be loaded before the description text and toolbar title are set;
            // onOnItemSelected reuses it for the toolbar title it forwards.
            stepConfig = SessionManager.getStepConfig(activity, stepConfigId);
            String stepFontColor;
            if (SessionManager.getGeneralConfig(activity).getAppFontColor() != null) {
                stepFontColor = SessionManager.getGeneralConfig(activity).getAppFontColor();
            } else {
                stepFontColor = "#000000";
            }
            binding.text.setTextProperty(stepConfig.getDocumentSelectionDescription(), stepFontColor);
            binding.relativeParent.setBackgroundColor(Color.parseColor(SessionManager.getAppBackground(activity)));
            ((KYCStepsActivity) activity).setToolBarTittle(stepConfig.getDocumentSelectionTitle());
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
            binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
            binding.recyclerView.setNestedScrollingEnabled(false);
            // The fragment is passed as the listener, so taps on a row come back to
            // onOnItemSelected.
            DocumentAdapter documentAdapter = new DocumentAdapter(versions, SelectDocumentTypeFragment.this, activity);
            binding.recyclerView.setAdapter(documentAdapter);
        }


    }

    /**
     * Branches are tried top to bottom and the first match wins. Example: title "ID", getNfc true,
     * nfcOnly true, but no birth date stored; the second branch fails and the third opens camera
     * capture with nfc_enabled true.
     */
    @Override
    public void onOnItemSelected(Version item) {
        DialogFragment dialogFragment;
        boolean nfcOnly;
        // A null NfcOnly flag is treated as false.
        if (item.getNfcOnly() != null) {
            nfcOnly = item.getNfcOnly();
        } else {
            nfcOnly = false;
        }
        // Non-NFC ID version: clear the stored front and back images for this type and customer,
        // then open camera capture with nfc_enabled false.
        if (!item.getNfc() && title.equalsIgnoreCase("ID")) {
            // Fired before the images are cleared below, so the event still sees any front image
            // left from an earlier pick.
            fireDocumentEvent(item, true);

            dialogFragment = new DocumentCaptureFrag();
            // Keys are "front"/"back" + type + customer id, the same form fireDocumentEvent reads.
            SessionManager.saveFrontImage(activity, "front" + item.getType() + SessionManager.getCustomer(activity).getId(), null);
            SessionManager.saveBackImage(activity, "back" + item.getType() + SessionManager.getCustomer(activity).getId(), null);
            Bundle bundle = new Bundle();
            bundle.putBoolean("nfc_enabled", false);
            bundle.putInt("step_config_id", stepConfigId);
            bundle.putString("tool_bar_tittle", stepConfig.getDocumentSelectionTitle());
            bundle.putString("screen_name", "camera_screen");
            bundle.putParcelable("versionb_list", item);

            dialogFragment.setArguments(bundle);
            ((KYCStepsActivity) getActivity()).replaceFragmentWithBackStack(R.id.container, dialogFragment);
        } else if (nfcOnly && title.equalsIgnoreCase("ID") && item.getNfc() && !SessionManager.getBirthDate(activity).isEmpty() && !SessionManager.getExpireDate(activity).isEmpty() && !SessionManager.getDocumentNo(activity).isEmpty() && item.getNfcOnly() && NfcAdapter.getDefaultAdapter(activity) != null) {
            // Reached only for an NFC-only ID version when birth date, expiry date and document
            // number are already in the session and the device has an NFC adapter; the camera is
            // skipped entirely.
            fireDocumentEvent(item, true);
            Intent intent = new Intent(activity, NFCScanActivity.class);
            Bundle bundle = new Bundle();
            bundle.putBoolean("mockFlow", false);
            bundle.putInt("step_config_id", stepConfigId);
            bundle.putParcelable("versionb_list", item);
            bundle.putString("version_type", item.getDocumentId());
            intent.putExtras(bundle);
            // The scan runs as a result activity under request code 2.
            startActivityForResult(intent, 2);

        } else if (item.getNfc() && title.equalsIgnoreCase("ID")) {


            // NFC-capable ID version without the conditions for a direct scan: camera capture
            // first, with nfc_enabled true.
            fireDocumentEvent(item, true);
            dialogFragment = new DocumentCaptureFrag();
            SessionManager.saveFrontImage(activity, "front" + item.getType() + SessionManager.getCustomer(activity).getId(), null);
            SessionManager.saveBackImage(activity, "back" + item.getType() + SessionManager.getCustomer(activity).getId(), null);
            Bundle bundle = new Bundle();
            bundle.putBoolean("nfc_enabled", true);
            bundle.putInt("step_config_id", stepConfigId);
            bundle.putString("tool_bar_tittle", stepConfig.getDocumentSelectionTitle());
            bundle.putString("screen_name", "camera_screen");
            bundle.putParcelable("versionb_list", item);
            dialogFragment.setArguments(bundle);
            ((KYCStepsActivity) getActivity()).replaceFragmentWithBackStack(R.id.container, dialogFragment);
        } else if (title.equalsIgnoreCase("IB")) {
            // No manual entry: open the camera address capture, with no event fired on this path.
            if (!item.getManualTextEntry()) {

                dialogFragment = new AddressDocumentCaptureFrag();
                Bundle bundle = new Bundle();
                bundle.putInt("step_config_id", stepConfigId);
                bundle.putString("screen_name", "camera_screen");
                bundle.putParcelable("versionb_list", item);
                dialogFragment.setArguments(bundle);
                ((KYCStepsActivity) getActivity()).replaceFragmentWithBackStack(R.id.container, dialogFragment);
            } else {
                // showMessage false leaves the side label out, so the event carries only the
                // title.
                fireDocumentEvent(item, false);

                dialogFragment = new AddressDocumentMainFrag();
                Bundle bundle = new Bundle();
                bundle.putInt("step_config_id", stepConfigId);
                bundle.putString("tool_bar_tittle", stepConfig.getDocumentSelectionTitle());

                bundle.putString("screen_name", "camera_screen");
                bundle.putParcelable("versionb_list", item);


                dialogFragment.setArguments(bundle);
                ((KYCStepsActivity) getActivity()).replaceFragmentWithBackStack(R.id.container, dialogFragment);
            }
        }
    }


    /**
     * Builds a ButtonPressed event list of an optional side label then the title. With no stored
     * front image, FrontSide is added if the version has steps, otherwise nothing is sent; with a
     * front image, BackSide is added. Example: first pick of a two-step version, no front stored,
     * showMessage true gives [FrontSide param, title].
     */
    public final void fireDocumentEvent(Version item, boolean showMessage) {
        ArrayList<String> list = new ArrayList<>();
        // Does nothing when no listener is registered.
        if (EventFire.listener != null) {
            if (SessionManager.getFrontImage(activity, "front" + item.getType() + SessionManager.getCustomer(activity).getId()) == null) {
                if (item.getSteps() != null && item.getSteps().size() > 0) {
                    if (showMessage)
                        list.add(EventParams.FrontSide.getParam());
                } else {
                    return;
                }
            } else {
                if (showMessage)
                    list.add(EventParams.BackSide.getParam());
            }

            list.add(item.getTitle());

            EventFire.listener.onEvent(EventType.ButtonPressed.getType(), item.getType(), list);
        }
    }

    @Override
    public View getContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Binding and activity are set before the root is returned, since initLayout relies on
        // both.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_document_type, container, false);
        activity = getActivity();
        return binding.getRoot();
    }


}
