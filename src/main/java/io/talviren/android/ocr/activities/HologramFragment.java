/*
 * Builds a hologram-check fragment on top of HologramBaseFragment. The factory passes an
 * orientation flag and a HologramStages callback through the argument Bundle under fixed keys. The
 * other members supply the Parcelable plumbing, including a Creator that rebuilds instances from a
 * parcel.
 */
package io.talviren.android.ocr.activities;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import ocr.hologram.HologramBaseFragment;

public class HologramFragment extends HologramBaseFragment {
    private final static String ARG_LISTENER = "listener";
    private static final String ARG_ORIENTATION = "cardOrientation";

    public static HologramFragment newInstance(Boolean cardOrientation, HologramStages hologramStages){
        HologramFragment hologramFragment = new HologramFragment();
        Bundle bundle = new Bundle();
        // The callback is stored as a Parcelable. cardOrientation is unboxed by putBoolean, so
        // passing null throws NullPointerException.
        bundle.putParcelable(ARG_LISTENER,hologramStages);
        bundle.putBoolean(ARG_ORIENTATION,cardOrientation);
        hologramFragment.setArguments(bundle);
        return hologramFragment;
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

    public static final Parcelable.Creator<HologramFragment> CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel in) {
            return new HologramFragment(in);
        }

        @Override
        public Object[] newArray(int size) {
            return new HologramFragment[size];
        }
    };

    /**
     * The framework recreates fragments through this public no-argument constructor.
     */
    public HologramFragment(){};
    public HologramFragment(Parcel in){
    }
}
