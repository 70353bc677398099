/*
 * Fills a record row of four TextViews from a CpAuthRecord: an id, a state label, a begin time and
 * an end time. The colors of all four views and the label text depend on whether the record's
 * state equals 1. setItem stores the record, sets dirty bit 0x1 and schedules a rebind, and
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock and
 * rewrites the views only if either bit is set. The root LinearLayoutCompat and the four text
 * views occupy mapBindings slots 0 to 4.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.vm.BR;
import com.zx.box.vm.R;

public class VmAdapterAuthRecordBindingImpl extends VmAdapterAuthRecordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view in this layout needs an id lookup, so all five bound views are found through
        // mapBindings alone.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public VmAdapterAuthRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VmAdapterAuthRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass writes the views even before any setItem; with a null
        // item the text is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for invalidate-all and bit 0x1 for an item change;
                // executeBindings tests both together with the mask 0x3.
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
        // Only BR.item is handled, and other ids return false. A value for BR.item that is not a
        // CpAuthRecord fails the cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((com.zx.box.vm.cloud.model.CpAuthRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zx.box.vm.cloud.model.CpAuthRecord Item) {
        // The field is stored before the flag is raised, so the pass this call schedules reads the
        // new record.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // requestRebind schedules executeBindings rather than running it now, so several setItem
        // calls before the next pass lead to a single rewrite.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the same lock that setItem uses. A setItem
            // that arrives during binding therefore raises a fresh bit and causes another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemAuthEltatorId = null;
        java.lang.String itemAuthBeginTimeFormat = null;
        int itemStateInt1ViewMboundView3Int323238Int98989e = 0;
        java.lang.String itemAuthEndTimeFormat = null;
        int itemState = 0;
        boolean itemStateInt1 = false;
        java.lang.String javaLangStringVmCpAuthRecordAuthingMboundView2AndroidStringVmCpAuthRecordOver = null;
        int itemStateInt1ViewMboundView2Int16C17fItemStateInt0ViewMboundView2Int98989e = 0;
        int itemStateInt1ViewMboundView4Int323238Int98989e = 0;
        int itemStateInt1ViewMboundView1Int323238Int98989e = 0;
        // mItem is read once into a local, so all four views reflect the same record even if
        // setItem runs concurrently.
        com.zx.box.vm.cloud.model.CpAuthRecord item = mItem;

        // Either bit 0x1 or bit 0x2 leads to a full recompute; with neither set the method writes
        // nothing.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the three strings stay null and the state stays 0, so the row
                // gets empty texts, the vm_cp_auth_record_over label and cl_98989E on every view.
                if (item != null) {
                    // read item.authEltatorId
                    itemAuthEltatorId = item.getAuthEltatorId();
                    // read item.authBeginTimeFormat()
                    itemAuthBeginTimeFormat = item.authBeginTimeFormat();
                    // read item.authEndTimeFormat()
                    itemAuthEndTimeFormat = item.authEndTimeFormat();
                    // read item.state
                    itemState = item.getState();
                }


                // read item.state == 1
                itemStateInt1 = (itemState) == (1);
            // Marks in the local flags which side of each state == 1 choice applies: bits 0x8 to
            // 0x800 for state 1, and the bit just below each of them otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemStateInt1) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }


                // read item.state == 1 ? @color/cl_323238 : @color/cl_98989E
                itemStateInt1ViewMboundView4Int323238Int98989e = ((itemStateInt1) ? (getColorFromResource(mboundView4, R.color.cl_323238)) : (getColorFromResource(mboundView4, R.color.cl_98989E)));
                // read item.state == 1 ? @color/cl_16C17F : @color/cl_98989E
                itemStateInt1ViewMboundView2Int16C17fItemStateInt0ViewMboundView2Int98989e = ((itemStateInt1) ? (getColorFromResource(mboundView2, R.color.cl_16C17F)) : (getColorFromResource(mboundView2, R.color.cl_98989E)));
                // read item.state == 1 ? @color/cl_323238 : @color/cl_98989E
                itemStateInt1ViewMboundView3Int323238Int98989e = getColorFromResource(mboundView3, itemStateInt1 ? R.color.cl_323238 : R.color.cl_98989E);
                // read item.state == 1 ? @color/cl_323238 : @color/cl_98989E
                itemStateInt1ViewMboundView1Int323238Int98989e = ((itemStateInt1) ? (getColorFromResource(mboundView1, R.color.cl_323238)) : (getColorFromResource(mboundView1, R.color.cl_98989E)));


                // read item.state == 1 ? @string/vm_cp_auth_record_authing : @string/vm_cp_auth_record_over
                java.lang.String androidStringVmCpAuthRecordAuthingMboundView2AndroidStringVmCpAuthRecordOver = mboundView2.getResources().getString((itemStateInt1) ? R.string.vm_cp_auth_record_authing : R.string.vm_cp_auth_record_over);

                // The label comes from vm_cp_auth_record_authing only for state 1. For example, a
                // state of 0 or 2 gives vm_cp_auth_record_over.
                javaLangStringVmCpAuthRecordAuthingMboundView2AndroidStringVmCpAuthRecordOver = java.lang.String.valueOf(androidStringVmCpAuthRecordAuthingMboundView2AndroidStringVmCpAuthRecordOver);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For a record with state 1, the id and the two time views get cl_323238 and the label
            // gets cl_16C17F; any other state gives cl_98989E on all four views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemAuthEltatorId);
            this.mboundView1.setTextColor(itemStateInt1ViewMboundView1Int323238Int98989e);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringVmCpAuthRecordAuthingMboundView2AndroidStringVmCpAuthRecordOver);
            this.mboundView2.setTextColor(itemStateInt1ViewMboundView2Int16C17fItemStateInt0ViewMboundView2Int98989e);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemAuthBeginTimeFormat);
            this.mboundView3.setTextColor(itemStateInt1ViewMboundView3Int323238Int98989e);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemAuthEndTimeFormat);
            this.mboundView4.setTextColor(itemStateInt1ViewMboundView4Int323238Int98989e);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
