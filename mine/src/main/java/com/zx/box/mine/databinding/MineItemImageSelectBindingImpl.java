/*
 * Shows one picked image in a list item by loading the path of a SelectImageVo into the secondary
 * image view with a fixed placeholder drawable and an 8dp corner dimension. State is kept in
 * mDirtyFlags: setSelectImage sets bit 0x1 and invalidateAll sets bit 0x2, and either one makes
 * executeBindings reload the image. The constructor ends with invalidateAll, so the view is bound
 * once even if no image is ever set, and then gets a null path. Setters only mark flags and
 * request a rebind, and the actual view work happens later in executeBindings.
 */
package com.zx.box.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.util.binding.ImageBindingAdapter;
import com.zx.box.mine.R;

import com.zx.box.mine.BR;

public class MineItemImageSelectBindingImpl extends MineItemImageSelectBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The delete icon has an id but no bound expression, so it is found by id and put in slot
        // 2 of the three-slot bindings array (0 is the root layout, 1 is the secondary image).
        sViewsWithIds.put(R.id.iv_delete, 2);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MineItemImageSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array that mapBindings fills from the layout, matching the
        // highest index used, 2, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public MineItemImageSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange below always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Clearing the tags removes the markers the binding library used to find these views while
        // mapping the layout.
        this.secondaryImageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, dropping the all-ones initial value. 0x2 still
                // passes the 0x3 mask in executeBindings, so a full rebind follows.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones value before the constructor finishes, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the BR.data id is accepted. Any other id returns false so the caller knows nothing
        // was stored.
        if (BR.data == variableId) {
            setSelectImage((com.zx.box.mine.model.SelectImageVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectImage(@Nullable com.zx.box.mine.model.SelectImageVo SelectImage) {
        this.mSelectImage = SelectImage;
        synchronized(this) {
            // The flag is set under the same lock executeBindings uses to read and clear it, so a
            // change made during a bind is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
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
            // The flags are copied and zeroed in one locked step. Work below uses the copy, so
            // setters called meanwhile start a fresh dirty set.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int commonIcDefault8 = 0;
        java.lang.String selectImageGetPath = null;
        com.zx.box.mine.model.SelectImageVo selectImage = this.mSelectImage;

        if ((dirtyFlags & 0x3L) != 0) {
                commonIcDefault8 = R.drawable.common_ic_default_8;
                    // read selectImage.getPath()
                    selectImageGetPath = ((selectImage) != (null)) ? selectImage.getPath() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // getDimension turns the dp_8 resource into pixels as a float. The placeholder id is
            // only assigned inside the flag check, so it is nonzero whenever this call runs.
            ImageBindingAdapter.setImageUrl(this.secondaryImageView, selectImageGetPath, commonIcDefault8, null, null, null, null, null, null, this.secondaryImageView.getResources().getDimension(R.dimen.dp_8), null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectImage
        flag 1 (0x2L): null
        flag mapping end*/
}
