/*
 * Keeps the top bar views in step with isPreview and with the view model's speaker and muteVideo
 * observable fields, using a bit set of dirty flags. Setters and observable callbacks only set
 * bits and request a rebind. executeBindings later takes and clears the bits under the lock, then
 * recomputes and applies only the views whose inputs changed. Bit 0x1 marks a speaker change, 0x2
 * a muteVideo change, 0x4 isPreview, 0x8 viewModel and 0x10 a full invalidation.
 */
package binance.app.main.module.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import binance.app.main.module.BR;
import binance.app.main.module.R;
import binance.app.main.module.videochat.viewModel.VideoViewModel;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import drawables.DrawableLoader;

public class VideoChatTopBarBindingImpl extends VideoChatTopBarBinding {

    /**
     * Both are null, so mapBindings has no included layouts and no id-only views to collect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout mboundView0;
    // oldFieldId   0 = viewModel.speaker.observableField
    //        1 = viewModel.muteVideo.observableField
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public VideoChatTopBarBindingImpl(final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 7 is the number of views collected into the bindings array, root included, indexed 0 to
        // 6 as the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private VideoChatTopBarBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 2 reserves local field slots 0 and 1 for the speaker and muteVideo observables. The
        // array indices map to fields: for example, index 1 is soundIcon and index 6 is chatIcon.
        super(bindingComponent, root, 2
            , (ImageView) bindings[2]
            , (ImageView) bindings[6]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            );
        this.cameraIcon.setTag(null);
        this.chatIcon.setTag(null);
        this.closeIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.smallIcon.setTag(null);
        this.soundIcon.setTag(null);
        this.title.setTag(null);
        // setRootTag ties this instance to the root view. invalidateAll then schedules the first
        // full pass so every view gets its initial value.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside every mask that executeBindings tests, so the next pass
                // recomputes all views. The assignment replaces any earlier bits rather than
                // adding to them.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included bindings exist, so pending work is simply whether any dirty bit remains.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        // Returns false for ids other than isPreview and viewModel, so callers can tell the layout
        // has no such variable. A value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (BR.isPreview == variableId) {
            setIsPreview((Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((VideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsPreview(@Nullable final Boolean IsPreview) {
        // The field is written before the bit is set, so the rebind sees the new value. Bit 0x4
        // leads only to the title update and the icon visibility updates.
        this.mIsPreview = IsPreview;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isPreview);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable final VideoViewModel ViewModel) {
        // 0x8 falls inside masks 0x19 and 0x1a. A new view model therefore refreshes both the
        // sound and camera icons and re-registers their observables, but leaves the
        // isPreview-driven views alone.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for speaker and 1 for
        // muteVideo. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSpeakerObservableField((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMuteVideoField((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSpeakerObservableField(final ObservableField<Boolean> ViewModelSpeakerObservableField, final int fieldId) {
        // ObservableField reports changes with BR._all, so only that id marks bit 0x1. Returning
        // true makes ViewDataBinding schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMuteVideoField(final ObservableField<Boolean> ViewModelMuteVideoField, final int fieldId) {
        // Same rule for muteVideo, which marks bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a setter or field change during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so the whole pass works from one snapshot.
        final Boolean isPreview = mIsPreview;
        final VideoViewModel viewModel = mViewModel;
        String stringViewTitleAndroidStringCloseViewTitleAndroidStringWatchTogether0 = null;
        boolean isPreviewBoolean = false;
        ObservableField<Boolean> viewModelSpeakerObservableField = null;
        int isPreviewViewINVISIBLEViewVISIBLE = 0;
        int isPreviewViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelSpeakerObservableFieldBoolean = false;
        Drawable soundIconAndroidDrawableBsIvIcVoiceOffAndroidDrawableBsIvIcVoice = null;
        ObservableField<Boolean> viewModelMuteVideoField = null;
        Drawable cameraIconAndroidDrawableBsIvIcCameraOnCameraIconAndroidDrawableBsIvIcCameraOff = null;
        boolean viewModelMuteVideoFieldBoolean = false;
        // 0x14 means isPreview changed or a full invalidation. A null isPreview unboxes to false,
        // giving the watch_together title, visible chat and small icons, and an invisible close
        // icon. With true, the title is close and the visibilities swap.
        final long dirtyFlagsAny0 = dirtyFlags & 0x14L;
        if (dirtyFlagsAny0 != 0) {
            isPreviewBoolean = safeUnbox(isPreview);

            if ((dirtyFlagsAny0 & 0x14L) != 0) {
                if (isPreviewBoolean) {
                    dirtyFlags |= 0x4140L;
                }
                else {
                    dirtyFlags |= 0x20a0L;
                }
            }

            stringViewTitleAndroidStringCloseViewTitleAndroidStringWatchTogether0 = title.getResources().getString(isPreviewBoolean ? R.string.close : R.string.watch_together);
            isPreviewViewINVISIBLEViewVISIBLE = (isPreviewBoolean) ? View.INVISIBLE : View.VISIBLE;
            isPreviewViewVISIBLEViewINVISIBLE = (isPreviewBoolean) ? View.VISIBLE : View.INVISIBLE;
        }
        // 0x1b covers both observable bits, viewModel and full invalidation. Each inner block
        // narrows the check to the inputs of one icon.
        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                // A null view model leaves the field null, so the registration is dropped and the
                // speaker value unboxes to false.
                if (viewModel != null) {
                    // read viewModel.speaker.observableField
                    viewModelSpeakerObservableField = viewModel.getSpeakerObservableField();
                }
                // Registering slot 0 to the field the current view model exposes routes that
                // field's changes to onFieldChange, replacing any field from an earlier view
                // model.
                updateRegistration(0, viewModelSpeakerObservableField);
                viewModelSpeakerObservableFieldBoolean = safeUnbox(viewModelSpeakerObservableField != null ? viewModelSpeakerObservableField.get() : null);

                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModelSpeakerObservableFieldBoolean) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }

                // Speaker true selects bs_iv_ic_voice_off and false selects bs_iv_ic_voice. For
                // example, setting viewModel gives 0x8, and 0x8 & 0x19 is nonzero, so this line
                // runs.
                soundIconAndroidDrawableBsIvIcVoiceOffAndroidDrawableBsIvIcVoice = DrawableLoader.getDrawable(soundIcon.getContext(), viewModelSpeakerObservableFieldBoolean ? R.drawable.bs_iv_ic_voice_off : R.drawable.bs_iv_ic_voice);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.muteVideo.observableField
                    viewModelMuteVideoField = viewModel.getMuteVideoField();
                }
                // Slot 1 follows muteVideo in the same way that slot 0 follows speaker.
                updateRegistration(1, viewModelMuteVideoField);
                viewModelMuteVideoFieldBoolean = safeUnbox(viewModelMuteVideoField != null ? viewModelMuteVideoField.get() : null);

                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModelMuteVideoFieldBoolean) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }

                // muteVideo true selects bs_iv_ic_camera_on and false selects bs_iv_ic_camera_off,
                // each loaded through DrawableLoader with the camera icon's context.
                cameraIconAndroidDrawableBsIvIcCameraOnCameraIconAndroidDrawableBsIvIcCameraOff = viewModelMuteVideoFieldBoolean
                        ? DrawableLoader.getDrawable(cameraIcon.getContext(), R.drawable.bs_iv_ic_camera_on)  : DrawableLoader.getDrawable(cameraIcon.getContext(), R.drawable.bs_iv_ic_camera_off);
            }
        }
        // Views are written only after all values are computed, and each write uses the same mask
        // that computed its value. A pass with only 0x4 set therefore never touches the sound or
        // camera icons.
        if ((dirtyFlags & 0x1aL) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.cameraIcon, cameraIconAndroidDrawableBsIvIcCameraOnCameraIconAndroidDrawableBsIvIcCameraOff);

        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The chat and small icons share one visibility and the close icon takes the opposite,
            // so only one of the two groups is visible at a time.
            this.chatIcon.setVisibility(isPreviewViewINVISIBLEViewVISIBLE);

            this.closeIcon.setVisibility(isPreviewViewVISIBLEViewINVISIBLE);

            this.smallIcon.setVisibility(isPreviewViewINVISIBLEViewVISIBLE);

            TextViewBindingAdapter.setText(this.title, stringViewTitleAndroidStringCloseViewTitleAndroidStringWatchTogether0);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.soundIcon, soundIconAndroidDrawableBsIvIcVoiceOffAndroidDrawableBsIvIcVoice);

        }
    }
}
