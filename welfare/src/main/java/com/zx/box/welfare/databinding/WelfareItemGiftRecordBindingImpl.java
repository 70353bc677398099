/*
 * Binds a GiftReceiveRecordGroup, one dated group of gift records, onto a row with a date TextView
 * and a RecyclerView. setData stores the group, raises dirty bit 0x1 and requests a rebind; the
 * constructor's invalidateAll raises 0x2 so the first pass happens without data. executeBindings
 * reads the group's record list and time, turns the time into display text through
 * TimeUtils.getDayText, then hands the list to the RecyclerView adapter helper and the text to the
 * date view.
 */
package com.zx.box.welfare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.welfare.BR;

public class WelfareItemGiftRecordBindingImpl extends WelfareItemGiftRecordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public WelfareItemGiftRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 the date TextView, 2 the RecyclerView;
        // the private constructor passes them to super as RecyclerView first, then TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WelfareItemGiftRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags cleared on the root, list and date views, which is every view found by tag.
        this.rcv.setTag(null);
        this.tvDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate bit 0x2 falls within the 0x3 mask, so the next executeBindings
                // rebinds both views.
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
        // Only BR.data is recognised; other ids return false, and a value of another type fails
        // the cast.
        if (BR.data == variableId) {
            setData((com.zx.box.welfare.model.GiftReceiveRecordGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.welfare.model.GiftReceiveRecordGroup Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0 passed to super), so field changes never
        // mark anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock pairs with setData, which sets bits
            // under the same lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.welfare.model.GiftReceiveRecordGroup data = mData;
        java.util.List<com.zx.box.welfare.model.GiftReceiveRecord> dataRecordList = null;
        java.lang.String javaLangStringDataGetTimeComZxBoxCommonUtilTimeUtilsGetDayText = null;
        java.lang.String dataTime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // If data is null, both the list and the time stay null, and getDayText below is
                // still called with that null time.
                if (data != null) {
                    // read data.recordList
                    dataRecordList = data.getRecordList();
                    // read data.time
                    dataTime = data.getTime();
                }


                // read TimeUtils.getDayText(data.time)
                javaLangStringDataGetTimeComZxBoxCommonUtilTimeUtilsGetDayText = com.zx.box.common.util.TimeUtils.getDayText(dataTime);
        }
        // The same 0x3 mask guards both the read and the write, so views are only touched when
        // data changed or everything was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {

            // The whole record list, or null, is passed on each time; this class keeps no copy of
            // it.
            com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.rcv, dataRecordList);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, javaLangStringDataGetTimeComZxBoxCommonUtilTimeUtilsGetDayText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
