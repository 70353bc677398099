/*
 * Keeps a latency status layout in step with a CPControlViewModel2: it shows the latency text,
 * tints it and picks green, yellow or red icons by latency band, shows either the Wi-Fi or the
 * non-Wi-Fi icon, toggles a poor-network row, and picks a background and shows a more button by
 * whether the view model's network list has entries. Setters and LiveData callbacks only set bits
 * in mDirtyFlags under the instance lock and request a rebind. executeBindings then takes those
 * bits, re-reads only the affected view model values, re-registers LiveData observers and writes
 * the results to the views.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.vm.BR;
import com.zx.box.vm.R;
import com.zx.box.vm.cloud.vm.CPControlViewModel2;

/**
 * Holds the views found in the layout: those that have fields in the base class and four more that
 * exist only here as mboundView fields.
 */
public class VmLayoutRttBindingImpl extends VmLayoutRttBinding  {

    /**
     * No included layouts are merged into this binding, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only iv_rtt_full is found by its id rather than by a binding tag; slot 7 is its place in
        // the array that mapBindings fills.
        sViewsWithIds.put(R.id.iv_rtt_full, 7);
    }
    /**
     * Views at slots 0, 2, 3 and 6 have no id and are reached only through these fields.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView6;

    // Bit set of bound expressions that need to be re-evaluated.
    private long mDirtyFlags = -1L;

    public VmLayoutRttBindingImpl(@Nullable DataBindingComponent bindingCompContext,  @NonNull View root) {
        // mapBindings walks the root once and fills an eight-slot array, slots 0 to 7, which the
        // private constructor then casts into typed fields.
        this(bindingCompContext, root, mapBindings(bindingCompContext, root, 8, sIncludes, sViewsWithIds));
    }
    private VmLayoutRttBindingImpl(DataBindingComponent bindingCompContext, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding tracks, matching local ids 0 to 3
        // in onFieldChange and updateLiveDataRegistration.
        super(bindingCompContext, root, 4
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to locate each view, so the views carry no binding
        // tags after setup.
        this.clRttFull.setTag(null);
        this.ivMore.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[6];
        this.mboundView6.setTag(null);
        this.tvRtt.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every view, even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing; 0x20 is part of every mask tested in executeBindings,
                // so the next pass recomputes every value.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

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
     * Returns false for any id other than BR.viewModel, telling the caller this layout has no such
     * variable; a wrong object type for viewModel fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CPControlViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CPControlViewModel2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is also in every mask, so a new view model makes every LiveData be read again
            // and every observer move to the new instance.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateLiveDataRegistration in
        // executeBindings, so 0 is videoRtt, 1 showPoorNetwork, 2 videoRttText and 3
        // isWifiConnected; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVideoRtt((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelShowPoorNetwork((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelVideoRttText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsWifiConnected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVideoRtt(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelVideoRtt, int fieldId) {
        // Only BR._all marks the bit; returning true tells the caller a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPoorNetwork(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowPoorNetwork, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideoRttText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVideoRttText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsWifiConnected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsWifiConnected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and resets them in one locked step, so a change that arrives during this
        // pass sets new bits and is handled by a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowPoorNetwork = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsWifiConnectedFalse = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsWifiConnected = false;
        String viewModelVideoRttTextValue = null;
        int safeUnboxViewModelVideoRtt = 0;
        com.zx.box.vm.cloud.vm.CPControlViewModel2 viewModel = mViewModel;
        android.graphics.drawable.Drawable drawableRes = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelVideoRtt = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowPoorNetwork = null;
        int safeUnboxViewModelNetworkListSize = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVideoRttText = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNetworkListSizeInt0 = false;
        java.util.ArrayList<com.zx.box.vm.cloud.model.CpNetworkInfoVo> viewModelNetworkList = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsWifiConnected = null;
        boolean booleanRTTViewModelVideoRtt60 = false;

        // networkList is a plain list with no observer, so its size is read again only when the
        // view model is set or everything is invalidated; a null view model or null list counts as
        // size 0, which picks vm_bg_rtt2 and hides ivMore.
        if ((dirtyFlags & 0x30L) != 0) {
            if(viewModel != null) {
                // read viewModel.getNetworkList()
                viewModelNetworkList = viewModel.getNetworkList();
            }


            // read ViewModel.networkList.size
            safeUnboxViewModelNetworkListSize = (viewModelNetworkList != null) ? viewModelNetworkList.size() : 0;


            // read ViewModel.networkList.size > 0
            androidxDatabindingViewDataBindingSafeUnboxViewModelNetworkListSizeInt0 = (safeUnboxViewModelNetworkListSize) > (0);
            // Records which arm of the size test was taken; the same mask was checked just above,
            // so this test always passes here.
            if((dirtyFlags & 0x30L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelNetworkListSizeInt0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


            // read ViewModel.networkList.size > 0 ? @drawable/vm_bg_rtt : @drawable/vm_bg_rtt2
            drawableRes = androidxDatabindingViewDataBindingSafeUnboxViewModelNetworkListSizeInt0 ? 
                AppCompatResources.getDrawable(clRttFull.getContext(), R.drawable.vm_bg_rtt) :
                    AppCompatResources.getDrawable(clRttFull.getContext(), R.drawable.vm_bg_rtt2);
        }
        // Runs when videoRtt changed, the view model was set, or all was invalidated.
        if ((dirtyFlags & 0x31L) != 0) {
            if(viewModel != null) {
                // read viewModel.getVideoRtt()
                viewModelVideoRtt = viewModel.getVideoRtt();
            }
            // Moves observer slot 0 to the current LiveData, or drops it when the view model is
            // null.
            updateLiveDataRegistration(0, viewModelVideoRtt);


            // read ViewModel.videoRtt
            safeUnboxViewModelVideoRtt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVideoRtt != null ? viewModelVideoRtt.getValue() : null);


            // read ViewModel.videoRtt < 60
            booleanRTTViewModelVideoRtt60 = (safeUnboxViewModelVideoRtt) < (60);
            // Below 60 sets 0x800, 0x2000 and 0x20000; otherwise it sets 0x400, 0x1000 and
            // 0x10000. That second group makes up mask 0x11400, so the over-200 test runs only
            // when latency is 60 or more. A null LiveData or value unboxes to 0, which counts as
            // below 60.
            if((dirtyFlags & 0x31L) != 0) {
                if(booleanRTTViewModelVideoRtt60) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            if(viewModel != null) {
                // read viewModel.getShowPoorNetwork()
                viewModelShowPoorNetwork = viewModel.getShowPoorNetwork();
            }
            // Slot 1; a null LiveData or value unboxes to false, which hides mboundView6.
            updateLiveDataRegistration(1, viewModelShowPoorNetwork);


            // read ViewModel.showPoorNetwork
            androidxDatabindingViewDataBindingSafeUnboxViewModelShowPoorNetwork = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowPoorNetwork != null ? viewModelShowPoorNetwork.getValue() : null);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            if(viewModel != null) {
                // read viewModel.getVideoRttText()
                viewModelVideoRttText = viewModel.getVideoRttText();
            }
            // Slot 2; the text is read as is and may be null.
            updateLiveDataRegistration(2, viewModelVideoRttText);


            // read ViewModel.videoRttText
            viewModelVideoRttTextValue = viewModelVideoRttText != null ? viewModelVideoRttText.getValue() : null;
        }
        // The two booleans are always opposites, so exactly one of mboundView2 and mboundView3 is
        // shown; a missing value counts as no Wi-Fi and shows mboundView2.
        if ((dirtyFlags & 0x38L) != 0) {
            if(viewModel != null) {
                // read viewModel.isWifiConnected()
                viewModelIsWifiConnected = viewModel.isWifiConnected();
            }
            updateLiveDataRegistration(3, viewModelIsWifiConnected);


            // read ViewModel.isWifiConnected.safeUnbox()
            androidxDatabindingViewDataBindingSafeUnboxViewModelIsWifiConnected = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsWifiConnected != null ? viewModelIsWifiConnected.getValue() : null);
            // read !ViewModel.isWifiConnected.safeUnbox()
            androidxDatabindingViewDataBindingSafeUnboxViewModelIsWifiConnectedFalse = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxViewModelIsWifiConnected);
        }
        // These start empty and are filled only by the blocks below that the dirty bits select.
        int colorCl_red = 0;
        int colorCl_green = 0;
        android.graphics.drawable.Drawable drawableRes1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelVideoRttIntViewModelVideoRtt200 = false;
        android.graphics.drawable.Drawable drawableRes3 = null;
        android.graphics.drawable.Drawable drawableRes4 = null;
        android.graphics.drawable.Drawable drawableRes5 = null;

        // Worked cases: videoRtt 120 is not below 60, so 0x1000 is set, and 120 > 200 is false,
        // giving cl_yellow and the yellow icons; 250 gives cl_red and the red icons.
        if ((dirtyFlags & 0x11400L) != 0) {


            // read ViewModel.videoRtt > 200
            androidxDatabindingViewDataBindingSafeUnboxViewModelVideoRttIntViewModelVideoRtt200 = (safeUnboxViewModelVideoRtt) > (200);
            // Branch bits that record which arm of the over-200 test was taken for each value that
            // depends on it.
            if((dirtyFlags & 0x1000L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelVideoRttIntViewModelVideoRtt200) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x400L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelVideoRttIntViewModelVideoRtt200) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x10000L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelVideoRttIntViewModelVideoRtt200) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


            // read ViewModel.videoRtt > 200 ? @color/cl_red : @color/cl_yellow
            colorCl_red = androidxDatabindingViewDataBindingSafeUnboxViewModelVideoRttIntViewModelVideoRtt200 ? 
                androidx.databinding.ViewDataBinding.getColorFromResource(tvRtt, R.color.cl_red) : 
                    androidx.databinding.ViewDataBinding.getColorFromResource(tvRtt, R.color.cl_yellow);
            // read ViewModel.videoRtt > 200 ? @drawable/ic_rtt_red_wifi : @drawable/ic_rtt_yellow_wifi
            drawableRes3 = androidxDatabindingViewDataBindingSafeUnboxViewModelVideoRttIntViewModelVideoRtt200 ? 
                AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_rtt_red_wifi) : 
                    AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_rtt_yellow_wifi);
            // read ViewModel.videoRtt > 200 ? @drawable/ic_rtt_red : @drawable/ic_rtt_yellow
            drawableRes5 = androidxDatabindingViewDataBindingSafeUnboxViewModelVideoRttIntViewModelVideoRtt200 ? 
                AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_rtt_red) : 
                    AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_rtt_yellow);
        }
        // Below 60 loads the green resources here; otherwise the red or yellow picks are reused.
        // Whenever this block runs with latency of 60 or more, a bit of 0x11400 was set above, so
        // those picks are already filled.
        if ((dirtyFlags & 0x31L) != 0) {
            if(booleanRTTViewModelVideoRtt60) {
                    drawableRes1 = AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_rtt_green_wifi);
                    colorCl_green = androidx.databinding.ViewDataBinding.getColorFromResource(tvRtt, R.color.cl_green);
                    drawableRes4 = AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_rtt_green);
            }
            else {
                    drawableRes1 = drawableRes3;
                    colorCl_green = colorCl_red;
                    drawableRes4 = drawableRes5;
            }
        }

        // Both Wi-Fi icons are toggled together from the same value, so one is shown and the other
        // hidden.
        if ((dirtyFlags & 0x38L) != 0) {

            CommonBindingAdapter.isShow(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewModelIsWifiConnectedFalse);
            CommonBindingAdapter.isShow(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelIsWifiConnected);
        }
        // Both icons and the text color come from the same latency band and are always written
        // together.
        if ((dirtyFlags & 0x31L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, drawableRes4);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, drawableRes1);
            this.tvRtt.setTextColor(colorCl_green);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            CommonBindingAdapter.isShow(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxViewModelShowPoorNetwork);
        }
        // Background and more button come from the same list-size test, so a non-empty list gives
        // vm_bg_rtt and a visible ivMore.
        if ((dirtyFlags & 0x30L) != 0) {

            ViewBindingAdapter.setBackground(this.clRttFull, drawableRes);
            CommonBindingAdapter.isShow(this.ivMore, androidxDatabindingViewDataBindingSafeUnboxViewModelNetworkListSizeInt0);
        }
        // The text has its own LiveData, so a change to videoRttText alone updates the text but
        // leaves its color and the icons as they are.
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.tvRtt, viewModelVideoRttTextValue);
        }
    }
}
