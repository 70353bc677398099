/*
 * Binds one gift entry (a WelfareGift) onto a row holding an avatar ImageView and a name TextView.
 * setData or setVariable stores the model, sets a dirty bit under the object lock and asks for a
 * rebind. executeBindings later takes and clears the bits, reads the gift name and icon URL, and
 * pushes them to the two views. The constructor ends with invalidateAll, so the first pass runs
 * even before any data is set.
 */
package com.zx.box.welfare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.welfare.BR;
import com.zx.box.welfare.R;

public class WelfareItemGiftPackBindingImpl extends WelfareItemGiftPackBinding  {

    /**
     * Both tables are null: there are no included layouts and no views located only by id, so
     * mapBindings finds all three views through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public WelfareItemGiftPackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array: slot 0 is the root ConstraintLayout, 1 the avatar
        // ImageView, 2 the name TextView, and the private constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WelfareItemGiftPackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tag that mapBindings used to locate each view leaves its tag free for other
        // code.
        this.ivAvatar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // The field initializer has already set every dirty bit; invalidateAll narrows that to 0x2
        // and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit and lies inside the 0x3 mask in executeBindings,
                // so the next pass rebinds both views even with null data.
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
        // Only BR.data is handled; any other id returns false and changes nothing, and a value of
        // the wrong type fails the cast with ClassCastException.
        if (BR.data == variableId) {
            setData((com.zx.box.welfare.model.WelfareGift) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.welfare.model.WelfareGift Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the count passed to super is 0), so no field
        // change can need a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the same lock the setters use, so a setData
            // arriving mid-pass sets a fresh bit for a later pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataGiftIcon = 0;
        java.lang.String dataIcon = null;
        com.zx.box.welfare.model.WelfareGift data = mData;
        java.lang.String javaLangStringDataGiftName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the name and icon URL stay null, but the placeholder drawable is
                // still chosen below.
                if (data != null) {
                    // read data.giftName
                    javaLangStringDataGiftName = data.getGiftName();
                    // read data.icon
                    dataIcon = data.getIcon();
                }


                // read R.drawable.common_ic_default_app
                dataGiftIcon = R.drawable.common_ic_default_app;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon URL, the placeholder drawable and R.dimen.dp_12 converted to pixels as a
            // float go to setImageUrl; every other argument is null.
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivAvatar, dataIcon, dataGiftIcon, null, null, null, null, null, null, ivAvatar.getResources().getDimension(R.dimen.dp_12), null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, javaLangStringDataGiftName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
