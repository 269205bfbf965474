/*
 * Gives typed access to the chart settings screen's views. inflate loads activity_kline_settings
 * and passes the root to bind. bind resolves fourteen children by ID in a fixed order: four
 * LinearLayouts, three rows (one of them an included setting item), two NuiSwitch toggles, the
 * title bar and four text views. The included row is wrapped in an IncludeKlineSettingItemBinding.
 * If any ID is missing, bind throws with its resource name, so a returned object never has a null
 * field.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.binance.home.R;
import com.cloud.lib.uikit.selection.NuiSwitch;
import com.cloud.lib.uikit.titlebar.NuiTitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Lookups in bind run in the same order as the constructor's parameters, which is also the order
 * of the fields below.
 */
public final class ActivityKlineSettingsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout lnlyLayer;
    @NonNull
    public final LinearLayout lnlyNone;
    @NonNull
    public final LinearLayout lnlyStyle;
    @NonNull
    public final LinearLayout lnlyWindow;
    @NonNull
    public final RelativeLayout relativeLayout2;
    /**
     * Unlike relativeLayout2 and relativeLayout6, which are plain RelativeLayouts, this field
     * holds the binding of an included item layout rather than a view.
     */
    @NonNull
    public final IncludeKlineSettingItemBinding relativeLayout5;
    @NonNull
    public final RelativeLayout relativeLayout6;
    /**
     * Both switches are only located here. Their checked state and listeners are left to the
     * caller.
     */
    @NonNull
    public final NuiSwitch switchVibration;
    @NonNull
    public final NuiSwitch switchZoom;
    @NonNull
    public final NuiTitleBar titleBar;
    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvVibration;
    @NonNull
    public final TextView tvZoom;
    /**
     * Returned by getRoot. bind casts the root view to ConstraintLayout, so the layout's top
     * element must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private and unchecked. Every argument comes from bind, which has already rejected nulls.
     */
    private ActivityKlineSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout lnlyLayer,
            @NonNull LinearLayout lnlyNone, @NonNull LinearLayout lnlyStyle, @NonNull LinearLayout lnlyWindow,
            @NonNull RelativeLayout relativeLayout2, @NonNull IncludeKlineSettingItemBinding relativeLayout5,
            @NonNull RelativeLayout relativeLayout6, @NonNull NuiSwitch switchVibration, @NonNull NuiSwitch switchZoom,
            @NonNull NuiTitleBar titleBar, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
            @NonNull TextView tvVibration, @NonNull TextView tvZoom) {
        this.rootView = rootView;
        this.lnlyLayer = lnlyLayer;
        this.lnlyNone = lnlyNone;
        this.lnlyStyle = lnlyStyle;
        this.lnlyWindow = lnlyWindow;
        this.relativeLayout2 = relativeLayout2;
        this.relativeLayout5 = relativeLayout5;
        this.relativeLayout6 = relativeLayout6;
        this.switchVibration = switchVibration;
        this.switchZoom = switchZoom;
        this.titleBar = titleBar;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.tvVibration = tvVibration;
        this.tvZoom = tvZoom;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }


    @NonNull
    public static ActivityKlineSettingsBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a failed lookup it identifies the
        // missing view.
        int id;
        // Each success nests the next lookup, so falling out of this block means one of the
        // fourteen lookups returned null.
        missingId:
        {
            id = R.id.lnlyLayer;
            // findChildViewById searches below rootView only and returns null when no descendant
            // has the ID.
            LinearLayout lnlyLayer = ViewBindings.findChildViewById(rootView, id);
            if (lnlyLayer != null) {
                id = R.id.lnlyNone;
                LinearLayout lnlyNone = ViewBindings.findChildViewById(rootView, id);
                if (lnlyNone != null) {
                    id = R.id.lnlyStyle;
                    LinearLayout lnlyStyle = ViewBindings.findChildViewById(rootView, id);
                    if (lnlyStyle != null) {
                        id = R.id.lnlyWindow;
                        LinearLayout lnlyWindow = ViewBindings.findChildViewById(rootView, id);
                        if (lnlyWindow != null) {
                            id = R.id.relativeLayout2;
                            RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
                            if (relativeLayout2 != null) {
                                id = R.id.relativeLayout5;
                                // Declared as a plain View because it is the root of an included
                                // layout. Only the binding built from it on the next line is
                                // stored.
                                View relativeLayout5 = ViewBindings.findChildViewById(rootView, id);
                                if (relativeLayout5 != null) {
                                    IncludeKlineSettingItemBinding relativeLayout5Binding = IncludeKlineSettingItemBinding.bind(relativeLayout5);
                                    id = R.id.relativeLayout6;
                                    RelativeLayout relativeLayout6 = ViewBindings.findChildViewById(rootView, id);
                                    if (relativeLayout6 != null) {
                                        id = R.id.switchVibration;
                                        NuiSwitch switchVibration = ViewBindings.findChildViewById(rootView, id);
                                        if (switchVibration != null) {
                                            id = R.id.switchZoom;
                                            NuiSwitch switchZoom = ViewBindings.findChildViewById(rootView, id);
                                            if (switchZoom != null) {
                                                id = R.id.titleBar;
                                                NuiTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
                                                if (titleBar != null) {
                                                    id = R.id.tvSubTitle;
                                                    TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvSubTitle != null) {
                                                        id = R.id.tvTitle;
                                                        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvTitle != null) {
                                                            id = R.id.tvVibration;
                                                            TextView tvVibration = ViewBindings.findChildViewById(rootView, id);
                                                            if (tvVibration != null) {
                                                                id = R.id.tvZoom;
                                                                TextView tvZoom = ViewBindings.findChildViewById(rootView, id);
                                                                if (tvZoom != null) {
                                                                    // Reached only after all fourteen views were found.
                                                                    // The cast throws ClassCastException if rootView is
                                                                    // not a ConstraintLayout.
                                                                    return new ActivityKlineSettingsBinding((ConstraintLayout) rootView, lnlyLayer, lnlyNone, lnlyStyle, lnlyWindow, relativeLayout2, relativeLayout5Binding, relativeLayout6, switchVibration, switchZoom, titleBar, tvSubTitle, tvTitle, tvVibration, tvZoom);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if switchZoom is missing, id still equals R.id.switchZoom, so the message
        // names it and titleBar and the text views are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityKlineSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityKlineSettingsBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the inflater returns the layout root, which bind needs. A
        // given parent only contributes layout params.
        View root = inflater.inflate(R.layout.activity_kline_settings, parent, false);
        if (attachToParent) {
            // Calls parent without a null check, so callers that pass true must also pass a
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }
}
