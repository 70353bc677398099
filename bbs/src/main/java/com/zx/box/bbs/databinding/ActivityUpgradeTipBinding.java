package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.TitleBar;

/**
 * Binding for activity_upgrade_tip: the title bar, the tip text and the button that checks for a
 * new app version. It has no variables.
 */
public abstract class ActivityUpgradeTipBinding extends ViewDataBinding {
    @NonNull
    public final CommonButtonView btnCheckUpgrade;

    @NonNull
    public final TitleBar tbNav;

    @NonNull
    public final TextView tvTip;

    public ActivityUpgradeTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CommonButtonView btnCheckUpgrade, TitleBar tbNav, TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCheckUpgrade = btnCheckUpgrade;
        this.tbNav = tbNav;
        this.tvTip = tvTip;
    }
}
