/*
 * Binds a fragment layout to two view models: a CloudVMViewModel (held as viewModel) drives the
 * cloud tool buttons, the layout toggle icon and the offline notice, and a VMViewModel (held as
 * vmViewModel) drives the tab tip image and the warning icon. Setting either view model, or a
 * change in any of seven observed LiveData values, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the object lock, re-reads only
 * the affected values and pushes them into the views. Visibility results that depend on chains of
 * conditions read the later LiveData in a chain only when the earlier conditions make them matter,
 * and each choice is marked with extra local bits above 0x200.
 */
package com.zx.box.vm.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.common.util.binding.ImageBindingAdapter;
import com.zx.box.vm.BR;
import com.zx.box.vm.R;
import com.zx.box.vm.cloud.vm.CloudVMViewModel;
import com.zx.box.vm.viewmodel.VMViewModel;

/**
 * Implements the Listener of the OnClickListener callback class so that a click on the offline
 * notice (callback id 1) arrives in _internalCallbackOnClick.
 */
public class VmFragmentBindingImpl extends VmFragmentBinding implements com.zx.box.vm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views with these ids carry no bound expression, so they are found by id and stored at
        // indices 7 to 12 of the array that mapBindings fills; indices 0 to 6 are the views that
        // take bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 7);
        sViewsWithIds.put(R.id.iv_bg1, 8);
        sViewsWithIds.put(R.id.statusView, 9);
        sViewsWithIds.put(R.id.tab_layout_container, 10);
        sViewsWithIds.put(R.id.tab_layout, 11);
       sViewsWithIds.put(R.id.viewPager2, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView ivTabTips;
    @NonNull
    private final com.zx.box.common.widget.shape.ShapeTextView shapeTextView;
    // listeners
    private OnClickListenerImpl cloudFaqListener;

    /**
     * The 13 passed to mapBindings is the size of the view array, covering indices 0 to 12, the
     * highest being the one given to viewPager2 in sViewsWithIds.
     */
    public VmFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    /**
     * Receives the filled view array and casts each index to the type its field or base-class
     * parameter expects.
     */
    private VmFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 tells the base class how many observed local fields to reserve, matching the
        // localFieldId values 0 to 6 handled in onFieldChange and passed to
        // updateLiveDataRegistration.
        super(bindingComponent, root, 7
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (android.view.View) bindings[8]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (com.zx.box.common.widget.StatusView) bindings[9]
                , (com.google.android.material.tabs.TabLayout) bindings[11]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
                , (androidx.viewpager2.widget.ViewPager2) bindings[12]
        );
        // Clearing the tags removes the markers mapBindings used to locate these views, so they do
        // not stay on the views.
        this.ivCloudBuy.setTag(null);
        this.ivCloudFaq.setTag(null);
        this.ivCloudList.setTag(null);
        this.ivWarning.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivTabTips = (android.widget.ImageView) bindings[1];
        this.ivTabTips.setTag(null);
        this.shapeTextView = (com.zx.box.common.widget.shape.ShapeTextView) bindings[4];
        this.shapeTextView.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback = new com.zx.box.vm.generated.callback.OnClickListener(this, 1);
        // Starts with only the 0x200 bit, which every mask in executeBindings includes, so the
        // first pass computes and applies every value, including the offline notice click callback
        // that is set under 0x200 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing them, because 0x200 alone already satisfies every
        // check and finer bits would add nothing.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set, including bits from a LiveData change
     * that has not been bound yet.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for the two variable ids this layout declares; any other id is ignored and
     * reported as false so the caller can tell it was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vmViewModel == variableId) {
            setVmViewModel((com.zx.box.vm.viewmodel.VMViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zx.box.vm.cloud.vm.CloudVMViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 matches masks 0x2c0, 0x280 and 0x3ac in executeBindings, so the tab tip visibility
     * and image and the warning chain are recomputed from the new model, and its LiveData are
     * re-registered wherever the chain reaches them.
     */
    @Override
    public void setVmViewModel(@Nullable com.zx.box.vm.viewmodel.VMViewModel VmViewModel) {
        this.mVmViewModel = VmViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.vmViewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x100 sits in every mask that reads from this model (0x311, 0x300, 0x302, 0x3ac and the
     * enclosing 0x3bf), so all its LiveData are re-read and the FAQ click listener is retargeted.
     */
    @Override
    public void setViewModel(@Nullable com.zx.box.vm.cloud.vm.CloudVMViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


    /**
     * Dispatches a LiveData change by the localFieldId it was registered under in executeBindings;
     * a true return tells the base class a rebind is needed, and unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onShowLayoutToggleChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onLayoutIconChanged((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onActivationChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onShowToolBtnChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onShowOfflineNotifyChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onShowToSetMaxProcessChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onShowTabTipsChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the seven handlers sets the single bit for its field id (0x1 for id 0 up to 0x40 for
     * id 6), and only for BR._all, the id a whole-value LiveData change arrives with; any other
     * fieldId leaves the flags untouched and returns false.
     */
    private boolean onShowLayoutToggleChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowLayoutToggle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLayoutIconChanged(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelLayoutIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onActivationChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewModelIsActivation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowToolBtnChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowToolBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowOfflineNotifyChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowOfflineNotify, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowToSetMaxProcessChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewModelIsShowToSetMaxProcess, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowTabTipsChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmViewModelIsShowTabTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the shared flags under the lock, so a change that lands while the
        // views are being updated sets fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VMViewModel vmViewModel = mVmViewModel;
        CloudVMViewModel viewModel = mViewModel;
        LiveData<Boolean> vmViewModelIsShowTabTips = null;
        boolean vmViewModelIsShowTabTipsValue = false;
        Drawable vmViewModelGetTabTipsDrawable = null;
        LiveData<Boolean> ViewModelIsShowLayoutToggle = null;
        boolean ViewModelIsShowLayoutToggleGetValue = false;
        OnClickListenerImpl cloudFaqClickListener = null;
        LiveData<Drawable> ViewModelLayoutIcon = null;
        Drawable ViewModelLayoutIconGetValue = null;
        LiveData<Boolean> ViewModelIsShowToolBtn = null;
        boolean ViewModelIsShowToolbtnGetValue = false;
        boolean ViewModelIsShowToolBtnGetValueFalse = false;
        LiveData<Boolean> ViewModelIsShowOfflineNotify = null;
        boolean ViewModelIsShowOfflineNotifyGetValue = false;
        LiveData<Boolean> vmViewModelIsShowToSetMaxProcess = null;
        boolean vmViewModelIsShowToSetMaxProcessGetValueFalse = false;
        boolean toolBtnHiddenAndNoMaxProcessTip = false;
        boolean showOfflineNotify = false;
        LiveData<Boolean> vmViewModelIsActivation = null;
        boolean vmViewModelIsActivationGetValueFalse = false;
        boolean noActivationTip = false;
        boolean vmViewModelIsAndroid12 = false;
        boolean showWarning = false;

        // 0x2c0 means full invalidation, a new VMViewModel, or a tab tip LiveData change. When
        // only that LiveData changed (0x40), the inner 0x280 check fails, so the guide icon is
        // neither fetched again nor re-applied.
        if ((dirtyFlags & 0x2c0L) != 0) {

                if ((dirtyFlags & 0x280L) != 0 && vmViewModel != null) {
                    // read vmViewModel.getGuideIcon()
                    vmViewModelGetTabTipsDrawable = vmViewModel.getGuideIcon();
                }

                if (vmViewModel != null) {
                    // read vmViewModel.isShowTabTips
                    vmViewModelIsShowTabTips = vmViewModel.getTabGuideVisible();
                }
                // With no VMViewModel the registration is made with null, which drops any observer
                // left on the previous model's LiveData, and safeUnbox then turns the missing
                // value into false, hiding the tab tip.
                updateLiveDataRegistration(6, vmViewModelIsShowTabTips);

            // read vmViewModel.isShowTabTips.getValue()
            vmViewModelIsShowTabTipsValue = ViewDataBinding.safeUnbox(vmViewModelIsShowTabTips != null ? vmViewModelIsShowTabTips.getValue() : null);
        }
        // 0x3bf is every bit from 0x1 to 0x200 except 0x40, so a tab tip change alone skips all
        // CloudVMViewModel work.
        if ((dirtyFlags & 0x3bfL) != 0) {


            // 0x311 covers a new CloudVMViewModel, full invalidation, the layout toggle change
            // (0x1) and the offline notice change (0x10); the toggle is re-read for 0x10 too,
            // because the offline notice is only visible when the toggle is true.
            if ((dirtyFlags & 0x311L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.isShowLayoutToggle
                        ViewModelIsShowLayoutToggle = viewModel.isShowLayoutToggle();
                    }
                    updateLiveDataRegistration(0, ViewModelIsShowLayoutToggle);

                // read ViewModel.isShowLayoutToggle.getValue()
                ViewModelIsShowLayoutToggleGetValue = ViewDataBinding.safeUnbox(ViewModelIsShowLayoutToggle != null ? ViewModelIsShowLayoutToggle.getValue() : null);

                // Records the toggle outcome in local bits, 0x20000 when true and 0x10000 when
                // false; only 0x20000 leads to reading the offline notice LiveData, matching the
                // ternary that ignores that value when the toggle is false.
                if((dirtyFlags & 0x311L) != 0) {
                    if(ViewModelIsShowLayoutToggleGetValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            // 0x300 is full invalidation or a new CloudVMViewModel; the FAQ listener depends only
            // on which model is set, not on any LiveData.
            if ((dirtyFlags & 0x300L) != 0) {


                    if (viewModel != null) {
                        // One OnClickListenerImpl is kept and retargeted at the current model
                        // instead of allocating one per pass; with no model, cloudFaqClickListener
                        // stays null and the FAQ icon's click listener is cleared.
                        cloudFaqClickListener = (((cloudFaqListener == null) ? (cloudFaqListener = new OnClickListenerImpl()) : cloudFaqListener).setValue(viewModel));
                    }
            }
            // 0x302 adds the layout icon bit (0x2) to the model bits, so a new icon value
            // re-applies only the ivCloudList image.
            if ((dirtyFlags & 0x302L) != 0) {



                    if (viewModel != null) {
                        // read ViewModel.getLayoutIcon()
                        ViewModelLayoutIcon = viewModel.getLayoutIcon();
                    }
                    updateLiveDataRegistration(1, ViewModelLayoutIcon);


                    if (ViewModelLayoutIcon != null) {
                        // read ViewModel.getLayoutIcon().getValue()
                        ViewModelLayoutIconGetValue = ViewModelLayoutIcon.getValue();
                    }
            }
            // 0x3ac gathers every input of the warning chain: both models, full invalidation, and
            // the activation (0x4), tool button (0x8) and max-process (0x20) LiveData.
            if ((dirtyFlags & 0x3acL) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.isShowToolBtn
                        ViewModelIsShowToolBtn = viewModel.isShowToolBtn();
                    }
                    updateLiveDataRegistration(3, ViewModelIsShowToolBtn);

                // read ViewModel.isShowToolBtn.getValue()
                ViewModelIsShowToolbtnGetValue = ViewDataBinding.safeUnbox(ViewModelIsShowToolBtn != null ? ViewModelIsShowToolBtn.getValue() : null);

                // read !ViewModel.isShowToolBtn.getValue()
                ViewModelIsShowToolBtnGetValueFalse = !ViewModelIsShowToolbtnGetValue;
                // 0x8000 means the tool button is hidden and the chain goes on to the max-process
                // LiveData; 0x4000 means it is shown, the chain stops, and that LiveData is
                // neither read nor registered, so its negated value keeps the default false.
                if((dirtyFlags & 0x3acL) != 0) {
                    if(ViewModelIsShowToolBtnGetValueFalse) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
        }
        // Reached only when the toggle was re-read in this pass and is true; otherwise
        // ViewModelIsShowOfflineNotifyGetValue stays false.
        if ((dirtyFlags & 0x20000L) != 0) {


                if (viewModel != null) {
                    // read ViewModel.isShowOfflineNotify
                    ViewModelIsShowOfflineNotify = viewModel.isShowOfflineNotify();
                }
                updateLiveDataRegistration(4, ViewModelIsShowOfflineNotify);

            // read ViewModel.isShowOfflineNotify.getValue()
            ViewModelIsShowOfflineNotifyGetValue = ViewDataBinding.safeUnbox(ViewModelIsShowOfflineNotify != null ? ViewModelIsShowOfflineNotify.getValue() : null);
        }
        // Reached only with the tool button hidden; a null LiveData or null value unboxes to
        // false, so its negation counts as no max-process tip and lets the chain continue.
        if ((dirtyFlags & 0x8000L) != 0) {



                if (vmViewModel != null) {
                    // read vmViewModel.isShowToSetMaxProcess
                    vmViewModelIsShowToSetMaxProcess = vmViewModel.isShowToSetMaxProcess();
                }
                updateLiveDataRegistration(5, vmViewModelIsShowToSetMaxProcess);

            // read !vmViewModel.isShowToSetMaxProcess.getValue()
            vmViewModelIsShowToSetMaxProcessGetValueFalse = !ViewDataBinding.safeUnbox(vmViewModelIsShowToSetMaxProcess != null ? vmViewModelIsShowToSetMaxProcess.getValue() : null);
        }
        // True only when the tool button is hidden and the max-process tip is off; the outcome is
        // recorded as 0x800 (true) or 0x400 (false).
        if ((dirtyFlags & 0x3acL) != 0) {

            // read !ViewModel.isShowToolBtn.getValue() && !vmViewModel.isShowToSetMaxProcess.getValue()
            toolBtnHiddenAndNoMaxProcessTip = (ViewModelIsShowToolBtnGetValueFalse) && (vmViewModelIsShowToSetMaxProcessGetValueFalse);
            if((dirtyFlags & 0x3acL) != 0) {
                if(toolBtnHiddenAndNoMaxProcessTip) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // Example: toggle true and offline notice true give showOfflineNotify true; toggle false
        // gives false whatever the offline notice LiveData holds, since that value was never read.
        if ((dirtyFlags & 0x311L) != 0) {

            // read ViewModel.isShowLayoutToggle.getValue() ? ViewModel.isShowOfflineNotify.getValue() : false
            showOfflineNotify = ((ViewModelIsShowLayoutToggleGetValue) ? (ViewModelIsShowOfflineNotifyGetValue) : (false));
        }
        // Activation is consulted only after the first two conditions hold, so while the tool
        // button is shown the activation LiveData is not observed.
        if ((dirtyFlags & 0x800L) != 0) {



                if (vmViewModel != null) {
                    // read vmViewModel.isActivation
                    vmViewModelIsActivation = vmViewModel.isActivation();
                }
                updateLiveDataRegistration(2, vmViewModelIsActivation);

            // read !vmViewModel.isActivation.getValue()
            vmViewModelIsActivationGetValueFalse = !ViewDataBinding.safeUnbox(vmViewModelIsActivation != null ? vmViewModelIsActivation.getValue() : null);
        }
        // Adds not activated to the chain; 0x2000 then allows the Android version check and 0x1000
        // skips it.
        if ((dirtyFlags & 0x3acL) != 0) {

            // read !ViewModel.isShowToolBtn.getValue() && !vmViewModel.isShowToSetMaxProcess.getValue() && !vmViewModel.isActivation.getValue()
            noActivationTip = (toolBtnHiddenAndNoMaxProcessTip) && (vmViewModelIsActivationGetValueFalse);
            if((dirtyFlags & 0x3acL) != 0) {
                if(noActivationTip) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // isAndroid12OrLater is a plain method call with no LiveData behind it, so nothing
        // observes it; its result is refreshed only when some 0x3ac bit is set.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (vmViewModel != null) {
                    // read vmViewModel.isAndroid12OrLater()
                    vmViewModelIsAndroid12 = vmViewModel.isAndroid12OrLater();
                }
        }
        // Trace: tool button hidden, max-process false, activation false and isAndroid12OrLater
        // true give showWarning true; with the tool button shown, 0x4000 stops the chain and
        // showWarning is false without reading the other three.
        if ((dirtyFlags & 0x3acL) != 0) {

            // the warning only shows on Android 12 when no other tip is shown
            showWarning = (noActivationTip) ? (vmViewModelIsAndroid12) : (false);
        }

        // The buy and FAQ icons both follow the raw tool button value; 0x308 refreshes them on a
        // model change, full invalidation or a tool button LiveData change.
        if ((dirtyFlags & 0x308L) != 0) {

            CommonBindingAdapter.isShow(this.ivCloudBuy, ViewModelIsShowToolbtnGetValue);
            CommonBindingAdapter.isShow(this.ivCloudFaq, ViewModelIsShowToolbtnGetValue);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            this.ivCloudFaq.setOnClickListener(cloudFaqClickListener);
        }
        // The layout toggle icon uses the toggle value directly; 0x301 leaves out 0x10, so an
        // offline notice change does not touch this view.
        if ((0x301L & dirtyFlags) != 0) {

            CommonBindingAdapter.isShow(this.ivCloudList, ViewModelIsShowLayoutToggleGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            ImageBindingAdapter.setImageUrl(this.ivCloudList, ViewModelLayoutIconGetValue, null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x3acL) != 0) {

            CommonBindingAdapter.isShow(this.ivWarning, showWarning);
        }
        if ((0x2c0L & dirtyFlags) != 0) {

            CommonBindingAdapter.isShow(this.ivTabTips, vmViewModelIsShowTabTipsValue);
        }
        if ((0x280L & dirtyFlags) != 0) {

            ImageBindingAdapter.setImageUrl(this.ivTabTips, vmViewModelGetTabTipsDrawable, null, null, null, null, null, null, null, null, null, null);
        }
        // The offline notice is shown only when both the toggle and its own flag are true, as
        // folded into showOfflineNotify.
        if ((dirtyFlags & 0x311L) != 0) {

            CommonBindingAdapter.isShow(this.shapeTextView, showOfflineNotify);
        }
        // The notice's click callback looks up the current CloudVMViewModel at click time, so it
        // is attached only under 0x200 and needs no resetting when the model changes.
        if ((dirtyFlags & 0x200L) != 0) {

            this.shapeTextView.setOnClickListener(mCallback);
        }
    }
    // callback impls
    private final com.zx.box.vm.generated.callback.OnClickListener mCallback;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Receives clicks from mCallback; sourceId is not checked because the only callback created
     * here uses id 1. A click while no model is set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.zx.box.vm.cloud.vm.CloudVMViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.jump2WXNotify();
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to; executeBindings attaches this listener only
         * after setValue was given a non-null model.
         */
        private com.zx.box.vm.cloud.vm.CloudVMViewModel value;

        /**
         * Returns this for a non-null model and null otherwise, so passing null leads to no
         * listener being installed; the stored value is replaced in both cases.
         */
        public OnClickListenerImpl setValue(com.zx.box.vm.cloud.vm.CloudVMViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to clickCloudFaq on the model from the
            // most recent setValue call.
            this.value.clickCloudFaq(arg0); 
        }
    }
}
