/*
 * Binds a section-list dialog to a SectionViewModel by passing the value of its list LiveData into
 * the rcv RecyclerView through a shared adapter method. Setting the model or changing the observed
 * list only sets bits in dirtyFlags and requests a rebind. executeBindings then reads the current
 * list and hands it to the adapter.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.bbs.BR;
import com.zx.box.bbs.R;

public class BbsDialogSectionBindingImpl extends BbsDialogSectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The title and divider have ids but no bound values, so they take slots 2 and 3. rcv is
        // slot 1 and the root is slot 0, giving 4 slots for mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_nav_title, 2);
        sViewsWithIds.put(R.id.v_nav_divider, 3);
    }
    // views
    @NonNull
    private final com.zx.box.common.widget.shape.ShapeConstraintLayout rootLayout;

    public BbsDialogSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BbsDialogSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed slot, number 0, which holds the list LiveData.
        super(bindingComponent, root, 1
            , (com.zx.box.common.widget.MaxRecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.rcv.setTag(null);
        this.rootLayout = (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies within the 0x7 mask, so the first pass reads and binds the list.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only data is accepted; any other id returns false and changes nothing.
        if (BR.data == variableId) {
            setData((com.zx.box.bbs.vm.SectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.zx.box.bbs.vm.SectionViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the list registered in executeBindings; other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeList((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.bbs.model.SectionVo>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeList(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.bbs.model.SectionVo>> List, int fieldId) {
        // Only a whole-value change of the list marks flag 0x1; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes made during binding trigger a new
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<com.zx.box.bbs.model.SectionVo>> dataList = null;
        java.util.List<com.zx.box.bbs.model.SectionVo> dataListGetValue = null;
        com.zx.box.bbs.vm.SectionViewModel data = mData;

        // 0x7 covers every flag, so any pending change (list, model or full refresh) rereads the
        // list and re-registers its observer. The later block uses the same mask.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (data != null) {
                        // read data.list
                        dataList = data.getList();
                    }
                    // With no model, null is registered, which drops any earlier list observer.
                    updateLiveDataRegistration(0, dataList);


                    if (dataList != null) {
                        // read data.list.getValue()
                        dataListGetValue = dataList.getValue();
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter receives null when there is no model, no list LiveData or no value yet.
            com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.rcv, dataListGetValue);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.list
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
