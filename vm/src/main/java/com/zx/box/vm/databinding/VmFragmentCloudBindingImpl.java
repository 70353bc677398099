/*
 * Binds a screen layout to a CloudVMViewModel and an ObservableBoolean renew-tips flag, switching
 * the visibility of panels, icons and three included layouts and feeding load and page state to a
 * refresh layout. Setters and observer callbacks only OR bits into mDirtyFlags and ask for a
 * rebind. executeBindings later snapshots those bits, re-reads just the values whose bits are set,
 * re-registers observers on them and pushes the results to the views. Branch bits above bit 17 are
 * added during that pass to record which side of a condition was taken, so showTips,
 * currentPosition and the device list are read only when an outcome depends on them. The refresh
 * layout also writes its load state back into the view model through an inverse listener.
 */
package com.zx.box.vm.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.zx.box.common.model.CloudDeviceVo;
import com.zx.box.common.model.LoadState;
import com.zx.box.common.model.PageTool;
import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.common.util.binding.SmartRefreshBindingAdapter;
import com.zx.box.vm.BR;
import com.zx.box.vm.R;
import com.zx.box.vm.cloud.vm.CloudVMViewModel;

import java.util.List;

public class VmFragmentCloudBindingImpl extends VmFragmentCloudBinding {

    /**
     * Describes the included layouts: slot 3 (the LinearLayout) hosts the foot layout bound at
     * slot 17, and slot 6 (clAdd) hosts the experience and add layouts at slots 18 and 19;
     * mapBindings uses this to build their nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, mapped to binding slots 20 to 33 so
     * mapBindings can locate them by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 34 is the total number of binding slots, indices 0 through 33, the same size the public
        // constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(3, new String[]{"layout_cp_grid_view_foot"}, new int[]{17}, new int[]{com.zx.box.vm.R.layout.layout_cp_grid_view_foot});
        sIncludes.setIncludes(6, new String[]{"vm_cloud_layout_experience", "vm_cloud_layout_add"}, new int[]{18, 19}, new int[]{com.zx.box.vm.R.layout.vm_cloud_layout_experience, com.zx.box.vm.R.layout.vm_cloud_layout_add});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zx.box.vm.R.id.tv_group_name, 20);
        sViewsWithIds.put(com.zx.box.vm.R.id.iv_group_bar_arrow, 21);
        sViewsWithIds.put(com.zx.box.vm.R.id.card_cloud_device_group, 22);
        sViewsWithIds.put(com.zx.box.vm.R.id.rv_cloud_device_group, 23);
        sViewsWithIds.put(com.zx.box.vm.R.id.scrollView, 24);
        sViewsWithIds.put(com.zx.box.vm.R.id.iv_last_experience_img, 25);
        sViewsWithIds.put(com.zx.box.vm.R.id.leftClickArea, 26);
        sViewsWithIds.put(com.zx.box.vm.R.id.rightClickArea, 27);
        sViewsWithIds.put(com.zx.box.vm.R.id.buy_container, 28);
        sViewsWithIds.put(com.zx.box.vm.R.id.tv_refresh, 29);
        sViewsWithIds.put(com.zx.box.vm.R.id.tv_renew, 30);
        sViewsWithIds.put(com.zx.box.vm.R.id.newer_tip_point, 31);
        sViewsWithIds.put(com.zx.box.vm.R.id.view_bottom, 32);
        sViewsWithIds.put(com.zx.box.vm.R.id.view_outside_click_catcher, 33);
    }
    /**
     * Views that carry expressions but no id are kept in private fields; mboundView0 is the root,
     * whose visibility follows isShowPhoneView.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Icon shown only when renew tips are on, there is no newer special price, and the current
     * position lies inside the device list.
     */
    @NonNull
    private final android.widget.ImageView mboundView12;
    /**
     * Icon shown only when the device list is shown, a newer special price exists, and the current
     * position lies inside the device list.
     */
    @NonNull
    private final android.widget.ImageView mboundView13;
    /**
     * Refresh layout that receives loadState and pageTool and reports its own load-state changes
     * through mboundView2loadStateAttrChanged.
     */
    @NonNull
    private final com.zx.box.common.widget.SmartRefreshStateLayout mboundView2;
    /**
     * Container at slot 3 holding the included foot layout; no expression here changes it
     * directly.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Scroll view hidden while isShowBuy is true, the opposite of flGroupBar and gridRecyclerView.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView5;
    /**
     * Shown only when lastExperienceImgPath is non-empty.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    /**
     * Shown only when lastExperienceImgPath is null or empty, together with ivClAddTop.
     */
    @NonNull
    private final android.widget.ImageView mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2loadStateAttrChanged = new InverseBindingListener() {
        // Runs when the refresh layout reports a load-state change: reads the state from the view
        // and stores it in the view model's loadState LiveData, doing nothing when the view model
        // or that LiveData is null. Once that LiveData is observed under local field 13, the
        // stored value returns through onChangeViewModelLoadState and the next pass hands it back
        // to the view.
        @Override
        public void onChange() {
        // Inverse of viewModel.loadState
        //         is viewModel.loadState.setValue((loadState))
        com.zx.box.common.model.LoadState loadState = com.zx.box.common.util.binding.SmartRefreshBindingAdapter.getLoadState(mboundView2);
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.loadState
        androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState> viewModelLoadState = null;
        // viewModel
        com.zx.box.common.base.RefreshLoadMoreViewModel viewModel = mViewModel;
        // viewModel.loadState != null
        boolean viewModelLoadStateJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelLoadState = viewModel.getLoadState();

            viewModelLoadStateJavaLangObjectNull = (viewModelLoadState) != (null);
            if (viewModelLoadStateJavaLangObjectNull) {




                viewModelLoadState.setValue(((com.zx.box.common.model.LoadState) loadState));
            }
        }
        }
    };

    /**
     * mapBindings walks root once, filling a 34-slot array with views found by tag, by id through
     * sViewsWithIds and by include through sIncludes, then passes the array to the private
     * constructor.
     */
    public VmFragmentCloudBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type for the parent class; 16 matches the local field ids 0 to
     * 15 that onFieldChange dispatches.
     */
    private VmFragmentCloudBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 16
            , (com.zx.box.common.widget.shape.ShapeLinearLayout) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (com.zx.box.vm.databinding.LayoutCpGridViewFootBinding) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[21]
            , (com.zx.box.common.widget.RoundImageView) bindings[25]
            , (com.zx.box.vm.databinding.VmCloudLayoutAddBinding) bindings[19]
            , (com.zx.box.vm.databinding.VmCloudLayoutExperienceBinding) bindings[18]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[31]
            , (com.zx.box.common.widget.NestedScrollableHost) bindings[10]
            , (android.view.View) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[24]
            , (com.zx.box.common.widget.shape.ShapeTextView) bindings[20]
            , (com.zx.box.common.widget.TextDrawable) bindings[29]
            , (com.zx.box.common.widget.TextDrawable) bindings[30]
            , (android.view.View) bindings[32]
            , (com.zx.box.common.widget.MarqueeHtmlTagTextView) bindings[14]
            , (android.view.View) bindings[33]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            );
        // Views with expressions have the tags used during mapping cleared; the included layouts
        // are instead registered with setContainedBinding as children of this binding.
        this.clAdd.setTag(null);
        this.flGroupBar.setTag(null);
        setContainedBinding(this.gridLayoutFoot);
        this.gridRecyclerView.setTag(null);
        this.ivAd.setTag(null);
        this.ivBuyOneMore.setTag(null);
        this.ivClAddTop.setTag(null);
        setContainedBinding(this.layoutAdd);
        setContainedBinding(this.layoutExperience);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (com.zx.box.common.widget.SmartRefreshStateLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.core.widget.NestedScrollView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.nsh.setTag(null);
        this.viewDynamicNotice.setTag(null);
        this.vpDevice.setTag(null);
        // Attaches the binding to root, then invalidateAll sets bit 17 so the first
        // executeBindings computes every value.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: this overwrites the all-ones starting value, and bit 17 alone
        // is part of every mask in executeBindings that tests bits 0 to 17, so it forces a full
        // recompute.
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        // Nested bindings are invalidated too, since their views are refreshed by
        // executeBindingsOn at the end of this binding's pass.
        gridLayoutFoot.invalidateAll();
        layoutExperience.invalidateAll();
        layoutAdd.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work means any own bit set or pending work in any of the three nested bindings;
        // the lock matches the one the setters use on mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (gridLayoutFoot.hasPendingBindings()) {
            return true;
        }
        if (layoutExperience.hasPendingBindings()) {
            return true;
        }
        if (layoutAdd.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id and returns false for ids this layout does not declare, so the
        // caller can tell the variable was ignored.
        boolean variableSet = true;
        if (BR.isShowRenewTips == variableId) {
            setIsShowRenewTips((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zx.box.vm.cloud.vm.CloudVMViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsShowRenewTips(@Nullable androidx.databinding.ObservableBoolean IsShowRenewTips) {
        // Registers an observer on the new object under local field 2, replacing any earlier
        // registration for that id, so later set() calls reach onChangeIsShowRenewTips.
        updateRegistration(2, IsShowRenewTips);
        this.mIsShowRenewTips = IsShowRenewTips;
        synchronized(this) {
            // Bit 0x4 is in mask 0x30624, so the next pass re-reads the flag and recomputes the
            // renew icon.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isShowRenewTips);
        super.requestRebind();
    }
    /**
     * No observer is registered here: the view model's LiveData and Observable fields are
     * registered one by one inside executeBindings. Bit 0x10000 appears in every value mask there,
     * so all view-model values are re-read on the next pass.
     */
    public void setViewModel(@Nullable com.zx.box.vm.cloud.vm.CloudVMViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the three nested bindings so LiveData they observe follows the
        // same lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        gridLayoutFoot.setLifecycleOwner(lifecycleOwner);
        layoutExperience.setLifecycleOwner(lifecycleOwner);
        layoutAdd.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the ids used with updateRegistration and
        // updateLiveDataRegistration in executeBindings and the flag mapping below; an unknown id
        // returns false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowDeviceList((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsCanExperience((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeIsShowRenewTips((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeGridLayoutFoot((com.zx.box.vm.databinding.LayoutCpGridViewFootBinding) object, fieldId);
            case 4 :
                return onChangeViewModelIsShowBuy((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelCurrentPosition((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeLayoutAdd((com.zx.box.vm.databinding.VmCloudLayoutAddBinding) object, fieldId);
            case 7 :
                return onChangeViewModelShowTips((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelIsShowPhoneView((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelCloudDeviceList((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.common.model.CloudDeviceVo>>) object, fieldId);
            case 10 :
                return onChangeViewModelHasNewerSpecialPrice((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeLayoutExperience((com.zx.box.vm.databinding.VmCloudLayoutExperienceBinding) object, fieldId);
            case 12 :
                return onChangeViewModelLastExperienceImgPath((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelLoadState((androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState>) object, fieldId);
            case 14 :
                return onChangeViewModelPageTool((androidx.lifecycle.MutableLiveData<com.zx.box.common.model.PageTool>) object, fieldId);
            case 15 :
                return onChangeViewModelIsShowBuyMoreOne((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its own bit only when fieldId is BR._all, meaning the whole observed value
     * changed; returning true tells the caller a rebind is needed, and other fieldIds are ignored.
     */
    private boolean onChangeViewModelIsShowDeviceList(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowDeviceList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCanExperience(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCanExperience, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsShowRenewTips(androidx.databinding.ObservableBoolean IsShowRenewTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x8, 0x40 and 0x800 for nested bindings appear in no mask inside executeBindings, so
     * they only make hasPendingBindings true and schedule a pass in which executeBindingsOn
     * refreshes those layouts.
     */
    private boolean onChangeGridLayoutFoot(com.zx.box.vm.databinding.LayoutCpGridViewFootBinding GridLayoutFoot, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowBuy(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowBuy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * currentPosition and cloudDeviceList both feed positionInRange, so their bits sit in both
     * icon masks, 0x30624 and 0x30621.
     */
    private boolean onChangeViewModelCurrentPosition(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCurrentPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAdd(com.zx.box.vm.databinding.VmCloudLayoutAddBinding LayoutAdd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * showTips bit 0x80 belongs only to mask 0x30081, which recomputes the foot and notice
     * visibility.
     */
    private boolean onChangeViewModelShowTips(androidx.databinding.ObservableBoolean ViewModelShowTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowPhoneView(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowPhoneView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCloudDeviceList(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.common.model.CloudDeviceVo>> ViewModelCloudDeviceList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * hasNewerSpecialPrice bit 0x400 belongs to both icon masks, since it enters the renew
     * condition negated and the special-price condition as is.
     */
    private boolean onChangeViewModelHasNewerSpecialPrice(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasNewerSpecialPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutExperience(com.zx.box.vm.databinding.VmCloudLayoutExperienceBinding LayoutExperience, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 drives mask 0x31000: clAdd's background plus ivClAddTop, mboundView7 and
     * mboundView9.
     */
    private boolean onChangeViewModelLastExperienceImgPath(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLastExperienceImgPath, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 drives mask 0x32000, which re-sends the load state to the refresh layout.
     */
    private boolean onChangeViewModelLoadState(androidx.lifecycle.MutableLiveData<com.zx.box.common.model.LoadState> ViewModelLoadState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 drives mask 0x34000, which re-sends the page tool to the refresh layout.
     */
    private boolean onChangeViewModelPageTool(androidx.lifecycle.MutableLiveData<com.zx.box.common.model.PageTool> ViewModelPageTool, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 drives mask 0x38000, the visibility of ivBuyOneMore.
     */
    private boolean onChangeViewModelIsShowBuyMoreOne(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowBuyMoreOne, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears mDirtyFlags under the lock, so a change arriving while views are
        // updated sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals; each derived value below starts false or null and
        // keeps that default when its bits are clear, in which case it is not applied to any view.
        ObservableBoolean isShowRenewTips = mIsShowRenewTips;
        CloudVMViewModel viewModel = mViewModel;
        boolean isShowRenewTipsGet = false;
        boolean viewModelIsShowDeviceList = false;
        boolean notShowDeviceList = false;
        boolean viewModelIsCanExperience = false;
        boolean notCanExperience = false;
        boolean viewModelIsShowBuy = false;
        boolean notShowBuy = false;
        boolean viewModelIsShowPhoneView = false;
        boolean lastExperienceImgPathIsEmpty = false;
        boolean lastExperienceImgPathNotEmpty = false;
        Drawable clAddBackground = null;
        LoadState viewModelLoadStateValue = null;
        PageTool viewModelPageToolValue = null;
        boolean viewModelIsShowBuyMoreOne = false;
        boolean viewModelShowTipsGet = false;
        boolean viewModelHasNewerSpecialPrice = false;
        boolean renewTipsWithoutSpecialPrice = false;
        boolean showFootAndNotice = false;
        boolean positionInRange = false;

        // The renew-tips flag is read when it or any other input of the renew icon changed; branch
        // bit 0x800000 (true) or 0x400000 (false) records the result for later steps.
        if ((dirtyFlags & 0x30624L) != 0) {
            if (isShowRenewTips != null) {
                // read isShowRenewTips.get()
                isShowRenewTipsGet = isShowRenewTips.get();
            }
            if (isShowRenewTipsGet) {
                dirtyFlags |= 0x800000L;
            } else {
                dirtyFlags |= 0x400000L;
            }
        }
        // 0x3f7b3 covers every view-model-backed bit plus bits 16 and 17, leaving out
        // isShowRenewTips and the three nested-binding bits.
        if ((dirtyFlags & 0x3f7b3L) != 0) {
            // isShowDeviceList feeds three outputs, so it is read when any of their inputs
            // changed: 0x30621 for the special-price icon, 0x30081 for the foot and notice,
            // 0x30001 for clAdd and nsh.
            if ((dirtyFlags & 0x306a1L) != 0) {
                LiveData<Boolean> isShowDeviceList = null;
                if (viewModel != null) {
                    // read viewModel.isShowDeviceList
                    isShowDeviceList = viewModel.isShowDeviceList();
                }
                // Registering on each read keeps the observer on whatever LiveData the current
                // view model returns; with a null view model null is registered and safeUnbox
                // turns the missing value into false.
                updateLiveDataRegistration(0, isShowDeviceList);
                viewModelIsShowDeviceList = ViewDataBinding.safeUnbox(isShowDeviceList != null ? isShowDeviceList.getValue() : null);
                if ((dirtyFlags & 0x30621L) != 0) {
                    // Branch bits record whether the list is shown: 0x2000000 later allows reading
                    // hasNewerSpecialPrice for the special-price icon, 0x20000000 allows reading
                    // showTips.
                    dirtyFlags |= viewModelIsShowDeviceList ? 0x2000000L : 0x1000000L;
                }
                if ((dirtyFlags & 0x30081L) != 0) {
                    dirtyFlags |= viewModelIsShowDeviceList ? 0x20000000L : 0x10000000L;
                }
                if ((dirtyFlags & 0x30001L) != 0) {
                    notShowDeviceList = !viewModelIsShowDeviceList;
                }
            }
            if ((dirtyFlags & 0x30002L) != 0) {
                LiveData<Boolean> isCanExperience = null;
                if (viewModel != null) {
                    // read viewModel.isCanExperience
                    isCanExperience = viewModel.isCanExperience();
                }
                updateLiveDataRegistration(1, isCanExperience);
                viewModelIsCanExperience = ViewDataBinding.safeUnbox(isCanExperience != null ? isCanExperience.getValue() : null);
                // isCanExperience picks which nested layout is visible; its negation goes to
                // layoutAdd.
                notCanExperience = !viewModelIsCanExperience;
            }
            if ((dirtyFlags & 0x30010L) != 0) {
                LiveData<Boolean> isShowBuy = null;
                if (viewModel != null) {
                    // read viewModel.isShowBuy
                    isShowBuy = viewModel.isShowBuy();
                }
                updateLiveDataRegistration(4, isShowBuy);
                viewModelIsShowBuy = ViewDataBinding.safeUnbox(isShowBuy != null ? isShowBuy.getValue() : null);
                notShowBuy = !viewModelIsShowBuy;
            }
            if ((dirtyFlags & 0x30100L) != 0) {
                LiveData<Boolean> isShowPhoneView = null;
                if (viewModel != null) {
                    // read viewModel.isShowPhoneView
                    isShowPhoneView = viewModel.isShowPhoneView();
                }
                updateLiveDataRegistration(8, isShowPhoneView);
                viewModelIsShowPhoneView = ViewDataBinding.safeUnbox(isShowPhoneView != null ? isShowPhoneView.getValue() : null);
            }
            if ((dirtyFlags & 0x31000L) != 0) {
                LiveData<String> lastExperienceImgPath = null;
                if (viewModel != null) {
                    // read viewModel.lastExperienceImgPath
                    lastExperienceImgPath = viewModel.getLastExperienceImgPath();
                }
                updateLiveDataRegistration(12, lastExperienceImgPath);
                // A null or empty path gives lastExperienceImgPathIsEmpty true, which selects
                // bg_vm_cloud_free_experience_used_1 as clAdd's background, shows ivClAddTop and
                // mboundView9 and hides mboundView7; a non-empty path does the reverse with
                // vm_cloud_free_experience_used_bg.
                lastExperienceImgPathIsEmpty = TextUtils.isEmpty(lastExperienceImgPath != null ? lastExperienceImgPath.getValue() : null);
                dirtyFlags |= lastExperienceImgPathIsEmpty ? 0x200000L : 0x100000L;
                lastExperienceImgPathNotEmpty = !lastExperienceImgPathIsEmpty;
                clAddBackground = AppCompatResources.getDrawable(clAdd.getContext(), lastExperienceImgPathIsEmpty ? R.drawable.bg_vm_cloud_free_experience_used_1 : R.drawable.vm_cloud_free_experience_used_bg);
            }
            if ((dirtyFlags & 0x32000L) != 0) {
                LiveData<LoadState> loadState = null;
                if (viewModel != null) {
                    // read viewModel.loadState
                    loadState = viewModel.getLoadState();
                }
                updateLiveDataRegistration(13, loadState);
                // loadState and pageTool are passed through without unboxing; a null LiveData
                // leaves null, which is still handed to the adapter.
                if (loadState != null) {
                    viewModelLoadStateValue = loadState.getValue();
                }
            }
            if ((dirtyFlags & 0x34000L) != 0) {
                LiveData<PageTool> pageTool = null;
                if (viewModel != null) {
                    // read viewModel.pageTool
                    pageTool = viewModel.getPageTool();
                }
                updateLiveDataRegistration(14, pageTool);
                if (pageTool != null) {
                    viewModelPageToolValue = pageTool.getValue();
                }
            }
            if ((dirtyFlags & 0x38000L) != 0) {
                LiveData<Boolean> isShowBuyMoreOne = null;
                if (viewModel != null) {
                    // read viewModel.isShowBuyMoreOne
                    isShowBuyMoreOne = viewModel.isShowBuyMoreOne();
                }
                updateLiveDataRegistration(15, isShowBuyMoreOne);
                viewModelIsShowBuyMoreOne = ViewDataBinding.safeUnbox(isShowBuyMoreOne != null ? isShowBuyMoreOne.getValue() : null);
            }
        }
        // Second-level reads run only when a branch bit says their result matters: 0x20000000
        // (list shown) for showTips, 0x2000000 or 0x800000 (list shown or renew tips on) for
        // hasNewerSpecialPrice.
        if ((dirtyFlags & 0x22800000L) != 0) {
            if ((dirtyFlags & 0x20000000L) != 0) {
                ObservableBoolean showTips = null;
                if (viewModel != null) {
                    // read viewModel.showTips
                    showTips = viewModel.getShowTips();
                }
                // When the list is hidden this block is skipped, showTips stays false, and
                // showFootAndNotice is false anyway.
                updateRegistration(7, showTips);
                if (showTips != null) {
                    viewModelShowTipsGet = showTips.get();
                }
            }
            if ((dirtyFlags & 0x2800000L) != 0) {
                LiveData<Boolean> hasNewerSpecialPrice = null;
                if (viewModel != null) {
                    // read viewModel.hasNewerSpecialPrice
                    hasNewerSpecialPrice = viewModel.getHasNewerSpecialPrice();
                }
                updateLiveDataRegistration(10, hasNewerSpecialPrice);
                viewModelHasNewerSpecialPrice = ViewDataBinding.safeUnbox(hasNewerSpecialPrice != null ? hasNewerSpecialPrice.getValue() : null);
                // The negation is taken only on the renew-tips-true branch; otherwise
                // renewTipsWithoutSpecialPrice keeps false.
                if ((dirtyFlags & 0x800000L) != 0) {
                    renewTipsWithoutSpecialPrice = !viewModelHasNewerSpecialPrice;
                }
            }
        }
        // isShowRenewTips && !viewModel.hasNewerSpecialPrice
        if ((dirtyFlags & 0x30624L) != 0) {
            // Completes isShowRenewTips && !hasNewerSpecialPrice: tips on with no special price
            // gives true and sets 0x80000, which unlocks the position check; tips off forces false
            // and sets 0x40000.
            if (!isShowRenewTipsGet) {
                renewTipsWithoutSpecialPrice = false;
            }
            dirtyFlags |= renewTipsWithoutSpecialPrice ? 0x80000L : 0x40000L;
        } else {
            renewTipsWithoutSpecialPrice = false;
        }
        // viewModel.isShowDeviceList && viewModel.hasNewerSpecialPrice
        if ((dirtyFlags & 0x30621L) != 0) {
            // Completes isShowDeviceList && hasNewerSpecialPrice the same way, true setting
            // 0x8000000. Outside this mask the value is forced false, so a value read only for the
            // renew path does not count here; for example list hidden with a special price gives
            // false.
            if (!viewModelIsShowDeviceList) {
                viewModelHasNewerSpecialPrice = false;
            }
            dirtyFlags |= viewModelHasNewerSpecialPrice ? 0x8000000L : 0x4000000L;
        } else {
            viewModelHasNewerSpecialPrice = false;
        }
        // Foot and notice show only when the list is shown and showTips is true; list shown with
        // showTips false hides both.
        long footFlags = dirtyFlags & 0x30081L;
        if (footFlags != 0) {
            showFootAndNotice = viewModelIsShowDeviceList && viewModelShowTipsGet;
        }
        // The device list and current position are read only after one icon passed its other
        // conditions (branch bit 0x8000000 or 0x80000). positionInRange is position < list size, a
        // null position counting as 0 and a null list as size 0: position 2 with 3 devices gives
        // true, position 3 gives false, position 0 with a null list gives false.
        if ((dirtyFlags & 0x8080000L) != 0) {
            LiveData<Integer> currentPosition = null;
            LiveData<List<CloudDeviceVo>> cloudDeviceList = null;
            if (viewModel != null) {
                // read viewModel.currentPosition
                currentPosition = viewModel.getCurrentPosition();
                // read viewModel.cloudDeviceList
                cloudDeviceList = viewModel.getCloudDeviceList();
            }
            updateLiveDataRegistration(5, currentPosition);
            updateLiveDataRegistration(9, cloudDeviceList);
            Integer position = currentPosition != null ? currentPosition.getValue() : null;
            List<CloudDeviceVo> deviceList = cloudDeviceList != null ? cloudDeviceList.getValue() : null;
            positionInRange = ViewDataBinding.safeUnbox(position) < (deviceList != null ? deviceList.size() : 0);
        }
        long renewIconFlags = dirtyFlags & 0x30624L;
        // Evaluates as (renewIconFlags != 0 && renewTipsWithoutSpecialPrice) ? positionInRange :
        // false, so the renew icon needs tips on, no special price and an in-range position.
        boolean showRenewIcon = renewIconFlags != 0 && renewTipsWithoutSpecialPrice ? positionInRange : false;
        long specialPriceIconFlags = dirtyFlags & 0x30621L;
        // The special-price icon needs its mask hit, the list shown with a newer special price,
        // and an in-range position.
        boolean showSpecialPriceIcon = specialPriceIconFlags != 0 && viewModelHasNewerSpecialPrice && positionInRange;

        if ((dirtyFlags & 0x31000L) != 0) {
            ViewBindingAdapter.setBackground(this.clAdd, clAddBackground);
            CommonBindingAdapter.isShow(this.ivClAddTop, lastExperienceImgPathIsEmpty);
            CommonBindingAdapter.isShow(this.mboundView7, lastExperienceImgPathNotEmpty);
            CommonBindingAdapter.isShow(this.mboundView9, lastExperienceImgPathIsEmpty);
        }
        // clAdd and nsh get opposite values: clAdd shows when the device list is hidden, nsh when
        // it is shown.
        if ((dirtyFlags & 0x30001L) != 0) {
            CommonBindingAdapter.isShow(this.clAdd, notShowDeviceList);
            CommonBindingAdapter.isShow(this.nsh, viewModelIsShowDeviceList);
        }
        // isShowBuy true shows the group bar and grid and hides mboundView5 and vpDevice; false
        // does the reverse.
        if ((dirtyFlags & 0x30010L) != 0) {
            CommonBindingAdapter.isShow(this.flGroupBar, viewModelIsShowBuy);
            CommonBindingAdapter.isShow(this.gridRecyclerView, viewModelIsShowBuy);
            CommonBindingAdapter.isShow(this.mboundView5, notShowBuy);
            CommonBindingAdapter.isShow(this.vpDevice, notShowBuy);
        }
        if (footFlags != 0) {
            CommonBindingAdapter.isShow(this.gridLayoutFoot.getRoot(), showFootAndNotice);
            CommonBindingAdapter.isShow(this.viewDynamicNotice, showFootAndNotice);
        }
        // Bit 17 comes only from invalidateAll, so ivAd is forced visible and the inverse
        // load-state listener attached once per full invalidation, not on every pass.
        if ((dirtyFlags & 0x20000L) != 0) {
            CommonBindingAdapter.isShow(this.ivAd, true);
            SmartRefreshBindingAdapter.setLoadStateAttrChanged(this.mboundView2, mboundView2loadStateAttrChanged);
        }
        if ((dirtyFlags & 0x38000L) != 0) {
            CommonBindingAdapter.isShow(this.ivBuyOneMore, viewModelIsShowBuyMoreOne);
        }
        if ((dirtyFlags & 0x30000L) != 0) {
            // On a new view model or full invalidation the nested layouts receive the same view
            // model, which their bindings apply when executeBindingsOn runs below.
            this.layoutAdd.setViewModel(viewModel);
            this.layoutExperience.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            // The two nested roots get opposite values chosen by isCanExperience.
            CommonBindingAdapter.isVisible(this.layoutAdd.getRoot(), notCanExperience);
            CommonBindingAdapter.isVisible(this.layoutExperience.getRoot(), viewModelIsCanExperience);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            CommonBindingAdapter.isShow(this.mboundView0, viewModelIsShowPhoneView);
        }
        // Icons are touched only when their masks matched; otherwise they keep their last
        // visibility.
        if (renewIconFlags != 0) {
            CommonBindingAdapter.isShow(this.mboundView12, showRenewIcon);
        }
        if (specialPriceIconFlags != 0) {
            CommonBindingAdapter.isShow(this.mboundView13, showSpecialPriceIcon);
        }
        if ((dirtyFlags & 0x32000L) != 0) {
            // Sending loadState back into the refresh layout closes the loop with the inverse
            // listener attached above.
            SmartRefreshBindingAdapter.setLoadState(this.mboundView2, viewModelLoadStateValue);
        }
        if ((dirtyFlags & 0x34000L) != 0) {
            SmartRefreshBindingAdapter.setPageTool(this.mboundView2, viewModelPageToolValue);
        }
        // Nested bindings run last, after this pass has handed them the current view model and set
        // their root visibility.
        executeBindingsOn(gridLayoutFoot);
        executeBindingsOn(layoutExperience);
        executeBindingsOn(layoutAdd);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowDeviceList
        flag 1 (0x2L): viewModel.isCanExperience
        flag 2 (0x4L): isShowRenewTips
        flag 3 (0x8L): gridLayoutFoot
        flag 4 (0x10L): viewModel.isShowBuy
        flag 5 (0x20L): viewModel.currentPosition
        flag 6 (0x40L): layoutAdd
        flag 7 (0x80L): viewModel.showTips
        flag 8 (0x100L): viewModel.isShowPhoneView
        flag 9 (0x200L): viewModel.cloudDeviceList
        flag 10 (0x400L): viewModel.hasNewerSpecialPrice
        flag 11 (0x800L): layoutExperience
        flag 12 (0x1000L): viewModel.lastExperienceImgPath
        flag 13 (0x2000L): viewModel.loadState
        flag 14 (0x4000L): viewModel.pageTool
        flag 15 (0x8000L): viewModel.isShowBuyMoreOne
        flag 16 (0x10000L): viewModel
        flag 17 (0x20000L): null
    flag mapping end*/
}
