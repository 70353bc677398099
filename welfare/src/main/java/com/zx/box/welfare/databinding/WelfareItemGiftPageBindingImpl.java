/*
 * Binds a PageIcon model onto a layout whose root is itself the only bound view, an ImageView.
 * setData stores the model and raises dirty bit 0x1; invalidateAll, called at the end of the
 * constructor, raises 0x2. Either bit lets executeBindings read the page icon URL and hand it to
 * the image adapter, with a placeholder drawable.
 */
package com.zx.box.welfare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.welfare.BR;
import com.zx.box.welfare.R;

public class WelfareItemGiftPageBindingImpl extends WelfareItemGiftPageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public WelfareItemGiftPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough: slot 0 is the root view, which is the ImageView passed to super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private WelfareItemGiftPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[0]
            );
        // The root's binding tag is cleared once it has been found; setRootTag then ties the root
        // back to this binding.
        this.ivAvatar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with only the invalidate bit 0x2, which the 0x3 mask
                // in executeBindings treats like a data change.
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
        // Only BR.data is accepted; other ids return false, and a non-PageIcon value fails the
        // cast.
        if (BR.data == variableId) {
            setData((com.zx.box.welfare.model.PageIcon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.welfare.model.PageIcon Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (count 0 passed to super), so there is nothing to
        // handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change made during binding raises a bit that
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.welfare.model.PageIcon data = mData;
        java.lang.String dataGiftPageIcon = null;
        int dataGiftPageIcon1 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the URL stays null and only the placeholder drawable is passed
                // on.
                if (data != null) {
                    // read data.giftPageIcon
                    dataGiftPageIcon = data.getGiftPageIcon();
                }


                // read R.drawable.common_ic_default_4
                dataGiftPageIcon1 = R.drawable.common_ic_default_4;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Apart from the URL and the placeholder, every setImageUrl argument is null.
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivAvatar, dataGiftPageIcon, dataGiftPageIcon1, null, null, null, null, null, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
