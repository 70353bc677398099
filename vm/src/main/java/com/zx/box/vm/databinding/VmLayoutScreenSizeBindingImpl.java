/*
 * Binds a screen-size menu row to two view models: it shows or hides the root LinearLayoutCompat
 * from CloudMenuViewModel.layoutScreenSizeShow, and highlights one of three TextViews from
 * CPControlViewModel2.currentResolution and playType. Setters and observer callbacks only OR bits
 * into the shared mDirtyFlags under a lock and request a rebind. executeBindings later takes and
 * clears those bits, recomputes just the values whose inputs changed, and applies them to the
 * views. Bits 0x1 and 0x2 mark observable changes, 0x4 and 0x8 mark a new controlViewModel or
 * viewModel, and 0x10 means everything.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.vm.BR;
import com.zx.box.vm.R;

public class VmLayoutScreenSizeBindingImpl extends VmLayoutScreenSizeBinding {

    /**
     * Null because the layout has no included layouts and no views that are tracked only by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    /**
     * Public entry point: mapBindings walks the inflated tree and collects the 4 tagged views into
     * an array indexed by their binding slot.
     */
    public VmLayoutScreenSizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VmLayoutScreenSizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of locally observed fields: id 0 is the ObservableBoolean and id 1 is
        // the currentResolution LiveData.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the binding tags that mapBindings used to find these views, so the tags cannot be
        // mistaken for app data later.
        this.mboundView0.setTag(null);
        this.tvScreenSize1280.setTag(null);
        this.tvScreenSizeFull.setTag(null);
        this.tvScreenSizeUnFull.setTag(null);
        setRootTag(root);
        // Sets the initial 0x10 state, so the first pass computes every value, including the
        // static texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them; 0x10 alone satisfies every mask
                // tested in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, so a bit set while executeBindings runs still reports a pending
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can try other bindings; a value of the wrong type
        // fails here with a ClassCastException.
        if (BR.controlViewModel == variableId) {
            setControlViewModel((com.zx.box.vm.cloud.vm.CPControlViewModel2) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zx.box.vm.cloud.vm.CloudMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setControlViewModel(@Nullable com.zx.box.vm.cloud.vm.CPControlViewModel2 ControlViewModel) {
        // The field is written before the lock, and executeBindings reads it in the next pass that
        // 0x4 triggers.
        this.mControlViewModel = ControlViewModel;
        synchronized(this) {
            // 0x4 dirties the playType-dependent values and, through mask 0x16, every
            // resolution-dependent style.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.controlViewModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zx.box.vm.cloud.vm.CloudMenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 only reaches the visibility block guarded by mask 0x19.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Dispatches by the local field id given to updateRegistration or updateLiveDataRegistration
     * in executeBindings; unknown ids return false and change nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLayoutScreenSizeShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeControlViewModelCurrentResolution((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLayoutScreenSizeShow(androidx.databinding.ObservableBoolean ViewModelLayoutScreenSizeShow, int fieldId) {
        // Only a whole-object notification (BR._all) marks the value dirty; any other property id
        // is ignored and false is returned.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControlViewModelCurrentResolution(androidx.lifecycle.MutableLiveData<java.lang.Integer> ControlViewModelCurrentResolution, int fieldId) {
        // LiveData observers report changes as BR._all, so a new currentResolution value sets 0x2
        // and reapplies all three styles.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives during this pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.vm.cloud.vm.CloudMenuViewModel viewModel = mViewModel;
        boolean viewModelLayoutScreenSizeShowGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> controlViewModelCurrentResolution = null;
        int controlViewModelCurrentResolutionGetValue = 0;
        android.graphics.drawable.Drawable tvScreenSizeUnFullAndroidCompatResourcesGetDrawableTvScreenSizeUnFullContextBgUnselectTvScreenSizeUnFullContextBgScreenSizeTop = null;
        boolean controlViewModelCurrentResolutionGetValueInt2 = false;
        boolean isPlayType2 = false;
        androidx.databinding.ObservableBoolean viewModelLayoutScreenSizeShow = null;
        int colorVmTextWhiteUnselect = 0;
        int colorVmTextWhiteLightredE1 = 0;
        boolean controlViewModelCurrentResolutionGetValueInt1 = false;
        int controlViewModelPlayType = 0;
        com.zx.box.vm.cloud.vm.CPControlViewModel2 controlViewModel = mControlViewModel;
        android.graphics.drawable.Drawable tvScreenSizeFullAndroidCompatResourcesGetDrawableTvScreenSizeFullContextBgUnselectTvScreenSizeFullContextBgScreenSizeBottom = null;
        boolean controlViewModelCurrentResolutionGetValueInt0 = false;
        int colorVmTextWhiteUnselect1 = 0;

        // 0x16 means everything, a new controlViewModel, or a new currentResolution value; any of
        // them restyles all three TextViews.
        if ((dirtyFlags & 0x16L) != 0) {


                // playType is re-read only when the whole binding or the controlViewModel is
                // dirty; a resolution change alone reads it again below through 0x400000.
                if ((dirtyFlags & 0x14L) != 0) {
                    // read controlViewModel.playType
                    controlViewModelPlayType = (controlViewModel != null) ? controlViewModel.getPlayType() : 0;
                    // read controlViewModel.playType == 2
                    isPlayType2 = (controlViewModelPlayType) == (2);


                    // Records which branch playType == 2 took, so the == 3 and == 4 tests below
                    // run only if the earlier tests were false.
                    if((dirtyFlags & 0x14L) != 0) {
                        if(isPlayType2) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                }
                // read controlViewModel.currentResolution
                controlViewModelCurrentResolution = (controlViewModel != null) ? controlViewModel.getCurrentResolution() : null;

                // Moves the observer to the current LiveData, dropping the old one; a null
                // LiveData leaves nothing observed under id 1.
                updateLiveDataRegistration(1, controlViewModelCurrentResolution);
                // read safeUnbox(controlViewModel.currentResolution)
                controlViewModelCurrentResolutionGetValue = androidx.databinding.ViewDataBinding.safeUnbox(controlViewModelCurrentResolution != null ? controlViewModelCurrentResolution.getValue() : null);
                // A null controlViewModel, LiveData or value unboxes to 0, so in that case the
                // Full view is shown as selected.
                controlViewModelCurrentResolutionGetValueInt2 = (controlViewModelCurrentResolutionGetValue) == (2);
                controlViewModelCurrentResolutionGetValueInt1 = (controlViewModelCurrentResolutionGetValue) == (1);
                controlViewModelCurrentResolutionGetValueInt0 = (controlViewModelCurrentResolutionGetValue) == (0);
            // These bits record the branch taken for each resolution test; 0x400000 (resolution 1)
            // is the one read later, to compute the 1280 drawable.
            if ((dirtyFlags & 0x16L) != 0) {
                if(controlViewModelCurrentResolutionGetValueInt2) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if(controlViewModelCurrentResolutionGetValueInt1) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if(controlViewModelCurrentResolutionGetValueInt0) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x80000L;
                }
            }
                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(tvScreenSizeUnFull.getContext(),controlViewModelCurrentResolutionGetValueInt2 ? R.drawable.bg_screen_size_top : R.drawable.bg_unselect)
                tvScreenSizeUnFullAndroidCompatResourcesGetDrawableTvScreenSizeUnFullContextBgUnselectTvScreenSizeUnFullContextBgScreenSizeTop = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvScreenSizeUnFull.getContext(), controlViewModelCurrentResolutionGetValueInt2 ? com.zx.box.vm.R.drawable.bg_screen_size_top : com.zx.box.vm.R.drawable.bg_unselect);


                // read controlViewModelCurrentResolutionGetValueInt2 ? @color/cl_FF6611 : @color/white
                colorVmTextWhiteUnselect = controlViewModelCurrentResolutionGetValueInt2 ? androidx.databinding.ViewDataBinding.getColorFromResource(tvScreenSizeUnFull, R.color.cl_FF6611) : androidx.databinding.ViewDataBinding.getColorFromResource(tvScreenSizeUnFull, R.color.white);

            // Resolution 1 gives tvScreenSize1280 the cl_FF6611 text color; any other value gives
            // white.
            if((dirtyFlags & 0x16L) != 0) {
                // read controlViewModelCurrentResolutionGetValueInt1 ? @color/cl_FF6611 : @color/white
                colorVmTextWhiteLightredE1 = controlViewModelCurrentResolutionGetValueInt1 ? androidx.databinding.ViewDataBinding.getColorFromResource(tvScreenSize1280, R.color.cl_FF6611) : androidx.databinding.ViewDataBinding.getColorFromResource(tvScreenSize1280, R.color.white);
            }


                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(tvScreenSizeFull.getContext(),controlViewModelCurrentResolutionGetValueInt0 ? R.drawable.bg_screen_size_bottom : R.drawable.bg_unselect)
                tvScreenSizeFullAndroidCompatResourcesGetDrawableTvScreenSizeFullContextBgUnselectTvScreenSizeFullContextBgScreenSizeBottom = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvScreenSizeFull.getContext(), controlViewModelCurrentResolutionGetValueInt0 ? com.zx.box.vm.R.drawable.bg_screen_size_bottom : com.zx.box.vm.R.drawable.bg_unselect);


                // read controlViewModelCurrentResolutionGetValueInt0 ? @color/cl_FF6611 : @color/white
                colorVmTextWhiteUnselect1 = controlViewModelCurrentResolutionGetValueInt0 ? androidx.databinding.ViewDataBinding.getColorFromResource(tvScreenSizeFull, R.color.cl_FF6611) : androidx.databinding.ViewDataBinding.getColorFromResource(tvScreenSizeFull, R.color.white);
        }


        // 0x19 means everything, a new viewModel, or a change of the ObservableBoolean itself.
        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    viewModelLayoutScreenSizeShow = viewModel.getLayoutScreenSizeShow();
                }
                // Re-targets observer slot 0 to the current ObservableBoolean; with a null
                // viewModel it is null and the row's flag stays false.
                updateRegistration(0, viewModelLayoutScreenSizeShow);


                if (viewModelLayoutScreenSizeShow != null) {
                    viewModelLayoutScreenSizeShowGet = viewModelLayoutScreenSizeShow.get();
                }
        }
        // Resolution is 1, so the 1280 drawable needs playType even when only currentResolution
        // changed and the read above was skipped.
        if ((dirtyFlags & 0x400000L) != 0) {
                if (controlViewModel != null) {
                    // read controlViewModel.playType
                    controlViewModelPlayType = controlViewModel.getPlayType();
                }
                // read controlViewModel.playType == 2
                isPlayType2 = (controlViewModelPlayType) == (2);


            // Same branch bookkeeping as above, now also reached by the resolution-1 path.
            if((dirtyFlags & 0x400014L) != 0) {
                if(isPlayType2) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        boolean controlViewModelPlayType3 = false;
        // 0x2000 means playType was not 2, so only then is the == 3 test needed.
        if ((dirtyFlags & 0x2000L) != 0) {
                // read controlViewModel.playType == 3
                controlViewModelPlayType3 = controlViewModelPlayType==(3);
        }
        // Short-circuit OR built from the two partial tests, giving playType == 2 || playType ==
        // 3.
        if ((dirtyFlags & 0x400014L) != 0) {
                // read controlViewModel.playType == 2 || controlViewModel.playType == 3
                controlViewModelPlayType3 = isPlayType2 ? isPlayType2 : controlViewModelPlayType3;


            if((dirtyFlags & 0x400014L) != 0) {
                if(controlViewModelPlayType3) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        boolean controlViewModelPlayType4 = false;
        // 0x8000 means neither 2 nor 3 matched, so the == 4 test is evaluated only then.
        if ((dirtyFlags & 0x8000L) != 0) {
               controlViewModelPlayType4 = controlViewModelPlayType==(4);
        }
        android.graphics.drawable.Drawable tv1280AndroidCompatResourcesGetDrawableTv1280ContextBgUnselectControlViewModelPlayType4TvScreenSize1280ContextBgScreenSizeCenterTvScreenSize1280ContextBgScreenSizeTop = null;
        // After this step the flag is true exactly when playType is 2, 3 or 4; for example
        // playType 3 gives false, then true, then true.
        if ((dirtyFlags & 0x400014L) != 0) {
                // read controlViewModel.playType is 2, 3 or 4
                controlViewModelPlayType4 = controlViewModelPlayType3 ? controlViewModelPlayType3 : controlViewModelPlayType4;


            if((dirtyFlags & 0x400000L) != 0) {
                if(controlViewModelPlayType4) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Built only for resolution 1: playType 2, 3 or 4 gives bg_screen_size_center, and any
            // other playType gives bg_screen_size_top.
            if((dirtyFlags & 0x400000L) != 0) {
                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(tvScreenSize1280.getContext(),controlViewModelPlayType4 ? R.drawable.bg_screen_size_center : R.drawable.bg_screen_size_top)
                    tv1280AndroidCompatResourcesGetDrawableTv1280ContextBgUnselectControlViewModelPlayType4TvScreenSize1280ContextBgScreenSizeCenterTvScreenSize1280ContextBgScreenSizeTop = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvScreenSize1280.getContext(), controlViewModelPlayType4 ? com.zx.box.vm.R.drawable.bg_screen_size_center : com.zx.box.vm.R.drawable.bg_screen_size_top);
            }
        }
        android.graphics.drawable.Drawable controlViewModelPlayType4tvScreenSize1280AndroidCompatResourcesGetDrawableTvScreenSize1280ContextBgUnselectTvScreenSize1280ContextBgScreenSizeTop = null;
        // Example: resolution 1 with playType 3 gives the center drawable; resolution 0 or 2 gives
        // bg_unselect whatever the playType.
        if ((dirtyFlags & 0x16L) != 0) {
                if(controlViewModelCurrentResolutionGetValueInt1) {
                    controlViewModelPlayType4tvScreenSize1280AndroidCompatResourcesGetDrawableTvScreenSize1280ContextBgUnselectTvScreenSize1280ContextBgScreenSizeTop = tv1280AndroidCompatResourcesGetDrawableTv1280ContextBgUnselectControlViewModelPlayType4TvScreenSize1280ContextBgScreenSizeCenterTvScreenSize1280ContextBgScreenSizeTop;
                }
                else {
                    controlViewModelPlayType4tvScreenSize1280AndroidCompatResourcesGetDrawableTvScreenSize1280ContextBgUnselectTvScreenSize1280ContextBgScreenSizeTop = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvScreenSize1280.getContext(), com.zx.box.vm.R.drawable.bg_unselect);
                }
        }
        // The visibility of the root follows the boolean; what isShow does with false is defined
        // in CommonBindingAdapter.
        if ((dirtyFlags & 0x19L) != 0) {

            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView0, viewModelLayoutScreenSizeShowGet);
        }
        // All three styles are applied together, so exactly one view gets the cl_FF6611 color when
        // the resolution is 0, 1 or 2, and none gets it for other values.
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvScreenSize1280, controlViewModelPlayType4tvScreenSize1280AndroidCompatResourcesGetDrawableTvScreenSize1280ContextBgUnselectTvScreenSize1280ContextBgScreenSizeTop);
            this.tvScreenSize1280.setTextColor(colorVmTextWhiteLightredE1);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvScreenSizeFull, tvScreenSizeFullAndroidCompatResourcesGetDrawableTvScreenSizeFullContextBgUnselectTvScreenSizeFullContextBgScreenSizeBottom);
            this.tvScreenSizeFull.setTextColor(colorVmTextWhiteUnselect1);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvScreenSizeUnFull, tvScreenSizeUnFullAndroidCompatResourcesGetDrawableTvScreenSizeUnFullContextBgUnselectTvScreenSizeUnFullContextBgScreenSizeTop);
            this.tvScreenSizeUnFull.setTextColor(colorVmTextWhiteUnselect);
        }
        // The texts come from fixed string resources, so they are set only on a full invalidation
        // and never again after that.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScreenSize1280, tvScreenSize1280.getResources().getString(R.string.vm_screen_size_1280_720));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScreenSizeUnFull, tvScreenSizeUnFull.getResources().getString(R.string.vm_screen_size_16_9));
        }
        // Visibility of tvScreenSizeUnFull follows playType being 2, 3 or 4; it is reapplied only
        // when the binding or the controlViewModel is dirty, not when just the resolution changes.
        if ((dirtyFlags & 0x14L) != 0) {

            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvScreenSizeUnFull, controlViewModelPlayType4);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
