/*
 * Declares the binding for the vm_menu_setting_fragment layout. It holds one final field per
 * exposed view, four bindable variables, and static factories that inflate that layout or attach
 * to a view already built from it. The constructor only stores the view references handed in by a
 * concrete subclass. The setters are abstract, so tracking changes and writing variable values
 * into views happens in that subclass, while the getters just return the last stored value.
 * Callers get an instance through inflate or bind, then supply the view models and observables
 * through the setters.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.widget.shape.ShapeLinearLayout;
import com.zx.box.common.widget.shape.ShapeTextView;
import com.zx.box.common.widget.shape.ShapeView;
import com.zx.box.vm.R;
import com.zx.box.vm.cloud.vm.CPControlViewModel2;
import com.zx.box.vm.cloud.vm.CloudMenuViewModel;

/**
 * Abstract, so instances come from the static factories below; they return the concrete subclass
 * that the data binding library pairs with this layout id.
 */
public abstract class VmMenuSettingFragmentBinding extends
        ViewDataBinding {
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final ShapeView bottomView;
    @NonNull
    public final ConstraintLayout clDevice;
    @NonNull 
    public final ConstraintLayout clRenew;
    @NonNull 
    public final ConstraintLayout clResolutionRoot;
    @NonNull
    public final ConstraintLayout cpAuthContainer;
    @NonNull 
    public final ImageView icMenuSwitchVersion;
    @NonNull 
    public final ImageView iconMenuRestart;
    @NonNull
    public final ImageView iconMenuSwitch;
    @NonNull
    public final ImageView ivCloudPayIcon;
    @NonNull 
    public final ImageView ivPanelBanner;
    @NonNull 
    public final LinearLayout llDevicesInfo;
    @NonNull 
    public final ShapeLinearLayout llExchangeNewDevice;
    @NonNull 
    public final RecyclerView rvResolution;
    @NonNull
    public final Switch swCapacityMode;
    @NonNull 
    public final Switch swCloudBottomBar;
    @NonNull 
    public final Switch swRoot;
    @NonNull 
    public final Switch swShowNetState;
    @NonNull
    public final TextView tvAuthMenu;
    @NonNull 
    public final TextView tvAuthTips;
    @NonNull
    public final TextView tvCapacityMode;
    @NonNull 
    public final TextView tvCapacityModeTips;
    @NonNull 
    public final TextView tvChangeTips;
    @NonNull
    public final TextView tvCloudPay;
    @NonNull 
    public final ShapeTextView tvDevicesSystem;
    @NonNull 
    public final TextView tvNavTips;
    @NonNull 
    public final ShapeTextView tvPlayType;
    @NonNull 
    public final TextView tvRenewCloud;
    @NonNull 
    public final TextView tvRestart;
    @NonNull
    public final TextView tvRootMenu;
    @NonNull 
    public final TextView tvRootTips;
    @NonNull 
    public final TextView tvScreenSize;
    @NonNull 
    public final TextView tvShowNetState;
    @NonNull 
    public final TextView tvShowPhoneMenu;
    @NonNull 
    public final TextView tvVmName;
    @NonNull
    public final ConstraintLayout viewRestartClick;
    @NonNull
    public final View viewSwRoot;
    @NonNull 
    public final ConstraintLayout viewSwitchVersion;
    /**
     * Holds the value last passed to setControlViewModel; getControlViewModel reads it back and it
     * may be null.
     */
    @Bindable
    public CPControlViewModel2 mControlViewModel;
    /**
     * An ObservableField, so the OS name text can change inside it without the field itself being
     * reassigned.
     */
    @Bindable
    public ObservableField<String> mCurrentSystemOsName;
    /**
     * An ObservableLong, so the remaining time can change inside it without the field itself being
     * reassigned.
     */
    @Bindable
    public ObservableLong mRemainTime;
    /**
     * Holds the menu view model last passed to setViewModel; it may be null.
     */
    @Bindable
    public CloudMenuViewModel mViewModel;
    /**
     * _localFieldCount tells the base class how many observable objects the subclass tracks. The
     * view arguments arrive in the order listed and are stored unchanged.
     */
    public VmMenuSettingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bottomLayout
        , ShapeView bottomView
        , ConstraintLayout clDevice
        , ConstraintLayout clRenew
        , ConstraintLayout clResolutionRoot
        , ConstraintLayout cpAuthContainer
        , ImageView icMenuSwitchVersion
        , ImageView iconMenuRestart
        , ImageView iconMenuSwitch
        , ImageView ivCloudPayIcon
        , ImageView ivPanelBanner
        , LinearLayout llDevicesInfo
        , ShapeLinearLayout llExchangeNewDevice
        , RecyclerView rvResolution
        , Switch swCapacityMode
        , Switch swCloudBottomBar
        , Switch swRoot
        , Switch swShowNetState
        , TextView tvAuthMenu
        , TextView tvAuthTips
        , TextView tvCapacityMode
        , TextView tvCapacityModeTips
        , TextView tvChangeTips
        , TextView tvCloudPay
        , ShapeTextView tvDevicesSystem
        , TextView tvNavTips
        , ShapeTextView tvPlayType
        , TextView tvRenewCloud
        , TextView tvRestart
        , TextView tvRootMenu
        , TextView tvRootTips
        , TextView tvScreenSize
        , TextView tvShowNetState
        , TextView tvShowPhoneMenu
        , TextView tvVmName
        , ConstraintLayout viewRestartClick
        , View viewSwRoot
        , ConstraintLayout viewSwitchVersion
    ) {
        // The base constructor runs first and keeps the component and root, with tracking sized
        // for _localFieldCount observables.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.bottomView = bottomView;
        this.clDevice = clDevice;
        this.clRenew = clRenew;
        this.clResolutionRoot = clResolutionRoot;
        this.cpAuthContainer = cpAuthContainer;
        this.icMenuSwitchVersion = icMenuSwitchVersion;
        this.iconMenuRestart = iconMenuRestart;
        this.iconMenuSwitch = iconMenuSwitch;
        this.ivCloudPayIcon = ivCloudPayIcon;
        this.ivPanelBanner = ivPanelBanner;
        this.llDevicesInfo = llDevicesInfo;
        this.llExchangeNewDevice = llExchangeNewDevice;
        this.rvResolution = rvResolution;
        this.swCapacityMode = swCapacityMode;
        this.swCloudBottomBar = swCloudBottomBar;
        this.swRoot = swRoot;
        this.swShowNetState = swShowNetState;
        this.tvAuthMenu = tvAuthMenu;
        this.tvAuthTips = tvAuthTips;
        this.tvCapacityMode = tvCapacityMode;
        this.tvCapacityModeTips = tvCapacityModeTips;
        this.tvChangeTips = tvChangeTips;
        this.tvCloudPay = tvCloudPay;
        this.tvDevicesSystem = tvDevicesSystem;
        this.tvNavTips = tvNavTips;
        this.tvPlayType = tvPlayType;
        this.tvRenewCloud = tvRenewCloud;
        this.tvRestart = tvRestart;
        this.tvRootMenu = tvRootMenu;
        this.tvRootTips = tvRootTips;
        this.tvScreenSize = tvScreenSize;
        this.tvShowNetState = tvShowNetState;
        this.tvShowPhoneMenu = tvShowPhoneMenu;
        this.tvVmName = tvVmName;
        this.viewRestartClick = viewRestartClick;
        this.viewSwRoot = viewSwRoot;
        this.viewSwitchVersion = viewSwitchVersion;
    }

    /**
     * Abstract; the concrete subclass stores the value and decides which views refresh, and null
     * is allowed.
     */
    public abstract void setControlViewModel(@Nullable CPControlViewModel2 ControlViewModel);

    @Nullable
    public CPControlViewModel2 getControlViewModel() {
        return mControlViewModel;
    }

    /**
     * Takes the observable holder itself, so later changes to its content can be followed
     * separately from replacing it.
     */
    public abstract void setCurrentSystemOsName(@Nullable ObservableField<String> CurrentSystemOsName);

    @Nullable
    public ObservableField<String> getCurrentSystemOsName() {
        return mCurrentSystemOsName;
    }

    public abstract void setRemainTime(@Nullable ObservableLong RemainTime);

    @Nullable
    public ObservableLong getRemainTime() {
        return mRemainTime;
    }

    public abstract void setViewModel(@Nullable CloudMenuViewModel ViewModel);

    @Nullable
    public CloudMenuViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static VmMenuSettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which may be null when none was
        // configured.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VmMenuSettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; when false, root only
        // supplies layout params.
        return ViewDataBinding.<VmMenuSettingFragmentBinding>inflateInternal(inflater, R.layout.vm_menu_setting_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static VmMenuSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form that inflates with no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VmMenuSettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the tree stays detached, and its root uses only the layout's own
        // attributes until the caller adds getRoot() to a parent.
        return ViewDataBinding.<VmMenuSettingFragmentBinding>inflateInternal(inflater, R.layout.vm_menu_setting_fragment, null, false, component);
    }
    public static VmMenuSettingFragmentBinding bind(@NonNull View view) {
        // Attaches to a view that was already inflated from vm_menu_setting_fragment instead of
        // inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VmMenuSettingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to come from this layout; the layout id passed in picks the
        // matching binding class.
        return (VmMenuSettingFragmentBinding)bind(component, view, R.layout.vm_menu_setting_fragment);
    }
}
