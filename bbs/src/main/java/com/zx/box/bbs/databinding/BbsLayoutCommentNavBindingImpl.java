/*
 * Binds a PostDetailViewModel to the reply sort bar: three sort labels (hot, old, new) and their
 * two dividers, plus a tab strip and a divider that carry no bound values. executeBindings
 * observes the model's sort and isViewFloor LiveData. It highlights the label whose sort value is
 * current and hides the labels and dividers while isViewFloor holds true. Taps reach
 * _internalCallbackOnClick through three click listeners, which write a new sort value into the
 * model. Changes to either observed LiveData return through onFieldChange, which sets a dirty bit
 * and schedules the next executeBindings.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.BR;
import com.zx.box.bbs.R;
import com.zx.box.bbs.vm.PostDetailViewModel;

public class BbsLayoutCommentNavBindingImpl extends BbsLayoutCommentNavBinding implements com.zx.box.bbs.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The tab strip and its divider only have ids, so they take slots 6 and 7 of the 8-slot
        // array.
        sViewsWithIds.put(R.id.tab_reply, 6);
        sViewsWithIds.put(R.id.v_mi_reply_divider, 7);
    }
    /**
     * Each listener carries a source id (old 2, hot 3, new 1) that _internalCallbackOnClick
     * switches on. The listeners are built once and attached only during a full invalidation.
     */
    @Nullable
    private final android.view.View.OnClickListener mReplyOldClickListener;
    @Nullable
    private final android.view.View.OnClickListener mReplyHotClickListener;
    @Nullable
    private final android.view.View.OnClickListener mNewClickListener;

    public BbsLayoutCommentNavBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the 8 views under root and places each at its fixed slot before the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BbsLayoutCommentNavBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed here is the number of observed local fields: 0 for data.sort and 1 for
        // data.isViewFloor, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.clRoot.setTag(null);
        this.tvReplyHot.setTag(null);
        this.tvReplyNew.setTag(null);
        this.tvReplyOld.setTag(null);
        this.vReplyNew.setTag(null);
        this.vReplyOld.setTag(null);
        setRootTag(root);
        // listeners
        mReplyOldClickListener = new com.zx.box.bbs.generated.callback.OnClickListener(this, 2);
        mReplyHotClickListener = new com.zx.box.bbs.generated.callback.OnClickListener(this, 3);
        mNewClickListener = new com.zx.box.bbs.generated.callback.OnClickListener(this, 1);
        // This forces the first full bind, which is also the pass that attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, but it falls inside the 0xd, 0xe and 0x8 masks, so colours,
                // visibility and listeners are all rebound.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.data is accepted; any other id returns false, and a value that is not a
        // PostDetailViewModel throws ClassCastException.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.zx.box.bbs.vm.PostDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x4 falls inside both the sort and the visibility masks, because a new model brings new
     * LiveData objects that must be observed.
     */
    public void setData(@Nullable com.zx.box.bbs.vm.PostDetailViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration, where 0 is sort and 1 is
        // isViewFloor; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeDataSort((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeDataIsViewFloor((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataSort(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataSort, int fieldId) {
        // A LiveData change arrives with BR._all. Only then is 0x1 set and true returned, which
        // makes the binding schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsViewFloor(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsViewFloor, int fieldId) {
        // This is the same rule for isViewFloor, which sets 0x2 so that only the visibility branch
        // recomputes.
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
        // The flags are snapshotted and cleared under the lock, so a LiveData change that arrives
        // mid-bind sets bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.bbs.vm.PostDetailViewModel data = mData;
        java.lang.Integer dataSortValue = null;
        java.lang.Boolean dataIsViewFloorValue = null;
        boolean dataIsViewFloorValueUnbox = false;
        boolean dataIsViewFloorValueNot = false;
        boolean replySortShown = false;
        int tvReplyOldTextColor = 0;
        int tvReplyNewTextColor = 0;
        int tvReplyHotTextColor = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dataSort = null;
        int dataSortValueUnboxIntegerDataSortValue = 0;
        boolean dataSortValueEqualsTwo = false;
        boolean dataSortValueEqualsThree = false;
        boolean dataSortValueEqualsOne = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataIsViewFloor = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd covers a sort change, a model change or a full invalidation; a change to
            // isViewFloor alone skips this branch.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (data != null) {
                        // read data.sort
                        dataSort = data.getSort();
                    }
                    // This observes the current sort LiveData at slot 0, and passing null when
                    // there is no model drops the previous observer.
                    updateLiveDataRegistration(0, dataSort);

                    if (dataSort != null) {
                        // read data.sort.getValue()
                        dataSortValue = dataSort.getValue();
                    }
                // read ViewDataBinding.safeUnbox(data.sort.getValue())
                dataSortValueUnboxIntegerDataSortValue = ViewDataBinding.safeUnbox(dataSortValue);
                // read ViewDataBinding.safeUnbox(data.sort.getValue()) == 2
                dataSortValueEqualsTwo = (dataSortValueUnboxIntegerDataSortValue) == (2);
                // read ViewDataBinding.safeUnbox(data.sort.getValue()) == 3
                dataSortValueEqualsThree = (dataSortValueUnboxIntegerDataSortValue) == (3);
                // read ViewDataBinding.safeUnbox(data.sort.getValue()) == 1
                dataSortValueEqualsOne = (dataSortValueUnboxIntegerDataSortValue) == (1);

                // safeUnbox turns a null sort into 0. For example, sort 2 sets 0x80, 0x100 and
                // 0x10, colouring the old label cl_323238 and the other two cl_98989E, while sort
                // 0 or null leaves all three grey.
                if((dirtyFlags & 0xdL) != 0) {
                    if(dataSortValueEqualsTwo) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(dataSortValueEqualsThree) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(dataSortValueEqualsOne) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read (ViewDataBinding.safeUnbox(data.sort.getValue()) == 2) ? @color/cl_323238 : @color/cl_98989E
                tvReplyOldTextColor = (dataSortValueEqualsTwo) ? (getColorFromResource(tvReplyOld, R.color.cl_323238)) : (getColorFromResource(tvReplyOld, R.color.cl_98989E));
                // read (ViewDataBinding.safeUnbox(data.sort.getValue()) == 3) ? @color/cl_323238 : @color/cl_98989E
                tvReplyNewTextColor = (dataSortValueEqualsThree) ? (getColorFromResource(tvReplyNew, R.color.cl_323238)) : (getColorFromResource(tvReplyNew, R.color.cl_98989E));
                // read (ViewDataBinding.safeUnbox(data.sort.getValue()) == 1) ? @color/cl_323238 : @color/cl_98989E
                tvReplyHotTextColor = (dataSortValueEqualsOne) ? (getColorFromResource(tvReplyHot, R.color.cl_323238)) : (getColorFromResource(tvReplyHot, R.color.cl_98989E));
            }

            // 0xe covers an isViewFloor change, a model change or a full invalidation; a sort
            // change alone skips this branch.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (data != null) {
                        // read data.isViewFloor
                        dataIsViewFloor = data.isViewFloor();
                    }
                    // This observes isViewFloor at slot 1 and drops any earlier observer when the
                    // model is null.
                    updateLiveDataRegistration(1, dataIsViewFloor);

                    // A null model or a null value unboxes to false, so the labels stay visible;
                    // they hide only while isViewFloor holds true.
                    if (dataIsViewFloor != null) {
                        // read data.isViewFloor.getValue()
                        dataIsViewFloorValue = dataIsViewFloor.getValue();
                    }
                // read ViewDataBinding.safeUnbox(data.isViewFloor.getValue())
                dataIsViewFloorValueUnbox = ViewDataBinding.safeUnbox(dataIsViewFloorValue);
                // read !ViewDataBinding.safeUnbox(data.isViewFloor.getValue())
                dataIsViewFloorValueNot = !(dataIsViewFloorValueUnbox);
                // read ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(data.isViewFloor.getValue()))
                replySortShown = ViewDataBinding.safeUnbox(dataIsViewFloorValueNot);
            }
        }

        // Colours are rewritten only when the sort branch ran in this same pass, so the values
        // used are never left at their zero defaults.
        if ((dirtyFlags & 0xdL) != 0) {
            this.tvReplyHot.setTextColor(tvReplyHotTextColor);
            this.tvReplyNew.setTextColor(tvReplyNewTextColor);
            this.tvReplyOld.setTextColor(tvReplyOldTextColor);
        }

        // The listeners are final, so they are set only on a full invalidation; setData alone does
        // not reattach them.
        if ((dirtyFlags & 0x8L) != 0) {
            this.tvReplyHot.setOnClickListener(mReplyHotClickListener);
            this.tvReplyNew.setOnClickListener(mNewClickListener);
            this.tvReplyOld.setOnClickListener(mReplyOldClickListener);
        }

        // All three labels and both dividers share one visibility value, so the whole sort row
        // appears or hides together.
        if ((dirtyFlags & 0xeL) != 0) {
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvReplyHot, replySortShown);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvReplyNew, replySortShown);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvReplyOld, replySortShown);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.vReplyNew, replySortShown);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.vReplyOld, replySortShown);
        }
    }

    /**
     * This maps source ids to sort values: hot (3) sets 1, old (2) sets 2 and new (1) sets 3, so
     * each tap selects the value that highlights its own label. mData is read once into a local,
     * so a concurrent setData cannot change it between the null check and the call. With no model
     * set, a tap does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean dataJavaLangObjectNull = false;
        PostDetailViewModel data = mData;

        switch(sourceId) {
            case 3: {
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                    data.setSort(1);
                }
                break;
            }
            case 2: {
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                    data.setSort(2);
                }
                break;
            }
            case 1: {
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                    data.setSort(3);
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.sort
        flag 1 (0x2L): data.isViewFloor
        flag 2 (0x4L): data
        flag 3 (0x8L): null
        flag 4 (0x10L): ViewDataBinding.safeUnbox(data.sort.getValue()) == 1 is false
        flag 5 (0x20L): ViewDataBinding.safeUnbox(data.sort.getValue()) == 1 is true
        flag 6 (0x40L): ViewDataBinding.safeUnbox(data.sort.getValue()) == 2 is false
        flag 7 (0x80L): ViewDataBinding.safeUnbox(data.sort.getValue()) == 2 is true
        flag 8 (0x100L): ViewDataBinding.safeUnbox(data.sort.getValue()) == 3 is false
        flag 9 (0x200L): ViewDataBinding.safeUnbox(data.sort.getValue()) == 3 is true
    flag mapping end*/
}
