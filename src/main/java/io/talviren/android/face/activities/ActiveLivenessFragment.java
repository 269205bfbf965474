/*
 * Creates an active-liveness fragment that adds nothing to its base class except a factory. The
 * factory stores the method, a register flag and two Parcelable callbacks in the argument bundle
 * under fixed string keys. The Parcelable members write and read nothing, so a fragment rebuilt
 * through CREATOR keeps only what its arguments hold.
 */
package io.talviren.android.face.activities;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import zalmera.ActiveLivenessBaseFragment;

public class ActiveLivenessFragment extends ActiveLivenessBaseFragment {

    /**
     * Inputs go into the arguments bundle rather than fields, so they are kept when the system
     * recreates the fragment; a null register is stored as null.
     */
    public static ActiveLivenessFragment newInstance(Method method, Boolean register, FaceRecognizer listener, ActiveLivenessOperator listenerAct) {
        ActiveLivenessFragment fragment = new ActiveLivenessFragment();
        Bundle args = new Bundle();
        args.putSerializable("method", method);
        args.putSerializable("register", register);

        args.putParcelable("listener", listener);
        args.putParcelable("listenerAct", listenerAct);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /************** PARCELABLE  **************/
    public ActiveLivenessFragment(Parcel parcelIn) {
    }

    public void readFromParcel(Parcel in) {

    }

    /**
     * Android recreates fragments through a public no-argument constructor, so this one must stay.
     */
    public ActiveLivenessFragment () {
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, matching the Parcel constructor that reads nothing; any state added later
     * must be written here and read there in the same order.
     */
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * Each fragment built here ignores the parcel, so it equals a fresh instance without
     * arguments.
     */
    public static final Parcelable.Creator<ActiveLivenessFragment> CREATOR
            = new Parcelable.Creator<ActiveLivenessFragment>() {
        public ActiveLivenessFragment createFromParcel(Parcel in) {
            return new ActiveLivenessFragment(in);
        }

        public ActiveLivenessFragment[] newArray(int size) {
            return new ActiveLivenessFragment[size];
        }
    };
}
