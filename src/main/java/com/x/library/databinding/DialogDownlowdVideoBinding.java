/*
 * Gives typed access to the two child views of the dialog_downlowd_video layout, a LinearLayout
 * and a CircleProgressBar. inflate builds the view tree and passes it to bind. bind finds both
 * children by id before it constructs the binding. If either id is missing, bind throws a
 * NullPointerException that names the first one absent.
 */
package com.x.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.x.library.R;
import com.x.library.widget.CircleProgressBar;

/**
 * Holds the root privately and exposes mllCancell and progress as final fields set once by the
 * private constructor.
 */
public final class DialogDownlowdVideoBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout mllCancell;

    @NonNull
    public final CircleProgressBar progress;

    private DialogDownlowdVideoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mllCancell, @NonNull CircleProgressBar progress) {
        this.rootView = rootView;
        this.mllCancell = mllCancell;
        this.progress = progress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDownlowdVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so nothing is attached and no parent layout params apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDownlowdVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done below, never by the inflater. The parent is used for layout params and
        // must be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.dialog_downlowd_video, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogDownlowdVideoBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.mll_cancell;
            LinearLayout mllCancell = ViewBindings.findChildViewById(rootView, id);
            if (mllCancell == null) {
                break missingId;
            }

            id = R.id.progress;
            // If the view with id progress is not a CircleProgressBar, this assignment throws
            // ClassCastException instead of returning null.
            CircleProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout.
            return new DialogDownlowdVideoBinding((LinearLayout) rootView, mllCancell, progress);
        }
        // id is the lookup that failed. If mll_cancell is present but progress is not, the message
        // names progress.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
