/*
 * Binds the settings layout to an UpGradeViewModel. The Boolean in the view model's
 * getUpdateAvailable() LiveData goes to CommonBindingAdapter.isShow for the ShapeView mboundView1,
 * and viewLogout gets isShow with false on each full invalidation. Dirty bits live in mDirtyFlags
 * under the object's lock: 0x1 for a LiveData value change reported through onFieldChange, 0x2 for
 * setData, and 0x8 written by invalidateAll. executeBindings takes and clears the bits in one
 * step. It re-reads the LiveData when any of those three bits is set and repeats the viewLogout
 * call only for 0x8.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.mine.BR;
import com.zx.box.mine.R;

public class MineActivitySettingBindingImpl extends MineActivitySettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_nav, 3);
        sViewsWithIds.put(R.id.view_report_log, 4);
        sViewsWithIds.put(R.id.view_line_3, 5);
        sViewsWithIds.put(R.id.view_clear, 6);
        sViewsWithIds.put(R.id.view_update, 7);
        sViewsWithIds.put(R.id.tv_view_update, 8);
        sViewsWithIds.put(R.id.tv_view_update_tag, 9);
        sViewsWithIds.put(R.id.view_line, 10);
        sViewsWithIds.put(R.id.view_service, 11);
        sViewsWithIds.put(R.id.view_private, 12);
        sViewsWithIds.put(R.id.view_community, 13);
        sViewsWithIds.put(R.id.view_line_1, 14);
        sViewsWithIds.put(R.id.view_security, 15);
        sViewsWithIds.put(R.id.tv_filings, 16);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final com.zx.box.common.widget.shape.ShapeView mboundView1;

    public MineActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: 0 is the root, 1 the ShapeView, 2 viewLogout, and 3 through 16 the ids
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private MineActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field: slot 0 holds the getUpdateAvailable() LiveData. Each
        // bindings index passed here must agree with sViewsWithIds.
        super(bindingComponent, root, 1
            , (com.zx.box.common.widget.TitleBar) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.zx.box.mine.widget.PersonInfoItemView) bindings[6]
            , (com.zx.box.mine.widget.PersonInfoItemView) bindings[13]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.zx.box.mine.widget.PersonInfoItemView) bindings[12]
            , (com.zx.box.mine.widget.PersonInfoItemView) bindings[4]
            , (com.zx.box.mine.widget.PersonInfoItemView) bindings[15]
            , (com.zx.box.mine.widget.PersonInfoItemView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.zx.box.common.widget.shape.ShapeView) bindings[1];
        this.mboundView1.setTag(null);
        // Tags used to locate these views during mapping are cleared before setRootTag marks the
        // root.
        this.viewLogout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x8, so the first pass applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids other than data and config, so callers learn the variable is not
        // part of this layout.
        if (BR.data == variableId) {
            setData((com.zx.box.mine.vm.UpGradeViewModel) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.zx.box.base.utils.BuildConfigHelper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.zx.box.mine.vm.UpGradeViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    /**
     * Only stores the reference that getConfig() returns; it sets no dirty bit and requests no
     * rebind.
     */
    public void setConfig(@Nullable com.zx.box.base.utils.BuildConfigHelper Config) {
        this.mConfig = Config;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataIsShowUpdateDot((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataIsShowUpdateDot(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsShowUpdateDot, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1 and returns true; other field ids
        // return false.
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
        boolean dataIsShowUpdateDot = false;
        com.zx.box.mine.vm.UpGradeViewModel data = mData;
        androidx.lifecycle.LiveData<java.lang.Boolean> dataIsShowUpdateDot1 = null;
        java.lang.Boolean dataIsShowUpdateDotAndroidXLifecycleLiveDataValue = null;

        // 0xb is 0x1 | 0x2 | 0x8. Example: after setData alone the flags are 0x2, so the dot value
        // is recomputed, but 0x2 & 0x8 is 0 and viewLogout is not touched.
        if ((dirtyFlags & 0xbL) != 0) {



                if (data != null) {
                    // read data.isShowUpdateDot
                    dataIsShowUpdateDot1 = data.getUpdateAvailable();
                }
                // Moves observation in slot 0 to the current LiveData; when data is null this
                // passes null, so no earlier LiveData stays observed.
                updateLiveDataRegistration(0, dataIsShowUpdateDot1);


                if (dataIsShowUpdateDot1 != null) {
                    // read data.isShowUpdateDot.getValue()
                    dataIsShowUpdateDotAndroidXLifecycleLiveDataValue = dataIsShowUpdateDot1.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(data.isShowUpdateDot.getValue())
                dataIsShowUpdateDot = androidx.databinding.ViewDataBinding.safeUnbox(dataIsShowUpdateDotAndroidXLifecycleLiveDataValue);
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView1, dataIsShowUpdateDot);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on full invalidation, such as the first bind; setData and LiveData changes
            // never reach this call.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.viewLogout, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.isShowUpdateDot
        flag 1 (0x2L): data
    flag mapping end*/
}
