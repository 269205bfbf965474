/*
 * Exposes the views of the mine_activity_message_management layout through typed fields: a title
 * bar, plus two XSwitchView toggles, each with a FrameLayout container and a plain View mask
 * beside it. Instances come from the static inflate and bind factories, which hand the view lookup
 * to the data binding runtime and its concrete subclass.
 */
package com.binance.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.binance.mine.R;
import com.cloud.lib.common.widget.titlebar.TitleBar;
import com.x.library.widget.XSwitchView;

public abstract class MineActivityMessageManagementBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor; names follow the view ids, for example fl_switch_email is
     * mapped to slot 2. The email and sms sets mirror each other, with one container, one switch
     * and one mask each.
     */
    public final FrameLayout flSwitchEmail;
    public final FrameLayout flSwitchSms;
    public final XSwitchView switchEmail;
    public final View switchEmailMask;
    public final XSwitchView switchSms;
    public final View switchSmsMask;
    public final TitleBar titlebar;

    /**
     * Inflates the layout with an explicit component. When z is true, the root is attached to
     * viewGroup.
     */
    @Deprecated
    public static MineActivityMessageManagementBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (MineActivityMessageManagementBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.mine_activity_message_management, viewGroup, z, obj);
    }

    /**
     * Uses a null parent and no attachment, so the caller adds the root to a container, and the
     * root's layout_* attributes are ignored.
     */
    @Deprecated
    public static MineActivityMessageManagementBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (MineActivityMessageManagementBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.mine_activity_message_management, null, false, obj);
    }

    @Deprecated
    public static MineActivityMessageManagementBinding bind(View view, Object obj) {
        return (MineActivityMessageManagementBinding) ViewDataBinding.bind(obj, view, R.layout.mine_activity_message_management);
    }

    public static MineActivityMessageManagementBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static MineActivityMessageManagementBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static MineActivityMessageManagementBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Parameter order must match the slot order the subclass passes in. Both XSwitchView
     * parameters, and both View masks, have the same type, so a swap would compile but mix up
     * email and sms.
     */
    public MineActivityMessageManagementBinding(Object obj, View view, int i, FrameLayout flSwitchEmail, FrameLayout flSwitchSms, XSwitchView switchEmail, View switchEmailMask, XSwitchView switchSms, View switchSmsMask, TitleBar titlebar) {
        super(obj, view, i);
        this.flSwitchEmail = flSwitchEmail;
        this.flSwitchSms = flSwitchSms;
        this.switchEmail = switchEmail;
        this.switchEmailMask = switchEmailMask;
        this.switchSms = switchSms;
        this.switchSmsMask = switchSmsMask;
        this.titlebar = titlebar;
    }
}
