/*
 * Binds an app-info screen whose only variable is an ObservableBoolean that drives two buttons.
 * Setting the variable, or a change to its value, raises a dirty bit and requests a rebind.
 * executeBindings then reads the boolean once and hands it to CommonBindingAdapter.isShow for both
 * buttons. The thirteen text views and the title bar are only looked up by id and are never
 * written here. Dirty bits: 0x1 for the observable, 0x2 for a full invalidation.
 */
package com.zx.box.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.TitleBar;
import com.zx.box.mine.R;

import com.zx.box.mine.BR;
import com.zx.box.common.util.binding.CommonBindingAdapter;

public class MineActivityAppInfoBindingImpl extends MineActivityAppInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array, 3 through 16. Slots 1 and 2 are the
        // two tagged buttons and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb, 3);
        sViewsWithIds.put(R.id.tv_app_version, 4);
        sViewsWithIds.put(R.id.tv_app_version_name, 5);
        sViewsWithIds.put(R.id.tv_build_type, 6);
        sViewsWithIds.put(R.id.tv_channel, 7);
        sViewsWithIds.put(R.id.tv_service_url, 8);
        sViewsWithIds.put(R.id.tv_brand, 9);
        sViewsWithIds.put(R.id.tv_model, 10);
        sViewsWithIds.put(R.id.tv_android_version, 11);
        sViewsWithIds.put(R.id.tv_cpu, 12);
        sViewsWithIds.put(R.id.tv_imei, 13);
        sViewsWithIds.put(R.id.tv_oaid, 14);
        sViewsWithIds.put(R.id.tv_clid, 15);
        sViewsWithIds.put(R.id.tv_android_id, 16);
    }

    /**
     * All bits are set until the first executeBindings, so pending bindings are reported from
     * construction onward.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayoutCompat rootLayout;

    public MineActivityAppInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public MineActivityAppInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves one observable slot, index 0, used for the visibility flag.
        // The view arguments follow the parent constructor's parameter order, not the slot order.
        super(bindingComponent, root, 1
            ,(Button) bindings[1]
            ,(Button) bindings[2]
            ,(TitleBar) bindings[3]
            ,(TextView) bindings[16]
            ,(TextView) bindings[11]
            ,(TextView) bindings[4]
            ,(TextView) bindings[5]
            ,(TextView) bindings[9]
            ,(TextView) bindings[6]
            ,(TextView) bindings[7]
            ,(TextView) bindings[15]
            ,(TextView) bindings[12]
            ,(TextView) bindings[13]
            ,(TextView) bindings[10]
            ,(TextView) bindings[14]
            ,(TextView) bindings[8]
            );
        // Clears the binding tag that mapBindings used to find each bound view.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.rootLayout = ((LinearLayoutCompat) bindings[0]);
        this.rootLayout.setTag(null);
            setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            // Only BR.visible is accepted; any other id returns false so the caller knows the
            // variable was not set here.
            if (BR.visible == variableId) {
                setVisible((ObservableBoolean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setVisible(@Nullable ObservableBoolean Flag) {
        // Moves the change observer from any previous ObservableBoolean to this one, or drops it
        // for null, so later set() calls reach onFlagChanged.
        updateRegistration(0, Flag);
        this.mVisible = Flag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFlagChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onFlagChanged(ObservableBoolean Flag, int fieldId) {
        // ObservableBoolean reports set() as a whole-object change, BR._all, so only that id marks
        // 0x1. Other ids return false and trigger nothing.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean flag = mVisible;
        boolean androidxDatabindingViewDataBindingSafeUnboxFlagGet = false;
        // Mask 0x3 covers both a new flag and a full invalidation. With a null flag the value
        // stays false, so both buttons get false.
        if ((dirtyFlags & 0x3L) != 0 && flag != null) {
            androidxDatabindingViewDataBindingSafeUnboxFlagGet = flag.get();
        }

        if ((dirtyFlags & 0x3L) != 0) {
                CommonBindingAdapter.isShow(this.firstButton, androidxDatabindingViewDataBindingSafeUnboxFlagGet);
                CommonBindingAdapter.isShow(this.secondButton, androidxDatabindingViewDataBindingSafeUnboxFlagGet);
        }
    }
}
