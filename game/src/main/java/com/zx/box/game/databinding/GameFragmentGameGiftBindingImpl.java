/*
 * Feeds a RecyclerView with the gift list held in a GameDetailViewModel's LiveData. Setting the
 * view model (bit 0x2), a LiveData change (bit 0x1) or invalidateAll (bit 0x4) marks the flags and
 * requests a rebind. executeBindings then fetches the LiveData, re-registers the observer on it,
 * and hands the current value to RecyclerViewBindingAdapter.data.
 */
package com.zx.box.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.game.BR;

public class GameFragmentGameGiftBindingImpl extends GameFragmentGameGiftBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With both tables null, mapBindings finds the root and the RecyclerView through their
        // view tags alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public GameFragmentGameGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root in 0 and the RecyclerView in 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private GameFragmentGameGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, id 0, reserved for the gift LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls under the 0x7 mask, so the next pass re-reads the list.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.zx.box.game.vm.GameDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zx.box.game.vm.GameDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x2 makes the next pass fetch the LiveData from the new view model and observe it
        // instead of the old one.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged tells listeners on this binding that the viewModel variable
        // changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGetGift((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.zx.box.game.vo.GiftVo>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1; other field ids are ignored.
     */
    private boolean onChangeGetGift(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.zx.box.game.vo.GiftVo>> GetGift, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so changes arriving during the pass set new bits for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.game.vm.GameDetailViewModel viewModel = mViewModel;
        java.util.ArrayList<com.zx.box.game.vo.GiftVo> viewModelGetGiftGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.zx.box.game.vo.GiftVo>> viewModelGetGift = null;

        // 0x7 covers all three bits, so any recorded change re-reads the LiveData; the same mask
        // guards the adapter call below.
        if ((dirtyFlags & 0x7L) != 0) {

                // With a null view model the LiveData stays null: slot 0 is registered with null
                // and data receives a null list.
                if (viewModel != null) {
                    // read viewModel._getGift
                    viewModelGetGift = viewModel.get_getGift();
                }
                // Observing the LiveData routes later value changes to onChangeGetGift through
                // slot 0.
                updateLiveDataRegistration(0, viewModelGetGift);

                if (viewModelGetGift != null) {
                    // read viewModel._getGift.getValue()
                    viewModelGetGiftGetValue = viewModelGetGift.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The current list value, possibly null, is passed to the RecyclerView on every pass
            // that reaches here.
            com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.recyclerView, viewModelGetGiftGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel._getGift
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
