/*
 * Binds a dialog menu layout to one optional CloudDeviceVo, writing its play-type name and phone
 * name into two text views and setting the play-type label's background from its play type.
 * setData marks bit 0x1 and invalidateAll sets bit 0x2. executeBindings reads and applies all
 * values whenever either bit is set, and no LiveData is observed.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.vm.BR;
import com.zx.box.vm.R;

public class DialogTelriBexMenuBindingImpl extends DialogTelriBexMenuBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rcv, 3);
        sViewsWithIds.put(R.id.split_line, 4);
        sViewsWithIds.put(R.id.btn_cancel, 5);
    }
    // views
    @NonNull
    private final com.zx.box.common.widget.shape.ShapeConstraintLayout mboundView0;

    public DialogTelriBexMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array; rcv, split_line and btn_cancel are placed at
        // indexes 3 to 5 by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogTelriBexMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observer slots, which is why onFieldChange has no cases and always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[4]
            , (com.zx.box.common.widget.shape.ShapeTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stPlay.setTag(null);
        this.tvDeviceName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2, which mask 0x3 in executeBindings covers, so the
                // first pass binds even before any data is set.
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
        // Only BR.data is accepted; any other id leaves the binding unchanged and returns false.
        if (BR.data == variableId) {
            setData((com.zx.box.common.model.CloudDeviceVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.common.model.CloudDeviceVo Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        com.zx.box.common.model.CloudDeviceVo data = mData;
        java.lang.String dataPlayTypeNameJavaLangString = null;
        int dataPlayType = 0;
        int playTypePlayTypeNewBgColor = 0;
        java.lang.String dataPhoneName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data both names stay null, which clears both texts, and playType stays
                // 0, which is still passed to getPlayTypeNewBgColor.
                if (data != null) {
                    // read data.playTypeName
                    dataPlayTypeNameJavaLangString = data.getPlayTypeName();
                    // read data.playType
                    dataPlayType = data.getPlayType();
                    // read data.phoneName
                    dataPhoneName = data.getPhoneName();
                }


                // read com.zx.box.common.model.PlayType.INSTANCE.getPlayTypeNewBgColor(data.playType)
                playTypePlayTypeNewBgColor = com.zx.box.common.model.PlayType.INSTANCE.getPlayTypeNewBgColor(dataPlayType);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stPlay, dataPlayTypeNameJavaLangString);
            // The dp_4 dimension is resolved from stPlay's own resources on each pass and passed
            // together with the computed colour int.
            com.zx.box.common.util.binding.ShapeViewBindingAdapter.setBgNormal(this.stPlay, stPlay.getResources().getDimension(R.dimen.dp_4), playTypePlayTypeNewBgColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceName, dataPhoneName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
