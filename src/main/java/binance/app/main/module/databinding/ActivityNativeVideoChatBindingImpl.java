/*
 * Binds the views of an inflated layout to a NativeVideoChatViewModel. It watches eight observable
 * fields of that model, and it owns the included top-bar binding. Setters and field notifications
 * OR bits into mDirtyFlags and request a rebind. executeBindings then takes and clears those bits,
 * reads only the fields they select, and derives visibilities, drawables and a text color before
 * writing them to the views and binding the top bar. Clicks come back through three
 * BindingClickListener objects whose source ids _internalCallbackOnClick turns into view-model
 * calls. Every method reads and writes mDirtyFlags under the instance lock, and the bit meanings
 * are listed at the end of the class.
 */
package binance.app.main.module.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import binance.app.main.module.BR;
import binance.app.main.module.R;
import binance.app.main.module.videochat.viewModel.NativeVideoChatViewModel;

import callback.BindingClickListener;

public class ActivityNativeVideoChatBindingImpl extends ActivityNativeVideoChatBinding implements BindingClickListener.BindingClickHandler {
    /**
     * Layout-include description built in the static block: the root at index 0 includes one
     * layout, whose binding lands in slot 10 and becomes topBar.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 11-15, for views that are looked up by id rather than by a binding
     * tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root ConstraintLayout from slot 0, kept here because the parent constructor takes no
     * parameter for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback15;
    @NonNull
    private final android.view.View.OnClickListener mCallback16;
    @NonNull
    private final android.view.View.OnClickListener mCallback14;
    /**
     * Pending-change bits: 0-7 are view-model fields, 8 is the top bar, 9 is the view model and 10
     * is a full refresh. Its starting value of -1 is replaced by invalidateAll in the constructor.
     * The larger bits seen in executeBindings are only ever set on its local copy.
     */
    private long mDirtyFlags = -1L;

    static {
        // 16 is the total number of binding slots, the same count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0
                , new String[]{"video_chat_top_bar"}
                , new int[]{10}
                , new int[]{R.layout.v});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.w0, 11);
        sViewsWithIds.put(R.id.l, 12);
        sViewsWithIds.put(R.id.L, 13);
        sViewsWithIds.put(R.id.V0, 14);
        sViewsWithIds.put(R.id.O, 15);
    }

    /**
     * mapBindings walks the root view tree and fills a 16-slot array: tagged views go at their own
     * index, the included top bar at 10, and views found by id at 11-15 through sViewsWithIds.
     */
    public ActivityNativeVideoChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityNativeVideoChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of local observable ids, 0 to 8, which this binding can register; it
        // matches the cases in onFieldChange.
        super(bindingComponent, root, 9
                , (android.widget.FrameLayout) bindings[7]
                , (android.widget.TextView) bindings[12]
                , (com.airbnb.lottie.LottieAnimationView) bindings[2]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.Button) bindings[13]
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[15]
                , (android.widget.Button) bindings[9]
                , (android.widget.FrameLayout) bindings[11]
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[14]
                , (binance.app.main.module.databinding.VideoChatTopBarBinding) bindings[10]
                , (android.widget.TextView) bindings[3]
        );
        // Clears the tags that mapBindings matched on for each bound view; the id-only views in
        // slots 11-15 are left as they are.
        this.audioAnimation.setTag(null);
        this.callingAnimation.setTag(null);
        this.cameraButton.setTag(null);
        this.grantAccessLayout.setTag(null);
        this.joinButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.micAnimationLayout.setTag(null);
        this.muteButton.setTag(null);
        this.ruleCheckButton.setTag(null);
        // Makes topBar a child of this binding; this class also forwards invalidateAll,
        // hasPendingBindings, setLifecycleOwner and executeBindings to it.
        setContainedBinding(this.topBar);
        this.usernameText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new BindingClickListener(this, 2);
        // Source ids match the cases in _internalCallbackOnClick: 2 goes on muteButton, 3 on
        // audioAnimation and 1 on ruleCheckButton, as attached in executeBindings.
        mCallback16 = new BindingClickListener(this, 3);
        mCallback14 = new BindingClickListener(this, 1);
        // Sets bit 10 so that the first pass computes every value and attaches the click
        // listeners, which happens only when that bit is set.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs bit 10; every low mask tested in executeBindings contains 0x400, so
     * one bit selects every computation and every view write.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x400L;
        }
        topBar.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own bits under the lock, then asks the top bar; either one pending
     * makes the result true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel and returns false for any other id, so a caller can tell the
     * variable is unknown here; an object of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((binance.app.main.module.videochat.viewModel.NativeVideoChatViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 9 (0x200), which is part of each field mask, so the next pass re-reads every field
     * and moves each listener registration onto the new model's observables. A null model leads
     * every field to be treated as null.
     */
    @Override
    public void setViewModel(@Nullable binance.app.main.module.videochat.viewModel.NativeVideoChatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwards the owner so the included top bar observes with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the id given to updateRegistration: 0-7 are view-model fields and 8 is the
     * top bar. Returning true tells the base class to schedule a rebind, and unknown ids return
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMuteVideoField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelUserNameFiled((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelCameraAvailableField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelMuteVolumeField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelLocalHasVolumeFiled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5:
                return onChangeViewModelChatTypeFiled((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6:
                return onChangeViewModelRuleAcceptFiled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7:
                return onChangeViewModelMicAvailableFiled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8:
                return onChangeTopBar((binance.app.main.module.databinding.VideoChatTopBarBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler follows the same rule: only BR._all, the id an ObservableField reports when
     * set, marks a bit, namely 1 << localFieldId. Here id 0 gives 0x1, and chat type id 5 gives
     * 0x20; any other fieldId returns false and schedules nothing.
     */
    private boolean onChangeViewModelMuteVideoField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMuteVideoField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUserNameFiled(androidx.databinding.ObservableField<java.lang.String> ViewModelUserNameFiled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCameraAvailableField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCameraAvailableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMuteVolumeField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMuteVolumeField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLocalHasVolumeFiled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLocalHasVolumeFiled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelChatTypeFiled(androidx.databinding.ObservableField<java.lang.Integer> ViewModelChatTypeFiled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRuleAcceptFiled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelRuleAcceptFiled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMicAvailableFiled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMicAvailableFiled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 8 sets bit 8 (0x100).
     */
    private boolean onChangeTopBar(binance.app.main.module.databinding.VideoChatTopBarBinding TopBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. It snapshots the pending bits, computes each derived value only when
     * a mask shows one of its inputs changed, records the branch taken in high bits of the local
     * copy, then writes each view under the same mask used to compute its value.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock, so a change that arrives during the
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works against one model even if setViewModel runs meanwhile.
        NativeVideoChatViewModel viewModel = mViewModel;
        String viewModelUserNameFiledGet;
        boolean notMuteVolume;
        Drawable muteButtonDrawable;
        ObservableField<Boolean> viewModelRuleAcceptFiled;
        boolean chatTypeIsOne;
        int chatType;
        Drawable cameraButtonDrawable;
        Drawable ruleCheckButtonDrawable;
        Boolean viewModelRuleAcceptFiledGet;
        Boolean viewModelMuteVideoFieldGet;
        ObservableField<Boolean> viewModelMuteVideoField;
        boolean ruleAccepted;
        boolean muteVideo;

        // 0x6ff covers bits 0-7 plus bits 9 and 10. When none of them is set, every value falls
        // back to the defaults in the final else branch.
        if ((dirtyFlags & 0x6ffL) != 0) {
            if ((dirtyFlags & 0x601L) != 0) {
                if (viewModel != null) {
                    viewModelMuteVideoField = viewModel.getMuteVideoField();
                } else {
                    viewModelMuteVideoField = null;
                }
                // Moves the id-0 listener onto the current observable, or drops it when null, so
                // later changes to this field reach onFieldChange.
                updateRegistration(0, viewModelMuteVideoField);
                if (viewModelMuteVideoField != null) {
                    viewModelMuteVideoFieldGet = viewModelMuteVideoField.get();
                } else {
                    viewModelMuteVideoFieldGet = null;
                }
                // safeUnbox turns null into false, so with no model the camera button shows
                // R.drawable.h.
                muteVideo = ViewDataBinding.safeUnbox(viewModelMuteVideoFieldGet);
                if ((dirtyFlags & 0x601L) != 0) {
                    if (muteVideo) {
                        // These branch bits record the mute-video outcome; they only exist on the
                        // local copy and do not outlive this pass.
                        dirtyFlags |= 0x1000000000000L;
                    } else {
                        dirtyFlags |= 0x800000000000L;
                    }
                }
                cameraButtonDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(cameraButton.getContext(), muteVideo ? R.drawable.f : R.drawable.h);
            } else {
                cameraButtonDrawable = null;
                viewModelMuteVideoField = null;
                viewModelMuteVideoFieldGet = null;
                muteVideo = false;
            }

            // 0x602 means the user-name field, the model, or a full refresh changed.
            if ((dirtyFlags & 0x602L) != 0) {
                ObservableField<String> viewModelUserNameFiled;
                if (viewModel != null) {
                    viewModelUserNameFiled = viewModel.getUserNameFiled();
                } else {
                    viewModelUserNameFiled = null;
                }
                updateRegistration(1, viewModelUserNameFiled);
                if (viewModelUserNameFiled != null) {
                    viewModelUserNameFiledGet = viewModelUserNameFiled.get();
                } else {
                    viewModelUserNameFiledGet = null;
                }
            } else {
                viewModelUserNameFiledGet = null;
            }

            // 0x618 joins the mute-volume and local-has-volume bits, because the speaking
            // indicator depends on both and needs notMuteVolume either way.
            if ((dirtyFlags & 0x618L) != 0) {
                ObservableField<Boolean> viewModelMuteVolumeField;
                if (viewModel != null) {
                    viewModelMuteVolumeField = viewModel.getMuteVolumeField();
                } else {
                    viewModelMuteVolumeField = null;
                }
                updateRegistration(3, viewModelMuteVolumeField);
                boolean muteVolume = ViewDataBinding.safeUnbox(viewModelMuteVolumeField != null ? viewModelMuteVolumeField.get() : null);
                if ((dirtyFlags & 0x608L) != 0) {
                    dirtyFlags |= muteVolume ? 0x10000000L : 0x8000000L;
                }
                notMuteVolume = !muteVolume;
                if ((dirtyFlags & 0x618L) != 0) {
                    if (notMuteVolume) {
                        // 0x40000 marks the volume as unmuted, the only case in which the
                        // local-has-volume field is read at the next stage.
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x608L) != 0) {
                    // The drawable is rebuilt only under 0x608, which excludes a change to
                    // local-has-volume alone: R.drawable.g when muted, R.drawable.i otherwise.
                    muteButtonDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(muteButton.getContext(), muteVolume ? R.drawable.g : R.drawable.i);
                } else {
                    muteButtonDrawable = null;
                }
            } else {
                muteButtonDrawable = null;
                notMuteVolume = false;
            }

            // 0x6e5 covers the mute-video, camera, chat-type, rule and mic bits. Each derived
            // value downstream depends on chat type, so a change to the mic field alone still
            // re-reads the chat type.
            if ((dirtyFlags & 0x6e5L) != 0) {
                ObservableField<Integer> viewModelChatTypeFiled;
                if (viewModel != null) {
                    viewModelChatTypeFiled = viewModel.getChatTypeFiled();
                } else {
                    viewModelChatTypeFiled = null;
                }
                updateRegistration(5, viewModelChatTypeFiled);
                // A null field or model unboxes to 0, which matches neither type 1 nor type 2, so
                // camera and mic checks both stay false.
                chatType = ViewDataBinding.safeUnbox(viewModelChatTypeFiled != null ? viewModelChatTypeFiled.get() : null);
                chatTypeIsOne = chatType == 1;
                if ((dirtyFlags & 0x6e5L) != 0) {
                    // 0x100000 records chat type 1 for the join and mic-layout path;
                    // 0x4000000000000 records it for the grant-access path.
                    dirtyFlags |= chatTypeIsOne ? 0x100000L : 0x80000L;
                }
                if ((dirtyFlags & 0x6a4L) != 0) {
                    dirtyFlags |= chatTypeIsOne ? 0x4000000000000L : 0x2000000000000L;
                }
            } else {
                chatType = 0;
                chatTypeIsOne = false;
            }

            // 0x640 means the rule-accept field, the model or a full refresh changed; R.drawable.k
            // is shown when accepted, R.drawable.l otherwise.
            if ((dirtyFlags & 0x640L) != 0) {
                if (viewModel != null) {
                    viewModelRuleAcceptFiled = viewModel.getRuleAcceptFiled();
                } else {
                    viewModelRuleAcceptFiled = null;
                }
                updateRegistration(6, viewModelRuleAcceptFiled);
                if (viewModelRuleAcceptFiled != null) {
                    viewModelRuleAcceptFiledGet = viewModelRuleAcceptFiled.get();
                } else {
                    viewModelRuleAcceptFiledGet = null;
                }
                ruleAccepted = ViewDataBinding.safeUnbox(viewModelRuleAcceptFiledGet);
                if ((dirtyFlags & 0x640L) != 0) {
                    dirtyFlags |= ruleAccepted ? 0x1000000L : 0x800000L;
                }
                ruleCheckButtonDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ruleCheckButton.getContext(), ruleAccepted ? R.drawable.k : R.drawable.l);
            } else {
                ruleCheckButtonDrawable = null;
                viewModelRuleAcceptFiledGet = null;
                viewModelRuleAcceptFiled = null;
                ruleAccepted = false;
            }
        } else {
            ruleCheckButtonDrawable = null;
            viewModelRuleAcceptFiledGet = null;
            ruleAccepted = false;
            cameraButtonDrawable = null;
            viewModelMuteVideoField = null;
            viewModelMuteVideoFieldGet = null;
            chatType = 0;
            muteButtonDrawable = null;
            notMuteVolume = false;
            viewModelRuleAcceptFiled = null;
            viewModelUserNameFiledGet = null;
            chatTypeIsOne = false;
            muteVideo = false;
        }

        boolean cameraUnavailable;
        boolean cameraAvailable;
        boolean localHasVolume;
        // Camera availability is read only when chat type 1 was recorded; for any other type it
        // stays false and the field is not subscribed in this pass.
        if ((dirtyFlags & 0x4000000140000L) != 0) {
            if ((dirtyFlags & 0x4000000100000L) != 0) {
                ObservableField<Boolean> viewModelCameraAvailableField;
                if (viewModel != null) {
                    viewModelCameraAvailableField = viewModel.getCameraAvailableField();
                } else {
                    viewModelCameraAvailableField = null;
                }
                updateRegistration(2, viewModelCameraAvailableField);
                cameraAvailable = ViewDataBinding.safeUnbox(viewModelCameraAvailableField != null ? viewModelCameraAvailableField.get() : null);
                // cameraUnavailable is derived only under the grant-access branch bit, since no
                // other output uses it.
                if ((dirtyFlags & 0x4000000000000L) != 0) {
                    cameraUnavailable = !cameraAvailable;
                } else {
                    cameraUnavailable = false;
                }
            } else {
                cameraAvailable = false;
                cameraUnavailable = false;
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                ObservableField<Boolean> viewModelLocalHasVolumeFiled;
                if (viewModel != null) {
                    viewModelLocalHasVolumeFiled = viewModel.getLocalHasVolumeFiled();
                } else {
                    viewModelLocalHasVolumeFiled = null;
                }
                // The local-has-volume field is registered and read only while the volume is
                // unmuted; otherwise it is treated as false.
                updateRegistration(4, viewModelLocalHasVolumeFiled);
                localHasVolume = ViewDataBinding.safeUnbox(viewModelLocalHasVolumeFiled != null ? viewModelLocalHasVolumeFiled.get() : null);
            } else {
                localHasVolume = false;
            }
        } else {
            localHasVolume = false;
            cameraAvailable = false;
            cameraUnavailable = false;
        }

        // the speaking indicator only shows while the volume is not muted
        int muteButtonVisibility;
        // Example: unmuted with local volume true gives an INVISIBLE mute button and VISIBLE audio
        // and calling animations. A muted volume forces localHasVolume to false, so the mute
        // button is VISIBLE and both animations are INVISIBLE.
        int audioAnimationVisibility;
        if ((dirtyFlags & 0x618L) != 0) {
            if (!notMuteVolume) {
                localHasVolume = false;
            }
            if ((dirtyFlags & 0x618L) != 0) {
                dirtyFlags |= localHasVolume ? 0x400000001000L : 0x200000000800L;
            }
            muteButtonVisibility = localHasVolume ? View.INVISIBLE : View.VISIBLE;
            audioAnimationVisibility = localHasVolume ? View.VISIBLE : View.INVISIBLE;
        } else {
            audioAnimationVisibility = 0;
            muteButtonVisibility = 0;
        }

        // After this step cameraAvailable means chat type 1 and the camera field is true; for type
        // 2 it is forced false.
        if ((dirtyFlags & 0x6e5L) != 0) {
            if (!chatTypeIsOne) {
                cameraAvailable = false;
            }
            if ((dirtyFlags & 0x6e4L) != 0) {
                dirtyFlags |= cameraAvailable ? 0x1000000000L : 0x800000000L;
            }
            if ((dirtyFlags & 0x6a5L) != 0) {
                dirtyFlags |= cameraAvailable ? 0x40000000000L : 0x20000000000L;
            }
        } else {
            cameraAvailable = false;
        }

        // cameraUnavailable becomes chat type 1 and the camera field false, so it can be true only
        // for type 1.
        if ((dirtyFlags & 0x6a4L) != 0) {
            if (!chatTypeIsOne) {
                cameraUnavailable = false;
            }
            if ((dirtyFlags & 0x6a4L) != 0) {
                if (cameraUnavailable) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
        } else {
            cameraUnavailable = false;
        }

        boolean chatTypeIsTwo;
        // Chat type 2 is tested only once the camera path has failed: 0x800000000 is camera not
        // available, and 0x200000 is camera not unavailable. Type 1 with a working camera
        // therefore skips every mic lookup.
        if ((dirtyFlags & 0x800200000L) != 0) {
            chatTypeIsTwo = chatType == 2;
            if ((dirtyFlags & 0x80800000000L) != 0) {
                dirtyFlags |= chatTypeIsTwo ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x200000L) != 0) {
                if (chatTypeIsTwo) {
                    dirtyFlags |= 0x10000000000L;
                } else {
                    dirtyFlags |= 0x8000000000L;
                }
            }
        } else {
            chatTypeIsTwo = false;
        }

        // Re-reads mute video when the camera is available, because the first read only ran under
        // 0x601. A change to the camera field alone (bit 2) still needs the current mute state for
        // the mic-animation layout.
        if ((dirtyFlags & 0x40000000000L) != 0) {
            if (viewModel != null) {
                viewModelMuteVideoField = viewModel.getMuteVideoField();
            }
            updateRegistration(0, viewModelMuteVideoField);
            if (viewModelMuteVideoField != null) {
                viewModelMuteVideoFieldGet = viewModelMuteVideoField.get();
            }
            muteVideo = ViewDataBinding.safeUnbox(viewModelMuteVideoFieldGet);
            if ((dirtyFlags & 0x601L) != 0) {
                if (muteVideo) {
                    dirtyFlags |= 0x1000000000000L;
                } else {
                    dirtyFlags |= 0x800000000000L;
                }
            }
        }

        boolean cameraAvailableAndMuteVideo;
        // True only when the camera path applies (chat type 1 with camera) and mute video is true.
        if ((dirtyFlags & 0x6a5L) != 0) {
            if (cameraAvailable) {
                cameraAvailableAndMuteVideo = muteVideo;
            } else {
                cameraAvailableAndMuteVideo = false;
            }
            if ((dirtyFlags & 0x6a5L) != 0) {
                if (cameraAvailableAndMuteVideo) {
                    dirtyFlags |= 0x100000000000L;
                } else {
                    dirtyFlags |= 0x80000000000L;
                }
            }
        } else {
            cameraAvailableAndMuteVideo = false;
        }

        // Same chat-type-2 test as above, for a pass where camera unavailability was recorded only
        // under the 0x6a5 branch.
        if ((dirtyFlags & 0x80000000000L) != 0) {
            chatTypeIsTwo = chatType == 2;
            if ((dirtyFlags & 0x80800000000L) != 0) {
                dirtyFlags |= chatTypeIsTwo ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x200000L) != 0) {
                if (chatTypeIsTwo) {
                    dirtyFlags |= 0x10000000000L;
                } else {
                    dirtyFlags |= 0x8000000000L;
                }
            }
        }

        boolean micAvailable;
        boolean micUnavailable;
        // The mic field is read only after a chat-type-2 branch bit was set; for other types it
        // stays false.
        if ((dirtyFlags & 0x10000004000L) != 0) {
            ObservableField<Boolean> viewModelMicAvailableFiled;
            if (viewModel != null) {
                viewModelMicAvailableFiled = viewModel.getMicAvailableFiled();
            } else {
                viewModelMicAvailableFiled = null;
            }
            updateRegistration(7, viewModelMicAvailableFiled);
            micAvailable = ViewDataBinding.safeUnbox(viewModelMicAvailableFiled != null ? viewModelMicAvailableFiled.get() : null);
            if ((dirtyFlags & 0x10000000000L) != 0) {
                micUnavailable = !micAvailable;
            } else {
                micUnavailable = false;
            }
        } else {
            micAvailable = false;
            micUnavailable = false;
        }

        // After this step micAvailable means chat type 2 and the mic field is true.
        if ((dirtyFlags & 0x80800000000L) != 0) {
            if (!chatTypeIsTwo) {
                micAvailable = false;
            }
            if ((dirtyFlags & 0x80000000000L) != 0) {
                dirtyFlags |= micAvailable ? 0x400000000L : 0x200000000L;
            }
        } else {
            micAvailable = false;
        }
        // micUnavailable survives only on the grant-access path and only for chat type 2.
        if ((dirtyFlags & 0x200000L) == 0 || !chatTypeIsTwo) {
            micUnavailable = false;
        }

        int grantAccessLayoutVisibility;
        // Example: type 1 without camera makes cameraUnavailable true and the layout VISIBLE. Type
        // 2 with a mic gives GONE, and type 0 gives GONE because neither check applies.
        if ((dirtyFlags & 0x6a4L) != 0) {
            if (cameraUnavailable) {
                micUnavailable = true;
            }
            if ((dirtyFlags & 0x6a4L) != 0) {
                dirtyFlags |= micUnavailable ? 0x10000L : 0x8000L;
            }
            grantAccessLayoutVisibility = micUnavailable ? View.VISIBLE : View.GONE;
        } else {
            grantAccessLayoutVisibility = 0;
        }

        boolean joinAvailable;
        // joinAvailable is cameraAvailable or micAvailable. The two are exclusive by chat type, so
        // it is true when the device for the current type is available.
        if ((dirtyFlags & 0x6e4L) != 0) {
            if (cameraAvailable) {
                joinAvailable = true;
            } else {
                joinAvailable = micAvailable;
            }
            if ((dirtyFlags & 0x6e4L) != 0) {
                dirtyFlags |= joinAvailable ? 0x4000000L : 0x2000000L;
            }
        } else {
            joinAvailable = false;
        }

        // Re-reads mute video (mic-available branch, 0x400000000) and rule acceptance
        // (join-available branch, 0x4000000) when their first read did not run this pass. Each
        // falls back to the earlier get() result if the field object is null.
        if ((dirtyFlags & 0x404000000L) != 0) {
            if ((dirtyFlags & 0x400000000L) != 0) {
                if (viewModel != null) {
                    viewModelMuteVideoField = viewModel.getMuteVideoField();
                }
                updateRegistration(0, viewModelMuteVideoField);
                muteVideo = ViewDataBinding.safeUnbox(viewModelMuteVideoField != null ? viewModelMuteVideoField.get() : viewModelMuteVideoFieldGet);
                if ((dirtyFlags & 0x601L) != 0) {
                    if (muteVideo) {
                        dirtyFlags |= 0x1000000000000L;
                    } else {
                        dirtyFlags |= 0x800000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x4000000L) != 0) {
                if (viewModel != null) {
                    viewModelRuleAcceptFiled = viewModel.getRuleAcceptFiled();
                }
                updateRegistration(6, viewModelRuleAcceptFiled);
                ruleAccepted = ViewDataBinding.safeUnbox(viewModelRuleAcceptFiled != null ? viewModelRuleAcceptFiled.get() : viewModelRuleAcceptFiledGet);
                if ((dirtyFlags & 0x640L) != 0) {
                    dirtyFlags |= ruleAccepted ? 0x1000000L : 0x800000L;
                }
            }
        }

        Drawable joinButtonDrawable;
        int joinButtonTextColor;
        // Example: type 2 with the mic available and the rule accepted gives R.drawable.d and
        // R.color.e. If the rule is not accepted, or nothing is available, the button gets
        // R.drawable.e and R.color.f.
        if ((dirtyFlags & 0x6e4L) != 0) {
            if (!joinAvailable) {
                ruleAccepted = false;
            }
            if ((dirtyFlags & 0x6e4L) != 0) {
                dirtyFlags |= ruleAccepted ? 0x4040000000L : 0x2020000000L;
            }
            joinButtonDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.joinButton.getContext(), ruleAccepted ? R.drawable.d : R.drawable.e);
            joinButtonTextColor = ViewDataBinding.getColorFromResource(this.joinButton, ruleAccepted ? R.color.e : R.color.f);
        } else {
            joinButtonTextColor = 0;
            joinButtonDrawable = null;
        }

        // Keeps mute video only on the mic path (camera not available, mic available). Together
        // with the next step, the layout is VISIBLE when mute video is true and either the camera
        // path or the mic path applies, and INVISIBLE otherwise.
        if ((dirtyFlags & 0x80000000000L) == 0 || !micAvailable) {
            muteVideo = false;
        }
        int micAnimationLayoutVisibility;
        if ((dirtyFlags & 0x6a5L) != 0) {
            if (cameraAvailableAndMuteVideo) {
                muteVideo = true;
            }
            if ((dirtyFlags & 0x6a5L) != 0) {
                dirtyFlags |= muteVideo ? 0x100000000L : 0x80000000L;
            }
            micAnimationLayoutVisibility = muteVideo ? View.VISIBLE : View.INVISIBLE;
        } else {
            micAnimationLayoutVisibility = 0;
        }

        // batch finished
        if ((dirtyFlags & 0x400L) != 0) {
            // Listeners and the top bar's preview flag never change, so they are set only on a
            // full refresh.
            this.audioAnimation.setOnClickListener(mCallback16);
            this.muteButton.setOnClickListener(mCallback15);
            this.ruleCheckButton.setOnClickListener(mCallback14);
            this.topBar.setIsPreview(Boolean.TRUE);
        }
        // Each write is guarded by the mask its value was computed under, so unchanged views are
        // not touched and the 0 or null defaults of skipped branches never reach a view.
        if ((dirtyFlags & 0x618L) != 0) {
            this.audioAnimation.setVisibility(audioAnimationVisibility);
            this.callingAnimation.setVisibility(audioAnimationVisibility);
            this.muteButton.setVisibility(muteButtonVisibility);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.cameraButton, cameraButtonDrawable);
        }
        if ((dirtyFlags & 0x6a4L) != 0) {
            this.grantAccessLayout.setVisibility(grantAccessLayoutVisibility);
        }
        if ((dirtyFlags & 0x6e4L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.joinButton, joinButtonDrawable);
            this.joinButton.setTextColor(joinButtonTextColor);
        }
        if ((dirtyFlags & 0x6a5L) != 0) {
            this.micAnimationLayout.setVisibility(micAnimationLayoutVisibility);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.muteButton, muteButtonDrawable);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ruleCheckButton, ruleCheckButtonDrawable);
        }
        // The top bar gets the model whenever bit 9 or bit 10 is set.
        if ((dirtyFlags & 0x600L) != 0) {
            this.topBar.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameText, viewModelUserNameFiledGet);
        }
        // Binds the included top bar in the same pass, after this binding's own view writes.
        ViewDataBinding.executeBindingsOn(this.topBar);
    }

    /**
     * Dispatches by the source id given to each BindingClickListener: 1 calls clickRuleButton,
     * while 2 (mute button) and 3 (audio animation) both call clickAudio. Nothing happens while no
     * model is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                binance.app.main.module.videochat.viewModel.NativeVideoChatViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // The model is copied to a local first so the null check and the call use the same
                // reference even if setViewModel runs in between.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clickRuleButton();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                binance.app.main.module.videochat.viewModel.VideoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // Same pattern as case 1, using the model read once into a local.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clickAudio();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                binance.app.main.module.videochat.viewModel.VideoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // Same pattern as case 2.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clickAudio();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.muteVideoField
        flag 1 (0x2L): viewModel.userNameFiled
        flag 2 (0x4L): viewModel.cameraAvailableField
        flag 3 (0x8L): viewModel.muteVolumeField
        flag 4 (0x10L): viewModel.localHasVolumeFiled
        flag 5 (0x20L): viewModel.chatTypeFiled
        flag 6 (0x40L): viewModel.ruleAcceptFiled
        flag 7 (0x80L): viewModel.micAvailableFiled
        flag 8 (0x100L): topBar
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
