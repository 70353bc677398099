/*
 * Binds one VmAppVo item to an app row. Its boot flag drives the root view, while its loading
 * state and progress drive a shape view, a loading progress bar, a percent text, an image view and
 * the name text. setApp or setVariable stores the item and sets a dirty bit, and the item's three
 * observable fields report changes through onFieldChange, which sets their own bits.
 * executeBindings takes and clears those bits under the lock, re-reads only the values their bits
 * cover, re-registers the observables and pushes the results to the views.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.vm.R;

import com.zx.box.vm.BR;

public class VmItemAppBindingImpl extends VmItemAppBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The icon has an id but no bound expression, so it is found by id and put in slot 7 of
        // the eight-slot bindings array rather than located through a tag.
        sViewsWithIds.put(R.id.iv_icon, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.zx.box.common.widget.shape.ShapeView mboundView2;
    @NonNull
    public final com.zx.box.vm.local.ui.widget.VMLoadingProgressBar mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView5;

    public VmItemAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree once to fill an eight-entry array of views (slots 0 to 7), which
        // the other constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public VmItemAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: isBoot, loadingState and loadingProgress,
        // registered as ids 0, 1 and 2 in executeBindings.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // The tags used only to locate views during mapping are cleared here; setRootTag then
        // links the root view back to this binding.
        this.rootView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView2 = (com.zx.box.common.widget.shape.ShapeView) bindings[1];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.zx.box.vm.local.ui.widget.VMLoadingProgressBar) bindings[2];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[3];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView5.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is contained in every mask tested in executeBindings (0x1f, 0x19, 0x1e,
                // 0x1a, 0x1c), so this one bit forces a full rebind. It replaces the field rather
                // than ORing into it, so any bits set earlier are dropped.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind was requested that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id BR.item is accepted; any other id returns false, and a value that is not a
        // VmAppVo fails the cast.
        if (BR.item == variableId) {
            setApp((com.zx.box.vm.local.model.VmAppVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setApp(@Nullable com.zx.box.vm.local.model.VmAppVo App) {
        this.mApp = App;
        synchronized(this) {
            // Bit 0x8 appears in every mask in executeBindings, so replacing the item re-reads all
            // of its fields and moves the registrations onto the new item's observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cases match the ids passed to updateRegistration: 0 is isBoot, 1 is
                // loadingState and 2 is loadingProgress.
                return onChangeAppIsBoot((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeAppLoadingState((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeAppLoadingProgress((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAppIsBoot(androidx.databinding.ObservableBoolean AppIsBoot, int fieldId) {
        // Only a BR._all notification, which observable setters send, marks bit 0x1; returning
        // true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAppLoadingState(androidx.databinding.ObservableInt AppLoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAppLoadingProgress(androidx.databinding.ObservableInt AppLoadingProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a change arriving mid-binding sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean AppIsBoot = null;
        androidx.databinding.ObservableInt AppLoadingState = null;
        java.lang.String originName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxAppLoadingStateInt0 = false;
        int androidxDatabindingViewDataBindingSafeUnboxAppLoadingProgress = 0;
        int androidxDatabindingViewDataBindingSafeUnboxAppLoadingState = 0;
        com.zx.box.vm.local.model.VmAppVo App = mApp;
        androidx.databinding.ObservableInt AppLoadingProgress = null;
        boolean appLoadingStateNotOne = false;
        java.lang.String loadingPercentText = null;
        java.lang.String appName = null;
        boolean showPercentText = false;
        boolean appIsBoot = false;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 covers isBoot (0x1), the item (0x8) and full invalidation (0x10). With a null
            // item, AppIsBoot stays null, id 0 is registered with null and appIsBoot stays false.
            if ((dirtyFlags & 0x19L) != 0) {


                if (App != null) {
                    // read App.isBoot
                    AppIsBoot = App.isBoot();
                }
                updateRegistration(0, AppIsBoot);


                if (AppIsBoot != null) {
                    // read App.isBoot.get()
                    appIsBoot = AppIsBoot.get();
                }
            }
            // 0x1e covers state, progress, the item and invalidation; both observables are read
            // together because the progress bar binding below takes both values.
            if ((dirtyFlags & 0x1eL) != 0) {


                if (App != null) {
                    // read App.loadingState
                    AppLoadingState = App.getLoadingState();
                    // read App.loadingProgress
                    AppLoadingProgress = App.getLoadingProgress();
                }
                // Registering the current objects, or null, stops listening to the observables of
                // a previously bound item.
                updateRegistration(1, AppLoadingState);
                updateRegistration(2, AppLoadingProgress);


                if (AppLoadingState != null) {
                    // read App.loadingState.get()
                    androidxDatabindingViewDataBindingSafeUnboxAppLoadingState = AppLoadingState.get();
                }
                if (AppLoadingProgress != null) {
                    // read App.loadingProgress.get()
                    androidxDatabindingViewDataBindingSafeUnboxAppLoadingProgress = AppLoadingProgress.get();
                }
                // read App.loadingState.get() == 2
                androidxDatabindingViewDataBindingSafeUnboxAppLoadingStateInt0 = (androidxDatabindingViewDataBindingSafeUnboxAppLoadingState) == (2);
                // 0x1a is the state subset (0x2, 0x8, 0x10), so a change to progress alone (0x4)
                // skips the visibility and name updates.
                if ((dirtyFlags & 0x1aL) != 0) {
                    // read App.loadingState.get() != 1
                    appLoadingStateNotOne = (androidxDatabindingViewDataBindingSafeUnboxAppLoadingState) != (1);
                    if(appLoadingStateNotOne) {
                            // 0x40 records state != 1 and 0x20 records state == 1, only in the
                            // local copy; 0x40 is read below to gate the percent text.
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // 0x1c is the progress subset (0x4, 0x8, 0x10). The string resource is formatted
                // with the progress int, so a progress of 45 fills the pattern with 45.
                if ((dirtyFlags & 0x1cL) != 0) {
                    // read @string/vm_rom_loading_percent with App.loadingProgress.get()
                    loadingPercentText = mboundView4.getResources().getString(R.string.vm_rom_loading_percent, androidxDatabindingViewDataBindingSafeUnboxAppLoadingProgress);
                }
            }
            // The names are re-read on state changes because VMLoadingState.name receives the
            // state together with both names.
            if ((dirtyFlags & 0x1aL) != 0) {


                if (App != null) {
                    // read App.originName
                    originName = App.getOriginName();
                    // read App.name
                    appName = App.getName();
                }
            }
        }
        // the percent text shows only while the state is neither 1 nor 2
        boolean appLoadingNotFinished = ((dirtyFlags & 0x40L) != 0) && androidxDatabindingViewDataBindingSafeUnboxAppLoadingState != 2;
        // State 0 gives notOne true and bit 0x40, so showPercentText is true. State 1 gives notOne
        // false, so it stays false. State 2 gives notOne true but appLoadingNotFinished false, so
        // it is false, while mboundView5 receives true.
        if ((dirtyFlags & 0x1aL) != 0 && appLoadingStateNotOne) {
            showPercentText = appLoadingNotFinished;
        }

        if ((dirtyFlags & 0x19L) != 0) {

            // The root view's isShow call receives the boot flag, which is false when the item or
            // its flag is null.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.rootView, appIsBoot);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The shape view and the progress bar share the state != 1 flag, so both switch
            // together when the state becomes 1.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView2, appLoadingStateNotOne);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView3, appLoadingStateNotOne);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView4, showPercentText);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxAppLoadingStateInt0);
            com.zx.box.vm.local.model.VmAppVo.VMLoadingState.name(this.tvName, androidxDatabindingViewDataBindingSafeUnboxAppLoadingState, appName, originName);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // Runs on state or progress changes and passes the progress along with the state == 2
            // flag.
            com.zx.box.vm.local.model.VmAppVo.VMLoadingState.progress(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxAppLoadingProgress, androidxDatabindingViewDataBindingSafeUnboxAppLoadingStateInt0);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Runs only when the progress subset is dirty. With a null item, the text is the
            // pattern formatted with 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, loadingPercentText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.isBoot
        flag 1 (0x2L): item.loadingState
        flag 2 (0x4L): item.loadingProgress
        flag 3 (0x8L): item
        flag 4 (0x10L): null
        flag 5 (0x20L): item.loadingState.get() == 1
        flag 6 (0x40L): item.loadingState.get() != 1
    flag mapping end*/
}
