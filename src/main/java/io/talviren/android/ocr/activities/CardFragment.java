/*
 * Builds a card-scanning fragment on top of CardBaseFragment. The static factory hands it the scan
 * step, a front-side image string, an orientation flag and a CardRecognizer callback through the
 * fragment's argument Bundle under the fixed keys below. The remaining members give the Parcelable
 * plumbing the base type requires.
 */
package io.talviren.android.ocr.activities;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class CardFragment extends CardBaseFragment {
    private static final String ARG_FRONTSIDE = "frontSideImg";
    private static final String ARG_ORIENTATION = "cardOrientation";
    private final static String ARG_LISTENER = "listener";
    private final static String ARG_PROCESS = "process";

    /**
     * Creates a fragment to scan a card
     *
     * @return CardFragment
     */
    public static CardFragment newInstance(Process process, String frontSideImg, Boolean cardOrientation,CardRecognizer recognizer) {
        CardFragment ocrFragment = new CardFragment();
        // Each value is stored under its key constant. The recognizer goes in as a Parcelable, and
        // the process and image string go through putSerializable. cardOrientation is unboxed by
        // putBoolean, so a null Boolean throws NullPointerException here.
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_LISTENER,recognizer);
        bundle.putSerializable(ARG_PROCESS,process);
        bundle.putSerializable(ARG_FRONTSIDE,frontSideImg);
        bundle.putBoolean(ARG_ORIENTATION,cardOrientation);
        ocrFragment.setArguments(bundle);
        return ocrFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int describeContents() {
        // Zero declares no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

    }

    public void readFromParcel(Parcel parcel) {

    }

    /**
     * The Parcel framework uses this to rebuild instances and to allocate typed arrays of them.
     */
    public static final Parcelable.Creator<CardFragment> CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel in) {
            return new CardFragment(in);
        }

        @Override
        public Object[] newArray(int size) {
            return new CardFragment[size];
        }
    };

    public CardFragment(Parcel in) {
    }

    /**
     * The framework recreates fragments through a public no-argument constructor, and newInstance
     * uses it as well.
     */
    public CardFragment(){}
}
