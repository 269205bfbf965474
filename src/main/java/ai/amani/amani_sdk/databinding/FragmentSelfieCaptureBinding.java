/*
 * Abstract binding for the selfie-capture layout. It exposes the button row, the container frame,
 * the confirm button, two Lottie animation views and the description text as final fields, and
 * holds a ConfigModel in mDataModel. Its inflate and bind factories go through ViewDataBinding
 * with R.layout.fragment_selfie_capture. The short overloads fill in DataBindingUtil's default
 * component and forward to the deprecated overloads that take an explicit component. Subclasses
 * implement setDataModel, which stores the model and schedules the pass that pushes its values
 * into the views.
 */
package ai.amani.amani_sdk.databinding;

import ai.amani.amani_sdk.R;
import ai.amani.sdk.model.ConfigModel;
import ai.amani.sdk.presentation.common.CustomButton;
import ai.amani.sdk.presentation.common.CustomTextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class FragmentSelfieCaptureBinding extends ViewDataBinding {
    /**
     * Every view field is supplied by the subclass constructor, which takes it from its mapped
     * bindings array.
     */
    @NonNull
    public final LinearLayout buttonLinear;
    @NonNull
    public final FrameLayout childOfSelfie;
    @NonNull
    public final CustomButton confirmButton;
    @NonNull
    public final LottieAnimationView selfieAnimationFirst;
    @NonNull
    public final LottieAnimationView selfieAnimationSecond;
    @NonNull
    public final CustomTextView textDescription;
    /**
     * Null until a subclass's setDataModel stores a model, and returned as is by getDataModel.
     */
    protected ConfigModel mDataModel;

    /**
     * The _localFieldCount is the number of observable fields the binding tracks. The
     * implementation passes 0.
     */
    public FragmentSelfieCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout buttonLinear, FrameLayout childOfSelfie, CustomButton confirmButton,
            LottieAnimationView selfieAnimationFirst, LottieAnimationView selfieAnimationSecond,
            CustomTextView textDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonLinear = buttonLinear;
        this.childOfSelfie = childOfSelfie;
        this.confirmButton = confirmButton;
        this.selfieAnimationFirst = selfieAnimationFirst;
        this.selfieAnimationSecond = selfieAnimationSecond;
        this.textDescription = textDescription;
    }

    /**
     * The implementation also sets a dirty bit and requests a rebind, so the views pick up the new
     * model on the next pass.
     */
    public abstract void setDataModel(@Nullable ConfigModel dataModel);

    @Nullable
    public ConfigModel getDataModel() {
        return mDataModel;
    }

    @NonNull
    public static FragmentSelfieCaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSelfieCaptureBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no parent layout params are applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSelfieCaptureBinding bind(@NonNull View view) {
        // Binds a view that is already inflated instead of creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSelfieCaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSelfieCaptureBinding>inflateInternal(inflater, R.layout.fragment_selfie_capture, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentSelfieCaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSelfieCaptureBinding>inflateInternal(inflater, R.layout.fragment_selfie_capture, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentSelfieCaptureBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds against the fragment_selfie_capture layout id, so the view must come from that
        // layout.
        return (FragmentSelfieCaptureBinding)bind(component, view, R.layout.fragment_selfie_capture);
    }
}
