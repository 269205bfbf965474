/*
 * Lazily created singleton that starts selfie capture and selfie upload for a flow. start and
 * upload each store their callback on the shared instance before running, so a later call replaces
 * the callback for every user of the instance. Upload goes through UploadSelfie or UploadSelfieV2
 * depending on the version string Amani.VERSION reports.
 */
package ai.amani.sdk.modules.selfie.manual_capture;

import ai.amani.base.util.SessionManager;
import ai.amani.sdk.Amani;
import ai.amani.sdk.interfaces.IFragmentCallBack;
import ai.amani.sdk.interfaces.IUploadCallBack;
import ai.amani.sdk.model.amani_events.error.AmaniError;
import ai.amani.sdk.model.amani_events.error.AmaniErrorTypes;
import ai.amani.sdk.modules.amani_events.AmaniEvent;
import ai.amani.sdk.modules.selfie.manual_capture.upload.UploadSelfie;
import ai.amani.sdk.modules.selfie.manual_capture.upload.v2.UploadSelfieV2;
import ai.amani.sdk.modules.selfie.manual_capture.view.SelfieCaptureFrag;
import ai.amani.sdk.service.upload.ErrorConstants;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

public class Selfie {
    static volatile Selfie mSelfie;
    IFragmentCallBack callBackF;
    IUploadCallBack callBackU;


    /**
     * Lazily creates the shared instance; the null check is repeated inside the lock.
     */
    public static Selfie sharedInstance() {
        if (mSelfie == null) {
            synchronized (Selfie.class) {
                if (mSelfie == null) {
                    mSelfie = new Selfie();
                }
            }
        }
        return mSelfie;
    }

    /**
     * Passes the flow's version config to the fragment under "versionb_list". If reading it
     * throws, a config error is sent through AmaniEvent under the ID type and null is returned, so
     * start can return null.
     */
    private Fragment startSelfie(String flow_id) {
            SelfieCaptureFrag docFrag = new SelfieCaptureFrag();
            Bundle b = new Bundle();
            try {
                b.putParcelable("versionb_list", SessionManager.getVersion(flow_id));
            } catch (Exception ex) {
                ArrayList<AmaniError> errorArrayList = new ArrayList<>();
                errorArrayList.add(ErrorConstants.Companion.getCONFIG_ERROR());
                AmaniEvent.Companion.getEvent().onError(AmaniErrorTypes.ID.name(), errorArrayList);
                return null;
            }
            docFrag.setArguments(b);
            docFrag.fragmentCallBack = callBackF;

            return docFrag;
    }

    /**
     * Only "v1" and "v2" are handled; any other version string does nothing, and the upload
     * callback is never called.
     */
    private void uploadSelfie(FragmentActivity activity, String flow_id) {
        switch (Amani.VERSION.getVersion()) {
            case "v1":
                UploadSelfie uploadSelfie = new UploadSelfie();
                uploadSelfie.iUploadCallBack = callBackU;
                uploadSelfie.UploadSelfie(activity, flow_id);
                break;
            case "v2":
                UploadSelfieV2 uploadSelfieV2 = new UploadSelfieV2();
                uploadSelfieV2.start(callBackU, activity, flow_id);
                break;
        }
    }

    public Fragment start(String flow_id, IFragmentCallBack callBack) {
        callBackF = callBack;

        return startSelfie(flow_id);
    }
    public void upload(FragmentActivity activity, String flow_id, IUploadCallBack callBack) {
        callBackU = callBack;

        uploadSelfie(activity, flow_id);
    }
}
