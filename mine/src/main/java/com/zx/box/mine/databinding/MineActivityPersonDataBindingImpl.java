/*
 * Connects the person-data layout to a PersonDataViewModel. The string held in the view model's
 * frameIcon LiveData goes to ImageBindingAdapter.setImageUrl for ivFrame, and
 * CommonBindingAdapter.isShow gets false for ivFrame whenever all bindings are invalidated.
 * Changes are recorded as bits in mDirtyFlags under the object's lock: setData sets 0x2, a
 * frameIcon update arriving through onFieldChange sets 0x1, and invalidateAll replaces the flags
 * with 0x4. Each change leads to a rebind, in which executeBindings takes and clears the flags,
 * then runs only the updates those bits select.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.mine.BR;
import com.zx.box.mine.R;

public class MineActivityPersonDataBindingImpl extends MineActivityPersonDataBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_nav, 2);
        sViewsWithIds.put(R.id.iv_pic, 3);
        sViewsWithIds.put(R.id.tv_exchange, 4);
        sViewsWithIds.put(R.id.view_nick, 5);
        sViewsWithIds.put(R.id.view_sex, 6);
        sViewsWithIds.put(R.id.view_birthday, 7);
        sViewsWithIds.put(R.id.view_area, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MineActivityPersonDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 for the root, 1 for ivFrame, and 2 through 8 for the ids listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MineActivityPersonDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, slot 0, holds the frameIcon LiveData; each bindings index
        // passed here must agree with the numbers in sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.zx.box.common.widget.TitleBar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.zx.box.mine.widget.PersonInfoItemView) bindings[8]
            , (com.zx.box.mine.widget.PersonInfoItemView) bindings[7]
            , (com.zx.box.mine.widget.PersonInfoItemView) bindings[5]
            , (com.zx.box.mine.widget.PersonInfoItemView) bindings[6]
            );
        this.ivFrame.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x4, so the first pass applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.data == variableId) {
            setData((com.zx.box.mine.vm.PersonDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.zx.box.mine.vm.PersonDataViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataFrameIcon((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) sets bit 0x1 and returns true; any other field id is
     * ignored and returns false.
     */
    private boolean onChangeDataFrameIcon(androidx.lifecycle.MutableLiveData<java.lang.String> DataFrameIcon, int fieldId) {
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
            // Taking and clearing the flags in one locked step means bits set while this pass runs
            // trigger another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> dataFrameIcon = null;
        com.zx.box.mine.vm.PersonDataViewModel data = mData;
        java.lang.String dataIvFrameAndroidStringString = null;

        // 0x7 covers bits 0x1, 0x2 and 0x4. Example: after setData alone the flags are 0x2, so
        // frameIcon is re-read and the URL reapplied, while the isShow call below, gated on 0x4,
        // is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read data.frameIcon
                    dataFrameIcon = data.getFrameIcon();
                }
                // Moves observation in slot 0 to the current frameIcon; when data is null this
                // passes null, so no earlier LiveData stays observed.
                updateLiveDataRegistration(0, dataFrameIcon);


                if (dataFrameIcon != null) {
                    // read data.frameIcon.getValue()
                    dataIvFrameAndroidStringString = dataFrameIcon.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on full invalidation, such as the first bind, so later data or frameIcon
            // changes do not repeat this call.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivFrame, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The URL is null when data, frameIcon or its value is null; the ten trailing options
            // are always passed as null.
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivFrame, dataIvFrameAndroidStringString, null, null, null, null, null, null, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.frameIcon
        flag 1 (0x2L): data
    flag mapping end*/
}
