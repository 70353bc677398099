/*
 * Binds a fragment layout to three optional view models (CloudVMViewModel, CpCommonConfigViewModel
 * and SignInViewModel) and sets view visibility, icons and click handlers from their LiveData
 * values. Setters and LiveData change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits, re-reads only the values whose bits are
 * set, and pushes them into the views. LiveData sources are tracked in six numbered slots, which
 * onFieldChange maps back to bits 0 to 5. Clicks reach the models either through
 * _internalCallbackOnClick or through the reusable OnClickListenerImpl.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.vm.BR;
import com.zx.box.vm.R;

/**
 * Implements the callback Listener so that mCallback5, built with this binding and source id 1,
 * can hand clicks on mboundView3 back to _internalCallbackOnClick.
 */
public class CpFragmentBindingImpl extends CpFragmentBinding implements com.zx.box.vm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 11 to 17 of the bindings array, so mapBindings can place these
        // views, which have no expressions, where the super constructor call below picks them up.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg1, 11);
        sViewsWithIds.put(R.id.statusView, 12);
        sViewsWithIds.put(R.id.tab_layout_container, 13);
        sViewsWithIds.put(R.id.tab_layout, 14);
        sViewsWithIds.put(R.id.iv_free_ad, 15);
        sViewsWithIds.put(R.id.tv_free_ad, 16);
        sViewsWithIds.put(R.id.viewPager2, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.zx.box.common.widget.shape.ShapeTextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    private OnClickListenerImpl mViewModelClickCloudFaqAndroidViewViewOnClickListener;

    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Each onChange method handles one observed LiveData. Only a whole-object change (BR._all)
     * marks its bit and returns true, which tells the caller a rebind is needed; any other field
     * id is ignored and returns false. Here bit 0x1 makes executeBindings re-read
     * isShowLayoutToggle and the combined mboundView3 visibility derived from it.
     */
    private boolean onChangeViewModelIsShowLayoutToggle(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowLayoutToggle, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 falls only under mask 0x302, so it re-reads isHadCheck and reloads both sign-in
     * drawables.
     */
    private boolean onChangeSignViewModelIsHadCheck(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SignViewModelIsHadCheck, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 falls under mask 0x284 and refreshes the visibility of ivGroupEnter and mboundView6.
     */
    private boolean onChangeViewModelGroupBuySwitch(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelGroupBuySwitch, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 falls under mask 0x288 and reloads the ivCloudList image.
     */
    private boolean onChangeViewModelLayoutIcon(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelLayoutIcon, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 falls under mask 0x2d1, so a change to the offline-notify value also recomputes the
     * combined visibility of mboundView3.
     */
    private boolean onChangeCpCommonConfigViewModelIsShowOfflineNotify(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CpCommonConfigViewModelIsShowOfflineNotify, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x20 falls under mask 0x2a0 and refreshes the visibility of ivCloudBuy, ivCloudFaq and
     * mboundView10.
     */
    private boolean onChangeViewModelIsShowToolBtn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowToolBtn, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    public CpFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, covering indexes 0 to 17 used by the constructor
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private CpFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of LiveData observer slots, matching local field ids 0 to 5 in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (android.view.View) bindings[11]
            , (com.zx.box.common.widget.shape.ShapeLinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (com.zx.box.common.widget.StatusView) bindings[12]
            , (com.google.android.material.tabs.TabLayout) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (androidx.viewpager2.widget.ViewPager2) bindings[17]
            );
        this.ivCloudBuy.setTag(null);
        this.ivCloudFaq.setTag(null);
        this.ivCloudList.setTag(null);
        this.ivCloudSignIn.setTag(null);
        this.ivCloudSignInTop.setTag(null);
        this.ivGroupEnter.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.zx.box.common.widget.shape.ShapeTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.zx.box.vm.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback5 is assigned, because the first binding pass attaches it to
        // mboundView3.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Bit 0x200 alone is enough because every check in
                // executeBindings includes it, so all values are re-read and all views reset. The
                // sign-in icons are hidden and mboundView3's click listener is set only under this
                // bit.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a LiveData change that has not been applied
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of each updateLiveDataRegistration call in
        // executeBindings; for example, slot 3 is viewModel.getLayoutIcon(). Unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowLayoutToggle((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSignViewModelIsHadCheck((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelGroupBuySwitch((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelLayoutIcon((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onChangeCpCommonConfigViewModelIsShowOfflineNotify((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsShowToolBtn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setCpCommonConfigViewModel(@Nullable com.zx.box.vm.cloud.vm.CpCommonConfigViewModel CpCommonConfigViewModel) {
        // Each setter stores its model, ORs in its own bit (0x40, 0x80 or 0x100) and requests a
        // rebind. A null model is allowed and makes the dependent reads fall back to null or
        // false. Bit 0x40 is covered only by mask 0x2d1 among the apply blocks, so a new config
        // model refreshes only the combined mboundView3 visibility.
        this.mCpCommonConfigViewModel = CpCommonConfigViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.cpCommonConfigViewModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zx.box.vm.cloud.vm.CloudVMViewModel ViewModel) {
        // Bit 0x80 appears in every mask tied to viewModel (0x2d1, 0x281, 0x284, 0x280, 0x288,
        // 0x2a0), so replacing the model re-reads all of its values and re-registers its LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setSignViewModel(@Nullable com.zx.box.vm.sign.vm.SignInViewModel SignViewModel) {
        // Bit 0x100 is covered only by mask 0x302, which reloads the sign-in check state and the
        // two sign-in icons.
        this.mSignViewModel = SignViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.signViewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown variable id so the caller can tell nothing was set. A value
        // of the wrong type fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.cpCommonConfigViewModel == variableId) {
            setCpCommonConfigViewModel((com.zx.box.vm.cloud.vm.CpCommonConfigViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zx.box.vm.cloud.vm.CloudVMViewModel) variable);
        }
        else if (BR.signViewModel == variableId) {
            setSignViewModel((com.zx.box.vm.sign.vm.SignInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock means changes that arrive while views are
        // being updated set fresh bits and are handled in the next pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the models to locals keeps the whole pass on one set of models even if a setter
        // runs meanwhile.
        com.zx.box.vm.cloud.vm.CpCommonConfigViewModel cpCommonConfigViewModel = mCpCommonConfigViewModel;
        com.zx.box.vm.cloud.vm.CloudVMViewModel viewModel = mViewModel;
        com.zx.box.vm.sign.vm.SignInViewModel signViewModel = mSignViewModel;
        OnClickListenerImpl viewModelClickCloudFaqAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelLayoutIcon = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShowLayoutToggle = null;
        android.graphics.drawable.Drawable viewModelLayoutIconGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShowToolBtn = null;
        android.graphics.drawable.Drawable signViewModelIsHadCheckIvCloudSignInDrawable = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> cpCommonConfigViewModelIsShowOfflineNotify = null;
        android.graphics.drawable.Drawable signViewModelIsHadCheckIvCloudSignInTopDrawable = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelGroupBuySwitch = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> signViewModelIsHadCheck = null;
        boolean viewModelIsShowLayoutToggleGetValue = false;
        boolean viewModelGroupBuySwitchGetValue = false;
        boolean viewModelIsShowToolBtnGetValue = false;
        boolean signViewModelIsHadCheckGetValue = false;
        boolean cpCommonConfigViewModelIsShowOfflineNotifyGetValue = false;
        boolean viewModelIsShowLayoutToggleCpCommonConfigViewModelIsShowOfflineNotify = false;

        // Mask 0x2fd is the union of every viewModel-related bit plus 0x10, 0x40 and 0x200, so
        // this block is skipped entirely when only the sign-in model or its LiveData changed.
        if ((dirtyFlags & 0x2fdL) != 0) {

            // Mask 0x2d1 covers the toggle LiveData, the offline-notify LiveData, both models
            // behind them and full invalidation, because the combined mboundView3 visibility
            // depends on all of them.
            if ((dirtyFlags & 0x2d1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isShowLayoutToggle()
                    viewModelIsShowLayoutToggle = viewModel.isShowLayoutToggle();
                }
                // Registering in slot 0, even with null, ties later changes of this LiveData to
                // case 0 of onFieldChange. safeUnbox below turns a missing LiveData or a null
                // value into false.
                updateLiveDataRegistration(0, viewModelIsShowLayoutToggle);

                // read viewModel.isShowLayoutToggle().getValue()
                viewModelIsShowLayoutToggleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowLayoutToggle != null ? viewModelIsShowLayoutToggle.getValue() : null);
                // Records the toggle result as a branch bit in the local copy: 0x800 when true,
                // 0x400 otherwise. For example, toggle true sets 0x800, so isShowOfflineNotify is
                // read below; toggle false skips that read and the combined value stays false.
                if((dirtyFlags & 0x2d1L) != 0) {
                    if(viewModelIsShowLayoutToggleGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            if ((dirtyFlags & 0x284L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getGroupBuySwitch()
                    viewModelGroupBuySwitch = viewModel.getGroupBuySwitch();
                }
                updateLiveDataRegistration(2, viewModelGroupBuySwitch);

                // read viewModel.getGroupBuySwitch().getValue()
                viewModelGroupBuySwitchGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGroupBuySwitch != null ? viewModelGroupBuySwitch.getValue() : null);
            }
            if ((dirtyFlags & 0x280L) != 0) {

                // With no viewModel the listener stays null and ivCloudFaq's click handler is
                // cleared. Otherwise the single cached OnClickListenerImpl is re-pointed at the
                // current model instead of a new one being created.
                if (viewModel != null) {
                    // read viewModel::clickCloudFaq
                    viewModelClickCloudFaqAndroidViewViewOnClickListener = (mViewModelClickCloudFaqAndroidViewViewOnClickListener == null) ? (mViewModelClickCloudFaqAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelClickCloudFaqAndroidViewViewOnClickListener;
                    viewModelClickCloudFaqAndroidViewViewOnClickListener = viewModelClickCloudFaqAndroidViewViewOnClickListener.setValue(viewModel);
                }
            }
            if ((dirtyFlags & 0x288L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getLayoutIcon()
                    viewModelLayoutIcon = viewModel.getLayoutIcon();
                }
                updateLiveDataRegistration(3, viewModelLayoutIcon);

                // The icon is not unboxed, so it stays null when the LiveData or its value is
                // missing, and null is passed on to setImageUrl.
                if (viewModelLayoutIcon != null) {
                    // read viewModel.getLayoutIcon().getValue()
                    viewModelLayoutIconGetValue = viewModelLayoutIcon.getValue();
                }
            }
            // Tool-button visibility is read under mask 0x2a0 and shared by three views in the
            // apply phase.
            if ((dirtyFlags & 0x2a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isShowToolBtn()
                    viewModelIsShowToolBtn = viewModel.isShowToolBtn();
                }
                updateLiveDataRegistration(5, viewModelIsShowToolBtn);

                // read viewModel.isShowToolBtn().getValue()
                viewModelIsShowToolBtnGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowToolBtn != null ? viewModelIsShowToolBtn.getValue() : null);
            }
        }
        // Mask 0x302 reacts to the sign-in LiveData, a new sign-in model or full invalidation.
        // Each sign-in drawable is loaded through its own view's context.
        if ((dirtyFlags & 0x302L) != 0) {

            if (signViewModel != null) {
                // read signViewModel.isHadCheck()
                signViewModelIsHadCheck = signViewModel.isHadCheck();
            }
            updateLiveDataRegistration(1, signViewModelIsHadCheck);

            // read signViewModel.isHadCheck().getValue()
            signViewModelIsHadCheckGetValue = androidx.databinding.ViewDataBinding.safeUnbox(signViewModelIsHadCheck != null ? signViewModelIsHadCheck.getValue() : null);
            if((dirtyFlags & 0x302L) != 0) {
                if(signViewModelIsHadCheckGetValue) {
                        dirtyFlags |= 0x2000L | 0x8000L;
                }
                else {
                        dirtyFlags |= 0x1000L | 0x4000L;
                }
            }

            // read signViewModel.isHadCheck().getValue() ? vm_ic_cloud_sign_in_had_sign : vm_ic_cloud_sign_in
            signViewModelIsHadCheckIvCloudSignInDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivCloudSignIn.getContext(), signViewModelIsHadCheckGetValue ? R.drawable.vm_ic_cloud_sign_in_had_sign : R.drawable.vm_ic_cloud_sign_in);
            // read signViewModel.isHadCheck().getValue() ? vm_ic_cloud_sign_in_top_had_sign : vm_ic_cloud_sign_in_top
            signViewModelIsHadCheckIvCloudSignInTopDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivCloudSignInTop.getContext(), signViewModelIsHadCheckGetValue ? R.drawable.vm_ic_cloud_sign_in_top_had_sign : R.drawable.vm_ic_cloud_sign_in_top);
        }
        // 0x800 is only set by the true branch above, so the offline-notify LiveData is read and
        // registered in slot 4 only while the layout toggle is true.
        if ((dirtyFlags & 0x800L) != 0) {

            if (cpCommonConfigViewModel != null) {
                // read cpCommonConfigViewModel.isShowOfflineNotify()
                cpCommonConfigViewModelIsShowOfflineNotify = cpCommonConfigViewModel.isShowOfflineNotify();
            }
            updateLiveDataRegistration(4, cpCommonConfigViewModelIsShowOfflineNotify);

            // read cpCommonConfigViewModel.isShowOfflineNotify().getValue()
            cpCommonConfigViewModelIsShowOfflineNotifyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(cpCommonConfigViewModelIsShowOfflineNotify != null ? cpCommonConfigViewModelIsShowOfflineNotify.getValue() : null);
        }

        // For example, toggle true with notify true gives true, toggle true with notify false
        // gives false, and toggle false gives false without notify being read.
        if ((dirtyFlags & 0x2d1L) != 0) {
            // read viewModel.isShowLayoutToggle().getValue() ? cpCommonConfigViewModel.isShowOfflineNotify().getValue() : false
            viewModelIsShowLayoutToggleCpCommonConfigViewModelIsShowOfflineNotify = viewModelIsShowLayoutToggleGetValue ? cpCommonConfigViewModelIsShowOfflineNotifyGetValue : false;
        }
        // Each apply block writes views under the same mask as the read that produced its value,
        // so a view is touched only when one of its inputs changed.
        if ((dirtyFlags & 0x2a0L) != 0) {

            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivCloudBuy, viewModelIsShowToolBtnGetValue);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivCloudFaq, viewModelIsShowToolBtnGetValue);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView10, viewModelIsShowToolBtnGetValue);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            this.ivCloudFaq.setOnClickListener(viewModelClickCloudFaqAndroidViewViewOnClickListener);
        }
        // Mask 0x281 leaves out 0x10 and 0x40, so a change in the config model alone re-reads the
        // toggle value but does not re-apply these two views.
        if ((dirtyFlags & 0x281L) != 0) {

            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivCloudList, viewModelIsShowLayoutToggleGetValue);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView2, viewModelIsShowLayoutToggleGetValue);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            // Only the drawable is supplied after the view; every other adapter parameter is
            // passed as null.
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivCloudList, viewModelLayoutIconGetValue, null, null, null, null, null, null, null, null, null, null);
        }
        // Runs only after invalidateAll. The sign-in icons are forced hidden here, while their
        // drawables are still updated below under 0x302.
        if ((dirtyFlags & 0x200L) != 0) {

            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivCloudSignIn, false);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivCloudSignInTop, false);
            this.mboundView3.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCloudSignIn, signViewModelIsHadCheckIvCloudSignInDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCloudSignInTop, signViewModelIsHadCheckIvCloudSignInTopDrawable);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivGroupEnter, viewModelGroupBuySwitchGetValue);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView6, viewModelGroupBuySwitchGetValue);
        }
        // Uses mask 0x2d1, so a change in the offline-notify value or the config model updates
        // mboundView3 even when the toggle itself did not change.
        if ((dirtyFlags & 0x2d1L) != 0) {

            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView3, viewModelIsShowLayoutToggleCpCommonConfigViewModelIsShowOfflineNotify);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.zx.box.vm.cloud.vm.CloudVMViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model is read at click time, not at bind time, so a click after setViewModel(null)
        // does nothing. sourceId is not checked because mCallback5 is the only callback in this
        // binding.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.jump2WXNotify();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowLayoutToggle()
        flag 1 (0x2L): signViewModel.isHadCheck()
        flag 2 (0x4L): viewModel.getGroupBuySwitch()
        flag 3 (0x8L): viewModel.getLayoutIcon()
        flag 4 (0x10L): cpCommonConfigViewModel.isShowOfflineNotify()
        flag 5 (0x20L): viewModel.isShowToolBtn()
        flag 6 (0x40L): cpCommonConfigViewModel
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): signViewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.isShowLayoutToggle().getValue() ? cpCommonConfigViewModel.isShowOfflineNotify().getValue() : false
        flag 11 (0x800L): viewModel.isShowLayoutToggle().getValue() ? cpCommonConfigViewModel.isShowOfflineNotify().getValue() : false
        flag 12 (0x1000L): signViewModel.isHadCheck().getValue() ? vm_ic_cloud_sign_in_had_sign : vm_ic_cloud_sign_in
        flag 13 (0x2000L): signViewModel.isHadCheck().getValue() ? vm_ic_cloud_sign_in_had_sign : vm_ic_cloud_sign_in
        flag 14 (0x4000L): signViewModel.isHadCheck().getValue() ? vm_ic_cloud_sign_in_top_had_sign : vm_ic_cloud_sign_in_top
        flag 15 (0x8000L): signViewModel.isHadCheck().getValue() ? vm_ic_cloud_sign_in_top_had_sign : vm_ic_cloud_sign_in_top
    flag mapping end*/

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * Holds the model that FAQ clicks are forwarded to; onClick relies on setValue having been
         * given a non-null model.
         */
        private com.zx.box.vm.cloud.vm.CloudVMViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            value.clickCloudFaq(arg0);
        }
        /**
         * Returning null for a null model lets the caller pass the result straight to
         * setOnClickListener and clear the handler.
         */
        public OnClickListenerImpl setValue(com.zx.box.vm.cloud.vm.CloudVMViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
