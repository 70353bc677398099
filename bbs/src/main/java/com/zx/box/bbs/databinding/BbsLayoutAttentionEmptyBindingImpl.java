/*
 * Shows an empty-state layout whose login button follows a BBSViewModel's myUserId LiveData.
 * setBbs stores the view model and marks bit 1. executeBindings observes the current myUserId
 * LiveData at local slot 0, and each later change comes back through onFieldChange, which sets bit
 * 0 and triggers another pass. The button is shown exactly when the user id is null or 0.
 */
package com.zx.box.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zx.box.bbs.BR;
import com.zx.box.bbs.R;
import com.zx.box.bbs.vm.BBSViewModel;
import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.common.widget.CommonButtonView;

public class BbsLayoutAttentionEmptyBindingImpl extends BbsLayoutAttentionEmptyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The icon and hint views have no bindings and are found by id into slots 2 and 3. Slot 1
        // is the tagged login button, so mapBindings is asked for 4 slots.
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_hint, 3);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    // bit 0: bbs.myUserId, bit 1: bbs, bit 2: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BbsLayoutAttentionEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BbsLayoutAttentionEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which the myUserId LiveData uses.
        super(bindingComponent, root, 1, (ImageView) bindings[2], (TextView) bindings[3],
                (CommonButtonView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLogin.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.bbs != variableId) {
            variableSet = false;
        } else {
            setBbs((BBSViewModel) variable);
        }
        return variableSet;
    }

    @Override
    public void setBbs(@Nullable BBSViewModel Bbs) {
        this.mBbs = Bbs;
        synchronized(this) {
            // Bit 1 means a new view model, so its myUserId LiveData has to be looked up and
            // observed again.
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bbs);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BBSViewModel bbs = mBbs;
        // All three bits lead to the same full pass. Bit 0 alone means the user id value changed
        // while the view model stayed the same.
        long bindingsChanged = dirtyFlags & 0x7L;
        boolean vmBbsMyUserIdGetValueLong0 = false;

        if (bindingsChanged != 0) {
            LiveData vmBbsMyUserId;
            if (bbs != null) {
                vmBbsMyUserId = bbs.getMyUserId();
            } else {
                vmBbsMyUserId = null;
            }
            // Registering on slot 0 replaces the previous pass's observer. Passing null when bbs
            // is null drops it, so an old view model's LiveData no longer triggers rebinds.
            updateLiveDataRegistration(0, vmBbsMyUserId);

            // the login button is shown while no user id is set
            Long vmBbsMyUserIdGetValue = vmBbsMyUserId != null ? (Long) vmBbsMyUserId.getValue() : null;
            // safeUnbox turns a null value into 0. For example, null or 0 shows the button and 42
            // hides it.
            if (ViewDataBinding.safeUnbox(vmBbsMyUserIdGetValue) == 0L) {
                vmBbsMyUserIdGetValueLong0 = true;
            }
        }

        if (bindingsChanged != 0) {
            // When nothing was dirty, the button keeps its current visibility.
            CommonBindingAdapter.isShow(this.tvLogin, vmBbsMyUserIdGetValueLong0);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is in use; other ids are ignored and cause no rebind.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeBbsMyUserId((MutableLiveData<Long>) object, fieldId);
    }

    private boolean onChangeBbsMyUserId(MutableLiveData<Long> BbsMyUserId, int fieldId) {
        // Only a whole-object change (BR._all), which is what LiveData value changes report, marks
        // bit 0. Returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
}
