/*
 * Connects a NativeVideoCallingViewModel to the video-calling views and to the included top-bar
 * binding. Eight observable fields and the top-bar binding take local slots 0 to 8; a change to
 * one ORs its bit into mDirtyFlags and schedules a rebind, setViewModel adds 0x200 and
 * invalidateAll sets 0x400. executeBindings takes and clears the flags under the object lock,
 * re-reads only the fields whose masks are hit, derives icons, texts and visibilities, writes them
 * to the views, then runs the top bar's own bindings. Clicks on the mute button and the audio
 * animation return through _internalCallbackOnClick to the view model's clickAudio.
 */
package binance.app.main.module.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import binance.app.main.module.BR;
import binance.app.main.module.R;
import binance.app.main.module.videochat.viewModel.NativeVideoCallingViewModel;
import binance.app.main.module.videochat.viewModel.VideoViewModel;

import callback.BindingClickListener;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityVideoCallingBindingImpl extends ActivityVideoCallingBinding implements BindingClickListener.BindingClickHandler {
    /**
     * Slot 10 of the 21-entry binding array is the included video_chat_top_bar layout, placed
     * under the root at slot 0.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views reached only by id take slots 11 to 20; slots 1 to 9 hold the views whose attributes
     * executeBindings sets.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bits 0x1 to 0x100 stand for observable slots 0 to 8 (0x80 is the top bar), 0x200 for a new
     * view model and 0x400 for a full rebind; higher bits are only ever added to the local copy
     * inside executeBindings.
     */
    private long mDirtyFlags;
    /**
     * Listeners carrying source ids 1 and 2, both routed back to _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback13;
    private final ConstraintLayout mboundView0;
    /**
     * The LinearLayout at slot 5, whose visibility follows the joined field.
     */
    private final LinearLayout mboundView5;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(21);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"video_chat_top_bar"}, new int[]{10}, new int[]{R.layout.video_chat_top_bar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.local_video_view_container, 11);
        sparseIntArray.put(R.id.layout_remote_video, 12);
        sparseIntArray.put(R.id.container_remote_video_view, 13);
        sparseIntArray.put(R.id.iv_mic_remote, 14);
        sparseIntArray.put(R.id.iv_remote_video_off, 15);
        sparseIntArray.put(R.id.tv_user_name, 16);
        sparseIntArray.put(R.id.hang_up_button, 17);
        sparseIntArray.put(R.id.guideline_40_percent, 18);
        sparseIntArray.put(R.id.guideline_60_percent, 19);
        sparseIntArray.put(R.id.guideline_horizontal_85, 20);
    }

    public ActivityVideoCallingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 21 slots: the root, nine bound views, the included top bar and ten id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ActivityVideoCallingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of local slots that onFieldChange handles; each cast picks the slot the
        // id table or the bound-view numbering gives that view.
        super(bindingComponent, root, 9, (FrameLayout) bindings[8], (LottieAnimationView) bindings[2],
                (ImageView) bindings[9], (FrameLayout) bindings[13], (Guideline) bindings[18], (Guideline) bindings[19],
                (Guideline) bindings[20], (ImageView) bindings[17], (ImageView) bindings[14], (ImageView) bindings[15],
                (ConstraintLayout) bindings[12], (FrameLayout) bindings[11], (FrameLayout) bindings[1],
                (ImageView) bindings[7], (VideoChatTopBarBinding) bindings[10], (TextView) bindings[4],
                (TextView) bindings[6], (TextView) bindings[16], (TextView) bindings[3]);
        // Every bit stays set until invalidateAll at the end of the constructor replaces them with
        // 0x400.
        this.mDirtyFlags = -1L;

        // The bound views and the root have their tags cleared once their references are taken.
        this.audioAnimation.setTag(null);
        this.callingAnimation.setTag(null);
        this.cameraButton.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[5];
        this.mboundView5 = linearLayout;
        linearLayout.setTag(null);
        this.micAnimationLayout.setTag(null);
        this.muteButton.setTag(null);
        // Registers the included top-bar binding as a child of this one.
        setContainedBinding(this.topBar);
        this.tvCsName.setTag(null);
        this.tvTimer.setTag(null);
        this.usernameText.setTag(null);
        setRootTag(root);
        // Source id 1 is attached to the mute button and 2 to the audio animation, but only during
        // a full rebind under 0x400.
        this.mCallback12 = new BindingClickListener(this, 1);
        this.mCallback13 = new BindingClickListener(this, 2);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR is enough: 0x400 sits in every field mask of
            // executeBindings, so it alone forces every value to be recomputed.
            this.mDirtyFlags = 1024;
        }
        // The top bar is invalidated as well, because its values are also refreshed from this
        // binding.
        this.topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work exists if this binding's own flags or the top bar's are set.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.topBar.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is accepted; a value of any other type under that id throws
        // ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((NativeVideoCallingViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(NativeVideoCallingViewModel ViewModel) {
        // The field is written outside the lock; bit 0x200 makes every value that depends on the
        // view model be read again on the next pass.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passed on so the included top bar observes with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; slot 7 is the
        // top-bar binding, and unknown slots return false.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelMuteVideoField((ObservableField) object, fieldId);
            }
            case 1: {
                return onChangeViewModelIsJoinedFiled((ObservableField) object, fieldId);
            }
            case 2: {
                return onChangeViewModelNicknameFiled((ObservableField) object, fieldId);
            }
            case 3: {
                return onChangeViewModelUserNameFiled((ObservableField) object, fieldId);
            }
            case 4: {
                return onChangeViewModelMuteVolumeField((ObservableField) object, fieldId);
            }
            case 5: {
                return onChangeViewModelLocalHasVolumeFiled((ObservableField) object, fieldId);
            }
            case 6: {
                return onChangeViewModelMicAvailableFiled((ObservableField) object, fieldId);
            }
            case 7: {
                return onChangeTopBar((VideoChatTopBarBinding) object, fieldId);
            }
            case 8: {
                return onChangeViewModelCallingTimerFiled((ObservableField) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelMuteVideoField(ObservableField<Boolean> ViewModelmuteVideoField, int fieldId) {
        // Only a whole-object change (BR._all) marks the slot, and returning true asks for a
        // rebind; any other property id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2 drives only the visibility of the slot-5 LinearLayout.
     */
    private boolean onChangeViewModelIsJoinedFiled(ObservableField<Boolean> ViewModelisJoinedFiled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4 drives only the tvCsName text.
     */
    private boolean onChangeViewModelNicknameFiled(ObservableField<String> ViewModelnicknameFiled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x8 drives only the usernameText text.
     */
    private boolean onChangeViewModelUserNameFiled(ObservableField<String> ViewModeluserNameFiled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x10 drives the mute button icon and, together with 0x20, the visibility of the mute
     * button and both animations.
     */
    private boolean onChangeViewModelMuteVolumeField(ObservableField<Boolean> ViewModelmuteVolumeField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x20 falls in the 0x630 mask, so it also makes the mute-volume field be read again.
     */
    private boolean onChangeViewModelLocalHasVolumeFiled(ObservableField<Boolean> ViewModellocalHasVolumeFiled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x40 falls in the 0x641 mask, so the mute-video field is read again, but the camera icon
     * under 0x601 is left alone.
     */
    private boolean onChangeViewModelMicAvailableFiled(ObservableField<Boolean> ViewModelmicAvailableFiled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x80 is in no mask of executeBindings, so a top-bar change touches no view here and only
     * reaches executeBindingsOn(topBar).
     */
    private boolean onChangeTopBar(VideoChatTopBarBinding TopBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x100 drives only the timer text.
     */
    private boolean onChangeViewModelCallingTimerFiled(ObservableField<String> ViewModelcallingTimerFiled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copy and clear under the lock, so changes that arrive during this pass set fresh bits
        // for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        NativeVideoCallingViewModel ViewModel = this.mViewModel;
        boolean ViewModelmuteVideoFieldGet;
        Drawable cameraButtonDrawable;
        int mboundView5Visibility;
        String ViewModelnicknameFiledGet;
        String ViewModeluserNameFiledGet;
        boolean notViewModelmuteVolumeFieldGet;
        Drawable muteButtonDrawable;
        String ViewModelcallingTimerFiledGet;
        // 0x77f covers every bit except the top bar's 0x80; when only 0x80 is set, all locals keep
        // their defaults and no view below is written.
        if ((dirtyFlags & 0x77fL) != 0) {
            // The mute-video value also gates the mic animation, so it is read again when the
            // mic-available bit 0x40 changes, not only for 0x1.
            long muteVideoFlags = dirtyFlags & 0x641L;
            if (muteVideoFlags != 0) {
                ObservableField<Boolean> ViewModelmuteVideoField;
                if (ViewModel != null) {
                    ViewModelmuteVideoField = ViewModel.getMuteVideoField();
                } else {
                    ViewModelmuteVideoField = null;
                }
                // Registering slot 0 makes later changes to this field call onFieldChange(0, ...);
                // registering null drops the old listener when the view model is gone.
                updateRegistration(0, ViewModelmuteVideoField);
                // safeUnbox turns a null field or a null value into false.
                ViewModelmuteVideoFieldGet = ViewDataBinding.safeUnbox(ViewModelmuteVideoField != null ? ViewModelmuteVideoField.get() : null);
                if (muteVideoFlags != 0) {
                    // 0x40000 records that the mute-video value is true, the only case in which
                    // the mic-available field is read further down.
                    if (ViewModelmuteVideoFieldGet) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x601L) != 0) {
                    dirtyFlags |= ViewModelmuteVideoFieldGet ? 0x4000000L : 0x2000000L;
                }
                if ((dirtyFlags & 0x601L) != 0) {
                    // True picks ic_close_camera; false, or no view model, picks ic_open_camera.
                    cameraButtonDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.cameraButton.getContext(), ViewModelmuteVideoFieldGet ? R.drawable.ic_close_camera : R.drawable.ic_open_camera);
                } else {
                    cameraButtonDrawable = null;
                }
            } else {
                ViewModelmuteVideoFieldGet = false;
                cameraButtonDrawable = null;
            }
            long isJoinedFlags = dirtyFlags & 0x602L;
            if (isJoinedFlags != 0) {
                ObservableField<Boolean> ViewModelisJoinedFiled;
                if (ViewModel != null) {
                    ViewModelisJoinedFiled = ViewModel.isJoinedFiled();
                } else {
                    ViewModelisJoinedFiled = null;
                }
                updateRegistration(1, ViewModelisJoinedFiled);
                boolean ViewModelisJoinedFiledGet = ViewDataBinding.safeUnbox(ViewModelisJoinedFiled != null ? ViewModelisJoinedFiled.get() : null);
                if (isJoinedFlags != 0) {
                    dirtyFlags |= ViewModelisJoinedFiledGet ? 0x100000L : 0x80000L;
                }
                // 0 is View.VISIBLE and 4 is View.INVISIBLE, so the row keeps its space while
                // hidden; a null view model reads as not joined.
                mboundView5Visibility = ViewModelisJoinedFiledGet ? 0 : 4;
            } else {
                mboundView5Visibility = 0;
            }
            if ((dirtyFlags & 0x604L) != 0) {
                ObservableField<String> ViewModelnicknameFiled;
                if (ViewModel != null) {
                    ViewModelnicknameFiled = ViewModel.getNicknameFiled();
                } else {
                    ViewModelnicknameFiled = null;
                }
                updateRegistration(2, ViewModelnicknameFiled);
                // Strings are passed through without unboxing, so a null view model or a null
                // value gives null text.
                ViewModelnicknameFiledGet = ViewModelnicknameFiled != null ? ViewModelnicknameFiled.get() : null;
            } else {
                ViewModelnicknameFiledGet = null;
            }
            if ((dirtyFlags & 0x608L) != 0) {
                ObservableField<String> ViewModeluserNameFiled;
                if (ViewModel != null) {
                    ViewModeluserNameFiled = ViewModel.getUserNameFiled();
                } else {
                    ViewModeluserNameFiled = null;
                }
                updateRegistration(3, ViewModeluserNameFiled);
                ViewModeluserNameFiledGet = ViewModeluserNameFiled != null ? ViewModeluserNameFiled.get() : null;
            } else {
                ViewModeluserNameFiledGet = null;
            }
            if ((dirtyFlags & 0x630L) != 0) {
                ObservableField<Boolean> ViewModelmuteVolumeField;
                if (ViewModel != null) {
                    ViewModelmuteVolumeField = ViewModel.getMuteVolumeField();
                } else {
                    ViewModelmuteVolumeField = null;
                }
                updateRegistration(4, ViewModelmuteVolumeField);
                boolean ViewModelmuteVolumeFieldGet = ViewDataBinding.safeUnbox(ViewModelmuteVolumeField != null ? ViewModelmuteVolumeField.get() : null);
                if ((dirtyFlags & 0x610L) != 0) {
                    dirtyFlags |= ViewModelmuteVolumeFieldGet ? 0x400000L : 0x200000L;
                }
                notViewModelmuteVolumeFieldGet = !ViewModelmuteVolumeFieldGet;
                // 0x10000 records that the mute-volume value is false, the only case in which the
                // local-has-volume field is read further down.
                if ((dirtyFlags & 0x630L) != 0) {
                    if (notViewModelmuteVolumeFieldGet) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x610L) != 0) {
                    // The icon follows the mute value alone: true gives ic_close_mic, false
                    // ic_open_mic.
                    muteButtonDrawable = ViewModelmuteVolumeFieldGet ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.muteButton.getContext(), R.drawable.ic_close_mic) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.muteButton.getContext(), R.drawable.ic_open_mic);
                } else {
                    muteButtonDrawable = null;
                }
            } else {
                muteButtonDrawable = null;
                notViewModelmuteVolumeFieldGet = false;
            }
            if ((dirtyFlags & 0x700L) != 0) {
                ObservableField<String> ViewModelcallingTimerFiled;
                if (ViewModel != null) {
                    ViewModelcallingTimerFiled = ViewModel.getCallingTimerFiled();
                } else {
                    ViewModelcallingTimerFiled = null;
                }
                updateRegistration(8, ViewModelcallingTimerFiled);
                ViewModelcallingTimerFiledGet = ViewModelcallingTimerFiled != null ? ViewModelcallingTimerFiled.get() : null;
            } else {
                ViewModelcallingTimerFiledGet = null;
            }
        } else {
            cameraButtonDrawable = null;
            muteButtonDrawable = null;
            ViewModelnicknameFiledGet = null;
            ViewModeluserNameFiledGet = null;
            ViewModelcallingTimerFiledGet = null;
            mboundView5Visibility = 0;
            ViewModelmuteVideoFieldGet = false;
            notViewModelmuteVolumeFieldGet = false;
        }
        boolean ViewModellocalHasVolumeFiledGet;
        // Read only when 0x10000 was set in this pass; dirtyFlags is a local copy, so that bit
        // never carries over from an earlier pass.
        if ((dirtyFlags & 0x10000L) != 0) {
            ObservableField<Boolean> ViewModellocalHasVolumeFiled;
            if (ViewModel != null) {
                ViewModellocalHasVolumeFiled = ViewModel.getLocalHasVolumeFiled();
            } else {
                ViewModellocalHasVolumeFiled = null;
            }
            updateRegistration(5, ViewModellocalHasVolumeFiled);
            ViewModellocalHasVolumeFiledGet = ViewDataBinding.safeUnbox(ViewModellocalHasVolumeFiled != null ? ViewModellocalHasVolumeFiled.get() : null);
        } else {
            ViewModellocalHasVolumeFiledGet = false;
        }
        boolean ViewModelmicAvailableFiledGet;
        if ((dirtyFlags & 0x40000L) != 0) {
            ObservableField<Boolean> ViewModelmicAvailableFiled;
            if (ViewModel != null) {
                ViewModelmicAvailableFiled = ViewModel.getMicAvailableFiled();
            } else {
                ViewModelmicAvailableFiled = null;
            }
            updateRegistration(6, ViewModelmicAvailableFiled);
            ViewModelmicAvailableFiledGet = ViewDataBinding.safeUnbox(ViewModelmicAvailableFiled != null ? ViewModelmicAvailableFiled.get() : null);
        } else {
            ViewModelmicAvailableFiledGet = false;
        }
        long volumeFlags = dirtyFlags & 0x630L;
        int muteButtonVisibility;
        int audioAnimationVisibility;
        if (volumeFlags != 0) {
            // A true mute value forces has-volume to false. Example: with dirty 0x10, mute false
            // and has-volume true, the mute button gets 4 (invisible) and both animations get 0
            // (visible); with mute true, the button is visible and the animations are hidden.
            if (!notViewModelmuteVolumeFieldGet) {
                ViewModellocalHasVolumeFiledGet = false;
            }
            if (volumeFlags != 0) {
                dirtyFlags |= ViewModellocalHasVolumeFiledGet ? 0x1001000L : 0x800800L;
            }
            muteButtonVisibility = ViewModellocalHasVolumeFiledGet ? 4 : 0;
            audioAnimationVisibility = ViewModellocalHasVolumeFiledGet ? 0 : 4;
        } else {
            muteButtonVisibility = 0;
            audioAnimationVisibility = 0;
        }
        long micFlags = dirtyFlags & 0x641L;
        int micAnimationVisibility;
        if (micFlags != 0) {
            // The mic animation is visible only when the mute-video value and the mic-available
            // value are both true; every other pair gives 4.
            if (!ViewModelmuteVideoFieldGet) {
                ViewModelmicAvailableFiledGet = false;
            }
            if (micFlags != 0) {
                dirtyFlags |= ViewModelmicAvailableFiledGet ? 0x4000L : 0x2000L;
            }
            micAnimationVisibility = ViewModelmicAvailableFiledGet ? 0 : 4;
        } else {
            micAnimationVisibility = 0;
        }
        // 0x400 comes only from invalidateAll, so the listeners and the top bar's preview flag are
        // applied once per full rebind, not on field changes.
        if ((dirtyFlags & 0x400L) != 0) {
            this.audioAnimation.setOnClickListener(this.mCallback13);
            this.muteButton.setOnClickListener(this.mCallback12);
            this.topBar.setIsPreview(Boolean.FALSE);
        }
        // Each write uses the same mask that computed its value, so the defaults given to skipped
        // values never reach a view; the calling animation shares the audio animation's
        // visibility.
        if ((dirtyFlags & 0x630L) != 0) {
            this.audioAnimation.setVisibility(audioAnimationVisibility);
            this.callingAnimation.setVisibility(audioAnimationVisibility);
            this.muteButton.setVisibility(muteButtonVisibility);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.cameraButton, cameraButtonDrawable);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            this.mboundView5.setVisibility(mboundView5Visibility);
        }
        if ((dirtyFlags & 0x641L) != 0) {
            this.micAnimationLayout.setVisibility(micAnimationVisibility);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.muteButton, muteButtonDrawable);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // The view model is passed on only when it was replaced or on a full rebind.
            this.topBar.setViewModel(ViewModel);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            TextViewBindingAdapter.setText(this.tvCsName, ViewModelnicknameFiledGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            TextViewBindingAdapter.setText(this.tvTimer, ViewModelcallingTimerFiledGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            TextViewBindingAdapter.setText(this.usernameText, ViewModeluserNameFiledGet);
        }
        // The top bar's own pending bindings run last, after it has received the view model.
        executeBindingsOn(this.topBar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        VideoViewModel ViewModel;
        // Both source ids end in clickAudio; a click with no view model set does nothing, and any
        // other id is ignored.
        if (sourceId != 1) {
            if (sourceId == 2 && (ViewModel = this.mViewModel) != null) {
                ViewModel.clickAudio();
            }
        } else {
            VideoViewModel ViewModel2 = this.mViewModel;
            if (ViewModel2 != null) {
                ViewModel2.clickAudio();
            }
        }
    }
}
