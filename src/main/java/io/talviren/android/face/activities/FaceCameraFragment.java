/*
 * Creates a face-camera fragment that adds only a factory to its base class. The factory stores
 * the method and a Parcelable FaceRecognizer callback in the argument bundle under the keys
 * "method" and "listener". The Parcelable members carry no data, so the arguments are the only
 * state that survives recreation.
 */
package io.talviren.android.face.activities;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import zalmera.FaceCameraBaseFragment;

public class FaceCameraFragment extends FaceCameraBaseFragment {

    /**
     * The listener must be Parcelable to go into the bundle, which FaceRecognizer ensures by
     * extending Parcelable.
     */
    public static FaceCameraFragment newInstance(Method method, FaceRecognizer listener) {
        FaceCameraFragment fragment = new FaceCameraFragment();
        Bundle args = new Bundle();
        args.putSerializable("method", method);

        args.putParcelable("listener", listener);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /************** PARCELABLE  **************/
    public FaceCameraFragment(Parcel parcelIn) {
    }

    public void readFromParcel(Parcel in) {

    }

    /**
     * Required for the system to recreate the fragment after a configuration change.
     */
    public FaceCameraFragment () {
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * Creates instances whose Parcel constructor reads nothing, so they equal a fresh fragment
     * without arguments.
     */
    public static final Parcelable.Creator<FaceCameraFragment> CREATOR
            = new Parcelable.Creator<FaceCameraFragment>() {
        public FaceCameraFragment createFromParcel(Parcel in) {
            return new FaceCameraFragment(in);
        }

        public FaceCameraFragment[] newArray(int size) {
            return new FaceCameraFragment[size];
        }
    };
}
