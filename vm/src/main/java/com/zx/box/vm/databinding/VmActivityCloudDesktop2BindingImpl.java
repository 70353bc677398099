package com.zx.box.vm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.BR;
import com.zx.box.vm.R;

/**
 * Portrait variant of the cloud desktop binding, written after the landscape one: it also holds
 * the bottom bars shown with the menu (layoutBottomBarMenu, layoutBottomBarLandMenu). Each observed
 * source owns one bit of mDirtyFlags, and executeBindings re-evaluates only the expressions whose
 * bits are set.
 */
public class VmActivityCloudDesktop2BindingImpl extends VmActivityCloudDesktop2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 16 slots in total: index 0 is the root, 1 to 3 are tagged views, 4 to 9 are
        // the included layouts and 10 to 15 are the id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0,
            new String[] {"vm_layout_rtt", "vm_cloud_bottom_bar", "vm_cloud_bottom_bar_land", "vm_cloud_loading",
                "vm_cloud_bottom_bar", "vm_cloud_bottom_bar_land"},
            new int[] {4, 5, 6, 7, 8, 9},
            new int[] {R.layout.vm_layout_rtt,
                R.layout.vm_cloud_bottom_bar, R.layout.vm_cloud_bottom_bar_land,
                R.layout.vm_cloud_loading,
                R.layout.vm_cloud_bottom_bar, R.layout.vm_cloud_bottom_bar_land});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_menu, 10);
        sViewsWithIds.put(R.id.fragment_menu, 11);
        sViewsWithIds.put(R.id.layout_mask, 12);
        sViewsWithIds.put(R.id.content_view, 13);
        sViewsWithIds.put(R.id.ll_content_view, 14);
        sViewsWithIds.put(R.id.tv_tip, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public VmActivityCloudDesktop2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private VmActivityCloudDesktop2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of local field slots, 0 to 11 in onFieldChange.
        super(bindingComponent, root, 12
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.zx.box.vm.databinding.VmLayoutRttBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.view.View) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (com.zx.box.vm.databinding.VmCloudBottomBarBinding) bindings[5]
            , (com.zx.box.vm.databinding.VmCloudBottomBarLandBinding) bindings[6]
            , (com.zx.box.vm.databinding.VmCloudBottomBarLandBinding) bindings[9]
            , (com.zx.box.vm.databinding.VmCloudBottomBarBinding) bindings[8]
            , (com.zx.box.vm.databinding.VmCloudLoadingBinding) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // Clearing the tags that mapBindings used to locate the views leaves them free for other
        // uses.
        this.btnReconnect.setTag(null);
        setContainedBinding(this.clRtt);
        setContainedBinding(this.layoutBottomBar);
        setContainedBinding(this.layoutBottomBarLand);
        setContainedBinding(this.layoutBottomBarLandMenu);
        setContainedBinding(this.layoutBottomBarMenu);
        setContainedBinding(this.layoutLoading);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // This forces an initial full bind, so views reflect the model even before any LiveData
        // fires.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it replaces the all-ones initial value. Bit
                // 0x2000 (flag 13) lies inside every group mask in executeBindings, so one full
                // pass recomputes everything.
                mDirtyFlags = 0x2000L;
        }
        clRtt.invalidateAll();
        layoutBottomBar.invalidateAll();
        layoutBottomBarLand.invalidateAll();
        layoutBottomBarMenu.invalidateAll();
        layoutBottomBarLandMenu.invalidateAll();
        layoutLoading.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work in any included binding also counts, so callers see the whole tree as dirty.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (clRtt.hasPendingBindings()) {
            return true;
        }
        if (layoutBottomBar.hasPendingBindings()) {
            return true;
        }
        if (layoutBottomBarLand.hasPendingBindings()) {
            return true;
        }
        if (layoutBottomBarMenu.hasPendingBindings()) {
            return true;
        }
        if (layoutBottomBarLandMenu.hasPendingBindings()) {
            return true;
        }
        if (layoutLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Returns false for any variable id other than viewModel, so the caller can tell the id was
     * not consumed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.zx.box.vm.cloud.vm.CPControlViewModel2) variable);
        }
        else if (BR.mCloudDeviceViewModel == variableId) {
            setMCloudDeviceViewModel((com.zx.box.vm.cloud.vm.CloudDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zx.box.vm.cloud.vm.CPControlViewModel2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1000 is in every group mask, so swapping the model re-registers and re-reads all
            // of its LiveData and passes the new model to clRtt.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * No expression of this layout reads the device view model; it is kept for the screen.
     */
    @Override
    public void setMCloudDeviceViewModel(@Nullable com.zx.box.vm.cloud.vm.CloudDeviceViewModel MCloudDeviceViewModel) {
        this.mMCloudDeviceViewModel = MCloudDeviceViewModel;
    }

    /**
     * The owner is forwarded to the included bindings as well, so their LiveData observers follow
     * the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        clRtt.setLifecycleOwner(lifecycleOwner);
        layoutBottomBar.setLifecycleOwner(lifecycleOwner);
        layoutBottomBarLand.setLifecycleOwner(lifecycleOwner);
        layoutBottomBarMenu.setLifecycleOwner(lifecycleOwner);
        layoutBottomBarLandMenu.setLifecycleOwner(lifecycleOwner);
        layoutLoading.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Unknown slot ids return false, which means no rebind is scheduled.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowBottomBar((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowLand((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLayoutBottomBarLand((com.zx.box.vm.databinding.VmCloudBottomBarLandBinding) object, fieldId);
            case 3 :
                return onChangeLayoutLoading((com.zx.box.vm.databinding.VmCloudLoadingBinding) object, fieldId);
            case 4 :
                return onChangeLayoutBottomBar((com.zx.box.vm.databinding.VmCloudBottomBarBinding) object, fieldId);
            case 5 :
                return onChangeViewModelIsUserInputIdle((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeClRtt((com.zx.box.vm.databinding.VmLayoutRttBinding) object, fieldId);
            case 7 :
                return onChangeViewModelVideoStats((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelIsShowLauncher((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeLayoutBottomBarMenu((com.zx.box.vm.databinding.VmCloudBottomBarBinding) object, fieldId);
            case 10 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeLayoutBottomBarLandMenu((com.zx.box.vm.databinding.VmCloudBottomBarLandBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks the bit. Any other field id returns false and
     * leaves the flags untouched.
     */
    private boolean onChangeViewModelIsShowBottomBar(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowBottomBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowLand(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowLand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBottomBarLand(com.zx.box.vm.databinding.VmCloudBottomBarLandBinding LayoutBottomBarLand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLoading(com.zx.box.vm.databinding.VmCloudLoadingBinding LayoutLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBottomBar(com.zx.box.vm.databinding.VmCloudBottomBarBinding LayoutBottomBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUserInputIdle(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsUserInputIdle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClRtt(com.zx.box.vm.databinding.VmLayoutRttBinding ClRtt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideoStats(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVideoStats, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowLauncher(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowLauncher, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBottomBarMenu(com.zx.box.vm.databinding.VmCloudBottomBarBinding LayoutBottomBarMenu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBottomBarLandMenu(com.zx.box.vm.databinding.VmCloudBottomBarLandBinding LayoutBottomBarLandMenu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShowBottomBar = null;
        java.lang.Boolean viewModelIsShowBottomBarValue = null;
        boolean showBottomBar = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelVideoStats = null;
        java.lang.String viewModelVideoStatsValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsUserInputIdle = null;
        java.lang.Boolean viewModelIsUserInputIdleValue = null;
        boolean userInputIdle = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsLoadingValue = null;
        boolean loading = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShowLand = null;
        java.lang.Boolean viewModelIsShowLandValue = null;
        boolean showLand = false;
        boolean notShowLand = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShowLauncher = null;
        java.lang.Boolean viewModelIsShowLauncherValue = null;
        boolean showLauncher = false;
        boolean showBottomBarLand = false;
        boolean showBottomBarPortrait = false;
        boolean showReconnect = false;
        com.zx.box.vm.cloud.vm.CPControlViewModel2 viewModel = mViewModel;

        // 0x35a3 is the union of the four group masks below (0x3003 | 0x3080 | 0x3120 | 0x3400).
        // Each includes 0x1000 (view model replaced) and 0x2000 (full invalidation), so either of
        // those re-reads every LiveData.
        if ((dirtyFlags & 0x35a3L) != 0) {


            if ((dirtyFlags & 0x3003L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowBottomBar
                        viewModelIsShowBottomBar = viewModel.isShowBottomBar();
                    }
                    // The slot numbers passed here (0, 7, 5, 10, 1, 8) must match the cases in
                    // onFieldChange, which map each slot to its dirty bit.
                    updateLiveDataRegistration(0, viewModelIsShowBottomBar);


                    if (viewModelIsShowBottomBar != null) {
                        // read viewModel.isShowBottomBar.getValue()
                        viewModelIsShowBottomBarValue = viewModelIsShowBottomBar.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowBottomBar.getValue())
                    showBottomBar = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowBottomBarValue);
                // These bits carry the showBottomBar result forward in the local dirtyFlags to
                // gate the isShowLand read. For example, showBottomBar=true and isShowLand=false
                // set 0x8000|0x20000, so notShowLand becomes true and only the portrait bar shows.
                if((dirtyFlags & 0x3003L) != 0) {
                    if(showBottomBar) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                }
            }


            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.videoStats
                        viewModelVideoStats = viewModel.getVideoStats();
                    }
                    updateLiveDataRegistration(7, viewModelVideoStats);


                    if (viewModelVideoStats != null) {
                        // read viewModel.videoStats.getValue()
                        viewModelVideoStatsValue = viewModelVideoStats.getValue();
                    }
            }


            if ((dirtyFlags & 0x3120L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isUserInputIdle
                        viewModelIsUserInputIdle = viewModel.isUserInputIdle();
                    }
                    updateLiveDataRegistration(5, viewModelIsUserInputIdle);


                    if (viewModelIsUserInputIdle != null) {
                        // read viewModel.isUserInputIdle.getValue()
                        viewModelIsUserInputIdleValue = viewModelIsUserInputIdle.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isUserInputIdle.getValue())
                    userInputIdle = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsUserInputIdleValue);
                // isShowLauncher's own bit 0x100 is part of mask 0x3120, so a launcher change
                // re-enters this block and the launcher is read again whenever input is idle.
                if((dirtyFlags & 0x3120L) != 0) {
                    if(userInputIdle) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }


            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(10, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingValue = viewModelIsLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                    loading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingValue);
            }
        }

        // isShowLand is read only when bit 0x8000 or 0x20000 was set above, which happens only
        // when showBottomBar is true. Otherwise showLand and notShowLand stay false and both
        // bottom bars end up hidden.
        if ((dirtyFlags & 0x28000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowLand
                        viewModelIsShowLand = viewModel.isShowLand();
                    }
                    updateLiveDataRegistration(1, viewModelIsShowLand);


                    if (viewModelIsShowLand != null) {
                        // read viewModel.isShowLand.getValue()
                        viewModelIsShowLandValue = viewModelIsShowLand.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowLand.getValue())
                    showLand = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowLandValue);
                // 0x20000 is always set together with 0x8000, so notShowLand is computed whenever
                // showLand is.
                if ((dirtyFlags & 0x20000L) != 0) {
                    // read !viewModel.isShowLand
                    notShowLand = !showLand;
                }
        }

        // isShowLauncher is read only when bit 0x80000 was set, which requires userInputIdle to be
        // true. When input is not idle, showLauncher stays false and showReconnect is false.
        if ((dirtyFlags & 0x80000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowLauncher
                        viewModelIsShowLauncher = viewModel.isShowLauncher();
                    }
                    updateLiveDataRegistration(8, viewModelIsShowLauncher);


                    if (viewModelIsShowLauncher != null) {
                        // read viewModel.isShowLauncher.getValue()
                        viewModelIsShowLauncherValue = viewModelIsShowLauncher.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowLauncher.getValue())
                    showLauncher = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowLauncherValue);
        }

        // Both bars are false whenever showBottomBar is false, so at most one of them is shown at
        // a time.
        if ((dirtyFlags & 0x3003L) != 0) {

                // read viewModel.isShowBottomBar ? viewModel.isShowLand : false
                showBottomBarLand = ((showBottomBar) ? (showLand) : (false));
                // read viewModel.isShowBottomBar ? !viewModel.isShowLand : false
                showBottomBarPortrait = ((showBottomBar) ? (notShowLand) : (false));
        }
        if ((dirtyFlags & 0x3120L) != 0) {

                // read viewModel.isUserInputIdle ? viewModel.isShowLauncher : false
                showReconnect = ((userInputIdle) ? (showLauncher) : (false));
        }
        if ((dirtyFlags & 0x3120L) != 0) {
            // The reconnect button and the animation on mboundView3 always share one visibility
            // value.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.btnReconnect, showReconnect);
            com.zx.box.common.util.binding.CommonBindingAdapter.operateResAnim(this.mboundView3, showReconnect);
        }
        // The model is pushed to clRtt before executeBindingsOn below, so the included binding
        // binds against the current model.
        if ((dirtyFlags & 0x3000L) != 0) {
            this.clRtt.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x3003L) != 0) {
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.layoutBottomBar.getRoot(), showBottomBarPortrait);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.layoutBottomBarLand.getRoot(), showBottomBarLand);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.layoutLoading.getRoot(), loading);
        }
        // Only a full invalidation hides the stats text; a videoStats change alone updates its
        // text without changing visibility.
        if ((dirtyFlags & 0x2000L) != 0) {
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView1, false);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelVideoStatsValue);
        }
        // Included bindings run after this binding has set their visibility and model.
        executeBindingsOn(clRtt);
        executeBindingsOn(layoutBottomBar);
        executeBindingsOn(layoutBottomBarLand);
        executeBindingsOn(layoutBottomBarMenu);
        executeBindingsOn(layoutBottomBarLandMenu);
        executeBindingsOn(layoutLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowBottomBar
        flag 1 (0x2L): viewModel.isShowLand
        flag 2 (0x4L): layoutBottomBarLand
        flag 3 (0x8L): layoutLoading
        flag 4 (0x10L): layoutBottomBar
        flag 5 (0x20L): viewModel.isUserInputIdle
        flag 6 (0x40L): clRtt
        flag 7 (0x80L): viewModel.videoStats
        flag 8 (0x100L): viewModel.isShowLauncher
        flag 9 (0x200L): layoutBottomBarMenu
        flag 10 (0x400L): viewModel.isLoading
        flag 11 (0x800L): layoutBottomBarLandMenu
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
        flag 14 (0x4000L): viewModel.isShowBottomBar ? viewModel.isShowLand : false
        flag 15 (0x8000L): viewModel.isShowBottomBar ? viewModel.isShowLand : false
        flag 16 (0x10000L): viewModel.isShowBottomBar ? !viewModel.isShowLand : false
        flag 17 (0x20000L): viewModel.isShowBottomBar ? !viewModel.isShowLand : false
        flag 18 (0x40000L): viewModel.isUserInputIdle ? viewModel.isShowLauncher : false
        flag 19 (0x80000L): viewModel.isUserInputIdle ? viewModel.isShowLauncher : false
    flag mapping end*/
}
