/*
 * Binds the landscape screen-size picker: three text options in a row whose look follows two view
 * models. A resolution code from the control view model's LiveData picks the selected option: 0 is
 * the full option, 1 the 1280 option and 2 the unfull option. The selected option gets the
 * cl_FF6611 text colour and a highlighted background, and the others get white text and
 * bg_unselect. The play type decides whether the unfull option is visible and which background a
 * selected 1280 option uses, and an ObservableBoolean from the menu view model shows or hides the
 * row. Setters and observer callbacks only OR bits into a shared dirty mask under the object's
 * lock and request a rebind; executeBindings later consumes the mask and writes the views.
 */
package com.zx.box.vm.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.vm.BR;
import com.zx.box.vm.R;
import com.zx.box.vm.cloud.vm.CPControlViewModel2;
import com.zx.box.vm.cloud.vm.CloudMenuViewModel;

/**
 * Concrete binding for the landscape variant. The two observed objects use local field ids 0
 * (layoutScreenSizeShow) and 1 (currentResolution), and these ids must match between the
 * registration calls in executeBindings and the cases in onFieldChange.
 */
public class VmLayoutScreenSizeBindingLandImpl extends VmLayoutScreenSizeBinding  {

    /**
     * Both stay null because the layout has no included sub-layouts and no views captured only by
     * id, so mapBindings finds the bound views by their tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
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
     * Pending-work mask: 0x1 means the show flag changed, 0x2 the resolution changed, 0x4 the
     * control view model was replaced, 0x8 the menu view model was replaced and 0x10 a full
     * rebind. Higher bits are set only on the local copy in executeBindings, to record which side
     * of each condition applies. It starts at -1 so every bit reads as pending until the
     * constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;
    public VmLayoutScreenSizeBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers the root layout plus the three option TextViews captured from the
        // tagged view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VmLayoutScreenSizeBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local observable objects this binding tracks, matching field ids 0
        // and 1.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Each view's tag carried the marker mapBindings matched on, and it is cleared once the
        // view is captured.
        this.mboundView0.setTag(null);
        this.tvScreenSize1280.setTag(null);
        this.tvScreenSizeFull.setTag(null);
        this.tvScreenSizeUnFull.setTag(null);
        // Records this binding on the root view so DataBindingUtil lookups on that view can return
        // it.
        setRootTag(root);
        // Schedules the first full bind, which is also the only pass that sets the two option
        // texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x10 alone is enough: each top-level mask
                // tested in executeBindings (0x10, 0x14, 0x16, 0x19 and 0x400014) includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until a bind consumes the flags, and again after any
            // setter or observed change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id. Any other id changes nothing and returns false, telling the
     * caller this layout has no such variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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

    public void setControlViewModel(@Nullable com.zx.box.vm.cloud.vm.CPControlViewModel2 ControlViewModel) {
        this.mControlViewModel = ControlViewModel;
        synchronized(this) {
            // 0x4 re-runs everything derived from the control view model: play type, resolution
            // registration, colours, backgrounds and the unfull option's visibility. Null is
            // accepted, and executeBindings then treats both play type and resolution as 0.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.controlViewModel);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.zx.box.vm.cloud.vm.CloudMenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 makes the next bind re-read layoutScreenSizeShow and move the id-0 registration
            // to whatever ObservableBoolean the new view model returns.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration or updateLiveDataRegistration.
        // Returning true tells the base class a rebind is needed, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLayoutScreenSizeShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeControlViewModelCurrentResolution((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLayoutScreenSizeShow(androidx.databinding.ObservableBoolean ViewModelLayoutScreenSizeShow, int fieldId) {
        // Only a whole-object change (BR._all) marks 0x1; ObservableBoolean reports value changes
        // that way, and other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControlViewModelCurrentResolution(androidx.lifecycle.MutableLiveData<java.lang.Integer> ControlViewModelCurrentResolution, int fieldId) {
        // LiveData updates are delivered with BR._all, so each new resolution value sets 0x2.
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
        synchronized(this) {
            // Snapshots and clears the mask under the lock, so a change that arrives while the
            // views are being written sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<java.lang.Integer> controlViewModelCurrentResolution = null;
        boolean viewModelLayoutScreenSizeShow = false;
        ObservableBoolean viewModelLayoutScreenSizeShG = null;
        CPControlViewModel2 controlViewModel = mControlViewModel;
        CloudMenuViewModel viewModel = mViewModel;
        int controlViewModelCurrentResolutionGetValue = 0;
        java.lang.Integer controlViewModelCurrentResolutionGetValue1 = null;
        boolean boolean2 = false;
        boolean boolean1280 = false;
        boolean boolean16 = false;
        int controlViewModelGetPlayType = 0;
        boolean controlViewModelGetPlayType2 = false;
        boolean controlViewModelGetPlayType3 = false;
        boolean controlViewModelGetPlayType4 = false;
        Drawable tvScreenSizeUnFullComputeResourceId = null;
        int tvScreenSizeUnFullComputeColorFromResource = 0;
        int androidxDatabindingViewDataBindingS1280 = 0;
        Drawable tvScreenSizeFullComputeResourceId = null;
        int tvScreenSizeFullComputeColorFromResource = 0;
        Drawable androidxAppCompatContentResResComputeResourceId = null;
        Drawable tvScreenSize1280ComputeResourceId = null;

        // 0x16 covers a full rebind, a replaced control view model or a changed resolution; all
        // selection colours and backgrounds are recomputed inside this block.
        if ((dirtyFlags & 0x16L) != 0) {
            // Play type is read here only when the control view model itself changed (0x14), since
            // a resolution update does not affect it.
            if ((dirtyFlags & 0x14L) != 0) {


                    if (controlViewModel != null) {
                        // read controlViewModel.playType
                        controlViewModelGetPlayType = controlViewModel.getPlayType();
                    }


                    // read controlViewModel.playType == 2
                    controlViewModelGetPlayType2 = (controlViewModelGetPlayType) == (2);
                // Branch bits: 0x4000 records play type 2, while 0x2000 means the == 3 test still
                // has to run further down.
                if ((dirtyFlags & 0x400014L) != 0) {
                    if(controlViewModelGetPlayType2) {
                            dirtyFlags |= 0x4000L;
                    } else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }


                if (controlViewModel != null) {
                    // read controlViewModel.currentResolution
                    controlViewModelCurrentResolution = controlViewModel.getCurrentResolution();
                }
                // Re-registering on every pass keeps the id-1 observer on the LiveData that the
                // current control view model returns.
                updateLiveDataRegistration(1, controlViewModelCurrentResolution);


                if (controlViewModelCurrentResolution != null) {
                    // read controlViewModel.currentResolution.getValue()
                    controlViewModelCurrentResolutionGetValue1 = controlViewModelCurrentResolution.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(controlViewModel.currentResolution.getValue())
                controlViewModelCurrentResolutionGetValue = androidx.databinding.ViewDataBinding.safeUnbox(controlViewModelCurrentResolutionGetValue1);


                // read androidx.databinding.ViewDataBinding.safeUnbox(controlViewModel.currentResolution.getValue()) == 2
                boolean2 = (controlViewModelCurrentResolutionGetValue) == (2);
                // read androidx.databinding.ViewDataBinding.safeUnbox(controlViewModel.currentResolution.getValue()) == 1
                boolean1280 = (controlViewModelCurrentResolutionGetValue) == (1);
                // read androidx.databinding.ViewDataBinding.safeUnbox(controlViewModel.currentResolution.getValue()) == 0
                boolean16 = (controlViewModelCurrentResolutionGetValue) == (0);
            // These bits record the side taken by each resolution test. Only 0x400000 (resolution
            // 1) is read later, where it decides whether the 1280 background needs the play type.
            if ((dirtyFlags & 0x16L) != 0) {
                if(boolean2) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                } else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if(boolean1280) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x400000L;
                } else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if(boolean16) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x100000L;
                } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x80000L;
                }
            }


                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(tvScreenSizeUnFull.getContext(),(androidx.databinding.ViewDataBinding.safeUnbox(controlViewModel.currentResolution.getValue())) == (2)?R.drawable.bg_screen_size_top:R.drawable.bg_unselect)
                tvScreenSizeUnFullComputeResourceId = AppCompatResources.getDrawable(tvScreenSizeUnFull.getContext(), (boolean2) ? (R.drawable.bg_screen_size_top) : (R.drawable.bg_unselect));
                // For resolution 2 the unfull option gets bg_screen_size_top with cl_FF6611; any
                // other value gives bg_unselect with white.
                tvScreenSizeUnFullComputeColorFromResource = ViewDataBinding.getColorFromResource(tvScreenSizeUnFull, (boolean2) ? (R.color.cl_FF6611) : (R.color.white));
                androidxDatabindingViewDataBindingS1280 = (boolean1280) ? (ViewDataBinding.getColorFromResource(tvScreenSize1280, R.color.cl_FF6611)) : (ViewDataBinding.getColorFromResource(tvScreenSize1280, R.color.white));


                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(tvScreenSizeFull.getContext(),(androidx.databinding.ViewDataBinding.safeUnbox(controlViewModel.currentResolution.getValue())) == (0)?R.drawable.bg_screen_size_bottom:R.drawable.bg_unselect)
                tvScreenSizeFullComputeResourceId = AppCompatResources.getDrawable(tvScreenSizeFull.getContext(), (boolean16) ? (R.drawable.bg_screen_size_bottom) : (R.drawable.bg_unselect));
                // For resolution 0 the full option gets bg_screen_size_bottom with cl_FF6611;
                // otherwise it gets bg_unselect with white.
                tvScreenSizeFullComputeColorFromResource = ViewDataBinding.getColorFromResource(tvScreenSizeFull, (boolean16) ? (R.color.cl_FF6611) : (R.color.white));
        }
        // 0x19 covers a full rebind, a replaced menu view model or a changed show flag. If either
        // the view model or its observable is null, false is passed to the row.
        if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read viewModel.layoutScreenSizeShow
                    viewModelLayoutScreenSizeShG = viewModel.getLayoutScreenSizeShow();
                }
                updateRegistration(0, viewModelLayoutScreenSizeShG);


                if (viewModelLayoutScreenSizeShG != null) {
                    // read viewModel.layoutScreenSizeShow.get()
                    viewModelLayoutScreenSizeShow = viewModelLayoutScreenSizeShG.get();
                }
        }
        // A selected 1280 option takes its background from the play type, so play type is read
        // here even when only the resolution changed and the 0x14 block was skipped.
        if((dirtyFlags & 0x400000L) != 0) {


                if (controlViewModel != null) {
                    // read controlViewModel.playType
                    controlViewModelGetPlayType = controlViewModel.getPlayType();
                }


                // read controlViewModel.playType == 2
                controlViewModelGetPlayType2 = (controlViewModelGetPlayType) == (2);
            if((dirtyFlags & 0x400014L) != 0) {
                if(controlViewModelGetPlayType2) {
                        dirtyFlags |= 0x4000L;
                } else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // The == 3 test runs only when play type was not 2, and the next block forces the result
        // true when it was 2. The same pattern follows for == 4, so playType4 ends true for play
        // types 2, 3 or 4. For example, play type 3 gives 0x2000, the == 3 test is true, 0x10000
        // is set, the == 4 test is skipped, and playType4 is forced true.
        if((dirtyFlags & 0x2000L) != 0) {
            // read controlViewModel.playType == 3
            controlViewModelGetPlayType3 = (controlViewModelGetPlayType) == (3);
        }
        if((dirtyFlags & 0x400014L) != 0) {
            if(controlViewModelGetPlayType2) {
                    controlViewModelGetPlayType3 = true;
            }
            if((dirtyFlags & 0x400014L) != 0) {
                if(controlViewModelGetPlayType3) {
                        dirtyFlags |= 0x10000L;
                } else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        if((dirtyFlags & 0x8000L) != 0) {
            // read controlViewModel.playType == 4
            controlViewModelGetPlayType4 = (controlViewModelGetPlayType) == (4);
        }
        if((dirtyFlags & 0x400014L) != 0) {
            if(controlViewModelGetPlayType3) {
                    controlViewModelGetPlayType4 = true;
            }
            if((dirtyFlags & 0x400000L) != 0) {
                if(controlViewModelGetPlayType4) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }
            // A selected 1280 option gets bg_screen_size_center for play types 2–4 and
            // bg_screen_size_top otherwise; for example, play type 1 with resolution 1 gets the
            // top background.
            if((dirtyFlags & 0x400000L) != 0) {
                if(controlViewModelGetPlayType4) {
                    androidxAppCompatContentResResComputeResourceId = AppCompatResources.getDrawable(tvScreenSize1280.getContext(), R.drawable.bg_screen_size_center);
                } else {
                    androidxAppCompatContentResResComputeResourceId = AppCompatResources.getDrawable(tvScreenSize1280.getContext(), R.drawable.bg_screen_size_top);
                }
            }
        }
        if((dirtyFlags & 0x16L) != 0) {
            if(boolean1280) {
                tvScreenSize1280ComputeResourceId = androidxAppCompatContentResResComputeResourceId;
            } else {
                // An unselected 1280 option gets bg_unselect whatever the play type.
                tvScreenSize1280ComputeResourceId = AppCompatResources.getDrawable(tvScreenSize1280.getContext(), R.drawable.bg_unselect);
            }
        }
        if((dirtyFlags & 0x19L) != 0) {
            // The show flag controls the whole row, which is the root view.
            CommonBindingAdapter.isShow(this.mboundView0, viewModelLayoutScreenSizeShow);
        }
        if((dirtyFlags & 0x16L) != 0) {
            ViewBindingAdapter.setBackground(this.tvScreenSize1280, tvScreenSize1280ComputeResourceId);
            this.tvScreenSize1280.setTextColor(androidxDatabindingViewDataBindingS1280);
            ViewBindingAdapter.setBackground(this.tvScreenSizeFull, tvScreenSizeFullComputeResourceId);
            this.tvScreenSizeFull.setTextColor(tvScreenSizeFullComputeColorFromResource);
            ViewBindingAdapter.setBackground(this.tvScreenSizeUnFull, tvScreenSizeUnFullComputeResourceId);
            this.tvScreenSizeUnFull.setTextColor(tvScreenSizeUnFullComputeColorFromResource);
        }
        // These texts depend on no variable, so they are set only on a full rebind; the full
        // option's text is not set here.
        if((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setText(this.tvScreenSize1280, this.tvScreenSize1280.getResources().getString(R.string.vm_screen_size_1280_720));
            TextViewBindingAdapter.setText(this.tvScreenSizeUnFull, this.tvScreenSizeUnFull.getResources().getString(R.string.vm_screen_size_16_9));
        }
        if((dirtyFlags & 0x14L) != 0) {
            // The unfull option is shown only for play types 2, 3 or 4. A null control view model
            // leaves play type 0, so false is passed.
            CommonBindingAdapter.isShow(this.tvScreenSizeUnFull, controlViewModelGetPlayType4);
        }
    }
}
