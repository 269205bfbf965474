/*
 * Looks up the views of the fragment_pose_estimation_instruction layout by id and keeps them as
 * final fields, with no data binding or rebind cycle. Both inflate overloads end in bind. bind
 * checks each required view in turn and fails fast with the name of the first missing id. The root
 * itself must be a ConstraintLayout, and it doubles as constLayout.
 */
package com.meltenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.meltenia.R;
import ai.amani.base.widget.AmaniButton;
import com.meltenia.widget.AmaniTextView;

public final class FragmentPoseEstimationInstructionBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AmaniButton confirmButton;

    @NonNull
    public final ConstraintLayout constLayout;

    @NonNull
    public final AmaniTextView descriptionTv;

    @NonNull
    public final LottieAnimationView instructionFirstAnimation;

    @NonNull
    public final LottieAnimationView instructionSecondAnimation;

    public FragmentPoseEstimationInstructionBinding(@NonNull ConstraintLayout rootView,
            @NonNull AmaniButton confirmButton, @NonNull ConstraintLayout constLayout,
            @NonNull AmaniTextView descriptionTv,
            @NonNull LottieAnimationView instructionFirstAnimation,
            @NonNull LottieAnimationView instructionSecondAnimation) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.constLayout = constLayout;
        this.descriptionTv = descriptionTv;
        this.instructionFirstAnimation = instructionFirstAnimation;
        this.instructionSecondAnimation = instructionSecondAnimation;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPoseEstimationInstructionBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates without a parent, so layout params from the root tag are not applied and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPoseEstimationInstructionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached, so the returned view is the layout root rather than the
        // parent; attaching is then done by hand. A null parent combined with attachToParent true
        // throws at addView.
        View root = inflater.inflate(R.layout.fragment_pose_estimation_instruction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPoseEstimationInstructionBinding bind(@NonNull View rootView) {
        int id;
        // In this labeled block, each failed lookup breaks out with id still holding the missing
        // view's id, which the code after the block reports. Example: if description_tv is absent,
        // id is R.id.description_tv and the message ends with its resource name in
        // package:type/entry form.
        missingId: {
            id = R.id.confirm_button;
            AmaniButton confirmButton = rootView.findViewById(id);
            if (confirmButton == null) {
                break missingId;
            }

            // The root is cast, not looked up. A root of any other type throws ClassCastException
            // before the later ids are checked.
            ConstraintLayout constLayout = (ConstraintLayout) rootView;

            id = R.id.description_tv;
            AmaniTextView descriptionTv = rootView.findViewById(id);
            if (descriptionTv == null) {
                break missingId;
            }

            id = R.id.instruction_first_animation;
            LottieAnimationView instructionFirstAnimation = rootView.findViewById(id);
            if (instructionFirstAnimation == null) {
                break missingId;
            }

            id = R.id.instruction_second_animation;
            LottieAnimationView instructionSecondAnimation = rootView.findViewById(id);
            if (instructionSecondAnimation == null) {
                break missingId;
            }

            // rootView and constLayout are the same object, passed twice.
            return new FragmentPoseEstimationInstructionBinding((ConstraintLayout) rootView,
                    confirmButton, constLayout, descriptionTv, instructionFirstAnimation,
                    instructionSecondAnimation);
        }
        // Only reached after a break, so id names the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
